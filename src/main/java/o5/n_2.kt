package o5

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import fetch.FetcherFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import loader.ImageLoader
import request.Options
import java.util.WeakHashMap

/**
 * The app's image loader: it fetches a request's data through the fetcher given for the data's class,
 * applies the transformations and shows the image in the target. The target shows the placeholder
 * meanwhile and the error image when loading fails; a new request into a view cancels the last one.
 */
class n_2(private val context: Context) : ImageLoader {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun b(request: x5.h_2) {
        val view = request.d?.view ?: return
        dispose(view)
        request.z?.let { view.setImageResource(it) }
        jobs[view] = scope.launch {
            val image = try {
                load(request)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (image != null) view.setImageDrawable(image) else request.B?.let { view.setImageResource(it) }
        }
    }

    private suspend fun load(request: x5.h_2): Drawable? {
        val data = request.c ?: return null
        val factory = request.j?.takeIf { (it.second as Class<*>).isInstance(data) }?.first as? FetcherFactory ?: return null
        var image = factory.create(data, Options(context), this).fetch()
        request.l?.forEach { image = BitmapDrawable(context.resources, (it as a6.a_2).a(image.toBitmap())) }
        return image
    }

    companion object {
        private val jobs = WeakHashMap<View, Job>()

        /** Cancels the request loading into the view, if any. */
        @JvmStatic
        fun dispose(view: View) {
            jobs.remove(view)?.cancel()
        }
    }
}
