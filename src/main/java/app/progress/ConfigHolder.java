/*
 * Shares one lazily created MMKV store, built by the CONFIG_STORE supplier, through a static
 * field.
 */
package app.progress;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;

import app.bridge.CoroutineLauncher;

/** Lazily opened MMKV instance. */
public abstract class ConfigHolder {
    public static final Lazy<MMKV> configStoreLazy =
            CoroutineLauncher.lazy(MmkvInstanceSupplier.CONFIG_STORE);
}
