/*
 * Holds typed references to each id-bearing view of the treasure product detail layout, so callers
 * reach them without their own findViewById calls. A caller either inflates the layout through one
 * of the two inflate methods, both of which end in bind, or passes an already inflated tree
 * straight to bind. bind resolves all twenty-five required ids in a fixed order and only then
 * calls the constructor, so an instance exists only when every one was found. The fields are
 * final, so they keep pointing at the views found during bind even if the tree changes later.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.stickynavlayout.CanControlScrollSwipeRefreshLayout;
import com.brivivia.android.ui.widget.stickynavlayout.StickyNavLayout;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppActivityTreasureProductDetailBinding implements ViewBinding {
  /**
   * The outermost view of the layout; bind casts the view it receives to RelativeLayout, so a
   * layout whose root is another type fails with a ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final AlphaButton btBuyCode;

  @NonNull
  public final ConstraintLayout clMyTreasure;

  @NonNull
  public final SimpleViewPagerIndicator idStickynavlayoutIndicator;

  @NonNull
  public final LinearLayout idStickynavlayoutTopview;

  @NonNull
  public final ViewPager idStickynavlayoutViewgroup;

  @NonNull
  public final ImageView imgRedIndicator;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llMyTreasure;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StickyNavLayout stickynavlayout;

  @NonNull
  public final CanControlScrollSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView tt1;

  @NonNull
  public final ImageView tt3;

  @NonNull
  public final TextView tvMyCodes;

  @NonNull
  public final TextView tvProductOpenNum;

  @NonNull
  public final TextView tvProductStatus;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSuffixTag;

  @NonNull
  public final TextView tvTreasureTitle;

  public AppActivityTreasureProductDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView banner, @NonNull AlphaButton btBuyCode,
      @NonNull ConstraintLayout clMyTreasure,
      @NonNull SimpleViewPagerIndicator idStickynavlayoutIndicator,
      @NonNull LinearLayout idStickynavlayoutTopview, @NonNull ViewPager idStickynavlayoutViewgroup,
      @NonNull ImageView imgRedIndicator, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutHeader, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout llMyTreasure, @NonNull ProgressBar progressBar,
      @NonNull StickyNavLayout stickynavlayout,
      @NonNull CanControlScrollSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView t2,
      @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView tt1, @NonNull ImageView tt3,
      @NonNull TextView tvMyCodes, @NonNull TextView tvProductOpenNum,
      @NonNull TextView tvProductStatus, @NonNull TextView tvProgress,
      @NonNull TextView tvSuffixTag, @NonNull TextView tvTreasureTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.btBuyCode = btBuyCode;
    this.clMyTreasure = clMyTreasure;
    this.idStickynavlayoutIndicator = idStickynavlayoutIndicator;
    this.idStickynavlayoutTopview = idStickynavlayoutTopview;
    this.idStickynavlayoutViewgroup = idStickynavlayoutViewgroup;
    this.imgRedIndicator = imgRedIndicator;
    this.layoutBottom = layoutBottom;
    this.layoutHeader = layoutHeader;
    this.layoutTop = layoutTop;
    this.llMyTreasure = llMyTreasure;
    this.progressBar = progressBar;
    this.stickynavlayout = stickynavlayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.tt1 = tt1;
    this.tt3 = tt3;
    this.tvMyCodes = tvMyCodes;
    this.tvProductOpenNum = tvProductOpenNum;
    this.tvProductStatus = tvProductStatus;
    this.tvProgress = tvProgress;
    this.tvSuffixTag = tvSuffixTag;
    this.tvTreasureTitle = tvTreasureTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout stored at construction; the narrower return type means callers
    // need no cast from ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static AppActivityTreasureProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree gets no layout params from a container and
    // is attached nowhere, so the caller must add getRoot() to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityTreasureProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent while still using parent, when given, to build that root's layout
    // params; bind then always receives the layout root.
    View root = inflater.inflate(R.layout.app_activity_treasure_product_detail, parent, false);
    // Only when requested is the root added to parent, after inflation and before bind; parent
    // must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id with ViewBindings.findChildViewById, which searches the views inside
   * rootView, in the order written below. The labeled block lets the first null break straight to
   * the error path with id still holding the missing id, and the return inside the block runs only
   * when every lookup succeeded. Example: if both banner and tv_treasure_title were absent, the
   * first check breaks out and the message names banner only.
   */
  @NonNull
  public static AppActivityTreasureProductDetailBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.banner;
      // The lookup returns null when no view with this id exists under rootView, which is what the
      // check below catches; a view with this id but of another class fails at this assignment
      // with a ClassCastException instead.
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bt_buy_code;
      AlphaButton btBuyCode = ViewBindings.findChildViewById(rootView, id);
      if (btBuyCode == null) {
        break missingId;
      }

      id = R.id.cl_my_treasure;
      ConstraintLayout clMyTreasure = ViewBindings.findChildViewById(rootView, id);
      if (clMyTreasure == null) {
        break missingId;
      }

      id = R.id.id_stickynavlayout_indicator;
      SimpleViewPagerIndicator idStickynavlayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (idStickynavlayoutIndicator == null) {
        break missingId;
      }

      id = R.id.id_stickynavlayout_topview;
      LinearLayout idStickynavlayoutTopview = ViewBindings.findChildViewById(rootView, id);
      if (idStickynavlayoutTopview == null) {
        break missingId;
      }

      id = R.id.id_stickynavlayout_viewgroup;
      ViewPager idStickynavlayoutViewgroup = ViewBindings.findChildViewById(rootView, id);
      if (idStickynavlayoutViewgroup == null) {
        break missingId;
      }

      id = R.id.img_red_indicator;
      ImageView imgRedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgRedIndicator == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_my_treasure;
      LinearLayout llMyTreasure = ViewBindings.findChildViewById(rootView, id);
      if (llMyTreasure == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stickynavlayout;
      StickyNavLayout stickynavlayout = ViewBindings.findChildViewById(rootView, id);
      if (stickynavlayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      CanControlScrollSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.tt1;
      TextView tt1 = ViewBindings.findChildViewById(rootView, id);
      if (tt1 == null) {
        break missingId;
      }

      id = R.id.tt3;
      ImageView tt3 = ViewBindings.findChildViewById(rootView, id);
      if (tt3 == null) {
        break missingId;
      }

      id = R.id.tv_my_codes;
      TextView tvMyCodes = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCodes == null) {
        break missingId;
      }

      id = R.id.tv_product_open_num;
      TextView tvProductOpenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOpenNum == null) {
        break missingId;
      }

      id = R.id.tv_product_status;
      TextView tvProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStatus == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView tvSuffixTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixTag == null) {
        break missingId;
      }

      id = R.id.tv_treasure_title;
      TextView tvTreasureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTreasureTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-five checks passed; the arguments must follow the
      // constructor's parameter order exactly, because long runs of TextView parameters mean a
      // swapped pair would still compile.
      return new AppActivityTreasureProductDetailBinding((RelativeLayout) rootView, banner, btBuyCode,
          clMyTreasure, idStickynavlayoutIndicator, idStickynavlayoutTopview,
          idStickynavlayoutViewgroup, imgRedIndicator, layoutBottom, layoutHeader, layoutTop,
          llMyTreasure, progressBar, stickynavlayout, swipeRefreshLayout, t2, t3, t4, tt1, tt3,
          tvMyCodes, tvProductOpenNum, tvProductStatus, tvProgress, tvSuffixTag, tvTreasureTitle);
    }
    // getResourceName turns the integer id into its full package:type/entry name so the message
    // identifies which view the layout lacks; if the id has no resource entry, this call itself
    // throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and both inflate methods never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
