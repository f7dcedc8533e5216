/*
 * Runs the card draw shown after a daily sign-in. The user taps one of three face-down cards,
 * which locks all three and asks the presenter to redo the sign-in request. The presenter answers
 * through showSignInResult or showSignInError. On success the response's awards are split into a
 * big prize and up to two others. The chosen card flips to show the big prize, and 100 ms after
 * that flip ends the other two flip to show the rest. onCardSelected records the chosen card and
 * the two other positions, and the flip callbacks read them later.
 */
package com.brivivia.android.ui2.sign;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppActivitySignResultBinding;
import com.brivivia.android.ui2.sign.bean.SignAward;
import com.brivivia.android.ui2.sign.bean.SignResponse;
import com.brivivia.framework.base.BaseMvpActivity;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.sign.SignLoadingDialog;
import app.exposure.BoxEventTracker;
import app.exposure.VipStatReporter;
import app.sign3.DaySignInPresenter;
import app.common.StatusBarHelper;
import app.util.ToastUtils;

import java.util.List;

/**
 * 签到结果
 */
public class SignResultActivity extends BaseMvpActivity<DaySignInPresenter> implements View.OnClickListener, DaySignInPresenter.SignInView {

    public AppActivitySignResultBinding binding;

    /**
     * Written by onCardSelected. While it is null, a sign-in result binds prizes but flips no
     * card.
     */
    public View selectedCardView;
    public int selectedCardIndex;
    public ImageView selectedCardImage;
    /**
     * The 1-based positions of the two unchosen cards. They later show secondPrize and thirdPrize.
     */
    public int firstOtherIndex;
    public int secondOtherIndex;

    /**
     * Filled by bindPrizes and never cleared here. A later response overwrites bigPrize if it has
     * a flag-1 award, but keeps second and third prizes that are already set.
     */
    public SignAward bigPrize = null;
    public SignAward secondPrize = null;
    public SignAward thirdPrize = null;

    /**
     * Created by showLoading and dismissed by both result callbacks.
     */
    public SignLoadingDialog loadingDialog;

    @Override
    public DaySignInPresenter createPresenter() {
        return new DaySignInPresenter(this);
    }

    @Override
    public View createContentView() {
        binding = AppActivitySignResultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the same transition pair used on entry in onCreate.
        overridePendingTransition(R.anim.app_sign_result_activity_in, R.anim.app_sign_result_activity_out);
    }

    public final void initView() {
        // The tip text comes from a static getter on DaySignFragment. When it is empty, the
        // layout's default text stays.
        if (!TextUtils.isEmpty(DaySignFragment.getSignTipText())) {
            binding.tvSignTip.setText(DaySignFragment.getSignTipText());
        }
        playEntranceAnimation(binding.layoutContent);
        binding.layoutRoot.setClickable(false);
        binding.layoutCard1.setOnClickListener(this);
        binding.layoutCard2.setOnClickListener(this);
        binding.layoutCard3.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each card passes its container, its image and its 1-based position to onCardSelected.
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.layout_card_1:
                onCardSelected(binding.layoutCard1, binding.ivCard1, 1);
                break;
            case R.id.layout_card_2:
                onCardSelected(binding.layoutCard2, binding.ivCard2, 2);
                break;
            case R.id.layout_card_3:
                onCardSelected(binding.layoutCard3, binding.ivCard3, 3);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.app_sign_result_activity_in, R.anim.app_sign_result_activity_out);
        StatusBarHelper.setImmersiveStatusBar(this, false);
        initView();
    }

    @Override
    public void showLoading() {
        loadingDialog = new SignLoadingDialog(this);
        loadingDialog.show();
    }

    /**
     * Sorts awards by flag. Example: results [A flag 0, B flag 1, C flag 0, D flag 0] give
     * bigPrize B, secondPrize A and thirdPrize C, while D is dropped. Only the flag-1 award is
     * tracked, labelled with its coin value followed by its name.
     */
    public final void bindPrizes(SignResponse response) {
        if (response == null) {
            return;
        }
        List<SignAward> prizes = response.getResults();
        if (prizes != null) {
            for (SignAward prize : prizes) {
                if (prize.getFlag() == 1) {
                    bigPrize = prize;
                    BoxEventTracker.trackSignIn(true, null, prize.getCoin() + prize.getName(), getPageSource());
                } else {
                    if (secondPrize == null) {
                        secondPrize = prize;
                    } else {
                        if (thirdPrize == null) {
                            thirdPrize = prize;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showSignInResult(SignResponse response) {
        // If the activity is no longer alive, nothing happens, not even dismissing the loading
        // dialog.
        if (!SdkUtils.isAlive(this)) {
            return;
        }

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // On a null response the toast is shown and the cards stay locked, because onCardSelected
        // disabled them and nothing re-enables them.
        if (response == null) {
            ToastUtils.showShortToast("网络异常");
            return;
        }

        // Any non-zero isVip counts as VIP for the report.
        VipStatReporter.reportBoxVipSignIn(response.getSignCoin(), response.getVipSignCoin(), response.getIsVip() != 0);

        bindPrizes(response);

        // Runs after bindPrizes because the flip callbacks read the prize fields.
        flipSelectedCard();

        ToastUtils.showShortToast("奖品已发放，可在获取记录查看");

    }

    @Override
    public void showSignInError(String message) {

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // Falls back to a generic failure text. As with a null response, the cards stay
        // unclickable.
        if (TextUtils.isEmpty(message)) {
            message = "签到失败，稍后再试";
        }

        ToastUtils.showShortToast(message);

        BoxEventTracker.trackSignIn(false, message, null, getPageSource());

    }

    /**
     * Maps the chosen card to the other two: 1 gives (2, 3), 2 gives (1, 3), and any other index
     * gives (2, 1).
     */
    public final void onCardSelected(View cardView, ImageView cardImage, int index) {

        this.selectedCardView = cardView;
        this.selectedCardImage = cardImage;
        this.selectedCardIndex = index;
        if (index == 1) {
            this.firstOtherIndex = 2;
            this.secondOtherIndex = 3;
        } else if (index == 2) {
            this.firstOtherIndex = 1;
            this.secondOtherIndex = 3;
        } else {
            this.firstOtherIndex = 2;
            this.secondOtherIndex = 1;
        }

        // All three cards are locked so a second tap cannot start another request. Nothing in this
        // class unlocks them again.
        binding.layoutCard1.setClickable(false);
        binding.layoutCard2.setClickable(false);
        binding.layoutCard3.setClickable(false);
        // Without a presenter no request is sent, and the cards simply stay locked.
        if (presenter != null){
            presenter.reloadSignIn();
        }
    }

    /**
     * Writes an award into card 1, 2 or 3. A null reward or any other index changes nothing. Big
     * prizes get red text and a visible tag and mark. Other awards hide the tag and mark but leave
     * the text color as it was.
     */
    public final void fillCard(int index, SignAward reward, boolean isBig) {

        if (reward == null) {
            return;
        }

        if (index == 1) {
            binding.tvAwardName1.setText(reward.getName());
            binding.tvAwardCoin1.setText(reward.getCoin());
            if (isBig) {
                binding.tvAwardName1.setTextColor(Color.parseColor("#FF343A"));
                binding.tvAwardCoin1.setTextColor(Color.parseColor("#FF343A"));
                binding.viewBigPrizeTag1.setVisibility(View.VISIBLE);
                binding.viewBigPrizeMark1.setVisibility(View.VISIBLE);
            } else {
                binding.viewBigPrizeTag1.setVisibility(View.GONE);
                binding.viewBigPrizeMark1.setVisibility(View.GONE);
            }
            binding.tvAwardName1.setVisibility(View.VISIBLE);
            binding.tvAwardCoin1.setVisibility(View.VISIBLE);
        } else if (index == 2) {
            binding.tvAwardName2.setText(reward.getName());
            binding.tvAwardCoin2.setText(reward.getCoin());
            if (isBig) {
                binding.tvAwardName2.setTextColor(Color.parseColor("#FF343A"));
                binding.tvAwardCoin2.setTextColor(Color.parseColor("#FF343A"));
                binding.viewBigPrizeTag2.setVisibility(View.VISIBLE);
                binding.viewBigPrizeMark2.setVisibility(View.VISIBLE);
            } else {
                binding.viewBigPrizeTag2.setVisibility(View.GONE);
                binding.viewBigPrizeMark2.setVisibility(View.GONE);
            }
            binding.tvAwardName2.setVisibility(View.VISIBLE);
            binding.tvAwardCoin2.setVisibility(View.VISIBLE);
        } else if (index == 3) {
            binding.tvAwardName3.setText(reward.getName());
            binding.tvAwardCoin3.setText(reward.getCoin());
            if (isBig) {
                binding.tvAwardName3.setTextColor(Color.parseColor("#FF343A"));
                binding.tvAwardCoin3.setTextColor(Color.parseColor("#FF343A"));
                binding.viewBigPrizeTag3.setVisibility(View.VISIBLE);
                binding.viewBigPrizeMark3.setVisibility(View.VISIBLE);
            } else {
                binding.viewBigPrizeTag3.setVisibility(View.GONE);
                binding.viewBigPrizeMark3.setVisibility(View.GONE);
            }
            binding.tvAwardName3.setVisibility(View.VISIBLE);
            binding.tvAwardCoin3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both animations start at once and run for 700 ms. The view scales 0, then 1.1, then 1.0 (a
     * slight overshoot) while fading from half to full opacity.
     */
    public final void playEntranceAnimation(View view) {
        if (view == null) {
            return;
        }
        // 缩放动画
        AnimatorSet scaleSet = new AnimatorSet();
        ObjectAnimator ax = ObjectAnimator.ofFloat(view, "scaleX", 0.0f, 1.1f, 1.0f);
        ObjectAnimator ay = ObjectAnimator.ofFloat(view, "scaleY", 0.0f, 1.1f, 1.0f);
        scaleSet.setDuration(700);
        scaleSet.setInterpolator(new DecelerateInterpolator());
        scaleSet.play(ax).with(ay);
        scaleSet.start();

        // 透明度动画
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.5f, 1.0f);
        alpha.setDuration(700);
        alpha.setInterpolator(new DecelerateInterpolator());
        alpha.start();
    }

    /**
     * A flip in two halves. anim1 turns the card edge-on (0 to 90 degrees). Its end callback swaps
     * the content, then anim2 turns it from -90 back to 0, so the turn looks continuous.
     */
    public final void flipCard(final int index, final SignAward reward) {

        if (reward == null) {
            return;
        }

        RelativeLayout cardFront;
        final RelativeLayout cardBackView;
        final ImageView cardImage;
        if (index == 1) {
            cardFront = binding.layoutCard1;
            cardBackView = binding.layoutCardBack1;
            cardImage = binding.ivCard1;
        } else if (index == 2) {
            cardFront = binding.layoutCard2;
            cardBackView = binding.layoutCardBack2;
            cardImage = binding.ivCard2;
        } else {
            cardFront = binding.layoutCard3;
            cardBackView = binding.layoutCardBack3;
            cardImage = binding.ivCard3;
        }

        final ObjectAnimator anim1 = ObjectAnimator.ofFloat(cardFront, "rotationY", 0F, 90F);
        anim1.setDuration(500);
        anim1.setInterpolator(new AccelerateInterpolator());

        final ObjectAnimator anim2 = ObjectAnimator.ofFloat(cardFront, "rotationY", -90F, 0F);
        anim2.setDuration(500);
        anim2.setInterpolator(new DecelerateInterpolator());

        final ObjectAnimator alpha = ObjectAnimator.ofFloat(cardBackView, "alpha", 0f, 1f);
        alpha.setDuration(500);
        alpha.setInterpolator(new DecelerateInterpolator());
        // The back view's fade starts now and is started again when the first half ends, so it
        // runs from 0 to 1 twice.
        alpha.start();

        anim1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The end callback can fire after the activity has finished, so it does no view
                // work then.
                if (!SdkUtils.isAlive(SignResultActivity.this)) {
                    return;
                }
                anim2.start();
                alpha.start();
                // The image and text change while the card is edge-on, which hides the swap.
                cardImage.setImageResource(R.drawable.app_ic_day_sign_result_card_fliped);
                fillCard(index, reward, false);
            }
        });

        anim1.start();

    }

    public final void flipSelectedCard() {

        // No card has been chosen, so there is nothing to flip. The prizes bound earlier stay
        // unused.
        if (selectedCardView == null) {
            return;
        }

        final ObjectAnimator anim1 = ObjectAnimator.ofFloat(selectedCardView, "rotationY", 0F, 90F);
        anim1.setDuration(500);
        anim1.setInterpolator(new AccelerateInterpolator());

        final ObjectAnimator anim2 = ObjectAnimator.ofFloat(selectedCardView, "rotationY", -90F, 0F);
        anim2.setDuration(500);
        anim2.setInterpolator(new DecelerateInterpolator());

        anim1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!SdkUtils.isAlive(SignResultActivity.this)) {
                    return;
                }
                anim2.start();
                if (selectedCardImage != null) {
                    selectedCardImage.setImageResource(R.drawable.app_ic_day_sign_result_card_fliped);
                }
                // The chosen card always shows bigPrize as the big award. If there was no flag-1
                // award, fillCard returns and only the card image changes.
                fillCard(selectedCardIndex, bigPrize, true);
            }
        });

        anim1.start();

        // Attached after anim1.start(), but anim2 only starts inside anim1's end callback, so this
        // listener is in place before it runs.
        anim2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The other two cards flip together 100 ms after the chosen card finishes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!SdkUtils.isAlive(SignResultActivity.this)) {
                            return;
                        }
                        // A null secondPrize or thirdPrize makes flipCard return, so that card
                        // stays face down.
                        flipCard(firstOtherIndex, secondPrize);
                        flipCard(secondOtherIndex, thirdPrize);
                    }
                }, 100);
            }
        });

    }

}
