/*
 * Shows a given text with a button that copies that same text to the clipboard, plus an optional
 * title, inside a MessageDialog2 whose negative button carries the confirm label.
 */
package app.dialog4;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkToast;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public class CopyableTextDialog extends MessageDialog2 {

    public TextView contentView;
    public AlphaButton copyButton;
    public String copyText, title2;
    public TextView titleView2;

    public CopyableTextDialog(Context context, String data, String title) {
        super(context);
        copyText = data;
        title2 = title;
        setNegativeText("确定");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        contentView = findViewById(R.id.contentViewId);
        copyButton = findViewById(R.id.copyButtonId);
        titleView2 = findViewById(R.id.titleViewId);

        // With null or empty text, the content view keeps the layout's default and the copy button
        // gets no click listener from this code.
        if (!TextUtils.isEmpty(copyText)) {
            contentView.setText(copyText);
            copyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the stored field, which is the same string shown in contentView.
                    SdkUtils.copyToClipboard(copyText);
                    SdkToast.showToast("已复制");
                }
            });
        }

        // A null or empty title leaves the title view with whatever text the layout defines.
        if (!TextUtils.isEmpty(title2)) {
            titleView2.setText(title2);
        }
    }


    @Override
    public View createCustomView() {
        return View.inflate(context, R.layout.copyableTextLayout, null);
    }
}
