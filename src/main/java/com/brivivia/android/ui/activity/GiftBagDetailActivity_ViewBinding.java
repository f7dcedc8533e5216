/*
 * Butter Knife binding for GiftBagDetailActivity: the constructors find ten views by id under the
 * given root and store them in the activity's public fields, and unbind sets the same ten fields
 * back to null. The one-argument constructor uses the window's decor view as that root. Each
 * lookup goes through findRequiredViewAsType, which fails if the id is absent or the view has the
 * wrong type, naming the field in its message.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.button.MagicButton;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public class GiftBagDetailActivity_ViewBinding implements Unbinder {
  public GiftBagDetailActivity target;

  @UiThread
  public GiftBagDetailActivity_ViewBinding(GiftBagDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftBagDetailActivity_ViewBinding(GiftBagDetailActivity target, View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPeriodOfValidity = Utils.findRequiredViewAsType(source, R.id.tv_period_of_validity, "field 'mTvPeriodOfValidity'", TextView.class);
    target.mTvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'mTvCondition'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvMethod = Utils.findRequiredViewAsType(source, R.id.tv_method, "field 'mTvMethod'", TextView.class);
    target.mIvAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'mIvAppIcon'", ImageView.class);
    target.mTvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'mTvAppName'", TextView.class);
    target.mMagicButton = Utils.findRequiredViewAsType(source, R.id.magic_button, "field 'mMagicButton'", MagicButton.class);
    target.mAlphaButton = Utils.findRequiredViewAsType(source, R.id.alpha_button, "field 'mAlphaButton'", AlphaButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftBagDetailActivity target = this.target;
    // unbind may run only once: target is nulled before the fields are cleared, so a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mTvPeriodOfValidity = null;
    target.mTvCondition = null;
    target.mTvContent = null;
    target.mTvMethod = null;
    target.mIvAppIcon = null;
    target.mTvAppName = null;
    target.mMagicButton = null;
    target.mAlphaButton = null;
  }
}
