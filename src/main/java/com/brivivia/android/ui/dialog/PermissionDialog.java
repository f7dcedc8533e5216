/*
 * Builds a consent message for the user and privacy terms, with four links and optional filing and
 * license lines. onCreate binds the views and then shows or hides the filing number. It wraps each
 * of four configured URLs in a JumpInfo of type 2, turns it into JSON with Gson, URL-encodes it
 * and uses the result as an anchor href in the HTML given to the LinkTextView. The layout comes
 * from createCustomView.
 */
package com.brivivia.android.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.ui.widget.LinkTextView;
import com.google.gson.Gson;

import com.brivivia.sdk.common.utils.SdkUtils;
import app.dialog4.MessageDialog;
import app.util.UrlEncoder;

public class PermissionDialog extends MessageDialog {

    /**
     * These fields stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.tv_content)
    public LinkTextView mTvContent;

    @BindView(R.id.tv_text)
    public TextView mTvText;

    @BindView(R.id.tv_filing_number)
    public TextView mTvFilingNumber;

    public Activity activity;

    public PermissionDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The filing line is shown only when the configured number is non-empty, and GONE makes it
        // take no space when the number is null or empty.
        if (!TextUtils.isEmpty(SdkGlobalConfig.getInstance().getFilingNumber())) {
            mTvFilingNumber.setVisibility(View.VISIBLE);
            mTvFilingNumber.setText("App备案：" + SdkGlobalConfig.getInstance().getFilingNumber());
        } else {
            mTvFilingNumber.setVisibility(View.GONE);
        }

        try {
            JumpInfo userJumpInfo = new JumpInfo();
            // The same steps repeat for all four links, and each encoded JSON string becomes an
            // href value.
            userJumpInfo.setType(2);
            userJumpInfo.setUrl(SdkGlobalConfig.getInstance().getProtocolHtmlUrl());
            String userJumpUrl = UrlEncoder.encode(new Gson().toJson(userJumpInfo));

            JumpInfo privacyJumpInfo = new JumpInfo();
            privacyJumpInfo.setType(2);
            privacyJumpInfo.setUrl(SdkGlobalConfig.getInstance().getPrivacyHtmlUrl());
            String privacyJumpUrl = UrlEncoder.encode(new Gson().toJson(privacyJumpInfo));

            JumpInfo childrenJumpInfo = new JumpInfo();
            childrenJumpInfo.setType(2);
            childrenJumpInfo.setUrl(SdkGlobalConfig.getInstance().getProtocolChildHtmlUrl());
            String childrenJumpUrl = UrlEncoder.encode(new Gson().toJson(childrenJumpInfo));

            JumpInfo sdkJumpInfo = new JumpInfo();
            sdkJumpInfo.setType(2);
            sdkJumpInfo.setUrl(SdkGlobalConfig.getInstance().getSdkHtmlUrl());
            String sdkJumpUrl = UrlEncoder.encode(new Gson().toJson(sdkJumpInfo));

            // The second link's title changes with SdkUtils.isFromAppFlag(), but its
            // target URL does not.
            String privacyTitle = !SdkUtils.isFromAppFlag() ? "隐私协议" : "隐私政策";

            // Html.fromHtml turns each anchor into a link span whose URL is the encoded JSON. The
            // first anchor quotes with single quotes and the rest with double quotes, and both
            // forms are valid HTML.
            mTvContent.setText(Html.fromHtml("感谢您选择我们的产品及服务。我们非常重视您的个人信息与隐私保护。为了更好的保障您的个人权益，在使用我们的产品及服务前，请您务必打开链接并谨慎阅读"
                    + "<a href='" + userJumpUrl + "'" + ">《用户协议》</a>" + "、"
                    + "<a href=\"" + privacyJumpUrl + "\">《" + privacyTitle + "》</a>" + "、"
                    + "<a href=\"" + childrenJumpUrl + "\">《儿童协议保护指引》</a>" + "和"
                    + "<a href=\"" + sdkJumpUrl + "\">《第三方SDK列表》</a>"
                    + "的全部内容，同意并接受全部条款后方可使用我们提供的产品及服务。尤其是："));
            // This runs after setText so it acts on the spans just created from the HTML.
            mTvContent.replaceLinkSpans();
            String filingText = SdkGlobalConfig.getInstance().getLicenseTips();
            mTvText.setText(filingText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View createCustomView() {
        // Inflated without a parent, so the layout's root parameters are applied by whatever view
        // adds it.
        return View.inflate(context, R.layout.app_dialog_permission, null);
    }
}
