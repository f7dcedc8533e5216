package app.dialog5;

import android.content.Context;
import android.os.Bundle;

import com.brivivia.android.R;

import app.dialog4.TextDialog;

/**
 * One-button notice: the positive text is "知道了" and the negative text is empty.
 */
public class ConfirmDialog extends TextDialog {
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
    }
}
