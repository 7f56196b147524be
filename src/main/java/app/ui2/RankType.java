/*
 * Five leaderboard categories in display order. Each carries an icon resource, a title resource
 * and a third string resource given last to the constructor.
 */
package app.ui2;

import saiwen.game.syberen.R;

public enum RankType {
    TOTAL_PASS_LEVEL(R.mipmap.champion1, R.string.rank_total_pass_levels, R.string.leaderboard_total_passed_levels),
    FLOW_SLIDER(R.mipmap.flowslider1, R.string.rank_flow_slider, R.string.leaderboard_flow_slider),
    DIGIT_SLIDER_3X3(R.mipmap.digitslider31, R.string.rank_digit_slider_3x3, R.string.leaderboard_digit_slider_3x3),
    DIGIT_SLIDER_4X4(R.mipmap.digitslider41, R.string.rank_digit_slider_4x4, R.string.leaderboard_digit_slider_4x4),
    DIGIT_SLIDER_5X5(R.mipmap.digitslider51, R.string.rank_digit_slider_5x5, R.string.leaderboard_digit_slider_5x5);

    public final int iconRes;
    public final int titleRes;
    /**
     * The only mutable field. Each enum constant exists once, so a record set on it is seen by
     * every user, and MixedListAdapter shows "--" for rank and score while it is null.
     */
    public g9.a_2 record;
    public final int subtitleRes;

    RankType(int iconRes, int titleRes, int subtitleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.record = null;
    }
}
