package app.progress;

import core.LazyValue;

import app.bridge.CoroutineLauncher;

/** Lazily opened MMKV instance. */
public abstract class ConfigHolder {
    /**
     * Opens the third MMKV instance, which is the default branch of MmkvInstanceSupplier.
     */
    public static final LazyValue configStoreLazy =
            CoroutineLauncher.lazy(MmkvInstanceSupplier.CONFIG_STORE);
}
