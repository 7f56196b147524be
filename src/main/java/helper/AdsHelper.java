package helper;

import android.content.Context;
import android.content.Intent;

import com.alnobex.games.numbers.db.NumberSyberenDbManager;
import com.alnobex.games.numbers.ui.NumberSyberenActivity;
import com.alnobex.games.syberen.ui.SyberenActivity;

/**
 * The companions of the Syberen (kind 23) and Number Syberen (kind 25) game screens under their
 * merged minified name (not ads code): the intent that opens a level, and the Number Syberen level
 * database.
 */
public final class AdsHelper {
    public final int kind;

    public AdsHelper(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * Opens the game screen at the level of the given id (the first one not passed when below 1),
     * in racing mode or not.
     */
    public final Intent createIntent(Context context, int levelId, boolean racing) {
        Intent intent = new Intent(context, kind == 25 ? NumberSyberenActivity.class : SyberenActivity.class);
        intent.putExtra("startLevelId", levelId);
        intent.putExtra("racingMode", racing);
        return intent;
    }

    public final Intent levelIntent(Context context, int levelId, boolean racing) {
        return createIntent(context, levelId, racing);
    }

    public static NumberSyberenDbManager getSyberenDb() {
        return (NumberSyberenDbManager) NumberSyberenDbManager.syberenDbLazy.getValue();
    }

    public static NumberSyberenDbManager getDbManager() {
        return getSyberenDb();
    }
}
