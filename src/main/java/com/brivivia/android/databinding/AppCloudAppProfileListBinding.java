/*
 * Binds the cloud app profile list layout, a LinearLayout root holding four TextView entries, into
 * final fields. Both inflate overloads turn the layout into a view tree and pass it to bind. bind
 * looks up every entry by id and builds the binding only when all four exist, otherwise it throws.
 * A returned instance therefore never holds a null field.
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

/**
 * 云应用画质列表
 */
public final class AppCloudAppProfileListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The four TextView field names drop the sq_cloudplay_ctrl_panel_sec_ prefix of their ids, so
   * the layout ids and these names do not match word for word.
   */
  @NonNull
  public final TextView profileAuto;

  @NonNull
  public final TextView profileHigh;

  @NonNull
  public final TextView profileNormal;

  @NonNull
  public final TextView profileSpeed;

  public AppCloudAppProfileListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView profileAuto, @NonNull TextView profileHigh, @NonNull TextView profileNormal,
      @NonNull TextView profileSpeed) {
    this.rootView = rootView;
    this.profileAuto = profileAuto;
    this.profileHigh = profileHigh;
    this.profileNormal = profileNormal;
    this.profileSpeed = profileSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCloudAppProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout params and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCloudAppProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deliberately deferred, because an attaching inflate returns the parent and
    // bind would then search the parent rather than the list root. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.app_cloud_app_profile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCloudAppProfileListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Lookups run auto, high, normal, speed. When several ids are absent, only the first in this
      // order is reported.
      id = R.id.sq_cloudplay_ctrl_panel_sec_profile_auto;
      TextView profileAuto = ViewBindings.findChildViewById(rootView, id);
      if (profileAuto == null) {
        break missingId;
      }

      id = R.id.sq_cloudplay_ctrl_panel_sec_profile_high;
      TextView profileHigh = ViewBindings.findChildViewById(rootView, id);
      if (profileHigh == null) {
        break missingId;
      }

      id = R.id.sq_cloudplay_ctrl_panel_sec_profile_normal;
      TextView profileNormal = ViewBindings.findChildViewById(rootView, id);
      if (profileNormal == null) {
        break missingId;
      }

      id = R.id.sq_cloudplay_ctrl_panel_sec_profile_speed;
      TextView profileSpeed = ViewBindings.findChildViewById(rootView, id);
      if (profileSpeed == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a different root type throws ClassCastException even
      // when every entry was found.
      return new AppCloudAppProfileListBinding((LinearLayout) rootView, profileAuto, profileHigh,
          profileNormal, profileSpeed);
    }
    // getResourceName turns the failing numeric id into its resource name for the message. If high
    // is missing, id is the ..._profile_high id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
