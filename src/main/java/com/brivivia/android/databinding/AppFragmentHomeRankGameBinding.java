/*
 * Binds the ranking screen layout. inflate builds R.layout.app_fragment_home_rank_game, and bind
 * looks up five required descendants; the constructor then also copies two of them into second
 * fields. The root must be a LinearLayout, and the first absent id in lookup order stops binding
 * with a NullPointerException naming that resource.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.R;

public final class AppFragmentHomeRankGameBinding implements ViewBinding {
  
  @NonNull
  public final LinearLayout rootView;
  
  @NonNull
  public final LinearLayout llContent;
  
  @NonNull
  public final RecyclerView rankTitleRecyclerView;
  
  @NonNull
  public final View viewLine;
  
  @NonNull
  public final ViewPager viewPager;

  // The names the screen reads these views by; only the status bar spacer has no view of its own
  // in the first commit.
  @NonNull
  public final View viewStatusBar;
  /**
   * Same object as llContent, set in the constructor rather than looked up; no view is searched
   * for under this name.
   */
  @NonNull
  public final LinearLayout layoutContent;
  /**
   * Same object as rankTitleRecyclerView, the only RecyclerView bound here.
   */
  @NonNull
  public final RecyclerView recyclerView;
  
  /**
   * Takes six views. The two alias fields are derived from llContent and rankTitleRecyclerView, so
   * replacing either argument changes both names at once.
   */
  public AppFragmentHomeRankGameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rankTitleRecyclerView,
      @NonNull View viewLine, @NonNull ViewPager viewPager, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rankTitleRecyclerView = rankTitleRecyclerView;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
    this.layoutContent = llContent;
    this.recyclerView = rankTitleRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentHomeRankGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentHomeRankGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.app_fragment_home_rank_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentHomeRankGameBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rank_title_recycler_view;
      RecyclerView rankTitleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rankTitleRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The status bar spacer is required like the others, so a layout lacking view_status_bar
      // fails here with its name in the message.
      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }



      // Five lookups feed six constructor slots. The first slot is the root cast to LinearLayout,
      // which throws ClassCastException for any other root type.
      return new AppFragmentHomeRankGameBinding((LinearLayout) rootView, llContent,
          rankTitleRecyclerView, viewLine, viewPager, viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
