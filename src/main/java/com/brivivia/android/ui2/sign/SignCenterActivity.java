/*
 * Hosts the daily check-in center: a header whose background and title fade in as the page
 * scrolls, pull-to-refresh, and two child fragments, DaySignFragment and SignRecGameListFragment,
 * attached by tag. onCreate sizes the header to the status bar and wires scrolling, then calls
 * initView and setupFragments. onResume and each pull call refreshAll, which starts the spinner
 * and asks both fragments to reload. The presenter's showSignCenterInfo or showSignCenterEmpty
 * stops the spinner, and the game fragment calls setSectionVisible back into this activity.
 */
package com.brivivia.android.ui2.sign;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.AppUtils;
import app.common.StatusBarHelper;
import analytics.AnalyticsEvents;
import app.exposure.BoxEventTracker;
import app.sign3.SignCenterPresenter;
import app.util.ToastUtils;

import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivitySignCenterBinding;
import com.brivivia.android.ui.dialog.FullActivityDialog;
import com.brivivia.android.ui2.sign.bean.SignPageInfo;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;

public class SignCenterActivity
    extends BaseTitleActivity<SignCenterPresenter>
    implements SignCenterPresenter.SignCenterView {

  public AppActivitySignCenterBinding binding;
  /**
   * A mutated copy, so changing its alpha does not affect other users of the same color resource.
   */
  public Drawable titleBackground;
  /**
   * Set from every bound response; the rule click is ignored while it is null or empty.
   */
  public String ruleUrl;
  public int statusBarHeight;
  /**
   * Both tags let setupFragments find fragments the FragmentManager restored, instead of adding
   * duplicates.
   */
  public final String recGameTag = "FRAGMENT_TODAY_REC_GAME_TAG";
  public final String signInTag = "FRAGMENT_SIGN_IN_TAG";
  public SignRecGameListFragment recGameFragment;
  public DaySignFragment signInFragment = null;

  @Override
  public View createContentView() {
    binding = AppActivitySignCenterBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  /**
   * Reached through the listeners in SignCenterActivity_ViewBinding; the record screen needs a
   * login and the rule screen needs a known URL.
   */
  @OnClick({R.id.layout_record, R.id.layout_rule})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.layout_record:
        if (!UserSession.isLoggedIn()) {
          ToastUtils.showShortToast("请先登录");
          ActivityNavigator.openLogin();
          return;
        }
        ActivityNavigator.openSignRecord();
        break;
      case R.id.layout_rule:
        if (TextUtils.isEmpty(ruleUrl)) {
          return;
        }
        ActivityNavigator.openSignRule(ruleUrl);
        break;
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AnalyticsEvents.trackPage(getPageSource());
    // 沉浸式头部
    StatusBarHelper.setImmersiveStatusBar(this, false);
    statusBarHeight = SdkUtils.getStatusBarHeight(this);
    // Example: with a 72 px status bar and 49dp worth 147 px, i becomes 219 px high while l and n
    // become 72 px.
    binding.l.getLayoutParams().height = statusBarHeight;
    binding.n.getLayoutParams().height = statusBarHeight;
    binding.i.getLayoutParams().height = DeviceInfoUtils.dpToPx(49f) + statusBarHeight;

    // The title bar is made transparent so the fading background of i shows through it.
    titleBar.setBackgroundResource(android.R.color.transparent);
    titleBackground = getResources().getDrawable(R.color.ppx_view_white).mutate();
    binding.i.setBackground(titleBackground);
    // Each scroll updates the fade and passes to j whether the content has left the top, that is,
    // whether scrollY is above 0.
    binding.m.setOnScrollChangeListener(
        new NestedScrollView.OnScrollChangeListener() {
          @Override
          public void onScrollChange(
              NestedScrollView nestedScrollView,
              int scrollX,
              int scrollY,
              int oldScrollX,
              int oldScrollY) {
            // 根据滚动距离改变标题栏透明度
            updateTitleAlpha(scrollY);
            // 改变刷新状态
            binding.j.setCanChildScrollUp(scrollY > 0);
          }
        });

    showMessage("每日签到");
    // Applies the at-top look before any scroll event arrives.
    updateTitleAlpha(0);
    initView();
    setupFragments();
    FullActivityDialog.showIfNeeded(2, this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Refreshes every time the screen comes back to the front, such as after closing a screen
    // opened from here.
    refreshAll();
  }

  public final void initView() {
    // 设置圈圈在上面
    binding.j.setProgressViewEndTarget(false, 100);
    // 设置加载颜色
    binding.j.setColorSchemeResources(
        android.R.color.holo_blue_light,
        android.R.color.holo_green_light,
        android.R.color.holo_red_light,
        android.R.color.holo_purple);
    /**
     * 设置刷新样式
     *
     * @param scale 是否需要放大缩小
     * @param start 开始位置
     * @param end 结束位置
     */
    binding.j.setProgressViewOffset(false, 0, 250);
    // A pull of 100 px triggers onRefresh, and the spinner travels from offset 0 to 250 px.
    binding.j.setDistanceToTriggerSync(100);
    binding.j.setOnRefreshListener(
        new SwipeRefreshLayout.OnRefreshListener() {
          @Override
          public void onRefresh() {
            // 刷新各类数据
            refreshAll();
          }
        });
  }

  /**
   * After recreation the FragmentManager restores both fragments, so each tag is looked up first
   * and a new instance is added only when none is found; otherwise the field is pointed at the
   * restored one. Both adds share one transaction, committed allowing state loss so it does not
   * throw if state was already saved.
   */
  public final void setupFragments() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    // 1. Restore/Reuse SignRecGameListFragment
    Fragment existingGameFragment = fragmentManager.findFragmentByTag(recGameTag);
    if (existingGameFragment == null) {
      // Fragment not in memory (new or destroyed), create a new one and add it.
      recGameFragment =
          SignRecGameListFragment.newInstance("推荐游戏", getFullPageSource());
      transaction.add(R.id.frame_recommend_game, recGameFragment, recGameTag);
    } else if (recGameFragment == null && existingGameFragment instanceof SignRecGameListFragment) {
      // Fragment instance was lost but still exists in FragmentManager (e.g., config change)
      recGameFragment = (SignRecGameListFragment) existingGameFragment;
    }

    // 2. Restore/Reuse DaySignFragment
    Fragment existingSignFragment = fragmentManager.findFragmentByTag(signInTag);

    if (existingSignFragment == null) {
      // Fragment not in memory, create new instance and add.
      signInFragment = DaySignFragment.newInstance(false);
      transaction.add(R.id.layout_sign_in, signInFragment, signInTag);
    } else if (signInFragment == null && existingSignFragment instanceof DaySignFragment) {
      // Fragment instance lost but exists. Reuse it.
      signInFragment = (DaySignFragment) existingSignFragment;
    }

    // The page source is set on the new or reused instance alike.
    signInFragment.setPageSource(getPageSource());
    // Commit the transaction.
    transaction.commitAllowingStateLoss();
  }

  @Override
  public void showSignCenterInfo(SignPageInfo info) {
    // Callbacks can arrive after the activity has finished, and then nothing is touched.
    if (!SdkUtils.isActivityAlive(this)) {
      return;
    }
    ruleUrl = info.getRule();
    if (!TextUtils.isEmpty(info.getBanner())) {
      // DATA caching keeps the downloaded source image on disk.
      com.bumptech.glide.Glide.with(SignCenterActivity.this)
          .load(info.getBanner())
          .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
          .into(binding.d);
    }
    // Stops the spinner that refreshAll started.
    binding.j.setRefreshing(false);
  }

  @Override
  public void showSignCenterEmpty() {
    if (!SdkUtils.isActivityAlive(this)) {
      return;
    }
    binding.j.setRefreshing(false);
  }

  /**
   * The spinner is stopped only by this activity's presenter callbacks, not by the fragments'
   * reloads.
   */
  public final void refreshAll() {
    binding.j.setRefreshing(true);
    if (signInFragment != null) {
      signInFragment.refreshData();
    }
    if (recGameFragment != null) {
      recGameFragment.refreshGames();
    }
  }

  /**
   * 根据滑动的高度改变标题栏透明度，实现渐变
   *
   * @param scrollY 滚动距离
   */
  public final void updateTitleAlpha(float scrollY) {
    // Worked case: with 73dp equal to 219 px, scrollY 110 gives progress 0.502 and background
    // alpha 128; scrollY 300 gives 1.37, clamped to 1 and alpha 255.
    if (scrollY == 0) {
      titleText.setVisibility(View.GONE);
    } else {
      titleText.setVisibility(View.VISIBLE);
    }
    // 根据滑动的高度改变透明度
    float progress = scrollY / AppUtils.dpToPx(73f);
    // 所以当 progress 为 0 时，alpha 为 0；当 progress 为 1 时，alpha 为 255。这样就实现了
    // 根据滚动的进度，从完全透明到完全不透明
    float alpha = Math.min(1, progress);
    // 使用 Math.min(255, alpha * 255) 来确保生成的 alpha 值不超过 255，以保证颜色不会
    // 超出其最大可见范围
    int newAlpha = (int) Math.min(255, alpha * 255);
    Drawable drawable = binding.i.getBackground();
    if (drawable != null) {
      drawable.setAlpha(newAlpha);
    }
    // The white back-arrow tint applies only at the very top; a null tint restores the default.
    if (scrollY < 1) {
      ImageViewCompat.setImageTintList(
          backButton, ColorStateList.valueOf(getResources().getColor(R.color.ppx_view_white)));
    } else {
      ImageViewCompat.setImageTintList(backButton, null);
    }
    titleText.setAlpha(alpha);
    // At alpha 0, which scrollY 0 gives, the already hidden title is reset to opaque white,
    // overriding the setAlpha above.
    if (alpha == 0) {
      titleText.setTextColor(0xFFFFFFFF);
      titleText.setAlpha(0xFF / 255f);
    } else {
      titleText.setTextColor(getResources().getColor(R.color.ppx_text_title));
    }
  }

  /**
   * Called by SignRecGameListFragment with whether any games arrived.
   */
  public void setSectionVisible(boolean visible) {
    binding.e.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void recordDuration() {
    super.recordDuration();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public SignCenterPresenter createPresenter() {
    return new SignCenterPresenter(this);
  }
}
