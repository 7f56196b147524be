package app.ui2;

import base.BaseActivity;

/**
 * The level list screen as its adapter sees it: selectedIndex is the row of the level to play
 * next, highlighted in the list, or -1 before the list is loaded.
 */
public abstract class PackLevelFragment extends BaseActivity {
    public int selectedIndex = -1;
}
