/*
 * Dialog button handler that closes the dialog and then opens the stored activity class, using the
 * MainActivity as context.
 */
package app.ui2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.alnobex.games.common.ui.MainActivity;

public final class GoToActivityClick implements DialogInterface.OnClickListener {
    public final int kind;
    public final Class targetClass;
    public final MainActivity activity;

    public GoToActivityClick(MainActivity mainActivity, Class cls, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.targetClass = cls;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Class cls = this.targetClass;
        Context context = this.activity;
        // Kind 0 and every other kind take the same two steps: dismiss the dialog first, then
        // start an Intent for targetClass. The dialog is closed before the new screen is launched.
        switch (this.kind) {
            case 0: {
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                dialogInterface.dismiss();
                // The activity itself serves as the context, so the Intent starts within its task.
                context.startActivity(new Intent(context, cls));
                return;
            }
            default:
                break;
        }
        int defaultIndex = MainActivity.DEFAULT_INDEX;
        dialogInterface.dismiss();
        context.startActivity(new Intent(context, cls));
    }
}
