/*
 * Gives typed access to the app_activity_telbe_dex_single_game layout: twelve plain views plus six
 * included sub-layouts, each held as its own binding rather than as a View. inflate builds the
 * tree and calls bind. bind looks up every id in a fixed order under the LinearLayout root and
 * throws NullPointerException naming the first one it cannot find. For an included layout, bind
 * finds its root by the include id and passes that view to the nested binding's bind before moving
 * on.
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
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.button.BgCologMagicButton;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

/**
 * Binding for R.layout.app_activity_telbe_dex_single_game: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityTelbeDexSingleGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final AlphaLinearLaoyut btnService;

  @NonNull
  public final BgCologMagicButton btnPlayGame;

  /**
   * Holds the nested binding for the layout_task_info include; the views inside it are reached
   * through that binding's own fields, and the include's root is not kept here as a View.
   */
  @NonNull
  public final AppActivityTelbeDexSingleGameLayoutTaskInfoBinding layoutTaskInfo;

  @NonNull
  public final AppActivityTelbeDexSingleGameLayoutCodeInfoBinding layoutCodeInfo;

  @NonNull
  public final AppActivityTelbeDexSingleGameLayoutGiftInfoBinding layoutGiftInfo;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final MarqueeTextView tvGameName;

  @NonNull
  public final TextView tvSuffixTag;

  /**
   * Declared as TextView although named as a button; the lookup only requires a TextView under
   * btn_apply_refund.
   */
  @NonNull
  public final TextView btnApplyRefund;

  @NonNull
  public final AppActivityTelbeDexSingleGameLayoutReminderBinding layoutReminder;

  @NonNull
  public final LinearLayout layoutGiftBottom;

  @NonNull
  public final LinearLayout layoutTaskBottom;

  @NonNull
  public final AppActivityTelbeDexSingleGameLayoutGiftDescBinding layoutGiftDesc;

  @NonNull
  public final AppActivityTelbeDexSingleGameLayoutCodeSummaryBinding layoutCodeSummary;

  @NonNull
  public final TextView tvTaskTips;

  @NonNull
  public final TextView tvTips;

  /**
   * Private: instances come only from bind, so every field has passed the lookup there.
   */
  private AppActivityTelbeDexSingleGameBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCustomerService, @NonNull LinearLayout layoutContent, @NonNull AlphaLinearLaoyut btnService, @NonNull BgCologMagicButton btnPlayGame, @NonNull AppActivityTelbeDexSingleGameLayoutTaskInfoBinding layoutTaskInfo, @NonNull AppActivityTelbeDexSingleGameLayoutCodeInfoBinding layoutCodeInfo, @NonNull AppActivityTelbeDexSingleGameLayoutGiftInfoBinding layoutGiftInfo, @NonNull ImageView ivAppIcon, @NonNull MarqueeTextView tvGameName, @NonNull TextView tvSuffixTag, @NonNull TextView btnApplyRefund, @NonNull AppActivityTelbeDexSingleGameLayoutReminderBinding layoutReminder, @NonNull LinearLayout layoutGiftBottom, @NonNull LinearLayout layoutTaskBottom, @NonNull AppActivityTelbeDexSingleGameLayoutGiftDescBinding layoutGiftDesc, @NonNull AppActivityTelbeDexSingleGameLayoutCodeSummaryBinding layoutCodeSummary, @NonNull TextView tvTaskTips, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvCustomerService = tvCustomerService;
    this.layoutContent = layoutContent;
    this.btnService = btnService;
    this.btnPlayGame = btnPlayGame;
    this.layoutTaskInfo = layoutTaskInfo;
    this.layoutCodeInfo = layoutCodeInfo;
    this.layoutGiftInfo = layoutGiftInfo;
    this.ivAppIcon = ivAppIcon;
    this.tvGameName = tvGameName;
    this.tvSuffixTag = tvSuffixTag;
    this.btnApplyRefund = btnApplyRefund;
    this.layoutReminder = layoutReminder;
    this.layoutGiftBottom = layoutGiftBottom;
    this.layoutTaskBottom = layoutTaskBottom;
    this.layoutGiftDesc = layoutGiftDesc;
    this.layoutCodeSummary = layoutCodeSummary;
    this.tvTaskTips = tvTaskTips;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityTelbeDexSingleGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityTelbeDexSingleGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; parent supplies only layout params, and the addView below needs
    // it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_activity_telbe_dex_single_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityTelbeDexSingleGameBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup; the code after the block reads id to name the view
    // that ended the search, so later views are never checked once one is missing.
    missingId: {
      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.btn_service;
      // Implicit casts on these typed lookups throw ClassCastException if the view under the id
      // has another class, a case the missing-view message does not cover.
      AlphaLinearLaoyut btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btn_play_game;
      BgCologMagicButton btnPlayGame = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayGame == null) {
        break missingId;
      }

      id = R.id.layout_task_info;
      // The root of an included layout: the field keeps the binding built from it.
      View layoutTaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskInfo == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind always receives a found view; anything
      // it throws leaves this method at once, as nothing here catches it.
      AppActivityTelbeDexSingleGameLayoutTaskInfoBinding binding_layoutTaskInfo = AppActivityTelbeDexSingleGameLayoutTaskInfoBinding.bind(layoutTaskInfo);

      id = R.id.layout_code_info;
      // The root of an included layout: the field keeps the binding built from it.
      View layoutCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodeInfo == null) {
        break missingId;
      }
      // Same pattern: the found view goes to the nested bind and only the resulting binding is
      // kept.
      AppActivityTelbeDexSingleGameLayoutCodeInfoBinding binding_layoutCodeInfo = AppActivityTelbeDexSingleGameLayoutCodeInfoBinding.bind(layoutCodeInfo);

      id = R.id.layout_gift_info;
      // The root of an included layout: the field keeps the binding built from it.
      View layoutGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftInfo == null) {
        break missingId;
      }
      AppActivityTelbeDexSingleGameLayoutGiftInfoBinding binding_layoutGiftInfo = AppActivityTelbeDexSingleGameLayoutGiftInfoBinding.bind(layoutGiftInfo);

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      MarqueeTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView tvSuffixTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixTag == null) {
        break missingId;
      }

      id = R.id.btn_apply_refund;
      TextView btnApplyRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyRefund == null) {
        break missingId;
      }

      id = R.id.layout_reminder;
      // The root of an included layout: the field keeps the binding built from it.
      View layoutReminder = ViewBindings.findChildViewById(rootView, id);
      if (layoutReminder == null) {
        break missingId;
      }
      // Example: if layout_reminder is absent, id is R.id.layout_reminder at the break, the nested
      // bind is never called, and the message names layout_reminder; ids after it are not looked
      // up.
      AppActivityTelbeDexSingleGameLayoutReminderBinding binding_layoutReminder = AppActivityTelbeDexSingleGameLayoutReminderBinding.bind(layoutReminder);

      id = R.id.layout_gift_bottom;
      LinearLayout layoutGiftBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftBottom == null) {
        break missingId;
      }

      id = R.id.layout_task_bottom;
      LinearLayout layoutTaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskBottom == null) {
        break missingId;
      }

      id = R.id.layout_gift_desc;
      // The root of an included layout: the field keeps the binding built from it.
      View layoutGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftDesc == null) {
        break missingId;
      }
      AppActivityTelbeDexSingleGameLayoutGiftDescBinding binding_layoutGiftDesc = AppActivityTelbeDexSingleGameLayoutGiftDescBinding.bind(layoutGiftDesc);

      id = R.id.layout_code_summary;
      // The root of an included layout: the field keeps the binding built from it.
      View layoutCodeSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodeSummary == null) {
        break missingId;
      }
      // The last included layout; after this only the two tip text views remain to be found.
      AppActivityTelbeDexSingleGameLayoutCodeSummaryBinding binding_layoutCodeSummary = AppActivityTelbeDexSingleGameLayoutCodeSummaryBinding.bind(layoutCodeSummary);

      id = R.id.tv_task_tips;
      TextView tvTaskTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The six nested bindings are passed through their binding variables, not the raw views, and
      // the root cast requires a LinearLayout; layoutGiftBottom and layoutTaskBottom share a type,
      // so swapping them here would still compile.
      return new AppActivityTelbeDexSingleGameBinding((LinearLayout) rootView, tvCustomerService, layoutContent, btnService, btnPlayGame, binding_layoutTaskInfo, binding_layoutCodeInfo, binding_layoutGiftInfo, ivAppIcon, tvGameName, tvSuffixTag, btnApplyRefund, binding_layoutReminder, layoutGiftBottom, layoutTaskBottom, binding_layoutGiftDesc, binding_layoutCodeSummary, tvTaskTips, tvTips);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
