/*
 * Binds UploadIdcardActivity's image views, its two side layouts, the upload button and the two
 * tip labels, all found from the window's decor view. Clicks on the head layout, back layout and
 * upload button go to the activity's onViewClicked, which tells them apart by view id. Each
 * clickable view is kept in a field so unbind can remove its listener, and unbind may be called
 * only once.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public class UploadIdcardActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value makes a second unbind throw.
   */
  public UploadIdcardActivity target;

  public View layoutHeadView;

  public View layoutBackView;

  public View btnUploadView;

  @UiThread
  public UploadIdcardActivity_ViewBinding(UploadIdcardActivity target) {
    // The decor view must already contain the inflated layout, since every lookup below is
    // required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadIdcardActivity_ViewBinding(final UploadIdcardActivity target, View source) {
    this.target = target;

    // Throws if iv_head is missing or is not an ImageView; the quoted text names the field in the
    // message.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    View view;
    // Looked up once as a plain View so one instance serves the cast field, the stored reference
    // and the listener.
    view = Utils.findRequiredView(source, R.id.layout_head, "field 'mLayoutHead' and method 'onViewClicked'");
    target.mLayoutHead = Utils.castView(view, R.id.layout_head, "field 'mLayoutHead'", RelativeLayout.class);
    layoutHeadView = view;
    // Debouncing drops clicks that arrive in quick succession, so one tap on a side opens the
    // picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", RelativeLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'mBtnUpload' and method 'onViewClicked'");
    target.mBtnUpload = Utils.castView(view, R.id.btn_upload, "field 'mBtnUpload'", AlphaButton.class);
    btnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvHeadTips = Utils.findRequiredViewAsType(source, R.id.tv_head_tips, "field 'mTvHeadTips'", TextView.class);
    target.mTvBackTips = Utils.findRequiredViewAsType(source, R.id.tv_back_tips, "field 'mTvBackTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadIdcardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mLayoutHead = null;
    target.mIvBack = null;
    target.mLayoutBack = null;
    target.mBtnUpload = null;
    target.mTvHeadTips = null;
    target.mTvBackTips = null;

    // Removing each listener drops the anonymous class's captured reference to the activity.
    layoutHeadView.setOnClickListener(null);
    layoutHeadView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
  }
}
