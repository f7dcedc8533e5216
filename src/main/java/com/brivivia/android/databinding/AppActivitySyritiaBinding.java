/*
 * Gives typed access to seven required views of the app_activity_syritia layout, among them a
 * ViewPager, a pager indicator and custom avatar and title views, all under a LinearLayout root.
 * inflate builds the tree and delegates to bind. bind checks each id in turn and throws
 * NullPointerException naming the first one it cannot find; otherwise it passes all seven views to
 * the private constructor.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.brivivia.android.R;
import com.brivivia.android.ui.widget.WeldaDexViewPagerIndicator;
import com.brivivia.android.ui2.syritia.widget.SyritiaUserImageView;
import com.brivivia.android.ui2.syritia.widget.BaseSyritiaUserNameTitleView;

/**
 * Binding for R.layout.app_activity_syritia: a LinearLayout root with the views its screen uses.
 */
public final class AppActivitySyritiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Declared as plain View, so any view class placed under view_status_bar satisfies the lookup.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewTitleBg;

  @NonNull
  public final WeldaDexViewPagerIndicator indicator;

  @NonNull
  public final SyritiaUserImageView viewAvatar;

  @NonNull
  public final BaseSyritiaUserNameTitleView viewUserTitle;

  @NonNull
  public final ConstraintLayout layoutHeader;

  private AppActivitySyritiaBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewPager, @NonNull View viewStatusBar, @NonNull View viewTitleBg, @NonNull WeldaDexViewPagerIndicator indicator, @NonNull SyritiaUserImageView viewAvatar, @NonNull BaseSyritiaUserNameTitleView viewUserTitle, @NonNull ConstraintLayout layoutHeader) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
    this.viewTitleBg = viewTitleBg;
    this.indicator = indicator;
    this.viewAvatar = viewAvatar;
    this.viewUserTitle = viewUserTitle;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivitySyritiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivitySyritiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater; the addView below attaches instead and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.app_activity_syritia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivitySyritiaBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so on a break id names the view that was not found, and later ids
    // are not checked.
    missingId: {
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.view_title_bg;
      View viewTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBg == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The custom view types here are checked by the implicit cast on assignment, which throws
      // ClassCastException if the found view is of a different class.
      WeldaDexViewPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.view_avatar;
      SyritiaUserImageView viewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      id = R.id.view_user_title;
      BaseSyritiaUserNameTitleView viewUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewUserTitle == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // The root itself is cast, so bind on a tree whose root is not a LinearLayout throws
      // ClassCastException even when all seven children exist.
      return new AppActivitySyritiaBinding((LinearLayout) rootView, viewPager, viewStatusBar, viewTitleBg, indicator, viewAvatar, viewUserTitle, layoutHeader);
    }
    // Turns the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
