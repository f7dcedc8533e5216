/*
 * Holds typed references to the views of the R.layout.app_dialog_pay_result_query layout so that
 * callers can use the three buttons, the banner, the close image, the loading view, the tips text
 * and three LinearLayout containers without looking them up. A binding comes either from inflate,
 * which inflates the layout and hands the root to bind, or from bind called on a view that is
 * already inflated. bind looks up eleven child IDs in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so every field of a returned binding
 * is non-null. All fields are final and are set once in the constructor.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.AutoFitLayout;
import com.brivivia.sdk.ui.widget.LoadingView;

/**
 * getRoot returns rootView typed as RelativeLayout, so the layout's root must be a RelativeLayout
 * or the cast in bind fails.
 */
public final class AppDialogPayResultQueryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final Button bindPhoneButton;

  @NonNull
  public final Button contactServiceButton;

  @NonNull
  public final Button rebateButton;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final AutoFitLayout bannerLayout;

  /**
   * payResultLayout, queryFailedLayout and queryingLayout are looked up separately, and bind
   * requires all three to be present in the layout at the same time.
   */
  @NonNull
  public final LinearLayout payResultLayout;

  @NonNull
  public final LinearLayout queryFailedLayout;

  @NonNull
  public final LinearLayout queryingLayout;

  @NonNull
  public final TextView tipsText;

  public AppDialogPayResultQueryBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingView loadingView, @NonNull Button bindPhoneButton,
      @NonNull Button contactServiceButton, @NonNull Button rebateButton,
      @NonNull ImageView bannerImage, @NonNull ImageView closeImage,
      @NonNull AutoFitLayout bannerLayout, @NonNull LinearLayout payResultLayout,
      @NonNull LinearLayout queryFailedLayout, @NonNull LinearLayout queryingLayout,
      @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.bindPhoneButton = bindPhoneButton;
    this.contactServiceButton = contactServiceButton;
    this.rebateButton = rebateButton;
    this.bannerImage = bannerImage;
    this.closeImage = closeImage;
    this.bannerLayout = bannerLayout;
    this.payResultLayout = payResultLayout;
    this.queryFailedLayout = queryFailedLayout;
    this.queryingLayout = queryingLayout;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and is not attached
   * to anything.
   */
  @NonNull
  public static AppDialogPayResultQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogPayResultQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always passes false for attaching, so the inflater can use parent to
    // build the root's layout params while attaching is done separately below.
    View root = inflater.inflate(R.layout.app_dialog_pay_result_query, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static AppDialogPayResultQueryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Labelled block: every failed lookup breaks out to the error path below, and only a complete
    // set of views reaches the return inside the block.
    missingId: {
      // id is overwritten just before each lookup, so when several IDs are missing only the first
      // in this sequence is reported.
      id = R.id.pb_loading;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.ppx_btn_bind_phone;
      Button bindPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneButton == null) {
        break missingId;
      }

      id = R.id.ppx_btn_contact_service;
      Button contactServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (contactServiceButton == null) {
        break missingId;
      }

      id = R.id.ppx_btn_rebate;
      Button rebateButton = ViewBindings.findChildViewById(rootView, id);
      if (rebateButton == null) {
        break missingId;
      }

      id = R.id.ppx_iv_banner;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.ppx_iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ppx_layout_banner;
      AutoFitLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.ppx_layout_pay_result;
      LinearLayout payResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (payResultLayout == null) {
        break missingId;
      }

      id = R.id.ppx_layout_query_failed;
      LinearLayout queryFailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (queryFailedLayout == null) {
        break missingId;
      }

      id = R.id.ppx_layout_querying;
      LinearLayout queryingLayout = ViewBindings.findChildViewById(rootView, id);
      if (queryingLayout == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child ID was found.
      return new AppDialogPayResultQueryBinding((RelativeLayout) rootView, loadingView,
          bindPhoneButton, contactServiceButton, rebateButton, bannerImage, closeImage, bannerLayout,
          payResultLayout, queryFailedLayout, queryingLayout, tipsText);
    }
    // Converts the numeric id of the failed lookup to its resource name for the message;
    // getResourceName itself throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
