/*
 * Holds typed references to the RelativeLayout root and fifteen child views of the
 * app_item_app_new_part layout, so code that fills the item reads fields instead of searching the
 * tree. A binding comes from inflate, which inflates the layout and passes the result to bind, or
 * from bind alone on a view that was already inflated. bind looks up each child in a fixed order
 * and either returns a binding with every field set or throws naming the first missing view.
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
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.TagInfosLayout;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.button.MagicButton;

public final class AppItemAppNewPartBinding implements ViewBinding {
  /**
   * Top-level view of the layout, typed RelativeLayout because bind casts the incoming view to
   * that type; getRoot returns this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MagicButton btnMagic;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final LinearLayout layoutGameName;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final TagInfosLayout taginfosLayout;

  @NonNull
  public final TagsLayout tagsLayout;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final MarqueeTextView tvGameName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSuffixTag;

  @NonNull
  public final TextView tvWelfareTips;

  /**
   * Stores the references as given without checking them; bind is the path that guarantees none is
   * null, so a direct caller must supply every view itself.
   */
  public AppItemAppNewPartBinding(@NonNull RelativeLayout rootView, @NonNull MagicButton btnMagic,
      @NonNull ImageView ivAppIcon, @NonNull ImageView ivScore,
      @NonNull LinearLayout layoutGameName, @NonNull LinearLayout layoutScore,
      @NonNull TagInfosLayout taginfosLayout, @NonNull TagsLayout tagsLayout,
      @NonNull TextView tvClass, @NonNull TextView tvFileSize,
      @NonNull MarqueeTextView tvGameName, @NonNull TextView tvNum,
      @NonNull TextView tvOpenTime, @NonNull TextView tvScore,
      @NonNull TextView tvSuffixTag, @NonNull TextView tvWelfareTips) {
    this.rootView = rootView;
    this.btnMagic = btnMagic;
    this.ivAppIcon = ivAppIcon;
    this.ivScore = ivScore;
    this.layoutGameName = layoutGameName;
    this.layoutScore = layoutScore;
    this.taginfosLayout = taginfosLayout;
    this.tagsLayout = tagsLayout;
    this.tvClass = tvClass;
    this.tvFileSize = tvFileSize;
    this.tvGameName = tvGameName;
    this.tvNum = tvNum;
    this.tvOpenTime = tvOpenTime;
    this.tvScore = tvScore;
    this.tvSuffixTag = tvSuffixTag;
    this.tvWelfareTips = tvWelfareTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemAppNewPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemAppNewPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds LayoutParams of the parent's type from the
    // root's layout_ attributes; false keeps the returned view the item itself rather than the
    // parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.app_item_app_new_part, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemAppNewPartBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a check fails and the block is left, id still holds the id
    // of the view that was not found.
    int id;
    // The labelled block lets each failed check jump straight to the error code after it; the
    // label and the String missingId below live in separate Java namespaces, so they do not clash.
    missingId: {
      id = R.id.btn_magic;
      // findChildViewById searches below rootView, not rootView itself, and returns null on no
      // match; the result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException.
      MagicButton btnMagic = ViewBindings.findChildViewById(rootView, id);
      if (btnMagic == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_score;
      ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.layout_game_name;
      LinearLayout layoutGameName = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameName == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.taginfos_layout;
      TagInfosLayout taginfosLayout = ViewBindings.findChildViewById(rootView, id);
      if (taginfosLayout == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      TagsLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      MarqueeTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if the layout lacked tv_num, the chain breaks here with id
      // equal to R.id.tv_num, tv_open_time and later ids are never looked up, and the message
      // names tv_num.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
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

      id = R.id.tv_welfare_tips;
      TextView tvWelfareTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareTips == null) {
        break missingId;
      }

      return new AppItemAppNewPartBinding((RelativeLayout) rootView, btnMagic, ivAppIcon, ivScore,
          layoutGameName, layoutScore, taginfosLayout, tagsLayout, tvClass, tvFileSize, tvGameName,
          tvNum, tvOpenTime, tvScore, tvSuffixTag, tvWelfareTips);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
