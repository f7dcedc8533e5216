/*
 * Binds a device purchase screen. The title bar, pay-type choice and pay buttons each come from an
 * included layout with its own binding, while the count, price, device name, renewal info and
 * description views, the goods view and the device-select container are held directly. bind
 * resolves the three included sections first, building each nested binding as soon as its root is
 * found, and then the eleven direct children; the first failure anywhere stops the rest. Callers
 * reach, for example, the pay button through layoutPayButtons.btnPay rather than through a field
 * here.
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
import com.brivivia.android.ui2.cloud.view.CloudDeviceGoodsHView;

/**
 * Binding for R.layout.app_cloud_buy_device: a LinearLayout root with the views its screen uses.
 */
public final class AppCloudBuyDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by AppCloudBuyDeviceTitleBarBinding.bind from the view with id title_bar, so its tvTitle
   * and tvAction are looked up only within that subtree.
   */
  @NonNull
  public final AppCloudBuyDeviceTitleBarBinding titleBar;

  @NonNull
  public final AppCloudBuyDeviceLayoutPayButtonsBinding layoutPayButtons;

  @NonNull
  public final AppCloudBuyDeviceLayoutPayTypeBinding layoutPayType;

  @NonNull
  public final LinearLayout layoutCount;

  @NonNull
  public final LinearLayout layoutRenewInfo;

  @NonNull
  public final LinearLayout layoutRenewDesc;

  @NonNull
  public final LinearLayout layoutSelectDevice;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final CloudDeviceGoodsHView goodsView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRenewDesc;

  @NonNull
  public final TextView tvDeviceName;

  private AppCloudBuyDeviceBinding(@NonNull LinearLayout rootView, @NonNull AppCloudBuyDeviceTitleBarBinding titleBar, @NonNull AppCloudBuyDeviceLayoutPayButtonsBinding layoutPayButtons, @NonNull AppCloudBuyDeviceLayoutPayTypeBinding layoutPayType, @NonNull LinearLayout layoutCount, @NonNull LinearLayout layoutRenewInfo, @NonNull LinearLayout layoutRenewDesc, @NonNull LinearLayout layoutSelectDevice, @NonNull ImageView ivAdd, @NonNull TextView tvCount, @NonNull ImageView ivReduce, @NonNull CloudDeviceGoodsHView goodsView, @NonNull TextView tvPrice, @NonNull TextView tvRenewDesc, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.layoutPayButtons = layoutPayButtons;
    this.layoutPayType = layoutPayType;
    this.layoutCount = layoutCount;
    this.layoutRenewInfo = layoutRenewInfo;
    this.layoutRenewDesc = layoutRenewDesc;
    this.layoutSelectDevice = layoutSelectDevice;
    this.ivAdd = ivAdd;
    this.tvCount = tvCount;
    this.ivReduce = ivReduce;
    this.goodsView = goodsView;
    this.tvPrice = tvPrice;
    this.tvRenewDesc = tvRenewDesc;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCloudBuyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCloudBuyDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; with false, the caller adds
    // getRoot() to its container itself.
    View root = inflater.inflate(R.layout.app_cloud_buy_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCloudBuyDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three included sections are resolved first; if title_bar is found but lacks tv_action,
      // the nested bind throws naming tv_action and none of the later ids are checked.
      id = R.id.title_bar;
      // The root of an included layout: the field keeps the binding built from it.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind also casts the title_bar view to LinearLayout, so the included layout must
      // keep a LinearLayout root.
      AppCloudBuyDeviceTitleBarBinding binding_titleBar = AppCloudBuyDeviceTitleBarBinding.bind(titleBar);

      // layout_pay_buttons is checked after title_bar, so a screen missing both reports title_bar.
      id = R.id.layout_pay_buttons;
      // The root of an included layout: the field keeps the binding built from it.
      View layoutPayButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayButtons == null) {
        break missingId;
      }
      AppCloudBuyDeviceLayoutPayButtonsBinding binding_layoutPayButtons = AppCloudBuyDeviceLayoutPayButtonsBinding.bind(layoutPayButtons);

      // The pay-type section's nested bind needs all four of its children; any one of them missing
      // ends the whole bind here.
      id = R.id.layout_pay_type;
      // The root of an included layout: the field keeps the binding built from it.
      View layoutPayType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayType == null) {
        break missingId;
      }
      AppCloudBuyDeviceLayoutPayTypeBinding binding_layoutPayType = AppCloudBuyDeviceLayoutPayTypeBinding.bind(layoutPayType);

      // Worked case: with tv_price absent, id is R.id.tv_price when the break fires, and the
      // exception text ends with <package>:id/tv_price.
      id = R.id.layout_count;
      LinearLayout layoutCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layout_renew_info;
      LinearLayout layoutRenewInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRenewInfo == null) {
        break missingId;
      }

      id = R.id.layout_renew_desc;
      LinearLayout layoutRenewDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutRenewDesc == null) {
        break missingId;
      }

      id = R.id.layout_select_device;
      LinearLayout layoutSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectDevice == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.goods_view;
      CloudDeviceGoodsHView goodsView = ViewBindings.findChildViewById(rootView, id);
      if (goodsView == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_renew_desc;
      TextView tvRenewDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewDesc == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several arguments share
      // the LinearLayout or TextView type, so a swap would still compile and quietly wire the
      // wrong view to a field.
      return new AppCloudBuyDeviceBinding((LinearLayout) rootView, binding_titleBar, binding_layoutPayButtons, binding_layoutPayType, layoutCount, layoutRenewInfo, layoutRenewDesc, layoutSelectDevice, ivAdd, tvCount, ivReduce, goodsView, tvPrice, tvRenewDesc, tvDeviceName);
    }
    // Reached only through a break; getResourceName turns the stored int id into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
