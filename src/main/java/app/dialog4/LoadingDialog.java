/*
 * Shows a small loading dialog with a fixed size, centred on screen. It uses the loading layout
 * and the dialogStyle theme unless the caller passes another theme.
 */
package app.dialog4;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.android.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context) {
        this(context, R.style.dialogStyle);
    }

    public void initWindow() {
        setContentView(R.layout.dialogLoading);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        // Width and height both take the same value, 50 dp converted to pixels, which makes the
        // window square.
        params.height = params.width = DeviceInfoUtils.dpToPx(50.0F);

        params.gravity = Gravity.CENTER;

        window.setAttributes(params);
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initWindow();
    }
}
