/*
 * Connects the photo dialog's three buttons to its onClick. The two-argument constructor looks up
 * each required view under the source view, keeps a reference to it, and installs a debouncing
 * click listener that calls the dialog's onClick. unbind removes those listeners and clears every
 * reference, and it may be called only once.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ModifyUserPhotoDialog_ViewBinding implements Unbinder {
  public ModifyUserPhotoDialog target;

  public View viewTakePhoto;

  public View viewAlbum;

  public View viewCancel;

  @UiThread
  public ModifyUserPhotoDialog_ViewBinding(ModifyUserPhotoDialog target) {
    // Searches from the window's decor view, so the dialog's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyUserPhotoDialog_ViewBinding(final ModifyUserPhotoDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description text is used only in that error
    // message.
    view = Utils.findRequiredView(source, R.id.app_tv_take_photo, "method 'onClick'");
    viewTakePhoto = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks, so a double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_tv_album, "method 'onClick'");
    viewAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_tv_cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws. target is cleared first so that later calls detect the cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners drops the anonymous listener objects, which hold a reference to
    // target.
    viewTakePhoto.setOnClickListener(null);
    viewTakePhoto = null;
    viewAlbum.setOnClickListener(null);
    viewAlbum = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
