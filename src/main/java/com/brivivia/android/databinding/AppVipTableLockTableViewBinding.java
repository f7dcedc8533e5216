/*
 * Binds the lock-table view layout, a LinearLayout root with two head layouts, two
 * CustomHorizontalScrollViews, a TextView and an XRecyclerView. Both inflate overloads end in
 * bind. bind resolves six children by id in a fixed order. It either builds a binding holding all
 * of them or throws a NullPointerException that names the first missing id.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui2.vip.table.locktableview.CustomHorizontalScrollView;
import com.brivivia.android.ui2.vip.table.xrecyclerview.XRecyclerView;

public final class AppVipTableLockTableViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout lockHeadLayout;

  @NonNull
  public final CustomHorizontalScrollView lockHeadScrollView;

  @NonNull
  public final TextView lockHeadText;

  @NonNull
  public final XRecyclerView tableRecyclerView;

  @NonNull
  public final LinearLayout unlockHeadLayout;

  @NonNull
  public final CustomHorizontalScrollView unlockHeadScrollView;

  /**
   * Takes already resolved views and checks nothing; bind is the path that proves each one exists.
   */
  public AppVipTableLockTableViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lockHeadLayout,
      @NonNull CustomHorizontalScrollView lockHeadScrollView, @NonNull TextView lockHeadText,
      @NonNull XRecyclerView tableRecyclerView, @NonNull LinearLayout unlockHeadLayout,
      @NonNull CustomHorizontalScrollView unlockHeadScrollView) {
    this.rootView = rootView;
    this.lockHeadLayout = lockHeadLayout;
    this.lockHeadScrollView = lockHeadScrollView;
    this.lockHeadText = lockHeadText;
    this.tableRecyclerView = tableRecyclerView;
    this.unlockHeadLayout = unlockHeadLayout;
    this.unlockHeadScrollView = unlockHeadScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppVipTableLockTableViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppVipTableLockTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding the view is left to the explicit step
    // below so that bind runs on the same root either way.
    View root = inflater.inflate(R.layout.app_vip_table_lock_table_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppVipTableLockTableViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out with id set to the failed lookup lets one throw site report whichever of the
    // six ids was missing first.
    missingId: {
      id = R.id.lockHeadView;
      LinearLayout lockHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockHeadLayout == null) {
        break missingId;
      }

      id = R.id.lockHeadView_ScrollView;
      CustomHorizontalScrollView lockHeadScrollView = ViewBindings.findChildViewById(rootView, id);
      if (lockHeadScrollView == null) {
        break missingId;
      }

      id = R.id.lockHeadView_Text;
      TextView lockHeadText = ViewBindings.findChildViewById(rootView, id);
      if (lockHeadText == null) {
        break missingId;
      }

      id = R.id.table_scrollView;
      // findChildViewById returns a generic type, so the assignment itself throws
      // ClassCastException if the view under this id is not an XRecyclerView.
      XRecyclerView tableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tableRecyclerView == null) {
        break missingId;
      }

      id = R.id.unLockHeadView;
      LinearLayout unlockHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlockHeadLayout == null) {
        break missingId;
      }

      id = R.id.unlockHeadView_ScrollView;
      CustomHorizontalScrollView unlockHeadScrollView = ViewBindings.findChildViewById(rootView, id);
      if (unlockHeadScrollView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AppVipTableLockTableViewBinding((LinearLayout) rootView, lockHeadLayout,
          lockHeadScrollView, lockHeadText, tableRecyclerView, unlockHeadLayout,
          unlockHeadScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
