/*
 * A small centred loading dialog; both constructors end in setupWindow, which sets the layout and
 * shrinks the window to a square of 50 dp converted to pixels.
 */
package app.sign;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.android.R;

public class SignLoadingDialog extends Dialog {


    public SignLoadingDialog(@NonNull Context context) {
        this(context, R.style.SignDialogLoading);
    }

    public void setupWindow() {
        setContentView(R.layout.app_dialog_sign_loading);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width and height share one value, so the window stays square at any screen density.
        attributes.width = attributes.height = DeviceInfoUtils.dpToPx(50.0F);
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

    }

    public SignLoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setupWindow();
    }



}
