/*
 * Tests the bit masks behind block pieces on a 3x3 grid, using copies of each piece's mask that
 * are shifted, compared against other pieces and tested for overlap. The assertions show that a
 * shift of 2 moves a piece one cell along its row and a shift of grid.c * 2 moves it one row.
 */
package puzzle.bitmask;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.p4_2;

import org.junit.Test;

public class PieceMaskTest {
    private final p4_2 grid = new p4_2(3, 3);

    @Test
    public void shiftsMoveAPieceByWholeCellsAndOverlapsShow() {
        // This is a two-cell horizontal block at column 0, row 1, given the primary kick table;
        // the other masks use the constructor without one.
        PieceMask block = new PieceMask("0", grid, 0, 1, 2, 1, KickTables.primaryKicks);

        BoundedBitSet right = block.mask.copy();
        right.shiftUp(2);
        // Each shifted copy is checked with xorInto against a fresh piece built at the cell the
        // shift should reach.
        assertTrue(right.xorInto(new PieceMask("0", grid, 1, 1, 2, 1).mask.copy()));

        BoundedBitSet down = block.mask.copy();
        // Down one row moves the block from row 1 to row 2, the bottom row.
        down.shiftUp(grid.c * 2);
        assertTrue(down.xorInto(new PieceMask("0", grid, 0, 2, 2, 1).mask.copy()));

        BoundedBitSet up = block.mask.copy();
        up.shiftDown(grid.c * 2);
        assertTrue(up.xorInto(new PieceMask("0", grid, 0, 0, 2, 1).mask.copy()));

        // A vertical block in column 2 stands in the way of one step right, not of one step down.
        PieceMask wall = new PieceMask("1", grid, 2, 0, 1, 2, KickTables.secondaryKicks);
        // Shifted right, the block covers columns 1 and 2 of row 1, which meets the vertical
        // block's lower cell at (2, 1); shifted down, it stays clear in row 2.
        assertTrue(right.intersects(wall.mask));
        assertFalse(down.intersects(wall.mask));
    }

    @Test
    public void bitsPushedPastTheGridAreLost() {
        // The block sits in the bottom row, so one row down pushes all of its bits past the grid.
        PieceMask block = new PieceMask("0", grid, 1, 2, 2, 1);
        BoundedBitSet moved = block.mask.copy();
        moved.shiftUp(grid.c * 2);
        assertTrue(moved.isEmpty());
    }

    @Test(expected = IllegalArgumentException.class)
    public void aCopyTakesOnlyBitsOfItsOwnSize() {
        PieceMask block = new PieceMask("0", grid, 0, 0, 1, 1);
        // A set of size 8 does not match this mask's size, so the copy constructor throws.
        new PieceMask(block, new BoundedBitSet(8));
    }
}
