/*
 * Connects SearchTransferAppActivity's annotated fields to their views and sends taps on the back,
 * search and clear views to its onClick. The constructor finds each view by id under the source
 * view, casts it to the field's type and assigns it to the target. It keeps the three clickable
 * views so that unbind can remove their listeners and release all references.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class SearchTransferAppActivity_ViewBinding implements Unbinder {
  public SearchTransferAppActivity target;

  public View viewBtnBack;

  public View viewTvSearch;

  public View viewIvDelete;

  @UiThread
  public SearchTransferAppActivity_ViewBinding(SearchTransferAppActivity target) {
    // With no explicit source, lookup runs under the window's decor view, which requires the
    // content view to be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTransferAppActivity_ViewBinding(final SearchTransferAppActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is not found; the description text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageButton.class);
    viewBtnBack = view;
    // The debouncing listener ignores quick repeat taps and then forwards the click to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onClick'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    // The keyword field and the list container get no listener, so they are bound without being
    // saved for unbind.
    target.mEtKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'mEtKeyword'", EditText.class);
    target.mLayoutList = Utils.findRequiredView(source, R.id.layout_list, "field 'mLayoutList'");
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onClick'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SearchTransferAppActivity target = this.target;
    // A second unbind fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mTvSearch = null;
    target.mEtKeyword = null;
    target.mLayoutList = null;
    target.mIvDelete = null;

    // Detaching listeners before releasing the saved views stops late taps from reaching the
    // activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
  }
}
