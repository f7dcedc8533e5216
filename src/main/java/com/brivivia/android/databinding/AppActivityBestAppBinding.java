/*
 * Binds the app_activity_best_app layout. inflate builds the tree, and bind resolves six required
 * descendants before wrapping them with the root: an EditText, an ImageView, a page indicator, two
 * plain Views and a NoScrollViewPager. The binding only holds these references and sets up no link
 * between the indicator and the pager. Any missing id aborts with a NullPointerException naming
 * it.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.NoScrollViewPager;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;

public final class AppActivityBestAppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText keywordEdit;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final SimpleViewPagerIndicator pagerIndicator;

  /**
   * Looked up by R.id.view_divider and typed as plain View, so any widget under that id is
   * accepted.
   */
  @NonNull
  public final View dividerView;

  /**
   * Looked up by R.id.view_line; also typed only as View.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final NoScrollViewPager viewPager;

  public AppActivityBestAppBinding(@NonNull LinearLayout rootView,
      @NonNull EditText keywordEdit, @NonNull ImageView deleteIcon,
      @NonNull SimpleViewPagerIndicator pagerIndicator, @NonNull View dividerView,
      @NonNull View lineView, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.keywordEdit = keywordEdit;
    this.deleteIcon = deleteIcon;
    this.pagerIndicator = pagerIndicator;
    this.dividerView = dividerView;
    this.lineView = lineView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityBestAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent: the root stays detached and gets
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityBestAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_best_app, parent, false);
    // Attaching after inflating keeps the returned root the layout's own root; a true flag with a
    // null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityBestAppBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Checks run in alphabetical id order, and the first null exits with id still set. For
    // example, if both iv_delete and view_pager are absent, iv_delete is named.
    missingId: {
      id = R.id.et_keyword;
      EditText keywordEdit = ViewBindings.findChildViewById(rootView, id);
      if (keywordEdit == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.simple_view_pager_indicator;
      SimpleViewPagerIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout; any other type throws
      // ClassCastException.
      return new AppActivityBestAppBinding((LinearLayout) rootView, keywordEdit, deleteIcon,
          pagerIndicator, dividerView, lineView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
