/*
 * Binds a home-list card layout to fourteen typed child views under a LinearLayout root, including
 * a RoundedImageView from the makeramen library, a MagicButton and a TagInfosLayout. Construction
 * runs inflate, then an optional attach, then bind. bind resolves every id in a fixed order and
 * returns a binding only when none is missing, so a binding obtained from bind never holds a null
 * view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.TagInfosLayout;
import com.brivivia.android.ui.widget.button.MagicButton;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AppItemHomeAmwayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * btn_magic is a MagicButton here, whereas the high-score bindings cast the same id to
   * PercentMagicButton; the declared type must match the class used in this layout.
   */
  @NonNull
  public final MagicButton btnMagic;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final RelativeLayout layoutGame;

  @NonNull
  public final LinearLayout layoutGameName;

  @NonNull
  public final TagInfosLayout taginfosLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvGameInfo;

  @NonNull
  public final MarqueeTextView tvGameName;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final CardView viewCard;

  /**
   * Assigns the fourteen views as given; nullness and type are checked only by bind before it
   * calls this.
   */
  public AppItemHomeAmwayBinding(@NonNull LinearLayout rootView, @NonNull MagicButton btnMagic,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivIcon, @NonNull ImageView ivPraise,
      @NonNull RelativeLayout layoutGame, @NonNull LinearLayout layoutGameName,
      @NonNull TagInfosLayout taginfosLayout, @NonNull TextView tvComment, @NonNull TextView tvFrom,
      @NonNull TextView tvGameInfo, @NonNull MarqueeTextView tvGameName,
      @NonNull TextView tvPraiseNum, @NonNull TextView tvUserName, @NonNull CardView viewCard) {
    this.rootView = rootView;
    this.btnMagic = btnMagic;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.ivPraise = ivPraise;
    this.layoutGame = layoutGame;
    this.layoutGameName = layoutGameName;
    this.taginfosLayout = taginfosLayout;
    this.tvComment = tvComment;
    this.tvFrom = tvFrom;
    this.tvGameInfo = tvGameInfo;
    this.tvGameName = tvGameName;
    this.tvPraiseNum = tvPraiseNum;
    this.tvUserName = tvUserName;
    this.viewCard = viewCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemHomeAmwayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout params that depend on a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHomeAmwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that parent
    // while still returning the item root for bind.
    View root = inflater.inflate(R.layout.app_item_home_amway, parent, false);
    // Adding happens only on request and needs a non-null parent; null here gives
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHomeAmwayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every check breaks to the throw with id set to the view it was looking for; for example, an
    // absent iv_praise stops the scan at the fourth lookup, leaving the later ten unchecked.
    missingId: {
      id = R.id.btn_magic;
      MagicButton btnMagic = ViewBindings.findChildViewById(rootView, id);
      if (btnMagic == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The inferred cast to RoundedImageView throws ClassCastException if the view under iv_head
      // is a plain ImageView or any other class.
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.layout_game;
      RelativeLayout layoutGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutGame == null) {
        break missingId;
      }

      id = R.id.layout_game_name;
      LinearLayout layoutGameName = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameName == null) {
        break missingId;
      }

      id = R.id.taginfos_layout;
      TagInfosLayout taginfosLayout = ViewBindings.findChildViewById(rootView, id);
      if (taginfosLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_game_info;
      TextView tvGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInfo == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      MarqueeTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_card;
      CardView viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups pass; the root still has to be a LinearLayout for
      // the cast.
      return new AppItemHomeAmwayBinding((LinearLayout) rootView, btnMagic, ivHead, ivIcon, ivPraise,
          layoutGame, layoutGameName, taginfosLayout, tvComment, tvFrom, tvGameInfo, tvGameName,
          tvPraiseNum, tvUserName, viewCard);
    }
    // The failure is reported as NullPointerException carrying the resource name, not the numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
