/*
 * RecyclerView adapter that shows one row per PackItem in items on a level-select screen.
 * onCreateViewHolder inflates the pack row layout, checks that each required child exists and
 * wraps them in a PackItemBinding inside a PackLevelViewHolder. onBindViewHolder fills a row,
 * highlights the activity's selectedIndex, decides from the config's unlock state or the premium
 * flag whether the pack is open, and installs a PackItemClickListener. Selection and unlock state
 * are read at bind time, so rows show changes only after they are rebound.
 */
package app.ui2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import billing.PremiumFlags;
import databinding.PackItemBinding;
import holder.PackLevelViewHolder;
import saiwen.game.syberen.R;

public final class PackAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    /**
     * PackItemClickListener uses this as the context for the unlock popup.
     */
    public final Context context;
    public final LevelSelectActivity activity;
    public final ArrayList<PackItem> items;
    /**
     * Run with the tapped PackItem when an open pack is clicked; while null, taps on open packs
     * only log.
     */
    public kotlin.jvm.functions.Function1 onSelected;

    /**
     * Both parameters are LevelSelectActivity instances. The second becomes context and is the
     * only one null-checked.
     */
    public PackAdapter(LevelSelectActivity activity, LevelSelectActivity levelSelectActivity) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(levelSelectActivity, "context");
        this.activity = activity;
        this.context = levelSelectActivity;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        // An empty items list gives zero rows, so no holder is bound.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        PackLevelViewHolder packLevelViewHolder = (PackLevelViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packLevelViewHolder, "holder");
        PackItem packItem = this.items.get(i);
        PackItemBinding binding = (PackItemBinding) packLevelViewHolder.binding;
        LevelSelectActivity levelSelectActivity = this.activity;
        // Only the row whose position equals selectedIndex gets the highlight tint. A
        // selectedIndex outside 0 to size-1 highlights no row.
        binding.rootView.setBackgroundTintList(ColorStateList.valueOf(i == levelSelectActivity.selectedIndex ? Color.parseColor("#33ffff00") : Color.parseColor("#33ffffff")));
        binding.tvTitle.setText(packItem.packName);
        View root = binding.rootView;
        Context context2 = root.getContext();
        // z starts true and turns false only when the pack is neither unlocked in the config nor
        // covered by premium. Example: pack 3 not unlocked with premium off gives z false, so the
        // unlock badge shows and the locked image is used.
        boolean z = true;
        Object[] formatArgs = new Object[1];
        formatArgs[0] = Integer.valueOf(packItem.levels);
        binding.tvLevels.setText(context2.getString(R.string.pack_levels_format, formatArgs));
        if (!levelSelectActivity.getConfig().packUnlocks.isUnlocked(packItem.pkgIndex) && !PremiumFlags.premium) {
            z = false;
        }
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the hidden badge on an open pack still
        // keeps its layout space.
        binding.llUnlock.setVisibility(z ? 4 : 0);
        binding.ivImage.setImageResource(z ? packItem.packImageUnlockedResId : packItem.packImageLockedResId);
        binding.tvUnlock.setText(String.valueOf(packItem.unlockNeedCoins));
        // The open or locked state computed above is frozen into the listener, and the adapter is
        // passed as both of its adapter arguments.
        root.setOnClickListener(new PackItemClickListener(z, levelSelectActivity, packItem, this, this, packLevelViewHolder));
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        int itemType = PackLevelViewHolder.ITEM_TYPE;
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_layout_pack, viewGroup, false);
        // id always holds the child being looked up, so the exception names the first missing one.
        // cl_lock and iv_arrow_right are only checked for presence and are not kept in the
        // binding.
        int id = R.id.cl_lock;
        if ((ConstraintLayout) o2.k_2.k(R.id.cl_lock, view) != null) {
            id = R.id.iv_arrow_right;
            if ((AppCompatImageView) o2.k_2.k(R.id.iv_arrow_right, view) != null) {
                id = R.id.iv_image;
                AppCompatImageView ivImage = (AppCompatImageView) o2.k_2.k(R.id.iv_image, view);
                if (ivImage != null) {
                    id = R.id.ll_unlock;
                    LinearLayoutCompat llUnlock = (LinearLayoutCompat) o2.k_2.k(R.id.ll_unlock, view);
                    if (llUnlock != null) {
                        id = R.id.tv_levels;
                        AppCompatTextView tvLevels = (AppCompatTextView) o2.k_2.k(R.id.tv_levels, view);
                        if (tvLevels != null) {
                            id = R.id.tv_title;
                            AppCompatTextView tvTitle = (AppCompatTextView) o2.k_2.k(R.id.tv_title, view);
                            if (tvTitle != null) {
                                id = R.id.tv_unlock;
                                AppCompatTextView tvUnlock = (AppCompatTextView) o2.k_2.k(R.id.tv_unlock, view);
                                if (tvUnlock != null) {
                                    return new PackLevelViewHolder(new PackItemBinding((ConstraintLayout) view, ivImage, llUnlock, tvLevels, tvTitle, tvUnlock));
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
