/*
 * Works as a zero-argument function that builds a view binding on demand. For kind 4 it inflates
 * DialogContentBinding with the owner fragment's inflater; every other kind throws.
 */
package bindings;

import androidx.fragment.app.Fragment;

import databinding.DialogContentBinding;

/** Lazily builds a dialog's view binding; kind 4 inflates dialog_content for the owning fragment. */
public final class BindingProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Object owner;
    public final int kind;

    public BindingProvider(Object owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 4, for example 3, ends here with IllegalArgumentException.
        if (kind != 4) {
            throw new IllegalArgumentException("No binding of kind " + kind);
        }
        // owner is cast to Fragment, so kind 4 with any other owner throws ClassCastException.
        return DialogContentBinding.inflate(((Fragment) owner).getLayoutInflater());
    }
}
