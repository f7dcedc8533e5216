/*
 * Collects a new device name in a bottom sheet and hands it off through the event bus instead of
 * returning it. The constructor stores the device type and id and sizes the window, and onCreate
 * wires the buttons. Confirm rejects empty input with a short toast and keeps the dialog open.
 * Otherwise it packs the id, name and type into a CloudTaskInfo, posts it under BUS_MOD_NAME and
 * dismisses; cancel only dismisses.
 */
package app.cloud.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.brivivia.android.databinding.AppDialogCloudAppModifyDeviceNameBinding;
import com.brivivia.android.R;

import app.util.EventBus;
import app.cloud2.CloudTaskInfo;
import app.util.ToastUtils;

public class ModifyDeviceNameDialog extends Dialog {
    public final AppDialogCloudAppModifyDeviceNameBinding binding;
    public String deviceId;
    public int deviceType;

    public ModifyDeviceNameDialog(Activity activity, int type, String id) {
        super(activity, R.style.RalnoRioPayDialogLoading);
        binding = AppDialogCloudAppModifyDeviceNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        deviceType = type;
        deviceId = id;
        setupWindow(activity);
    }

    private void onConfirmClick(View view) {
        // Only emptiness is checked, so a name made only of spaces passes.
        if (TextUtils.isEmpty(binding.etDeviceName.getText())) {
            ToastUtils.showShortToast("\u8bbe\u5907\u540d\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        String name = binding.etDeviceName.getText().toString();
        // CloudTaskInfo serves here as a carrier: taskName holds the device id, taskDesc the new
        // name and taskId the device type. Receivers of BUS_MOD_NAME must read the fields with
        // this mapping.
        CloudTaskInfo taskInfo = new CloudTaskInfo();
        taskInfo.taskName = deviceId;
        taskInfo.taskDesc = name;
        taskInfo.taskId = deviceType;
        EventBus.post("BUS_MOD_NAME", taskInfo);
        dismiss();
    }

    /**
     * The parameter named window is the activity and is used only for its display metrics; win is
     * the dialog's own window.
     */
    public final void setupWindow(Activity window) {
        Window win = getWindow();
        WindowManager.LayoutParams p = win.getAttributes();  //获取对话框当前的参数值
        win.setWindowAnimations(R.style.RalnoRioPayDialogLoading);
        DisplayMetrics dm = new DisplayMetrics();


        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        p.width = dm.widthPixels;    //宽度设置为屏幕
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.BOTTOM;
        win.setAttributes(p);     //设置生效
    }

    public final void initListeners() {
        binding.btnCancel.setOnClickListener(this::onCancelClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListeners();
    }

    private void onCancelClick(View view) {
        dismiss();
    }
}
