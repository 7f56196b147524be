package app.progress;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

import app.bridge.CoroutineLauncher;

import kotlin.Lazy;

/**
 * Boolean flags keyed by string prefix and numeric suffix, stored in a dedicated MMKV instance.
 */
public abstract class FlagStore {

    public static final Lazy flagStoreLazy =
            CoroutineLauncher.lazy(MmkvInstanceSupplier.FLAG_STORE);

    /**
     * The stored key is key + "_" + index; for example, key "level" with index 3 reads "level_3".
     */
    public static boolean getFlag(boolean defaultValue, String key, int index) {
        Intrinsics.checkNotNullParameter(key, "key");
        return ((MMKV) flagStoreLazy.getValue()).d(key + "_" + index, defaultValue);
    }

    /**
     * Flags are only ever set to true; this class offers no way to clear one.
     */
    public static void setFlag(int index, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        ((MMKV) flagStoreLazy.getValue()).p(key + "_" + index, true);
    }
}
