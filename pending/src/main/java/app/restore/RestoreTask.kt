package app.restore

import android.os.SystemClock
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.ui.LoadingDialog
import app.util.TimeFormatter
import saiwen.game.syberen.R

class RestoreTask(val activity: FragmentActivity) {
    suspend fun run() {
        val dialog = LoadingDialog(null)
        try {
            dialog.message.value = activity.getString(R.string.restore_ing)
            // The elapsed-time suffix gives each dialog its own fragment tag.
            dialog.show(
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
            dialog.state = 0
            dialog.dismiss()
        }
    }
}
