/*
 * Binds the app_item_gift_vip_all_gift layout. inflate creates the view tree and passes its root
 * to bind. bind looks up four TextViews by id, in the order btn_get, tv_desc,
 * tv_gift_get_progress, tv_name, and builds the binding from them and the ConstraintLayout root.
 * The first lookup that returns null ends the search, and bind throws a NullPointerException
 * naming that id. A layout missing any of the four views therefore cannot produce a binding.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemGiftVipAllGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain TextView. Nothing here registers a click listener, so callers attach any
   * handling themselves.
   */
  @NonNull
  public final TextView btnGet;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGiftGetProgress;

  @NonNull
  public final TextView tvName;

  public AppItemGiftVipAllGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGet, @NonNull TextView tvDesc, @NonNull TextView tvGiftGetProgress,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.tvDesc = tvDesc;
    this.tvGiftGetProgress = tvGiftGetProgress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemGiftVipAllGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemGiftVipAllGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null; the root is added to it afterwards, so bind still receives the item's own root.
    View root = inflater.inflate(R.layout.app_item_gift_vip_all_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemGiftVipAllGiftBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_get;
      TextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_get_progress;
      TextView tvGiftGetProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftGetProgress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new AppItemGiftVipAllGiftBinding((ConstraintLayout) rootView, btnGet, tvDesc,
          tvGiftGetProgress, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
