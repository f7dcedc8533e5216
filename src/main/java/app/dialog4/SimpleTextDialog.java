/*
 * Shows a single message in a MessageDialog2 body, as plain text or parsed HTML, with a chosen
 * gravity. message, html and gravity are read only in onCreate, so their setters must be called
 * before the dialog is created.
 */
package app.dialog4;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.brivivia.android.R;

/**
 * 仅显示文本信息的弹框
 */
public class SimpleTextDialog extends MessageDialog2 {
    public TextView textView;
    public String message;
    public boolean html;
    public int gravity = Gravity.LEFT;

    public SimpleTextDialog(Context context, String message) {
        super(context);
        this.message = message;
        setNegativeText("知道了");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textView = findViewById(R.id.i7);
        // A null or empty message leaves the layout's text in place.
        if (!TextUtils.isEmpty(message)) {
            if (html) {
                textView.setText(Html.fromHtml(message));
            } else {
                textView.setText(message);
            }
        }
        textView.setGravity(gravity);
        // When a title is visible, the top padding is dropped so the text sits directly below it;
        // the other paddings are kept.
        if (isTitleVisible()) {
            textView.setPadding(textView.getPaddingLeft(), 0, textView.getPaddingRight(),
                    textView.getPaddingBottom());
        }
    }

    @Override
    public View createCustomView() {
        return View.inflate(context, R.layout.W0, null);
    }

    public void setHtml(boolean html) {
        this.html = html;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }
}
