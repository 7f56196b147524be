/*
 * Base screen for choosing a pack. Subclasses supply the items, the per-item binding and the game
 * config. This class inflates the layout lazily, wires the back button and a vertical list with
 * spacing, and attaches the pack adapter together with its selection callback. Each resume starts
 * FindCurrentIndexJob on the IO dispatcher.
 */
package app.ui2;

import kotlinx.coroutines.Dispatchers;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import kotlin.Lazy;
import bindings.ActivityPackBinding;
import base.GameActivityBase;
import game.GameType;
import app.bridge.CoroutineLauncher;

public abstract class LevelSelectActivity extends GameActivityBase {
    public static final int DEFAULT_POSITION = 0;
    public final Lazy binding = CoroutineLauncher.lazy(new LazyInflaterFactory(this, 1));
    /**
     * Starts at -1, which is outside any list position.
     */
    public int selectedIndex = -1;
    public final Lazy adapter = CoroutineLauncher.lazy(new LazyInflaterFactory(this, 0));

    public abstract void bindItem(PackItem packItem);

    public abstract ArrayList getItems();

    public abstract GameType getConfig();

    public final ActivityPackBinding getBinding() {
        return (ActivityPackBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The first getBinding call inflates the layout through the lazy holder, and later calls
        // reuse it.
        setContentView(getBinding().root);
        getBinding().backButton.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 6));
        getBinding().packList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().packList.addItemDecoration(new ListSpacingDecoration(0));
        ((PackAdapter) this.adapter.getValue()).onSelected = new UiCallback(this, 2);
        getBinding().packList.setAdapter((PackAdapter) this.adapter.getValue());
    }

    @Override
    public final void onResume() {
        super.onResume();
        CoroutineLauncher.launch(this, Dispatchers.getIO(), 0, new FindCurrentIndexJob(this, null), 2);
    }
}
