package xe;

import java.util.Iterator;

/** Walks an iterator giving each element with its index (Kotlin's IndexingIterator) under its minified name. */
public final class t_2 implements Iterator<r_2> {
    public final Iterator iterator;
    public int index;

    public t_2(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final r_2 next() {
        return new r_2(index++, iterator.next());
    }
}
