/*
 * Iterator over a ListWrapper whose size is captured once at construction, with elements read
 * through the list's get.
 */
package games.connect;

public final class ListViewIterator extends IndexedListIterator {
    public final ListWrapper list;

    @Override
    public final Object get(int index) {
        return this.list.get(index);
    }

    public ListViewIterator(ListWrapper list, int position) {
        super(list.size(), position);
        this.list = list;
    }
}
