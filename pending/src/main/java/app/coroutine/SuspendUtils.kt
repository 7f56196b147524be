package app.coroutine

import input.Flow
import input.Placement
import input.Stage

val DEFAULT: suspend Any.(Any) -> Unit = {}

suspend fun Flow.awaitFirstReady(
    allSlots: Boolean = true,
    stage: Stage = Stage.Main,
): Placement {
    // Loops on fresh results from next(stage) until one passes the check. An empty item list
    // passes all() and then throws at items[0].
    var r = next(stage)
    while (true) {
        // every item has to report a fresh press before the first one is returned
        val ready = r.items.all {
            if (allSlots) !it.isReady() && !it.previousDown && it.down else com.bumptech.glide.c_2.g(it)
        }
        if (ready) break
        r = next(stage)
    }
    return r.items[0]
}

suspend fun Flow.awaitFinalReady(stage: Stage): Placement? {
    // Returns null instead of waiting whenever any item is already ready, including one read from
    // the final stage.
    var r = next(stage)
    while (true) {
        // every item has just been released
        val ready = r.items.all { the: Placement ->
            return@all !the.isReady() && the.previousDown && !the.down
        }
        if (ready) break
        for (result: Placement in r.items) {
            if (result.isReady() || com.bumptech.glide.c_2.F(result, layout.size, extendedPadding())) {
                return null
            }
        }
        // a consumed item in the final stage cancels the wait
        val finalR = next(Stage.Final)
        for (ex: Placement in finalR.items) {
            if (ex.isReady()) return null
        }
        r = next(stage)
    }
    return r.items[0]
}
