package app.bridge;

import android.graphics.Bitmap;
import android.view.View;

import androidx.core.view.ViewKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/** The app's lazy, launch, scope, list and view-capture helpers for Java callers. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** A synchronized lazy value, created on the first getValue(). */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> lazyOf(Function0<? extends T> initializer) {
        return lazy(initializer);
    }

    public static <T> Lazy<T> createLazy(Function0<? extends T> initializer) {
        return lazy(initializer);
    }

    /**
     * scope.launch(context, start) { block }. Bit 1 of mask leaves the context at its default (none),
     * bit 2 the start at its default.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart startMode = CoroutineStart.values()[(mask & 2) != 0 ? 0 : start];
        return BuildersKt.launch(scope, ctx, startMode, block);
    }

    /**
     * The owner's lifecycle scope: its coroutines run on the main thread and are cancelled when the
     * owner is destroyed.
     */
    public static CoroutineScope scopeOf(LifecycleOwner owner) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            CoroutineScopeKt.cancel(scope, null);
        } else {
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        lifecycle.removeObserver(this);
                        CoroutineScopeKt.cancel(scope, null);
                    }
                }
            });
        }
        return scope;
    }

    /** The view drawn into a new bitmap of its size. */
    public static Bitmap captureView(View view) {
        return ViewKt.drawToBitmap(view, Bitmap.Config.ARGB_8888);
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
