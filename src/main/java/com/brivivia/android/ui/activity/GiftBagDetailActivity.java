/*
 * Shows the details of one gift pack for one game, both read from intent extras, and lets the user
 * copy a claimed code or claim the pack. initView fills the views from giftInfo and appInfo and
 * sets the action button from the gift's state. GiftPresenter2 performs the claim request and
 * reports back through showLoading, onGiftLoaded and onGiftRequestFailed. A successful claim
 * replaces giftInfo, reruns initView, sends the new gift in a local broadcast and opens a dialog
 * with the code.
 */
package com.brivivia.android.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog.SubAccountGiftGuideDialog;

import butterknife.BindView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.widget.button.MagicButton;
import com.brivivia.android.ui2.gamedetail.GameGiftListFragment;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.util.BroadcastHelper;
import app.util.ToastUtils;

import app.dialog4.CopyTextDialog;

import app.presenter2.GiftPresenter2;

import activity.ActivityStack;

/**
 * 正常礼包详情页面
 */
public class GiftBagDetailActivity extends
        BaseTitleActivity<GiftPresenter2> implements GiftPresenter2.GiftView {

    @BindView(R.id.iv_icon)
    public ImageView mIvIcon;

    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    @BindView(R.id.tv_period_of_validity)
    public TextView mTvPeriodOfValidity;

    @BindView(R.id.tv_condition)
    public TextView mTvCondition;

    @BindView(R.id.tv_content)
    public TextView mTvContent;

    @BindView(R.id.tv_method)
    public TextView mTvMethod;

    @BindView(R.id.iv_app_icon)
    public ImageView mIvAppIcon;

    @BindView(R.id.tv_app_name)
    public TextView mTvAppName;

    @BindView(R.id.magic_button)
    public MagicButton mMagicButton;

    @BindView(R.id.alpha_button)
    public AlphaButton mAlphaButton;

    public static final String INTENT_KEY_APP_INFO = "intent_key_appinfo";

    public static final String INTENT_KEY_GIFT = "intent_key_gift";

    public GiftInfo giftInfo;
    public AppInfo appInfo;
    /**
     * Created in initView, so showLoading and the presenter callbacks require initView to have run
     * with both extras present.
     */
    public ProgressDialog progressDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_gift_bag_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both extras are read before super.onCreate, so they are already set while the base
        // onCreate runs.
        giftInfo = getIntent().getParcelableExtra(INTENT_KEY_GIFT);
        appInfo = getIntent().getParcelableExtra(INTENT_KEY_APP_INFO);
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * 初始化界面
     */
    public final void initView() {
        //游戏信息或礼包信息为空则结束当前界面
        if (appInfo == null || giftInfo == null) {
            // Missing extras end the activity before anything else here runs, so progressDialog
            // stays null.
            finish();
            return;
        }

        showMessage("礼包详情");

        // A new non-cancelable dialog is built on each initView call, including the rerun from
        // onGiftLoaded.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在获取礼包码...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        //加载图片，显示
        Glide.with(BaseApplication.getInstance())
                .load(appInfo.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon)
                .into(mIvAppIcon);

        mTvAppName.setText(appInfo.getAppName());

        // When MockActivity.isAlive is true the magic button is hidden; otherwise it gets appInfo
        // as its tag before refreshing its state.
        if(MockActivity.isAlive){
            mMagicButton.setVisibility(View.GONE);
        }else {
            mMagicButton.setTag(appInfo);
            mMagicButton.refreshButtonState();
        }

        mTvTitle.setText(giftInfo.getGiftName());
        mTvPeriodOfValidity.setText("有效期："
                + (TextUtils.isEmpty(giftInfo.getExpireTime()) ? "长期有效" : giftInfo.getExpireTime()));

        String condition = giftInfo.getDesc();
        // An empty description shows the no-condition text in the content color; a non-empty one
        // uses the light color.
        mTvCondition.setText(TextUtils.isEmpty(condition) ? "无条件" : condition);
        mTvCondition.setTextColor(getResources().getColor(TextUtils.isEmpty(condition)
                ? R.color.ppx_text_content : R.color.ppx_text_light));

        //礼包详情
        mTvContent.setText(Html.fromHtml("" + giftInfo.getGiftContent()));
        //使用方法
        mTvMethod.setText(Html.fromHtml("" + giftInfo.getMethod()));

        // The listener reads this.giftInfo at click time, so after onGiftLoaded replaces it,
        // clicks act on the new state.
        mAlphaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to login before the gift is looked at.
                if(!UserSession.isLoggedIn()){
                    ToastUtils.showShortToast("请先登录");
                    ActivityNavigator.openLogin();
                    return;
                }

                GiftInfo gift = GiftBagDetailActivity.this.giftInfo;
                if(gift == null){
                    return;
                }

                // VIP gifts open the sub-account guide on the activity at the top of ActivityStack
                // instead of being claimed here.
                if(GameGiftListFragment.isVipGift(gift)){
                    SubAccountGiftGuideDialog.showGuide(ActivityStack.getInstance().getCurrentActivity(), appInfo);
                    return;
                }

                //已领取：复制领取码
                if(gift.getState() == 2){
                    // State 2 copies the stored gift code, state 1 asks the presenter to claim the
                    // gift by id, and any other state does nothing on click.
                    SdkUtils.copyToClipboard(gift.getGiftCode());
                    ToastUtils.showShortToast("已复制");
                }
                //未领取：申请礼包
                else if(gift.getState() == 1){
                    if(presenter != null){
                        // The outcome arrives through onGiftLoaded or onGiftRequestFailed.
                        presenter.requestGift(gift.getId());
                    }
                }
            }
        });

        // The button's look matches the click handling: 2 gives an enabled, selected copy button,
        // 1 an enabled claim button, and any other state a disabled all-claimed label.
        switch (giftInfo.getState()) {
            case 2:
                mAlphaButton.setText("复制礼包码");
                mAlphaButton.setEnabled(true);
                mAlphaButton.setSelected(true);
                break;
            case 1:
                mAlphaButton.setText("领取礼包");
                mAlphaButton.setEnabled(true);
                mAlphaButton.setSelected(false);
                break;
            default:
                mAlphaButton.setText("已领完");
                mAlphaButton.setEnabled(false);
                break;
        }
    }

    @Override
    public GiftPresenter2 createPresenter() {
        return new GiftPresenter2(this);
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void onGiftLoaded(GiftInfo giftInfo) {
        // The dialog is dismissed before initView replaces it with a new one.
        progressDialog.dismiss();

        // A null result only dismisses the dialog and leaves the page unchanged.
        if (giftInfo != null) {
            this.giftInfo = giftInfo;
            initView();
            // Local receivers for GET_GIFTBAG_SUCCESS get the claimed gift under the "giftInfo"
            // extra.
            Intent intent = new Intent(SDKActions.GET_GIFTBAG_SUCCESS);
            intent.putExtra("giftInfo", giftInfo);
            BroadcastHelper.sendLocal(intent);

            //显示领取成功的dialog
            new CopyTextDialog(GiftBagDetailActivity.this, giftInfo.getGiftCode(), giftInfo.getMethod()).show();
        }
    }

    @Override
    public void onGiftRequestFailed() {
        // Failure only closes the dialog; giftInfo and the button keep their previous state.
        progressDialog.dismiss();
    }
}
