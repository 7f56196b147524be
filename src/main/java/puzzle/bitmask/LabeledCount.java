/*
 * Pairs a label with a level and a weight that starts at 1, printing as [label->name:weight] with
 * the level's name taken from LevelNames.
 */
package puzzle.bitmask;

import names.LevelNames;


public final class LabeledCount {
   public final String label;
   public final int level;
   public int weight;

   public LabeledCount(String label, int level) {
      this.label = label;
      this.level = level;
      this.weight = 1;
   }

   public final String toString() {
      StringBuilder builder = (new StringBuilder("[")).append(this.label).append("->").append(LevelNames.name(this.level)).append(":");
      return builder.append(this.weight).append("]").toString();
   }
}
