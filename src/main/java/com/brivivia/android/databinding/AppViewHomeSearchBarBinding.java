/*
 * Binds the home search bar layout, whose one required child is the hot-key text view, to typed
 * fields; inflate produces the view tree and passes it to bind, which finds that child or throws.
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

public final class AppViewHomeSearchBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView hotKeyText;

  public AppViewHomeSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hotKeyText) {
    this.rootView = rootView;
    this.hotKeyText = hotKeyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewHomeSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewHomeSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's type shape the layout
    // params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.app_view_home_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewHomeSearchBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_search_hot_key;
      // findChildViewById searches only below the root, so an id set on the root view itself would
      // not match.
      TextView hotKeyText = ViewBindings.findChildViewById(rootView, id);
      if (hotKeyText == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new AppViewHomeSearchBarBinding((LinearLayout) rootView, hotKeyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
