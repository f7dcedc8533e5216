/*
 * Butter Knife binding for GifPlayActivity: the constructors find iv_gif and loading_view under
 * the given root, which defaults to the window's decor view, and assign them to the activity's
 * fields; unbind sets both fields back to null.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.LoadingView;

public class GifPlayActivity_ViewBinding implements Unbinder {
  public GifPlayActivity target;

  @UiThread
  public GifPlayActivity_ViewBinding(GifPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GifPlayActivity_ViewBinding(GifPlayActivity target, View source) {
    this.target = target;

    target.mIvGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'mIvGif'", ImageView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GifPlayActivity target = this.target;
    // target is nulled on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGif = null;
    target.mLoadingView = null;
  }
}
