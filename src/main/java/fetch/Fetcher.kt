package fetch

import android.graphics.drawable.Drawable

/** Fetches the image of one piece of data; fails when it cannot be loaded. */
interface Fetcher {
    suspend fun fetch(): Drawable
}
