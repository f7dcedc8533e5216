/*
 * Holds typed references to the seven ID'd children of the app_item_qa_list layout and to its
 * CardView root. Both inflate methods create the layout and pass its root to bind, which can also
 * take a view inflated elsewhere. bind finds each child and builds the object, or throws if one is
 * absent. The fields are final, so the references never change after construction.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemQaListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView answerMoreMenu;

  @NonNull
  public final ImageView questionMoreMenu;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView answerCountText;

  @NonNull
  public final TextView answerTipsText;

  @NonNull
  public final TextView askText;

  /**
   * When built by bind, this is filled by casting the root itself rather than by a child lookup,
   * so it refers to the same CardView as rootView.
   */
  @NonNull
  public final CardView root;

  public AppItemQaListBinding(@NonNull CardView rootView, @NonNull ImageView answerMoreMenu,
      @NonNull ImageView questionMoreMenu, @NonNull LinearLayout answerLayout,
      @NonNull TextView answerText, @NonNull TextView answerCountText,
      @NonNull TextView answerTipsText, @NonNull TextView askText, @NonNull CardView root) {
    this.rootView = rootView;
    this.answerMoreMenu = answerMoreMenu;
    this.questionMoreMenu = questionMoreMenu;
    this.answerLayout = answerLayout;
    this.answerText = answerText;
    this.answerCountText = answerCountText;
    this.answerTipsText = answerTipsText;
    this.askText = askText;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemQaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemQaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies LayoutParams and the call returns the layout
    // root; with true it would return parent instead, which bind could not use as this layout's
    // root.
    View root = inflater.inflate(R.layout.app_item_qa_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemQaListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in alphabetical order of ID name, so if both tv_answer and tv_ask are absent the
    // exception names tv_answer.
    missingId: {
      id = R.id.iv_answer_more_menu;
      ImageView answerMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (answerMoreMenu == null) {
        break missingId;
      }

      id = R.id.iv_question_more_menu;
      ImageView questionMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (questionMoreMenu == null) {
        break missingId;
      }

      id = R.id.layout_answer;
      LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.tv_answer_count;
      TextView answerCountText = ViewBindings.findChildViewById(rootView, id);
      if (answerCountText == null) {
        break missingId;
      }

      id = R.id.tv_answer_tips;
      TextView answerTipsText = ViewBindings.findChildViewById(rootView, id);
      if (answerTipsText == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      TextView askText = ViewBindings.findChildViewById(rootView, id);
      if (askText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so a missing child is reported before a root
      // that is not a CardView, which fails here with ClassCastException.
      CardView root = (CardView) rootView;

      return new AppItemQaListBinding((CardView) rootView, answerMoreMenu, questionMoreMenu,
          answerLayout, answerText, answerCountText, answerTipsText, askText, root);
    }
    // getResourceName turns the integer ID into a package:id/name string for the message, and
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
