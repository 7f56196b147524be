package platform;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/** Keeps an observer on the live data while the view is attached to a window. */
public final class LevelFinishedCallback implements View.OnAttachStateChangeListener {
    public final LiveData liveData;
    public final int kind;
    public final Observer observer;

    public LevelFinishedCallback(LiveData liveData, int kind, Observer observer) {
        this.liveData = liveData;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        liveData.observeForever(observer);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        liveData.removeObserver(observer);
    }
}
