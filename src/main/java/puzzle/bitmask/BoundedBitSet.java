/*
 * A BitSet capped at a fixed size. Writes at or past the size are ignored, ranges are clipped to
 * it, and single-bit reads past it throw. It also exports bytes at a fixed length, shifts all set
 * bits up or down in place, and checks equality with xor. Because writes never go past the size,
 * length() never exceeds it either.
 */
package puzzle.bitmask;

import java.util.BitSet;

public final class BoundedBitSet extends BitSet {
   public final int size;
   public final int byteCount;

   public BoundedBitSet(int size) {
      super(size);
      this.size = size;
      // Rounds up to whole bytes, e.g. size 10 gives 2.
      int bytes = this.size / 8;
      if (this.size % 8 != 0) {
         ++bytes;
      }

      this.byteCount = bytes;
   }

   public final void set(int index) {
      if (index < this.size) {
         super.set(index);
      }
   }

   public final boolean get(int index) {
      if (index >= this.size) {
         // Unlike the writers, a read past the size throws; a negative index still reaches BitSet,
         // which throws IndexOutOfBoundsException.
         throw new ArrayIndexOutOfBoundsException(index);
      } else {
         return super.get(index);
      }
   }

   public final void clear(int index) {
      if (index < this.size) {
         super.clear(index);
      }
   }

   public final void flip(int index) {
      if (index < this.size) {
         super.flip(index);
      }
   }

   public final void set(int fromIndex, int toIndex, boolean value) {
      if (fromIndex < this.size) {
         // The end is clipped, e.g. set(5, 20, true) on size 10 sets bits 5 through 9.
         super.set(fromIndex, Math.min(toIndex, this.size), value);
      }
   }

   public final void set(int index, boolean value) {
      if (index < this.size) {
         super.set(index, value);
      }
   }

   public final void clear(int fromIndex, int toIndex) {
      if (fromIndex < this.size) {
         super.clear(fromIndex, Math.min(toIndex, this.size));
      }
   }

   public final void flip(int fromIndex, int toIndex) {
      if (fromIndex < this.size) {
         super.flip(fromIndex, Math.min(toIndex, this.size));
      }
   }

   public final void set(int fromIndex, int toIndex) {
      if (fromIndex < this.size) {
         super.set(fromIndex, Math.min(toIndex, this.size));
      }
   }

   public final BitSet get(int fromIndex, int toIndex) {
      // A start at or past the size gives an empty BitSet rather than throwing.
      return (BitSet)(fromIndex < this.size ? super.get(fromIndex, Math.min(toIndex, this.size)) : new BitSet(0));
   }

   public final Object clone() {
      return (BoundedBitSet)super.clone();
   }

   // Pads the result to the full byte count of the set's size.
   public final byte[] toByteArray() {
      // BitSet.toByteArray drops trailing zero bytes, so padding restores the full length, e.g.
      // size 16 with only bit 0 set gives raw [1] and result [1, 0].
      byte[] padded = new byte[this.byteCount];
      byte[] raw = super.toByteArray();
      System.arraycopy(raw, 0, padded, 0, raw.length);
      return padded;
   }

   public final long[] toLongArray() {
      return super.toLongArray();
   }

   public final BoundedBitSet copy() {
      return (BoundedBitSet)super.clone();
   }

   /**
    * Walks set bits from the highest down, so a moved bit lands above the bits still to visit and
    * is not moved twice. Bits pushed to size or beyond are dropped. For example, size 8 with bits
    * {1, 6} and distance 2 ends as {3}.
    */
   public final void shiftUp(int distance) {
      int target = this.length() - 1;

      for (int bit = target; bit >= 0; bit = this.previousSetBit(bit - 1)) {
         this.clear(bit);
         target = bit + distance;
         if (target < this.size) {
            this.set(target);
         }
      }
   }

   /**
    * Walks upward from bit 0, so a moved bit lands below the scan point and is not seen again.
    * Bits that would go below 0 are dropped. For example, {1, 6} with distance 2 ends as {4}.
    */
   public final void shiftDown(int distance) {
      int length = this.length();
      int target = 0;

      for (int bit = target; bit < length && bit >= 0; bit = this.nextSetBit(bit + 1)) {
         this.clear(bit);
         target = bit - distance;
         if (target >= 0) {
            this.set(target);
         }
      }
   }

   // Xors this set into the given one and reports whether they were equal.
   public final boolean xorInto(BoundedBitSet other) {
      // The argument is changed in place and afterwards holds only the differing bits, so a caller
      // that needs it intact should pass a copy.
      other.xor(this);
      return other.length() == 0;
   }
}
