/*
 * Wraps the app_dialog_festival_pop layout: a RelativeLayout root with a checkbox, a close image
 * and a main image. inflate builds the tree and hands it to bind, which looks up the three ids in
 * order. bind returns a binding when all are present, and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppDialogFestivalPopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox chooseCheckBox;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView image;

  /**
   * The constructor checks nothing, so non-null views are guaranteed only when the binding comes
   * from bind.
   */
  public AppDialogFestivalPopBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chooseCheckBox, @NonNull ImageView closeImage, @NonNull ImageView image) {
    this.rootView = rootView;
    this.chooseCheckBox = chooseCheckBox;
    this.closeImage = closeImage;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogFestivalPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogFestivalPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens next. true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.app_dialog_festival_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogFestivalPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set before each lookup so the error after the block can name the failing view.
      // cb_choose is checked first, so its absence is reported even if others are missing too.
      id = R.id.cb_choose;
      CheckBox chooseCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (chooseCheckBox == null) {
        break missingId;
      }

      // iv_close and iv_image are also used by the first-full-HD binding, but lookups search only
      // this tree.
      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all three views are found.
      return new AppDialogFestivalPopBinding((RelativeLayout) rootView, chooseCheckBox, closeImage,
          image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
