/*
 * The constructor opens an androidx transaction on the registry's FragmentManager, and
 * addOperation records add steps in it. FragmentRegistry.enqueue then applies reorderingAllowed
 * and commits it.
 */
package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/** An androidx fragment transaction under the name the dialogs use; op 1 adds a fragment. */
public final class Transaction {
    public static final int OP_ADD = 1;

    public final FragmentRegistry manager;
    public final FragmentTransaction operations;
    public boolean reorderingAllowed;
    public boolean addToBackStack;

    public Transaction(FragmentRegistry manager) {
        this.manager = manager;
        this.operations = manager.manager.beginTransaction();
    }

    public void addOperation(int containerViewId, Fragment fragment, String tag, int op) {
        // Only OP_ADD is supported; any other op throws rather than being skipped without notice.
        if (op != OP_ADD) {
            throw new IllegalArgumentException("Unknown fragment operation " + op);
        }
        operations.add(containerViewId, fragment, tag);
    }
}
