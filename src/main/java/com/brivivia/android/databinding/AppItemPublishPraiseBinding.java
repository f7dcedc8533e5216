/*
 * Holds the sixteen typed child views of the app_item_publish_praise layout together with its
 * CardView root. inflate creates the tree from that layout and hands the root to bind, which
 * resolves every child by id, stopping at the first one absent, and only then constructs the
 * binding; getRoot returns the CardView. Callers reach each child, from the ImageViews and
 * LinearLayouts to the NineGridlayout, through final fields that the constructor sets once.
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
import com.brivivia.android.ui.widget.gridpic.NineGridlayout;

public final class AppItemPublishPraiseBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind obtains it by casting the inflated root to CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivMoreMenu;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout layoutCommentNum;

  @NonNull
  public final LinearLayout layoutPraiseNum;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final RelativeLayout rlGameInfo;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MarqueeTextView tvGameName;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSuffixTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final NineGridlayout viewNinePhoto;

  /**
   * Takes the root plus sixteen views in the same order bind looks them up; the constructor copies
   * them without checks, so bind is the path that guarantees none is absent.
   */
  public AppItemPublishPraiseBinding(@NonNull CardView rootView, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivGameIcon, @NonNull ImageView ivMoreMenu, @NonNull ImageView ivPraise,
      @NonNull LinearLayout layoutCommentNum, @NonNull LinearLayout layoutPraiseNum,
      @NonNull LinearLayout layoutScore, @NonNull RelativeLayout rlGameInfo,
      @NonNull TextView tvCommentNum, @NonNull TextView tvContent,
      @NonNull MarqueeTextView tvGameName, @NonNull TextView tvPraiseNum,
      @NonNull TextView tvScore, @NonNull TextView tvSuffixTag, @NonNull TextView tvTime,
      @NonNull NineGridlayout viewNinePhoto) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivGameIcon = ivGameIcon;
    this.ivMoreMenu = ivMoreMenu;
    this.ivPraise = ivPraise;
    this.layoutCommentNum = layoutCommentNum;
    this.layoutPraiseNum = layoutPraiseNum;
    this.layoutScore = layoutScore;
    this.rlGameInfo = rlGameInfo;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvGameName = tvGameName;
    this.tvPraiseNum = tvPraiseNum;
    this.tvScore = tvScore;
    this.tvSuffixTag = tvSuffixTag;
    this.tvTime = tvTime;
    this.viewNinePhoto = viewNinePhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemPublishPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemPublishPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflated root pick up parent's
    // layout params, yet inflate still returns that root rather than parent; addView below then
    // attaches it when asked.
    View root = inflater.inflate(R.layout.app_item_publish_praise, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemPublishPraiseBinding bind(@NonNull View rootView) {
    // Remembers the id of each lookup so a missing view can be named in the error.
    int id;
    // Each null lookup jumps past the return to the error code below, with id left at the failing
    // view. Order matters for the message: if both tv_time and view_nine_photo were absent, only
    // tv_time would be named, because the block exits at the first null.
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_more_menu;
      ImageView ivMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreMenu == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.layout_comment_num;
      LinearLayout layoutCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentNum == null) {
        break missingId;
      }

      id = R.id.layout_praise_num;
      LinearLayout layoutPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutPraiseNum == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.rl_game_info;
      RelativeLayout rlGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlGameInfo == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      // MarqueeTextView is the declared type here, so a tv_game_name view of another class fails
      // with ClassCastException on assignment.
      MarqueeTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView tvSuffixTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_nine_photo;
      NineGridlayout viewNinePhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewNinePhoto == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException at this cast
      // after all sixteen lookups succeed.
      return new AppItemPublishPraiseBinding((CardView) rootView, ivArrowRight, ivGameIcon,
          ivMoreMenu, ivPraise, layoutCommentNum, layoutPraiseNum, layoutScore, rlGameInfo,
          tvCommentNum, tvContent, tvGameName, tvPraiseNum, tvScore, tvSuffixTag, tvTime,
          viewNinePhoto);
    }
    // The resource name rather than the raw integer goes into the message, for example
    // package:id/tv_score when that is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown although no null was dereferenced; callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
