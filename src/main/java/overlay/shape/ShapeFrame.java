package overlay.shape;

import android.graphics.RectF;

import frames.Frame;
import frames.GridInfo;

import java.util.ArrayList;

/**
 * What the Shapes board shows: the grid, the placed pieces' fills, the figure's outlines, the
 * piece under a drag (hover) unless it is highlighted, the selected piece, and the bar at bounds.
 */
public final class ShapeFrame implements Frame {
    public GridInfo grid;
    public final ArrayList<ShapePolygon> fills = new ArrayList<>();
    public final ArrayList<ShapePolygon> outlines = new ArrayList<>();
    public Boolean highlighted;
    public ShapePolygon hover;
    public ShapePolygon selected;
    public final RectF bounds = new RectF();
}
