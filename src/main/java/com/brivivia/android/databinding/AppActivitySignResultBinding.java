/*
 * Gives the sign-result screen typed references to a tip text, a close image and three parallel
 * card sets. Each set has a card and a card-back container, a card image, award name and coin
 * texts, and two marker views. inflate builds the tree from the layout and hands the root to bind.
 * bind resolves 25 IDs in a fixed order and only then constructs the binding. The first ID it
 * cannot find ends the lookups and is reported by resource name in a NullPointerException.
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

/**
 * Binding for R.layout.app_activity_sign_result: a LinearLayout root with the views its screen uses.
 */
public final class AppActivitySignResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSignTip;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Despite the name, this is not what getRoot returns. It is a RelativeLayout looked up under
   * rootView, and it is a different object, since the lookup searches only descendants.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutCard1;

  @NonNull
  public final RelativeLayout layoutCard2;

  @NonNull
  public final RelativeLayout layoutCard3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCard1;

  @NonNull
  public final ImageView ivCard2;

  @NonNull
  public final ImageView ivCard3;

  @NonNull
  public final TextView tvAwardName1;

  @NonNull
  public final TextView tvAwardCoin1;

  /**
   * Each card's tag and mark are typed only as View, so any view class with these IDs is accepted.
   */
  @NonNull
  public final View viewBigPrizeTag1;

  @NonNull
  public final View viewBigPrizeMark1;

  @NonNull
  public final TextView tvAwardName2;

  @NonNull
  public final TextView tvAwardCoin2;

  @NonNull
  public final View viewBigPrizeTag2;

  @NonNull
  public final View viewBigPrizeMark2;

  @NonNull
  public final TextView tvAwardName3;

  @NonNull
  public final TextView tvAwardCoin3;

  @NonNull
  public final View viewBigPrizeTag3;

  @NonNull
  public final View viewBigPrizeMark3;

  /**
   * The three card-back containers are looked up last, after all card contents. That order decides
   * which ID the message names when several are absent.
   */
  @NonNull
  public final RelativeLayout layoutCardBack1;

  @NonNull
  public final RelativeLayout layoutCardBack2;

  @NonNull
  public final RelativeLayout layoutCardBack3;

  /**
   * Twenty-six arguments, assigned unchanged. Runs of same-typed parameters (the RelativeLayouts,
   * the per-card TextViews and Views) mean a reordering in bind would still compile yet swap views
   * between cards.
   */
  private AppActivitySignResultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSignTip, @NonNull LinearLayout layoutContent, @NonNull RelativeLayout layoutRoot, @NonNull RelativeLayout layoutCard1, @NonNull RelativeLayout layoutCard2, @NonNull RelativeLayout layoutCard3, @NonNull ImageView ivClose, @NonNull ImageView ivCard1, @NonNull ImageView ivCard2, @NonNull ImageView ivCard3, @NonNull TextView tvAwardName1, @NonNull TextView tvAwardCoin1, @NonNull View viewBigPrizeTag1, @NonNull View viewBigPrizeMark1, @NonNull TextView tvAwardName2, @NonNull TextView tvAwardCoin2, @NonNull View viewBigPrizeTag2, @NonNull View viewBigPrizeMark2, @NonNull TextView tvAwardName3, @NonNull TextView tvAwardCoin3, @NonNull View viewBigPrizeTag3, @NonNull View viewBigPrizeMark3, @NonNull RelativeLayout layoutCardBack1, @NonNull RelativeLayout layoutCardBack2, @NonNull RelativeLayout layoutCardBack3) {
    this.rootView = rootView;
    this.tvSignTip = tvSignTip;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.layoutCard1 = layoutCard1;
    this.layoutCard2 = layoutCard2;
    this.layoutCard3 = layoutCard3;
    this.ivClose = ivClose;
    this.ivCard1 = ivCard1;
    this.ivCard2 = ivCard2;
    this.ivCard3 = ivCard3;
    this.tvAwardName1 = tvAwardName1;
    this.tvAwardCoin1 = tvAwardCoin1;
    this.viewBigPrizeTag1 = viewBigPrizeTag1;
    this.viewBigPrizeMark1 = viewBigPrizeMark1;
    this.tvAwardName2 = tvAwardName2;
    this.tvAwardCoin2 = tvAwardCoin2;
    this.viewBigPrizeTag2 = viewBigPrizeTag2;
    this.viewBigPrizeMark2 = viewBigPrizeMark2;
    this.tvAwardName3 = tvAwardName3;
    this.tvAwardCoin3 = tvAwardCoin3;
    this.viewBigPrizeTag3 = viewBigPrizeTag3;
    this.viewBigPrizeMark3 = viewBigPrizeMark3;
    this.layoutCardBack1 = layoutCardBack1;
    this.layoutCardBack2 = layoutCardBack2;
    this.layoutCardBack3 = layoutCardBack3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivitySignResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivitySignResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays off so the inflater returns this layout's root, not the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.app_activity_sign_result, parent, false);
    // True with a null parent reaches parent.addView and throws. False leaves adding the view to
    // the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivitySignResultBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out of this block to the throw below, with id holding the last ID
    // tried. Success returns the binding from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.tv_sign_tip;
      TextView tvSignTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTip == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_root;
      RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      // The card container IDs have an underscore before the digit, unlike iv_card1 and the award
      // IDs. The field names hide this, so the lookup must use the resource ID exactly as written.
      id = R.id.layout_card_1;
      RelativeLayout layoutCard1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard1 == null) {
        break missingId;
      }

      id = R.id.layout_card_2;
      RelativeLayout layoutCard2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard2 == null) {
        break missingId;
      }

      id = R.id.layout_card_3;
      RelativeLayout layoutCard3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard3 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_card1;
      ImageView ivCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard1 == null) {
        break missingId;
      }

      id = R.id.iv_card2;
      ImageView ivCard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard2 == null) {
        break missingId;
      }

      id = R.id.iv_card3;
      ImageView ivCard3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard3 == null) {
        break missingId;
      }

      // From here the lookups go card by card: name, coin, tag and mark for card 1, then the same
      // four for cards 2 and 3.
      id = R.id.tv_award_name1;
      // A view with this ID that is not a TextView fails with ClassCastException at this
      // assignment instead of breaking out.
      TextView tvAwardName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardName1 == null) {
        break missingId;
      }

      id = R.id.tv_award_coin1;
      TextView tvAwardCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardCoin1 == null) {
        break missingId;
      }

      id = R.id.view_big_prize_tag1;
      View viewBigPrizeTag1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBigPrizeTag1 == null) {
        break missingId;
      }

      id = R.id.view_big_prize_mark1;
      View viewBigPrizeMark1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBigPrizeMark1 == null) {
        break missingId;
      }

      id = R.id.tv_award_name2;
      TextView tvAwardName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardName2 == null) {
        break missingId;
      }

      id = R.id.tv_award_coin2;
      TextView tvAwardCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardCoin2 == null) {
        break missingId;
      }

      id = R.id.view_big_prize_tag2;
      View viewBigPrizeTag2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBigPrizeTag2 == null) {
        break missingId;
      }

      id = R.id.view_big_prize_mark2;
      View viewBigPrizeMark2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBigPrizeMark2 == null) {
        break missingId;
      }

      id = R.id.tv_award_name3;
      TextView tvAwardName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardName3 == null) {
        break missingId;
      }

      id = R.id.tv_award_coin3;
      TextView tvAwardCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardCoin3 == null) {
        break missingId;
      }

      id = R.id.view_big_prize_tag3;
      View viewBigPrizeTag3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBigPrizeTag3 == null) {
        break missingId;
      }

      id = R.id.view_big_prize_mark3;
      View viewBigPrizeMark3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBigPrizeMark3 == null) {
        break missingId;
      }

      id = R.id.layout_card_back1;
      RelativeLayout layoutCardBack1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBack1 == null) {
        break missingId;
      }

      id = R.id.layout_card_back2;
      RelativeLayout layoutCardBack2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBack2 == null) {
        break missingId;
      }

      id = R.id.layout_card_back3;
      RelativeLayout layoutCardBack3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBack3 == null) {
        break missingId;
      }

      // Reached only after all 25 lookups returned non-null, so every field of the new binding is
      // set.
      return new AppActivitySignResultBinding((LinearLayout) rootView, tvSignTip, layoutContent, layoutRoot, layoutCard1, layoutCard2, layoutCard3, ivClose, ivCard1, ivCard2, ivCard3, tvAwardName1, tvAwardCoin1, viewBigPrizeTag1, viewBigPrizeMark1, tvAwardName2, tvAwardCoin2, viewBigPrizeTag2, viewBigPrizeMark2, tvAwardName3, tvAwardCoin3, viewBigPrizeTag3, viewBigPrizeMark3, layoutCardBack1, layoutCardBack2, layoutCardBack3);
    }
    // Example: if the 14 lookups through view_big_prize_mark1 succeed and tv_award_name2 returns
    // null, id is R.id.tv_award_name2. The message then ends with a name of the form
    // package:id/tv_award_name2.
    String missingId = rootView.getResources().getResourceName(id);
    // Later IDs are not checked, so when several views are absent only the first in lookup order
    // is reported. Once that view is present, the next bind reports the following one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
