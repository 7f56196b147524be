package app.restore

/**
 * Wraps a suspend block so it can be held and later awaited through run.
 */
class SuspendCall<T>(val block: suspend () -> T) {
    suspend fun run(): T {
        return block.invoke()
    }
}
