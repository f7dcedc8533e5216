/*
 * Binds the issue row layout app_item_my_issue, whose children include a copy button and a
 * more-section container from the com.brivivia.sdk widgets, plus four text views. inflate builds
 * the tree and passes the root to bind. bind resolves the six children in order and returns a
 * binding only if each one exists. Otherwise it throws a NullPointerException naming the first
 * missing ID.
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
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

public final class AppItemMyIssueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaButton btnCopy;

  /**
   * Typed as AlphaLinearLaoyut, spelled as the sdk class is named; the ID is layout_more.
   */
  @NonNull
  public final AlphaLinearLaoyut layoutMore;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public AppItemMyIssueBinding(@NonNull LinearLayout rootView, @NonNull AlphaButton btnCopy,
      @NonNull AlphaLinearLaoyut layoutMore, @NonNull TextView number, @NonNull TextView status,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.layoutMore = layoutMore;
    this.number = number;
    this.status = status;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemMyIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemMyIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the explicit addView below runs only
    // for attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_my_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemMyIssueBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_copy;
      // AlphaButton, and AlphaLinearLaoyut next, come from com.brivivia.sdk. A view of another type
      // under these IDs throws ClassCastException on assignment.
      AlphaButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.layout_more;
      AlphaLinearLaoyut layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      // The four text views follow in alphabetical ID order: tv_number, tv_status, tv_time,
      // tv_title. If several are missing, the first in this order is the one reported.
      id = R.id.tv_number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The arguments are positional, and the four TextViews
      // share a type, so their order must match the constructor exactly or the wrong views get
      // wired.
      return new AppItemMyIssueBinding((LinearLayout) rootView, btnCopy, layoutMore, number, status,
          time, title);
    }
    // id holds the failed lookup. For example, if layout_more is absent, btn_copy has already been
    // found, and the message names layout_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
