/*
 * Binds the layout that holds a CollectStrategyMyGameHView and a CollectStrategyRecGameVView
 * inside a NestedScrollView, together with an empty-state group, a title bar, tip texts and a
 * status view. inflate produces the root, and bind resolves twelve child views in a fixed order,
 * building the binding only when all of them are present. The root must be a RelativeLayout, and a
 * missing view ends in a single NullPointerException that names its resource ID.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.container.CollectStrategyMyGameHView;
import com.brivivia.android.ui.widget.container.CollectStrategyRecGameVView;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

public final class AppActivityCollectStrategyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CollectStrategyMyGameHView myGameView;

  @NonNull
  public final CollectStrategyRecGameVView recGameView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout myGameEmptyLayout;

  @NonNull
  public final LinearLayout recGameLayout;

  /**
   * Its type comes from the sdk widget package, unlike the other custom views here, which come
   * from the app's container package.
   */
  @NonNull
  public final AlphaLinearLaoyut showTipsLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView awardTipsText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Declared as a plain View, so a view of any class with this ID satisfies the lookup and no type
   * mismatch can occur for it.
   */
  @NonNull
  public final View statusView;

  /**
   * Stores the references without checks; bind is the path that guarantees each one was found
   * under rootView.
   */
  public AppActivityCollectStrategyBinding(@NonNull RelativeLayout rootView,
      @NonNull CollectStrategyMyGameHView myGameView,
      @NonNull CollectStrategyRecGameVView recGameView, @NonNull ImageView emptyImage,
      @NonNull LinearLayout myGameEmptyLayout, @NonNull LinearLayout recGameLayout,
      @NonNull AlphaLinearLaoyut showTipsLayout, @NonNull LinearLayout titleLayout,
      @NonNull TextView awardTipsText, @NonNull TextView tipsText,
      @NonNull LinearLayout contentLayout, @NonNull NestedScrollView scrollView,
      @NonNull View statusView) {
    this.rootView = rootView;
    this.myGameView = myGameView;
    this.recGameView = recGameView;
    this.emptyImage = emptyImage;
    this.myGameEmptyLayout = myGameEmptyLayout;
    this.recGameLayout = recGameLayout;
    this.showTipsLayout = showTipsLayout;
    this.titleLayout = titleLayout;
    this.awardTipsText = awardTipsText;
    this.tipsText = tipsText;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityCollectStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for LayoutParams during inflation; attaching is done by hand so that the
   * returned root is the layout's own root and not parent.
   */
  @NonNull
  public static AppActivityCollectStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_collect_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityCollectStrategyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null; for example, if iv_empty is absent,
    // myGameView and recGameView are still found first, then the break skips all later lookups and
    // the error names iv_empty.
    missingId: {
      id = R.id.collection_my_game;
      CollectStrategyMyGameHView myGameView = ViewBindings.findChildViewById(rootView, id);
      if (myGameView == null) {
        break missingId;
      }

      id = R.id.collection_rec_game;
      CollectStrategyRecGameVView recGameView = ViewBindings.findChildViewById(rootView, id);
      if (recGameView == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.layout_my_game_empty;
      LinearLayout myGameEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (myGameEmptyLayout == null) {
        break missingId;
      }

      id = R.id.layout_rec_game;
      LinearLayout recGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (recGameLayout == null) {
        break missingId;
      }

      id = R.id.layout_show_tips;
      AlphaLinearLaoyut showTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (showTipsLayout == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_award_tips;
      TextView awardTipsText = ViewBindings.findChildViewById(rootView, id);
      if (awardTipsText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_status;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties bind to this layout's root type; a root of a different
      // class throws ClassCastException after all the lookups have passed.
      return new AppActivityCollectStrategyBinding((RelativeLayout) rootView, myGameView,
          recGameView, emptyImage, myGameEmptyLayout, recGameLayout, showTipsLayout, titleLayout,
          awardTipsText, tipsText, contentLayout, scrollView, statusView);
    }
    // The message uses the full resource name of the ID held when the break happened, for example
    // one ending in id/view_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
