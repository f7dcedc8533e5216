/*
 * Binds the app_fragment_treasure_lottery_rule layout: a LinearLayout root holding an ImageView
 * and a WebView. inflate creates the tree and passes it to bind, and bind can also wrap an
 * existing tree. bind requires both children and throws a NullPointerException naming the first
 * missing id, so a returned binding always holds both views.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppFragmentTreasureLotteryRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final WebView webView;

  public AppFragmentTreasureLotteryRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentTreasureLotteryRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentTreasureLotteryRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params, and
    // the optional addView then attaches it once; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_fragment_treasure_lottery_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentTreasureLotteryRuleBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id.
    int id;
    missingId: {
      // iv_image is checked before view_webview, so if both are missing the error names iv_image.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The webView field is filled from the id view_webview.
      id = R.id.view_webview;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both children were found; the cast still demands a LinearLayout root.
      return new AppFragmentTreasureLotteryRuleBinding((LinearLayout) rootView, ivImage, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
