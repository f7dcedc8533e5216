/*
 * Binds the home card-view base layout, which nests a refresh layout, the project's
 * StateListenerNestedScrollView and several header, content and state containers under a
 * LinearLayout root. Inflating and binding are split: inflate only creates the view tree and hands
 * it to bind, and bind alone resolves the eight child ids in a fixed order. Any absent id ends
 * binding with a NullPointerException naming that id, so a returned object always carries all
 * eight views. The fields are final and are set once in the private constructor.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui2.home.widget.StateListenerNestedScrollView;

/**
 * Binding for R.layout.app_fragment_home_base_cardview: a LinearLayout root with the views its screen uses.
 */
public final class AppFragmentHomeBaseCardviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCards;

  /**
   * The generic lookup is cast to this class when assigned in bind, so a view with id scroll_view
   * of a different class causes a ClassCastException there.
   */
  @NonNull
  public final StateListenerNestedScrollView scrollView;

  @NonNull
  public final RelativeLayout layoutState;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Typed as plain View, so the layout may use any view class for view_bottom.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutDiscountHeader;

  private AppFragmentHomeBaseCardviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutCards, @NonNull StateListenerNestedScrollView scrollView, @NonNull RelativeLayout layoutState, @NonNull SwipeRefreshLayout refreshLayout, @NonNull LinearLayout layoutContent, @NonNull View viewBottom, @NonNull ConstraintLayout layoutHeader, @NonNull LinearLayout layoutDiscountHeader) {
    this.rootView = rootView;
    this.layoutCards = layoutCards;
    this.scrollView = scrollView;
    this.layoutState = layoutState;
    this.refreshLayout = refreshLayout;
    this.layoutContent = layoutContent;
    this.viewBottom = viewBottom;
    this.layoutHeader = layoutHeader;
    this.layoutDiscountHeader = layoutDiscountHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentHomeBaseCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentHomeBaseCardviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that bind receives the layout's root and not parent; parent, if given,
    // is used only for the root's layout params before addView.
    View root = inflater.inflate(R.layout.app_fragment_home_base_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentHomeBaseCardviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is layout_cards, scroll_view, layout_state, refresh_layout, layout_content,
    // view_bottom, layout_header, layout_discount_header. Only the first missing id is reported,
    // so once it is restored the next run may report a later one.
    missingId: {
      id = R.id.layout_cards;
      LinearLayout layoutCards = ViewBindings.findChildViewById(rootView, id);
      if (layoutCards == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      StateListenerNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.layout_state;
      RelativeLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_discount_header;
      LinearLayout layoutDiscountHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountHeader == null) {
        break missingId;
      }

      // All eight views are non-null at this point; the root itself is not searched but cast, and
      // it must be a LinearLayout.
      return new AppFragmentHomeBaseCardviewBinding((LinearLayout) rootView, layoutCards, scrollView, layoutState, refreshLayout, layoutContent, viewBottom, layoutHeader, layoutDiscountHeader);
    }
    // Converts the failing int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
