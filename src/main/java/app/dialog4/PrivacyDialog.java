/*
 * Agreement dialog showing the user and privacy terms text with four links, sized from the
 * screen's longer and shorter sides. An outside touch does not close it. onCreate sizes the
 * window, then shows an optional filing number and builds each link target. Each href holds a
 * JumpInfo serialized with Gson and URL-encoded rather than a plain URL, and replaceLinkSpans is
 * then applied to the resulting spans.
 */
package app.dialog4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.LinkTextView;
import com.google.gson.Gson;

import app.support.AppContext;
import app.config.SdkContext;
import app.log.Logger2;
import app.util.UrlEncoder;

public class PrivacyDialog extends MessageDialog {
    private final String subtitle;
    private TextView subtitleView;
    private LinkTextView privacyContent;
    private TextView icpNumberText;

    public PrivacyDialog(Context context, String subtitle) {
        super(context);
        this.subtitle = subtitle;
        setTitleText("用户协议与隐私协议");
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Metrics come from the application context, not from the dialog's own context.
        DisplayMetrics dm = SdkContext.getAppContext().getResources().getDisplayMetrics();

        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        Logger2.logMessage("privacy  mContext=" + context + ",f context=" + SdkContext.getAppContext());
        Logger2.logMessage("privacy  dm=" + dm);
        Logger2.logMessage("privacy  SDKControler.isLandscape()=" + AppContext.isLandscape());

        // Swaps the sides so the width is always the longer one. Example: a 1080x2400 portrait
        // screen becomes 2400x1080, giving a 960x972 window.
        if (screenWidth < screenHeight) {
            Logger2.logMessage("privacy  高大于宽，需要交换宽高");
            int temp = screenHeight;
            screenHeight = screenWidth;
            screenWidth = temp;
        }

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (screenWidth * 0.4);
        lp.height = (int) (screenHeight * 0.9);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        initViews();
    }

    @SuppressLint("SetTextI18n")
    private void initViews() {
        privacyContent = findViewById(R.id.privacyContent);
        subtitleView = findViewById(R.id.subtitleView);
        icpNumberText = findViewById(R.id.icpNumberText);
        // The filing line appears only for a non-empty number and otherwise keeps its layout
        // visibility.
        if (!TextUtils.isEmpty(SdkGlobalConfig.getInstance().getFilingNumber())) {
            icpNumberText.setVisibility(View.VISIBLE);
            icpNumberText.setText("App备案：" + SdkGlobalConfig.getInstance().getFilingNumber());
        }
        try {
            // The four links differ only in their URL and all use the same jump type.
            JumpInfo jumpInfo = new JumpInfo();
            jumpInfo.setType(22222);
            jumpInfo.setUrl(SdkGlobalConfig.getInstance().getProtocolHtmlUrl());
            String agreement = UrlEncoder.encode(new Gson().toJson(jumpInfo));

            JumpInfo jumpInfo1 = new JumpInfo();
            jumpInfo1.setType(22222);
            jumpInfo1.setUrl(SdkGlobalConfig.getInstance().getPrivacyHtmlUrl());
            String privacyUrl = UrlEncoder.encode(new Gson().toJson(jumpInfo1));

            JumpInfo jumpInfo2 = new JumpInfo();
            jumpInfo2.setType(22222);
            jumpInfo2.setUrl(SdkGlobalConfig.getInstance().getProtocolChildHtmlUrl());
            String kidProtect = UrlEncoder.encode(new Gson().toJson(jumpInfo2));

            JumpInfo jumpInfo3 = new JumpInfo();
            jumpInfo3.setType(22222);
            jumpInfo3.setUrl(SdkGlobalConfig.getInstance().getSdkHtmlUrl());
            String SDKlist = UrlEncoder.encode(new Gson().toJson(jumpInfo3));
            // Html.fromHtml turns the anchors into URL spans whose targets are the encoded JSON
            // strings.
            privacyContent.setText(Html.fromHtml(
                    "感谢您选择我们的产品及服务。我们非常重视您的个人信息与隐私保护。为了更好的保障您的个人权益，在使用我们的产品及服务前，请您务必打开链接并谨慎阅读<a href='" + agreement + "'>《用户协议》</a>、" +
                    "<a href=\"" + privacyUrl + "\">《隐私协议》</a>、" +
                    "<a href=\"" + kidProtect + "\">《儿童协议保护指引》</a>和<a href=\"" + SDKlist + "\">《第三方SDK列表》</a>的全部内容，同意并接受全部条款后方可使用我们提供的产品及服务。尤其是："
            ));
            privacyContent.replaceLinkSpans();
            subtitleView.setText(subtitle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View createCustomView() {
        return View.inflate(context, R.layout.privacyDialog, null);
    }

}
