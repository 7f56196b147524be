/*
 * Holds shared billing state: three LiveData flags that all start as false, plus a plain premium
 * boolean that PremiumStateUpdater writes together with premiumLive.
 */
package billing;

import androidx.lifecycle.MutableLiveData;

public abstract class PremiumFlags {
    public static final MutableLiveData initialLive;
    public static boolean premium;
    public static final MutableLiveData adFreeLive;
    public static final MutableLiveData premiumLive;

    static {
        Boolean b = Boolean.FALSE;
        initialLive = new MutableLiveData(b);
        adFreeLive = new MutableLiveData(b);
        premiumLive = new MutableLiveData(b);
    }
}
