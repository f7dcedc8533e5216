/*
 * Gives the settings screen typed, final references to its switches, text views, row containers
 * and an included video-setting block, all found under one LinearLayout root. inflate builds the
 * tree from the layout and passes the root to bind. bind looks up each required ID in a fixed
 * order, wraps the included block in its own binding, and constructs this object only once every
 * lookup has succeeded. A missing view ends the lookups at once, and the last ID tried becomes a
 * resource name in the exception message, so no half-filled binding reaches the caller.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.SwitchButton;

/**
 * Binding for R.layout.app_activity_setting: a LinearLayout root with the views its screen uses.
 */
public final class AppActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view bind received, cast to LinearLayout, not a child
   * looked up by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutHiddenInMock;

  @NonNull
  public final View appLayoutUserLicense;

  @NonNull
  public final View appLayoutPrivacyPolicy;

  @NonNull
  public final View appLayoutSdk;

  @NonNull
  public final View appLayoutReportComplaints;

  @NonNull
  public final View appLayoutFeedback;

  @NonNull
  public final View appLayoutGuide;

  @NonNull
  public final View appLayoutIntroduction;

  @NonNull
  public final TextView tvFilingNumber;

  @NonNull
  public final SwitchButton switchButtonGameRecommend;

  @NonNull
  public final View appLayoutGamePreferences;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final SwitchButton switchButtonAutoDeleteApk;

  @NonNull
  public final SwitchButton switchButtonSaveFlow;

  @NonNull
  public final SwitchButton switchButtonAutoInstallApk;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvIdentityState;

  @NonNull
  public final TextView tvTeensState;

  @NonNull
  public final View viewGamePreferencesDot;

  @NonNull
  public final TextView tvCacheSize;

  /**
   * Unlike the other fields, this is a nested binding, not a view. Its own root and four children
   * were resolved by that binding's bind while this one was being built.
   */
  @NonNull
  public final AppActivitySettingIncludeVideoSettingBinding includeVideoSetting;

  @NonNull
  public final View appLayoutPlatRule;

  @NonNull
  public final View appLayoutStatement;

  @NonNull
  public final LinearLayout layoutPlatformLinks;

  /**
   * Private, so bind is the only way to create one. It assigns every argument as given, so each
   * field is non-null only because bind checked it first.
   */
  private AppActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutHiddenInMock, @NonNull View appLayoutUserLicense, @NonNull View appLayoutPrivacyPolicy, @NonNull View appLayoutSdk, @NonNull View appLayoutReportComplaints, @NonNull View appLayoutFeedback, @NonNull View appLayoutGuide, @NonNull View appLayoutIntroduction, @NonNull TextView tvFilingNumber, @NonNull SwitchButton switchButtonGameRecommend, @NonNull View appLayoutGamePreferences, @NonNull LinearLayout llLogout, @NonNull SwitchButton switchButtonAutoDeleteApk, @NonNull SwitchButton switchButtonSaveFlow, @NonNull SwitchButton switchButtonAutoInstallApk, @NonNull TextView tvVersion, @NonNull TextView tvIdentityState, @NonNull TextView tvTeensState, @NonNull View viewGamePreferencesDot, @NonNull TextView tvCacheSize, @NonNull AppActivitySettingIncludeVideoSettingBinding includeVideoSetting, @NonNull View appLayoutPlatRule, @NonNull View appLayoutStatement, @NonNull LinearLayout layoutPlatformLinks) {
    this.rootView = rootView;
    this.layoutHiddenInMock = layoutHiddenInMock;
    this.appLayoutUserLicense = appLayoutUserLicense;
    this.appLayoutPrivacyPolicy = appLayoutPrivacyPolicy;
    this.appLayoutSdk = appLayoutSdk;
    this.appLayoutReportComplaints = appLayoutReportComplaints;
    this.appLayoutFeedback = appLayoutFeedback;
    this.appLayoutGuide = appLayoutGuide;
    this.appLayoutIntroduction = appLayoutIntroduction;
    this.tvFilingNumber = tvFilingNumber;
    this.switchButtonGameRecommend = switchButtonGameRecommend;
    this.appLayoutGamePreferences = appLayoutGamePreferences;
    this.llLogout = llLogout;
    this.switchButtonAutoDeleteApk = switchButtonAutoDeleteApk;
    this.switchButtonSaveFlow = switchButtonSaveFlow;
    this.switchButtonAutoInstallApk = switchButtonAutoInstallApk;
    this.tvVersion = tvVersion;
    this.tvIdentityState = tvIdentityState;
    this.tvTeensState = tvTeensState;
    this.viewGamePreferencesDot = viewGamePreferencesDot;
    this.tvCacheSize = tvCacheSize;
    this.includeVideoSetting = includeVideoSetting;
    this.appLayoutPlatRule = appLayoutPlatRule;
    this.appLayoutStatement = appLayoutStatement;
    this.layoutPlatformLinks = layoutPlatformLinks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching is
    // left to the next step, because inflating with attach on would return the parent rather than
    // this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.app_activity_setting, parent, false);
    // When true, parent must be non-null, because this branch calls parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for every failed lookup. A break jumps straight to the
    // throw below with id still holding the ID that was not found, while success returns from
    // inside the block.
    missingId: {
      // Each ID is stored in id before its lookup, never after, so the message names the view that
      // failed and not the one before it.
      id = R.id.layout_hidden_in_mock;
      // findChildViewById searches the root's descendants and returns null when nothing matches.
      // The result is cast to the declared type, so a view with the right ID but another class
      // throws ClassCastException here instead of breaking out.
      LinearLayout layoutHiddenInMock = ViewBindings.findChildViewById(rootView, id);
      if (layoutHiddenInMock == null) {
        break missingId;
      }

      id = R.id.app_layout_user_license;
      View appLayoutUserLicense = ViewBindings.findChildViewById(rootView, id);
      if (appLayoutUserLicense == null) {
        break missingId;
      }

      id = R.id.app_layout_privacy_policy;
      View appLayoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (appLayoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.app_layout_sdk;
      View appLayoutSdk = ViewBindings.findChildViewById(rootView, id);
      if (appLayoutSdk == null) {
        break missingId;
      }

      id = R.id.app_layout_report_complaints;
      View appLayoutReportComplaints = ViewBindings.findChildViewById(rootView, id);
      if (appLayoutReportComplaints == null) {
        break missingId;
      }

      id = R.id.app_layout_feedback;
      View appLayoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (appLayoutFeedback == null) {
        break missingId;
      }

      id = R.id.app_layout_guide;
      View appLayoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (appLayoutGuide == null) {
        break missingId;
      }

      id = R.id.app_layout_introduction;
      View appLayoutIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (appLayoutIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_filing_number;
      TextView tvFilingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFilingNumber == null) {
        break missingId;
      }

      id = R.id.switch_button_game_recommend;
      SwitchButton switchButtonGameRecommend = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonGameRecommend == null) {
        break missingId;
      }

      id = R.id.app_layout_game_preferences;
      View appLayoutGamePreferences = ViewBindings.findChildViewById(rootView, id);
      if (appLayoutGamePreferences == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.switch_button_auto_delete_apk;
      SwitchButton switchButtonAutoDeleteApk = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonAutoDeleteApk == null) {
        break missingId;
      }

      id = R.id.switch_button_save_flow;
      SwitchButton switchButtonSaveFlow = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonSaveFlow == null) {
        break missingId;
      }

      id = R.id.switch_button_auto_install_apk;
      SwitchButton switchButtonAutoInstallApk = ViewBindings.findChildViewById(rootView, id);
      if (switchButtonAutoInstallApk == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_identity_state;
      TextView tvIdentityState = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityState == null) {
        break missingId;
      }

      id = R.id.tv_teens_state;
      TextView tvTeensState = ViewBindings.findChildViewById(rootView, id);
      if (tvTeensState == null) {
        break missingId;
      }

      id = R.id.view_game_preferences_dot;
      View viewGamePreferencesDot = ViewBindings.findChildViewById(rootView, id);
      if (viewGamePreferencesDot == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.include_video_setting;
      // The root of an included layout: the field keeps the binding built from it.
      View includeVideoSetting = ViewBindings.findChildViewById(rootView, id);
      if (includeVideoSetting == null) {
        break missingId;
      }
      // The included layout's own bind runs now, before the remaining lookups. If one of its four
      // children is absent, it throws its own NullPointerException naming that child, and the
      // plat-rule, statement and platform-links lookups below are never reached.
      AppActivitySettingIncludeVideoSettingBinding binding_includeVideoSetting = AppActivitySettingIncludeVideoSettingBinding.bind(includeVideoSetting);

      id = R.id.app_layout_plat_rule;
      View appLayoutPlatRule = ViewBindings.findChildViewById(rootView, id);
      if (appLayoutPlatRule == null) {
        break missingId;
      }

      id = R.id.app_layout_statement;
      View appLayoutStatement = ViewBindings.findChildViewById(rootView, id);
      if (appLayoutStatement == null) {
        break missingId;
      }

      id = R.id.layout_platform_links;
      LinearLayout layoutPlatformLinks = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlatformLinks == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type
      // (View, TextView, SwitchButton), so a swap would still compile but put the wrong view in a
      // field.
      return new AppActivitySettingBinding((LinearLayout) rootView, layoutHiddenInMock, appLayoutUserLicense, appLayoutPrivacyPolicy, appLayoutSdk, appLayoutReportComplaints, appLayoutFeedback, appLayoutGuide, appLayoutIntroduction, tvFilingNumber, switchButtonGameRecommend, appLayoutGamePreferences, llLogout, switchButtonAutoDeleteApk, switchButtonSaveFlow, switchButtonAutoInstallApk, tvVersion, tvIdentityState, tvTeensState, viewGamePreferencesDot, tvCacheSize, binding_includeVideoSetting, appLayoutPlatRule, appLayoutStatement, layoutPlatformLinks);
    }
    // Example: if every lookup up to switch_button_auto_install_apk succeeds but tv_version
    // returns null, the block exits with id equal to R.id.tv_version. getResourceName then turns
    // it into a name of the form package:id/tv_version for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Later IDs are not checked, so when several views are absent only the first in lookup order
    // is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
