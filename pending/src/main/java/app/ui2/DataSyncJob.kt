package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sync.SyncSource
import syncjobs.SyncTask

class DataSyncJob(val syncSource: SyncSource) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // This call suspends until the sync task returns on Main.
        withContext(Dispatchers.Main) { SyncTask(syncSource)(this) }
    }
}
