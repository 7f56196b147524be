package r3;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/** A drawer listener (the minified name of DrawerLayout.DrawerListener) that ignores what it is not told to handle. */
public interface c_2 extends DrawerLayout.DrawerListener {
    @Override
    default void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    default void onDrawerOpened(View drawerView) {
    }

    @Override
    default void onDrawerClosed(View drawerView) {
    }

    @Override
    default void onDrawerStateChanged(int newState) {
    }
}
