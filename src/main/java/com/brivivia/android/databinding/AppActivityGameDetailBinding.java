/*
 * Binds a layout whose root is a RelativeLayout and keeps typed references to 36 views, mixing
 * standard Android widgets with custom widgets from the app's and the sdk's own packages. inflate
 * builds the tree from the layout resource and passes it to bind. bind looks up 35 children by id
 * in a fixed order and fills the remaining slot with the root itself. It either returns a fully
 * populated binding or throws on the first child it cannot find. Because every reference is
 * checked before the constructor runs, a binding returned by bind holds no null field.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.NoScrollViewPager;
import com.brivivia.android.ui.widget.button.BigMagicButton;
import com.brivivia.android.ui2.gamedetail.widget.GameViewPagerIndicator;
import com.brivivia.sdk.ui.widget.AutoFitLayout;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaFrameLayout;

public final class AppActivityGameDetailBinding implements ViewBinding {
  /**
   * This is the inflated root, and it is also stored as layoutRoot, so both fields refer to one
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * bind requires a BigMagicButton under big_magic_btn. A view of another class there makes the
   * assignment in bind throw ClassCastException instead of returning.
   */
  @NonNull
  public final BigMagicButton bigMagicBtn;

  @NonNull
  public final AlphaButton btnStartToPlay;

  @NonNull
  public final EditText etBottomInput;

  @NonNull
  public final ImageView icBack;

  /**
   * ivFloatViewActivity and ivFloatViewActivityClose are separate required views. A layout that
   * lacks either one makes bind throw, rather than leaving just that field unset.
   */
  @NonNull
  public final ImageView ivFloatViewActivity;

  @NonNull
  public final ImageView ivFloatViewActivityClose;

  @NonNull
  public final ImageView ivFloatViewJianLian;

  @NonNull
  public final ImageView ivFloatViewJianLianClose;

  @NonNull
  public final ImageView ivFloatViewSendComment;

  @NonNull
  public final ImageView ivFloatViewTrialTaskClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTrialTaskView;

  @NonNull
  public final AlphaFrameLayout layoutBack;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutBottomInput;

  @NonNull
  public final LinearLayout layoutBottomInputContent;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutFloatViewActivity;

  @NonNull
  public final RelativeLayout layoutFloatViewJianLian;

  @NonNull
  public final RelativeLayout layoutFloatViewSendComment;

  @NonNull
  public final RelativeLayout layoutFloatViewTrialTask;

  @NonNull
  public final LinearLayout layoutFloatViews;

  @NonNull
  public final CardView layoutInstallGuide;

  @NonNull
  public final RelativeLayout layoutInstallGuideClose;

  @NonNull
  public final AlphaFrameLayout layoutNewShare;

  /**
   * layoutRoot is not looked up by id. bind fills it with rootView itself, because
   * findChildViewById searches only below the root and would not return it.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llTabContainer;

  @NonNull
  public final ImageView ppxIvBanner;

  /**
   * ppxIvBanner and ppxLayoutBanner are resolved independently, so bind does not check how the two
   * are placed relative to each other.
   */
  @NonNull
  public final AutoFitLayout ppxLayoutBanner;

  @NonNull
  public final TextView tvBottomSend;

  @NonNull
  public final TextView tvInstallGuide;

  @NonNull
  public final TextView tvWelfareTimer;

  /**
   * Typed as plain View, so a view of any class under view_divider_bottom satisfies bind.
   */
  @NonNull
  public final View viewDividerBottom;

  /**
   * viewPager and viewTab are the app's own widget classes. bind checks only that each has the
   * right class and does not connect one to the other.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final GameViewPagerIndicator viewTab;

  public AppActivityGameDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BigMagicButton bigMagicBtn, @NonNull AlphaButton btnStartToPlay,
      @NonNull EditText etBottomInput, @NonNull ImageView icBack,
      @NonNull ImageView ivFloatViewActivity, @NonNull ImageView ivFloatViewActivityClose,
      @NonNull ImageView ivFloatViewJianLian, @NonNull ImageView ivFloatViewJianLianClose,
      @NonNull ImageView ivFloatViewSendComment, @NonNull ImageView ivFloatViewTrialTaskClose,
      @NonNull ImageView ivShare, @NonNull ImageView ivTrialTaskView,
      @NonNull AlphaFrameLayout layoutBack, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutBottomInput, @NonNull LinearLayout layoutBottomInputContent,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout layoutFloatViewActivity,
      @NonNull RelativeLayout layoutFloatViewJianLian,
      @NonNull RelativeLayout layoutFloatViewSendComment,
      @NonNull RelativeLayout layoutFloatViewTrialTask, @NonNull LinearLayout layoutFloatViews,
      @NonNull CardView layoutInstallGuide, @NonNull RelativeLayout layoutInstallGuideClose,
      @NonNull AlphaFrameLayout layoutNewShare, @NonNull RelativeLayout layoutRoot,
      @NonNull RelativeLayout layoutTop, @NonNull LinearLayout llTabContainer,
      @NonNull ImageView ppxIvBanner, @NonNull AutoFitLayout ppxLayoutBanner,
      @NonNull TextView tvBottomSend, @NonNull TextView tvInstallGuide,
      @NonNull TextView tvWelfareTimer, @NonNull View viewDividerBottom,
      @NonNull NoScrollViewPager viewPager, @NonNull GameViewPagerIndicator viewTab) {
    this.rootView = rootView;
    this.bigMagicBtn = bigMagicBtn;
    this.btnStartToPlay = btnStartToPlay;
    this.etBottomInput = etBottomInput;
    this.icBack = icBack;
    this.ivFloatViewActivity = ivFloatViewActivity;
    this.ivFloatViewActivityClose = ivFloatViewActivityClose;
    this.ivFloatViewJianLian = ivFloatViewJianLian;
    this.ivFloatViewJianLianClose = ivFloatViewJianLianClose;
    this.ivFloatViewSendComment = ivFloatViewSendComment;
    this.ivFloatViewTrialTaskClose = ivFloatViewTrialTaskClose;
    this.ivShare = ivShare;
    this.ivTrialTaskView = ivTrialTaskView;
    this.layoutBack = layoutBack;
    this.layoutBottom = layoutBottom;
    this.layoutBottomInput = layoutBottomInput;
    this.layoutBottomInputContent = layoutBottomInputContent;
    this.layoutContent = layoutContent;
    this.layoutFloatViewActivity = layoutFloatViewActivity;
    this.layoutFloatViewJianLian = layoutFloatViewJianLian;
    this.layoutFloatViewSendComment = layoutFloatViewSendComment;
    this.layoutFloatViewTrialTask = layoutFloatViewTrialTask;
    this.layoutFloatViews = layoutFloatViews;
    this.layoutInstallGuide = layoutInstallGuide;
    this.layoutInstallGuideClose = layoutInstallGuideClose;
    this.layoutNewShare = layoutNewShare;
    this.layoutRoot = layoutRoot;
    this.layoutTop = layoutTop;
    this.llTabContainer = llTabContainer;
    this.ppxIvBanner = ppxIvBanner;
    this.ppxLayoutBanner = ppxLayoutBanner;
    this.tvBottomSend = tvBottomSend;
    this.tvInstallGuide = tvInstallGuide;
    this.tvWelfareTimer = tvWelfareTimer;
    this.viewDividerBottom = viewDividerBottom;
    this.viewPager = viewPager;
    this.viewTab = viewTab;
  }

  /**
   * getRoot returns the same RelativeLayout that layoutRoot also holds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself while still using parent for
    // layout params. Attaching happens only in the step below.
    View root = inflater.inflate(R.layout.app_activity_game_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityGameDetailBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. Only a
    // run in which all 35 lookups succeed reaches the return at the end of the block.
    missingId: {
      // Lookups run in field-declaration order, which is also the order in which a missing view
      // gets reported. Each lookup searches the whole subtree below rootView, so how deeply a view
      // is nested does not matter.
      id = R.id.big_magic_btn;
      BigMagicButton bigMagicBtn = ViewBindings.findChildViewById(rootView, id);
      if (bigMagicBtn == null) {
        break missingId;
      }

      id = R.id.btn_start_to_play;
      AlphaButton btnStartToPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnStartToPlay == null) {
        break missingId;
      }

      id = R.id.et_bottom_input;
      EditText etBottomInput = ViewBindings.findChildViewById(rootView, id);
      if (etBottomInput == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_float_view_activity;
      ImageView ivFloatViewActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatViewActivity == null) {
        break missingId;
      }

      id = R.id.iv_float_view_activity_close;
      ImageView ivFloatViewActivityClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatViewActivityClose == null) {
        break missingId;
      }

      // Each float-view id is checked on its own. For example, iv_float_view_jian_lian is looked
      // up well before layout_float_view_jian_lian, whatever their nesting in the layout.
      id = R.id.iv_float_view_jian_lian;
      ImageView ivFloatViewJianLian = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatViewJianLian == null) {
        break missingId;
      }

      id = R.id.iv_float_view_jian_lian_close;
      ImageView ivFloatViewJianLianClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatViewJianLianClose == null) {
        break missingId;
      }

      id = R.id.iv_float_view_send_comment;
      ImageView ivFloatViewSendComment = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatViewSendComment == null) {
        break missingId;
      }

      id = R.id.iv_float_view_trial_task_close;
      ImageView ivFloatViewTrialTaskClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatViewTrialTaskClose == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_trial_task_view;
      ImageView ivTrialTaskView = ViewBindings.findChildViewById(rootView, id);
      if (ivTrialTaskView == null) {
        break missingId;
      }

      id = R.id.layout_back;
      AlphaFrameLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom_input;
      RelativeLayout layoutBottomInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomInput == null) {
        break missingId;
      }

      // Finding layout_bottom_input does not imply that layout_bottom_input_content exists. Each
      // id gets its own check and its own chance to be the one reported.
      id = R.id.layout_bottom_input_content;
      LinearLayout layoutBottomInputContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomInputContent == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_float_view_activity;
      RelativeLayout layoutFloatViewActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatViewActivity == null) {
        break missingId;
      }

      id = R.id.layout_float_view_jian_lian;
      RelativeLayout layoutFloatViewJianLian = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatViewJianLian == null) {
        break missingId;
      }

      id = R.id.layout_float_view_send_comment;
      RelativeLayout layoutFloatViewSendComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatViewSendComment == null) {
        break missingId;
      }

      id = R.id.layout_float_view_trial_task;
      RelativeLayout layoutFloatViewTrialTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatViewTrialTask == null) {
        break missingId;
      }

      id = R.id.layout_float_views;
      LinearLayout layoutFloatViews = ViewBindings.findChildViewById(rootView, id);
      if (layoutFloatViews == null) {
        break missingId;
      }

      // layout_install_guide must be a CardView. A plain FrameLayout under that id would make the
      // assignment throw ClassCastException rather than let bind return.
      id = R.id.layout_install_guide;
      CardView layoutInstallGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstallGuide == null) {
        break missingId;
      }

      id = R.id.layout_install_guide_close;
      RelativeLayout layoutInstallGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstallGuideClose == null) {
        break missingId;
      }

      id = R.id.layout_new_share;
      AlphaFrameLayout layoutNewShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewShare == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups, so a root of the wrong class fails at
      // this point. For example, if the root were a LinearLayout and layout_top were also missing,
      // bind would throw ClassCastException here before ever reporting layout_top.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      // Lookups resume with layout_top. From here on, a failure leaves id set to one of the
      // remaining ten ids.
      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_tab_container;
      LinearLayout llTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTabContainer == null) {
        break missingId;
      }

      id = R.id.ppx_iv_banner;
      ImageView ppxIvBanner = ViewBindings.findChildViewById(rootView, id);
      if (ppxIvBanner == null) {
        break missingId;
      }

      id = R.id.ppx_layout_banner;
      AutoFitLayout ppxLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (ppxLayoutBanner == null) {
        break missingId;
      }

      id = R.id.tv_bottom_send;
      TextView tvBottomSend = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSend == null) {
        break missingId;
      }

      id = R.id.tv_install_guide;
      TextView tvInstallGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallGuide == null) {
        break missingId;
      }

      id = R.id.tv_welfare_timer;
      TextView tvWelfareTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareTimer == null) {
        break missingId;
      }

      id = R.id.view_divider_bottom;
      View viewDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBottom == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // view_tab is the last lookup, so a binding is returned only after it, too, is found with
      // the right class.
      id = R.id.view_tab;
      GameViewPagerIndicator viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout again here. Since the cast for layoutRoot already
      // succeeded, this one cannot fail.
      return new AppActivityGameDetailBinding((RelativeLayout) rootView, bigMagicBtn, btnStartToPlay,
          etBottomInput, icBack, ivFloatViewActivity, ivFloatViewActivityClose, ivFloatViewJianLian,
          ivFloatViewJianLianClose, ivFloatViewSendComment, ivFloatViewTrialTaskClose, ivShare,
          ivTrialTaskView, layoutBack, layoutBottom, layoutBottomInput, layoutBottomInputContent,
          layoutContent, layoutFloatViewActivity, layoutFloatViewJianLian,
          layoutFloatViewSendComment, layoutFloatViewTrialTask, layoutFloatViews, layoutInstallGuide,
          layoutInstallGuideClose, layoutNewShare, layoutRoot, layoutTop, llTabContainer,
          ppxIvBanner, ppxLayoutBanner, tvBottomSend, tvInstallGuide, tvWelfareTimer,
          viewDividerBottom, viewPager, viewTab);
    }
    // getResourceName turns the int id into its full resource name for the message. For example,
    // if every view up to layout_new_share is found but layout_top is absent, id holds
    // R.id.layout_top at the break, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so code that wants to catch a layout
    // mismatch from bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
