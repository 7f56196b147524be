package observers;

import androidx.lifecycle.Observer;

import com.alnobex.games.common.ui.CoinView;

/** Shows the coin balance, as it changes, in the coin counter. */
public final class ViewObserver implements Observer {
    public final CoinView view;
    public final int kind;

    public ViewObserver(CoinView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object coins) {
        view.binding.tvCoin.setText(String.valueOf(coins == null ? 0L : (Long) coins));
    }
}
