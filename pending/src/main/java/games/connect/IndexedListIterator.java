/*
 * Bidirectional list iterator whose position is a cursor between elements, ranging from 0 to size.
 * Subclasses supply get(index); next and previous move the cursor and read the element through it.
 */
package games.connect;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator extends IteratorBase {
    public final int size;
    public int position;

    public IndexedListIterator(int size, int position) {
        super(0);
        // Position may equal size, meaning after the last element; e.g. size 3 allows 0 through 3.
        if(position >= 0 && position <= size) {
            this.size = size;
            this.position = position;
            return;
        }
        throw new IndexOutOfBoundsException(com.bumptech.glide.d_2.X0(position, size, "index"));
    }

    public abstract Object get(int index);

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if(!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            // Reads at the cursor, then moves past it; previous pre-decrements, so calling it
            // right after next returns the same element.
            return this.get(this.position++);
        }
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if(!this.hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            return this.get(--this.position);
        }
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start.
        return this.position - 1;
    }
}
