/*
 * Binds the comment row layout app_item_my_comment, which has twenty required children: images, a
 * user head view, five LinearLayout sections, text fields, an ExpandTextView and a NineGridlayout.
 * inflate builds the tree and hands the root to bind. bind resolves each child by ID in a fixed
 * order and passes them positionally to the constructor. Construction stops at the first missing
 * ID with a NullPointerException naming it, so a binding that is returned has every field set.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.ExpandTextView;
import com.brivivia.android.ui.widget.gridpic.NineGridlayout;
import com.brivivia.android.ui2.syritia.widget.SyritiaUserImageView;

public final class AppItemMyCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView praiseIcon;

  @NonNull
  public final SyritiaUserImageView userhead;

  @NonNull
  public final LinearLayout commentNumLayout;

  @NonNull
  public final LinearLayout headGameLayout;

  @NonNull
  public final LinearLayout headStrategyLayout;

  @NonNull
  public final LinearLayout praiseNumLayout;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final ExpandTextView content;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView gameClassName;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView praiseNum;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView showAll;

  @NonNull
  public final TextView strategyTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final NineGridlayout viewNinePhoto;

  /**
   * Arguments are matched by position, and many share the type TextView or LinearLayout. Swapping
   * two of the same type, for example score and time, still compiles but wires the wrong views.
   */
  public AppItemMyCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView praiseIcon, @NonNull SyritiaUserImageView userhead,
      @NonNull LinearLayout commentNumLayout, @NonNull LinearLayout headGameLayout,
      @NonNull LinearLayout headStrategyLayout, @NonNull LinearLayout praiseNumLayout,
      @NonNull LinearLayout scoreLayout, @NonNull TextView commentNum,
      @NonNull ExpandTextView content, @NonNull TextView delete, @NonNull TextView gameClassName,
      @NonNull TextView gameName, @NonNull TextView praiseNum, @NonNull TextView score,
      @NonNull TextView showAll, @NonNull TextView strategyTitle, @NonNull TextView time,
      @NonNull NineGridlayout viewNinePhoto) {
    this.rootView = rootView;
    this.icon = icon;
    this.praiseIcon = praiseIcon;
    this.userhead = userhead;
    this.commentNumLayout = commentNumLayout;
    this.headGameLayout = headGameLayout;
    this.headStrategyLayout = headStrategyLayout;
    this.praiseNumLayout = praiseNumLayout;
    this.scoreLayout = scoreLayout;
    this.commentNum = commentNum;
    this.content = content;
    this.delete = delete;
    this.gameClassName = gameClassName;
    this.gameName = gameName;
    this.praiseNum = praiseNum;
    this.score = score;
    this.showAll = showAll;
    this.strategyTitle = strategyTitle;
    this.time = time;
    this.viewNinePhoto = viewNinePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the row is attached afterwards when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_my_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemMyCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the ID names, from iv_icon to view_nine_photo. That
      // order decides which ID the exception reports when several are missing.
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Filled from iv_praise, so this field, like userhead and the layout fields, is named
      // differently from its ID.
      id = R.id.iv_praise;
      ImageView praiseIcon = ViewBindings.findChildViewById(rootView, id);
      if (praiseIcon == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      // Assigning to SyritiaUserImageView casts, so another view type under iv_userhead
      // throws ClassCastException.
      SyritiaUserImageView userhead = ViewBindings.findChildViewById(rootView, id);
      if (userhead == null) {
        break missingId;
      }

      // The five section layouts follow; the binding holds them as LinearLayout, so a different
      // container type under these IDs throws ClassCastException.
      id = R.id.layout_comment_num;
      LinearLayout commentNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentNumLayout == null) {
        break missingId;
      }

      id = R.id.layout_head_game;
      LinearLayout headGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (headGameLayout == null) {
        break missingId;
      }

      id = R.id.layout_head_strategy;
      LinearLayout headStrategyLayout = ViewBindings.findChildViewById(rootView, id);
      if (headStrategyLayout == null) {
        break missingId;
      }

      id = R.id.layout_praise_num;
      LinearLayout praiseNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (praiseNumLayout == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // Cast to ExpandTextView through the generic return, so a plain TextView under tv_content
      // throws ClassCastException.
      ExpandTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.tv_game_class_name;
      TextView gameClassName = ViewBindings.findChildViewById(rootView, id);
      if (gameClassName == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView praiseNum = ViewBindings.findChildViewById(rootView, id);
      if (praiseNum == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TextView showAll = ViewBindings.findChildViewById(rootView, id);
      if (showAll == null) {
        break missingId;
      }

      id = R.id.tv_strategy_title;
      TextView strategyTitle = ViewBindings.findChildViewById(rootView, id);
      if (strategyTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_nine_photo;
      // Cast to NineGridlayout; a view of another type under view_nine_photo throws
      // ClassCastException, and a missing one is reported as the last possible failure.
      NineGridlayout viewNinePhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewNinePhoto == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups above succeed; the root itself must be a
      // LinearLayout for the cast.
      return new AppItemMyCommentBinding((LinearLayout) rootView, icon, praiseIcon, userhead,
          commentNumLayout, headGameLayout, headStrategyLayout, praiseNumLayout, scoreLayout,
          commentNum, content, delete, gameClassName, gameName, praiseNum, score, showAll,
          strategyTitle, time, viewNinePhoto);
    }
    // id holds the ID that failed. For example, if tv_delete and tv_time are both absent, the
    // message names tv_delete, because it is looked up first and the block stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
