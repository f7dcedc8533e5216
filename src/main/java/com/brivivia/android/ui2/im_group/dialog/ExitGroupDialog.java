/*
 * Shows a full-width confirmation dialog at the bottom of the screen for leaving a group chat. The
 * constructor inflates the layout, sizes the window to the screen width and wires the two buttons.
 * Cancel only dismisses the dialog. Confirm logs the group id, starts the asynchronous exit
 * request with the stored id and name, and dismisses at once without waiting, because the outcome
 * arrives later on the event bus.
 */
package com.brivivia.android.ui2.im_group.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppDialogGroupExitBinding;
import com.brivivia.android.ui2.im_group.loader.IMGroupChatDL;

import com.brivivia.android.imlib.base.util.ImLogger;

/**
 * @Description: 功能描述 : 确认退群对话框
 */
public class ExitGroupDialog extends Dialog {

    public AppDialogGroupExitBinding binding;

    /**
     * Both values are only passed through to the exit request; the name comes back inside the exit
     * result event.
     */
    public String groupId, groupName;

    /**
     * Builds and shows the dialog in one call; any exception thrown while constructing or showing
     * it is printed and swallowed, so the caller never sees it.
     */
    public static void show4(Activity activity, String groupId, String groupName) {
        try {
            new ExitGroupDialog(activity, groupId, groupName).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ExitGroupDialog(@NonNull Activity activity, String groupId, String groupName) {
        super(activity, R.style.RalnoRioPayDialogLoading);
        setCanceledOnTouchOutside(true);
        this.groupId = groupId;
        this.groupName = groupName;
        binding = AppDialogGroupExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        window.setWindowAnimations(R.style.RalnoRioPayDialogLoading);
        WindowManager.LayoutParams wmLayoutParams = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        // The width comes from the activity's default display metrics, so the dialog spans the
        // full screen width, while the height wraps the content and the gravity pins it to the
        // bottom edge.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        wmLayoutParams.width = dm.widthPixels;
        wmLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmLayoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(wmLayoutParams);

        initListeners();
    }

    /**
     * 退群操作
     */
    public final void exitGroup() {
        ImLogger.log("exitGroup","mGroupId = " + groupId);
        // This runs on a background task and its outcome is posted under the exit-result bus key,
        // so whoever needs the result must subscribe there rather than expect anything from this
        // dialog.
        IMGroupChatDL.exitGroupAsync(groupId, groupName);
        dismiss();
    }

    public final void initListeners() {
        // 取消
        binding.btnCancel.setOnClickListener(this::onCancelClick);
        //确认退群
        binding.btnConfirm.setOnClickListener(this::onExitClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onExitClick(View view) {
        exitGroup();
    }
}
