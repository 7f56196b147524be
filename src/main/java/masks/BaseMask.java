package masks;

import com.google.android.gms.internal.ads.p4_2;

import puzzle.bitmask.BoundedBitSet;

/**
 * A mask over the whole doubled grid: c bits a bit row and two bit rows a cell row.
 */
public abstract class BaseMask {
    public final p4_2 grid;
    public final BoundedBitSet mask;

    protected BaseMask(p4_2 grid) {
        this.grid = grid;
        this.mask = new BoundedBitSet(grid.c * grid.b * 2);
    }
}
