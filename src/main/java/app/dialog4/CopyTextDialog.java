/*
 * Shows a message dialog with a main text, an optional detail line and a copy button. The
 * constructor stores both strings, createCustomView supplies the body layout, and onCreate fills
 * the views. The copy button gets a listener only when the text is non-empty, so with empty text
 * tapping it does nothing.
 */
package app.dialog4;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.util.ToastUtils;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkUtils;

/**
 * 复制文本的弹框
 */
public class CopyTextDialog extends MessageDialog {
    public String text;
    public String detail;
    public TextView contentView;
    public TextView detailView;
    public Button copyButton;

    public CopyTextDialog(Context context, String text, String detail) {
        super(context);
        this.text = text;
        this.detail = detail;
        setNegativeText("确定");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = findViewById(R.id.r7);
        copyButton = findViewById(R.id.T1);
        detailView = findViewById(R.id.P7);
        if (!TextUtils.isEmpty(text)) {
            contentView.setText(text);
            copyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the text field when the button is tapped, so the clipboard gets the
                    // same string that onCreate put into contentView.
                    SdkUtils.copyToClipboard(text);
                    ToastUtils.showShortToast("已复制");
                }
            });
        }
        // A null or empty detail leaves the detail view with whatever the layout defines.
        if (!TextUtils.isEmpty(detail)) {
            detailView.setText(detail);
        }
    }

    @Override
    public View createCustomView() {
        return View.inflate(context, R.layout.T0, null);
    }
}
