/*
 * Shows the customer-service contact screen: contact rows are filled from the ServiceInfo cached
 * in SdkGlobalConfig, and tapping a row copies a value, opens a chat, dials a number or launches
 * another app. initView binds the views and listeners, then either binds the cached info or asks
 * the presenter to fetch it. The presenter callbacks onRequestStart and onServiceInfoLoaded show
 * the loading state and then re-read the global config rather than receiving data. A package
 * broadcast receiver, registered in onCreate and unregistered in onDestroy, relabels the jump
 * button when apps are installed, replaced or removed.
 */
package com.brivivia.sdk.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.overlay.ChannelHelper;
import app.overlay.JumpNavigator;
import app.overlay.StateViewHelper;
import app.presenter.AppNavigator;
import app.report.SdkEvents;
import app.util.BroadcastHelper;
import app.util.ToastUtils;
import app.util.UrlEncoder;

import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.BtgoAppInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.sdk.common.entity.ServiceInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;
import com.google.gson.Gson;

/**
 * 客服中心
 */
public class ServiceCenterActivity extends BaseTitleActivity<AppNavigator> implements View.OnClickListener, AppNavigator.ServiceInfoView {
    /**
     * Many field names do not match the view IDs they hold; for example, phoneText holds
     * tv_qq_fanli and qqText holds tv_phone. Check initView before changing how a field is used.
     */
    public View rootView;
    public StateViewHelper loadingView;
    public AlphaLinearLaoyut wechatButton;
    public TextView wechatText;
    public View wechatRow;
    public TextView titleText7;
    public View phoneRow;
    public TextView phoneText;
    public TextView serviceTimeText;
    public View emailRow;
    public TextView emailText;
    public View addressRow;
    public TextView addressText;
    public TextView qqText;
    public TextView ratingText;
    public LinearLayout qqGroupLayout;
    public TextView qqGroupTipText;
    public AlphaLinearLaoyut onlineButton;
    public View dataSection;
    public TextView noticeText;
    public View phoneDivider;
    public View emailDivider;
    public View qqDivider;
    public AlphaLinearLaoyut jumpButton;
    public TextView jumpText;
    public TextView workHoursText;
    /**
     * Only the jump button's label is refreshed, not its visibility. Any package add, replace or
     * remove event triggers it, whatever the package.
     */
    public BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshJumpLabel();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("客服中心");

        initView();
        // Registration comes after initView because the receiver writes to jumpText, which
        // initView assigns.
        registerPackageReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the receiver stops getting package events
        // once the activity is destroyed.
        BroadcastHelper.unregisterGlobal(packageReceiver);
    }

    @Override
    public AppNavigator createPresenter() {
        return new AppNavigator(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_service_center;
    }

    @Override
    public void onRequestStart() {
        loadingView.showLoading();
    }

    @Override
    public void onServiceInfoLoaded() {
        // The loaded data is not passed in; it is read back from the global config. A null here
        // counts as failure and shows an error state whose retry starts another request.
        ServiceInfo info = SdkGlobalConfig.getInstance().getServiceInfo();
        if (info == null) {
            loadingView.showError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.requestServiceInfo();
                }
            });
        } else {
            // Clears the loading or error overlay before the rows are filled.
            loadingView.clearState();
            bindServiceInfo(info);
        }
    }

    /**
     * wechatButton and wechatRow both refer to layout_wechat, so the same view gets the click
     * listener and the visibility toggling.
     */
    public final void initView() {
        rootView = findViewById(R.id.layout_content);
        loadingView = new StateViewHelper(rootView);
        wechatButton = (AlphaLinearLaoyut) findViewById(R.id.layout_wechat);
        wechatText = (TextView) findViewById(R.id.tv_wechat);
        titleText7 = (TextView) findViewById(R.id.tv_qq_fanli_tip);
        phoneText = (TextView) findViewById(R.id.tv_qq_fanli);
        serviceTimeText = (TextView) findViewById(R.id.tv_qq_tip);
        emailText = (TextView) findViewById(R.id.tv_qq);
        addressText = (TextView) findViewById(R.id.tv_phone_tip);
        qqText = (TextView) findViewById(R.id.tv_phone);
        qqGroupLayout = (LinearLayout) findViewById(R.id.layout_qq_group);
        wechatRow = findViewById(R.id.layout_wechat);
        phoneRow = findViewById(R.id.layout_qq_fanli);
        emailRow = findViewById(R.id.layout_qq);
        addressRow = findViewById(R.id.layout_phone);
        phoneDivider = findViewById(R.id.view_divider_qq_fanli);
        emailDivider = findViewById(R.id.view_divider_qq);
        qqDivider = findViewById(R.id.view_divider_qq_group);
        qqGroupTipText = (TextView) findViewById(R.id.tv_qq_group_tip);
        ratingText = (TextView) findViewById(R.id.tv_qq_group);
        onlineButton = (AlphaLinearLaoyut) findViewById(R.id.layout_online_service);
        dataSection = findViewById(R.id.layout_notice);
        noticeText = (TextView) findViewById(R.id.tv_notice);
        jumpButton = (AlphaLinearLaoyut) findViewById(R.id.layout_jump_service);
        jumpText = (TextView) findViewById(R.id.tv_jump_service);
        workHoursText = (TextView) findViewById(R.id.tv_work_time);

        wechatButton.setOnClickListener(this);
        phoneRow.setOnClickListener(this);
        emailRow.setOnClickListener(this);
        onlineButton.setOnClickListener(this);
        addressRow.setOnClickListener(this);
        qqGroupLayout.setOnClickListener(this);
        jumpButton.setOnClickListener(this);

        // Cache first: when the global config already holds info, no request is made; otherwise
        // the screen waits for onServiceInfoLoaded.
        ServiceInfo info = SdkGlobalConfig.getInstance().getServiceInfo();
        if (info != null) {
            bindServiceInfo(info);
        } else {
            presenter.requestServiceInfo();
        }
    }

    @Override
    public void onClick(View v) {
        // Read once per click. Every contact branch does nothing when info is null, while the
        // online and jump branches do not use it.
        ServiceInfo info = SdkGlobalConfig.getInstance().getServiceInfo();
        if (v == wechatButton) {
            if (info != null) {
                SdkUtils.copyToClipboard(info.getWechat());
                ToastUtils.showShortToast("已复制微信号，请进入微信联系客服");
                SdkUtils.launchOtherAppSimple(this, "com.tencent.mm");
            }
        } else if (v == phoneRow) {
            if (info != null) {
                // phoneRow opens a chat with getQqFanLi and emailRow with getQq; both pass the
                // same getQqChatUrl.
                SdkUtils.openQqChat(info.getQqFanLi(), info.getQqChatUrl());
            }
        } else if (v == emailRow) {
            if (info != null) {
                SdkUtils.openQqChat(info.getQq(), info.getQqChatUrl());
            }
        } else if (v == addressRow) {
            if (info != null) {
                SdkUtils.dialPhone(info.getPhone());
            }
        } else if (v == qqGroupLayout) {
            if (info != null) {
                // With no group key, the group number is only copied; with a key, the group is
                // opened directly.
                if (TextUtils.isEmpty(info.getQqGroupKey())) {
                    SdkUtils.copyToClipboard(info.getQqGroup());
                    ToastUtils.showShortToast("已复制QQ群号");
                } else {
                    SdkUtils.openQqGroup(info.getQqGroupKey(), info.getQqGroup());
                }
            }
        } else if (v == onlineButton) {
            JumpNavigator.openServiceFaq();
        } else if (v == jumpButton) {
            try {
                String packageName = null;
                // The secondary package is preferred when both are installed. This is the same
                // check order as refreshJumpLabel, so the label and the action agree.
                if (SdkUtils.isPackageInstalled(SdkUtils.getBoxSecondaryPackage())) {
                    packageName = SdkUtils.getBoxSecondaryPackage();
                } else if (SdkUtils.isPackageInstalled(SdkUtils.getBoxPackageName())) {
                    packageName = SdkUtils.getBoxPackageName();
                }

                if (!TextUtils.isEmpty(packageName)) {
                    JumpInfo jumpInfo = new JumpInfo();
                    // The JumpInfo with type 69 is serialized to JSON, URL-encoded and passed to
                    // the launched app as its payload.
                    jumpInfo.setType(69);
                    SdkUtils.launchOtherApp(this, packageName, UrlEncoder.encode(new Gson().toJson(jumpInfo)));
                } else {
                    // When neither package is installed, the box app's short URL is opened and a
                    // download event is recorded with this page's source. Without app info, only a
                    // toast is shown.
                    BtgoAppInfo appInfo = SdkGlobalConfig.getInstance().getBtgoAppInfo();
                    if (appInfo != null) {
                        SdkUtils.openWechatUrl(appInfo.getShortUrl());
                        SdkEvents.trackDownloadBoxApp(getPageSource());
                    } else {
                        ToastUtils.showShortToast("暂无法跳转哦");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void registerPackageReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: URI, so a filter with actions alone would not match
        // them.
        filter.addDataScheme("package");
        BroadcastHelper.registerGlobal(packageReceiver, filter);
    }
    /**
     * The notice section and jump label are set whatever info holds. Each contact row is then
     * hidden when its value is empty, and TextUtils.isEmpty treats null and "" alike.
     */
    public final void bindServiceInfo(ServiceInfo info) {
        OtherConfigInfo otherConfig = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        boolean hasNotice = otherConfig != null && !TextUtils.isEmpty(otherConfig.getWarningTip());
        dataSection.setVisibility(hasNotice ? View.VISIBLE : View.GONE);
        if (hasNotice) {
            // Html.fromHtml renders any markup in the tip; the tip is known to be non-empty at
            // this point.
            noticeText.setText(Html.fromHtml(otherConfig.getWarningTip() + ""));
        }
        refreshJumpLabel();

        if (info != null) {
            wechatText.setText(info.getWechat());
            titleText7.setText(info.getQqFanLiTip());
            phoneText.setText(info.getQqFanLi());
            serviceTimeText.setText(info.getQqtTip());
            emailText.setText(info.getQq());
            workHoursText.setText(info.getServiceWorkTime());
            addressText.setText(info.getPhoneTip());
            qqText.setText(info.getPhone());
            qqGroupTipText.setText(info.getQqGroupTip());
            // Concatenating "" turns a null group into the text "null", but the group row is
            // hidden in that case two steps below.
            ratingText.setText(info.getQqGroup() + "");

            wechatRow.setVisibility(TextUtils.isEmpty(info.getWechat()) ? View.GONE : View.VISIBLE);
            phoneRow.setVisibility(TextUtils.isEmpty(info.getQqFanLi()) ? View.GONE : View.VISIBLE);
            emailRow.setVisibility(TextUtils.isEmpty(info.getQq()) ? View.GONE : View.VISIBLE);
            addressRow.setVisibility(TextUtils.isEmpty(info.getPhone()) ? View.GONE : View.VISIBLE);
            qqGroupLayout.setVisibility(TextUtils.isEmpty(info.getQqGroup()) ? View.GONE : View.VISIBLE);
            workHoursText.setVisibility(TextUtils.isEmpty(info.getServiceWorkTime()) ? View.GONE : View.VISIBLE);

            // The jump button shows only when getQiyuService is 1. On channels matched by
            // isYyOrQdChannel it also needs a non-empty getQiyuAppKey; for example, service 1 with
            // key "" on such a channel stays hidden.
            boolean showJump = info.getQiyuService() == 1;
            if (ChannelHelper.isYyOrQdChannel() && showJump && TextUtils.isEmpty(info.getQiyuAppKey())) {
                showJump = false;
            }
            jumpButton.setVisibility(showJump ? View.VISIBLE : View.GONE);

            // Each divider copies its row's visibility, so these lines must run after the row
            // visibility lines above; moved earlier, they would copy stale state.
            phoneDivider.setVisibility(phoneRow.getVisibility());
            emailDivider.setVisibility(emailRow.getVisibility());
            qqDivider.setVisibility(qqGroupLayout.getVisibility());
        } else {
            qqGroupLayout.setVisibility(View.GONE);
            wechatRow.setVisibility(View.GONE);
            phoneRow.setVisibility(View.GONE);
            emailRow.setVisibility(View.GONE);
            addressRow.setVisibility(View.GONE);
            emailDivider.setVisibility(View.GONE);
            qqDivider.setVisibility(View.GONE);
            workHoursText.setVisibility(View.GONE);
            jumpButton.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same package check order as the jump click. Only the label changes here; visibility
     * is decided in bindServiceInfo.
     */
    public final void refreshJumpLabel() {
        if (SdkUtils.isPackageInstalled(SdkUtils.getBoxSecondaryPackage()) || SdkUtils.isPackageInstalled(SdkUtils.getBoxPackageName())) {
            jumpText.setText("人工客服");
        } else {
            jumpText.setText("下载盒子联系客服");
        }
    }
}
