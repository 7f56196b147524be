package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** An androidx FragmentManager under the name the dialogs use. */
public final class FragmentRegistry {
    public final FragmentManager manager;

    public FragmentRegistry(FragmentManager manager) {
        this.manager = manager;
    }

    public Fragment findByTag(String tag) {
        return manager.findFragmentByTag(tag);
    }

    /** Commits the transaction; it runs on the main thread's next pass. */
    public void enqueue(Transaction transaction, boolean allowStateLoss) {
        transaction.operations.setReorderingAllowed(transaction.reorderingAllowed);
        if (allowStateLoss) {
            transaction.operations.commitAllowingStateLoss();
        } else {
            transaction.operations.commit();
        }
    }
}
