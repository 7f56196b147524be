/*
 * Builds a piece's occupancy mask on a p4_2 board and keeps the piece's name, size and offsets
 * with it. The first constructor marks a block at a column and row in doubled coordinates, moving
 * forward by board.c bits for each line. The second copies an existing piece's metadata and
 * replaces its bits with a given set of the same size.
 */
package puzzle.bitmask;

import com.google.android.gms.internal.ads.p4_2;

import masks.BaseMask;

public final class PieceMask extends BaseMask {
   public final String name;
   public final int width;
   public final int height;
   public final int[] offsets;

   public PieceMask(String name, p4_2 board, int column, int row, int width, int height, int... offsets) {
      super(board);
      this.name = name;
      this.width = width;
      this.height = height;
      this.offsets = offsets;
      BoundedBitSet mask = (BoundedBitSet)this.mask;
      // Coordinates are doubled, e.g. column 1, row 2 and board.c 10 give start 2 + 40 = 42.
      int start = column * 2 + board.c * (row * 2);

      // Marks a (2 * width - 1) x (2 * height - 1) block, one board row at a time.
      for (int line = 0; line < height * 2 - 1; ++line) {
         // For example, width 2 marks three bits per line; indices at or past the mask size are
         // ignored by BoundedBitSet.set.
         for (int index = start; index < start + width * 2 - 1; ++index) {
            mask.set(index);
         }

         start += board.c;
      }
   }

   public PieceMask(PieceMask source, BoundedBitSet bits) {
      super((p4_2)source.grid);
      this.name = source.name;
      this.width = source.width;
      this.height = source.height;
      // The offsets array is shared with the source piece by reference.
      this.offsets = source.offsets;
      BoundedBitSet mask = (BoundedBitSet)this.mask;
      // Sizes must match exactly, or construction fails with an IllegalArgumentException that has
      // an empty message.
      if (bits.size != mask.size) {
         throw new IllegalArgumentException("");
      }

      // Clears the mask, then copies the given bits into it.
      mask.xor(mask);
      mask.or(bits);
   }
}
