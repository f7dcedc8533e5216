/*
 * Wraps the app_dialog_exchange_code layout: a LinearLayout root with a close image, a
 * RecyclerView and a title text. inflate builds the tree and bind resolves the three ids in order.
 * bind returns a binding when all three are found, and otherwise throws a NullPointerException
 * naming the first one that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppDialogExchangeCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor does not check for null, so callers that skip bind must supply non-null views.
   */
  public AppDialogExchangeCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogExchangeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogExchangeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done after inflation. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.app_dialog_exchange_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogExchangeCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The btn_close view is stored as an ImageView, and a view of another type under this id
      // fails with ClassCastException. The id is recorded first so the failure message can name
      // it.
      id = R.id.btn_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast to LinearLayout is reached only after all three lookups succeed.
      return new AppDialogExchangeCodeBinding((LinearLayout) rootView, closeImage, recyclerView,
          titleText);
    }
    // Runs only after a break, and gives the name of whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
