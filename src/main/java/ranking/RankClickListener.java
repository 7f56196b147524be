package ranking;

import com.alnobex.games.common.ui.RankActivity;

import app.ui2.RankType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the player's loaded score on one leaderboard (null when none could be loaded), keeps it on
 * its RankType and redraws that row of the rank list.
 */
public final class RankClickListener implements Function1 {
    public final RankType rankType;
    public final RankActivity activity;
    public final int index;

    public RankClickListener(RankType rankType, RankActivity activity, int index) {
        this.rankType = rankType;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Object invoke(Object score) {
        rankType.record = (g9.a_2) score;
        activity.adapter.notifyItemChanged(index);
        return Unit.INSTANCE;
    }
}
