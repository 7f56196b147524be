package lambdas;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import saiwen.game.syberen.R;

/**
 * A screen's lazily computed values under their merged minified name: kind 15 is the Unblock
 * screen's title, the game's name from the main menu.
 */
public final class ActivityLambdas implements Function0<Object> {
    public final Activity activity;
    public final int kind;

    public ActivityLambdas(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return activity.getString(R.string.main_unblock);
    }
}
