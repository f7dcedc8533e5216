/*
 * A dialog-style screen shown after a recharge that prompts the user to download an app, built
 * from a DownloadAppTipInfo passed under EXTRA_DATA_INFO. Without that extra it finishes right
 * away. The mailing-channel flag (value 1) picks the image layout over the text layout, and titles
 * and button labels are rendered from HTML. Every click handled in onClick ends in finish. The
 * never-show link writes a setting first, confirm opens the app's short URL and reports an event,
 * close only finishes, and the QQ button opens a chat with the service account.
 */
package com.brivivia.sdk.ui.activity;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.report.SdkEvents;

import com.brivivia.sdk.common.entity.DownloadAppTipInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * 充值完成下载提示弹窗
 */
public class DownloadAppTipActivity extends Activity implements View.OnClickListener {
    public static final String EXTRA_DATA_INFO = "INTENT_KEY_DATA_INFO";

    // 数据
    public DownloadAppTipInfo tipInfo;

    public TextView textNeverShowLink, imageNeverShowLink, textTitle, imageTitle;
    public AlphaButton textConfirmButton, imageConfirmButton, textCloseButton, downloadButton;
    public ImageView imageCloseView;
    public View textLayout, imageLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before any content is set, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // Checked before any view setup, so a missing extra never reaches the field accesses
        // below.
        tipInfo = getIntent().getParcelableExtra(EXTRA_DATA_INFO);
        if (tipInfo == null) {
            finish();
            return;
        }

        // The transparent background and finish-on-outside-touch make the activity behave like a
        // dismissible dialog.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setFinishOnTouchOutside(true);

        setContentView(R.layout.activity_download_app_tip);

        textLayout = findViewById(R.id.layout_text_tip);
        imageLayout = findViewById(R.id.layout_image_tip);
        textTitle = (TextView) findViewById(R.id.tv_text_title);
        imageTitle = (TextView) findViewById(R.id.tv_image_title);
        textNeverShowLink = (TextView) findViewById(R.id.tv_text_never_show);
        imageNeverShowLink = (TextView) findViewById(R.id.tv_image_never_show);
        textConfirmButton = (AlphaButton) findViewById(R.id.btn_text_confirm);
        imageConfirmButton = (AlphaButton) findViewById(R.id.btn_image_confirm);
        textCloseButton = (AlphaButton) findViewById(R.id.btn_close);
        downloadButton = (AlphaButton) findViewById(R.id.btn_service_qq);
        imageCloseView = (ImageView) findViewById(R.id.iv_close);

        textNeverShowLink.setOnClickListener(this);
        imageNeverShowLink.setOnClickListener(this);

        textConfirmButton.setOnClickListener(this);
        imageConfirmButton.setOnClickListener(this);

        textCloseButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);

        imageCloseView.setOnClickListener(this);
        // 下划线
        textNeverShowLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        imageNeverShowLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Only the value 1 counts as the mailing channel; any other value shows the text layout.
        boolean isMailingChannel = tipInfo.getIsMailingChannel() == 1;
        textLayout.setVisibility(isMailingChannel ? View.GONE : View.VISIBLE);
        imageLayout.setVisibility(isMailingChannel ? View.VISIBLE : View.GONE);

        // 邮寄渠道
        if (isMailingChannel) {
            // 邮寄渠道标题 (富文本)
            imageTitle.setText(Html.fromHtml(tipInfo.getTips() + ""));
            // 传递的下载按钮文本 (富文本)
            imageConfirmButton.setText(Html.fromHtml(tipInfo.getDownloadBtnTxt() + ""));
            // 如果APP已安装 下载按钮不显示
            imageConfirmButton.setVisibility(SdkUtils.isPackageInstalled(tipInfo.getPackageName()) ? View.GONE : View.VISIBLE);
            // 下载界面-客服QQ 非空 显示客服QQ
            downloadButton.setVisibility(TextUtils.isEmpty(tipInfo.getServiceQq()) ? View.GONE : View.VISIBLE);
        } else {
            // 标题
            textTitle.setText(Html.fromHtml(tipInfo.getTips() + ""));
            // 传递的下载按钮文本
            textConfirmButton.setText(Html.fromHtml(tipInfo.getDownloadBtnTxt() + ""));
        }
    }

    @Override
    public void onClick(View v) {
        // 不再弹出
        if (v == textNeverShowLink || v == imageNeverShowLink) {
            // 不再提示
            SdkSettingCache.getInstance().setDownloadAppTipShown(false);
            finish();
            return;
        }

        // 立即下载
        if (v == textConfirmButton || v == imageConfirmButton) {
            // The link is opened and the event reported only when app info with a non-empty short
            // URL exists; otherwise the dialog just closes.
            if (tipInfo.getAppInfo() != null && !TextUtils.isEmpty(tipInfo.getAppInfo().getShortUrl())) {
                SdkUtils.openWechatUrl(tipInfo.getAppInfo().getShortUrl());
                // 上报充值完成下载提示弹窗APP
                SdkEvents.trackDownloadBoxApp("充值完成下载提示弹窗");
            }
            finish();
            return;
        }

        // 关闭
        if (v == textCloseButton || v == imageCloseView) {
            finish();
            return;
        }

        // 联系客服QQ
        if (v == downloadButton) {
            // The service QQ value is passed with an empty second argument.
            SdkUtils.openQqChat(tipInfo.getServiceQq(), "");
            finish();
            return;
        }
    }
}
