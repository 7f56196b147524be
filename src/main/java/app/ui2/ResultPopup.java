/*
 * Shows a full-screen blurred result popup with a title, the elapsed time, the move count, a rank
 * filled in later, confetti and, unless ad-free, a banner. The rank starts as -- while RankLoader
 * runs on a new IO-backed scope with the Main dispatcher; it receives the popup, the activity, str
 * and the time. Through DialogButtonClick, the close button only dismisses, while the continue
 * button runs onContinue before dismissing.
 */
package app.ui2;

import kotlinx.coroutines.Dispatchers;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.AdController;
import ads.AdManager;
import ads.AdsHelper;
import app.bridge.CoroutineLauncher;
import app.progress.RacingPassViewFactory;
import billing.PremiumFlags;
import com.alnobex.games.common.GameApp;
import kotlin.Lazy;
import databinding.PopupResultBinding;
import kotlin.jvm.functions.Function0;
import helpers.KonfettiHolder;
import helpers.KonfettiRunnable;
import kotlin.random.Random;
import kotlinx.coroutines.CoroutineScope;
import util.TimeFormatter;

import java.util.Objects;

import nl.dionsegijn.konfetti.KonfettiView;

import saiwen.game.syberen.R;

public final class ResultPopup extends BlurPopupWindow {
    public static final int DEFAULT_RESULT = 0;
    public final Lazy binding;
    public final Function0 onContinue;

    public ResultPopup(boolean z, long j, int i, String str, FrameAwareActivity frameAwareActivity, Function0 provider0) {
        super(frameAwareActivity);
        // Assigned before any button is wired, because DialogButtonClick reads it on click.
        this.onContinue = provider0;
        // Each popup builds its own scope for the rank lookup.
        CoroutineScope createScope = TimeFormatter.createScope(Dispatchers.getIO());
        this.binding = CoroutineLauncher.lazy(new RacingPassViewFactory(frameAwareActivity, 1));
        setClippingEnabled(false);
        setFocusable(true);
        setTouchable(true);
        setContentView(getBinding().root);
        setWidth(-1);
        setHeight(-1);
        setBackgroundDrawable(new ColorDrawable(0));
        com.bumptech.glide.d_2.C(getBinding().overlay);
        getBinding().closeButton.setOnClickListener(new DialogButtonClick(this, 0));
        // z true shows the new-record title. Otherwise nextInt(2) picks index 0 or 1 of two praise
        // titles.
        if (z) {
            getBinding().titleText.setText(R.string.new_record);
        } else {
            TextView titleText = getBinding().titleText;
            Integer[] titles = {R.string.excellent, R.string.great};
            titleText.setText(titles[Random.Default.nextInt(2)].intValue());
        }
        // j is formatted for display here and is also passed to RankLoader for the rank lookup.
        getBinding().timeText.setText(TimeFormatter.formatTime(j));
        getBinding().movesText.setText(frameAwareActivity.getString(R.string.racing_pass_moves_format, Integer.valueOf(i)));
        // Shown until RankLoader supplies the rank.
        getBinding().rankText.setText("--");
        CoroutineLauncher.launch(createScope, Dispatchers.getMain(), 0, new RankLoader(this, frameAwareActivity, str, j, null), 2);
        getBinding().continueButton.setOnClickListener(new DialogButtonClick(this, 1));
        getBinding().shareButton.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(frameAwareActivity, 11));
        // Only an exactly TRUE adFreeLive skips the banner, so FALSE or null still shows it.
        if (!Objects.equals(PremiumFlags.adFreeLive.getValue(), Boolean.TRUE)) {
            Application app = GameApp.app;
            AdManager adManager = AdsHelper.getAdManager();
            FrameLayout adsContainer = getBinding().adsContainer;
            ((AdController) adManager).showBanner(adsContainer, "ca-app-pub-0000000000000000/0000000000");
        }
        Lazy konfettiHolder = KonfettiHolder.holder;
        KonfettiView konfettiView = getBinding().konfettiView;
        // Posting starts the confetti later on the UI thread instead of inside the constructor.
        konfettiView.post(new KonfettiRunnable(konfettiView));
    }

    @Override
    public final void applyBlur(Window window, Bitmap bitmap, boolean z) {
        BlurPopupWindow.showBlurred(this, window, bitmap, 200, 0, z, 56);
    }

    public final PopupResultBinding getBinding() {
        return (PopupResultBinding) this.binding.getValue();
    }
}
