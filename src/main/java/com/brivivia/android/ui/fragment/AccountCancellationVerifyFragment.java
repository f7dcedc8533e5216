/*
 * Lets the user verify their account before cancelling it. It uses an SMS code when the session
 * has a phone number and a password otherwise. The host activity is held through a weak reference
 * set in onActivityCreated, and every UI callback first checks that the activity is non-null and
 * not finishing. The countdown presenter is created on the first tap of the get-code button and
 * reports back through onSmsSent, onSmsError, onTick and onCountdownEnd. The next button checks
 * the input and passes the mode flag and text to the activity's onAccountVerified.
 */
package com.brivivia.android.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppFragmentAccountCancellationVerifyBinding;
import com.brivivia.framework.base.BaseFragment;
import com.brivivia.sdk.common.user.UserSession;

import app.common.AppUtils;
import app.presenter2.AccountVerifyContract;
import app.presenter.SmsCountdownPresenter;

import java.lang.ref.WeakReference;

public class AccountCancellationVerifyFragment extends BaseFragment
    implements AccountVerifyContract.HasAccountVerifyView, SmsCountdownPresenter.SmsCountdownView {

  public AppFragmentAccountCancellationVerifyBinding binding;

  /**
   * Set only when the activity implements AccountVerifyView; otherwise it stays null and every
   * guarded method below does nothing.
   */
  public WeakReference<AccountVerifyContract.AccountVerifyView> viewRef;

  public SmsCountdownPresenter codePresenter;

  /**
   * Holds typePhone or typePassword once initView gets past its guard; before that it is 0, which
   * onClick treats like phone mode because it is not typePassword.
   */
  public int verifyMode;

  public final int typePhone = 1;
  public final int typePassword = 2;

  public static AccountCancellationVerifyFragment newInstance() {
    return new AccountCancellationVerifyFragment();
  }

  @Override
  public AccountVerifyContract.AccountVerifyView getAccountVerifyView() {
    // Null both when the reference was never set and when the activity has already been collected.
    return viewRef != null ? viewRef.get() : null;
  }

  @Override
  public View createContentView() {
    binding = AppFragmentAccountCancellationVerifyBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override
  public void onSmsSent() {
    if (getAccountVerifyView() != null && !getAccountVerifyView().isFinishing()) {
      showToast4("验证码发送成功，请注意查收");
    }
  }


  @Override
  public void onSmsError(String message) {
    if (getAccountVerifyView() != null && !getAccountVerifyView().isFinishing()) {
      showToast4(message);
    }
  }

  @Override
  public void onTick(int second) {
    if (getAccountVerifyView() != null && !getAccountVerifyView().isFinishing()) {
      binding.tvGetCode.setEnabled(false);
      // For second = 42 the label becomes "42s"; the view stays disabled so taps during the
      // countdown do not send again.
      binding.tvGetCode.setText(String.format("%ss", second));
    }
  }

  @Override
  public void onCountdownEnd() {
    if (getAccountVerifyView() != null && !getAccountVerifyView().isFinishing()) {
      binding.tvGetCode.setEnabled(true);
      binding.tvGetCode.setText("重新获取");
    }
  }

  /**
   * 手机号脱敏，保留前三位与后四位
   */
  public final String maskPhone(String phone) {
    // Only exactly 11 characters are masked, e.g. "13812345678" becomes "138****5678"; any other
    // non-empty value is returned unchanged, and null or empty gives "".
    if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
      return String.format("%s****%s", phone.substring(0, 3), phone.substring(7));
    }
    return TextUtils.isEmpty(phone) ? "" : phone;
  }

  /**
   * 创建按钮背景（圆角）
   *
   * @param pressedColor 按下状态颜色
   * @param normalColor  正常状态颜色
   */
  public final StateListDrawable createButtonBackground(int pressedColor, int normalColor) {
    GradientDrawable pressedDrawable = new GradientDrawable();
    // Both states use the same 23dp radius, so only the colour changes on press.
    pressedDrawable.setCornerRadius(AppUtils.dpToPx(23.0f));
    pressedDrawable.setColor(pressedColor);

    GradientDrawable normalDrawable = new GradientDrawable();
    normalDrawable.setCornerRadius(AppUtils.dpToPx(23.0f));
    normalDrawable.setColor(normalColor);

    StateListDrawable stateListDrawable = new StateListDrawable();
    stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
    // The empty state set matches every state, so it must come after the pressed entry;
    // StateListDrawable uses the first match.
    stateListDrawable.addState(new int[]{}, normalDrawable);

    return stateListDrawable;
  }

  public final void initView() {
    AccountVerifyContract.AccountVerifyView view = getAccountVerifyView();
    // Returning here leaves the layout in its inflated state and verifyMode at 0.
    if (view == null || view.isFinishing()) {
      return;
    }
    // 判断哪种验证方式
    if (TextUtils.isEmpty(UserSession.getPhone())) {
      verifyMode = typePassword;
      view.showMessage("验证账号");
      // 密码输入模式
      binding.tvTip.setText(String.format("当前账号：%s", UserSession.getUserName()));
      binding.layoutCode.setVisibility(View.GONE);
      binding.etPassword.setVisibility(View.VISIBLE);
    } else {
      verifyMode = typePhone;
      view.showMessage("验证手机号");
      // 短信验证模式
      binding.tvTip.setText(String.format("验证当前绑定手机：%s", maskPhone(UserSession.getPhone())));
      binding.etPassword.setVisibility(View.GONE);
      binding.layoutCode.setVisibility(View.VISIBLE);
    }

    // 设置按钮样式
    binding.btnNext.setBackground(createButtonBackground(
        getResources().getColor(R.color.ppx_view_progress),
        getResources().getColor(R.color.ppx_theme)));
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // If the activity does not implement the interface, viewRef stays null and initView returns at
    // once.
    if (getActivity() instanceof AccountVerifyContract.AccountVerifyView) {
      viewRef = new WeakReference<>((AccountVerifyContract.AccountVerifyView) getActivity());
    }

    initView();
  }

  @OnClick({R.id.btn_next, R.id.tv_get_code})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_get_code:
        // Created once and reused, so later taps go through the same presenter and its countdown.
        if (codePresenter == null) {
          codePresenter = new SmsCountdownPresenter(this);
        }
        codePresenter.sendSms(UserSession.getUserName(), UserSession.getUserToken(),
            UserSession.getPhone(), 10);
        break;
      case R.id.btn_next:
        if (verifyMode == typePassword) {
          String password = binding.etPassword.getText().toString();
          // Length 4 to 16 inclusive: "abc" is rejected, "abcd" is accepted.
          if (TextUtils.isEmpty(password) || password.length() < 4
              || password.length() > 16) {
            showToast4("请输入4-16位密码");
            return;
          }

          submitVerify(false, password);
        } else {
          String code = binding.etCode.getText().toString();
          // Only emptiness is checked here; the code's length and format are not.
          if (TextUtils.isEmpty(code)) {
            showToast4("请输入短信验证码");
            return;
          }

          submitVerify(true, code);
        }
        break;
    }
  }

  /**
   * 提交验证
   *
   * @param isPhoneMode 是否是手机号验证
   */
  public final void submitVerify(boolean isPhoneMode, String text) {
    AccountVerifyContract.AccountVerifyView view = getAccountVerifyView();
    // If the host is gone, the entered text is dropped without feedback.
    if (view == null || view.isFinishing()) {
      return;
    }

    view.onAccountVerified(isPhoneMode, text);
  }
}
