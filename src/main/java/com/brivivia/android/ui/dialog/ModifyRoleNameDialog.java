/*
 * A message dialog with one name field, prefilled from the constructor's roleName. Confirm trims
 * the text and hands a name that isn't empty to the listener.
 */
package com.brivivia.android.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import app.dialog4.MessageDialog;
import app.util.ToastUtils;

import com.brivivia.android.databinding.AppDialogModifyRoleNameBinding;

/**
 * 小号改名弹窗 after buying a role: prefilled with the bought role's name; the listener gets the new
 * name and the dialog stays open until the caller's request is done.
 */
public class ModifyRoleNameDialog extends MessageDialog {

    public AppDialogModifyRoleNameBinding binding;
    public String roleName;
    public OnRoleNameConfirmListener listener;

    public ModifyRoleNameDialog(Context context, String roleName) {
        super(context);
        this.roleName = roleName;
        setDismissOnPositive(false);
        setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so a name of only spaces is refused with a toast and
                // never reaches the listener.
                String name = binding.nameInput.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShortToast("请输入角色名称");
                    return;
                }
                if (listener != null) {
                    // With no listener set, confirm does nothing visible, because the dialog stays
                    // open.
                    listener.onConfirm(name);
                }
            }
        });
    }

    @Override
    public View createCustomView() {
        binding = AppDialogModifyRoleNameBinding.inflate(LayoutInflater.from(context));
        // The field starts with roleName, or empty when roleName is null.
        binding.nameInput.setText(roleName == null ? "" : roleName);
        return binding.getRoot();
    }

    public void setOnEditConfirmListener(OnRoleNameConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnRoleNameConfirmListener {
        void onConfirm(String roleName);
    }
}
