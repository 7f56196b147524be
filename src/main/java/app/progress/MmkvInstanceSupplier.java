/*
 * Builds MMKV stores on demand for the lazy holders. Each of the three shared instances carries a
 * kind that picks which pair of string arguments goes to MMKV.r, and invoke hands back the store
 * created that way.
 */
package app.progress;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MmkvInstanceSupplier extends Lambda implements Function0 {

    public static final MmkvInstanceSupplier TIME_STORE = new MmkvInstanceSupplier(0);
    public static final MmkvInstanceSupplier FLAG_STORE = new MmkvInstanceSupplier(1);
    public static final MmkvInstanceSupplier CONFIG_STORE = new MmkvInstanceSupplier(2);

    public MmkvInstanceSupplier(int id) {
        super(0);
        this.kind = id;
    }

    /** Selects which MMKV instance this supplier opens. */
    public final int kind;

    /**
     * Any kind other than 0 or 1 falls to the last pair, so CONFIG_STORE (kind 2) and any
     * unexpected kind use the same arguments.
     */
    public final MMKV createStore() {
        switch (kind) {
            case 0:
                return MMKV.r("0XprUuHKRC", "oYCuhWPk");
            case 1:
                return MMKV.r("S6UvSOA264", "Im&jPzfJ");
            default:
                return MMKV.r("qhxY3E9fse", "8nHy&W!5");
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return createStore();
            case 1:
                return createStore();
            default:
                return createStore();
        }
    }
}
