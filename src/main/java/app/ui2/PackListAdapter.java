/*
 * RecyclerView adapter that shows recommendation items as an icon, a title and a description, and
 * opens the item's game when a row is clicked. onCreateViewHolder inflates the row layout and
 * looks up its views by ID in a fixed order. If any view is missing, it throws a
 * NullPointerException that names the first missing ID. onBindViewHolder fills the views from the
 * item at the position. The item count is the size of the items list that callers fill.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.ViewBinder;
import databinding.ItemRecommendationBinding;
import holder.PackLevelViewHolder;
import models.RecommendationItem;

import java.util.ArrayList;

import saiwen.game.syberen.R;

public final class PackListAdapter extends RecyclerView.Adapter {
    /**
     * Public and mutable, so callers that change it must notify the adapter themselves.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PackLevelViewHolder packLevelViewHolder = (PackLevelViewHolder) viewHolder;
        // The item holds resource IDs, so setImageResource and setText load the icon and texts
        // from resources.
        RecommendationItem item = (RecommendationItem) this.items.get(i);
        ItemRecommendationBinding binding = (ItemRecommendationBinding) packLevelViewHolder.binding;
        binding.ivIcon.setImageResource(item.iconRes);
        binding.tvTitle.setText(item.titleRes);
        binding.tvDesc.setText(item.descRes);
        // A new listener is set on every bind, so a recycled row opens the game for the item it
        // now shows.
        binding.root.setOnClickListener(new PackItemClick(item, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int defaultType = PackLevelViewHolder.DEFAULT_TYPE;
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_layout_recommandations, viewGroup, false);
        // Look up each required child and report the first missing one.
        int missingId = R.id.cv_icon;
        // cv_icon and iv_arrow_right are only checked for presence and are not kept in the
        // binding.
        if ((CardView) ViewBinder.findChildViewById(R.id.cv_icon, view) != null) {
            // missingId moves to the next ID only after a lookup succeeds, so when the chain stops
            // it holds the ID that failed. For example, if iv_icon is absent, the error names
            // iv_icon.
            missingId = R.id.iv_arrow_right;
            if ((AppCompatImageView) ViewBinder.findChildViewById(R.id.iv_arrow_right, view) != null) {
                missingId = R.id.iv_icon;
                AppCompatImageView ivIcon = (AppCompatImageView) ViewBinder.findChildViewById(R.id.iv_icon, view);
                if (ivIcon != null) {
                    missingId = R.id.tv_desc;
                    AppCompatTextView tvDesc = (AppCompatTextView) ViewBinder.findChildViewById(R.id.tv_desc, view);
                    if (tvDesc != null) {
                        missingId = R.id.tv_title;
                        AppCompatTextView tvTitle = (AppCompatTextView) ViewBinder.findChildViewById(R.id.tv_title, view);
                        if (tvTitle != null) {
                            ItemRecommendationBinding binding = new ItemRecommendationBinding((ConstraintLayout) view, ivIcon, tvDesc, tvTitle);
                            return new PackLevelViewHolder(binding);
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form used in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
