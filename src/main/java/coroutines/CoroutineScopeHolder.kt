package coroutines

import android.graphics.drawable.Drawable
import android.net.Uri
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Resumes a suspended image fetch with the loaded image, or with a failure when none was loaded. */
class CoroutineScopeHolder(private val continuation: CancellableContinuation<Drawable>) {
    fun onLoaded(uri: Uri, drawable: Drawable?, loaded: Boolean) {
        if (!continuation.isActive) return
        if (loaded && drawable != null) continuation.resume(drawable)
        else continuation.resumeWithException(IllegalStateException("image not loaded: $uri"))
    }
}
