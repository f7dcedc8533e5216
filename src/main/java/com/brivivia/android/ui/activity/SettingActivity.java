/*
 * Runs the settings screen. It shows the saved download and install switches, account state, app
 * version and cache size, and sends taps on each row to navigation, stored preferences or
 * analytics. CacheSizePresenter measures the cache folder and reports back through showCacheSize.
 * Help and rule links come from showMineConfig, which can arrive at any time. User changes go
 * through onUserChanged. While MockActivity.isAlive is true, onCreate, showMineConfig and
 * refreshSettingViews each keep several sections hidden, so visibility logic added later must
 * check that flag too.
 */
package com.brivivia.android.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import analytics.Analytics;
import app.common.AppUtils;
import app.common.ImageCache;
import app.common.PermissionSettings;
import app.dialog5.ConfirmDialog;
import app.exposure.BoxEventTracker;
import app.imgroup.ImLoginHandler;
import app.presenter2.CacheSizePresenter;
import app.util.BroadcastHelper;
import app.util.FileUtils;
import app.util.ToastUtils;

import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.common.helper.SettingsStore;
import com.brivivia.android.common.helper.UpdateChecker;
import com.brivivia.android.data.bean.MineConfigResp;
import com.brivivia.android.data.loader.GamePreferenceLoader;
import com.brivivia.android.databinding.AppActivitySettingBinding;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.StoragePaths;
import com.brivivia.sdk.ui.widget.button.SwitchButton;

import activity.ActivityStack;

import java.util.HashMap;

/**
 * 设置
 */
public class SettingActivity
    extends BaseTitleActivity<CacheSizePresenter>
    implements CacheSizePresenter.CacheSizeView, SwitchButton.OnToggleChangedListener {

  /**
   * Values saved as the video play type. The first row stores OPTION_2, the second row stores
   * OPTION_1 and the third stores OPTION_3, and selectVideoOption uses the same pairing to place
   * the check marks.
   */
  public static final int OPTION_1 = 1;
  public static final int OPTION_2 = 2;
  public static final int OPTION_3 = 3;
  public static final int OPTION_5 = 5;
  /**
   * Assigned only in createContentView, and every other method reads it, so none of them may run
   * before that call.
   */
  public AppActivitySettingBinding binding;

  /**
   * Last size reported by the presenter, set back to 0 once the user confirms clearing. The
   * clear-cache row treats any value of 0 or less as having nothing to clear.
   */
  public long cacheSize = 0;

  /**
   * The four link URLs start empty and are filled only by showMineConfig. While a URL is empty its
   * row is hidden by updateLinkVisibility, and a tap on it only records analytics.
   */
  public String guideUrl = "";
  public String statementUrl = "";
  public String introductionUrl = "";
  public String platRuleUrl = "";

  /**
   * The finishing check avoids touching views of a closing screen. A logout closes the settings
   * screen, while any other user change redraws the account-dependent rows.
   */
  @Override
  public void onUserChanged() {
    if (isFinishing()) {
      return;
    }
    if (!UserSession.isLoggedIn()) {
      finish();
    } else {
      refreshSettingViews();
    }
  }

  @Override
  public View createContentView() {
    binding = AppActivitySettingBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  /**
   * A null config or setting leaves the URLs as they were. In mock mode the visibility update is
   * skipped, so the guide and introduction rows hidden in onCreate are not shown again.
   */
  @Override
  public void showMineConfig(MineConfigResp config) {
    if (config != null && config.getSetting() != null) {
      MineConfigResp.Setting setting = config.getSetting();
      guideUrl = setting.getUserManual();
      statementUrl = setting.getDisclaimer();
      introductionUrl = setting.getIntroduce();
      platRuleUrl = setting.getRule();

      if (!MockActivity.isAlive) {
        updateLinkVisibility();
      }
    }
  }

  /**
   * The order matters: mock-mode hiding runs before refreshSettingViews, which then also hides the
   * preference row in mock mode. The cache size request is answered through showCacheSize.
   */
  @SuppressLint("SetTextI18n")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    showMessage("设置");
    if (MockActivity.isAlive) {
      binding.layoutHiddenInMock.setVisibility(View.GONE);
      binding.appLayoutUserLicense.setVisibility(View.GONE);
      binding.appLayoutPrivacyPolicy.setVisibility(View.GONE);
      binding.appLayoutSdk.setVisibility(View.GONE);
      binding.appLayoutReportComplaints.setVisibility(View.GONE);
      binding.appLayoutFeedback.setVisibility(View.GONE);
      binding.appLayoutGuide.setVisibility(View.GONE);
      binding.appLayoutIntroduction.setVisibility(View.GONE);
    }
    refreshSettingViews();
    presenter.calculateSize(StoragePaths.cacheRoot);
    // The filing label gets its text only when a number is configured, but the tap counter below
    // is attached in both cases.
    if (!TextUtils.isEmpty(AppConfig.boxFilingNumber)) {
      binding.tvFilingNumber.setText("App备案：" + AppConfig.boxFilingNumber);
    }
    // 连续点击备案号5次打开调试页
    binding.tvFilingNumber.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Each gap is measured from the previous tap, not from the first. For taps at 0, 500,
        // 1000, 1500 and 2000 ms the count goes 1 to 5, the debug screen opens and the count drops
        // to 0. A gap of 2000 ms or more starts over at 1.
        long currentMills = System.currentTimeMillis();
        if (currentMills - lastClickTime < DOUBLE_CLICK_INTERVAL) {
          clickCount++;
          if (clickCount == 5) {
            clickCount = 0;
            Intent intent = new Intent(ActivityStack.getInstance().getCurrentActivity(), DebugActivity.class);
            startActivity(intent);
          }
        } else {
          clickCount = 1;
        }
        lastClickTime = currentMills;
      }
    });
  }

  /**
   * Called from onToggle before the new state is saved, so the store still holds the old value. If
   * it was enabled, the switch is being turned off: the saved preference is cleared by submitting
   * two empty strings and the preferences row is hidden. A logged-out user gets the switch flipped
   * back and is sent to login.
   */
  public final void refreshGameRecommend() {
    if (!UserSession.isLoggedIn()) {
      binding.switchButtonGameRecommend.setToggleState(!binding.switchButtonGameRecommend.toggleOn);
      ActivityNavigator.openLogin();
      ToastUtils.showShortToast("请先登录");
      return;
    }
    if (SettingsStore.getInstance().isGameRecommendEnabled()) {
      ToastUtils.showShortToast("已关闭，您将无法看到偏好游戏推荐");
      GamePreferenceLoader.submitGamePreference("", "");
      binding.appLayoutGamePreferences.setVisibility(View.GONE);
    } else {
      ToastUtils.showShortToast("已开启，系统可以向您推荐偏好游戏");
      binding.appLayoutGamePreferences.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Rebuilds every account- and preference-dependent row from current state, so it is safe to call
   * again after any user change. The toggle listeners are registered again on each call.
   */
  public final void refreshSettingViews() {
    binding.llLogout.setVisibility(UserSession.isLoggedIn() ? View.VISIBLE : View.GONE);
    binding.switchButtonAutoDeleteApk.setToggleState(SettingsStore.getInstance().isAutoDeleteAfterInstall());
    binding.switchButtonSaveFlow.setToggleState(SettingsStore.getInstance().isOnlyWifiDownload());
    binding.switchButtonAutoInstallApk.setToggleState(SettingsStore.getInstance().isAutoInstall());
    binding.switchButtonGameRecommend.setToggleState(SettingsStore.getInstance().isGameRecommendEnabled());
    binding.tvVersion.setText("当前版本V" + AppUtils.getVersionName());
    binding.switchButtonAutoDeleteApk.setOnToggleChanged(this);
    binding.switchButtonSaveFlow.setOnToggleChanged(this);
    binding.switchButtonAutoInstallApk.setOnToggleChanged(this);
    binding.switchButtonGameRecommend.setOnToggleChanged(this);

    // These two lines are provisional: the branch below decides the final visibility, and hides
    // both labels when the user is logged in but no user info is available.
    binding.tvIdentityState.setVisibility(UserSession.isLoggedIn() ? View.VISIBLE : View.GONE);
    binding.tvTeensState.setVisibility(UserSession.isLoggedIn() ? View.VISIBLE : View.GONE);
    UserInfo userInfo = UserSession.getUserInfo();
    if (UserSession.isLoggedIn() && userInfo != null) {
      binding.tvIdentityState.setVisibility(View.VISIBLE);
      binding.tvTeensState.setVisibility(View.VISIBLE);
      // Any value other than 1 counts as not verified and uses the highlight colour. For the teen
      // mode label, 0 means off and every other value means on.
      if (userInfo.getIsIdentityReg() != 1) {
        binding.tvIdentityState.setText("未实名");
        binding.tvIdentityState.setTextColor(getResources().getColor(R.color.ppx_text_highlight));
      } else {
        binding.tvIdentityState.setText("已实名");
        binding.tvIdentityState.setTextColor(getResources().getColor(R.color.ppx_text_content));
      }

      if (userInfo.getYoungModState() == 0) {
        binding.tvTeensState.setText("未开启");
      } else {
        binding.tvTeensState.setText("已开启");
      }
    } else {
      binding.tvIdentityState.setVisibility(View.GONE);
      binding.tvTeensState.setVisibility(View.GONE);
    }
    if (UserSession.isLoggedIn()) {
      // The red dot stays until the game preference page has been opened once, and it is never
      // shown to logged-out users.
      boolean isOpenedGamePreference =
          BtgoPreferenceHelper.getInstance().hasOpenedGamePreferenceActivity();
      binding.viewGamePreferencesDot.setVisibility(isOpenedGamePreference ? View.GONE : View.VISIBLE);
    } else {
      binding.viewGamePreferencesDot.setVisibility(View.GONE);
    }
    // The preference row needs recommendation enabled and AppConfig.isShowPreferences equal to 1.
    // Mock mode overrides both checks.
    if (!SettingsStore.getInstance().isGameRecommendEnabled()) {
      binding.appLayoutGamePreferences.setVisibility(View.GONE);
    } else {
      binding.appLayoutGamePreferences.setVisibility(AppConfig.isShowPreferences == 1 ? View.VISIBLE : View.GONE);
    }
    if (MockActivity.isAlive) {
      binding.appLayoutGamePreferences.setVisibility(View.GONE);
    }
  }

  /**
   * Reports that arrive after the screen starts finishing are dropped. A size of 0 hides the
   * label, but its text is still set.
   */
  @Override
  public void showCacheSize(long size) {
    if (isFinishing()) {
      return;
    }
    cacheSize = size;
    binding.tvCacheSize.setVisibility((size > 0) ? View.VISIBLE : View.GONE);
    binding.tvCacheSize.setText(AppUtils.formatFileSize(size));
  }

  /**
   * Each switch writes its matching store flag. The recommendation switch first runs
   * refreshGameRecommend, and its new state is saved only for a logged-in user, so a logged-out
   * toggle leaves the stored value unchanged.
   */
  @Override
  public void onToggle(View view, boolean isOpen) {
    switch (view.getId()) {
      case R.id.switch_button_auto_delete_apk: //安装后删除APK
        SettingsStore.getInstance().setAutoDeleteAfterInstall(isOpen);
        break;
      case R.id.switch_button_save_flow: // 仅通过WiFi下载
        SettingsStore.getInstance().setOnlyWifiDownload(isOpen);
        break;
      case R.id.switch_button_auto_install_apk: // 下载后自动安装游戏
        SettingsStore.getInstance().setAutoInstall(isOpen);
        break;
      case R.id.switch_button_game_recommend: // 偏好游戏推荐
        refreshGameRecommend();
        if (UserSession.isLoggedIn()) {
          SettingsStore.getInstance().setGameRecommendEnabled(isOpen);
        }
        break;
      default:
        break;
    }
  }

  @Override
  public CacheSizePresenter createPresenter() {
    return new CacheSizePresenter(this);
  }

  /**
   * ButterKnife binds every listed view id to this single handler, and each case handles one row.
   */
  @OnClick({
    R.id.ll_check_update,
    R.id.app_layout_statement,
    R.id.app_layout_plat_rule,
    R.id.ll_clear_cache,
    R.id.app_layout_introduction,
    R.id.rl_auto_install_apk,
    R.id.rl_only_use_wifi,
    R.id.rl_auto_delete_apk,
    R.id.app_layout_privacy_policy,
    R.id.app_layout_sdk,
    R.id.ll_logout,
    R.id.app_layout_user_license,
    R.id.app_layout_guide,
    R.id.ll_video_setting,
    R.id.ll_item_1,
    R.id.ll_item_2,
    R.id.ll_item_3,
    R.id.layout_account_security,
    R.id.app_layout_permissions,
    R.id.app_layout_notify_permissions,
    R.id.app_layout_identity,
    R.id.rl_game_recommend,
    R.id.app_layout_teens,
    R.id.app_layout_report_complaints,
    R.id.app_layout_game_preferences,
    R.id.app_layout_feedback,
  })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ll_check_update:
        UpdateChecker.getInstance().checkUpdate(false);
        trackSettingClick("检查更新");
        break;
      case R.id.ll_clear_cache:
        trackSettingClick("清除缓存");
        // Uses the size last reported by the presenter, so a tap before the first report sees 0
        // and shows the no-cache message.
        if (cacheSize <= 0) {
          ToastUtils.showShortToast("当前没有缓存");
        } else {
          ConfirmDialog confirmDialog = new ConfirmDialog(ActivityStack.getInstance().getCurrentActivity(),
              String.format("是否清除缓存（%s）？", AppUtils.formatFileSize(cacheSize)));
          confirmDialog.setNegativeText("否");
          confirmDialog.setPositiveButton("是", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Clearing the cache folder is handed to TaskHelper. The size and label are reset
              // right away rather than by a new measurement.
              ImageCache.createDirsAsync();
              TaskHelper.execute(() -> FileUtils.clearDir(StoragePaths.cacheRoot));
              cacheSize = 0;
              binding.tvCacheSize.setVisibility(View.GONE);
            }
          });
          confirmDialog.show();
        }
        break;
      case R.id.ll_logout:
        // 退出登录
        UserInfo userInfo = UserSession.getUserInfo();
        // Logout is blocked while teen mode is 1, and the user is sent to the page that turns it
        // off. Otherwise the steps run in order: session logout, the logged-out and last-login
        // flags, resetting the IM failure flag, then closing the screen.
        if (userInfo != null && userInfo.getYoungModState() == 1) {
          showToast2("请先关闭青少年模式");
          ActivityNavigator.openYoungModeClose();
        } else {
          BoxEventTracker.onAppBackground();
          // 退出登录
          UserSession.logout();
          SettingsStore.getInstance().setUserLoggedOut(true);
          BtgoPreferenceHelper.getInstance().setHadLoginedLastTime(false);
          ImLoginHandler.imLoginFailed = false;
          finish();
        }
        break;
      // 使用指南
      case R.id.app_layout_guide:
        if (!TextUtils.isEmpty(guideUrl)) {
          ActivityNavigator.openWeb(guideUrl);
        }
        trackSettingClick("使用指南");
        break;
      // 免责声明
      case R.id.app_layout_statement:
        if (!TextUtils.isEmpty(statementUrl)) {
          ActivityNavigator.openWeb(statementUrl);
        }
        trackSettingClick("免责声明");
        break;
      // 平台介绍
      case R.id.app_layout_introduction:
        if (!TextUtils.isEmpty(introductionUrl)) {
          ImageInfo imageInfo = new ImageInfo();
          imageInfo.setMediaSource(introductionUrl);
          ActivityNavigator.openFullImagePlayer(imageInfo);
        }
        trackSettingClick("平台介绍");
        break;
      // 平台规则
      case R.id.app_layout_plat_rule:
        if (!TextUtils.isEmpty(platRuleUrl)) {
          ActivityNavigator.openWeb(platRuleUrl);
        }
        trackSettingClick("平台规则");
        break;
      // 游戏推荐的设置
      case R.id.rl_game_recommend:
        // Unlike the other switch rows, this tap is not recorded in analytics.
        binding.switchButtonGameRecommend.performClick();
        break;
      case R.id.rl_auto_install_apk:
        binding.switchButtonAutoInstallApk.performClick();
        trackSettingClick("下载完成后自动安装游戏");
        break;
      case R.id.rl_only_use_wifi:
        binding.switchButtonSaveFlow.performClick();
        trackSettingClick("仅通过WiFi下载");
        break;
      case R.id.rl_auto_delete_apk:
        binding.switchButtonAutoDeleteApk.performClick();
        trackSettingClick("安装后删除APK");
        break;
      case R.id.ll_video_setting:
        // Opens or closes the options panel. The saved choice is marked again on every tap,
        // including a tap that hides the panel.
        int visibility = binding.includeVideoSetting.layoutVideoOptions.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        binding.includeVideoSetting.layoutVideoOptions.setVisibility(visibility);
        restoreVideoOption();
        break;
      // The row numbers do not match the option numbers: the first row saves OPTION_2 and the
      // second saves OPTION_1.
      case R.id.ll_item_1:
        selectVideoOption(OPTION_2);
        saveVideoOption(OPTION_2);
        break;
      case R.id.ll_item_2:
        selectVideoOption(OPTION_1);
        saveVideoOption(OPTION_1);
        break;
      case R.id.ll_item_3:
        selectVideoOption(OPTION_3);
        saveVideoOption(OPTION_3);
        break;
      case R.id.app_layout_privacy_policy:
        // 隐私政策
        ActivityNavigator.openWeb(SdkGlobalConfig.getInstance().getPrivacyHtmlUrl());
        trackSettingClick("隐私政策");
        break;
      case R.id.app_layout_user_license:
        // 用户协议
        ActivityNavigator.openWeb(SdkGlobalConfig.getInstance().getProtocolHtmlUrl());
        trackSettingClick("用户协议");
        break;
      case R.id.app_layout_permissions:
        // 系统权限设置
        PermissionSettings.openPermissionSettings(this);
        trackSettingClick("系统权限设置");
        break;
      case R.id.app_layout_notify_permissions:
        // 系统通知权限设置
        PermissionSettings.openNotifySettings(this);
        trackSettingClick("推送权限设置");
        break;
      case R.id.app_layout_sdk:
        // 第三方SDK列表
        ActivityNavigator.openWeb(SdkGlobalConfig.getInstance().getSdkHtmlUrl());
        trackSettingClick("第三方SDK列表");
        break;
      case R.id.layout_account_security:
        // 账号与安全
        if (!UserSession.isLoggedIn()) {
          ActivityNavigator.openLogin();
          showToast2("请先登录");
        } else {
          ActivityNavigator.openAccountSetting();
        }
        trackSettingClick("账号与安全");
        break;
      case R.id.app_layout_identity:
        // 实名认证
        if (!UserSession.isLoggedIn()) {
          ActivityNavigator.openLogin();
          showToast2("请先登录");
        } else {
          ActivityNavigator.openIdentityCollectNew();
        }
        trackSettingClick("实名认证");
        break;
      case R.id.app_layout_teens:
        // 青少年模式
        if (!UserSession.isLoggedIn()) {
          ActivityNavigator.openLogin();
          showToast2("请先登录");
        } else {
          ActivityNavigator.openYoungModeMain();
        }
        trackSettingClick("青少年模式");
        break;
      case R.id.app_layout_report_complaints:
        // 举报投诉
        if (!UserSession.isLoggedIn()) {
          ActivityNavigator.openLogin();
          showToast2("请先登录");
        } else {
          ActivityNavigator.openServiceIssueList(
              ServiceIssueListActivity.TYPE_8, "举报投诉");
        }
        trackSettingClick("举报投诉");
        break;
      case R.id.app_layout_game_preferences:
        // 游戏偏好设置
        ActivityNavigator.openGamePreference(false);
        // The opened flag is set before the local user-info-changed broadcast, so any receiver
        // that reads it sees the page as already opened.
        BtgoPreferenceHelper.getInstance().setHasOpenedGamePreferenceActivity(true);
        BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
        trackSettingClick("游戏偏好设置");
        break;
      case R.id.app_layout_feedback:
        // 意见反馈
        if (!UserSession.isLoggedIn()) {
          ActivityNavigator.openLogin();
          showToast2("请先登录");
        } else {
          ActivityNavigator.openServiceIssueList(
              ServiceIssueListActivity.TYPE_7, "盒子问题");
        }
        trackSettingClick("意见反馈");
        break;
      default:
        break;
    }
  }

  /**
   * Every settings row reports under one event name, told apart only by the title value.
   */
  public final void trackSettingClick(String title) {
    HashMap<String, String> map = new HashMap<>();
    map.put("title", title);
    Analytics.trackEvent("NEW_ACTION_CLICK_SETTING_MODULE", map);
  }

  /**
   * Each link row is shown only when its URL is non-empty. The shared container is hidden only
   * when all four URLs are empty.
   */
  public final void updateLinkVisibility() {
    if (TextUtils.isEmpty(introductionUrl)) {
      binding.appLayoutIntroduction.setVisibility(View.GONE);
    } else {
      binding.appLayoutIntroduction.setVisibility(View.VISIBLE);
    }
    if (TextUtils.isEmpty(guideUrl)) {
      binding.appLayoutGuide.setVisibility(View.GONE);
    } else {
      binding.appLayoutGuide.setVisibility(View.VISIBLE);
    }
    if (TextUtils.isEmpty(platRuleUrl)) {
      binding.appLayoutPlatRule.setVisibility(View.GONE);
    } else {
      binding.appLayoutPlatRule.setVisibility(View.VISIBLE);
    }
    if (TextUtils.isEmpty(statementUrl)) {
      binding.appLayoutStatement.setVisibility(View.GONE);
    } else {
      binding.appLayoutStatement.setVisibility(View.VISIBLE);
    }
    if (TextUtils.isEmpty(introductionUrl) &&
        TextUtils.isEmpty(guideUrl) &&
        TextUtils.isEmpty(platRuleUrl) &&
        TextUtils.isEmpty(statementUrl)) {
      binding.layoutPlatformLinks.setVisibility(View.GONE);
    } else {
      binding.layoutPlatformLinks.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Largest gap in milliseconds allowed between two filing-number taps for them to count toward
   * the five.
   */
  public static final long DOUBLE_CLICK_INTERVAL = 2000;

  /**
   * Counter state for the filing-number taps, changed only by that click listener.
   */
  public long lastClickTime = 0;
  public int clickCount = 0;

  /**
   * Shows the check mark for the row paired with the option, using the same row-to-option mapping
   * as onClick. A value other than 1, 2 or 3 leaves every mark hidden.
   */
  public final void selectVideoOption(int option) {
    binding.includeVideoSetting.ivItem1Selected.setVisibility(option == OPTION_2 ? View.VISIBLE : View.GONE);
    binding.includeVideoSetting.ivItem2Selected.setVisibility(option == OPTION_1 ? View.VISIBLE : View.GONE);
    binding.includeVideoSetting.ivItem3Selected.setVisibility(option == OPTION_3 ? View.VISIBLE : View.GONE);
  }

  public final void saveVideoOption(int option) {
    BtgoPreferenceHelper.getInstance().setSettingVideoPlayType(option);
  }

  /**
   * Reads the stored play type and redraws the marks, with no default applied when nothing
   * matches.
   */
  public final void restoreVideoOption() {
    int videoOption = BtgoPreferenceHelper.getInstance().getSettingVideoPlayType();
    selectVideoOption(videoOption);
  }
}
