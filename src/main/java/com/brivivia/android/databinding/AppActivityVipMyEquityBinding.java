/*
 * Binds the VIP equity screen layout to typed view fields. inflate loads the layout and hands its
 * root to bind, which looks up each required view by id in a fixed order and passes them all to
 * the constructor. Lookup stops at the first id it cannot find, and bind then throws with that
 * id's resource name, so a binding is only built when every view exists. Two included card layouts
 * and two more card views are wrapped in their own nested bindings. The constructor also stores
 * many views a second time under other field names, so both names point at one object and a change
 * made through either is seen through the other.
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
import com.brivivia.android.ui.widget.GradientImageView;
import com.brivivia.android.ui2.vip.widget.VipEquityDetailView;
import com.brivivia.android.ui2.vip.widget.VipEquityEntranceView;
import com.brivivia.sdk.ui.widget.AutoFitLayout;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 我的会员--会员特权界面 -- 布局
 */
public final class AppActivityVipMyEquityBinding implements ViewBinding {

    /**
     * The view that bind received, cast to RelativeLayout there, and the same object getRoot
     * returns; if the layout's root element is another type, bind fails with a ClassCastException
     * instead.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AlphaButton btnSubmitBottom;

    @NonNull
    public final VipEquityEntranceView equityEntranceView;

    @NonNull
    public final GradientImageView ivEquityTitleLeft;

    @NonNull
    public final GradientImageView ivEquityTitleRight;

    @NonNull
    public final ImageView ivRootBg;

    @NonNull
    public final ImageView ivRootSuperBg;

    @NonNull
    public final AutoFitLayout layoutAutofitRoot;

    @NonNull
    public final AutoFitLayout layoutAutofitSuperRoot;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutContent;

    /**
     * Wraps the included view found under layout_normal_vip. bind only checks that the include
     * itself exists and leaves the inner views to that binding's own bind.
     */
    @NonNull
    public final AppLayoutMyVipCardviewBinding layoutNormalVip;

    @NonNull
    public final LinearLayout layoutShowMore;

    /**
     * Built the same way as layoutNormalVip, from the view with id layout_super_vip.
     */
    @NonNull
    public final AppLayoutMySuperVipCardviewBinding layoutSuperVip;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final VipEquityDetailView llVipEquityDetailView;

    @NonNull
    public final RelativeLayout rlEquityTitle;

    @NonNull
    public final TextView tvEquityTitle;

    @NonNull
    public final NestedScrollView viewScroll;

    @NonNull
    public final View viewStatus;

  // The names the screens read these views by.
  @NonNull
  public final NestedScrollView scrollView;
  /**
   * Same View object as viewStatus, so visibility or size set through one name is what the other
   * name reports.
   */
  @NonNull
  public final View viewStatusBar;
  /**
   * Holds layoutTitle but is typed only as View, so LinearLayout methods need a cast when reached
   * through this name.
   */
  @NonNull
  public final View viewTitleBg;
  @NonNull
  public final AlphaButton btnBuy;
  @NonNull
  public final VipEquityEntranceView viewEquityList;
  @NonNull
  public final LinearLayout layoutBuy;
  @NonNull
  public final RelativeLayout layoutEquityTitle;
  /**
   * Same TextView as tvEquityTitle, so text set through either field replaces text set through the
   * other.
   */
  @NonNull
  public final TextView tvEquityCount;
  @NonNull
  public final VipEquityDetailView viewEquityDetail;
  /**
   * layoutNormalBg and layoutVipBg are the same objects as layoutAutofitRoot and
   * layoutAutofitSuperRoot respectively.
   */
  @NonNull
  public final AutoFitLayout layoutNormalBg;
  @NonNull
  public final AutoFitLayout layoutVipBg;

  // Views the screens read that the layout did not hold before.
  @NonNull
  public final AppActivityVipMyEquityLayoutNormalCardBinding layoutNormalCard;
  /**
   * Nested binding over the view with id layout_vip_card, built in bind right after the one for
   * layout_normal_card.
   */
  @NonNull
  public final AppActivityVipMyEquityLayoutVipCardBinding layoutVipCard;
  @NonNull
  public final TextView tvMoreEquity;
  /**
   * viewGradientTop and viewGradientBottom are separate views found by their own ids, not aliases
   * of ivEquityTitleLeft and ivEquityTitleRight, although all four share the GradientImageView
   * type.
   */
  @NonNull
  public final GradientImageView viewGradientTop;
  @NonNull
  public final GradientImageView viewGradientBottom;

    /**
     * Stores each argument without checking it. bind is the path that guarantees none is null, so
     * code that builds a binding by hand must give the same guarantee.
     */
    public AppActivityVipMyEquityBinding(@NonNull RelativeLayout rootView,
            @NonNull AlphaButton btnSubmitBottom,
            @NonNull VipEquityEntranceView equityEntranceView,
            @NonNull GradientImageView ivEquityTitleLeft,
            @NonNull GradientImageView ivEquityTitleRight, @NonNull ImageView ivRootBg,
            @NonNull ImageView ivRootSuperBg, @NonNull AutoFitLayout layoutAutofitRoot,
            @NonNull AutoFitLayout layoutAutofitSuperRoot, @NonNull LinearLayout layoutBottom,
            @NonNull LinearLayout layoutContent,
            @NonNull AppLayoutMyVipCardviewBinding layoutNormalVip,
            @NonNull LinearLayout layoutShowMore,
            @NonNull AppLayoutMySuperVipCardviewBinding layoutSuperVip,
            @NonNull LinearLayout layoutTitle, @NonNull VipEquityDetailView llVipEquityDetailView,
            @NonNull RelativeLayout rlEquityTitle, @NonNull TextView tvEquityTitle,
            @NonNull NestedScrollView viewScroll, @NonNull View viewStatus, @NonNull AppActivityVipMyEquityLayoutNormalCardBinding layoutNormalCard, @NonNull AppActivityVipMyEquityLayoutVipCardBinding layoutVipCard, @NonNull TextView tvMoreEquity, @NonNull GradientImageView viewGradientTop, @NonNull GradientImageView viewGradientBottom) {
        this.rootView = rootView;
        this.btnSubmitBottom = btnSubmitBottom;
        this.equityEntranceView = equityEntranceView;
        this.ivEquityTitleLeft = ivEquityTitleLeft;
        this.ivEquityTitleRight = ivEquityTitleRight;
        this.ivRootBg = ivRootBg;
        this.ivRootSuperBg = ivRootSuperBg;
        this.layoutAutofitRoot = layoutAutofitRoot;
        this.layoutAutofitSuperRoot = layoutAutofitSuperRoot;
        this.layoutBottom = layoutBottom;
        this.layoutContent = layoutContent;
        this.layoutNormalVip = layoutNormalVip;
        this.layoutShowMore = layoutShowMore;
        this.layoutSuperVip = layoutSuperVip;
        this.layoutTitle = layoutTitle;
        this.llVipEquityDetailView = llVipEquityDetailView;
        this.rlEquityTitle = rlEquityTitle;
        this.tvEquityTitle = tvEquityTitle;
        this.viewScroll = viewScroll;
        this.viewStatus = viewStatus;
    // From here each field either repeats an argument already stored above under a second name,
    // eleven in all, or takes one of the five arguments that no earlier field holds.
    this.scrollView = viewScroll;
    this.viewStatusBar = viewStatus;
    this.viewTitleBg = layoutTitle;
    this.layoutNormalCard = layoutNormalCard;
    this.layoutVipCard = layoutVipCard;
    this.btnBuy = btnSubmitBottom;
    this.viewEquityList = equityEntranceView;
    this.layoutBuy = layoutBottom;
    this.layoutEquityTitle = rlEquityTitle;
    this.tvEquityCount = tvEquityTitle;
    this.tvMoreEquity = tvMoreEquity;
    this.viewEquityDetail = llVipEquityDetailView;
    this.viewGradientTop = viewGradientTop;
    this.viewGradientBottom = viewGradientBottom;
    this.layoutNormalBg = layoutAutofitRoot;
    this.layoutVipBg = layoutAutofitSuperRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the constructor's rootView itself, so callers and the fields above share the one
        // view tree.
        return rootView;
    }

    @NonNull
    public static AppActivityVipMyEquityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is inflated without parent layout params and stays
        // detached until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppActivityVipMyEquityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false so the root is returned rather than the parent.
        // A non-null parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.app_activity_vip_my_equity, parent, false);
        // Attaching needs a non-null parent. With parent null and attachToParent true, addView is
        // called on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static AppActivityVipMyEquityBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id below.
        int id;
        // The labeled block lets each failed lookup jump past the constructor call to the error
        // code, with id still holding the id that was just tried. For example, if only iv_root_bg
        // is absent, the first four lookups succeed, id is R.id.iv_root_bg at the break, and the
        // exception names that resource.
        missingId:
        {
            // Lookup order decides which id is reported when several views are missing: only the
            // earliest in this sequence is named.
            id = R.id.btn_submit_bottom;
            AlphaButton btnSubmitBottom = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitBottom == null) {
                break missingId;
            }

            id = R.id.equity_entrance_view;
            VipEquityEntranceView equityEntranceView = ViewBindings.findChildViewById(rootView, id);
            if (equityEntranceView == null) {
                break missingId;
            }

            id = R.id.iv_equity_title_left;
            GradientImageView ivEquityTitleLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivEquityTitleLeft == null) {
                break missingId;
            }

            id = R.id.iv_equity_title_right;
            GradientImageView ivEquityTitleRight = ViewBindings.findChildViewById(rootView, id);
            if (ivEquityTitleRight == null) {
                break missingId;
            }

            id = R.id.iv_root_bg;
            ImageView ivRootBg = ViewBindings.findChildViewById(rootView, id);
            if (ivRootBg == null) {
                break missingId;
            }

            id = R.id.iv_root_super_bg;
            ImageView ivRootSuperBg = ViewBindings.findChildViewById(rootView, id);
            if (ivRootSuperBg == null) {
                break missingId;
            }

            id = R.id.layout_autofit_root;
            AutoFitLayout layoutAutofitRoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutAutofitRoot == null) {
                break missingId;
            }

            id = R.id.layout_autofit_super_root;
            AutoFitLayout layoutAutofitSuperRoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutAutofitSuperRoot == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            // Found as a plain View because only its presence is checked here. The typed views
            // inside belong to the nested binding built just below.
            id = R.id.layout_normal_vip;
            View layoutNormalVip = ViewBindings.findChildViewById(rootView, id);
            if (layoutNormalVip == null) {
                break missingId;
            }
            AppLayoutMyVipCardviewBinding binding_layoutNormalVip = AppLayoutMyVipCardviewBinding.bind(layoutNormalVip);

            id = R.id.layout_show_more;
            LinearLayout layoutShowMore = ViewBindings.findChildViewById(rootView, id);
            if (layoutShowMore == null) {
                break missingId;
            }

            id = R.id.layout_super_vip;
            View layoutSuperVip = ViewBindings.findChildViewById(rootView, id);
            if (layoutSuperVip == null) {
                break missingId;
            }
            AppLayoutMySuperVipCardviewBinding binding_layoutSuperVip = AppLayoutMySuperVipCardviewBinding.bind(layoutSuperVip);

            id = R.id.layout_title;
            LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.ll_vip_equity_detail_view;
            VipEquityDetailView llVipEquityDetailView = ViewBindings.findChildViewById(rootView, id);
            if (llVipEquityDetailView == null) {
                break missingId;
            }

            id = R.id.rl_equity_title;
            RelativeLayout rlEquityTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlEquityTitle == null) {
                break missingId;
            }

            id = R.id.tv_equity_title;
            TextView tvEquityTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEquityTitle == null) {
                break missingId;
            }

            id = R.id.view_scroll;
            NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
            if (viewScroll == null) {
                break missingId;
            }

            id = R.id.view_status;
            View viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }

      // These last five lookups feed the fields that have no alias, and they follow the same
      // stop-at-first-missing rule.
      id = R.id.layout_normal_card;
      View layoutNormalCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalCard == null) {
        break missingId;
      }
      AppActivityVipMyEquityLayoutNormalCardBinding binding_layoutNormalCard = AppActivityVipMyEquityLayoutNormalCardBinding.bind(layoutNormalCard);

      id = R.id.layout_vip_card;
      View layoutVipCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipCard == null) {
        break missingId;
      }
      AppActivityVipMyEquityLayoutVipCardBinding binding_layoutVipCard = AppActivityVipMyEquityLayoutVipCardBinding.bind(layoutVipCard);

      id = R.id.tv_more_equity;
      TextView tvMoreEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreEquity == null) {
        break missingId;
      }

      id = R.id.view_gradient_top;
      GradientImageView viewGradientTop = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientTop == null) {
        break missingId;
      }

      id = R.id.view_gradient_bottom;
      GradientImageView viewGradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientBottom == null) {
        break missingId;
      }

            // Reached only when all twenty-four lookups succeeded. The cast assumes the layout
            // root is a RelativeLayout.
            return new AppActivityVipMyEquityBinding((RelativeLayout) rootView, btnSubmitBottom,
                    equityEntranceView, ivEquityTitleLeft, ivEquityTitleRight, ivRootBg,
                    ivRootSuperBg, layoutAutofitRoot, layoutAutofitSuperRoot, layoutBottom,
                    layoutContent, binding_layoutNormalVip, layoutShowMore, binding_layoutSuperVip,
                    layoutTitle, llVipEquityDetailView, rlEquityTitle, tvEquityTitle, viewScroll,
                    viewStatus, binding_layoutNormalCard, binding_layoutVipCard, tvMoreEquity, viewGradientTop, viewGradientBottom);
        }
        // Turns the numeric id left by the break into its resource name, so the message reads as a
        // name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required id yields this exception and no binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
