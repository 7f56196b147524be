package frames;

/** One frame's worth of what a board view draws. */
public interface Frame {
}
