/*
 * Shows a loading dialog, runs the repository restore under a 1280 ms limit, shows a success or
 * failure toast and always dismisses the dialog; invoke starts run as a coroutine tied to the
 * supplied continuation.
 */
package app.restore

import android.os.SystemClock
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.ui.LoadingDialog
import app.util.TimeFormatter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import saiwen.game.syberen.R

/** Restores purchases; Java callers launch it as a coroutine block (scope, continuation). */
class RestoreTask(val activity: FragmentActivity) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    constructor(activity: FragmentActivity, completion: Continuation<*>?) : this(activity)

    /**
     * Starts run with the given continuation as its completion; the scope is unused, and the
     * return value is either the suspension marker or run's own result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        val dialog = LoadingDialog(null)
        try {
            dialog.liveData.value = activity.getString(R.string.restore_ing)
            dialog.showSafely(
                activity.supportFragmentManager,
                "loading_${SystemClock.elapsedRealtime()}"
            )
            TimeFormatter.runWithTimeout(1280L) {
                SuspendTask().run()
            }.fold({
                Toast.makeText(activity, activity.getString(R.string.restore_success), Toast.LENGTH_SHORT).show()
            }, {
                Toast.makeText(activity, activity.getString(R.string.restore_failed), Toast.LENGTH_SHORT).show()
            })
        } finally {
            // This sits in finally, so the dialog is reset and dismissed even when the restore
            // throws or the coroutine is cancelled.
            dialog.pendingCount = 0
            dialog.dismissSafely()
        }
    }
}
