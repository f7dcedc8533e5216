/*
 * Shows a read-only diagnostic dialog listing build numbers, channel, user and device identifiers,
 * SDK and purchase status, and cloud feature flags. The constructor sets the title and close
 * label. onCreate lets the parent build the dialog, enlarges the custom container and binds eleven
 * text views. It then fills them once through initViews, so the values are a snapshot taken when
 * the dialog is created.
 */
package app.dialog4;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.overlay.OaidHelper;
import app.statis.StatisManager;

import com.brivivia.sdk.common.helper.CloudGameHelper;
import com.brivivia.sdk.common.helper.CloudHookHelper;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;

/**
 * 调试对话框
 */
public class DebugDialog extends MessageDialog {

    public TextView versionText;
    public TextView buildText;
    public TextView sdkVersionText;
    public TextView userIdText;
    public TextView userNameText;
    public TextView channelText;
    public TextView deviceIdText;
    public TextView tokenText;
    public TextView appIdText;
    public TextView appKeyText;
    public TextView statusText;

    public DebugDialog(Context context) {
        super(context);
        setTitleText("DEBUG");
        setNegativeText("关闭");
    }

    @Override
    public View createCustomView() {
        return View.inflate(context, R.layout.view_debug_content, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container is looked up after super.onCreate has run; its minimum height is 60dp
        // converted to pixels.
        LinearLayout contentLayout = (LinearLayout) findViewById(R.id.layout_custom_container);
        contentLayout.setMinimumHeight(DeviceInfoUtils.dpToPx(60f));

        versionText = (TextView) findViewById(R.id.tv_version_name);
        buildText = (TextView) findViewById(R.id.tv_version_code);
        sdkVersionText = (TextView) findViewById(R.id.tv_apk_channel_id);
        // Field names and view IDs differ: userIdText holds the nickname view and shows the
        // nickname, and userNameText holds the user ID view and shows the ID; every field below
        // likewise shows the value matching its view ID.
        userIdText = (TextView) findViewById(R.id.tv_user_nickname);
        userNameText = (TextView) findViewById(R.id.tv_user_id);
        channelText = (TextView) findViewById(R.id.tv_oaid);
        deviceIdText = (TextView) findViewById(R.id.tv_android_id);
        tokenText = (TextView) findViewById(R.id.tv_user_summary);
        appIdText = (TextView) findViewById(R.id.tv_sdk_status);
        appKeyText = (TextView) findViewById(R.id.tv_purchase_packages);
        statusText = (TextView) findViewById(R.id.tv_cloud_status);

        initViews();

    }

    /**
     * Must run after onCreate has bound the views, since every field is dereferenced here.
     */
    public final void initViews() {
        versionText.setText("3.4.07");
        buildText.setText(String.valueOf(3407));

        sdkVersionText.setText(String.valueOf(DeviceInfoUtils.getApkChannelId()));
        userIdText.setText(String.valueOf(UserSession.getUserNickname()));
        userNameText.setText(UserSession.getUserIdOrDefault());
        channelText.setText(OaidHelper.getInstance().getBestOaid());
        deviceIdText.setText(SdkUtils.getAndroidId());
        tokenText.setText(UserSession.getUserSummary());
        appIdText.setText(StatisManager.describeSdkStatus());
        appKeyText.setText(StatisManager.describePurchasePackages());

        // Builds two lines, one for cloud game and one for cloud hook, each giving the tag,
        // whether init is needed and whether init has happened.
        String status = "";
        status += "云游戏-"+CloudGameHelper.getCloudTag()+",isneedinit = " + CloudGameHelper.isCloudEnv() + ",isinit = " + CloudGameHelper.isCloudInited()+"\n";
        status += "云挂机-"+ CloudHookHelper.getCloudHookTag()+",isneedinit = " + CloudHookHelper.isCloudHookAvailable()+",isinit = " + CloudHookHelper.isCloudHookInited();
        statusText.setText(status);
    }

}
