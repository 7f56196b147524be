/*
 * Implements PurchaseStore on top of an MMKV instance obtained in the constructor, and keeps the
 * given PurchaseListener as its owner callback.
 */
package billing;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function2;

import purchase.PurchaseStore;

public final class MmkvStore implements PurchaseStore {
    public final MMKV mmkv;
    public final Function2 owner;

    public MmkvStore(PurchaseListener listener) {
        super();
        this.owner = listener;
        this.mmkv = MMKV.r("WJJJKL@TT", "JUIJ!GGY");
    }
}
