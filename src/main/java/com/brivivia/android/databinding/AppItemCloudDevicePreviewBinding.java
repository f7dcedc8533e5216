/*
 * Holds typed references to the sixteen named descendant views of one inflated layout: a CardView,
 * several LinearLayouts and ImageViews, plain TextViews and a MarqueeTextView. Both inflate
 * overloads inflate the layout and hand the tree to bind. bind looks each id up in a fixed order
 * and throws at the first one that is absent, naming it. Only a complete set of views reaches the
 * private constructor, and getRoot returns the LinearLayout the tree was bound from.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;

/**
 * Binding for R.layout.app_item_cloud_device_preview: a LinearLayout root with the views its screen uses.
 */
public final class AppItemCloudDevicePreviewBinding implements ViewBinding {
  /**
   * The view bind was given, cast to LinearLayout; from outside it is reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardDevice;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final ImageView ivModifyName;

  @NonNull
  public final MarqueeTextView tvGameName;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutSelectGame;

  /**
   * Though named as buttons, btnExitHook, btnRefresh, btnRenew, btnModifyName and btnDeviceInfo
   * are typed TextView, so the binding offers only TextView methods on them.
   */
  @NonNull
  public final TextView btnExitHook;

  /**
   * tvDeviceState and ivDeviceState are separate views, a TextView and an ImageView, each looked
   * up by its own id.
   */
  @NonNull
  public final TextView tvDeviceState;

  @NonNull
  public final ImageView ivDeviceState;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final TextView btnRenew;

  @NonNull
  public final TextView btnModifyName;

  @NonNull
  public final TextView btnDeviceInfo;

  /**
   * Reached only from bind after all sixteen lookups succeed; every field is final, so the
   * references are fixed for the life of the instance.
   */
  private AppItemCloudDevicePreviewBinding(@NonNull LinearLayout rootView, @NonNull CardView cardDevice, @NonNull LinearLayout layoutContent, @NonNull ImageView ivScreenshot, @NonNull TextView tvDeviceName, @NonNull TextView tvExpireTime, @NonNull ImageView ivModifyName, @NonNull MarqueeTextView tvGameName, @NonNull LinearLayout layoutTitle, @NonNull LinearLayout layoutSelectGame, @NonNull TextView btnExitHook, @NonNull TextView tvDeviceState, @NonNull ImageView ivDeviceState, @NonNull TextView btnRefresh, @NonNull TextView btnRenew, @NonNull TextView btnModifyName, @NonNull TextView btnDeviceInfo) {
    this.rootView = rootView;
    this.cardDevice = cardDevice;
    this.layoutContent = layoutContent;
    this.ivScreenshot = ivScreenshot;
    this.tvDeviceName = tvDeviceName;
    this.tvExpireTime = tvExpireTime;
    this.ivModifyName = ivModifyName;
    this.tvGameName = tvGameName;
    this.layoutTitle = layoutTitle;
    this.layoutSelectGame = layoutSelectGame;
    this.btnExitHook = btnExitHook;
    this.tvDeviceState = tvDeviceState;
    this.ivDeviceState = ivDeviceState;
    this.btnRefresh = btnRefresh;
    this.btnRenew = btnRenew;
    this.btnModifyName = btnModifyName;
    this.btnDeviceInfo = btnDeviceInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach: the root gets no layout params from a
   * container.
   */
  @NonNull
  public static AppItemCloudDevicePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so it returns the layout's root rather than parent.
   * With attachToParent true the root is added afterwards, which needs a non-null parent or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static AppItemCloudDevicePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is still passed so the inflater can give the root layout params suited to that
    // container.
    View root = inflater.inflate(R.layout.app_item_cloud_device_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any already inflated tree from this layout can be bound; each id is searched among the
   * descendants of rootView.
   */
  @NonNull
  public static AppItemCloudDevicePreviewBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the id of the view that was missing.
    int id;
    // A failed lookup breaks to the throw after this labeled block; reaching the return inside it
    // means all sixteen views were found.
    missingId: {
      // Lookups run in this order, which decides the id an error reports: with tv_device_name and
      // btn_renew both absent, tv_device_name is checked earlier and is the one named.
      id = R.id.card_device;
      CardView cardDevice = ViewBindings.findChildViewById(rootView, id);
      if (cardDevice == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.iv_screenshot;
      ImageView ivScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshot == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.iv_modify_name;
      ImageView ivModifyName = ViewBindings.findChildViewById(rootView, id);
      if (ivModifyName == null) {
        break missingId;
      }

      // The generic lookup result is cast to MarqueeTextView at this assignment, so a view of
      // another class under tv_game_name fails here with ClassCastException rather than reaching
      // the break.
      id = R.id.tv_game_name;
      MarqueeTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_select_game;
      LinearLayout layoutSelectGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectGame == null) {
        break missingId;
      }

      id = R.id.btn_exit_hook;
      TextView btnExitHook = ViewBindings.findChildViewById(rootView, id);
      if (btnExitHook == null) {
        break missingId;
      }

      id = R.id.tv_device_state;
      TextView tvDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceState == null) {
        break missingId;
      }

      id = R.id.iv_device_state;
      ImageView ivDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceState == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_renew;
      TextView btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.btn_modify_name;
      TextView btnModifyName = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyName == null) {
        break missingId;
      }

      id = R.id.btn_device_info;
      TextView btnDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceInfo == null) {
        break missingId;
      }

      // Throws ClassCastException when the view handed to bind is not a LinearLayout.
      return new AppItemCloudDevicePreviewBinding((LinearLayout) rootView, cardDevice, layoutContent, ivScreenshot, tvDeviceName, tvExpireTime, ivModifyName, tvGameName, layoutTitle, layoutSelectGame, btnExitHook, tvDeviceState, ivDeviceState, btnRefresh, btnRenew, btnModifyName, btnDeviceInfo);
    }
    // Converts the numeric id into its resource name, such as package:id/btn_renew, so the message
    // points at the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here even though nothing was dereferenced, so callers
    // handling a bad layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
