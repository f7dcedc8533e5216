/*
 * Shows an authorization prompt for a calling app, identified by package name, and reports the
 * user's choice back to that app as a broadcast. handleIntent runs on create and on each new
 * intent. It checks the package extra and answers at once in close-on-result mode. Otherwise it
 * shows the logged-in user's avatar, nickname and the caller's icon and label, or opens the auth
 * bridge when nobody is logged in. Allow, reject, the back key and the title back button all end
 * in broadcastAuthResult and then finish; AuthBridgeActivity also calls the static broadcast
 * helpers.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.VariantChecks;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bumptech.glide.Glide;

import app.log.Logger2;
import app.presenter2.LoginSuccessPresenter;
import app.util.BroadcastHelper;
import app.util.ToastUtils;

/**
 * 授权页
 */
public class AuthActivity extends BaseTitleActivity<LoginSuccessPresenter>
        implements LoginSuccessPresenter.LoginSuccessView {
    /**
     * Default type; a granted result sent with this type also carries the user info string.
     */
    public static final int MODE_ALLOW_ONLY = 1;
    /**
     * An incoming type of 2 makes handleIntent broadcast a grant without prompting; such
     * broadcasts carry no user info, because sendAuthBroadcast adds it only for MODE_ALLOW_ONLY.
     */
    public static final int MODE_CLOSE_ON_RESULT = 2;

    @BindView(R.id.layout_root_view)
    public View mLayoutRootView;
    @BindView(R.id.layout_container)
    public View mLayoutContainer;
    @BindView(R.id.iv_icon)
    public ImageView mIvIcon;
    @BindView(R.id.tv_app_name)
    public TextView mTvAppName;
    @BindView(R.id.tv_tip)
    public TextView mTvTip;
    @BindView(R.id.iv_head)
    public RoundedImageView mIvHead;
    @BindView(R.id.tv_nickname)
    public TextView mTvNickname;
    @BindView(R.id.tv_allow)
    public AlphaButton mTvAllow;
    @BindView(R.id.tv_reject)
    public AlphaButton mTvReject;
    /**
     * 发起者的包名
     */
    public String packageName;
    /**
     * 发起者的名字
     */
    public String appLabel;
    /**
     * 发起者的icon
     */
    public Drawable appIcon;

    /**
     * 处理启动意图：校验发起者包名，已登录则展示授权信息，未登录则跳转登录
     */
    public final void handleIntent() {
        if (getIntent() != null) {
            /**
             * 获取传递过来的发起者包名
             */
            packageName = getIntent().getStringExtra("packageName");
            // With no package there is no receiver to answer, so the screen closes with a toast
            // and broadcasts nothing.
            if (TextUtils.isEmpty(packageName)) {
                ToastUtils.showShortToast("没有传递发起者的包名");
                finish();
                return;
            }
            // type为2时直接响应结果
            if (getIntent().getIntExtra("type", MODE_ALLOW_ONLY) == MODE_CLOSE_ON_RESULT) {
                broadcastAuthResult(MODE_CLOSE_ON_RESULT, packageName, true);
                finish();
                return;
            }
        }
        // 判断是否有登录
        if (UserSession.isLoggedIn()) {
            // The root layout is made visible only here; the logged-out branch never shows the
            // prompt.
            mLayoutRootView.setVisibility(View.VISIBLE);
            //头像
            Glide.with(this)
                    .asBitmap()
                    .load(UserSession.getUserAvatarTag())
                    .placeholder(R.drawable.app_ic_head_default)
                    .error(R.drawable.app_ic_head_default)
                    .centerCrop()
                    .into(mIvHead);
            //用户名称
            mTvNickname.setText(UserSession.getUserInfo().getNickName());
            // loadAppInfo may still finish the activity after the user fields are filled, if the
            // caller's package cannot be resolved.
            loadAppInfo();
        } else {
            // 如果不登陆
            Window window = getWindow();
            // Shrinks the window to one pixel at the top-left corner, so the screen shows next to
            // nothing while it redirects and closes.
            window.setGravity(Gravity.LEFT | Gravity.TOP);
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = 0;
            params.y = 0;
            params.height = 1;
            params.width = 1;
            window.setAttributes(params);
            // 跳转到授权中转页进行登录
            ActivityNavigator.openAuthBridge(packageName);
            this.finish();
        }
    }

    /**
     * Does not call super; it reports a rejection and closes, so backing out still gives the
     * caller an answer.
     */
    @Override
    public void onBackPressed() {
        //取消授权
        broadcastAuthResult(MODE_ALLOW_ONLY, packageName, false);
        this.finish();
    }

    @OnClick({R.id.tv_allow, R.id.tv_reject})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_allow: {
                //同意授权
                broadcastAuthResult(MODE_ALLOW_ONLY, packageName, true);
                this.finish();
                break;
            }
            case R.id.tv_reject: {
                //取消授权
                broadcastAuthResult(MODE_ALLOW_ONLY, packageName, false);
                this.finish();
                break;
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_auth;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent();
        showMessage("盒子授权");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent();
    }

    /**
     * 加载发起者的图标和名字
     */
    public final void loadAppInfo() {
        PackageManager packageManager = getPackageManager();
        // Both fields are cleared first, so a value from an earlier intent cannot survive a failed
        // lookup and pass the empty-label check.
        appIcon = null;
        appLabel = null;
        try {
            // getPackageInfo throws for a package that is not installed; any exception is only
            // logged and leaves appLabel null.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            appIcon = packageInfo.applicationInfo.loadIcon(getPackageManager());
            appLabel = packageInfo.applicationInfo.loadLabel(getPackageManager()).toString();
        } catch (Exception e) {
            Logger2.logMessage("传递的包名有误");
        }
        // An unresolvable package, or one with an empty label, closes the screen with a toast
        // instead of prompting.
        if (TextUtils.isEmpty(appLabel)) {
            ToastUtils.showShortToast("传递的包名有误");
            finish();
            return;
        }
        if (appIcon != null) {
            mIvIcon.setImageDrawable(appIcon);
        }
        mTvAppName.setText("" + appLabel);
    }

    /**
     * 广播授权结果
     *
     * @param type        类型
     * @param packageName 包名
     * @param isAllow     是否允许
     */
    public static void broadcastAuthResult(int type, String packageName, boolean isAllow) {
        // A null package sends nothing at all.
        if (packageName == null) {
            return;
        }
        // The first action is always sent; a second copy with identical extras goes out only when
        // VariantChecks.isYouyo() is true.
        sendAuthBroadcast("zhongzhongcom.brivivia.android.ACTION_AUTH_RESULT", type, packageName, isAllow);
        if (VariantChecks.isYouyo()) {
            sendAuthBroadcast("youyocom.brivivia.android.ACTION_AUTH_RESULT", type, packageName, isAllow);
        }
    }

    public static void sendAuthBroadcast(String action, int type, String packageName, boolean isAllow) {
        Intent intent = new Intent(action);
        intent.putExtra("type", type);
        intent.putExtra("packageName", packageName);
        // setPackage limits the components that can receive this intent to the caller's own
        // package.
        intent.setPackage(packageName);
        // User info is attached only for a grant made with a live session in MODE_ALLOW_ONLY;
        // every other result carries just type and packageName.
        if (isAllow && UserSession.isLoggedIn()) {
            if (type == MODE_ALLOW_ONLY) {
                intent.putExtra("userInfo", UserSession.getUserInfo().toString());
            }
        }
        BroadcastHelper.sendGlobal(intent);
    }

    @Override
    public LoginSuccessPresenter createPresenter() {
        return new LoginSuccessPresenter(this);
    }

    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void onBackClick() {
        // The title back button takes the same path as the back key, so it also broadcasts a
        // rejection.
        onBackPressed();
    }
}
