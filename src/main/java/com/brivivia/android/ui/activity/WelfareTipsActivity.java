/*
 * Shows a small dialog-styled screen that offers either sharing with friends or contacting
 * support. The EXTRA_TYPE extra picks the mode, and titles, share data and the support contact
 * come from the global SDK config. Contact mode opens a support chat and closes. Share mode opens
 * a share dialog and sends the share tag to SubmitPresenter for verification. The result arrives
 * through showLoading, showSuccess and showFailure. Because it may arrive while the screen is
 * paused, the resumed, pendingReload and pendingError flags defer the visible reaction until
 * onResume. A successful share switches the screen to contact mode.
 */
package com.brivivia.android.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.presenter2.SubmitPresenter;

import app.util.BroadcastHelper;
import app.util.ToastUtils;

import butterknife.BindView;

import com.brivivia.android.R;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.entity.LabeledIdInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.dialog.ShareOptionDialog;
import com.brivivia.framework.base.BaseMvpActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.ServiceInfo;
import com.brivivia.sdk.common.entity.ShareInfo;
import com.brivivia.sdk.common.entity.UserWelfareConfigInfo;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.ArrayList;
import java.util.List;

public class WelfareTipsActivity extends BaseMvpActivity<SubmitPresenter> implements View.OnClickListener, SubmitPresenter.SubmitView {

    public static final int TYPE_SHARE = 0; //分享给好友
    public static final int TYPE_CONTACT = 1; //联系客服
    public static final int TYPE_DEFAULT = 2; //默认，联系客服

    public static final String EXTRA_TYPE = "INTENT_KEY_TYPE";
    public static final String EXTRA_TITLE = "INTENT_KEY_TITLE";

    @BindView(R.id.iv_delete)
    public ImageView mIvDelete;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_operate)
    public TextView mTvOperate;
    @BindView(R.id.iv_welfare_bg)
    public ImageView mIvWelfareBg;

    public ProgressDialog progressDialog;

    /**
     * Holds TYPE_SHARE, TYPE_CONTACT or TYPE_DEFAULT. Any other value falls to the default branch
     * of refreshView. It changes from share to contact after a successful verification.
     */
    public int type;
    /**
     * Starts as the intent title. In share and contact modes refreshView replaces it with the
     * config title, so only the default mode shows the intent text.
     */
    public String title;

    /**
     * Both stay null when the config has no service info, which makes onCreate finish for any
     * non-share type.
     */
    public String serviceAccount;
    public String serviceContact;
    public UserWelfareConfigInfo shareConfig;
    public UserWelfareConfigInfo contactConfig;

    //生命周期标记
    public boolean resumed;
    /**
     * Set when a result arrives while the screen is paused. onResume does the deferred work and
     * clears the flag, so each result is acted on once.
     */
    public boolean pendingReload;
    public boolean pendingError;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_welfare_tips;
    }

    @Override
    public SubmitPresenter createPresenter() {
        return new SubmitPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setPageName("福利提示弹窗");

        // Window features must be requested before any content is added, so these calls come ahead
        // of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.color.ppx_view_transparent);
        super.onCreate(savedInstanceState);

        // Only the close icon or the action button dismisses the screen; taps outside it are
        // ignored.
        setFinishOnTouchOutside(false);

        type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_DEFAULT);
        title = getIntent().getStringExtra(EXTRA_TITLE);
        ServiceInfo serviceInfo = SdkGlobalConfig.getInstance().getServiceInfo();
        shareConfig = SdkGlobalConfig.getInstance().getUserWelfareConfigInfo();
        contactConfig = SdkGlobalConfig.getInstance().getUserWelfareConfigInfo1();
        if (serviceInfo != null) {
            serviceAccount = serviceInfo.getQq();
            serviceContact = serviceInfo.getQqChatUrl();
        }
        // For example, TYPE_CONTACT with no service info leaves serviceAccount null and the screen
        // closes at once, while TYPE_SHARE needs only a title. Returning here leaves the listeners
        // unset and progressDialog null.
        if (TextUtils.isEmpty(title) || (type != TYPE_SHARE && TextUtils.isEmpty(serviceAccount))) {
            finish();
            return;
        }
        mIvDelete.setOnClickListener(this);
        mTvOperate.setOnClickListener(this);

        refreshView();

        // Created after refreshView. showLoading and both result callbacks rely on it existing.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在请求服务器...");
        progressDialog.setCancelable(false);
    }

    public final void refreshView() {
        switch (type) {
            case TYPE_SHARE:
                title = shareConfig.getTitle();
                mTvOperate.setText("分享给好友");
                mIvWelfareBg.setImageResource(R.drawable.app_bg_dialog_welfare);
                break;
            case TYPE_CONTACT:
                title = contactConfig.getTitle();
                mTvOperate.setText("联系客服");
                mIvWelfareBg.setImageResource(R.drawable.app_bg_dialog_welfare1);
                break;

            default:
                mTvOperate.setText("联系客服");
                mIvWelfareBg.setImageResource(R.drawable.app_bg_dialog_welfare1);
                break;
        }
        // Runs after every branch, so the text always matches the current mode.
        mTvTitle.setText(title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                finish();
                break;
            case R.id.tv_operate:
                // TYPE_CONTACT and TYPE_DEFAULT both lead to the support chat.
                if (type != TYPE_SHARE) {
                    SdkUtils.openQqChat(serviceAccount, serviceContact);
                    finish();
                } else {
                    // These channel ids limit the share dialog to the two listed options.
                    List<Integer> channelIds = new ArrayList<>();
                    channelIds.add(2);
                    channelIds.add(5);
                    ShareOptionDialog shareDialog = new ShareOptionDialog(this, shareConfig.getShareInfo(), channelIds);
                    shareDialog.setOnShareOptionSelectedListener(new ShareOptionDialog.OnShareOptionSelectedListener() {
                        @Override
                        public void onShareOptionSelected(int channel, LabeledIdInfo option, ShareInfo shareInfo) {
                            // The chosen channel is not checked: any selection triggers
                            // verification of the configured share tag.
                            presenter.verify(shareConfig.getShareTag());
                        }
                    });
                    shareDialog.show();
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void showSuccess() {
        progressDialog.dismiss();
        // Switching to contact mode here means the next refreshView turns the screen into the
        // support prompt.
        type = TYPE_CONTACT;
        if (resumed) {
            refreshView();
            // The profile refresh broadcast is delayed by 3000 ms, while the deferred path in
            // onResume sends it without delay.
            mIvDelete.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //刷新个人中心
                    BroadcastHelper.sendLocal(new Intent(Actions.GET_MINE_INFO));
                }
            }, 3000);

        } else {
            pendingReload = true;
        }
    }

    @Override
    public void showFailure() {
        progressDialog.dismiss();
        // On failure the user is sent to the coupon page to retry, and this screen closes.
        if (resumed) {
            ToastUtils.showShortToast("请求服务器失败，请到代金券页重新分享获取奖励");
            //跳转到代金券
            ActivityNavigator.openAppCoupon(getFullPageSource());
            finish();
        } else {
            pendingError = true;
        }
    }

    //生命周期监听
    @Override
    public void onPause() {
        super.onPause();
        // Cleared on pause so that callbacks arriving in the background know UI work must wait.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;

        // Each flag is reset before its work runs, so the work happens only once even if onResume
        // repeats.
        if (pendingReload) {
            pendingReload = false;
            refreshView();
            BroadcastHelper.sendLocal(new Intent(Actions.GET_MINE_INFO));
        }
        if (pendingError) {
            pendingError = false;
            ToastUtils.showShortToast("请求服务器失败，请到代金券页重新分享获取奖励");
            //跳转到代金券
            ActivityNavigator.openAppCoupon(getFullPageSource());
            finish();
        }
    }

}
