/*
 * Finds the privacy policy row on the Compose about screen through the semantics tree and taps it
 * with raw touch events, then checks that a VIEW intent with the page's address was started. root
 * takes the Compose root out of the content view, and nodes flattens the semantics tree so the
 * test can search it. The row is found by its text and by having a click action, and its bounds
 * give the point to touch.
 */
package com.alnobex.games.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The about screen (Compose) lists its links, and a tapped row opens its page. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    private static RootForTest root(AboutActivity activity) {
        // Idling lets the composition run, so the semantics tree exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The casts rely on setContent placing a ComposeView first in the content view, with the
        // root view that implements RootForTest as its first child.
        ViewGroup composeView = (ViewGroup) content.getChildAt(0);
        return (RootForTest) composeView.getChildAt(0);
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        // Each node is added before its children, so the list is in depth-first order.
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }

    private static List<SemanticsNode> nodes(RootForTest root) {
        List<SemanticsNode> out = new ArrayList<>();
        collect(root.getSemanticsOwner().getRootSemanticsNode(), out);
        return out;
    }

    @Test
    public void aTappedLinkRowOpensItsPage() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        RootForTest root = root(activity);
        String title = activity.getString(saiwen.game.syberen.R.string.privacy_policy);
        SemanticsNode row = null;
        for (SemanticsNode node : nodes(root)) {
            // getOrNull returns null for nodes with no text; the text value is a list, so contains
            // matches the title inside its string form.
            Object text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (text != null && text.toString().contains(title)
                    && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                row = node;
            }
        }
        assertNotNull(row);
        Rect bounds = row.getBoundsInRoot();
        // The centre of the bounds is in root coordinates, which are also the touch coordinates,
        // because the events go to the root view.
        float x = (bounds.getLeft() + bounds.getRight()) / 2, y = (bounds.getTop() + bounds.getBottom()) / 2;
        View view = (View) root;
        long t0 = SystemClock.uptimeMillis();
        // A down event followed by an up event 50 ms later at the same point makes a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t0, t0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs the click handler that starts the page.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The data is the page address that the row links to.
        assertEquals("https://policies.example/wiki/Privacy-Policy", opened.getDataString());
    }
}
