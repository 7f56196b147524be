package app.util

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/** Game-time texts and a time-limited suspend call. */
object TimeFormatter {
    /** Minutes, seconds and milliseconds, as the racing clock shows them: 01:05.042. */
    fun formatPrecise(millis: Long): String =
        String.format("%02d:%02d.%03d", millis / 60000, millis / 1000 % 60, millis % 1000)

    /** Whole minutes and seconds: 01:05. */
    fun formatSeconds(millis: Long): String = String.format("%02d:%02d", millis / 60000, millis / 1000 % 60)

    /** The block's own result, or a failure when it does not finish within [millis]. */
    suspend fun <T> runWithTimeout(millis: Long, block: suspend () -> Result<T>): Result<T> =
        try {
            withTimeout(millis) { block() }
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        }
}
