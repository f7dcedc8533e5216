/*
 * Binds the app_module_game_welfare layout, whose LinearLayout root holds an open-server section
 * and three GameWelfareTab views. The open-server section has icon, name and time layouts,
 * description and time texts, and a right arrow. inflate creates the tree and passes its root to
 * bind. bind looks up each of the ten child views by ID and stops at the first one that is absent,
 * throwing with its resource name; otherwise it returns a binding holding all of them. The fields
 * are final and set once in the constructor, so a binding keeps referring to the views of one
 * inflated tree.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui2.gamedetail.widget.GameWelfareTab;

/**
 * 游戏福利模块
 */
public final class AppModuleGameWelfareBinding implements ViewBinding {
  // app_module_game_welfare
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView openServerIcon;

  @NonNull
  public final RelativeLayout openServerNameLayout;

  /**
   * Found by R.id.layout_open_server_root; it is looked up independently of openServerNameLayout,
   * and both are required.
   */
  @NonNull
  public final RelativeLayout openServerRootLayout;

  @NonNull
  public final LinearLayout openServerTimeLayout;

  /**
   * One of three GameWelfareTab children, looked up by tab_coupons, tab_gifts and tab_huo_dong in
   * that order; bind fails if any of the three is absent.
   */
  @NonNull
  public final GameWelfareTab couponsTab;

  @NonNull
  public final GameWelfareTab giftsTab;

  @NonNull
  public final GameWelfareTab huoDongTab;

  @NonNull
  public final TextView gameServerDescText;

  @NonNull
  public final TextView openServerTimeText;

  @NonNull
  public final ImageView rightArrowIcon;

  /**
   * Takes views that have already been found and does no null checks of its own; bind is the path
   * that makes sure none is missing.
   */
  public AppModuleGameWelfareBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView openServerIcon,
      @NonNull RelativeLayout openServerNameLayout, @NonNull RelativeLayout openServerRootLayout,
      @NonNull LinearLayout openServerTimeLayout, @NonNull GameWelfareTab couponsTab,
      @NonNull GameWelfareTab giftsTab, @NonNull GameWelfareTab huoDongTab,
      @NonNull TextView gameServerDescText, @NonNull TextView openServerTimeText,
      @NonNull ImageView rightArrowIcon) {
    this.rootLayout = rootLayout;
    this.openServerIcon = openServerIcon;
    this.openServerNameLayout = openServerNameLayout;
    this.openServerRootLayout = openServerRootLayout;
    this.openServerTimeLayout = openServerTimeLayout;
    this.couponsTab = couponsTab;
    this.giftsTab = giftsTab;
    this.huoDongTab = huoDongTab;
    this.gameServerDescText = gameServerDescText;
    this.openServerTimeText = openServerTimeText;
    this.rightArrowIcon = rightArrowIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, the same object bind received as rootView.
    return rootLayout;
  }

  @NonNull
  public static AppModuleGameWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppModuleGameWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutParams come from parent when one is given, but the inflater does not attach the view.
    // With attachToParent true the root is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.app_module_game_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppModuleGameWelfareBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, while id
    // keeps the ID that was just searched for.
    missingId: {
      id = R.id.iv_open_server;
      ImageView openServerIcon = ViewBindings.findChildViewById(rootView, id);
      if (openServerIcon == null) {
        break missingId;
      }

      id = R.id.layout_open_server_name;
      RelativeLayout openServerNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (openServerNameLayout == null) {
        break missingId;
      }

      id = R.id.layout_open_server_root;
      RelativeLayout openServerRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (openServerRootLayout == null) {
        break missingId;
      }

      id = R.id.layout_open_server_time;
      LinearLayout openServerTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (openServerTimeLayout == null) {
        break missingId;
      }

      id = R.id.tab_coupons;
      GameWelfareTab couponsTab = ViewBindings.findChildViewById(rootView, id);
      if (couponsTab == null) {
        break missingId;
      }

      id = R.id.tab_gifts;
      GameWelfareTab giftsTab = ViewBindings.findChildViewById(rootView, id);
      if (giftsTab == null) {
        break missingId;
      }

      id = R.id.tab_huo_dong;
      GameWelfareTab huoDongTab = ViewBindings.findChildViewById(rootView, id);
      if (huoDongTab == null) {
        break missingId;
      }

      id = R.id.tv_game_server_desc;
      TextView gameServerDescText = ViewBindings.findChildViewById(rootView, id);
      if (gameServerDescText == null) {
        break missingId;
      }

      id = R.id.tv_open_server_time;
      TextView openServerTimeText = ViewBindings.findChildViewById(rootView, id);
      if (openServerTimeText == null) {
        break missingId;
      }

      id = R.id.view_right_arrow;
      ImageView rightArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIcon == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the layout's top-level element is a LinearLayout;
      // calling bind on another view type fails here.
      return new AppModuleGameWelfareBinding((LinearLayout) rootView, openServerIcon,
          openServerNameLayout, openServerRootLayout, openServerTimeLayout, couponsTab, giftsTab,
          huoDongTab, gameServerDescText, openServerTimeText, rightArrowIcon);
    }
    // Only reached after a break. For example, if tab_gifts is absent, the lookups from
    // iv_open_server through tab_coupons succeed, the block breaks at tab_gifts, and the message
    // carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
