package play;

import board.TouchBoard;

/** Draws a touch game's board on a canvas; returns false when there was nothing to draw yet. */
public interface Drawer {
    boolean draw(Object canvas, TouchBoard board);
}
