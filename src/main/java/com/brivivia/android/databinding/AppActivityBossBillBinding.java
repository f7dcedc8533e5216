/*
 * Binds the views of R.layout.app_activity_boss_bill (three buttons, two RecyclerViews, a
 * FrameLayout, a TextView and a WebView) to typed final fields. inflate builds the tree, may
 * attach it to a parent, and passes the root to bind. bind finds each of the eight views by id in
 * order and throws at the first absent one, before any binding object is created.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppActivityBossBillBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnGameDownload;

  @NonNull
  public final Button btnGameSubscribe;

  @NonNull
  public final Button btnGotoRecovery;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final RecyclerView rvGameDownload;

  @NonNull
  public final RecyclerView rvGameSubscribe;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final WebView wvActivityRules;

  /**
   * Assigns the views without checking them; only bind confirms they were found.
   */
  public AppActivityBossBillBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGameDownload, @NonNull Button btnGameSubscribe,
      @NonNull Button btnGotoRecovery, @NonNull FrameLayout layoutTitle,
      @NonNull RecyclerView rvGameDownload, @NonNull RecyclerView rvGameSubscribe,
      @NonNull TextView tvBottomTips, @NonNull WebView wvActivityRules) {
    this.rootView = rootView;
    this.btnGameDownload = btnGameDownload;
    this.btnGameSubscribe = btnGameSubscribe;
    this.btnGotoRecovery = btnGotoRecovery;
    this.layoutTitle = layoutTitle;
    this.rvGameDownload = rvGameDownload;
    this.rvGameSubscribe = rvGameSubscribe;
    this.tvBottomTips = tvBottomTips;
    this.wvActivityRules = wvActivityRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind cast from the view it received.
    return rootView;
  }

  @NonNull
  public static AppActivityBossBillBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityBossBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind needs for its lookups and
    // cast; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.app_activity_boss_bill, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout root with all eight ids among its children; the cast comes after every
   * lookup.
   */
  @NonNull
  public static AppActivityBossBillBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its resource id.
    int id;
    // Example: if btn_goto_recovery is missing, btn_game_download and btn_game_subscribe are found
    // first, id stays R.id.btn_goto_recovery after the break, and the exception names it.
    missingId: {
      id = R.id.btn_game_download;
      Button btnGameDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnGameDownload == null) {
        break missingId;
      }

      id = R.id.btn_game_subscribe;
      Button btnGameSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnGameSubscribe == null) {
        break missingId;
      }

      id = R.id.btn_goto_recovery;
      Button btnGotoRecovery = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoRecovery == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rv_game_download;
      RecyclerView rvGameDownload = ViewBindings.findChildViewById(rootView, id);
      if (rvGameDownload == null) {
        break missingId;
      }

      id = R.id.rv_game_subscribe;
      RecyclerView rvGameSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (rvGameSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips;
      TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.wv_activity_rules;
      WebView wvActivityRules = ViewBindings.findChildViewById(rootView, id);
      if (wvActivityRules == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, only after all views
      // were found.
      return new AppActivityBossBillBinding((LinearLayout) rootView, btnGameDownload,
          btnGameSubscribe, btnGotoRecovery, layoutTitle, rvGameDownload, rvGameSubscribe,
          tvBottomTips, wvActivityRules);
    }
    // The resource name makes the message readable; an id these resources do not know would throw
    // Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
