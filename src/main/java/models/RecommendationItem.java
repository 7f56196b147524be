package models;

import saiwen.game.syberen.R;

/**
 * The games of the cross-promotion list, by store package name. The main screen leaves out this app
 * and saiwen.game.slidegame; the other game stands under a placeholder package of an example domain.
 */
public enum RecommendationItem {
    SYBEREN("saiwen.game.syberen", R.mipmap.flowslider1, R.string.text_flow_slider, R.string.main_more_games),
    SLIDE_GAME("saiwen.game.slidegame", R.mipmap.digitslider31, R.string.text_number_syberen, R.string.main_more_games),
    BLOCK_PUZZLE("com.example.blockpuzzle", R.mipmap.blocks_pkg_1, R.string.main_unblock, R.string.main_more_games);

    /** The store package name, read as gameId by the list and as packageName by the main screen. */
    public final String gameId;
    public final String packageName;
    public final int iconRes;
    public final int titleRes;
    public final int descRes;

    RecommendationItem(String gameId, int iconRes, int titleRes, int descRes) {
        this.gameId = gameId;
        this.packageName = gameId;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.descRes = descRes;
    }
}
