/*
 * Inflates activity_main and looks up each main-screen view once, so the main activity reads these
 * fields instead of calling findViewById again. Two pairs of fields point at the same view,
 * gameBoard with boardView and previewLayout with passedLayout, so code may use either name and
 * sees one object. b returns the drawer root, which is also drawerLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.games.common.ui.DrawerLayout;
import com.alnobex.games.numbers.ui.NumberSyberenSurfaceView;

import saiwen.game.syberen.R;

/** The views of the main screen (layout activity_main). */
public final class MainBinding implements y4.a_2 {
    public final DrawerLayout root;
    public final DrawerLayout drawerLayout;
    /**
     * The menu entries are typed as plain View, except menuItem3, which callers can use as an
     * image view.
     */
    public final View menuItem0, menuItem1, menuItem2, menuItem4, menuItem5, menuItem6, menuItem7, menuItem8,
            menuItem9, menuItem10, menuItem11, menuItem12, menuItem13, menuItem14, menuItem15, menuItem16,
            menuItem17, menuItem18, menuItem19;
    public final AppCompatImageView menuItem3;
    /** The preview puzzle; BoardInitRoutine calls it boardView. */
    public final NumberSyberenSurfaceView gameBoard, boardView;
    public final View previewTag;
    /** Shown once the preview puzzle is solved (also read as passedLayout). */
    public final View previewLayout, passedLayout;
    public final View settingsButton;
    public final RecyclerView gameList;
    public final View gameListHeader;
    public final TextView tvVersion;
    public final CardView flAdsContainer;
    public final AppCompatImageView ivAvatar;
    public final TextView tvPlayerName;

    /**
     * Each lookup runs against root; findViewById returns null when the id is absent from the
     * inflated layout, so a missing id shows up later as a null field rather than here.
     */
    private MainBinding(DrawerLayout root) {
        this.root = root;
        // The layout's root is the drawer itself, so both fields hold the same DrawerLayout.
        this.drawerLayout = root;
        menuItem0 = root.findViewById(R.id.menu_item_0);
        menuItem1 = root.findViewById(R.id.menu_item_1);
        menuItem2 = root.findViewById(R.id.menu_item_2);
        menuItem3 = root.findViewById(R.id.menu_item_3);
        menuItem4 = root.findViewById(R.id.menu_item_4);
        menuItem5 = root.findViewById(R.id.menu_item_5);
        menuItem6 = root.findViewById(R.id.menu_item_6);
        menuItem7 = root.findViewById(R.id.menu_item_7);
        menuItem8 = root.findViewById(R.id.menu_item_8);
        menuItem9 = root.findViewById(R.id.menu_item_9);
        menuItem10 = root.findViewById(R.id.menu_item_10);
        menuItem11 = root.findViewById(R.id.menu_item_11);
        menuItem12 = root.findViewById(R.id.menu_item_12);
        menuItem13 = root.findViewById(R.id.menu_item_13);
        menuItem14 = root.findViewById(R.id.menu_item_14);
        menuItem15 = root.findViewById(R.id.menu_item_15);
        menuItem16 = root.findViewById(R.id.menu_item_16);
        menuItem17 = root.findViewById(R.id.menu_item_17);
        menuItem18 = root.findViewById(R.id.menu_item_18);
        menuItem19 = root.findViewById(R.id.menu_item_19);
        gameBoard = root.findViewById(R.id.game_board);
        // The board is aliased rather than looked up twice, so changes made through either field
        // reach the same board.
        boardView = gameBoard;
        previewTag = root.findViewById(R.id.preview_tag);
        previewLayout = root.findViewById(R.id.preview_layout);
        passedLayout = previewLayout;
        settingsButton = root.findViewById(R.id.settings_button);
        gameList = root.findViewById(R.id.game_list);
        gameListHeader = root.findViewById(R.id.game_list_header);
        tvVersion = root.findViewById(R.id.tv_version);
        flAdsContainer = root.findViewById(R.id.fl_ads_container);
        ivAvatar = root.findViewById(R.id.iv_avatar);
        tvPlayerName = root.findViewById(R.id.tv_player_name);
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the activity must set root as its content; the cast fails at once
        // if the layout's root is not a DrawerLayout.
        return new MainBinding((DrawerLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    @Override
    public View b() {
        return root;
    }
}
