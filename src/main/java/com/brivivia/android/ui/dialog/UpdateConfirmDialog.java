/*
 * Shows the confirmation that UpdateAppDialog opens when a forced update is refused. It offers
 * three choices: back to the prompt, contacting the service centre, or leaving the app. The
 * constructor inflates a data-binding layout and sets it as content, so onCreate only sizes the
 * window and fills the tip text. Both the tip's link and the service button log the same event and
 * open the service centre.
 */
package com.brivivia.android.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import analytics.Analytics;
import app.common.AppUtils;
import app.ui.PresenterDialog;
import app.util.UrlEncoder;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppBootstrap;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppDialogUpdateAppConfirmBinding;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.ui.widget.LinkTextView;
import com.google.gson.Gson;

import activity.ActivityStack;

public class UpdateConfirmDialog extends PresenterDialog {
  public AppDialogUpdateAppConfirmBinding binding;

  public UpdateConfirmDialog(@NonNull Context context) {
    super(context, R.style.PpxAppTheme_Dialog);

    // Content is set in the constructor rather than in onCreate, so binding.tvTips is ready when
    // setupServiceLink runs. ButterKnife.bind afterwards attaches the click handlers to this
    // content.
    binding = AppDialogUpdateAppConfirmBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    ButterKnife.bind(this);
    // Outside taps do not close this dialog.
    setCanceledOnTouchOutside(false);
  }

  /**
   * 初始化
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    WindowManager.LayoutParams params = getWindow().getAttributes();
    int screenWidth = AppUtils.getScreenSize()[0];
    int screenHeight = AppUtils.getScreenSize()[1];
    params.width = (int) (screenWidth * 0.8f);
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    getWindow().setAttributes(params);

    setupServiceLink();
  }

  /**
   * 点击按钮
   */
  @OnClick({R.id.iv_back, R.id.btn_service, R.id.tv_exit_app})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_exit_app:
        // Activities are finished and services stopped before System.exit ends the process.
        Analytics.logEvent("NEW_ACTION_CLICK_QG_EXIT_APP");
        // 结束所有activity
        ActivityStack.getInstance().finishAll();
        AppBootstrap.getInstance().stopServices(true);
        System.exit(0);
        break;
      case R.id.iv_back:
        // Closes only this dialog. The update prompt that opened it stays showing.
        dismiss();
        break;

      case R.id.btn_service:
        Analytics.logEvent("NEW_ACTION_CLICK_QG_CONTACT_SERVICE");
        ActivityNavigator.openServiceCenter("升级更新弹窗");
        break;
      default:
        break;
    }
  }

  public final void setupServiceLink() {
    JumpInfo jumpInfo = new JumpInfo();
    // The link target is the URL-encoded JSON of a new JumpInfo. The click callback ignores the
    // url it receives and always opens the service centre.
    String info = "为了让您有更好的体验，本次版本升级需要全面更新。如果遇到问题请<a href='" +
            UrlEncoder.encode(new Gson().toJson(jumpInfo)) + "'>联系客服</a>";

    Spanned msg = Html.fromHtml(info);
    binding.tvTips.setText(msg);
    binding.tvTips.setLinkOnClickCallBack(new LinkTextView.OnLinkClickListener() {
      @Override
      public void onClick(String url) {
        Analytics.logEvent("NEW_ACTION_CLICK_QG_CONTACT_SERVICE");
        ActivityNavigator.openServiceCenter("升级更新弹窗");
      }
    });
  }
}
