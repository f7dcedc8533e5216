/*
 * Binds R.layout.app_vip_table_listview_header to its LinearLayout root and six child views: two
 * TextViews, an ImageView, a RelativeLayout, a LinearLayout and a SimpleViewSwitcher. The inflate
 * overloads inflate the layout and call bind. bind resolves each child by ID in field order and
 * throws on the first one it cannot find. The binding only holds these final references, so
 * setting the text, showing or hiding the views and any animation are left to the caller.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui2.vip.table.xrecyclerview.SimpleViewSwitcher;

public final class AppVipTableListviewHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView lastRefreshTime;

  @NonNull
  public final ImageView listviewHeaderArrow;

  @NonNull
  public final RelativeLayout listviewHeaderContent;

  /**
   * Typed as SimpleViewSwitcher, so the view under listview_header_progressbar in the layout must
   * be of that class, or bind fails.
   */
  @NonNull
  public final SimpleViewSwitcher listviewHeaderProgressbar;

  @NonNull
  public final LinearLayout listviewHeaderText;

  @NonNull
  public final TextView refreshStatusTextview;

  /**
   * Assigns the views without checks. Use bind to get an instance whose views were all found.
   */
  public AppVipTableListviewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lastRefreshTime, @NonNull ImageView listviewHeaderArrow,
      @NonNull RelativeLayout listviewHeaderContent,
      @NonNull SimpleViewSwitcher listviewHeaderProgressbar,
      @NonNull LinearLayout listviewHeaderText, @NonNull TextView refreshStatusTextview) {
    this.rootView = rootView;
    this.lastRefreshTime = lastRefreshTime;
    this.listviewHeaderArrow = listviewHeaderArrow;
    this.listviewHeaderContent = listviewHeaderContent;
    this.listviewHeaderProgressbar = listviewHeaderProgressbar;
    this.listviewHeaderText = listviewHeaderText;
    this.refreshStatusTextview = refreshStatusTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppVipTableListviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppVipTableListviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams but never lets the inflater attach the view.
    // Attaching is done by the branch below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.app_vip_table_listview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppVipTableListviewHeaderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // id is updated before every lookup. For example, if listview_header_content is missing after
    // the first two views are found, the block exits at the third step with id naming it.
    missingId: {
      id = R.id.last_refresh_time;
      TextView lastRefreshTime = ViewBindings.findChildViewById(rootView, id);
      if (lastRefreshTime == null) {
        break missingId;
      }

      id = R.id.listview_header_arrow;
      ImageView listviewHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (listviewHeaderArrow == null) {
        break missingId;
      }

      id = R.id.listview_header_content;
      RelativeLayout listviewHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (listviewHeaderContent == null) {
        break missingId;
      }

      id = R.id.listview_header_progressbar;
      // A view under this ID of a class other than SimpleViewSwitcher causes a ClassCastException
      // on this assignment.
      SimpleViewSwitcher listviewHeaderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (listviewHeaderProgressbar == null) {
        break missingId;
      }

      id = R.id.listview_header_text;
      LinearLayout listviewHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (listviewHeaderText == null) {
        break missingId;
      }

      id = R.id.refresh_status_textview;
      TextView refreshStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (refreshStatusTextview == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new AppVipTableListviewHeaderBinding((LinearLayout) rootView, lastRefreshTime,
          listviewHeaderArrow, listviewHeaderContent, listviewHeaderProgressbar, listviewHeaderText,
          refreshStatusTextview);
    }
    // The resource name replaces the raw integer in the message, so the missing entry can be
    // located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
