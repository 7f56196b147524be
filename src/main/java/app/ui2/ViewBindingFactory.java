/*
 * Lazy view-binding builder for three popup layouts, picked by kind: 0 is the hint dialog that
 * BuyStepsPopup uses, 1 is the racing popup, and any other value is the unlock-packet popup. Each
 * branch inflates its layout with the stored context and no parent, looks up every required child
 * in a fixed order, and returns the matching binding. The first absent child ends the chain, and a
 * NullPointerException names it. The root of each layout must have the type it is cast to at the
 * return.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnobex.games.common.ui.AnimationButtonView;

import saiwen.game.syberen.R;

public final class ViewBindingFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Context context;

    public ViewBindingFactory(int kind, Context context) {
        super(0);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // This starts as tv_count because the hint-dialog branch sets missingId only in its else
        // arms. When every lookup succeeds except tv_count, none of those arms runs and this
        // default is the correct name. The unlock-packet branch relies on the same default for its
        // tv_count lookup.
        int missingId = R.id.tv_count;
        Context context = this.context;
        switch (i) {
            case 0:
                // The inflated root has no parent, so its XML layout params are not resolved here,
                // and BuyStepsPopup sizes its window with setWidth and setHeight.
                View view = LayoutInflater.from(context).inflate(R.layout.layout_hint_dialog, (ViewGroup) null, false);
                // The lookup order is btn_close, btn_confirm, btn_with_coin, cl_root, iv_coin,
                // tv_buy_desc, tv_count. For example, if btn_confirm is missing, the else arm
                // paired with that lookup sets missingId to btn_confirm and nothing after it is
                // searched.
                AppCompatImageView btnClose = (AppCompatImageView) binders.ViewBinder.findChild(R.id.btn_close, view);
                if (btnClose != null) {
                    AppCompatTextView btnConfirm = (AppCompatTextView) binders.ViewBinder.findChild(R.id.btn_confirm, view);
                    if (btnConfirm != null) {
                        AppCompatTextView btnWithCoin = (AppCompatTextView) binders.ViewBinder.findChild(R.id.btn_with_coin, view);
                        if (btnWithCoin != null) {
                            FrameLayout clRoot = (FrameLayout) binders.ViewBinder.findChild(R.id.cl_root, view);
                            if (clRoot != null) {
                                // iv_coin must be present before the binding is built, and the
                                // binding itself is made from the root and the other six views.
                                AppCompatImageView ivCoin = (AppCompatImageView) binders.ViewBinder.findChild(R.id.iv_coin, view);
                                if (ivCoin != null) {
                                    AppCompatTextView tvBuyDesc = (AppCompatTextView) binders.ViewBinder.findChild(R.id.tv_buy_desc, view);
                                    if (tvBuyDesc != null) {
                                        AppCompatTextView tvCount = (AppCompatTextView) binders.ViewBinder.findChild(R.id.tv_count, view);
                                        if (tvCount != null) {
                                            // The root is cast to FrameLayout, so the hint
                                            // layout's top-level element must be a FrameLayout.
                                            return new bindings.HintDialogBinding((FrameLayout) view, btnClose, btnConfirm, btnWithCoin, clRoot, tvBuyDesc, tvCount);
                                        }
                                    } else {
                                        missingId = R.id.tv_buy_desc;
                                    }
                                } else {
                                    missingId = R.id.iv_coin;
                                }
                            } else {
                                missingId = R.id.cl_root;
                            }
                        } else {
                            missingId = R.id.btn_with_coin;
                        }
                    } else {
                        missingId = R.id.btn_confirm;
                    }
                } else {
                    missingId = R.id.btn_close;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            case 1:
                View view2 = LayoutInflater.from(context).inflate(R.layout.layout_racing_popup, (ViewGroup) null, false);
                // In this branch missingId is set before each lookup instead of in else arms, so
                // at the throw it already holds the id that failed.
                missingId = R.id.btn_start;
                AppCompatTextView startButton = (AppCompatTextView) binders.ViewBinder.findChild(R.id.btn_start, view2);
                if (startButton != null) {
                    missingId = R.id.cl_content;
                    ConstraintLayout contentLayout = (ConstraintLayout) binders.ViewBinder.findChild(R.id.cl_content, view2);
                    if (contentLayout != null) {
                        // The root is cast only after cl_content is found, and RacingPopupBinding
                        // receives it twice: once as the root and once in the fourth slot.
                        ConstraintLayout racingRoot = (ConstraintLayout) view2;
                        missingId = R.id.fl_count_down;
                        FrameLayout countDownLayout = (FrameLayout) binders.ViewBinder.findChild(R.id.fl_count_down, view2);
                        if (countDownLayout != null) {
                            missingId = R.id.tv_count_down;
                            AppCompatTextView countDownText = (AppCompatTextView) binders.ViewBinder.findChild(R.id.tv_count_down, view2);
                            if (countDownText != null) {
                                missingId = R.id.tv_game_name;
                                AppCompatTextView gameNameText = (AppCompatTextView) binders.ViewBinder.findChild(R.id.tv_game_name, view2);
                                if (gameNameText != null) {
                                    missingId = R.id.tv_racing;
                                    // tv_racing only decides whether the binding is returned. The
                                    // binding gets the root, btn_start, cl_content, the root
                                    // again, fl_count_down, tv_count_down and tv_game_name.
                                    AppCompatTextView racingText = (AppCompatTextView) binders.ViewBinder.findChild(R.id.tv_racing, view2);
                                    if (racingText != null) {
                                        return new bindings.RacingPopupBinding(racingRoot, startButton, contentLayout, racingRoot, countDownLayout, countDownText, gameNameText);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(missingId)));
            default:
                View view3 = LayoutInflater.from(context).inflate(R.layout.layout_unlock_packet, (ViewGroup) null, false);
                // The unlock-packet lookups run in the order anim_view_get_more_coins, btn_close,
                // btn_confirm, btn_get_more_coins, cl_root, iv_coin, tv_count, tv_desc, and they
                // mix both styles. Else arms name the first six, the initial tv_count default
                // covers tv_count, and tv_desc is set just before its own lookup.
                AnimationButtonView animView = (AnimationButtonView) binders.ViewBinder.findChild(R.id.anim_view_get_more_coins, view3);
                if (animView != null) {
                    AppCompatImageView closeButton = (AppCompatImageView) binders.ViewBinder.findChild(R.id.btn_close, view3);
                    if (closeButton != null) {
                        AppCompatTextView confirmButton = (AppCompatTextView) binders.ViewBinder.findChild(R.id.btn_confirm, view3);
                        if (confirmButton != null) {
                            AppCompatTextView moreCoinsButton = (AppCompatTextView) binders.ViewBinder.findChild(R.id.btn_get_more_coins, view3);
                            if (moreCoinsButton != null) {
                                FrameLayout packetRoot = (FrameLayout) binders.ViewBinder.findChild(R.id.cl_root, view3);
                                if (packetRoot != null) {
                                    AppCompatImageView coinIcon = (AppCompatImageView) binders.ViewBinder.findChild(R.id.iv_coin, view3);
                                    if (coinIcon != null) {
                                        AppCompatTextView countText = (AppCompatTextView) binders.ViewBinder.findChild(R.id.tv_count, view3);
                                        if (countText != null) {
                                            // For example, if every view up to tv_count is found
                                            // but tv_desc is not, missingId has been switched to
                                            // tv_desc here, so the message names tv_desc and not
                                            // tv_count.
                                            missingId = R.id.tv_desc;
                                            AppCompatTextView descText = (AppCompatTextView) binders.ViewBinder.findChild(R.id.tv_desc, view3);
                                            if (descText != null) {
                                                return new bindings.UnlockPacketBinding((FrameLayout) view3, animView, closeButton, confirmButton, moreCoinsButton, packetRoot, countText, descText);
                                            }
                                        }
                                    } else {
                                        missingId = R.id.iv_coin;
                                    }
                                } else {
                                    missingId = R.id.cl_root;
                                }
                            } else {
                                missingId = R.id.btn_get_more_coins;
                            }
                        } else {
                            missingId = R.id.btn_confirm;
                        }
                    } else {
                        missingId = R.id.btn_close;
                    }
                } else {
                    missingId = R.id.anim_view_get_more_coins;
                }
                // Every branch throws instead of returning null, so a caller never gets a null
                // binding, and a layout missing a child fails on the first invoke.
                throw new NullPointerException("Missing required view with ID: ".concat(view3.getResources().getResourceName(missingId)));
        }
    }
}
