/*
 * Base screen that lists a pack's levels in a vertical RecyclerView and leaves the pack data and
 * selection handling to subclasses. onCreate reads the pack index, inflates the lazy binding, sets
 * the title and attaches the lazily built adapter with its item listener. onResume launches
 * LevelIndexLoader on the IO dispatcher each time the screen returns. onSaveInstanceState writes
 * the pack index back, so a recreated activity can read it again.
 */
package app.ui2;

import kotlinx.coroutines.Dispatchers;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.CoroutineLauncher;
import base.BaseActivity;
import game.GameType;
import kotlin.Lazy;
import databinding.ActivityPackBinding;

import java.util.ArrayList;

import saiwen.game.syberen.R;

public abstract class PackListActivity extends PackLevelFragment {
    public static final int DEFAULT_PACK = 0;
    public final Lazy adapter;
    public final Lazy binding;
    public int pendingIndex;
    public int packIndex;

    public PackListActivity() {
        // -1 until onCreate reads the real index.
        this.packIndex = -1;
        this.binding = CoroutineLauncher.lazy(new LazyViewFactory(this, 1));
        this.adapter = CoroutineLauncher.lazy(new LazyViewFactory(this, 0));
        // -1 marks that no index is pending.
        this.pendingIndex = -1;
    }

    public abstract ArrayList getPacks();

    public abstract GameType getPackSource();

    public final ActivityPackBinding getBinding() {
        return (ActivityPackBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A fresh start has no saved state, so the index comes from the launching Intent's extras.
        // After recreation, the saved bundle holds it.
        if (bundle == null) {
            bundle = getIntent().getExtras();
        }
        // getInt returns 0 when the pkgIndex key is absent.
        this.packIndex = bundle.getInt("pkgIndex");
        setContentView(getBinding().root);
        // The title is one-based, so pack index 0 is titled as pack 1.
        getBinding().titleText.setText(getString(R.string.pack_title_format, Integer.valueOf(this.packIndex + 1)));
        getBinding().backButton.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 7));
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.addItemDecoration(new ListSpacingDecoration(1));
        RecyclerView recyclerView = getBinding().recyclerView;
        Lazy adapter = this.adapter;
        recyclerView.setAdapter((PackLevelAdapter) adapter.getValue());
        ((PackLevelAdapter) adapter.getValue()).itemListener = new UiCallback(this, 3);
    }

    public abstract void onPackSelected(LevelItem levelItem);

    @Override
    public final void onResume() {
        super.onResume();
        // Relaunched on every resume, so coming back from a level reloads the list.
        CoroutineLauncher.launch(this, Dispatchers.getIO(), 0, new LevelIndexLoader(this, null), 2);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt("pkgIndex", this.packIndex);
    }
}
