/*
 * A BaseMask that also carries a target, a linked list of pieces, and parent and move fields that
 * stay null until assigned.
 */
package puzzle.bitmask;

import targets.TargetInfo;

import com.google.android.gms.internal.ads.p4_2;

import masks.BaseMask;

import java.util.LinkedList;

public final class PieceNode extends BaseMask {
   public final TargetInfo target;
   public final LinkedList pieces = new LinkedList();
   public PieceNode parent;
   public LabeledCount move;

   public PieceNode(p4_2 board, TargetInfo target) {
      super(board);
      this.target = target;
   }
}
