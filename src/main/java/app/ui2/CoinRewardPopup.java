/*
 * Shows a full-screen blurred popup that announces a coin reward, offers to collect it plainly or
 * multiplied after an ad, and plays confetti. The constructor decodes the flag bits, builds the
 * lazily inflated binding and wires the click and dismiss listeners. It also uses the ad-ready
 * flag, the ad-free flag and the reward to decide whether the ad button appears. collectCoins
 * credits the reward to CoinBank once per popup. It can also spawn one coin view per coin that
 * flies toward the counter icon. The static shownCount counts constructions across all instances.
 */
package app.ui2;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import ads.AdController;
import ads.AdManager;
import ads.AdsHelper;
import app.bridge.CoroutineLauncher;
import app.progress.CoinBank;
import app.shell.AttachStateListener;
import base.BaseActivity;
import billing.PremiumFlags;
import com.alnobex.games.common.GameApp;
import com.alnobex.games.common.ui.AnimationButtonView;
import com.alnobex.games.common.ui.CoinAnimationView;
import kotlin.Lazy;
import databinding.PopupCoinBinding;
import kotlin.jvm.functions.Function0;
import helpers.KonfettiHolder;
import helpers.KonfettiRunnable;
import util.TimeFormatter;
import viewfactory.BindingFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.Random;

import nl.dionsegijn.konfetti.KonfettiView;

import saiwen.game.syberen.R;

public final class CoinRewardPopup extends BlurPopupWindow {
    /**
     * Base reward, and also the number of coin views the fly animation spawns, so a large reward
     * creates that many views.
     */
    public final int coins;
    /**
     * Set on the first collectCoins call and never reset by this class, so each popup credits
     * coins once.
     */
    public boolean collecting;
    /**
     * Either 2 or 0, as decoded from flag bit 4, and applied only when collectCoins is asked to
     * multiply.
     */
    public final int multiplier;
    public final Lazy binding;
    /**
     * Null when flag bit 16 is set, whatever listener was passed.
     */
    public final Function0 onDismissCallback;
    /**
     * Static, so it keeps growing across popup instances. From the second construction on, a
     * DataSyncJob is launched.
     */
    public static int shownCount;

    public CoinRewardPopup(BaseActivity baseActivity, int i, Function0 adListener, int i2) {
        super(baseActivity);
        // Flag bits in i2 pick the multiplier, the badge visibility and whether the callback is kept.
        int multiplierValue = (i2 & 4) != 0 ? 2 : 0;
        boolean showBadge = (i2 & 8) != 0;
        if ((i2 & 16) != 0) {
            adListener = null;
        }
        this.coins = i;
        this.multiplier = multiplierValue;
        this.onDismissCallback = adListener;
        // The binding is inflated on the first getBinding call, which setContentView below
        // triggers.
        this.binding = CoroutineLauncher.lazy(new BindingFactory(baseActivity, 7));
        // Nine result images, one of which is chosen at random at the end of the constructor.
        Integer[] passedImages = {R.mipmap.passed_txt_0, R.mipmap.passed_txt_1, R.mipmap.passed_txt_2,
                R.mipmap.passed_txt_3, R.mipmap.passed_txt_4, R.mipmap.passed_txt_5, R.mipmap.passed_txt_6,
                R.mipmap.passed_txt_7, R.mipmap.passed_txt_8};
        // Incremented before the check near the end, so the first popup sees 1 and skips the sync,
        // while the second sees 2 and launches it.
        shownCount++;
        setClippingEnabled(false);
        setFocusable(true);
        setTouchable(true);
        setContentView(getBinding().root);
        // -1 is MATCH_PARENT for both dimensions, so with clipping disabled the popup covers the
        // whole window.
        setWidth(-1);
        setHeight(-1);
        setBackgroundDrawable(new ColorDrawable(0));
        com.bumptech.glide.d_2.C(getBinding().overlay);
        getBinding().closeButton.setOnClickListener(new DialogClickListener(this, 0));
        // Adds an explicit plus sign, so a reward of 25 shows as +25.
        getBinding().coinsText.setText(String.format("+%d", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1)));
        getBinding().multiplierText.setText(baseActivity.getString(R.string.coin_x, Integer.valueOf(this.multiplier)));
        AppCompatImageView ivCoin = getBinding().ivCoin;
        // Rotates the coin from 0 to 360 degrees over one second. It repeats forever (-1) and
        // reverses each cycle, so it turns back and forth.
        ValueAnimator ofFloat = ObjectAnimator.ofFloat(getBinding().ivCoin, "rotationY", new float[]{0.0f, 360.0f}).setDuration(1000);
        ofFloat.setRepeatCount(-1);
        ofFloat.setRepeatMode(ValueAnimator.REVERSE);
        com.bumptech.glide.d_2.F0(ivCoin, ofFloat);
        // 0 is VISIBLE and 8 is GONE, so a hidden badge takes no layout space.
        getBinding().badgeView.setVisibility(showBadge ? 0 : 8);
        getBinding().btnContinueWithAd.setOnClickListener(new DialogClickListener(this, 1));
        getBinding().btnNoThanks.setOnClickListener(new DialogClickListener(this, 2));
        Application app = GameApp.app;
        AdsHelper.getAdManager();
        Object ready = AdController.readyFlag.getValue();
        Boolean isTrue = Boolean.TRUE;
        boolean showAdButton = true;
        // The ad button shows only if the controller reports ready, adFreeLive is exactly FALSE
        // (null also hides it) and the reward is positive. For example, a reward of 0 hides it
        // even when an ad is ready.
        if (!Objects.equals(ready, isTrue) || !Objects.equals(PremiumFlags.adFreeLive.getValue(), Boolean.FALSE) || i <= 0) {
            showAdButton = false;
        }
        AnimationButtonView animationButtonView = getBinding().animationButton;
        View button = getBinding().btnContinueWithAd;
        button.addOnAttachStateChangeListener(new AttachStateListener(animationButtonView, 6));
        // 4 is INVISIBLE, so a hidden ad button still keeps its place in the layout.
        getBinding().btnContinueWithAd.setVisibility(showAdButton ? 0 : 4);
        if (!showAdButton) {
            getBinding().btnNoThanks.setVisibility(View.VISIBLE);
        } else {
            getBinding().btnNoThanks.setAlpha(0.0f);
            Animator fadeIn = ObjectAnimator.ofFloat(getBinding().btnNoThanks, View.ALPHA, new float[]{0.0f, 1.0f}).setDuration(1500);
            fadeIn.setStartDelay(1000);
            fadeIn.start();
        }
        setOnDismissListener(new DismissListener(this));
        // Only an exactly TRUE adFreeLive skips the banner, so FALSE or null still shows it.
        if (!Objects.equals(PremiumFlags.adFreeLive.getValue(), isTrue)) {
            AdManager adManager = AdsHelper.getAdManager();
            FrameLayout container = getBinding().adsContainer;
            ((AdController) adManager).showBanner(container, "ca-app-pub-0000000000000000/0000000000");
        }
        Lazy konfettiHolder = KonfettiHolder.holder;
        KonfettiView konfettiView = getBinding().konfettiView;
        // Posting starts the confetti later on the UI thread instead of inside the constructor.
        konfettiView.post(new KonfettiRunnable(konfettiView));
        if (shownCount >= 2) {
            CoroutineLauncher.launch(CoroutineLauncher.scopeOf(baseActivity), null, 0, new DataSyncJob(baseActivity, null), 3);
        }
        AppCompatImageView passedImage = getBinding().passedImage;
        // nextInt(9) yields 0 to 8, which matches the nine entries of passedImages.
        passedImage.setImageResource(passedImages[kotlin.random.Random.Default.nextInt(9)].intValue());
    }

    @Override
    public final void applyBlur(Window window, Bitmap bitmap, boolean z) {
        BlurPopupWindow.showBlurred(this, window, bitmap, 200, 0, z, 56);
    }

    public final PopupCoinBinding getBinding() {
        return (PopupCoinBinding) this.binding.getValue();
    }

    /**
     * z multiplies the reward and z2 plays the flying-coin animation. For example, 30 coins with
     * multiplier 2 adds 60 when z is true and 30 when it is false.
     */
    public final void collectCoins(boolean z, boolean z2) {
        if (this.collecting) {
            return;
        }
        this.collecting = true;
        Lazy store = CoinBank.store;
        int count = this.coins;
        CoinBank.addCoins(z ? this.multiplier * count : count);
        if (z2) {
            CoinAnimationView coinAnimationView = getBinding().coinAnimationView;
            AppCompatImageView fromView = getBinding().ivCoin;
            ImageView toView = getBinding().coinCounter.getIconView();
            int gravity = CoinAnimationView.DEFAULT_GRAVITY;
            // An animation still running from an earlier call is cancelled before new coin views
            // are added.
            Animator previous = coinAnimationView.animator;
            if (previous != null) {
                previous.cancel();
            }
            // 17 is the value of Gravity.CENTER, requested for both the source coin and the
            // counter icon.
            Point point = coinAnimationView.computeGravityPosition(fromView, 17, 0, 0);
            Point target = coinAnimationView.computeGravityPosition(toView, 17, 0, 0);
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            // One ImageView is spawned per coin, so a reward of zero spawns none.
            for (int n = 0; n < count; n++) {
                int x = point.x;
                int y = point.y;
                Random random = new Random();
                // Scatter each coin at a random point inside a circle of radius 150 around the source.
                int startX = random.nextInt(300) - 150 + x;
                // dx lies in -150..149, so 22500 - dx*dx stays non-negative and sqrt is the
                // half-height of the circle at that x. For example, dx 90 gives sqrt 120 and a y
                // span from y-120 to y+120.
                int dx = startX - x;
                double sqrt = Math.sqrt(22500 - dx * dx);
                double centerY = y;
                int minY = (int) (-sqrt + centerY);
                int range = (int) (sqrt + centerY) - minY;
                Point start;
                // At dx -150 the span is empty, and nextInt would throw for a bound of 0, so the
                // coin is placed at minY instead.
                if (range <= 0) {
                    start = new Point(startX, minY);
                } else {
                    int startY = random.nextInt(range) + minY;
                    start = new Point(startX, startY);
                }
                ImageView coin = new ImageView(coinAnimationView.getContext());
                coin.setImageResource(R.mipmap.coin);
                // Each coin is 50 dp square, and subtracting half the size from the margins
                // centres the view on its start point.
                int size = TimeFormatter.dpToPx(50.0f);
                FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(size, size);
                int half = size / 2;
                layoutParams2.leftMargin = start.x - half;
                layoutParams2.topMargin = start.y - half;
                coinAnimationView.addView(coin, layoutParams2);
                arrayList.add(coin);
                arrayList2.add(start);
            }
            // Drives progress from 0 to 1 over one second. The update listener receives the coin
            // views, their start points and the target.
            ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
            ofFloat.setDuration(1000);
            ofFloat.addUpdateListener(new CoinFlyUpdateListener(arrayList, arrayList2, target, 0));
            // The first end listener is given the animation view. The second, added after start,
            // is given this popup.
            ofFloat.addListener(new AnimatorEndListener(coinAnimationView, 0));
            ofFloat.start();
            coinAnimationView.animator = ofFloat;
            ofFloat.addListener(new AnimatorEndListener(this, 1));
        }
    }
}
