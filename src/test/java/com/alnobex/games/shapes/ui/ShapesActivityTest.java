/*
 * Drives the shapes screen under Robolectric. A level is opened through its start intent, and
 * pieces are dragged from the tray onto the grid with the shared drag helper. The test then checks
 * the finish state, the coin popup, the stored pass flag and moving between levels. The load must
 * have ended and one frame must have been drawn before the piece centroids and grid bounds are
 * read, because the drags aim at those positions.
 */
package com.alnobex.games.shapes.ui;

import static com.alnobex.games.GameScreens.drag;
import static com.alnobex.games.GameScreens.io;
import static com.alnobex.games.GameScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import app.shapes.tangram.ShapesLevelContext;
import app.shapes.tangram.TangramData;
import app.ui2.CoinRewardPopup;

import com.alnobex.games.shapes.db.ShapesDbManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.locationtech.jts.geom.Point;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import saiwen.game.syberen.R;

@RunWith(RobolectricTestRunner.class)
public class ShapesActivityTest {
    /** Level 2: one cell cut along its diagonal; both triangles wait in the tray under the grid. */
    @Test
    public void draggingEveryPieceOntoTheFigureSolvesTheLevelAndStoresItAsPassed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShapesActivity screen = Robolectric.buildActivity(ShapesActivity.class,
                new Intent().putExtra("startLevelId", 2)).setup().get();
        // Both conditions are needed: currentGame is set, and the load job must also have ended
        // before tangramData is read below.
        waitFor(() -> screen.currentGame != null && !screen.loadJob.isActive());
        ShapesLevelContext level = (ShapesLevelContext) screen.currentGame;
        View surface = screen.gameSurface;
        // A frame lays the level out: the grid on top, the tray below it.
        surface.draw(new Canvas(Bitmap.createBitmap(surface.getWidth(), surface.getHeight(), Bitmap.Config.ARGB_8888)));
        TangramData data = level.tangramData;
        RectF grid = data.grid.bounds;
        // Each drag starts at a tray triangle's centroid, which always lies inside the triangle,
        // so the touch lands on that piece.
        Point first = data.pool.get(0).polygon.getCentroid();
        Point second = data.pool.get(1).polygon.getCentroid();

        drag(surface, (float) first.getX(), (float) first.getY(), grid.centerX(), grid.centerY());
        // After the first drop, one polygon sits on the figure and its tray entry is hidden, but
        // half of the cell is still empty.
        assertTrue(data.polygons.size() == 1 && !data.pool.get(0).visible);
        assertFalse(level.isFinished());
        // The second triangle dropped on the same cell centre completes the figure.
        drag(surface, (float) second.getX(), (float) second.getY(), grid.centerX(), grid.centerY());
        assertTrue(level.isFinished());
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null);
        CoinRewardPopup won = (CoinRewardPopup) shadowOf(app).getLatestPopupWindow();
        assertTrue(won.isShowing());
        // The pass flag is read back through io from the database manager that the screen wrote
        // to.
        ShapesDbManager db = (ShapesDbManager) ShapesDbManager.dbScope.getValue();
        assertTrue(io(() -> db.getShapesDao().findById(2)).isPassed);

        // Closing the popup opens the next level of the pack; previous comes back.
        won.getBinding().btnNoThanks.performClick();
        // Level 3 follows level 2, and the title shows the id padded to three digits.
        waitFor(() -> screen.currentGame.getLevelId() == 3);
        assertEquals("003", screen.titleText.getText().toString());
        // leftPanel goes back one level, here from 3 to 2.
        screen.leftPanel.performClick();
        waitFor(() -> screen.currentGame.getLevelId() == 2);
        assertEquals(2, screen.currentGame.getLevelId());
    }

    @Test
    public void nextOnALevelNotYetPassedTellsToPassItFirstAndStays() {
        // Level 1 is expected to be unpassed here, so the next control must refuse to move on.
        ShapesActivity screen = Robolectric.buildActivity(ShapesActivity.class,
                new Intent().putExtra("startLevelId", 1)).setup().get();
        waitFor(() -> screen.currentGame != null);
        // rightPanel is the next-level control.
        screen.rightPanel.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(screen.getString(R.string.pass_current_unlock_next), ShadowToast.getTextOfLatestToast());
        // The condition never holds, so the wait runs out; this gives any queued level switch time
        // to happen before the level id is checked.
        waitFor(() -> false);
        assertEquals(1, screen.currentGame.getLevelId());
    }
}
