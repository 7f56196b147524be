package app.ads;

import android.content.Context;
import android.content.Intent;

import com.alnobex.games.shapes.ui.ShapesActivity;

/**
 * The Shapes game screen's companion (kind 28) under its merged minified name (not ads code): the
 * intent that opens a level.
 */
public final class AdsHelper {
    public final int kind;

    public AdsHelper(int kind, int unused) {
        this.kind = kind;
    }

    /** Opens the Shapes screen at the level of the given id (the first one not passed when below 1). */
    public final Intent createLevelIntent(Context context, int levelId, boolean racing) {
        Intent intent = new Intent(context, ShapesActivity.class);
        intent.putExtra("startLevelId", levelId);
        intent.putExtra("racingMode", racing);
        return intent;
    }
}
