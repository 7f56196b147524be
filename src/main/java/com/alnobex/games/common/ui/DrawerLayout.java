package com.alnobex.games.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's drawer layout, with the members MainActivity calls under their minified names:
 * d finds the drawer of a gravity, l tells whether a drawer is open, b closes it, i names a gravity,
 * and each listener added to v is registered with the layout.
 */
public final class DrawerLayout extends androidx.drawerlayout.widget.DrawerLayout {
    public List v = new ArrayList() {
        @Override
        public boolean add(Object listener) {
            addDrawerListener((DrawerListener) listener);
            return super.add(listener);
        }
    };

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The drawer child placed at the gravity (START resolved to this layout's direction), or null. */
    public View d(int gravity) {
        int direction = ViewCompat.getLayoutDirection(this);
        int wanted = GravityCompat.getAbsoluteGravity(gravity, direction) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if ((GravityCompat.getAbsoluteGravity(childGravity, direction) & Gravity.HORIZONTAL_GRAVITY_MASK) == wanted) {
                return child;
            }
        }
        return null;
    }

    public static boolean l(View drawer) {
        return ((androidx.drawerlayout.widget.DrawerLayout) drawer.getParent()).isDrawerOpen(drawer);
    }

    public static String i(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            return "RIGHT";
        }
        return Integer.toHexString(gravity);
    }

    public void b(View drawer) {
        closeDrawer(drawer);
    }
}
