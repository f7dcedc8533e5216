/*
 * Binds the app_fragment_user_ranking_list layout: a LinearLayout root with a RoundedImageView
 * from the makeramen library, a bottom LinearLayout and two TextViews. inflate creates the view
 * tree and hands it to bind, which also accepts a tree built elsewhere. bind resolves the four
 * children in a fixed order and builds the binding only if all of them are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class AppFragmentUserRankingListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView myIconView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvMySort;

  @NonNull
  public final TextView tvTotal;

  public AppFragmentUserRankingListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView myIconView, @NonNull LinearLayout layoutBottom,
      @NonNull TextView tvMySort, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.myIconView = myIconView;
    this.layoutBottom = layoutBottom;
    this.tvMySort = tvMySort;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentUserRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree whose root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentUserRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done once, by the addView below,
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.app_fragment_user_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentUserRankingListBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id.
    int id;
    missingId: {
      // The myIconView field comes from the id iv_my_icon, and the lookup is typed as
      // RoundedImageView, so the view under that id must be one.
      id = R.id.iv_my_icon;
      RoundedImageView myIconView = ViewBindings.findChildViewById(rootView, id);
      if (myIconView == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // tvMySort is read from the id tv_my_sort and tvTotal from tv_total; this order decides
      // which id is reported when both are absent.
      id = R.id.tv_my_sort;
      TextView tvMySort = ViewBindings.findChildViewById(rootView, id);
      if (tvMySort == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root must still be a
      // LinearLayout for the cast to succeed.
      return new AppFragmentUserRankingListBinding((LinearLayout) rootView, myIconView,
          layoutBottom, tvMySort, tvTotal);
    }
    // id still holds the lookup that broke out of the block, so for example a missing tv_total
    // yields a message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
