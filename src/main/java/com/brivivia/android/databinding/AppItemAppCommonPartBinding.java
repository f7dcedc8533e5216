/*
 * Binds a RelativeLayout item layout with twelve typed children: a MagicButton, an ImageView, a
 * LinearLayout, a TagInfosLayout, a TagsLayout, a MarqueeTextView and six plain TextViews. Both
 * inflate methods create the root and delegate to bind, which can also be called on a root
 * inflated elsewhere. Lookups run in the same order as the constructor's parameters, and the
 * binding is created only when all twelve are found. Otherwise bind throws with the id of the
 * first view missing.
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

public final class AppItemAppCommonPartBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MagicButton btnMagic;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final LinearLayout layoutGameName;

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
  public final TextView tvSuffixTag;

  @NonNull
  public final TextView tvWelfareTips;

  /**
   * The constructor stores the views as given and checks nothing; bind is what ensures each one
   * was found under the root.
   */
  public AppItemAppCommonPartBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicButton btnMagic, @NonNull ImageView ivAppIcon,
      @NonNull LinearLayout layoutGameName, @NonNull TagInfosLayout taginfosLayout,
      @NonNull TagsLayout tagsLayout, @NonNull TextView tvClass, @NonNull TextView tvFileSize,
      @NonNull MarqueeTextView tvGameName, @NonNull TextView tvNum, @NonNull TextView tvOpenTime,
      @NonNull TextView tvSuffixTag, @NonNull TextView tvWelfareTips) {
    this.rootView = rootView;
    this.btnMagic = btnMagic;
    this.ivAppIcon = ivAppIcon;
    this.layoutGameName = layoutGameName;
    this.taginfosLayout = taginfosLayout;
    this.tagsLayout = tagsLayout;
    this.tvClass = tvClass;
    this.tvFileSize = tvFileSize;
    this.tvGameName = tvGameName;
    this.tvNum = tvNum;
    this.tvOpenTime = tvOpenTime;
    this.tvSuffixTag = tvSuffixTag;
    this.tvWelfareTips = tvWelfareTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemAppCommonPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemAppCommonPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the item root even when a parent is passed, and parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.app_item_app_common_part, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path; addView appends the root after the parent's existing
      // children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemAppCommonPartBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, report its id.
    int id;
    // Every lookup follows the same pattern: set id, search, and break on null. This keeps id
    // pointing at the failed view for the error lines.
    missingId: {
      id = R.id.btn_magic;
      MagicButton btnMagic = ViewBindings.findChildViewById(rootView, id);
      if (btnMagic == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.layout_game_name;
      LinearLayout layoutGameName = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameName == null) {
        break missingId;
      }

      // taginfos_layout and tags_layout are separate ids with different view types. Each result is
      // typed by the variable it fills, so a view of another class under either id fails at the
      // assignment with ClassCastException.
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

      // The cast to RelativeLayout must match the root element of the layout, since getRoot
      // returns that type. The twelve arguments follow constructor order, and the six TextView
      // arguments can be swapped without a compile error.
      return new AppItemAppCommonPartBinding((RelativeLayout) rootView, btnMagic, ivAppIcon,
          layoutGameName, taginfosLayout, tagsLayout, tvClass, tvFileSize, tvGameName, tvNum,
          tvOpenTime, tvSuffixTag, tvWelfareTips);
    }
    // For example, if only tv_welfare_tips is missing, eleven lookups succeed and id equals
    // R.id.tv_welfare_tips here.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers catching this exception get the missing view's resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
