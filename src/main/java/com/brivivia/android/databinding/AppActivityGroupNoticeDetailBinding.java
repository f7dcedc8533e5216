/*
 * Connects R.layout.app_activity_group_notice_detail to five typed views: viewTopTag as a plain
 * View and four TextViews. inflate creates the tree and bind finds each view by ID in declaration
 * order. The binding is returned only when all five exist; otherwise bind throws with the missing
 * ID's resource name.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_activity_group_notice_detail: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityGroupNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewTopTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView btnJump;

  private AppActivityGroupNoticeDetailBinding(@NonNull LinearLayout rootView, @NonNull View viewTopTag, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView btnJump) {
    this.rootView = rootView;
    this.viewTopTag = viewTopTag;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.btnJump = btnJump;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityGroupNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityGroupNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated layout root, not parent, so bind
    // receives the view it must cast and search.
    View root = inflater.inflate(R.layout.app_activity_group_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityGroupNoticeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so after a break it holds the ID that failed. If tv_time is
    // missing, for example, the first three succeed and the message names tv_time.
    missingId: {
      id = R.id.view_top_tag;
      View viewTopTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTopTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.btn_jump;
      TextView btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null; the root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new AppActivityGroupNoticeDetailBinding((LinearLayout) rootView, viewTopTag, tvTitle, tvContent, tvTime, btnJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name comes from the id left by the failing lookup, so the message pinpoints the
    // first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
