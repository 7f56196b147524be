/*
 * Parses a level's JSON into pieces and wraps them in TangramData, which the ShapesBoard and the
 * FigureDrawer both read and change. The context registers itself as the board's listener, so each
 * kept drop reaches onMoved and a solve reaches onFinished. onMoved advances the step timer and
 * then notifies the session listener; onFinished stops the timer and reports only the first time.
 * The timer stays null until startTimer runs, so moves made before that do not advance a clock.
 * attach hands the board and drawer to a surface view, and destroy stops the timer and drops the
 * session listener.
 */
package app.shapes.tangram;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.lifecycle.LifecycleOwner;

import app.shapes.levels.ShapesLevelData;

import board.TouchBoard;

import com.alnobex.minigames.base.MiniGameSurfaceView;

import game.LevelContext;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.Polygon;

import overlay.shape.GridPoint;
import overlay.shape.LineSegment;
import overlay.shape.ShapeFrame;
import overlay.shape.ShapeGroup;
import overlay.shape.ShapePolygon;
import overlay.shape.ShapeRenderer;

import play.Drawer;
import play.GameListener;

import timer.StepTimer;

import ui.SessionListener;
import ui.TimerCallback;

/**
 * One Shapes (tangram) level being played. Its text is JSON: the figure's grid "width" and "height" in
 * cells, and its "pieces", each with an "index" (its colour), its place in the figure from "start" to
 * "end" ([col, row]) and "points", the corners of its triangles relative to start, three per triangle.
 */
public final class ShapesLevelContext implements LevelContext, GameListener {
    public final int levelId;
    public final ShapesLevelData levelData;
    public final TangramData tangramData;
    public final ShapesBoard board;
    public final Drawer drawer;
    /**
     * Null until startTimer runs; every later use checks for null first.
     */
    public StepTimer timer;
    public SessionListener resultListener;
    /**
     * Written by each timer tick and by setElapsedMillis.
     */
    public long elapsedMillis;
    /**
     * Set by the first onFinished and never cleared, so a result is reported at most once.
     */
    public boolean finished;

    /** levelOptions is the screen whose lifecycle the level's clock follows once started. */
    public ShapesLevelContext(LifecycleOwner levelOptions, ShapesLevelData levelData, String content) {
        this.levelId = levelData.id;
        this.levelData = levelData;
        // A missing key or a wrongly typed value becomes an IllegalArgumentException that carries
        // the level id and the JSON error.
        try {
            JSONObject json = new JSONObject(content);
            JSONArray pieces = json.getJSONArray("pieces");
            ArrayList<LineSegment> members = new ArrayList<>();
            for (int i = 0; i < pieces.length(); i++) {
                JSONObject piece = pieces.getJSONObject(i);
                JSONArray points = piece.getJSONArray("points");
                // One entry per listed point, so a piece made of two triangles has six corners.
                GridPoint[] corners = new GridPoint[points.length()];
                for (int p = 0; p < corners.length; p++) {
                    corners[p] = gridPoint(points.getJSONArray(p));
                }
                members.add(new LineSegment(piece.getInt("index"), gridPoint(piece.getJSONArray("start")),
                        gridPoint(piece.getJSONArray("end")), corners));
            }
            // The pieces keep their JSON order inside the group.
            this.tangramData = new TangramData(new ShapeGroup(json.getInt("width"), json.getInt("height"), members));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Bad Shapes level " + levelData.id, e);
        }
        this.board = new ShapesBoard(tangramData);
        // Routes the board's move and finish events through this context's onMoved and onFinished.
        this.board.listener = this;
        this.drawer = new FigureDrawer(tangramData);
    }

    /**
     * Element 0 is taken as the column and element 1 as the row; any further elements are ignored.
     */
    private static GridPoint gridPoint(JSONArray pair) throws JSONException {
        return new GridPoint(pair.getInt(0), pair.getInt(1));
    }

    @Override
    public final void attach(MiniGameSurfaceView view) {
        view.board = board;
        view.drawer = drawer;
        // Set only after the board and drawer are in place.
        view.ready = true;
    }

    @Override
    public final TouchBoard getBoard() {
        return board;
    }

    @Override
    public final int getLevelId() {
        return levelId;
    }

    @Override
    public final long getElapsedMillis() {
        return elapsedMillis;
    }

    @Override
    public final void setElapsedMillis(long elapsedMillis) {
        this.elapsedMillis = elapsedMillis;
    }

    @Override
    public final boolean isFinished() {
        // Also true when the board is already solved but onFinished has not run yet.
        return finished || board.isSolved();
    }

    @Override
    public final void setListener(SessionListener listener) {
        this.resultListener = listener;
    }

    @Override
    public final void startTimer(LifecycleOwner lifecycle, long intervalMillis, long initialMillis, boolean waitForFirstStep,
            long limitMillis, TimerCallback callback) {
        // Each tick stores the elapsed time before calling the callback, so the callback sees the
        // current value; with a null callback the time is only stored.
        this.timer = new StepTimer(lifecycle, intervalMillis, initialMillis, waitForFirstStep, elapsed -> {
            this.elapsedMillis = elapsed;
            if (callback != null) {
                callback.onTick(elapsed);
            }
        });
    }

    @Override
    public final StepTimer getTimer() {
        return timer;
    }

    @Override
    public final void onMoved() {
        if (timer != null) {
            timer.onStep();
        }
        if (resultListener != null) {
            resultListener.onMoved();
        }
    }

    @Override
    public final void onFinished(boolean success) {
        // The timer is stopped before the finished check, so a repeated call stops it again but
        // does not report a second time.
        if (timer != null) {
            timer.stop();
        }
        if (finished) {
            return;
        }
        finished = true;
        if (resultListener != null) {
            resultListener.onFinished(success);
        }
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void destroy() {
        if (timer != null) {
            timer.stop();
        }
        // After this, board events still reach onMoved and onFinished, but nothing is reported
        // further.
        resultListener = null;
    }

    /** Draws the figure's silhouette, then the grid, the pieces, the tray and the dragged piece. */
    static final class FigureDrawer implements Drawer {
        private final TangramData data;
        private final ShapeRenderer renderer = new ShapeRenderer();
        private final Paint silhouette = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        FigureDrawer(TangramData data) {
            this.data = data;
            silhouette.setColor(0xFF9E9E9E);
        }

        @Override
        public boolean draw(Object target, TouchBoard touchBoard) {
            // The grid is null until the board's first layout; nothing is drawn then, and false is
            // returned.
            if (data.grid == null) {
                return false;
            }
            Canvas canvas = (Canvas) target;
            Geometry figure = data.figure();
            // The figure can hold several polygons; each one's outer ring is filled, and any holes
            // are filled over.
            for (int g = 0; g < figure.getNumGeometries(); g++) {
                path.reset();
                Coordinate[] ring = ((Polygon) figure.getGeometryN(g)).getExteriorRing().getCoordinates();
                for (int i = 0; i < ring.length; i++) {
                    if (i == 0) {
                        path.moveTo((float) ring[i].x, (float) ring[i].y);
                    } else {
                        path.lineTo((float) ring[i].x, (float) ring[i].y);
                    }
                }
                canvas.drawPath(path, silhouette);
            }
            // The frame lists the placed pieces first and then every tray copy, including copies
            // hidden while they are dragged.
            ShapeFrame frame = new ShapeFrame();
            frame.grid = data.grid;
            frame.fills.addAll(data.polygons);
            for (ShapePolygon copy : data.pool) {
                frame.fills.add(copy);
            }
            frame.highlighted = Boolean.FALSE;
            // Null when no piece is being dragged.
            frame.hover = ((ShapesBoard) touchBoard).dragged;
            frame.bounds.set(data.trayBar);
            return renderer.draw(canvas, frame);
        }
    }
}
