/*
 * Inflates or wraps the R.layout.app_view_header_strategy_detail view tree and exposes its
 * LinearLayout root plus fifteen child views as final fields. Both inflate overloads end in bind.
 * bind looks each child up by id under the root and hands the results to the constructor, so a
 * binding built this way exists only once every required view has been found. A missing child
 * makes bind throw a NullPointerException naming the first absent id. A root that is not a
 * LinearLayout makes its cast fail.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.InnerWebView;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

public final class AppViewHeaderStrategyDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind fills it by casting the view it was given, so it is the same
   * object the caller passed in or inflate produced.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView complaintImage;

  @NonNull
  public final ImageView favorImage;

  @NonNull
  public final ImageView praiseImage;

  @NonNull
  public final LinearLayout allCommentsGroup;

  @NonNull
  public final AlphaLinearLaoyut complaintLayout;

  @NonNull
  public final AlphaLinearLaoyut favorLayout;

  @NonNull
  public final AlphaLinearLaoyut praiseLayout;

  @NonNull
  public final AlphaLinearLaoyut shareLayout;

  @NonNull
  public final RadioButton sortHotButton;

  @NonNull
  public final RadioButton sortNewButton;

  @NonNull
  public final TextView commentNumText;

  @NonNull
  public final TextView complaintText;

  @NonNull
  public final TextView favorNumText;

  @NonNull
  public final TextView praiseNumText;

  @NonNull
  public final InnerWebView webView;

  /**
   * Stores each reference as given, with no checks of its own; bind is the path that ensures the
   * arguments are non-null children found under rootView.
   */
  public AppViewHeaderStrategyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView complaintImage, @NonNull ImageView favorImage,
      @NonNull ImageView praiseImage, @NonNull LinearLayout allCommentsGroup,
      @NonNull AlphaLinearLaoyut complaintLayout, @NonNull AlphaLinearLaoyut favorLayout,
      @NonNull AlphaLinearLaoyut praiseLayout, @NonNull AlphaLinearLaoyut shareLayout,
      @NonNull RadioButton sortHotButton, @NonNull RadioButton sortNewButton,
      @NonNull TextView commentNumText, @NonNull TextView complaintText,
      @NonNull TextView favorNumText, @NonNull TextView praiseNumText,
      @NonNull InnerWebView webView) {
    this.rootView = rootView;
    this.complaintImage = complaintImage;
    this.favorImage = favorImage;
    this.praiseImage = praiseImage;
    this.allCommentsGroup = allCommentsGroup;
    this.complaintLayout = complaintLayout;
    this.favorLayout = favorLayout;
    this.praiseLayout = praiseLayout;
    this.shareLayout = shareLayout;
    this.sortHotButton = sortHotButton;
    this.sortNewButton = sortNewButton;
    this.commentNumText = commentNumText;
    this.complaintText = complaintText;
    this.favorNumText = favorNumText;
    this.praiseNumText = praiseNumText;
    this.webView = webView;
  }

  /**
   * Returns the LinearLayout type rather than plain View, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static AppViewHeaderStrategyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for its layout params and always inflates with attach
   * false, then adds the root itself when attachToParent is true; that case needs a non-null
   * parent, since addView is called on it.
   */
  @NonNull
  public static AppViewHeaderStrategyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_view_header_strategy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched with ViewBindings.findChildViewById, which looks below rootView rather
   * than at rootView itself. The lookups run in a fixed order, so when several ids are missing the
   * exception names the earliest one in this sequence; e.g. with both iv_praise and tv_comment_num
   * absent, the message carries the resource name of R.id.iv_praise.
   */
  @NonNull
  public static AppViewHeaderStrategyDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.iv_complaint;
      ImageView complaintImage = ViewBindings.findChildViewById(rootView, id);
      if (complaintImage == null) {
        break missingId;
      }

      id = R.id.iv_favor;
      ImageView favorImage = ViewBindings.findChildViewById(rootView, id);
      if (favorImage == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView praiseImage = ViewBindings.findChildViewById(rootView, id);
      if (praiseImage == null) {
        break missingId;
      }

      id = R.id.layout_all_comments_group;
      LinearLayout allCommentsGroup = ViewBindings.findChildViewById(rootView, id);
      if (allCommentsGroup == null) {
        break missingId;
      }

      id = R.id.layout_complaint;
      AlphaLinearLaoyut complaintLayout = ViewBindings.findChildViewById(rootView, id);
      if (complaintLayout == null) {
        break missingId;
      }

      id = R.id.layout_favor;
      AlphaLinearLaoyut favorLayout = ViewBindings.findChildViewById(rootView, id);
      if (favorLayout == null) {
        break missingId;
      }

      id = R.id.layout_praise;
      AlphaLinearLaoyut praiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (praiseLayout == null) {
        break missingId;
      }

      id = R.id.layout_share;
      AlphaLinearLaoyut shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.rbtn_sort_hot;
      RadioButton sortHotButton = ViewBindings.findChildViewById(rootView, id);
      if (sortHotButton == null) {
        break missingId;
      }

      id = R.id.rbtn_sort_new;
      RadioButton sortNewButton = ViewBindings.findChildViewById(rootView, id);
      if (sortNewButton == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView commentNumText = ViewBindings.findChildViewById(rootView, id);
      if (commentNumText == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView complaintText = ViewBindings.findChildViewById(rootView, id);
      if (complaintText == null) {
        break missingId;
      }

      id = R.id.tv_favor_num;
      TextView favorNumText = ViewBindings.findChildViewById(rootView, id);
      if (favorNumText == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView praiseNumText = ViewBindings.findChildViewById(rootView, id);
      if (praiseNumText == null) {
        break missingId;
      }

      id = R.id.view_webview;
      InnerWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast assumes the layout's root
      // element is a LinearLayout.
      return new AppViewHeaderStrategyDetailBinding((LinearLayout) rootView, complaintImage,
          favorImage, praiseImage, allCommentsGroup, complaintLayout, favorLayout, praiseLayout,
          shareLayout, sortHotButton, sortNewButton, commentNumText, complaintText, favorNumText,
          praiseNumText, webView);
    }
    // Turns the numeric id left by the break into its resource name so the message is readable;
    // this runs only after a break, since the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
