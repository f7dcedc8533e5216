/*
 * Binds the app_activity_upload_iccard layout, whose root is a LinearLayout, into typed fields for
 * an upload button and pairs of image, container and tip text views whose ids share the head and
 * back parts. Either inflate overload inflates that layout and passes its root to bind, which
 * looks up the seven ids in order and returns a binding only if all exist, otherwise throwing with
 * the first missing id.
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
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppActivityUploadIccardBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts the view it receives to that type before
   * constructing.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaButton btnUpload;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final TextView tvBackTips;

  @NonNull
  public final TextView tvHeadTips;

  /**
   * Only assigns the given views; nothing here checks that they belong to one tree.
   */
  public AppActivityUploadIccardBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaButton btnUpload, @NonNull ImageView ivBack, @NonNull ImageView ivHead,
      @NonNull RelativeLayout layoutBack, @NonNull RelativeLayout layoutHead,
      @NonNull TextView tvBackTips, @NonNull TextView tvHeadTips) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.layoutBack = layoutBack;
    this.layoutHead = layoutHead;
    this.tvBackTips = tvBackTips;
    this.tvHeadTips = tvHeadTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityUploadIccardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is unattached
    // and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityUploadIccardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is always the layout's own root; the parent, when
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.app_activity_upload_iccard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityUploadIccardBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in declared field order; when several ids are missing the exception names the
      // earliest, for example btn_upload before iv_back.
      id = R.id.btn_upload;
      AlphaButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout_back;
      RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.tv_back_tips;
      TextView tvBackTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBackTips == null) {
        break missingId;
      }

      id = R.id.tv_head_tips;
      TextView tvHeadTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTips == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the arguments follow the constructor's
      // parameter order.
      return new AppActivityUploadIccardBinding((LinearLayout) rootView, btnUpload, ivBack, ivHead,
          layoutBack, layoutHead, tvBackTips, tvHeadTips);
    }
    // getResourceName yields the full package:type/entry name for the id that broke out of the
    // block, which the message then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
