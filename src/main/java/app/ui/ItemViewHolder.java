/*
 * Row holder whose title and subtitle views stay null until something assigns them.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public TextView subtitleView;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

}
