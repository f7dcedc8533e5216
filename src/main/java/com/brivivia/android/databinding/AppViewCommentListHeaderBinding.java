/*
 * Holds typed references to the views of the comment list header layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through inflate, which always
 * hands the new root to bind, or passes an already inflated root to bind directly. bind resolves
 * all seventeen child views by id in a fixed order. It builds the holder only when every one is
 * found, and otherwise throws naming the first absent id. Every field is final once constructed
 * and points into the one view tree under rootView.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.StarBar;

public final class AppViewCommentListHeaderBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts the given root to LinearLayout, so the layout's outermost element
   * must be one or a ClassCastException follows.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutCommentTitle;

  @NonNull
  public final LinearLayout layoutRule;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final RelativeLayout layoutTopScore;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * One of five separately looked-up bars; bind checks them in the order five, four, one, three,
   * two, and that is the order in which a missing one gets reported.
   */
  @NonNull
  public final ProgressBar progressbarFive;

  @NonNull
  public final ProgressBar progressbarFour;

  @NonNull
  public final ProgressBar progressbarOne;

  @NonNull
  public final ProgressBar progressbarThree;

  @NonNull
  public final ProgressBar progressbarTwo;

  /**
   * Typed as the project's StarBar, so the layout must declare that class under starbar_average
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final StarBar starbarAverage;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShowHot;

  @NonNull
  public final TextView tvShowNews;

  @NonNull
  public final TextView tvShowStrategy;

  @NonNull
  public final TextView tvTitleAll;

  /**
   * Stores the references as given without checking them; going through bind is what guarantees
   * each one was actually found.
   */
  public AppViewCommentListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutCommentTitle, @NonNull LinearLayout layoutRule,
      @NonNull LinearLayout layoutScore, @NonNull RelativeLayout layoutTopScore,
      @NonNull View line1, @NonNull View line2, @NonNull ProgressBar progressbarFive,
      @NonNull ProgressBar progressbarFour, @NonNull ProgressBar progressbarOne,
      @NonNull ProgressBar progressbarThree, @NonNull ProgressBar progressbarTwo,
      @NonNull StarBar starbarAverage, @NonNull TextView tvScore, @NonNull TextView tvShowHot,
      @NonNull TextView tvShowNews, @NonNull TextView tvShowStrategy, @NonNull TextView tvTitleAll) {
    this.rootView = rootView;
    this.layoutCommentTitle = layoutCommentTitle;
    this.layoutRule = layoutRule;
    this.layoutScore = layoutScore;
    this.layoutTopScore = layoutTopScore;
    this.line1 = line1;
    this.line2 = line2;
    this.progressbarFive = progressbarFive;
    this.progressbarFour = progressbarFour;
    this.progressbarOne = progressbarOne;
    this.progressbarThree = progressbarThree;
    this.progressbarTwo = progressbarTwo;
    this.starbarAverage = starbarAverage;
    this.tvScore = tvScore;
    this.tvShowHot = tvShowHot;
    this.tvShowNews = tvShowNews;
    this.tvShowStrategy = tvShowStrategy;
    this.tvTitleAll = tvTitleAll;
  }

  /**
   * Returns the outermost view, the one a caller adds to a container or uses as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and is attached
   * nowhere.
   */
  @NonNull
  public static AppViewCommentListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewCommentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching is
    // left to the addView below, so inflate returns the new root rather than the parent and bind
    // receives the right view.
    View root = inflater.inflate(R.layout.app_view_comment_list_header, parent, false);
    // A true flag calls addView on parent, so it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Passing a view not inflated from this layout ends in the exception below, or in a
   * ClassCastException when an id belongs to a view of another class.
   */
  @NonNull
  public static AppViewCommentListHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is reassigned before each lookup, so at a break it still holds the id that failed; if
    // layout_rule is absent, layout_score is never searched and the message names layout_rule.
    missingId: {
      id = R.id.layout_comment_title;
      // findChildViewById returns a generic type, so this assignment casts to RelativeLayout; a
      // view of another class under this id throws here rather than yielding null.
      RelativeLayout layoutCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentTitle == null) {
        break missingId;
      }

      id = R.id.layout_rule;
      LinearLayout layoutRule = ViewBindings.findChildViewById(rootView, id);
      if (layoutRule == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.layout_top_score;
      RelativeLayout layoutTopScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopScore == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.progressbar_five;
      ProgressBar progressbarFive = ViewBindings.findChildViewById(rootView, id);
      if (progressbarFive == null) {
        break missingId;
      }

      id = R.id.progressbar_four;
      ProgressBar progressbarFour = ViewBindings.findChildViewById(rootView, id);
      if (progressbarFour == null) {
        break missingId;
      }

      id = R.id.progressbar_one;
      ProgressBar progressbarOne = ViewBindings.findChildViewById(rootView, id);
      if (progressbarOne == null) {
        break missingId;
      }

      id = R.id.progressbar_three;
      ProgressBar progressbarThree = ViewBindings.findChildViewById(rootView, id);
      if (progressbarThree == null) {
        break missingId;
      }

      id = R.id.progressbar_two;
      ProgressBar progressbarTwo = ViewBindings.findChildViewById(rootView, id);
      if (progressbarTwo == null) {
        break missingId;
      }

      id = R.id.starbar_average;
      StarBar starbarAverage = ViewBindings.findChildViewById(rootView, id);
      if (starbarAverage == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_show_hot;
      TextView tvShowHot = ViewBindings.findChildViewById(rootView, id);
      if (tvShowHot == null) {
        break missingId;
      }

      id = R.id.tv_show_news;
      TextView tvShowNews = ViewBindings.findChildViewById(rootView, id);
      if (tvShowNews == null) {
        break missingId;
      }

      id = R.id.tv_show_strategy;
      TextView tvShowStrategy = ViewBindings.findChildViewById(rootView, id);
      if (tvShowStrategy == null) {
        break missingId;
      }

      id = R.id.tv_title_all;
      TextView tvTitleAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAll == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root itself is cast, not searched
      // for.
      return new AppViewCommentListHeaderBinding((LinearLayout) rootView, layoutCommentTitle,
          layoutRule, layoutScore, layoutTopScore, line1, line2, progressbarFive, progressbarFour,
          progressbarOne, progressbarThree, progressbarTwo, starbarAverage, tvScore, tvShowHot,
          tvShowNews, tvShowStrategy, tvTitleAll);
    }
    // getResourceName turns the numeric id into its full resource name, such as the package
    // followed by id/tv_score when tv_score is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
