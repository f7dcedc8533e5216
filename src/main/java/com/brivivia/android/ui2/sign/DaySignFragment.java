/*
 * Shows a daily sign-in page. The presenter delivers a SignPageInfo through showSignPageInfo, and
 * bindSignInfo fills in the tip banner, the sign button state, a seven-column day grid and a
 * rotating list of award tips. Before opening the sign-in screen, the sign button checks signed
 * state, login, phone binding and identity registration, in that order. A Timer started in
 * initView cycles the award text every 1500 ms on the UI thread, using the shared tips list and
 * tipIndex, and onDestroyView cancels it.
 */
package com.brivivia.android.ui2.sign;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.overlay.StateViewHelper;
import app.sign3.DaySignPagePresenter;
import app.util.ToastUtils;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppFragmentDaySignInBinding;
import com.brivivia.android.ui2.sign.adapter.DaySignAdapter;
import com.brivivia.android.ui2.sign.bean.SignPageInfo;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DaySignFragment
    extends BaseMvpFragment<DaySignPagePresenter>
    implements DaySignPagePresenter.SignPageView {
  public AppFragmentDaySignInBinding binding;
  public boolean isAutoSign;
  public StateViewHelper stateView;
  public ProgressDialog progressDialog;
  public DaySignAdapter adapter;
  public boolean isSigned;
  public List<String> tips;
  /**
   * Counts up on every timer tick and is never reset; readers take it modulo the list size to stay
   * in range.
   */
  public int tipIndex = 0;
  private Timer tipTimer;
  /**
   * Static, so it keeps the description from the most recent bind of any instance and outlives the
   * fragment; it is null until the first bind.
   */
  public static String signTipText;

  public static DaySignFragment newDefaultInstance() {
    return newInstance(false);
  }

  /**
   * The flag is stored under the same key that initArguments reads back.
   */
  public static DaySignFragment newInstance(boolean isAutoSign) {
    DaySignFragment fragment = new DaySignFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("isAutoSign", isAutoSign);
    fragment.setArguments(bundle);
    return fragment;
  }

  public static String getSignTipText() {
    return signTipText;
  }

  @Override
  public View createContentView() {
    binding = AppFragmentDaySignInBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override
  public void initArguments() {
    // Without arguments, isAutoSign keeps its default of false.
    if (getArguments() != null) {
      isAutoSign = getArguments().getBoolean("isAutoSign");
    }
  }

  /**
   * Runs from onViewCreated, after createContentView has set binding, so binding is non-null here.
   */
  public final void initView() {
    progressDialog = new ProgressDialog(getContext());
    progressDialog.setMessage("正在请求服务器...");
    progressDialog.setCanceledOnTouchOutside(false);
    progressDialog.setCancelable(false);

    stateView = new StateViewHelper(binding.getRoot());
    binding.f.setHasFixedSize(false);
    binding.f.setNestedScrollingEnabled(false);
    adapter = new DaySignAdapter();
    // Seven columns, so each grid row holds one week of day items.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 7);
    binding.f.setLayoutManager(gridLayoutManager);
    binding.f.setAdapter(adapter);
    // 启动文本切换动画
    startTipScroll();

    binding.b.setOnClickListener(
        this::onSignButtonClick);
  }

  /**
   * The checks run in order and the first failing one returns. For example, a logged-in user with
   * no phone is sent to phone binding and never reaches the identity check.
   */
  private void onSignButtonClick(View v) {
    if (isSigned) {
      ToastUtils.showShortToast("您今天已签到，请勿重复签到");
      return;
    }
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("请先登录");
      ActivityNavigator.openLogin();
      return;
    }
    if (TextUtils.isEmpty(UserSession.getPhone())) {
      ActivityNavigator.openBindPhone();
      showToast4("需要完成手机绑定");
      return;
    }
    // Any value other than 1, including 0, counts as not registered.
    if (UserSession.getUserInfo().getIsIdentityReg() != 1) {
      ActivityNavigator.openIdentityCollectNew();
      showToast4("需要完成实名认证");
      return;
    }
    ActivityNavigator.openSignIn(getPageSource());
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initView();
  }

  @Override
  public void onDestroyView() {
    // Cancelled before the view is torn down so no further ticks write to binding. Nulling the
    // field lets a later initView install a fresh timer.
    if (tipTimer != null) {
      tipTimer.cancel();
      tipTimer = null;
    }
    super.onDestroyView();
  }

  @Override
  public DaySignPagePresenter createPresenter() {
    return new DaySignPagePresenter(this);
  }

  @Override
  public void showSignPageInfo(SignPageInfo info) {
    // stateView is null if data arrives before initView has run.
    if (stateView != null) {
      stateView.clearState();
    }
    bindSignInfo(info);
  }

  public void refreshData() {
    if (presenter != null) {
      presenter.reloadSignPage();
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  public final void bindSignInfo(SignPageInfo info) {
    // The tip is HTML markup, rendered through Html.fromHtml.
    if (!TextUtils.isEmpty(info.getSignInTip())) {
      binding.c.setVisibility(View.VISIBLE);
      binding.g.setText(Html.fromHtml(info.getSignInTip()));
    } else {
      binding.c.setVisibility(View.GONE);
    }

    // 更新当前页面是否已签到 todayState==1时 已签到
    int todayState = info.getTodayState();
    // Any state other than 1 counts as not signed, which re-enables the button and restores the
    // normal background.
    isSigned = (todayState == 1);
    // 是否可签到
    binding.b.setEnabled(!isSigned);
    binding.b.setText(todayState == 1 ? "已签到" : "签到");
    binding.b.setBackgroundResource(
        todayState == 1 ? R.drawable.app_shape_c9c9c9_r24 : R.drawable.app_img_sign_btn_bg);

    // A null or empty list leaves the previous grid in place rather than clearing it.
    if (info.getSignInList() != null && info.getSignInList().size() > 0) {
      adapter.getItems().clear();
      // 设置当前选中日期
      adapter.setSelectedDay(info.getToday());
      adapter.appendItems(info.getSignInList());
      adapter.notifyDataSetChanged();
    }

    // 保存提示信息，供外部读取
    signTipText = info.getDesc();

    // Replacing tips takes effect on the next tick, which continues from the current tipIndex
    // rather than from zero. The first tip is shown immediately.
    if (info.getAwardList() != null && info.getAwardList().size() > 0) {
      tips = info.getAwardList();
      binding.e.setVisibility(View.VISIBLE);
      binding.h.setText(tips.get(0));
      binding.h.startNestedScroll(2000);
    } else {
      binding.e.setVisibility(View.GONE);
    }
  }

  @Override
  public void hideLoading() {}

  @Override
  public void showError() {
    if (stateView != null) {
      stateView.showError(this::onRetryClick);
    }
  }

  /**
   * Retry reloads the whole page through the presenter, whose result comes back through
   * showSignPageInfo or showError.
   */
  private void onRetryClick(View view) {
    presenter.reloadSignPage();
  }

  public final void startTipScroll() {
    // 创建TextSwitcher的视图工厂
    binding.h.setFactory(
        new ViewSwitcher.ViewFactory() {
          @Override
          public View makeView() {
            // Called by the switcher to build its child views. Each one is single-line, ellipsized
            // at the end and set to 13dip.
            TextView textView = new TextView(getActivity());
            // 设置文本格式
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMaxLines(1);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
            textView.setTextColor(Color.parseColor("#FF8400"));
            // 设置文本布局参数
            FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(params);
            return textView;
          }
        });

    // Timer runs on its own background thread. The first tick has no delay, then one follows every
    // 1500 ms.
    Timer timer = new Timer();
    tipTimer = timer;
    timer.schedule(
        new TimerTask() {
          @Override
          public void run() {
            // 切换文本，使用循环索引
            if (SdkUtils.isActivityAlive(getActivity())) {
              // View changes must happen on the main thread, and the alive check avoids posting
              // once the activity is gone.
              getActivity()
                  .runOnUiThread(
                      new Runnable() {
                        @Override
                        public void run() {
                          if (tips != null && tips.size() > 0) {
                            // With 3 tips and tipIndex 7, this shows tips.get(1).
                            binding.h.setText(tips.get(tipIndex % tips.size()));
                          }
                          // Incremented even when there are no tips, so rotation resumes at an
                          // arbitrary position once tips arrive.
                          tipIndex++;
                        }
                      });
            }
          }
        },
        0,
        1500);
  }
}
