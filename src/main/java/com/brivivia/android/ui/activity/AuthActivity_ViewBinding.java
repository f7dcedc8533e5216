/*
 * Finds AuthActivity's views by id, stores them in its public fields and routes both buttons to
 * its onClick; unbind undoes all of it. The one-argument constructor searches the window's decor
 * view, so the whole window content is looked up. Each findRequired call throws if an id is
 * missing or its view has the wrong type, so the layout must hold every id used here. Both buttons
 * get a DebouncingOnClickListener, which suppresses quick repeat clicks before they reach onClick.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.makeramen.roundedimageview.RoundedImageView;

public class AuthActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  public AuthActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's fields have been cleared.
   */
  public View tvAllowView;

  public View tvRejectView;

  @UiThread
  public AuthActivity_ViewBinding(AuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    this.target = target;

    View view;
    target.mLayoutRootView = Utils.findRequiredView(source, R.id.layout_root_view, "field 'mLayoutRootView'");
    target.mLayoutContainer = Utils.findRequiredView(source, R.id.layout_container, "field 'mLayoutContainer'");
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'mTvAppName'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", RoundedImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    // The message names both the field and the method, so a missing view reports what needed it.
    view = Utils.findRequiredView(source, R.id.tv_allow, "field 'mTvAllow' and method 'onClick'");
    target.mTvAllow = Utils.castView(view, R.id.tv_allow, "field 'mTvAllow'", AlphaButton.class);
    tvAllowView = view;
    // Both listeners call the same target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reject, "field 'mTvReject' and method 'onClick'");
    target.mTvReject = Utils.castView(view, R.id.tv_reject, "field 'mTvReject'", AlphaButton.class);
    tvRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutRootView = null;
    target.mLayoutContainer = null;
    target.mIvIcon = null;
    target.mTvAppName = null;
    target.mTvTip = null;
    target.mIvHead = null;
    target.mTvNickname = null;
    target.mTvAllow = null;
    target.mTvReject = null;

    // Removing the listeners drops the anonymous classes' hold on the captured target.
    tvAllowView.setOnClickListener(null);
    tvAllowView = null;
    tvRejectView.setOnClickListener(null);
    tvRejectView = null;
  }
}
