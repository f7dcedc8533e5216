/*
 * Keeps typed references to four views found under the cloud device preview layout's root, one of
 * them the app's own CloudDevicePreviewHView. inflate creates the tree from the layout resource
 * and hands it to bind. bind resolves each id in turn and stops at the first one that is absent,
 * then casts the root to LinearLayout and builds the object. The fields are final and filled once,
 * so a new view tree needs a new binding.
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
import com.brivivia.android.ui2.cloud.view.CloudDevicePreviewHView;

/**
 * Binding for R.layout.app_fragment_cloud_devices_preview: a LinearLayout root with the views its screen uses.
 */
public final class AppFragmentCloudDevicesPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CloudDevicePreviewHView, so bind throws ClassCastException if the view carrying
   * recycler_view in the layout is of some other class.
   */
  @NonNull
  public final CloudDevicePreviewHView recyclerView;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView btnBuyDevice;

  @NonNull
  public final LinearLayout btnDeviceList;

  private AppFragmentCloudDevicesPreviewBinding(@NonNull LinearLayout rootView, @NonNull CloudDevicePreviewHView recyclerView, @NonNull TextView tvDeviceName, @NonNull TextView btnBuyDevice, @NonNull LinearLayout btnDeviceList) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvDeviceName = tvDeviceName;
    this.btnBuyDevice = btnBuyDevice;
    this.btnDeviceList = btnDeviceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentCloudDevicesPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentCloudDevicesPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attach false whether or not a parent is given. Any attaching is
    // done by the explicit addView below, which appends the root as the parent's last child.
    View root = inflater.inflate(R.layout.app_fragment_cloud_devices_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a lookup fails, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static AppFragmentCloudDevicesPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      // findChildViewById is generic, and its result is cast to the type of this local, so a type
      // mismatch fails here, before the null check.
      CloudDevicePreviewHView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.btn_buy_device;
      TextView btnBuyDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyDevice == null) {
        break missingId;
      }

      id = R.id.btn_device_list;
      LinearLayout btnDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceList == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root that is not a LinearLayout
      // therefore fails with ClassCastException rather than the missing-view error.
      return new AppFragmentCloudDevicesPreviewBinding((LinearLayout) rootView, recyclerView, tvDeviceName, btnBuyDevice, btnDeviceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
