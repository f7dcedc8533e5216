/*
 * Gives typed access to the views of the game-detail score layout, so callers avoid repeated id
 * lookups. An instance comes from one of the two inflate methods, which build the view tree and
 * pass it to bind, or from calling bind on a tree inflated elsewhere. bind resolves nine child ids
 * in a fixed order and reaches the private constructor only when every lookup succeeds, so each
 * public field of a returned instance is non-null. The root view must be a LinearLayout, because
 * bind casts it to one.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui.widget.StarBar;

/**
 * Binding for R.layout.app_fragment_game_detail_layout_score: a LinearLayout root with the views its screen uses.
 */
public final class AppFragmentGameDetailLayoutScoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, after the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StarBar starView;

  @NonNull
  public final TextView tvScore;

  /**
   * bind looks up the five bars in the order five, four, three, two, one, after tvScore and before
   * tvPlayerRules.
   */
  @NonNull
  public final ProgressBar progressFiveStar;

  @NonNull
  public final ProgressBar progressFourStar;

  @NonNull
  public final ProgressBar progressThreeStar;

  @NonNull
  public final ProgressBar progressTwoStar;

  @NonNull
  public final ProgressBar progressOneStar;

  @NonNull
  public final TextView tvPlayerRules;

  @NonNull
  public final TextView tvRatingTip;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private AppFragmentGameDetailLayoutScoreBinding(@NonNull LinearLayout rootView, @NonNull StarBar starView, @NonNull TextView tvScore, @NonNull ProgressBar progressFiveStar, @NonNull ProgressBar progressFourStar, @NonNull ProgressBar progressThreeStar, @NonNull ProgressBar progressTwoStar, @NonNull ProgressBar progressOneStar, @NonNull TextView tvPlayerRules, @NonNull TextView tvRatingTip) {
    this.rootView = rootView;
    this.starView = starView;
    this.tvScore = tvScore;
    this.progressFiveStar = progressFiveStar;
    this.progressFourStar = progressFourStar;
    this.progressThreeStar = progressThreeStar;
    this.progressTwoStar = progressTwoStar;
    this.progressOneStar = progressOneStar;
    this.tvPlayerRules = tvPlayerRules;
    this.tvRatingTip = tvRatingTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is null, so the root's layout_ attributes have no parent to build layout params
   * from; the caller sets them when adding the root somewhere.
   */
  @NonNull
  public static AppFragmentGameDetailLayoutScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentGameDetailLayoutScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. With true, the inflater would return parent rather than
    // the layout's root, and bind would then search for ids on the wrong view. parent still
    // supplies the root's layout params, and any attaching happens next through addView.
    View root = inflater.inflate(R.layout.app_fragment_game_detail_layout_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentGameDetailLayoutScoreBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at a break it holds the id that failed. For
    // example, if star_view is found but tv_score is not, the message names tv_score and no later
    // ids are searched.
    missingId: {
      id = R.id.star_view;
      StarBar starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.progress_five_star;
      ProgressBar progressFiveStar = ViewBindings.findChildViewById(rootView, id);
      if (progressFiveStar == null) {
        break missingId;
      }

      id = R.id.progress_four_star;
      ProgressBar progressFourStar = ViewBindings.findChildViewById(rootView, id);
      if (progressFourStar == null) {
        break missingId;
      }

      id = R.id.progress_three_star;
      ProgressBar progressThreeStar = ViewBindings.findChildViewById(rootView, id);
      if (progressThreeStar == null) {
        break missingId;
      }

      id = R.id.progress_two_star;
      ProgressBar progressTwoStar = ViewBindings.findChildViewById(rootView, id);
      if (progressTwoStar == null) {
        break missingId;
      }

      id = R.id.progress_one_star;
      ProgressBar progressOneStar = ViewBindings.findChildViewById(rootView, id);
      if (progressOneStar == null) {
        break missingId;
      }

      id = R.id.tv_player_rules;
      TextView tvPlayerRules = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerRules == null) {
        break missingId;
      }

      id = R.id.tv_rating_tip;
      TextView tvRatingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTip == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new AppFragmentGameDetailLayoutScoreBinding((LinearLayout) rootView, starView, tvScore, progressFiveStar, progressFourStar, progressThreeStar, progressTwoStar, progressOneStar, tvPlayerRules, tvRatingTip);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
