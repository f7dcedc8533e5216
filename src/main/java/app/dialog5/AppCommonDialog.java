/*
 * A message dialog that differs from its parent only by using the common dialog layout.
 */
package app.dialog5;

import android.content.Context;

import com.brivivia.android.R;

import app.dialog4.MessageDialog;

public class AppCommonDialog extends MessageDialog {
    public AppCommonDialog(Context context) {
        super(context);
        setLayoutRes(R.layout.app_dialog_common);
    }
}
