/*
 * Binds one inflated game row and keeps its icon, count, tag, description and name views as final
 * fields for direct use. inflate creates the tree under an optional parent and delegates to bind.
 * bind resolves the five children in a fixed order and either returns the holder or throws
 * NullPointerException naming the first id it could not find. The root is exposed only through
 * getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;

/**
 * Binding for R.layout.app_item_telbe_dex_game: a LinearLayout root with the views its screen uses.
 */
public final class AppItemTelbeDexGameBinding implements ViewBinding {
  /**
   * Private root whose concrete LinearLayout type getRoot passes on to callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvDescription;

  /**
   * Typed as the project's MarqueeTextView, so the tv_name view in the layout must be that class
   * for bind to succeed.
   */
  @NonNull
  public final MarqueeTextView tvName;

  private AppItemTelbeDexGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvCount, @NonNull TextView tvTag, @NonNull TextView tvDescription, @NonNull MarqueeTextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvTag = tvTag;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemTelbeDexGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemTelbeDexGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent; attaching is a separate, explicit step.
    View root = inflater.inflate(R.layout.app_item_telbe_dex_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemTelbeDexGameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_icon, tv_count, tv_tag, tv_description, tv_name, and id is set
    // before each one so the error below names the first gap.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // Assigning to MarqueeTextView adds a cast, so a tv_name view of another class fails here
      // with ClassCastException, not with the missing-id error.
      MarqueeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AppItemTelbeDexGameBinding((LinearLayout) rootView, ivIcon, tvCount, tvTag, tvDescription, tvName);
    }
    // Example: if tv_tag and tv_name are both absent, the break happens at tv_tag first, so only
    // R.id.tv_tag is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
