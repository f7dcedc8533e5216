/*
 * Shows the user agreement dialog, whose text links to the user agreement and privacy pages, with
 * a confirm button and a cancel text. onCreate looks up the views, wires clicks and builds the
 * linked text. Confirming calls the listener and then dismisses, while cancelling only dismisses.
 */
package app.dialog3;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.dialog5.AppCommonDialog;
import app.log.Logger2;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.utils.SubstringUtil;
import com.brivivia.android.R;

/**
 * 用户协议和隐私政策弹窗
 */
public class UserAgreementDialog extends AppCommonDialog implements View.OnClickListener {

    public Button enterButton;
    public TextView cancelText;
    public TextView licenseText;
    public AgreementConfirmListener confirmListener;

    public UserAgreementDialog(@NonNull Activity context, AgreementConfirmListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
    }

    public static UserAgreementDialog create(Activity context, AgreementConfirmListener listener) {
        UserAgreementDialog dlg = new UserAgreementDialog(context, listener);
        // Sets the fixed dialog title; callers show the dialog themselves.
        dlg.setTitleText("用户协议及隐私政策");
        return dlg;
    }

    /**
     * Supplies this dialog's body layout to AppCommonDialog.
     */
    @Override
    public View createCustomView() {
        return View.inflate(context, R.layout.app_dialog_login_agree_protocol, null);

    }

    public final void initViews2() {
        enterButton = findViewById(R.id.btn_enter_game);
        cancelText = findViewById(R.id.btn_cancel);
        licenseText = findViewById(R.id.tv_register_licence);
        enterButton.setOnClickListener(this);
        // The button and the cancel text share this dialog's onClick, which tells them apart by
        // reference.
        cancelText.setOnClickListener(this);
        setAgreementText(licenseText);
    }

    /**
     * 设置协议文本样式
     */
    public final void setAgreementText(TextView tv) {
        // indexRangeOf gives the start and end used for each span. If either name is not found,
        // the text is set plain and nothing is clickable.
        String targetText = "已阅读并同意《用户协议》和《隐私协议》";
        String ua = "《用户协议》";
        String ps = "《隐私协议》";
        int[] uaIndexRange = SubstringUtil.indexRangeOf(targetText, ua);
        int[] psIndexRange = SubstringUtil.indexRangeOf(targetText, ps);
        if (uaIndexRange == null || psIndexRange == null) {
            Logger2.logMessage("===登录界面的协议，处理有异常，将不能点击链接。");
            tv.setText("已阅读并同意《用户协议》和《隐私协议》");
            return;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(targetText);
        int blueColor = getContext().getResources().getColor(com.brivivia.android.R.color.ppx_text_blue_258dff);
        ssb.setSpan(
                new ForegroundColorSpan(blueColor),
                uaIndexRange[0], uaIndexRange[1],
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(
                new ForegroundColorSpan(blueColor),
                psIndexRange[0], psIndexRange[1],
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Each link reads its URL from SdkGlobalConfig at click time. The empty updateDrawState
        // skips the default link styling such as underline, so the blue ForegroundColorSpan alone
        // marks the links.
        ClickableSpan cs1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityNavigator.openWeb(SdkGlobalConfig.getInstance().getProtocolHtmlUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 不需要设置样式，所以为空
            }
        };
        ssb.setSpan(cs1,
                uaIndexRange[0],
                uaIndexRange[1],
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan cs2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ActivityNavigator.openWeb(SdkGlobalConfig.getInstance().getPrivacyHtmlUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 不需要设置样式，所以为空
            }
        };
        ssb.setSpan(cs2,
                psIndexRange[0],
                psIndexRange[1],
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tv.setMovementMethod(new LinkMovementMethod());
        tv.setText(ssb);
    }

    @Override
    public void onClick(View v) {
        if (v == cancelText) {
            this.dismiss();
        } else if (v == enterButton) {
            // With a null listener the confirm button does nothing, and the dialog stays open.
            if (confirmListener != null) {
                confirmListener.confirm();
                this.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews2();
    }

    /**
     * Implemented by the caller to proceed once the user accepts; it is called before the dialog
     * is dismissed.
     */
    public interface AgreementConfirmListener {
        void confirm();
    }
}
