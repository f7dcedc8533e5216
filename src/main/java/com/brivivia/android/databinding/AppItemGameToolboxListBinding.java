/*
 * Gives typed, final references to the root RelativeLayout of the app_item_game_toolbox_list
 * layout and to its eleven required child views. Both inflate overloads inflate that layout and
 * pass the result to bind, and bind can also be called on a view inflated elsewhere. bind looks up
 * each child ID in a fixed order. It builds the binding only when every lookup succeeds, and
 * otherwise throws naming the first ID it could not find.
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
import com.brivivia.android.ui.widget.player.VideoPlayerView;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppItemGameToolboxListBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind fills it by casting its argument, and getRoot returns it
   * unchanged.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AlphaButton btnConfirm;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout layoutContentText;

  @NonNull
  public final LinearLayout layoutShowIntro;

  @NonNull
  public final LinearLayout layoutUseIntro;

  @NonNull
  public final CardView layoutVideo;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoPlayerView viewVideo;

  public AppItemGameToolboxListBinding(@NonNull RelativeLayout rootView,
      @NonNull AlphaButton btnConfirm, @NonNull ImageView ivArrow, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout layoutContentText, @NonNull LinearLayout layoutShowIntro,
      @NonNull LinearLayout layoutUseIntro, @NonNull CardView layoutVideo, @NonNull View line,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull VideoPlayerView viewVideo) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.layoutContentText = layoutContentText;
    this.layoutShowIntro = layoutShowIntro;
    this.layoutUseIntro = layoutUseIntro;
    this.layoutVideo = layoutVideo;
    this.line = line;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so layout_
   * attributes on the XML root are dropped and the view is left detached.
   */
  @NonNull
  public static AppItemGameToolboxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemGameToolboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still lets the inflater build layout
    // params for parent, and the return value stays the layout's own root. With attach set to
    // true, the inflater would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.app_item_game_toolbox_list, parent, false);
    // A true flag with a null parent throws NullPointerException here, before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemGameToolboxListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so when a lookup returns null the break
    // leaves id naming that view. Example: if iv_icon and tv_desc are both absent, the third check
    // breaks first and the error names only iv_icon.
    missingId: {
      id = R.id.btn_confirm;
      AlphaButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_content_text;
      RelativeLayout layoutContentText = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentText == null) {
        break missingId;
      }

      id = R.id.layout_show_intro;
      LinearLayout layoutShowIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowIntro == null) {
        break missingId;
      }

      id = R.id.layout_use_intro;
      LinearLayout layoutUseIntro = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseIntro == null) {
        break missingId;
      }

      id = R.id.layout_video;
      CardView layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_video;
      VideoPlayerView viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout, even
      // when every child was found.
      return new AppItemGameToolboxListBinding((RelativeLayout) rootView, btnConfirm, ivArrow,
          ivIcon, layoutContentText, layoutShowIntro, layoutUseIntro, layoutVideo, line, tvDesc,
          tvTitle, viewVideo);
    }
    // getResourceName gives the failing ID in package:type/entry form. This String can share the
    // label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
