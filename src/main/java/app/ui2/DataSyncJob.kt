/*
 * Runs a sync for one SyncSource as a suspend block: invoking it switches to the main dispatcher
 * and runs a SyncTask built from the same source there.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import sync.SyncSource
import syncjobs.SyncTask

class DataSyncJob(val syncSource: SyncSource) : suspend (CoroutineScope) -> Unit {

    /** As Java builds it, with a completion that is not used. */
    constructor(syncSource: SyncSource, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(syncSource)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The caller stays suspended until SyncTask returns.
        withContext(Dispatchers.Main) { SyncTask(syncSource)(this) }
    }
}
