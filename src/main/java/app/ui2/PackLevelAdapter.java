/*
 * Shows the levels of a pack as RecyclerView rows, one row for each LevelItem in items.
 * onCreateViewHolder inflates the row layout and builds an ItemPackLevelBinding by looking up each
 * child view, and it stops with the name of the first one that is missing. onBindViewHolder reads
 * the fragment's selectedIndex to tint the selected row and loads the level picture from a URL or
 * from a bundled resource keyed for Glide's cache. It then fills steps, time, target and stars and
 * attaches a PackClickListener that knows whether the level is open. The adapter never adds to
 * items itself.
 */
package app.ui2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.signature.ObjectKey;
import com.alnobex.games.common.ui.RatingView;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import saiwen.game.syberen.R;

import app.binding.ViewBinder;
import kotlin.jvm.functions.Function1;
import app.time.TimeFormatter;
import app.ui2.databinding.ItemPackLevelBinding;
import holder.PackLevelViewHolder;

public final class PackLevelAdapter extends RecyclerView.Adapter {
    /**
     * Row data in display order, indexed directly by onBindViewHolder and sized by getItemCount,
     * so positions always fall within it.
     */
    public final ArrayList<LevelItem> items = new ArrayList();
    public Function1 itemListener;
    /**
     * Source of selectedIndex, which decides the highlight, and also the owner passed to each
     * row's click listener.
     */
    public final PackLevelFragment fragment;
    /** App version keys of the row images, one per package, as Glide caches them. */
    private static final ConcurrentHashMap VERSION_KEYS = new ConcurrentHashMap();

    public PackLevelAdapter(@NonNull PackLevelFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_pack_level, parent, false);
        // Each lookup records its id first so a missing view can be reported by name.
        int missingId = R.id.iv_arrow_right;
        AppCompatImageView ivArrowRight = (AppCompatImageView) ViewBinder.findChildViewById(R.id.iv_arrow_right, view);
        if (ivArrowRight != null) {
            missingId = R.id.iv_image;
            AppCompatImageView ivImage = (AppCompatImageView) ViewBinder.findChildViewById(R.id.iv_image, view);
            if (ivImage != null) {
                missingId = R.id.iv_star;
                RatingView ivStar = (RatingView) ViewBinder.findChildViewById(R.id.iv_star, view);
                if (ivStar != null) {
                    missingId = R.id.ll_steps;
                    LinearLayoutCompat llSteps = (LinearLayoutCompat) ViewBinder.findChildViewById(R.id.ll_steps, view);
                    if (llSteps != null) {
                        missingId = R.id.ll_time;
                        LinearLayoutCompat llTime = (LinearLayoutCompat) ViewBinder.findChildViewById(R.id.ll_time, view);
                        if (llTime != null) {
                            missingId = R.id.tv_step;
                            AppCompatTextView tvStep = (AppCompatTextView) ViewBinder.findChildViewById(R.id.tv_step, view);
                            if (tvStep != null) {
                                missingId = R.id.tv_target_steps;
                                AppCompatTextView tvTargetSteps = (AppCompatTextView) ViewBinder.findChildViewById(R.id.tv_target_steps, view);
                                if (tvTargetSteps != null) {
                                    missingId = R.id.tv_time;
                                    AppCompatTextView tvTime = (AppCompatTextView) ViewBinder.findChildViewById(R.id.tv_time, view);
                                    if (tvTime != null) {
                                        missingId = R.id.tv_title;
                                        AppCompatTextView tvTitle = (AppCompatTextView) ViewBinder.findChildViewById(R.id.tv_title, view);
                                        if (tvTitle != null) {
                                            // The binding is built only when all nine children
                                            // were found, and the root view is cast to
                                            // ConstraintLayout.
                                            ItemPackLevelBinding binding = new ItemPackLevelBinding((ConstraintLayout) view, ivArrowRight, ivImage, ivStar, llSteps,
                                                    llTime, tvStep, tvTargetSteps, tvTime, tvTitle);
                                            return new PackLevelViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the id of the lookup that returned null, because each id is
        // assigned before its lookup: if tv_time is absent, the message names tv_time in the full
        // package:type/name form.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        PackLevelViewHolder path = (PackLevelViewHolder)holder;
        LevelItem item = items.get(position);
        ItemPackLevelBinding binding = (ItemPackLevelBinding) path.binding;
        PackLevelFragment fragment = this.fragment;
        // The selected row gets a translucent yellow tint and every other row a translucent white
        // one, both with alpha 0x33, about 20 percent.
        int i = position == fragment.selectedIndex ? Color.parseColor("#33ffff00") : Color.parseColor("#33ffffff");
        android.content.res.ColorStateList colorStateListValueOf = ColorStateList.valueOf(i);
        binding.rootContainer.setBackgroundTintList(colorStateListValueOf);
        // A level counts as open when it is unlocked, and row 0 is always open, so a pack with any
        // rows has at least one playable level.
        final boolean z = (item.isUnlocked) || position == 0;

        binding.tvTitle.setText(item.levelName);
        String levelIconUrl = item.levelIconUrl;
        ItemPackLevelBinding binding2 = binding;
        AppCompatImageView appCompatImageView = binding2.ivImage;
        // Without a URL, the bundled levelResId is loaded with the context theme applied and a
        // cache signature built below.
        if (levelIconUrl == null) {
            RequestManager requestManager = Glide.with(appCompatImageView);
            Integer levelResId = item.levelResId;
            RequestBuilder requestBuilder = requestManager.asDrawable();
            BaseRequestOptions requestOptions = requestBuilder.load(levelResId);
            Context context = appCompatImageView.getContext();
            BaseRequestOptions themedOptions = (RequestBuilder) requestOptions.theme(context.getTheme());
            String packageName = context.getPackageName();
            ConcurrentHashMap versionKeys = VERSION_KEYS;
            Key versionKey = (Key) versionKeys.get(packageName);
            // On a miss, a key is built from the app's versionCode, or from a random UUID when the
            // package info cannot be read. With a random key, cached images are never matched to
            // entries from earlier runs.
            if (versionKey == null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                    packageInfo = null;
                }
                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                ObjectKey objectKey = new ObjectKey(version);
                // putIfAbsent returns the earlier key when another thread stored one first, so
                // every bind uses the same key for the package; null means this key was stored.
                versionKey = (Key) versionKeys.putIfAbsent(packageName, objectKey);
                if (versionKey == null) {
                    versionKey = objectKey;
                }
            }
            // The signature pairs the night-mode bits of uiMode (mask 48, the night mask 0x30)
            // with the version key. Night yes gives 32 and night no gives 16, so a theme switch or
            // an app update loads a fresh drawable instead of a cached one.
            BaseRequestOptions signature = themedOptions.signature(new ObjectKey(java.util.Arrays.asList(context.getResources().getConfiguration().uiMode & 48, versionKey)));
            ((RequestBuilder) signature).into(appCompatImageView);
        } else {
            // Icons given as a URL go straight through Glide with its default caching and no extra
            // signature.
            RequestManager requestManager2 = Glide.with(appCompatImageView);
            requestManager2.load(levelIconUrl).into(appCompatImageView);
        }
        ((ItemPackLevelBinding)binding).llSteps.setVisibility(item.isPass ? View.VISIBLE : View.INVISIBLE);
        ((ItemPackLevelBinding)binding).llTime.setVisibility(item.isPass ? View.VISIBLE : View.INVISIBLE);
        ((ItemPackLevelBinding)binding).ivStar.setVisibility(item.isPass ? View.VISIBLE : View.INVISIBLE);
        ((ItemPackLevelBinding)binding).tvStep.setText(String.valueOf(item.steps));
        ((ItemPackLevelBinding)binding).tvTime.setText(TimeFormatter.formatTime(item.times));
        Integer targetSteps = item.targetSteps;
        // The target text is formatted only when targetSteps is set, so a value of 12 fills the
        // format string with 12. A null target leaves the text empty and hides the view.
        String obj = targetSteps != null ? ((ItemPackLevelBinding)binding).rootContainer.getContext().getString(R.string.pack_level_target_steps_format, targetSteps) : null;
        if (obj == null) {
            obj = "";
        }
        binding.tvTargetSteps.setText(obj);
        binding.tvTargetSteps.setVisibility(targetSteps != null ? View.VISIBLE : View.INVISIBLE);
        binding.ivStar.setStarCount(item.stars);
        // Open levels show the arrow and locked ones show the lock icon.
        binding.ivArrowRight.setImageResource(z ? R.mipmap.game_action_right : R.mipmap.lock);
        // A new listener is made on every bind, so it always holds the item, the open flag and the
        // binding of the current position, even after the row view is recycled.
        binding.rootContainer.setOnClickListener(new PackClickListener(z, (PackListActivity) fragment, item, this, binding));
    }

    @Override
    public final int getItemCount() {
        // Row count follows items exactly.
        return this.items.size();
    }
}
