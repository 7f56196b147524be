/*
 * Single-argument callback whose mode, fixed at construction, picks one of two MainActivity
 * updates. Mode 0 takes a b9.g_2 player, or null, and fills the name text and the avatar image.
 * Any other mode takes a Boolean: true hides the ad container, and false shows it and asks the ad
 * manager for a banner. Both return Unit.
 */
package app.ui2;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import ads.AdController;
import ads.AdManager;

import com.alnobex.games.common.GameApp;
import com.alnobex.games.common.ui.MainActivity;

import ads.AdsHelper;

import saiwen.game.syberen.R;

import kotlin.Pair;
import kotlin.collections.ArraysKt;

public final class MainActivityUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final MainActivity activity;

    public MainActivityUpdater(MainActivity mainActivity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The cast accepts null, which takes the first branch below.
                b9.g_2 player = (b9.g_2) obj;
                Integer placeholder = Integer.valueOf((int) R.mipmap.avatar0_default);
                // With no player the name shows "--", and the avatar gets the default image after
                // c6.f_2.c(avatarView).a() is called on it.
                if (player == null) {
                    int index = MainActivity.DEFAULT_INDEX;
                    this.activity.getBinding().tvPlayerName.setText("--");
                    AppCompatImageView avatarView = this.activity.getBinding().ivAvatar;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avatarView, "mView.ivAvatar");
                    c6.f_2.c(avatarView).a();
                    this.activity.getBinding().ivAvatar.setImageResource(R.mipmap.avatar0_default);
                } else {
                    int index = MainActivity.DEFAULT_INDEX;
                    this.activity.getBinding().tvPlayerName.setText(player.V1());
                    AppCompatImageView avatarView = this.activity.getBinding().ivAvatar;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avatarView, "mView.ivAvatar");
                    Uri iconUri = player.Y1();
                    MainActivity mainActivity = this.activity;
                    Context context = avatarView.getContext();
                    // The image loader is created lazily. The second read inside the lock on
                    // o5.a_2.a stops two threads that both saw null from each building and storing
                    // a separate loader.
                    o5.n_2 imageLoader = o5.a_2.b;
                    if (imageLoader == null) {
                        synchronized (o5.a_2.a) {
                            imageLoader = o5.a_2.b;
                            if (imageLoader == null) {
                                context.getApplicationContext();
                                imageLoader = a9.g_2.k(context);
                                o5.a_2.b = imageLoader;
                            }
                        }
                    }
                    // The request targets avatarView and loads iconUri through a UriRequestFactory
                    // bound to this activity for Uri values. The default avatar resource goes into
                    // both fields z and B.
                    x5.h_2 request = new x5.h_2(avatarView.getContext());
                    request.c = iconUri;
                    request.d = new z5.b_2(avatarView);
                    request.H = null;
                    request.I = null;
                    request.O = 0;
                    UriRequestFactory uriRequestFactory = new UriRequestFactory(mainActivity);
                    request.j = new Pair(uriRequestFactory, Uri.class);
                    request.l = o2.k_2.s(ArraysKt.toMutableList(new a6.a_2[]{new a6.a_2()}));
                    request.z = placeholder;
                    request.A = null;
                    request.B = placeholder;
                    request.C = null;
                    imageLoader.b(request.a());
                }
                return kotlin.Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                // A null Boolean fails this check with an exception before any view changes.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    int index = MainActivity.DEFAULT_INDEX;
                    this.activity.getBinding().flAdsContainer.setVisibility(View.GONE);
                } else {
                    int index = MainActivity.DEFAULT_INDEX;
                    // The container is made visible before the banner is requested into it.
                    this.activity.getBinding().flAdsContainer.setVisibility(View.VISIBLE);
                    Application application = GameApp.app;
                    AdManager adManager = AdsHelper.getAdManager();
                    CardView cardView = this.activity.getBinding().flAdsContainer;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cardView, "mView.flAdsContainer");
                    ((AdController) adManager).showBanner(cardView, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
