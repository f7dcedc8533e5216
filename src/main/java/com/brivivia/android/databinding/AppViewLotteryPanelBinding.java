/*
 * Binds the lottery panel layout, rooted in an AutoFitLayout, to typed fields: two background
 * images, eight PanelItemView cells, a start layout and a tips text. inflate creates the view tree
 * and passes its root to bind, which looks up twelve children by id in a fixed order and throws on
 * the first one absent. The cell fields are named after the ids item1 to item4 and item6 to item9.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.lottery.PanelItemView;
import com.brivivia.sdk.ui.widget.AutoFitLayout;

public final class AppViewLotteryPanelBinding implements ViewBinding {
  @NonNull
  public final AutoFitLayout rootView;

  @NonNull
  public final ImageView bgImageOne;

  @NonNull
  public final ImageView bgImageTwo;

  /**
   * Each panelItemN field holds the view with id itemN; the fields run 1 to 4 and 6 to 9, eight in
   * all, so code looping over them cannot assume a contiguous range.
   */
  @NonNull
  public final PanelItemView panelItem1;

  @NonNull
  public final PanelItemView panelItem2;

  @NonNull
  public final PanelItemView panelItem3;

  @NonNull
  public final PanelItemView panelItem4;

  @NonNull
  public final PanelItemView panelItem6;

  @NonNull
  public final PanelItemView panelItem7;

  @NonNull
  public final PanelItemView panelItem8;

  @NonNull
  public final PanelItemView panelItem9;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final TextView tips;

  /**
   * Takes every view already resolved and checks none of them, so callers that skip bind must
   * supply the right views themselves.
   */
  public AppViewLotteryPanelBinding(@NonNull AutoFitLayout rootView,
      @NonNull ImageView bgImageOne, @NonNull ImageView bgImageTwo,
      @NonNull PanelItemView panelItem1, @NonNull PanelItemView panelItem2,
      @NonNull PanelItemView panelItem3, @NonNull PanelItemView panelItem4,
      @NonNull PanelItemView panelItem6, @NonNull PanelItemView panelItem7,
      @NonNull PanelItemView panelItem8, @NonNull PanelItemView panelItem9,
      @NonNull LinearLayout startLayout, @NonNull TextView tips) {
    this.rootView = rootView;
    this.bgImageOne = bgImageOne;
    this.bgImageTwo = bgImageTwo;
    this.panelItem1 = panelItem1;
    this.panelItem2 = panelItem2;
    this.panelItem3 = panelItem3;
    this.panelItem4 = panelItem4;
    this.panelItem6 = panelItem6;
    this.panelItem7 = panelItem7;
    this.panelItem8 = panelItem8;
    this.panelItem9 = panelItem9;
    this.startLayout = startLayout;
    this.tips = tips;
  }

  @Override
  @NonNull
  public AutoFitLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewLotteryPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewLotteryPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the layout params; attaching is done below and fails on a null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.app_view_lottery_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewLotteryPanelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, so with several children absent the message names the
      // earliest, e.g. bg_2 ahead of item3.
      id = R.id.bg_1;
      ImageView bgImageOne = ViewBindings.findChildViewById(rootView, id);
      if (bgImageOne == null) {
        break missingId;
      }

      id = R.id.bg_2;
      ImageView bgImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (bgImageTwo == null) {
        break missingId;
      }

      id = R.id.item1;
      // findChildViewById is generic, so the cast to PanelItemView happens at this assignment; a
      // view of another class under item1 throws ClassCastException instead of taking the
      // missing-id path.
      PanelItemView panelItem1 = ViewBindings.findChildViewById(rootView, id);
      if (panelItem1 == null) {
        break missingId;
      }

      id = R.id.item2;
      PanelItemView panelItem2 = ViewBindings.findChildViewById(rootView, id);
      if (panelItem2 == null) {
        break missingId;
      }

      id = R.id.item3;
      PanelItemView panelItem3 = ViewBindings.findChildViewById(rootView, id);
      if (panelItem3 == null) {
        break missingId;
      }

      id = R.id.item4;
      PanelItemView panelItem4 = ViewBindings.findChildViewById(rootView, id);
      if (panelItem4 == null) {
        break missingId;
      }

      id = R.id.item6;
      PanelItemView panelItem6 = ViewBindings.findChildViewById(rootView, id);
      if (panelItem6 == null) {
        break missingId;
      }

      id = R.id.item7;
      PanelItemView panelItem7 = ViewBindings.findChildViewById(rootView, id);
      if (panelItem7 == null) {
        break missingId;
      }

      id = R.id.item8;
      PanelItemView panelItem8 = ViewBindings.findChildViewById(rootView, id);
      if (panelItem8 == null) {
        break missingId;
      }

      id = R.id.item9;
      PanelItemView panelItem9 = ViewBindings.findChildViewById(rootView, id);
      if (panelItem9 == null) {
        break missingId;
      }

      id = R.id.layout_start;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root class shows up as
      // ClassCastException only for a layout that has all twelve children.
      return new AppViewLotteryPanelBinding((AutoFitLayout) rootView, bgImageOne, bgImageTwo,
          panelItem1, panelItem2, panelItem3, panelItem4, panelItem6, panelItem7, panelItem8,
          panelItem9, startLayout, tips);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
