/*
 * Runs Repository.sync as a suspend call for a coroutine caller.
 */
package app.ui2

import app.data.Repository

suspend fun suspendTask() {
    Repository.sync()
}
