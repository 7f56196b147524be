/*
 * Forwards a restore request to Repository and hands back its Result unchanged.
 */
package app.restore

import app.data.Repository

class SuspendTask {
    suspend fun run(): Result<Any?> {
        return Repository.restore()
    }
}
