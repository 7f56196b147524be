package app.callback;

import android.content.Intent;

import com.alnobex.games.common.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the leaderboards screen whose Intent Play Games returned for the drawer's leaderboard item;
 * with none (no player signed in) nothing opens.
 */
public final class MainActivityCallback implements Function1 {
    public final MainActivity activity;
    public final int kind;

    public MainActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object intent) {
        if (intent != null) {
            activity.startActivity((Intent) intent);
        }
        return Unit.INSTANCE;
    }
}
