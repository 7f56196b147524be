/*
 * Stand-in for Play Billing's internal immutable list, which is not rebuilt here.
 */
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class f_2<E> extends AbstractList<E> {
    private final List<E> elements;

    private f_2(List<E> elements) {
        this.elements = elements;
    }

    /** copyOf: an immutable copy of the elements. */
    public static <E> f_2<E> k(Collection<? extends E> elements) {
        return new f_2<>(new ArrayList<>(elements));
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
