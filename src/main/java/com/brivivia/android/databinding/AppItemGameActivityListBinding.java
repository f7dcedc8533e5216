/*
 * Binds the game activity list item, a ConstraintLayout root with six required children, and
 * exposes four of those children twice: under their lookup names and under the aliases title,
 * desc, divider and tag. bind fetches the children in a fixed order and throws a
 * NullPointerException naming the first id that finds no view. inflate builds the root detached
 * and attaches it by hand only when asked.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemGameActivityListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDoing;

  /**
   * Filled from R.id.layout_title, not from an id that matches this field's name, so searching the
   * layout for title_layout finds nothing.
   */
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  // The names the screens read these views by.
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView desc;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView tag;

  public AppItemGameActivityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDoing,
      @NonNull LinearLayout titleLayout, @NonNull TextView tvDesc, @NonNull TextView tvTag,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnDoing = btnDoing;
    this.titleLayout = titleLayout;
    this.tvDesc = tvDesc;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    // Each alias holds the same view object as its source field. Text or visibility set through
    // title therefore shows on tvTitle, and no separate views stand behind the aliases.
    this.title = tvTitle;
    this.desc = tvDesc;
    this.divider = viewLine;
    this.tag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemGameActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemGameActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_game_activity_list, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemGameActivityListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_doing;
      TextView btnDoing = ViewBindings.findChildViewById(rootView, id);
      if (btnDoing == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The constructor fills the aliases itself from these same arguments, so bind passes only
      // the root and the six looked-up views.
      return new AppItemGameActivityListBinding((ConstraintLayout) rootView, btnDoing,
          titleLayout, tvDesc, tvTag, tvTitle, viewLine);
    }
    // This line is reached only by break, so id is the lookup that returned null, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
