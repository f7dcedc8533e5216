/*
 * Holds typed references to the two text views of the app_item_gamedetail_questions layout. Both
 * inflate overloads create the layout and pass its root to bind. Callers that already have an
 * inflated view can call bind directly. bind finds each required child by id and builds the
 * binding, or throws a NullPointerException naming the first id it could not find.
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

public final class AppItemGamedetailQuestionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvReplyNum;

  @NonNull
  public final TextView tvTitle;

  public AppItemGamedetailQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReplyNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvReplyNum = tvReplyNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemGamedetailQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemGamedetailQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view. Attaching happens on the next lines instead, so bind always receives the
    // layout root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.app_item_gamedetail_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemGamedetailQuestionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so if both tv_reply_num and tv_title are absent, the exception
    // names tv_reply_num.
    missingId: {
      id = R.id.tv_reply_num;
      TextView tvReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new AppItemGamedetailQuestionsBinding((LinearLayout) rootView, tvReplyNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
