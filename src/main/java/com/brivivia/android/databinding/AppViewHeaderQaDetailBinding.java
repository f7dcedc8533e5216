/*
 * Holds typed references to the views of the app_view_header_qa_detail layout, so callers need no
 * findViewById calls of their own. Either inflate overload builds the layout and passes its root
 * to bind. bind looks up each required child by id, wraps the nested user-info view in its own
 * binding, and hands everything to the constructor. If a child is missing, bind throws a
 * NullPointerException that names that id, so a returned binding has every field set. The fields
 * are final, so each binding stays tied to the one view tree it was built from.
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
import com.brivivia.android.ui.widget.button.BigMagicButton;

public final class AppViewHeaderQaDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BigMagicButton btnMagic;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final LinearLayout layoutAnswer;

  @NonNull
  public final LinearLayout layoutAppInfo;

  /**
   * Holds a binding rather than a View: bind passes the child with id layout_user_info to
   * AppViewQaUserInfoBinding.bind and stores the result here.
   */
  @NonNull
  public final AppViewQaUserInfoBinding layoutUserInfo;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvSuffixTag;

  @NonNull
  public final View viewBottom;

  /**
   * Stores the given views as they are, with no lookups or null checks; bind is the path that
   * checks each view exists before calling this.
   */
  public AppViewHeaderQaDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BigMagicButton btnMagic, @NonNull ImageView ivAppIcon,
      @NonNull LinearLayout layoutAnswer, @NonNull LinearLayout layoutAppInfo,
      @NonNull AppViewQaUserInfoBinding layoutUserInfo, @NonNull TextView tvAnswer,
      @NonNull TextView tvAsk, @NonNull TextView tvGameName, @NonNull TextView tvSuffixTag,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnMagic = btnMagic;
    this.ivAppIcon = ivAppIcon;
    this.layoutAnswer = layoutAnswer;
    this.layoutAppInfo = layoutAppInfo;
    this.layoutUserInfo = layoutUserInfo;
    this.tvAnswer = tvAnswer;
    this.tvAsk = tvAsk;
    this.tvGameName = tvGameName;
    this.tvSuffixTag = tvSuffixTag;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewHeaderQaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewHeaderQaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, because inflating with attach true would return the
    // parent instead of the layout root; attaching is done by hand below. Passing parent still
    // lets the root's layout params be built for that container. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.app_view_header_qa_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewHeaderQaDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first failure, so when several views are missing
    // only the earliest is reported; with both iv_app_icon and tv_ask absent, the message names
    // iv_app_icon.
    missingId: {
      id = R.id.btn_magic;
      BigMagicButton btnMagic = ViewBindings.findChildViewById(rootView, id);
      if (btnMagic == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.layout_answer;
      LinearLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = R.id.layout_app_info;
      LinearLayout layoutAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppInfo == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      // Fetched as a plain View because it is the root of a nested layout; here only its presence
      // is checked before it is wrapped on the next step.
      View layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }
      // Runs before tv_answer and the later ids are checked, so the nested binding is built even
      // when a later lookup then fails.
      AppViewQaUserInfoBinding binding_layoutUserInfo = AppViewQaUserInfoBinding.bind(layoutUserInfo);

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView tvSuffixTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixTag == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast requires rootView to be the LinearLayout root of this layout; a root of any other
      // View type fails here with a ClassCastException.
      return new AppViewHeaderQaDetailBinding((LinearLayout) rootView, btnMagic, ivAppIcon,
          layoutAnswer, layoutAppInfo, binding_layoutUserInfo, tvAnswer, tvAsk, tvGameName,
          tvSuffixTag, viewBottom);
    }
    // id still holds the value assigned just before the failed lookup; getResourceName turns that
    // number into its package:type/entry name, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
