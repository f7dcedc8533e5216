/*
 * Binds the app_item_home_video_banner_info layout: a RelativeLayout root holding a tags frame, a
 * game-name row, a second row, a HomeBannerTagsLayout and four text views, two of them
 * MarqueeTextView. Callers either inflate, which creates the tree and then calls bind, or call
 * bind directly on a root that is already inflated. bind looks up each required id in a fixed
 * order and stops at the first absent one. The constructor only stores the references it is
 * handed.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui2.home.widget.HomeBannerTagsLayout;

public final class AppItemHomeVideoBannerInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTagsLayout;

  @NonNull
  public final LinearLayout layoutGameName;

  /**
   * Refers to the same RelativeLayout as rootView; bind casts the root for this field rather than
   * looking it up by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final HomeBannerTagsLayout tagsLayout;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvFreetag;

  @NonNull
  public final MarqueeTextView tvGameName;

  @NonNull
  public final MarqueeTextView tvOpenServerInfo;

  public AppItemHomeVideoBannerInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTagsLayout, @NonNull LinearLayout layoutGameName,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout llSecond,
      @NonNull HomeBannerTagsLayout tagsLayout, @NonNull TextView tvClass,
      @NonNull TextView tvFreetag, @NonNull MarqueeTextView tvGameName,
      @NonNull MarqueeTextView tvOpenServerInfo) {
    this.rootView = rootView;
    this.flTagsLayout = flTagsLayout;
    this.layoutGameName = layoutGameName;
    this.rootLayout = rootLayout;
    this.llSecond = llSecond;
    this.tagsLayout = tagsLayout;
    this.tvClass = tvClass;
    this.tvFreetag = tvFreetag;
    this.tvGameName = tvGameName;
    this.tvOpenServerInfo = tvOpenServerInfo;
  }

  /**
   * Returns the root as RelativeLayout, narrowing the ViewBinding return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemHomeVideoBannerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHomeVideoBannerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent's LayoutParams be generated for the root; attaching is
    // done below instead, and parent.addView throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.app_item_home_video_banner_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHomeVideoBannerInfoBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so when a lookup fails and break leaves the labelled
    // block, the code after it can name exactly that view. For example, if tv_freetag is absent,
    // the first five lookups succeed, id equals R.id.tv_freetag at the break, and the message ends
    // with its resource name, id/tv_freetag.
    int id;
    missingId: {
      id = R.id.fl_tags_layout;
      FrameLayout flTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (flTagsLayout == null) {
        break missingId;
      }

      id = R.id.layout_game_name;
      LinearLayout layoutGameName = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException rather than with
      // the missing-view message.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      HomeBannerTagsLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_freetag;
      TextView tvFreetag = ViewBindings.findChildViewById(rootView, id);
      if (tvFreetag == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      MarqueeTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_open_server_info;
      MarqueeTextView tvOpenServerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenServerInfo == null) {
        break missingId;
      }

      return new AppItemHomeVideoBannerInfoBinding((RelativeLayout) rootView, flTagsLayout,
          layoutGameName, rootLayout, llSecond, tagsLayout, tvClass, tvFreetag, tvGameName,
          tvOpenServerInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
