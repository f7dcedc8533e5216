/*
 * Shows a guide dialog that can only be dismissed. onCreate inflates the layout, binds it through
 * ButterKnife and then sizes the window, and the confirm button just closes the dialog.
 */
package com.brivivia.android.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import app.common.AppUtils;
import app.ui.PresenterDialog;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivia.android.R;

/**
 * 试玩任务弹出引导提示
 */
public class TrialTaskDialog extends PresenterDialog {

  public TrialTaskDialog(Activity context) {
    super(context, R.style.PpxAppTheme_Dialog);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.app_dialog_trial_task);
    ButterKnife.bind(this);

    // Sized after the content is set and bound, so the width applies to the window that now holds
    // the layout.
    setDialogWidth();
  }

  @OnClick({R.id.btn_confirm})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_confirm:
        dismiss();
        break;
      default:
        break;
    }
  }

  public final void setDialogWidth() {
    WindowManager.LayoutParams params = getWindow().getAttributes();
    int screenWidth = AppUtils.getScreenSize()[0];
    int screenHeight = AppUtils.getScreenSize()[1];
    // The float product is truncated: a 1080 px screen gives 864 px, and 1081 px (864.8) also
    // gives 864.
    params.width = (int) (screenWidth * 0.8f);
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    getWindow().setAttributes(params);
  }
}
