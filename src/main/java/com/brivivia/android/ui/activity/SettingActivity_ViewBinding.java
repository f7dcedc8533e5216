/*
 * Wires the settings screen's 26 clickable rows to the activity's single onClick handler. The
 * constructor looks up each row by id under a root view, keeps it in a field and attaches a
 * debouncing click listener that forwards the clicked view to the activity. unbind reverses this
 * by clearing every listener and field, and it may run once per binding. The activity has to tell
 * rows apart by the view passed to onClick, because no row gets its own callback.
 */
package com.brivivia.android.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Butterknife Unbinder for SettingActivity; the activity is expected to keep this object and call
 * unbind when its views are torn down.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is live; unbind uses it as the already-cleared flag, so a second
   * unbind throws instead of dereferencing the null view fields.
   */
  public SettingActivity activity;

  /**
   * Each view field below holds its row only so unbind can remove the listener later; none of them
   * is read anywhere else in this class.
   */
  public View accountSecurityView;

  public View permissionsView;

  public View notifyPermissionsView;

  public View identityView;

  public View teensView;

  public View gamePreferencesView;

  public View guideView;

  public View statementView;

  public View introductionView;

  public View platRuleView;

  public View onlyWifiView;

  public View autoInstallApkView;

  public View autoDeleteApkView;

  public View videoSettingView;

  /**
   * The three numbered rows get the same forwarding listener as every other row, so onClick must
   * branch on their ids to tell them apart.
   */
  public View item1View;

  public View item2View;

  public View item3View;

  public View clearCacheView;

  public View gameRecommendView;

  public View userLicenseView;

  public View privacyPolicyView;

  public View sdkView;

  public View reportComplaintsView;

  public View feedbackView;

  public View checkUpdateView;

  public View logoutView;

  /**
   * Uses the window's decor view as the root, so ids anywhere in the window are found;
   * setContentView must already have run, or every lookup below fails.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Lookups stop at the first missing id: the layout has to contain all 26 ids for the binding to
   * finish, and rows bound before the failure keep their listeners.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity activity, View source) {
    this.activity = activity;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the message names
    // the id and the "method 'onClick'" description passed here.
    view = Utils.findRequiredView(source, R.id.layout_account_security, "method 'onClick'");
    accountSecurityView = view;
    // Butterknife's debouncing listener ignores a click that arrives before the previous click's
    // dispatch has been re-enabled on the main thread, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the captured final constructor parameter, not the field, so nulling the field in
        // unbind does not stop clicks; only removing the listener does.
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_layout_permissions, "method 'onClick'");
    permissionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_layout_notify_permissions, "method 'onClick'");
    notifyPermissionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_layout_identity, "method 'onClick'");
    identityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_layout_teens, "method 'onClick'");
    teensView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_layout_game_preferences, "method 'onClick'");
    gamePreferencesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_layout_guide, "method 'onClick'");
    guideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_layout_statement, "method 'onClick'");
    statementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_layout_introduction, "method 'onClick'");
    introductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_layout_plat_rule, "method 'onClick'");
    platRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_only_use_wifi, "method 'onClick'");
    onlyWifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_auto_install_apk, "method 'onClick'");
    autoInstallApkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_auto_delete_apk, "method 'onClick'");
    autoDeleteApkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video_setting, "method 'onClick'");
    videoSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // First of three generic item rows; like the rest, it routes to the shared onClick with no
    // extra data.
    view = Utils.findRequiredView(source, R.id.ll_item_1, "method 'onClick'");
    item1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_2, "method 'onClick'");
    item2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_3, "method 'onClick'");
    item3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onClick'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_game_recommend, "method 'onClick'");
    gameRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_layout_user_license, "method 'onClick'");
    userLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_layout_privacy_policy, "method 'onClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_layout_sdk, "method 'onClick'");
    sdkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_layout_report_complaints, "method 'onClick'");
    reportComplaintsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_layout_feedback, "method 'onClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_update, "method 'onClick'");
    checkUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // The logout row is bound last, so a layout missing any earlier id fails before the logout
    // action is wired.
    view = Utils.findRequiredView(source, R.id.ll_logout, "method 'onClick'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // A second call lands here because activity was nulled on the first; this throws instead of
    // failing on the now-null view fields below.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the views so the guard above trips even if a later line throws.
    activity = null;

    // Each anonymous listener holds a reference to the activity, so a listener left on a view
    // would keep the activity reachable through that view; the listener is removed before the
    // reference is dropped.
    accountSecurityView.setOnClickListener(null);
    accountSecurityView = null;
    permissionsView.setOnClickListener(null);
    permissionsView = null;
    notifyPermissionsView.setOnClickListener(null);
    notifyPermissionsView = null;
    identityView.setOnClickListener(null);
    identityView = null;
    teensView.setOnClickListener(null);
    teensView = null;
    gamePreferencesView.setOnClickListener(null);
    gamePreferencesView = null;
    guideView.setOnClickListener(null);
    guideView = null;
    statementView.setOnClickListener(null);
    statementView = null;
    introductionView.setOnClickListener(null);
    introductionView = null;
    platRuleView.setOnClickListener(null);
    platRuleView = null;
    onlyWifiView.setOnClickListener(null);
    onlyWifiView = null;
    autoInstallApkView.setOnClickListener(null);
    autoInstallApkView = null;
    autoDeleteApkView.setOnClickListener(null);
    autoDeleteApkView = null;
    videoSettingView.setOnClickListener(null);
    videoSettingView = null;
    item1View.setOnClickListener(null);
    item1View = null;
    item2View.setOnClickListener(null);
    item2View = null;
    item3View.setOnClickListener(null);
    item3View = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    gameRecommendView.setOnClickListener(null);
    gameRecommendView = null;
    userLicenseView.setOnClickListener(null);
    userLicenseView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    sdkView.setOnClickListener(null);
    sdkView = null;
    reportComplaintsView.setOnClickListener(null);
    reportComplaintsView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
    // Last pair; after this every field is null and the binding cannot be reused.
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
