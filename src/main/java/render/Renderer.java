package render;

import frames.Frame;

/** Draws a frame on a target (a Canvas); returns false when there was nothing to draw yet. */
public interface Renderer {
    boolean draw(Object target, Frame frame);
}
