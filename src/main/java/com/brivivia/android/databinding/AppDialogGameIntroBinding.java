/*
 * Binds the game intro dialog layout: a FrameLayout root holding a NestedScrollView, many section
 * views and a title bar with a close image. Both inflate overloads end in bind, which looks up 32
 * children by id in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that names it. When all are found, the public constructor stores them in
 * public final fields along with the root. Many entries come as a LinearLayout plus a matching
 * text view, such as layoutVersion and tvVersion.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.ExpandTextView;
import com.brivivia.android.ui.widget.TagsLayout;

/**
 * Holds the views of app_dialog_game_intro (GameIntroDialog).
 */
public final class AppDialogGameIntroBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, and bind casts rootView to that type, so the layout's top view must
   * be one.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found by id like any other child. The root itself is the FrameLayout, not this scroll view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as TagsLayout from the app's widget package. The lookup's generic cast requires the view
   * under rebate_tag_view to be that class.
   */
  @NonNull
  public final TagsLayout rebateTagView;

  /**
   * Row for the Freever entries. tvFreeverTitle and tvFreeverContent are found right after it.
   */
  @NonNull
  public final LinearLayout layoutFreever;

  @NonNull
  public final TextView tvFreeverTitle;

  @NonNull
  public final TextView tvFreeverContent;

  @NonNull
  public final LinearLayout layoutSummary;

  /**
   * Typed as ExpandTextView, so the view with id tv_summary must be that class. tvExpand is a
   * separate plain TextView found right after it.
   */
  @NonNull
  public final ExpandTextView tvSummary;

  @NonNull
  public final TextView tvExpand;

  /**
   * Four text views follow this row in bind's order: Dianquan, welfare coin, coin and coupon.
   */
  @NonNull
  public final LinearLayout layoutSupport;

  @NonNull
  public final TextView tvSupportDianquan;

  @NonNull
  public final TextView tvSupportWelfareCoin;

  @NonNull
  public final TextView tvSupportCoin;

  @NonNull
  public final TextView tvSupportCoupon;

  /**
   * layoutVip and recyclerViewVip are found as a pair in bind, the row first.
   */
  @NonNull
  public final LinearLayout layoutVip;

  /**
   * Nothing here sets an adapter on this list. It is only found and stored.
   */
  @NonNull
  public final RecyclerView recyclerViewVip;

  @NonNull
  public final LinearLayout layoutVersion;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout layoutScreen;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final LinearLayout layoutCp;

  @NonNull
  public final TextView tvCp;

  @NonNull
  public final LinearLayout layoutFiling;

  @NonNull
  public final TextView tvFiling;

  @NonNull
  public final LinearLayout layoutSize;

  @NonNull
  public final TextView tvSize;

  /**
   * Unlike most texts here, tvInstallGuide has no paired layout field. It sits between tvSize and
   * layoutPermission in the lookup order.
   */
  @NonNull
  public final TextView tvInstallGuide;

  @NonNull
  public final LinearLayout layoutPermission;

  @NonNull
  public final TextView tvPermission;

  /**
   * Also unpaired. The next entries are the title bar group, which is looked up last.
   */
  @NonNull
  public final TextView tvPrivacy;

  /**
   * Looked up after all section views. tvTitle and btnClose follow it, and btnClose is the final
   * lookup.
   */
  @NonNull
  public final RelativeLayout layoutTitleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView btnClose;

  /**
   * The 33 arguments must come in this exact order. The constructor performs no checks and the
   * NonNull annotations are not enforced at run time, so a direct caller must pass real views.
   */
  public AppDialogGameIntroBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView scrollView, @NonNull TagsLayout rebateTagView, @NonNull LinearLayout layoutFreever, @NonNull TextView tvFreeverTitle, @NonNull TextView tvFreeverContent, @NonNull LinearLayout layoutSummary, @NonNull ExpandTextView tvSummary, @NonNull TextView tvExpand, @NonNull LinearLayout layoutSupport, @NonNull TextView tvSupportDianquan, @NonNull TextView tvSupportWelfareCoin, @NonNull TextView tvSupportCoin, @NonNull TextView tvSupportCoupon, @NonNull LinearLayout layoutVip, @NonNull RecyclerView recyclerViewVip, @NonNull LinearLayout layoutVersion, @NonNull TextView tvVersion, @NonNull LinearLayout layoutScreen, @NonNull TextView tvScreen, @NonNull LinearLayout layoutCp, @NonNull TextView tvCp, @NonNull LinearLayout layoutFiling, @NonNull TextView tvFiling, @NonNull LinearLayout layoutSize, @NonNull TextView tvSize, @NonNull TextView tvInstallGuide, @NonNull LinearLayout layoutPermission, @NonNull TextView tvPermission, @NonNull TextView tvPrivacy, @NonNull RelativeLayout layoutTitleBar, @NonNull TextView tvTitle, @NonNull ImageView btnClose) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.rebateTagView = rebateTagView;
    this.layoutFreever = layoutFreever;
    this.tvFreeverTitle = tvFreeverTitle;
    this.tvFreeverContent = tvFreeverContent;
    this.layoutSummary = layoutSummary;
    this.tvSummary = tvSummary;
    this.tvExpand = tvExpand;
    this.layoutSupport = layoutSupport;
    this.tvSupportDianquan = tvSupportDianquan;
    this.tvSupportWelfareCoin = tvSupportWelfareCoin;
    this.tvSupportCoin = tvSupportCoin;
    this.tvSupportCoupon = tvSupportCoupon;
    this.layoutVip = layoutVip;
    this.recyclerViewVip = recyclerViewVip;
    this.layoutVersion = layoutVersion;
    this.tvVersion = tvVersion;
    this.layoutScreen = layoutScreen;
    this.tvScreen = tvScreen;
    this.layoutCp = layoutCp;
    this.tvCp = tvCp;
    this.layoutFiling = layoutFiling;
    this.tvFiling = tvFiling;
    this.layoutSize = layoutSize;
    this.tvSize = tvSize;
    this.tvInstallGuide = tvInstallGuide;
    this.layoutPermission = layoutPermission;
    this.tvPermission = tvPermission;
    this.tvPrivacy = tvPrivacy;
    this.layoutTitleBar = layoutTitleBar;
    this.tvTitle = tvTitle;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout, the same object as the public rootView field.
    return rootView;
  }

  @NonNull
  public static AppDialogGameIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params from the root's layout_ attributes.
    // Whoever adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogGameIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params with attachToRoot false, then adds the root by hand only if
    // asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.app_dialog_game_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogGameIntroBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block covers all 32 lookups. Any null result breaks out to the shared error code
    // with id set to the failed lookup.
    missingId: {
      // The order here decides which id is reported: the first absent child in this sequence wins,
      // even if later ones are missing too.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.rebate_tag_view;
      TagsLayout rebateTagView = ViewBindings.findChildViewById(rootView, id);
      if (rebateTagView == null) {
        break missingId;
      }

      id = R.id.layout_freever;
      LinearLayout layoutFreever = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreever == null) {
        break missingId;
      }

      id = R.id.tv_freever_title;
      TextView tvFreeverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeverTitle == null) {
        break missingId;
      }

      id = R.id.tv_freever_content;
      TextView tvFreeverContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeverContent == null) {
        break missingId;
      }

      id = R.id.layout_summary;
      LinearLayout layoutSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutSummary == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      ExpandTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.layout_support;
      LinearLayout layoutSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupport == null) {
        break missingId;
      }

      id = R.id.tv_support_dianquan;
      TextView tvSupportDianquan = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportDianquan == null) {
        break missingId;
      }

      id = R.id.tv_support_welfare_coin;
      TextView tvSupportWelfareCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportWelfareCoin == null) {
        break missingId;
      }

      id = R.id.tv_support_coin;
      TextView tvSupportCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportCoin == null) {
        break missingId;
      }

      id = R.id.tv_support_coupon;
      TextView tvSupportCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportCoupon == null) {
        break missingId;
      }

      id = R.id.layout_vip;
      LinearLayout layoutVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVip == null) {
        break missingId;
      }

      id = R.id.recycler_view_vip;
      RecyclerView recyclerViewVip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVip == null) {
        break missingId;
      }

      id = R.id.layout_version;
      LinearLayout layoutVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersion == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.layout_screen;
      LinearLayout layoutScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutScreen == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.layout_cp;
      LinearLayout layoutCp = ViewBindings.findChildViewById(rootView, id);
      if (layoutCp == null) {
        break missingId;
      }

      id = R.id.tv_cp;
      TextView tvCp = ViewBindings.findChildViewById(rootView, id);
      if (tvCp == null) {
        break missingId;
      }

      id = R.id.layout_filing;
      LinearLayout layoutFiling = ViewBindings.findChildViewById(rootView, id);
      if (layoutFiling == null) {
        break missingId;
      }

      id = R.id.tv_filing;
      TextView tvFiling = ViewBindings.findChildViewById(rootView, id);
      if (tvFiling == null) {
        break missingId;
      }

      id = R.id.layout_size;
      LinearLayout layoutSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutSize == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_install_guide;
      TextView tvInstallGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallGuide == null) {
        break missingId;
      }

      id = R.id.layout_permission;
      LinearLayout layoutPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermission == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The title bar group is looked up last, so a missing scroll view is reported before any
      // title bar problem.
      id = R.id.layout_title_bar;
      RelativeLayout layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null. The cast then needs the root to be a
      // FrameLayout, or ClassCastException is thrown.
      return new AppDialogGameIntroBinding((FrameLayout) rootView, scrollView, rebateTagView, layoutFreever, tvFreeverTitle, tvFreeverContent, layoutSummary, tvSummary, tvExpand, layoutSupport, tvSupportDianquan, tvSupportWelfareCoin, tvSupportCoin, tvSupportCoupon, layoutVip, recyclerViewVip, layoutVersion, tvVersion, layoutScreen, tvScreen, layoutCp, tvCp, layoutFiling, tvFiling, layoutSize, tvSize, tvInstallGuide, layoutPermission, tvPermission, tvPrivacy, layoutTitleBar, tvTitle, btnClose);
    }
    // Example: if tv_filing is absent, the 23 earlier lookups succeed and the 24th breaks with id
    // equal to R.id.tv_filing, so that resource name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
