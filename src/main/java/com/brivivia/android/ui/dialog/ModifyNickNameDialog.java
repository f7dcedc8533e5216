/*
 * A message dialog whose custom view is a name field, prefilled with the signed-in user's
 * nickname. Confirm trims the input and, when it isn't empty, passes it to the listener while the
 * dialog stays open.
 */
package com.brivivia.android.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import app.dialog4.MessageDialog;
import app.util.ToastUtils;

import com.brivivia.android.databinding.AppDialogModifyNicknameBinding;
import com.brivivia.sdk.common.user.UserSession;

/**
 * 修改昵称弹窗: the listener gets the typed name and closes the dialog itself.
 */
public class ModifyNickNameDialog extends MessageDialog {

    public AppDialogModifyNicknameBinding binding;
    public OnNickNameConfirmListener listener;

    public ModifyNickNameDialog(Context context) {
        super(context);
        setTitleText("修改昵称");
        setNegativeText("取消");
        // Turned off so the dialog stays up after an empty name or while the change is pending;
        // closing it is the listener's job.
        setDismissOnPositive(false);
        setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are dropped, so input of only spaces counts as empty and gets
                // the toast.
                String nickName = binding.nicknameInput.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    ToastUtils.showShortToast("请输入昵称");
                    return;
                }
                if (listener != null) {
                    listener.onConfirm(nickName);
                }
            }
        });
    }

    @Override
    public View createCustomView() {
        binding = AppDialogModifyNicknameBinding.inflate(LayoutInflater.from(context));
        // With no user info, the field starts empty.
        binding.nicknameInput.setText(UserSession.getUserInfo() != null ? UserSession.getUserInfo().getNickName() : "");
        return binding.getRoot();
    }

    public void setOnNickNameConfirmListener(OnNickNameConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnNickNameConfirmListener {
        void onConfirm(String nickName);
    }
}
