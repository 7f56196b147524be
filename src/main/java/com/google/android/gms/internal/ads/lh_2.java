package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

import com.alnobex.games.seldetix.ui.SeldeTixPackLevelActivity;
import com.alnobex.games.unblock.ui.UnblockPackLevelActivity;

/**
 * Builds the intent that opens one pack's level list, under a minified name: kind 0 for SeldeTix,
 * kind 2 for Unblock. The pack index travels as "pkgIndex", which PackListActivity reads.
 */
public final class lh_2 {
    public final int kind;

    public lh_2(int kind, int unused) {
        this.kind = kind;
    }

    public final Intent s(int pkgIndex, Context context) {
        Intent intent = new Intent(context, kind == 0 ? SeldeTixPackLevelActivity.class : UnblockPackLevelActivity.class);
        intent.putExtra("pkgIndex", pkgIndex);
        return intent;
    }
}
