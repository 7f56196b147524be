/*
 * Coroutine body that starts loading an image from a Uri for the main activity. On first use it
 * creates the shared ImageLoadManager. It then wraps the caller's CoroutineScopeHolder in a
 * ScopeHolder that serves as the request listener, and runs the load task directly with the
 * manager and the request. create copies the fields into a fresh instance, and invoke runs that
 * instance at once.
 */
package app.ui2;

import android.net.Uri;

import asserts.ThreadAsserts;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineScopeHolder;
import kotlin.jvm.functions.Function2;
import images.ImageLoadManager;
import images.ImageLoadRequest;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.alnobex.games.common.ui.MainActivity;

public final class LoadImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final Uri uri;
    public final CoroutineScopeHolder listener;

    public LoadImageCoroutine(MainActivity mainActivity, Uri uri2, CoroutineScopeHolder coroutineScopeHolder, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.uri = uri2;
        this.listener = coroutineScopeHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadImageCoroutine(this.activity, this.uri, this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // The manager is created once with this activity, and every later load reuses it.
        if (ImageLoadManager.instance == null) {
            ImageLoadManager.instance = new ImageLoadManager(this.activity);
        }
        ImageLoadManager manager = ImageLoadManager.instance;
        ScopeHolder imageListener = new ScopeHolder(this.listener);
        ImageLoadRequest request = new ImageLoadRequest(imageListener, this.uri);
        // This check comes before the task runs, so the coroutine must be dispatched on the main
        // thread.
        ThreadAsserts.checkMainThread("ImageManager.loadImage() must be called in the main thread");
        new com.google.android.gms.common.images.a_2(manager, request).run();
        return Unit.INSTANCE;
    }
}
