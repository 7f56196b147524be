/*
 * Shows a screen of ranking rows. The view binding is built lazily and reused; the back button, a
 * vertical RecyclerView, its item decoration and the shared adapter are wired first. Then one
 * leaderboard task is started per RankType value. Each task's completion goes to a callback that
 * carries that type's subtitle text and a click listener tied to the type's position in the loop.
 */
package com.alnobex.games.common.ui;

import app.bridge.CoroutineLauncher;

import callback.ResultCallback;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.nativeAds.ClickActions;
import com.google.android.gms.tasks.TaskCompletionSource;

import ranking.RankClickListener;

import databinding.RankBinding;

import base.GameActivityBase;

import games.connect.LeaderboardRepository;

import viewfactory.BindingFactory;

import app.ui2.MixedListAdapter;
import app.ui2.RankType;
import app.ui2.RankItemDecoration;

import kotlin.Lazy;

import completion.OnCompleteHandler;

import services.ServiceLocator;

import games.connect.LeaderboardComponent;

public final class RankActivity extends GameActivityBase {
    /**
     * Every binding.getValue() call in onCreate reads this one Lazy, so all the views wired below
     * come from the same binding object.
     */
    public final Lazy binding = CoroutineLauncher.lazy(new BindingFactory(this, 8));
    /**
     * The adapter is set on the RecyclerView in onCreate and stays reachable through this
     * activity.
     */
    public final MixedListAdapter adapter = new MixedListAdapter();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((RankBinding) this.binding.getValue()).root);
        ((RankBinding) this.binding.getValue()).backButton.setOnClickListener(new ClickActions(this, 13));
        ((RankBinding) this.binding.getValue()).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((RankBinding) this.binding.getValue()).recyclerView.addItemDecoration(new RankItemDecoration());
        ((RankBinding) this.binding.getValue()).recyclerView.setAdapter(this.adapter);
        // index follows the loop position of each RankType: the first value gets 0, the second 1,
        // and so on. It is raised only after that type's task has been started.
        int index = 0;
        // Loads the score of every leaderboard
        for (RankType rankType : RankType.values()) {
            String string = getString(rankType.subtitleRes);
            RankClickListener listener = new RankClickListener(rankType, this, index);
            ResultCallback callback = new ResultCallback(2, 0, this, string, listener);
            // The leaderboard repository is looked up again on every loop pass.
            LeaderboardRepository repository = (LeaderboardRepository) (LeaderboardComponent) ServiceLocator.getInstance().leaderboards;
            // The completion source is read from the repository's reference at the moment each
            // task is created.
            TaskCompletionSource source = (TaskCompletionSource) repository.sourceReference.get();
            LeaderboardRepository.createTask(repository.client, source).addOnCompleteListener(new OnCompleteHandler(callback, 6, this));
            index++;
        }
    }
}
