/*
 * Exposes two Android composition locals as static fields that composable code reads through the
 * composer's consume.
 */
package platform;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The Android composition locals: the configuration and the context. */
public final class LocalProviders {
    /**
     * Each local is fetched once when the class initializes; the local object is kept, not its
     * current value.
     */
    public static final ProvidableCompositionLocal<Configuration> localConfiguration =
            AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal<Context> localContext =
            AndroidCompositionLocals_androidKt.getLocalContext();

    private LocalProviders() {
    }
}
