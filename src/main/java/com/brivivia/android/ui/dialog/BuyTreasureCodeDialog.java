/*
 * Bottom-anchored dialog for buying a chosen number of treasure codes with points. The constructor
 * that takes info copies ids from SeizeTreasureBaseInfo and calls initData, which fills the
 * labels, computes the purchase ceiling in static fields and attaches a TextWatcher. From then on
 * each count change flows through the EditText, whose watcher clamps the value and calls
 * setBuyCount to refresh the arrows, quick buttons, cost and buy button. Buying goes through
 * SeizeTreasurePresenter after login, phone and identity checks, and onTreasureCodeBought opens
 * the result screen. Cancel, back and the cancel button all lead to a confirmation dialog.
 */
package com.brivivia.android.ui.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.SeizeTreasureBaseInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.bumptech.glide.Glide;

import app.dialog5.ConfirmDialog;
import app.presenter2.SeizeTreasurePresenter;
import app.ui.PresenterDialog;
import app.util.ToastUtils;

/**
 * @Description: 购买夺宝码
 */
public class BuyTreasureCodeDialog extends PresenterDialog<SeizeTreasurePresenter> implements SeizeTreasurePresenter.SeizeTreasureView {
    /**
     * These are static, so each initData call overwrites them for every instance; sMaxAvailable
     * holds the smaller of the codes left and the per-person limit.
     */
    public static int sCoinPerCode;
    public static int sPerPersonLimit;
    public static int sMaxAvailable;
    public Unbinder mUnbinder;

    @BindView(R.id.iv_icon)
    public ImageView mIvIcon;

    @BindView(R.id.btn_cancel)
    public ImageView mBtnCancel;

    @BindView(R.id.tv_desc)
    public TextView mTvDesc;

    @BindView(R.id.bt_num_5)
    public Button mBtNum5;
    @BindView(R.id.bt_num_10)
    public Button mBtNum10;
    @BindView(R.id.bt_num_50)
    public Button mBtNum50;
    @BindView(R.id.bt_num_100)
    public Button mBtNum100;

    @BindView(R.id.et_num_by_select)
    public EditText mEtNumBySelect;

    @BindView(R.id.tv_need_coin)
    public TextView mTvNeedCoin;
    @BindView(R.id.tv_need_cost_integral)
    public TextView mTvNeedCostIntegral;
    @BindView(R.id.tv_surplusl_num)
    public TextView mTvSurpluslNum;

    @BindView(R.id.tv_num_down)
    public TextView mTvNumDown;
    @BindView(R.id.tv_num_up)
    public TextView mTvNumUp;

    @BindView(R.id.bt_buy)
    public AlphaButton mBtBuy;

    public SeizeTreasureBaseInfo mBaseInfo;

    public int mActivityId;
    public int mGoodsId;

    public int mBuyCount = 0;
    public int mUserIntegral = 0;
    /**
     * True only while the buy button shows the insufficient-points look, so updateBuyButton
     * restores the normal look once rather than on every change.
     */
    public boolean mInsufficient = false;

    public BuyTreasureCodeDialog(Activity activity, SeizeTreasureBaseInfo info) {
        this(activity, R.style.PpxAppTheme_Dialog);
        // With null info the ids stay 0 and initData is skipped, leaving the views unfilled.
        if (info == null) {
            return;
        }
        mActivityId = info.getProductId();
        mGoodsId = info.getOpenIssue();
        mBaseInfo = info;
        initData();
    }

    /**
     * The content view is set first so ButterKnife binds the views before initData uses them; the
     * window then spans the full display width, wraps its height and sits at the bottom.
     */
    public BuyTreasureCodeDialog(Activity activity, int theme) {
        super(activity, theme);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.app_dialog_buy_treasure_code);

        WindowManager.LayoutParams mWindowLayoutParams = getWindow()
                .getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWindowLayoutParams.width = dm.widthPixels;
        mWindowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowLayoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(mWindowLayoutParams);
    }

    /**
     * Cancel and back ask for confirmation instead of closing; the confirm dialog's negative
     * button does the actual dismiss.
     */
    @Override
    public void cancel() {
        showGiveUpDialog();
    }

    @Override
    public void onBackPressed() {
        showGiveUpDialog();
    }

    @Override
    public SeizeTreasurePresenter createPresenter() {
        return new SeizeTreasurePresenter(this);
    }

    public static int getMaxAvailable() {
        return sMaxAvailable;
    }

    /**
     * Presenter callback after a successful purchase; the result screen opens before this dialog
     * closes.
     */
    @Override
    public void onTreasureCodeBought(SeizeTreasureBaseInfo entity){
        ActivityNavigator.openTreasurePayResult(entity);
        dismiss();
    }

    @OnClick({R.id.bt_num_5, R.id.bt_num_10, R.id.bt_num_50,
            R.id.bt_num_100, R.id.tv_num_down, R.id.tv_num_up, R.id.bt_buy, R.id.btn_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_num_5:
                // Quick buttons only set the text; the TextWatcher then clamps it to sMaxAvailable
                // and calls setBuyCount.
                setNumberText(5);
                break;
            case R.id.bt_num_10:
                setNumberText(10);
                break;
            case R.id.bt_num_50:
                setNumberText(50);
                break;
            case R.id.bt_num_100:
                setNumberText(100);
                break;
            case R.id.tv_num_down:
                // The decrement stops at 1: from 1 the new value 0 fails the check and nothing
                // changes.
                int desc = mBuyCount - 1;
                if (desc > 0) {
                    setNumberText(desc);
                }
                break;
            case R.id.tv_num_up:
                int asr = mBuyCount + 1;
                // For example, with sMaxAvailable 3 and a count of 3, asr is 4, so the limit toast
                // shows and the count stays 3.
                if (asr > sMaxAvailable) {
                    ToastUtils.showShortToast("您当前只能购买" + sMaxAvailable + "个夺宝码");
                } else {
                    setNumberText(asr);
                }
                break;
            case R.id.bt_buy:
                // Each unmet precondition opens its screen, shows a toast and returns early; only
                // a logged-in user with a bound phone and identity flag 1 reaches the presenter
                // call.
                if (!UserSession.isLoggedIn()) {
                    ActivityNavigator.openLogin();
                    ToastUtils.showShortToast("请先登录");
                    return;
                }
                if (TextUtils.isEmpty(UserSession.getUserInfo().getBindPhoneNum())) {
                    ActivityNavigator.openBindPhone();
                    ToastUtils.showShortToast("请先绑定手机号");
                    return;
                }
                if (UserSession.getUserInfo().getIsIdentityReg() != 1) {
                    ActivityNavigator.openIdentityCollectNew();
                    ToastUtils.showShortToast("请先实名认证");
                    return;
                }
                getPresenter().buyTreasureCode(mActivityId, mGoodsId, mBuyCount);
                break;
            case R.id.btn_cancel:
                showGiveUpDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Inflating without a parent and binding the returned view keeps an Unbinder that
     * onDetachedFromWindow releases.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        View view = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        super.setContentView(view);
        mUnbinder = ButterKnife.bind(this, view);
    }

    public final void initData() {
        sCoinPerCode = mBaseInfo.getScore(); // 1个夺宝码需要积分
        sPerPersonLimit = mBaseInfo.getPurchaseLimit(); // 每人限购数量

        mTvNeedCoin.setText(sCoinPerCode + "积分=1个夺宝码");
        // For example, total 100, sold 80 and limit 50 give 20 left, so sMaxAvailable is min(20,
        // 50) = 20.
        int surplusNum = mBaseInfo.getTotal() - mBaseInfo.getSoldNum();
        mTvDesc.setText("剩余" + surplusNum + "个夺宝码 (本期每人限购" + sPerPersonLimit + "个)");

        sMaxAvailable = Math.min(surplusNum, sPerPersonLimit);

        // When logged out the points stay 0, so any positive cost marks the points as
        // insufficient.
        if (UserSession.isLoggedIn()) {
            mUserIntegral = UserSession.getUserInfo().getScore();
        }

        // 剩余积分
        mTvSurpluslNum.setText(String.valueOf(mUserIntegral));
        // The watcher is not attached yet, so setting the text to 1 does not update the count;
        // setBuyCount(1) does that explicitly.
        setNumberText(1);
        setBuyCount(1);
        initTextWatcher();

        Glide.with(getContext()).load(mBaseInfo.getProductIcon()).into(mIvIcon);
    }

    /**
     * 设置选中
     */
    public final void setQuickSelected(boolean... flags) {
        // Expects at least four flags, one per quick button in the order 5, 10, 50, 100; fewer
        // would throw ArrayIndexOutOfBoundsException.
        mBtNum5.setSelected(flags[0]);
        mBtNum10.setSelected(flags[1]);
        mBtNum50.setSelected(flags[2]);
        mBtNum100.setSelected(flags[3]);
    }

    public final void initTextWatcher() {

        mEtNumBySelect.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text leaves the count unchanged. Text that does not parse, such as a
                // number beyond int range, becomes Integer.MAX_VALUE so it is clamped like any
                // other too-large value.
                String str = mEtNumBySelect.getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    int count;
                    try {
                        count = Integer.parseInt(str);
                    } catch (NumberFormatException e) {
                        count = Integer.MAX_VALUE;
                    }
                    if (count > BuyTreasureCodeDialog.getMaxAvailable()) {
                        // Clearing and appending edits the text again, which re-enters this
                        // watcher with the clamped value; that value then passes the check.
                        editable.clear();
                        count = BuyTreasureCodeDialog.getMaxAvailable();
                        editable.append(String.valueOf(count));
                        ToastUtils.showShortToast("您当前只能购买" + count + "个夺宝码");
                    }
                    setBuyCount(count);
                }
            }
        });
    }

    public final void setNumberText(int number) {
        // This does not set mBuyCount itself and relies on the watcher once it is attached.
        mEtNumBySelect.setText(number + "");
    }


    public final void setBuyCount(int count) {
        mBuyCount = count;
        updateArrowState();
        updateNumButtons();
        updateCostText();
        updateBuyButton();
    }

    public final void updateNumButtons() {
        // A quick button is highlighted only when the count equals its value exactly; any other
        // count clears all four.
        switch (mBuyCount) {
            case 5:
                setQuickSelected(true, false, false, false);
                break;
            case 10:
                setQuickSelected(false, true, false, false);
                break;
            case 50:
                setQuickSelected(false, false, true, false);
                break;
            case 100:
                setQuickSelected(false, false, false, true);
                break;
            default:
                setQuickSelected(false, false, false, false);
                break;
        }
    }

    public final void updateArrowState() {
        // Selected state marks an arrow as usable. For example, with sMaxAvailable 20, a count of
        // 1 enables only up, 10 enables both, and 20 enables only down.
        if (mBuyCount > 1 && mBuyCount < sMaxAvailable) {
            mTvNumDown.setSelected(true);
            mTvNumUp.setSelected(true);
        } else if (mBuyCount <= 1) {
            mTvNumDown.setSelected(false);
            mTvNumUp.setSelected(true);
        } else if (mBuyCount >= sMaxAvailable) {
            mTvNumDown.setSelected(true);
            mTvNumUp.setSelected(false);
        } else {
            mTvNumDown.setSelected(false);
            mTvNumUp.setSelected(true);
        }
    }

    public final void updateCostText() {
        // For example, 3 codes at 20 points each show 60; a negative count shows only the unit
        // text.
        if (mBuyCount >= 0) {
            mTvNeedCostIntegral.setText(mBuyCount * sCoinPerCode + "积分");
        } else {
            mTvNeedCostIntegral.setText("积分");
        }
    }

    public final void updateBuyButton() {
        // A count of zero or less leaves the button as it is.
        if (mBuyCount <= 0) {
            return;
        }
        // For example, 5 codes at 20 points need 100; with 80 points held, the button turns gray
        // and reports insufficient points.
        if (mBuyCount * sCoinPerCode > mUserIntegral) {
            mBtBuy.setText("积分不足");
            mBtBuy.setTextColor(getContext().getResources().getColor(R.color.ppx_text_hint));
            mBtBuy.setBackground(getContext().getResources().getDrawable(R.drawable.app_shape_bt_gray_r24));
            mInsufficient = true;
        } else if (mInsufficient) {
            mBtBuy.setText("购买");
            mBtBuy.setTextColor(getContext().getResources().getColor(R.color.ppx_text_white));
            mBtBuy.setBackground(getContext().getResources().getDrawable(R.drawable.app_shape_bt_blue_r24));
            mInsufficient = false;
        }
    }

    public final void showGiveUpDialog() {
        ConfirmDialog dialog = new ConfirmDialog(getContext(), "是否放弃本次积分支付？");
        // Here dismiss resolves to this purchase dialog, so the negative option abandons the
        // payment and closes it.
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // No listener is set for the positive option, so choosing it leaves the purchase dialog
        // open.
        dialog.setPositiveText("继续支付");
        dialog.setGravity(Gravity.CENTER);
        dialog.setDismissOnPositive(true);
        dialog.show();
    }

}
