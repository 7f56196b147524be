/*
 * Holds two fixed two-entry int tables, set up in the static initializer when the class is first
 * loaded.
 */
package puzzle.bitmask;

import app.util.HashUtils;

public abstract class KickTables {
   public static final int[] primaryKicks;
   public static final int[] secondaryKicks;

   static {
      HashUtils.values(4);
      primaryKicks = new int[]{3, 4};
      secondaryKicks = new int[]{1, 2};
   }
}
