package fetch

import android.graphics.drawable.Drawable
import android.net.Uri
import app.bridge.CoroutineLauncher
import app.ui2.LoadImageCoroutine
import com.alnobex.games.common.ui.MainActivity
import coroutines.CoroutineScopeHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

/** Fetches an image Uri of Play Games (kind 3: the player's avatar) through LoadImageCoroutine on the main thread. */
class SourceFetcher(private val activity: MainActivity, private val kind: Int, private val uri: Uri) : Fetcher {
    override suspend fun fetch(): Drawable = suspendCancellableCoroutine { continuation ->
        CoroutineLauncher.launch(activity, Dispatchers.Main, 0,
            LoadImageCoroutine(activity, uri, CoroutineScopeHolder(continuation), null), 2)
    }
}
