/*
 * Shows a bottom-anchored prompt with cancel and confirm buttons. The constructor inflates the
 * binding, sizes the window and stores the message and confirm callback. The text and button
 * listeners are wired only in onCreate, which runs when the dialog is first shown, so both fields
 * can still be changed before then. Confirm runs the caller's listener, if one was given, and then
 * dismisses; cancel only dismisses.
 */
package app.cloud.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.brivivia.android.databinding.AppDialogCloudAppExitTipsBinding;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.android.R;

public class AppExitTipsDialog extends Dialog {
    public final AppDialogCloudAppExitTipsBinding binding;
    public String message;
    public View.OnClickListener confirmListener;

    public AppExitTipsDialog(Activity activity, String msg, View.OnClickListener confirm) {
        super(activity, R.style.RalnoRioPayDialogLoading);
        binding = AppDialogCloudAppExitTipsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupWindow(activity);
        message = msg;
        confirmListener = confirm;
    }

    /**
     * Width is the first element of DeviceInfoUtils.getDisplaySize, height wraps the content, and
     * gravity pins the dialog to the bottom edge. The constructor calls this after setContentView.
     */
    public final void setupWindow(Context context) {
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        window.setWindowAnimations(R.style.RalnoRioPayDialogLoading);
        int[] size = DeviceInfoUtils.getDisplaySize();
        p.width = size[0];    //宽度设置为屏幕
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(p);     //设置生效
    }

    public final void initViews() {
        // A null or empty message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(message)) {
            binding.tvContent.setText(message);
        }
        binding.btnCancel.setOnClickListener(this::onCancelClick);
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, confirm behaves exactly like cancel.
                if(confirmListener != null){
                    confirmListener.onClick(v);
                }
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
