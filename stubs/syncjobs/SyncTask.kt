/*
 * Stand-in for the task that DataSyncJob runs on the main thread with the screen, from the second
 * coin reward of a run on. Its body is not in the sources; from that place it is most likely the
 * store's in-app review prompt, a store service that is not rebuilt here, so it shows nothing.
 */
package syncjobs

import kotlinx.coroutines.CoroutineScope
import sync.SyncSource

class SyncTask(val source: SyncSource) {
    @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
    suspend operator fun invoke(scope: CoroutineScope) {
    }
}
