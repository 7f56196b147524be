/*
 * Stores one value whose shape is fixed by kind: either a list that other results are spread into,
 * or an int array whose slots start at -1 and can be copied, checked for being all unset, and
 * printed as JTS location symbols.
 */
package games.connect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * Holds one untyped value whose meaning depends on the constructor. Kind 12 holds an int[] where
 * -1 marks an unset slot, and kind 8 a Boolean flag. Each method casts value to the
 * type it needs, so calling one on a holder of another type throws ClassCastException.
 */
public final class ValueHolder {
  /**
   * For kind 12, i becomes the only slot of a new int array; for any other kind, i is just the
   * starting capacity of an empty ArrayList.
   */
  public ValueHolder(int i, int i2) {
    this.kind = i2;
    if (i2 != 12) { this.value = new ArrayList(i); } else {
      initIntArray(1);
      ((int[]) this.value)[0] = i;
    }
  }
  
  /**
   * Builds a kind-12 holder with three slots, all -1.
   */
  public ValueHolder() {
    this.kind = 12;
    initIntArray(3);
    int[] iArr = (int[]) this.value;
    iArr[0] = -1;
    iArr[1] = -1;
    iArr[2] = -1;
  }
  
  public ValueHolder(Object obj, int i) {
    this.kind = i;
    this.value = obj;
  }
  
  /**
   * Copies the other holder's int array slot by slot, so other must hold an int[]; the copy is
   * always kind 12, whatever kind other had.
   */
  public ValueHolder(ValueHolder other) {
    this.kind = 12;
    initIntArray(((int[]) other.value).length);
    int i2 = 0;
    while (true) {
      Object obj = this.value;
      if (i2 >= ((int[]) obj).length) {
        return;
      }
      ((int[]) obj)[i2] = ((int[]) other.value)[i2];
      i2++;
    }
  }
  
  /**
   * Appends the items of an array, Collection, Iterable or Iterator to the held list, so value
   * must be an ArrayList; null is ignored and any other type throws UnsupportedOperationException.
   */
  public final void spreadInto(Object res) {
    if (res == null) { return; }
    if (res instanceof Object[]) {
      Object[] elems = (Object[]) res;
      if (elems.length > 0) {
        ArrayList l = (ArrayList) this.value;
        l.ensureCapacity(l.size() + elems.length);
        Collections.addAll((ArrayList) this.value, elems);
      }
    } else if (res instanceof Collection) {
      ((ArrayList) this.value).addAll((Collection) res);
    } else if (res instanceof Iterable) {
      for (Object elemO : (Iterable) res) { ((ArrayList) this.value).add(elemO); }
    } else if (res instanceof Iterator) {
      Iterator iter = (Iterator) res;
      while (iter.hasNext()) { ((ArrayList) this.value).add(iter.next()); }
    } else { 
      throw new UnsupportedOperationException("Don't know how to spread " + res.getClass());
    }
  }
  
  public final void initIntArray(int sz) {
    this.value = new int[sz]; 
    for (int i = 0; i < ((int[]) this.value).length; i++) { 
      ((int[]) this.value)[i] = -1;
    }
  }
  
  /**
   * An empty array counts as all unset, since no slot differs from -1.
   */
  public final boolean isAllUnset() {
    for (int i = 0; i < ((int[]) this.value).length; i++) {
      if (((int[]) this.value)[i] != -1) { return false; }
    }
    return true;
  }
  
  @Override
  public final String toString() {
    StringBuffer s;
    switch (this.kind) { 
      case 12: 
        s = new StringBuffer();
        // With three slots the output is the symbol for slot 1, then slot 0, then slot 2; a
        // one-slot array prints only slot 0.
        if (((int[]) this.value).length > 1) {
          s.append(org.locationtech.jts.geom.Location.toLocationSymbol(((int[]) this.value)[1]));
        }
        s.append(org.locationtech.jts.geom.Location.toLocationSymbol(((int[]) this.value)[0]));
        if (((int[]) this.value).length > 1) {
          s.append(org.locationtech.jts.geom.Location.toLocationSymbol(((int[]) this.value)[2]));
        }
        return s.toString();
      default:
        return super.toString();
    }
  }
  
  public final int kind;
  public Object value; 
}
