/*
 * Binds the home class-list layout, R.layout.app_fragment_home_welda_dex_new, with twelve child
 * views: search and title containers, two RecyclerViews, a top bar, background and status-bar
 * views, an arrow image and an inner RelativeLayout, all under a LinearLayout root. inflate builds
 * the tree and passes it to bind, which resolves the twelve ids one after another and calls the
 * private constructor only if every lookup succeeds. The first id not found ends binding with a
 * NullPointerException naming it, so a returned instance never has a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_fragment_home_welda_dex_new: a LinearLayout root with the views its screen uses.
 */
public final class AppFragmentHomeWeldaDexNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup does not constrain the class of the view with id
   * layout_list.
   */
  @NonNull
  public final View layoutList;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * Both RecyclerViews share one type, so each one's identity comes only from its id,
   * recycler_view_ver_class or recycler_view_hor_class.
   */
  @NonNull
  public final RecyclerView recyclerViewVerClass;

  @NonNull
  public final RecyclerView recyclerViewHorClass;

  @NonNull
  public final LinearLayout layoutHorClass;

  /**
   * Found by id inside the tree; it cannot be the same object as rootView, since a view cannot be
   * both a RelativeLayout and a LinearLayout.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutTopBar;

  /**
   * viewBackground and viewStatusBar are plain Views, so any view class with those ids is
   * accepted.
   */
  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ImageView ivTitleArrow;

  /**
   * Private; bind passes the twelve resolved views in the same order as the fields.
   */
  private AppFragmentHomeWeldaDexNewBinding(@NonNull LinearLayout rootView, @NonNull View layoutList, @NonNull LinearLayout layoutTitle, @NonNull TextView tvSearch, @NonNull LinearLayout layoutSearch, @NonNull RecyclerView recyclerViewVerClass, @NonNull RecyclerView recyclerViewHorClass, @NonNull LinearLayout layoutHorClass, @NonNull RelativeLayout layoutRoot, @NonNull LinearLayout layoutTopBar, @NonNull View viewBackground, @NonNull View viewStatusBar, @NonNull ImageView ivTitleArrow) {
    this.rootView = rootView;
    this.layoutList = layoutList;
    this.layoutTitle = layoutTitle;
    this.tvSearch = tvSearch;
    this.layoutSearch = layoutSearch;
    this.recyclerViewVerClass = recyclerViewVerClass;
    this.recyclerViewHorClass = recyclerViewHorClass;
    this.layoutHorClass = layoutHorClass;
    this.layoutRoot = layoutRoot;
    this.layoutTopBar = layoutTopBar;
    this.viewBackground = viewBackground;
    this.viewStatusBar = viewStatusBar;
    this.ivTitleArrow = ivTitleArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentHomeWeldaDexNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes have no
    // parent to form layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentHomeWeldaDexNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind searches; attaching, if
    // requested, happens through addView on the next lines.
    View root = inflater.inflate(R.layout.app_fragment_home_welda_dex_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentHomeWeldaDexNewBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run from layout_list through iv_title_arrow in the order below. Each
    // assignment narrows the generic result to the field's type, so a view of the wrong class with
    // a matching id throws ClassCastException. If, say, layout_search is missing, id holds
    // R.id.layout_search at the break and the eight later ids are never searched.
    missingId: {
      id = R.id.layout_list;
      View layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view_ver_class;
      RecyclerView recyclerViewVerClass = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVerClass == null) {
        break missingId;
      }

      id = R.id.recycler_view_hor_class;
      RecyclerView recyclerViewHorClass = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHorClass == null) {
        break missingId;
      }

      id = R.id.layout_hor_class;
      LinearLayout layoutHorClass = ViewBindings.findChildViewById(rootView, id);
      if (layoutHorClass == null) {
        break missingId;
      }

      id = R.id.layout_root;
      RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.layout_top_bar;
      LinearLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_title_arrow;
      ImageView ivTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleArrow == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; rootView itself is cast, so the layout's
      // root element must be a LinearLayout.
      return new AppFragmentHomeWeldaDexNewBinding((LinearLayout) rootView, layoutList, layoutTitle, tvSearch, layoutSearch, recyclerViewVerClass, recyclerViewHorClass, layoutHorClass, layoutRoot, layoutTopBar, viewBackground, viewStatusBar, ivTitleArrow);
    }
    // The name comes from the id left by the break, giving messages of the form prefix plus
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
