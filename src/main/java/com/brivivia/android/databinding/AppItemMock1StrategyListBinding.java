/*
 * Binds the app_item_mock1_strategy_list layout, a rounded banner image with title, intro and time
 * texts under a LinearLayout root. inflate builds the tree and hands it to bind. bind confirms
 * each of the four children by id and throws a NullPointerException naming the first one that is
 * missing. Only a full set creates the object.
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

public final class AppItemMock1StrategyListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView banner;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Stores the views without checks. Instances from bind have every view present in the tree.
   */
  public AppItemMock1StrategyListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView banner, @NonNull TextView intro, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.banner = banner;
    this.intro = intro;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemMock1StrategyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemMock1StrategyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below is the single point of attaching. With
    // attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.app_item_mock1_strategy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemMock1StrategyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The banner is checked first, so a layout missing both iv_banner and tv_time reports
      // iv_banner.
      id = R.id.iv_banner;
      RoundedImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; another root type throws here.
      return new AppItemMock1StrategyListBinding((LinearLayout) rootView, banner, intro, time,
          title);
    }
    // The resource name of the first missing id becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
