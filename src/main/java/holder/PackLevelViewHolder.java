package holder;

import androidx.recyclerview.widget.RecyclerView;

/** A list row that keeps the view binding it was made from. */
public final class PackLevelViewHolder extends RecyclerView.ViewHolder {
    /** The one view type of the lists that use this holder, under the names they read it by. */
    public static final int ITEM_TYPE = 0;
    public static final int DEFAULT_TYPE = ITEM_TYPE;
    public static final int VIEW_TYPE = ITEM_TYPE;

    public final y4.a_2 binding;

    public PackLevelViewHolder(y4.a_2 binding) {
        super(binding.b());
        this.binding = binding;
    }
}
