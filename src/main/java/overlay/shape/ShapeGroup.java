/*
 * A render Container holding a width, a height and a list of members; the list passed in is stored
 * by reference.
 */
package overlay.shape;

import java.util.ArrayList;
import java.util.List;

import render.Container;

public final class ShapeGroup implements Container {
   public final int width;
   public final int height;
   public final List members;

   public ShapeGroup(int width, int height, ArrayList members) {
      this.width = width;
      this.height = height;
      this.members = members;
   }
}
