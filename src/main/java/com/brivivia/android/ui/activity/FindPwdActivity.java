/*
 * Runs a password reset screen: the user requests an SMS code for a phone number, then submits the
 * phone, the code and a new password. Code requests go through a lazily created
 * SmsCountdownPresenter, whose onTick and onCountdownEnd callbacks drive the get-code label. The
 * reset itself goes through the ResetPasswordPresenter from createPresenter, which reports back
 * through showLoading, onResetFailed and onResetSuccess. A StateViewHelper over the content layout
 * shows and clears the loading state.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.sdk.common.base.BaseTitleActivity;

import com.brivivia.android.common.helper.ActivityNavigator;

import app.util.ToastUtils;

import app.overlay.StateViewHelper;
import app.presenter.SmsCountdownPresenter;
import app.presenter2.ResetPasswordPresenter;

public class FindPwdActivity extends BaseTitleActivity<ResetPasswordPresenter> implements SmsCountdownPresenter.SmsCountdownView,
    ResetPasswordPresenter.ResetPasswordView {

  @BindView(R.id.app_content_layout)
  public LinearLayout mContentLayout;
  @BindView(R.id.ppx_tv_get_code)
  public TextView mTvGetCode;
  @BindView(R.id.ppx_et_phone)
  public EditText mEtPhone;
  @BindView(R.id.ppx_et_code)
  public EditText mEtCode;
  @BindView(R.id.ppx_et_pwd)
  public EditText mEtNewPwd;
  @BindView(R.id.ppx_iv_toggle_pwd)
  public ImageButton mIvTogglePwd;
  @BindView(R.id.ppx_btn_submit)
  public Button mBtnSubmit;
  @BindView(R.id.ppx_tv_contact)
  public TextView mTvContact;

  public StateViewHelper loadingView;

  /**
   * Created on the first get-code tap, so it stays null if the user submits without requesting a
   * code; submit checks for that before use.
   */
  public SmsCountdownPresenter presenter;

  @Override
  public void onTick(int second) {
    mTvGetCode.setEnabled(false);
    mTvGetCode.setText(second + "s");
  }

  @OnClick({R.id.ppx_tv_get_code, R.id.ppx_iv_toggle_pwd,
      R.id.ppx_btn_submit})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ppx_tv_get_code: {
        String mobile = mEtPhone.getText().toString();
        // An empty phone number stops here with a toast and sends no request; the number is not
        // checked in any other way.
        if (TextUtils.isEmpty(mobile)) {
          showToast2("请输入手机号");
          return;
        }

        if (presenter == null) {
          presenter = new SmsCountdownPresenter(this);
        }
        presenter.sendSms("", "", mobile, 2);

        break;
      }
      case R.id.ppx_iv_toggle_pwd:
        // Toggles between visible and masked input by comparing the whole input type with the
        // visible-password variation; the masked branch also sets the text class.
        if (mEtNewPwd.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
          mEtNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
          mIvTogglePwd.setImageResource(R.drawable.ppx_ic_pwd_hide_gray);
        } else {
          mEtNewPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
          mIvTogglePwd.setImageResource(R.drawable.ppx_ic_pwd_show_gray);
        }
        // Skipped for empty text, where the end position would be 0 anyway.
        if (!TextUtils.isEmpty(mEtNewPwd.getText())) {
          mEtNewPwd.setSelection(mEtNewPwd.getText().toString().length());//将光标移至文字末尾
        }
        break;
      case R.id.ppx_btn_submit:
        submit();
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setPageName("忘记密码");
    // While MockActivity.isAlive is true, the title service button gets no handler and the contact
    // text is hidden; otherwise the service button opens the service center.
    if (!MockActivity.isAlive) {
      setViewClick(R.id.iv_title_service, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          ActivityNavigator.openServiceCenter(getPageSource());
        }
      });
    } else {
      mTvContact.setVisibility(View.GONE);
    }
    // Created here in onCreate; showLoading and onResetFailed use it without a null check.
    loadingView = new StateViewHelper(mContentLayout);
  }

  /**
   * Validates the phone, then the SMS code, then a password length from 4 to 16 inclusive,
   * stopping with a toast at the first failure. Example: a 3-character password fails, 4 and 16
   * pass, and 17 fails. Only when all checks pass is any running countdown reset, the reset
   * request sent and the keyboard hidden.
   */
  public final void submit() {
    String mobile = mEtPhone.getText().toString();
    String code = mEtCode.getText().toString();
    String pwd = mEtNewPwd.getText().toString();
    if (TextUtils.isEmpty(mobile)) {
      showToast2("请输入手机号");
      return;
    }

    if (TextUtils.isEmpty(code)) {
      showToast2("请输入短信验证码");
      return;
    }

    if (TextUtils.isEmpty(pwd) || pwd.length() < 4 || pwd.length() > 16) {
      showToast2("请输入4-16位新密码");
      return;
    }

    if (presenter != null) {
      presenter.resetCountdown();
    }
    getPresenter().resetPassword(mobile, code, pwd);
    hideSoftInputWithFocus(this);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.app_activity_find_pwd;
  }

  @Override
  public void onCountdownEnd() {
    mTvGetCode.setEnabled(true);
    mTvGetCode.setText("重新获取");
  }

  @Override
  public ResetPasswordPresenter createPresenter() {
    return new ResetPasswordPresenter(this);
  }

  @Override
  public void showLoading() {
    loadingView.showLoading();
  }

  @Override
  public void onSmsError(String msg) {
    ToastUtils.showShortToast(msg);
  }

  @Override
  public void onResetFailed() {
    loadingView.clearState();
  }

  @Override
  public void onSmsSent() {
    ToastUtils.showShortToast("验证码发送成功，请注意查收");
  }

  @Override
  public void onResetSuccess(String msg) {
    // Closes this screen and opens login, passing the callback's message string as the username
    // argument.
    finish();
    ActivityNavigator.openLoginWithUsername(msg);
  }
}
