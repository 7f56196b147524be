/*
 * A mutable pair of float offsets, both starting at 0.
 */
package noise;

public final class Vector2 {
    public float offsetX;
    public float offsetY;
}
