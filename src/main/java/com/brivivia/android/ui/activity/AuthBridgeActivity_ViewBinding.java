/*
 * Binds AuthBridgeActivity's root view as a LinearLayout found in the window's decor view, and
 * clears it again in unbind, which throws if called twice.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class AuthBridgeActivity_ViewBinding implements Unbinder {
  public AuthBridgeActivity target;

  @UiThread
  public AuthBridgeActivity_ViewBinding(AuthBridgeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthBridgeActivity_ViewBinding(AuthBridgeActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks layout_root_view or that view is not a LinearLayout.
    target.mLayoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'mLayoutRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthBridgeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutRootView = null;
  }
}
