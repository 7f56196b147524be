package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

import com.alnobex.games.seldetix.ui.SeldeTixActivity;
import com.alnobex.games.unblock.db.UnblockDbManager;
import com.alnobex.games.unblock.ui.UnblockActivity;

/**
 * The companions of the SeldeTix (kind 0) and Unblock (kind 2) game screens under their merged minified
 * name (not Google code): the intent that opens a level, and the Unblock level database.
 */
public final class i80 {
    public final int kind;

    public i80(int kind, int unused) {
        this.kind = kind;
    }

    /** Opens the game screen at the level of the given id (the first one not passed when below 1). */
    public final Intent r(Context context, int levelId, boolean racing) {
        Intent intent = new Intent(context, kind == 0 ? SeldeTixActivity.class : UnblockActivity.class);
        intent.putExtra("startLevelId", levelId);
        intent.putExtra("racingMode", racing);
        return intent;
    }

    public static UnblockDbManager l() {
        return (UnblockDbManager) UnblockDbManager.instanceLazy.getValue();
    }
}
