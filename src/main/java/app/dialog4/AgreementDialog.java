/*
 * A login-agreement dialog: it inflates its own layout and wires a confirm and a cancel control.
 * It also turns four bracketed titles in a fixed sentence into colored, underlined links. Each
 * link opens a side web page whose URL is read from SdkGlobalConfig. The view fields stay null
 * until onCreate runs initViews4, so click handling and spans depend on that call having happened
 * first.
 */
package app.dialog4;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SubstringUtil;

import app.log.Logger2;
import app.overlay.JumpNavigator;

public class AgreementDialog extends MessageDialog2 implements View.OnClickListener {

    /**
     * Notified by a confirm click; when it is null, a confirm click neither notifies nor
     * dismisses.
     */
    public ConfirmListener listener;

    public Button confirmButton;
    public TextView cancelButton;
    public TextView agreementText;

    public static AgreementDialog newInstance(final Activity activity, ConfirmListener listen) {
        return new AgreementDialog(activity, listen);
    }

    @Override
    public View createCustomView() {
        // The content comes from R.layout.dialogAgreement, inflated with no parent, using the
        // context held by the base dialog.
        return View.inflate(context, R.layout.dialogAgreement, null);
    }

    public AgreementDialog(@NonNull Activity activity, ConfirmListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Matches by reference against the fields filled in initViews4, so the same view objects
        // registered there must be the ones clicked.
        if (v == cancelButton) {
            this.dismiss();
        } else if (v == confirmButton) {
            if (listener != null) {
                // Dismissal follows the callback, so the listener still runs while the dialog is
                // showing.
                listener.confirm();
                this.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews4();
    }

    /**
     * The layout must contain these three ids with views castable to Button and TextView, or the
     * casts or the listener calls fail here.
     */
    public final void initViews4() {
        confirmButton = (Button) findViewById(R.id.confirmButton);
        cancelButton = (TextView) findViewById(R.id.cancelButton);
        agreementText = (TextView) findViewById(R.id.licenseText);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        setAgreementSpans(agreementText);
    }

    /**
     * 设置用户协议、隐私协议、儿童协议、SDK协议
     */
    public final void setAgreementSpans(TextView textView) {
        String str = "请先阅读并同意《用户协议》、《隐私协议》、《儿童协议保护指引》和《第三方SDK列表》后进行登录";
        String s0 = "用户协议";
        // The two values are used as start and end offsets; a null result means the title was not
        // found in str.
        int[] userProtocol = SubstringUtil.indexRangeOf(str, s0);

        String s1 = "隐私协议";
        int[] privacyProtocol = SubstringUtil.indexRangeOf(str, s1);

        String s2 = "儿童协议保护指引";
        int[] childProtocol = SubstringUtil.indexRangeOf(str, s2);

        String s3 = "第三方SDK列表";
        int[] sdkList = SubstringUtil.indexRangeOf(str, s3);

        // If any title is missing, the whole sentence is shown as plain text with no links, rather
        // than partly linked.
        if (userProtocol == null
            || privacyProtocol == null
            || childProtocol == null
            || sdkList == null) {
            Logger2.logMessage("===登录界面的协议，处理有异常，将不能点击链接。");
            textView.setText(str);
            return;
        }

        SpannableStringBuilder spannable = new SpannableStringBuilder(str);
        int color = getContext().getResources().getColor(R.color.agreementLinkColor);
        // Each color span widens the title range by one character on each side, so the 《 and 》
        // brackets are colored too. For example, 用户协议 starts at offset 8 in str, so the color
        // begins at 7, the 《.
        spannable.setSpan(new ForegroundColorSpan(color), userProtocol[0] - 1,
            userProtocol[1] + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(color), privacyProtocol[0] - 1,
            privacyProtocol[1] + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(color), childProtocol[0] - 1,
            childProtocol[1] + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(color), sdkList[0] - 1, sdkList[1] + 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // 根据关键字获取下标并实现点击事件
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The URL is fetched at click time, not when the span is built, so it reflects the
                // config when the link is tapped.
                JumpNavigator.openSideWebPage(SdkGlobalConfig.getInstance().getProtocolHtmlUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Only the underline is set and the base draw state is not applied, so the link
                // text keeps the color from the ForegroundColorSpan above.
                ds.setUnderlineText(true);
            }
        }, userProtocol[0], userProtocol[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 根据关键字获取下标并实现点击事件
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                JumpNavigator.openSideWebPage(SdkGlobalConfig.getInstance().getPrivacyHtmlUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
            }
        }, privacyProtocol[0], privacyProtocol[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 根据关键字获取下标并实现点击事件
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                JumpNavigator.openSideWebPage(
                    SdkGlobalConfig.getInstance().getProtocolChildHtmlUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
            }
        }, childProtocol[0], childProtocol[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 根据关键字获取下标并实现点击事件
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                JumpNavigator.openSideWebPage(SdkGlobalConfig.getInstance().getSdkHtmlUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
            }
        }, sdkList[0], sdkList[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without a LinkMovementMethod, the TextView does not pass touches to ClickableSpan, and
        // the titles would not respond to taps.
        textView.setMovementMethod(new LinkMovementMethod());
        textView.setText(spannable);
    }

    /**
     * Implemented by the caller to learn that the user accepted the agreements.
     */
    public interface ConfirmListener {
        void confirm();
    }
}
