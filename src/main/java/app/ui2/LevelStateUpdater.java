package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alnobex.games.common.ui.MarketActivity;

import game.LevelContext;

/**
 * Click actions by kind: 0 is a level game's hint button (owner a BaseLevelActivity, value the
 * level); 1 is the unlock popup's "get more coins" (owner the UnlockPopup, value its Context),
 * which opens the market.
 */
public final class LevelStateUpdater implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object value;

    public LevelStateUpdater(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            ((BaseLevelActivity) owner).requestHint((LevelContext) value);
        } else {
            Context context = (Context) value;
            context.startActivity(new Intent(context, MarketActivity.class));
        }
    }
}
