/*
 * Binds the app_item_download layout, whose root LinearLayout holds seven views found by ids
 * prefixed app_. Every inflation goes through bind, which checks the seven in a fixed order. It
 * builds the holder only when all are present and otherwise throws, naming the first one missing.
 * Field names drop the prefix and do not always match their ids; for example, downloadingProgress
 * is read from app_downloading_progressbar.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.button.MagicButton;

public final class AppItemDownloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicButton btnMagic;

  @NonNull
  public final ProgressBar downloadingProgress;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpeed;

  public AppItemDownloadBinding(@NonNull LinearLayout rootView, @NonNull MagicButton btnMagic,
      @NonNull ProgressBar downloadingProgress, @NonNull ImageButton ibDelete,
      @NonNull ImageView ivIcon, @NonNull TextView tvFileSize, @NonNull TextView tvName,
      @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.btnMagic = btnMagic;
    this.downloadingProgress = downloadingProgress;
    this.ibDelete = ibDelete;
    this.ivIcon = ivIcon;
    this.tvFileSize = tvFileSize;
    this.tvName = tvName;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout parameters to the root without attaching it, since with attachToRoot true
   * the inflater would return parent instead of the item root.
   */
  @NonNull
  public static AppItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_download, parent, false);
    // parent must be non-null here, because it is dereferenced whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemDownloadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first. If app_ib_delete and app_tv_speed are both absent, the message
      // names app_ib_delete, the earlier check.
      id = R.id.app_btn_magic;
      // findChildViewById returns whatever view type the variable asks for. If a view of another
      // class sits at this id, assigning it to MagicButton throws ClassCastException rather than
      // the missing-view error below.
      MagicButton btnMagic = ViewBindings.findChildViewById(rootView, id);
      if (btnMagic == null) {
        break missingId;
      }

      id = R.id.app_downloading_progressbar;
      ProgressBar downloadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadingProgress == null) {
        break missingId;
      }

      id = R.id.app_ib_delete;
      ImageButton ibDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.app_iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.app_tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.app_tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.app_tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root must be a LinearLayout or the
      // cast throws.
      return new AppItemDownloadBinding((LinearLayout) rootView, btnMagic, downloadingProgress,
          ibDelete, ivIcon, tvFileSize, tvName, tvSpeed);
    }
    // Converts the id left by the break into its resource name, so the message names the absent
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
