/*
 * Settings screen for the logged-in user. onCreate calls init, which binds the six rows, styles
 * the container with dividers and a rounded background, sets up the float-icon switch and fills
 * the phone and real-name text from UserSession. Row taps go through onClick, which opens
 * JumpNavigator screens or the password activities. LoggedInUserInfoPresenter calls back into
 * onUserInfoChanged to refresh the account text while the activity is not finishing. Title taps
 * share clickCount and lastClickTime to detect a rapid series that opens a debug dialog.
 */
package com.brivivia.sdk.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog4.DebugDialog2;
import app.overlay.ChannelHelper;
import app.overlay.DorvoBexController;
import app.overlay.JumpNavigator;
import app.presenter.LoggedInUserInfoPresenter;
import app.util.BroadcastHelper;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;
import com.brivivia.sdk.ui.widget.button.SwitchButton;
import app.common.AppUtils;

// 个人中心-设置页面
public class PersonalSettingActivity
        extends BaseSideTitleActivity<LoggedInUserInfoPresenter>
        implements LoggedInUserInfoPresenter.LoggedInUserInfoView, android.view.View.OnClickListener {

    // 连续点击标题打开调试窗口的条件
    public static final long DOUBLE_CLICK_INTERVAL_MS = 2000;

    /**
     * Number of title taps, each within DOUBLE_CLICK_INTERVAL_MS of the one before, that opens the
     * debug dialog.
     */
    public static final int SECRET_CLICK_TARGET = 5;

    public TextView phoneText;              // 显示绑定手机号
    public TextView realNameStatusText;     // 显示实名信息
    public SwitchButton floatIconSwitch;    // 开启/关闭悬浮窗开关

    public AlphaLinearLaoyut layoutItemFloatIcon;   // 是否显示悬浮图标
    public AlphaLinearLaoyut layoutItemBindPhone;   // 绑定/换绑手机
    public AlphaLinearLaoyut layoutItemRealName;    // 实名认证
    public AlphaLinearLaoyut layoutItemModifyPwd;   // 修改密码
    public AlphaLinearLaoyut layoutItemService;     // 联系客服
    public AlphaLinearLaoyut layoutItemLogout;      // 退出登录

    // 连续点击记录
    public int clickCount = 0;
    /**
     * Time in ms of the previous title tap. It starts at 0, so the first tap is always far from it
     * and sets clickCount to 1.
     */
    public long lastClickTime = 0;

    @Override
    public int getContentLayoutId() {
        return R.layout.V;
    }

    @Override
    public LoggedInUserInfoPresenter createPresenter() {
        return new LoggedInUserInfoPresenter(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init looks up views by id and wires them, so it runs after super.onCreate.
        init();
    }


    @Override
    public boolean isViewActive() {
        // The view counts as active until finishing starts, and clicks and user-info callbacks are
        // ignored after that.
        return !isFinishing();
    }


    @Override
    public void onUserInfoChanged() {
        if (isViewActive()) {
            // 更新显示
            updateAccountInfo();
        }
    }


    // 配置悬浮图标开关状态
    public final void setupFloatIconToggle() {
        // 开关默认状态
        if (DorvoBexController.isShown()) {
            // The initial switch position mirrors DorvoBexController.isShown().
            floatIconSwitch.setToggleOn(false);
        } else {
            floatIconSwitch.setToggleOff(false);
        }

        // The listener is attached only after the initial position is set, so setting that
        // position never reaches this listener.
        floatIconSwitch.setOnToggleChanged(new SwitchButton.OnToggleChangedListener() {
            @Override
            public void onToggle(View view, boolean newState) {
                // The switch only sends local broadcasts; showing or hiding the icon is left to
                // whatever receives SHOW_FLOAT_VIEW or HIDE_FLOAT_VIEW.
                if (newState) {
                    // 显示悬浮图标
                    BroadcastHelper.sendLocal(new Intent(SDKActions.SHOW_FLOAT_VIEW));
                    PersonalSettingActivity.this.showToastMessage("悬浮图标已显示");
                } else {
                    // 隐藏悬浮图标广播
                    BroadcastHelper.sendLocal(new Intent(SDKActions.HIDE_FLOAT_VIEW));
                    PersonalSettingActivity.this.showToastMessage("悬浮图标已隐藏");
                }
            }
        });
    }


    // 更新账号信息显示：绑定手机、实名认证
    public final void updateAccountInfo() {
        phoneText.setText(SdkUtils.maskPhone(UserSession.getPhone()));
        // Only user level 1 counts as verified; any other value, including 0, shows not verified.
        realNameStatusText.setText(UserSession.getUserLevel() == 1 ? "已实名" : "未实名");
    }


    // 初始化全部控件
    public final void init() {
        setTitleText("个人设置");
        setVersionVisible(false);

        phoneText = (TextView) findViewById(R.id.l8);
        realNameStatusText = (TextView) findViewById(R.id.u8);
        floatIconSwitch = findViewById(R.id.m);

        layoutItemFloatIcon = findViewById(R.id.W4);
        layoutItemBindPhone = findViewById(R.id.h5);
        layoutItemRealName = findViewById(R.id.p5);
        layoutItemModifyPwd = findViewById(R.id.L4);
        layoutItemService = findViewById(R.id.j5);
        layoutItemLogout = findViewById(R.id.s5);

        // All six rows share this activity's onClick, which tells them apart by reference.
        layoutItemFloatIcon.setOnClickListener(this);
        layoutItemBindPhone.setOnClickListener(this);
        layoutItemRealName.setOnClickListener(this);
        layoutItemModifyPwd.setOnClickListener(this);
        layoutItemService.setOnClickListener(this);
        layoutItemLogout.setOnClickListener(this);

        // 给 LinearLayout 容器添加带边距的分割线
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.O4);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // 设置分割线边距
        linearLayout.setDividerPadding(DeviceInfoUtils.dpToPx(12));

        // 创建分割线 Drawable
        Drawable divider = new ColorDrawable(getResources().getColor(R.color.y0)) {
            @Override
            public int getIntrinsicHeight() {
                // A ColorDrawable has no intrinsic height of its own (-1). Overriding it with 0.5
                // dp gives LinearLayout a height to draw each divider with.
                return DeviceInfoUtils.dpToPx(0.5f); // 分割线高度
            }
        };
        linearLayout.setDividerDrawable(divider);

        // 圆角背景
        linearLayout.setBackground(createCornerDrawable(4));

        // Switch setup depends on floatIconSwitch having been found above.
        setupFloatIconToggle();

        // 账号信息
        updateAccountInfo();

        // The logout row is hidden whenever the hide-function flag is on.
        if (AppUtils.isHideFunctionEnabled()) {
            layoutItemLogout.setVisibility(View.GONE);
        }

        // 连续点击标题打开调试窗口
        titleText.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Example: taps at 0, 500, 1000, 1500 and 2000 ms give counts 1, 2, 3, 4 and 5,
                // which opens the dialog and resets the count to 0. Any gap of 2000 ms or more
                // restarts the count at 1.
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime < DOUBLE_CLICK_INTERVAL_MS) {
                    clickCount++;
                    if (clickCount == SECRET_CLICK_TARGET) {
                        clickCount = 0; // 重置计数器
                        // The dialog is built on JumpNavigator.getCurrentActivity(), not passed
                        // this activity directly.
                        new DebugDialog2(JumpNavigator.getCurrentActivity()).show();
                    }
                } else {
                    clickCount = 1; // 重置为1
                }
                lastClickTime = currentTime;
            }
        });

        // 按渠道配置隐藏修改密码入口
        if (ChannelHelper.isLwOrLdChannel() && AppUtils.isHideFunctionEnabled()) {
            layoutItemModifyPwd.setVisibility(android.view.View.GONE);
        }

    }


    @Override
    public void onClick(android.view.View v) {
        if (!isViewActive()) {
            return;
        }

        if (v == layoutItemBindPhone) {
            // With no phone bound, the bind flow opens. With a phone bound, accounts whose login
            // count is 1 or 3 get a toast and stop; all others open the rebind screen.
            if (TextUtils.isEmpty(UserSession.getPhone())) {
                JumpNavigator.openBindPhone();
            } else {
                // 解绑规则
                if (UserSession.getLoginCount() == 1
                        || UserSession.getLoginCount() == 3) {
                    showToastMessage("该账号无法换绑手机号，请联系客服处理");
                    return;
                }

                JumpNavigator.openReBindPhone();
            }
        } else if (v == layoutItemRealName) {
            JumpNavigator.openIdentityCollectNew();
        } else if (v == layoutItemModifyPwd) {
            String phone = UserSession.getPhone();

            // Phone-based password change is chosen when the account status is 1 or a phone is
            // bound; only accounts with neither use SdkModifyPwdActivity.
            Intent intent = (UserSession.getAccountStatus() == 1 || !TextUtils.isEmpty(phone))
                    ? new Intent(this, SdkModifyPwdByPhoneActivity.class)
                    : new Intent(this, SdkModifyPwdActivity.class);
            startActivity(intent);
        } else if (v == layoutItemService) {
            // 联系客服
            JumpNavigator.openSideWebPage(SdkGlobalConfig.getInstance().getProtocolHtmlUrl());
        } else if (v == layoutItemFloatIcon) {
            // 处理点击整个布局时也能切换开关
            floatIconSwitch.toggle();
        } else if (v == layoutItemLogout) {
            JumpNavigator.openExchangeCode();
        }
    }


}
