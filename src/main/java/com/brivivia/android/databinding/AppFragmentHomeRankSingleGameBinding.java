/*
 * Binds the views of a ranking screen layout that holds a pull-to-refresh container, a content
 * column, a divider line, a scroll view, two lists and a status bar view, so callers get typed
 * fields instead of looking views up by id. Callers get an instance from inflate, which builds the
 * layout and passes its root to bind, or they call bind directly on an already inflated root. bind
 * looks up each required child in a fixed order and stops at the first one that is absent. Three
 * of the views are also exposed under a second field name that holds the same object.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppFragmentHomeRankSingleGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rankTitleRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewLine;

  @NonNull
  public final NestedScrollView viewScroll;

  // The names the screen reads these views by; only the status bar spacer has no view of its own
  // in the first commit.
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  @NonNull
  public final RecyclerView recyclerViewTitle;
  @NonNull
  public final RecyclerView recyclerViewGame;
  @NonNull
  public final View viewStatusBar;

  public AppFragmentHomeRankSingleGameBinding(@NonNull LinearLayout root,
      @NonNull SwipeRefreshLayout layoutRefresh, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rankTitleRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull View viewLine, @NonNull NestedScrollView viewScroll, @NonNull View viewStatusBar) {
    this.root = root;
    this.layoutRefresh = layoutRefresh;
    this.llContent = llContent;
    this.rankTitleRecyclerView = rankTitleRecyclerView;
    this.recyclerView = recyclerView;
    this.viewLine = viewLine;
    this.viewScroll = viewScroll;
    // Each alias here is assigned an earlier argument, so swipeRefreshLayout is the same object as
    // layoutRefresh, recyclerViewTitle is the same as rankTitleRecyclerView, and recyclerViewGame
    // is the same as recyclerView; a change made through either name affects the same view.
    this.swipeRefreshLayout = layoutRefresh;
    this.recyclerViewTitle = rankTitleRecyclerView;
    this.recyclerViewGame = recyclerView;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppFragmentHomeRankSingleGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentHomeRankSingleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than the
    // parent, and bind needs that root; attaching is then done by hand only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.app_fragment_home_rank_single_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentHomeRankSingleGameBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first view that
    // was not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.layout_refresh;
      SwipeRefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, R.id.layout_refresh);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rank_title_recycler_view;
      RecyclerView rankTitleRecyclerView = ViewBindings.findChildViewById(rootView, R.id.rank_title_recycler_view);
      if (rankTitleRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, R.id.view_scroll);
      if (viewScroll == null) {
        break missingId;
      }




      id = R.id.view_status_bar;
      // view_status_bar is required like the others, so a layout without it makes bind throw
      // instead of leaving viewStatusBar null.
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root itself is never looked up by id; it must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new AppFragmentHomeRankSingleGameBinding((LinearLayout) rootView, layoutRefresh,
          llContent, rankTitleRecyclerView, recyclerView, viewLine, viewScroll, viewStatusBar);
    }
    // For example, if ll_content is missing, id still holds R.id.ll_content, and the message ends
    // with its full resource name in package:id/ll_content form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
