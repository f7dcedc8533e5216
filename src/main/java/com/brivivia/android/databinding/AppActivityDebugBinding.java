/*
 * Binds the debug screen layout R.layout.app_activity_debug and holds typed references to its
 * version, device, user and SDK text views, its radio and check controls, and its grouping
 * containers. inflate builds the tree and passes the root to bind, which runs 33 lookups in a
 * fixed order and returns a binding only when every one finds a view; the first absent id ends the
 * search and is named in the thrown exception. Several fields have single-letter names, and bind
 * shows which id fills each.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_activity_debug: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvVersionCode;

  @NonNull
  public final TextView tvChannelId;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserSummary;

  @NonNull
  public final TextView tvOaid;

  @NonNull
  public final TextView tvAndroidId;

  @NonNull
  public final TextView tvSdkStatus;

  @NonNull
  public final TextView tvPurchasePackages;

  /**
   * B, u, p, b and l are declared as plain View, so any view class under their ids satisfies the
   * lookup; callers must cast to use type-specific methods.
   */
  @NonNull
  public final View B;

  @NonNull
  public final View u;

  @NonNull
  public final View p;

  /**
   * r, s and t are filled from rbtn_url_online, rbtn_url_online_test and rbtn_url_test
   * respectively, not from ids that match their names.
   */
  @NonNull
  public final RadioButton r;

  @NonNull
  public final RadioButton s;

  @NonNull
  public final RadioButton t;

  @NonNull
  public final View b;

  @NonNull
  public final TextView h;

  @NonNull
  public final RadioGroup q;

  @NonNull
  public final View l;

  /**
   * The four CheckBox fields d, g, f and e are looked up by ids of the same letters, in the order
   * d, g, f, e.
   */
  @NonNull
  public final CheckBox d;

  @NonNull
  public final CheckBox g;

  @NonNull
  public final CheckBox f;

  @NonNull
  public final CheckBox e;

  @NonNull
  public final LinearLayout layoutDebugInfo;

  @NonNull
  public final LinearLayout layoutDebugTools;

  @NonNull
  public final TextView tvRepackInfo;

  /**
   * layoutUserInfo is the only RelativeLayout among the fields; the root and every other container
   * field are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout layoutUserInfo;

  @NonNull
  public final LinearLayout layoutTestTools;

  @NonNull
  public final LinearLayout layoutPlatformInfo;

  @NonNull
  public final LinearLayout layoutPlatformExtra;

  @NonNull
  public final LinearLayout layoutSdkInfo;

  @NonNull
  public final LinearLayout layoutMcnInfo;

  /**
   * Takes every view in the order bind finds them; with this many same-typed parameters (ten
   * TextViews in a row), a swapped argument compiles without error, so keep this order in step
   * with the call at the end of bind.
   */
  private AppActivityDebugBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVersionName, @NonNull TextView tvVersionCode, @NonNull TextView tvChannelId, @NonNull TextView tvUserNickname, @NonNull TextView tvUserId, @NonNull TextView tvUserSummary, @NonNull TextView tvOaid, @NonNull TextView tvAndroidId, @NonNull TextView tvSdkStatus, @NonNull TextView tvPurchasePackages, @NonNull View B, @NonNull View u, @NonNull View p, @NonNull RadioButton r, @NonNull RadioButton s, @NonNull RadioButton t, @NonNull View b, @NonNull TextView h, @NonNull RadioGroup q, @NonNull View l, @NonNull CheckBox d, @NonNull CheckBox g, @NonNull CheckBox f, @NonNull CheckBox e, @NonNull LinearLayout layoutDebugInfo, @NonNull LinearLayout layoutDebugTools, @NonNull TextView tvRepackInfo, @NonNull RelativeLayout layoutUserInfo, @NonNull LinearLayout layoutTestTools, @NonNull LinearLayout layoutPlatformInfo, @NonNull LinearLayout layoutPlatformExtra, @NonNull LinearLayout layoutSdkInfo, @NonNull LinearLayout layoutMcnInfo) {
    this.rootView = rootView;
    this.tvVersionName = tvVersionName;
    this.tvVersionCode = tvVersionCode;
    this.tvChannelId = tvChannelId;
    this.tvUserNickname = tvUserNickname;
    this.tvUserId = tvUserId;
    this.tvUserSummary = tvUserSummary;
    this.tvOaid = tvOaid;
    this.tvAndroidId = tvAndroidId;
    this.tvSdkStatus = tvSdkStatus;
    this.tvPurchasePackages = tvPurchasePackages;
    this.B = B;
    this.u = u;
    this.p = p;
    this.r = r;
    this.s = s;
    this.t = t;
    this.b = b;
    this.h = h;
    this.q = q;
    this.l = l;
    this.d = d;
    this.g = g;
    this.f = f;
    this.e = e;
    this.layoutDebugInfo = layoutDebugInfo;
    this.layoutDebugTools = layoutDebugTools;
    this.tvRepackInfo = tvRepackInfo;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutTestTools = layoutTestTools;
    this.layoutPlatformInfo = layoutPlatformInfo;
    this.layoutPlatformExtra = layoutPlatformExtra;
    this.layoutSdkInfo = layoutSdkInfo;
    this.layoutMcnInfo = layoutMcnInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout attributes take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached; the addView below attaches it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.app_activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityDebugBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the 33 lookups, so on failure it holds the first id, in
    // lookup order, whose view was null.
    int id;
    missingId: {
      // Lookups follow field declaration order; for example, if tv_oaid and tv_sdk_status are both
      // missing, the exception names tv_oaid because the block exits there.
      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      id = R.id.tv_channel_id;
      TextView tvChannelId = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelId == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_summary;
      TextView tvUserSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSummary == null) {
        break missingId;
      }

      id = R.id.tv_oaid;
      TextView tvOaid = ViewBindings.findChildViewById(rootView, id);
      if (tvOaid == null) {
        break missingId;
      }

      id = R.id.tv_android_id;
      TextView tvAndroidId = ViewBindings.findChildViewById(rootView, id);
      if (tvAndroidId == null) {
        break missingId;
      }

      id = R.id.tv_sdk_status;
      TextView tvSdkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSdkStatus == null) {
        break missingId;
      }

      id = R.id.tv_purchase_packages;
      TextView tvPurchasePackages = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasePackages == null) {
        break missingId;
      }

      id = R.id.b;
      View B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      id = R.id.u;
      View u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.p;
      View p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.rbtn_url_online;
      RadioButton r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.rbtn_url_online_test;
      RadioButton s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.rbtn_url_test;
      RadioButton t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.h;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      // The generic lookup types the result as RadioGroup; a view of another class under R.id.q
      // throws ClassCastException at this assignment rather than the missing-view exception.
      id = R.id.q;
      RadioGroup q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.l;
      View l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.d;
      CheckBox d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.g;
      CheckBox g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.f;
      CheckBox f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.e;
      CheckBox e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      // From here the lookups bind the grouping containers and tvRepackInfo; each of them must
      // also exist for bind to succeed.
      id = R.id.layout_debug_info;
      LinearLayout layoutDebugInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDebugInfo == null) {
        break missingId;
      }

      id = R.id.layout_debug_tools;
      LinearLayout layoutDebugTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutDebugTools == null) {
        break missingId;
      }

      // tvRepackInfo is looked up among the containers rather than with the other TextViews, and
      // this position decides when its absence is reported.
      id = R.id.tv_repack_info;
      TextView tvRepackInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRepackInfo == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      // The field is declared RelativeLayout, so a view of another class found under
      // layout_user_info fails this assignment with ClassCastException.
      RelativeLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.layout_test_tools;
      LinearLayout layoutTestTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutTestTools == null) {
        break missingId;
      }

      id = R.id.layout_platform_info;
      LinearLayout layoutPlatformInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlatformInfo == null) {
        break missingId;
      }

      id = R.id.layout_platform_extra;
      LinearLayout layoutPlatformExtra = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlatformExtra == null) {
        break missingId;
      }

      id = R.id.layout_sdk_info;
      LinearLayout layoutSdkInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSdkInfo == null) {
        break missingId;
      }

      // Last lookup: once it passes, all 33 checks have succeeded and the return below runs.
      id = R.id.layout_mcn_info;
      LinearLayout layoutMcnInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMcnInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type; a layout whose root is
      // another class makes bind throw ClassCastException.
      return new AppActivityDebugBinding((LinearLayout) rootView, tvVersionName, tvVersionCode, tvChannelId, tvUserNickname, tvUserId, tvUserSummary, tvOaid, tvAndroidId, tvSdkStatus, tvPurchasePackages, B, u, p, r, s, t, b, h, q, l, d, g, f, e, layoutDebugInfo, layoutDebugTools, tvRepackInfo, layoutUserInfo, layoutTestTools, layoutPlatformInfo, layoutPlatformExtra, layoutSdkInfo, layoutMcnInfo);
    }
    // Reached only through break; getResourceName turns the failed id into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
