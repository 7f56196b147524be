/*
 * Robolectric test of the leaderboard screen. The list must show one row per RankType, in enum
 * order, with dashes for rank and score when nobody is signed in, and back must finish the screen.
 */
package com.alnobex.games.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.RankType;
import databinding.RankBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import saiwen.game.syberen.R;

@RunWith(RobolectricTestRunner.class)
public class RankActivityTest {
    @Test
    public void eachLeaderboardHasARowWithDashesWhenNotSignedInAndBackCloses() {
        RankActivity activity = Robolectric.buildActivity(RankActivity.class).setup().get();
        // Idling runs the work the activity posted during start-up before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RankBinding binding = (RankBinding) activity.binding.getValue();
        RecyclerView list = binding.recyclerView;
        // RecyclerView creates rows only during layout. An exact size of 1080 by 5000 leaves room
        // for every row, so child i is row i.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        RankType[] types = RankType.values();
        assertEquals(types.length, list.getChildCount());
        for (int i = 0; i < types.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(activity.getString(types[i].titleRes), ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
            // Whatever label comes first, the rank text must end with a space and two dashes.
            assertTrue(((TextView) row.findViewById(R.id.tv_rank)).getText().toString().endsWith(" --"));
            assertEquals("--", ((TextView) row.findViewById(R.id.tv_score)).getText().toString());
        }
        binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
