/*
 * Lets the user set a young-mode password and switch the mode on. onViewClicked checks the two
 * entries locally and only then asks YoungModePresenter to switch; the presenter answers through
 * showLoading, onYoungModeSwitched or onYoungModeSwitchFailed. On success the cached UserInfo is
 * marked on, a local USER_INFO_CHANGED broadcast is sent, and a confirmation dialog finishes the
 * screen when acknowledged.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ProgressDialogManager;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import app.util.BroadcastHelper;

import app.presenter2.YoungModePresenter;

import app.dialog5.ConfirmDialog;

public class YoungModeOpenActivity extends BaseTitleActivity<YoungModePresenter>
    implements YoungModePresenter.YoungModeView {

  @BindView(R.id.btn_open)
  public AlphaButton mBtnOpen;
  @BindView(R.id.et_pwd1)
  public EditText mEtPwd1;
  @BindView(R.id.et_pwd2)
  public EditText mEtPwd2;

  @Override
  public int getLayoutResId() {
    return R.layout.app_activity_young_mode_open;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    showMessage("设置青少年模式密码");
    initView();
  }

  public final void initView() {
  }

  @OnClick({R.id.btn_open})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_open:
        String pwd1 = mEtPwd1.getText().toString();
        String pwd2 = mEtPwd2.getText().toString();
    // The first entry must be non-empty and at least 4 characters: "123" is rejected here, while
    // "1234" and "1235" pass this check and fail the match below.
    if (TextUtils.isEmpty(pwd1) || pwd1.length() < 4) {
          showToast2("请输入4-16位数字/字母");
    } else if (!TextUtils.equals(pwd1, pwd2)) {
          showToast2("两次密码输入不一致");
        } else {
          // pwd2 equals pwd1 at this point, so either holds the same password.
          presenter.switchYoungMode(pwd2);
    }
        break;
    }
  }

  @Override
  public YoungModePresenter createPresenter() {
    return new YoungModePresenter(this);
  }

  @Override
  public void showLoading() {
    ProgressDialogManager.getInstance().showMessage("正在开启中...");
  }

  @Override
  public void onYoungModeSwitched() {
    // The progress dialog opened in showLoading is closed on both outcomes.
    ProgressDialogManager.getInstance().dismissLarge();
    UserInfo userInfo = UserSession.getUserInfo();
    if (userInfo != null) {
      // 1 is nonzero, so YoungModeMainActivity.refreshState shows the on state; the broadcast lets
      // listeners of that action refresh.
      userInfo.setYoungModState(1);
      BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
    }
    ConfirmDialog dialog = new ConfirmDialog(this,
        "如需关闭模式，请在“我的-青少年模式-关闭青少年模式”进行操作。");
    dialog.setTitleText("您已成功开启青少年模式");
    dialog.setPositiveButton("我知道了", this::dismissOnClick);
    dialog.show();
  }

  private void dismissOnClick(View view) {
    finish();
  }

  @Override
  public void onYoungModeSwitchFailed() {
    // On failure the screen stays open with its entries, so the user can retry.
    ProgressDialogManager.getInstance().dismissLarge();
  }
}
