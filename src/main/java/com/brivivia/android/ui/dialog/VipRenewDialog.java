/*
 * Shows a non-cancellable floating dialog prompting a VIP renewal, with cancel and confirm
 * buttons. onCreate sets content, binds clicks, sets the width to 80% of the screen and applies
 * grayscale. Confirm opens the VIP screen and dismisses. Cancel only dismisses.
 */
package com.brivivia.android.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;

import app.common.GrayscaleHelper;

import app.common.AppUtils;

import app.ui.PresenterDialog;

public class VipRenewDialog extends PresenterDialog {
    public Activity mActivity;

    public VipRenewDialog(Activity activity) {
        super(activity, R.style.FloatDialogTheme);
        this.mActivity = activity;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.app_dialog_vip_renew);
        // Binding must follow setContentView so the annotated click targets exist.
        ButterKnife.bind(this);
        setDialogWidth();
        setCanceledOnTouchOutside(false);
        GrayscaleHelper.getInstance().setDialogGray(this, true);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Confirm opens the VIP screen before closing. Cancel only closes, and any other id is
        // ignored.
        if (id != R.id.btn_cancel) {
            if (id != R.id.btn_confirm) {
                return;
            }
            ActivityNavigator.openVip();
            dismiss();
            return;
        }
        dismiss();
    }

    public final void setDialogWidth() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        int screenWidth = AppUtils.getScreenSize()[0];
        int screenHeight = AppUtils.getScreenSize()[1];
        // 80% of the screen width, e.g. 1080 px gives 864 px; the height wraps its content.
        attributes.width = (int) (screenWidth * 0.8f);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
    }
}
