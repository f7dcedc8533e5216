/*
 * Binds the app_item_invite_rankings layout: a LinearLayout root with four TextViews. inflate
 * builds the tree and passes it to bind. bind resolves the four children in a fixed order and
 * either builds the binding from all of them or throws a NullPointerException that names the first
 * absent ID.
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

public final class AppItemInviteRankingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvInviteCount;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRechargeSum;

  @NonNull
  public final TextView tvUsername;

  /**
   * Stores the views as given without checking them; bind is the path that makes sure each one was
   * found and is non-null.
   */
  public AppItemInviteRankingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInviteCount, @NonNull TextView tvRanking, @NonNull TextView tvRechargeSum,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.tvInviteCount = tvInviteCount;
    this.tvRanking = tvRanking;
    this.tvRechargeSum = tvRechargeSum;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemInviteRankingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every lookup that returns null breaks out of this block. The throw after it uses whatever ID
    // was last assigned to id, so it names the first child that failed.
    missingId: {
      id = R.id.tv_invite_count;
      TextView tvInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCount == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_recharge_sum;
      TextView tvRechargeSum = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeSum == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The constructor runs only after all four lookups have succeeded. The cast requires the
      // root to be a LinearLayout.
      return new AppItemInviteRankingsBinding((LinearLayout) rootView, tvInviteCount, tvRanking,
          tvRechargeSum, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AppItemInviteRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root is unattached and has no container-derived layout
    // parameters, so adding it to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemInviteRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so the inflater returns the item root.
    // Attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.app_item_invite_rankings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
