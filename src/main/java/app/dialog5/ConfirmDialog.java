/*
 * A text confirmation dialog on the common layout with one positive button, an optional close icon
 * and an optional scrolling mode for long text. Both flags are read only in onCreate, so set them
 * before the dialog is first shown.
 */
package app.dialog5;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;

import com.brivivia.android.R;

import app.dialog4.TextDialog;

public class ConfirmDialog extends TextDialog {
    public boolean showCloseButton;
    public boolean longContent;

    public ConfirmDialog(Context context, String content) {
        super(context, content);
        setTextSizeUnit(1);
        setPositiveText("知道了");
        setNegativeText("");
        setLayoutRes(R.layout.app_dialog_common);
        setLayoutRes2(R.layout.app_dialog_common_message);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout may lack the close icon, hence the null check. When the icon is present it
        // stays hidden unless showCloseButton is set, and a tap on it just dismisses the dialog.
        View closeView = findViewById(R.id.iv_close);
        if (closeView != null) {
            closeView.setVisibility(showCloseButton ? View.VISIBLE : View.GONE);
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        // 长文本：左对齐，超出时在限定高度内滚动
        if (longContent && textView != null) {
            textView.setGravity(Gravity.LEFT);
            // The text is capped at half the screen height, so a 1920 px tall screen gives 960 px,
            // and the scrolling movement method reaches the rest.
            textView.setMaxHeight(getContext().getResources().getDisplayMetrics().heightPixels / 2);
            textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
    }

    public void setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
    }

    public void setLongContent(boolean longContent) {
        this.longContent = longContent;
    }
}
