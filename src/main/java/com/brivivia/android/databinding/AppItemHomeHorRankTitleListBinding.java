/*
 * Gives typed access to R.layout.app_item_home_hor_rank_title_list: a LinearLayout root and a
 * single required TextView, tvRankName. Both inflate overloads end in bind, which confirms the
 * child exists before building the binding; the constructor itself checks nothing.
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

public final class AppItemHomeHorRankTitleListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvRankName;

  public AppItemHomeHorRankTitleListBinding(@NonNull LinearLayout root,
      @NonNull TextView tvRankName) {
    this.root = root;
    this.tvRankName = tvRankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppItemHomeHorRankTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHomeHorRankTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_home_hor_rank_title_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHomeHorRankTitleListBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_rank_name;
      // findChildViewById searches only the root's children and their descendants, not the root
      // itself, and returns null when rootView is not a ViewGroup; either case ends in the
      // exception below.
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      return new AppItemHomeHorRankTitleListBinding((LinearLayout) rootView, tvRankName);
    }
    // getResourceName turns the int ID back into its package:type/entry name, so the message shows
    // the view's readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
