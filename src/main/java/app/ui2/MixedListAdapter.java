/*
 * RecyclerView adapter with two fixed behaviours chosen by its constructor. The no-argument form
 * lists every RankType as a leaderboard row, colouring the rank figure with one shared span. The
 * other form lists copied strings as bottom-select rows whose clicks go to a ClickDispatcher. The
 * viewType field, not the view type RecyclerView passes in, steers all three overrides, and items
 * and extra are cast to match it.
 */
package app.ui2;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemRankBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import saiwen.game.syberen.R;

import app.ui.ItemViewHolder;

import holder.PackLevelViewHolder;

public final class MixedListAdapter extends RecyclerView.Adapter {
    /**
     * 0 for the rank list and 1 for the string list. It is set once in a constructor and is the
     * same for every row.
     */
    public final int viewType;
    /**
     * A RankType array in mode 0 and an ArrayList in mode 1; each cast below is valid only for the
     * matching mode.
     */
    public final Object items;
    /**
     * The ForegroundColorSpan in mode 0, the ItemSelectionHandler in mode 1.
     */
    public final Object extra;

    public MixedListAdapter() {
        this.viewType = 0;
        // values() returns a new array on each call, but its entries are the shared enum
        // constants, so records set on them show when rows rebind.
        this.items = RankType.values();
        this.extra = new ForegroundColorSpan(-256);
    }

    @Override
    public final int getItemCount() {
        Object obj = this.items;
        switch (this.viewType) {
            case 0:
                return ((RankType[]) obj).length;
            default:
                return ((List) obj).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object obj = this.items;
        int type = this.viewType;
        Object obj2 = this.extra;
        switch (type) {
            case 0:
                PackLevelViewHolder packLevelViewHolder = (PackLevelViewHolder) holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packLevelViewHolder, "holder");
                RankType rankType = ((RankType[]) obj)[position];
                ItemRankBinding binding = (ItemRankBinding) packLevelViewHolder.binding;
                binding.tvTitle.setText(rankType.titleRes);
                binding.ivIcon.setImageResource(rankType.iconRes);
                g9.a_2 record = rankType.record;
                String prefix = binding.root.getResources().getString(R.string.rank_rank_display_prefix);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(prefix, "root.resources.getString…rank_rank_display_prefix)");
                // A missing record shows "--"; otherwise the row shows B() as decimal text.
                String rankText = record != null ? Long.valueOf(record.B()).toString() : null;
                if (rankText == null) {
                    rankText = "--";
                }
                SpannableStringBuilder builder = new SpannableStringBuilder(prefix).append(" ").append((CharSequence) rankText);
                // The span covers only the rank text at the end. For example, a 4-character prefix
                // and rank "12" give a length of 7, so the span runs from 5 to 7. Flag 17 is
                // Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
                builder.setSpan((ForegroundColorSpan) obj2, builder.length() - rankText.length(), builder.length(), 17);
                binding.tvRank.setText(builder);
                // The score stays "--" unless both the record and its W() value are non-null.
                String scoreText = "--";
                g9.a_2 scoreRecord = rankType.record;
                if (scoreRecord != null) {
                    String displayScore = scoreRecord.W();
                    if (displayScore != null) {
                        scoreText = displayScore;
                    }
                }
                binding.tvScore.setText(scoreText);
                break;
            default:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemViewHolder, "viewHolder");
                Object item = ((List) obj).get(position);
                // Every kind value leads to the same null check, so a null item throws whichever
                // kind the handler holds.
                int kind = ((ItemSelectionHandler) obj2).kind;
                // Mode 1 items must be Strings; any other element fails this cast when its row
                // binds.
                String text = (String) item;
                switch (kind) {
                    case 0:
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "item");
                        break;
                    case 1:
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "item");
                        break;
                    default:
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "item");
                        break;
                }
                itemViewHolder.titleView.setText(text);
                itemViewHolder.itemView.setOnClickListener(new ClickDispatcher(this, itemViewHolder, item, 3));
                // The subtitle view is hidden on every bind, so rows show only the title.
                itemViewHolder.subtitleView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The type argument is ignored; the adapter's own viewType decides which layout to
        // inflate.
        switch (this.viewType) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                int holderType = PackLevelViewHolder.VIEW_TYPE;
                View rankItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank, parent, false);
                // missingId is updated before each lookup so the exception below names the first
                // absent view; for example, a missing tv_rank yields a message naming tv_rank. The
                // arrow view is required but not kept in the binding.
                int missingId = R.id.iv_arrow_right;
                if (((AppCompatImageView) o2.k_2.k(R.id.iv_arrow_right, rankItem)) != null) {
                    missingId = R.id.iv_icon;
                    AppCompatImageView iconView = (AppCompatImageView) o2.k_2.k(R.id.iv_icon, rankItem);
                    if (iconView != null) {
                        missingId = R.id.tv_rank;
                        AppCompatTextView rankView = (AppCompatTextView) o2.k_2.k(R.id.tv_rank, rankItem);
                        if (rankView != null) {
                            missingId = R.id.tv_score;
                            AppCompatTextView scoreView = (AppCompatTextView) o2.k_2.k(R.id.tv_score, rankItem);
                            if (scoreView != null) {
                                missingId = R.id.tv_title;
                                AppCompatTextView titleView = (AppCompatTextView) o2.k_2.k(R.id.tv_title, rankItem);
                                if (titleView != null) {
                                    // The inflated root must be a ConstraintLayout or this cast
                                    // throws.
                                    ConstraintLayout rootLayout = (ConstraintLayout) rankItem;
                                    return new PackLevelViewHolder(new ItemRankBinding(rootLayout, iconView, rankView, scoreView, titleView));
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rankItem.getResources().getResourceName(missingId)));
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "viewGroup");
                View dialogItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_select_dialog, parent, false);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dialogItem, "from(viewGroup.context)\n…dialog, viewGroup, false)");
                ItemViewHolder itemViewHolder = new ItemViewHolder(dialogItem);
                // Both text views are looked up once here and stored on the holder for
                // onBindViewHolder to use.
                View contentView = dialogItem.findViewById(R.id.tv_content);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contentView, "itemView.findViewById(R.id.tv_content)");
                itemViewHolder.titleView = (TextView) contentView;
                View subContentView = dialogItem.findViewById(R.id.tv_sub_content);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subContentView, "itemView.findViewById(R.id.tv_sub_content)");
                itemViewHolder.subtitleView = (TextView) subContentView;
                return itemViewHolder;
        }
    }

    /**
     * The items are copied into a fresh ArrayList, so later changes to the caller's collection
     * don't reach the adapter. A null collection makes addAll throw.
     */
    public MixedListAdapter(Collection collection, ItemSelectionHandler itemSelectionHandler) {
        this.viewType = 1;
        this.items = new ArrayList();
        this.extra = itemSelectionHandler;
        ((ArrayList) this.items).addAll(collection);
    }
}
