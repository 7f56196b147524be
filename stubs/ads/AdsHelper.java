/*
 * Stand-in for the ads SDK's entry point, which is not rebuilt here: the ad manager, and the
 * activity that ads attach to.
 */
package ads;

import android.app.Activity;

public final class AdsHelper {
    private AdsHelper() {
    }

    /** The minified name also stands for Play Games call objects (stand-ins): 6 and 7 are such calls. */
    public int kind;

    public AdsHelper(int kind) {
        this.kind = kind;
    }

    /** Number Syberen's level database, which its pack screens read through this name. */
    public static com.alnobex.games.numbers.db.NumberSyberenDbManager getSyberenDb() {
        return (com.alnobex.games.numbers.db.NumberSyberenDbManager) com.alnobex.games.numbers.db.NumberSyberenDbManager.syberenDbLazy.getValue();
    }

    public static AdManager getAdManager() {
        return AdManager.INSTANCE;
    }

    /** Ads of the stand-in need no activity. */
    public static void attach(Activity activity) {
    }
}
