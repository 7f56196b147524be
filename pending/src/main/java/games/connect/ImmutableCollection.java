/*
 * Base for read-only collections in which every mutator throws UnsupportedOperationException.
 * Subclasses supply size, copyInto and an optional backing array with start and end offsets, and
 * toArray uses these either to fill the caller's array or to allocate one of the caller's
 * component type.
 */
package games.connect;

import spliterators.SpliteratorFactory;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    /**
     * Subclasses write their elements into target starting at index 0; toArray ignores the
     * returned int.
     */
    public abstract int copyInto(Object[] target);

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator spliterator() {
        return SpliteratorFactory.forCollection(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // Makes a null argument fail with NullPointerException before any sizing work.
        array.getClass();
        int size = this.size();
        int length = array.length;
        if (length < size) {
            // With a backing array, the range from start to end offset is copied straight into a
            // new array of the caller's runtime type.
            Object[] internal = this.internalArray();
            if (internal != null) {
                return Arrays.copyOfRange(internal, this.getStartOffset(), this.getEndOffset(), array.getClass());
            }
            if (length != 0) {
                array = Arrays.copyOf(array, 0);
            }
            // Arrays.copyOf keeps the runtime component type, so the new array of length size
            // holds the caller's element type.
            array = Arrays.copyOf(array, size);
        } else if (length > size) {
            // Per the Collection.toArray contract the slot after the last element is nulled, e.g.
            // size 3 into length 5 sets index 3 to null.
            array[size] = null;
        }
        this.copyInto(array);
        return array;
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }
    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }
    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }
    @Override
    public final Object[] toArray() {
        // For an empty collection the shared EMPTY_ARRAY itself is returned; otherwise a new
        // Object[] of exactly size.
        return this.toArray(EMPTY_ARRAY);
    }
    public abstract Object[] internalArray();

    public abstract int getEndOffset();

    public abstract int getStartOffset();

}
