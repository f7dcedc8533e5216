/*
 * Binds ReportDiscountActivity's six text inputs, its image RecyclerView and its submit button.
 * Clicks on both the submit button and the service layout go to the single onViewClicked method,
 * which switches on the view id. The constructor performs every lookup against one root view.
 * unbind reverses all of it and may run only once.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReportDiscountActivity_ViewBinding implements Unbinder {
  public ReportDiscountActivity target;

  public View view2131296626;

  public View view2131297723;

  @UiThread
  public ReportDiscountActivity_ViewBinding(ReportDiscountActivity target) {
    // Uses the decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportDiscountActivity_ViewBinding(final ReportDiscountActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // contain every one of these views.
    target.mEtAppName = Utils.findRequiredViewAsType(source, R.id.et_app_name, "field 'mEtAppName'", EditText.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    target.mEtPlatform = Utils.findRequiredViewAsType(source, R.id.et_platform, "field 'mEtPlatform'", EditText.class);
    target.mEtUrl = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'mEtUrl'", EditText.class);
    target.mEtDiscount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'mEtDiscount'", EditText.class);
    target.mEtContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'mEtContact'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // btn_submit is both a field and a click target, so it is found once and then cast to
    // AlphaButton.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", AlphaButton.class);
    view2131296626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_service is only a click target and gets no field. It is kept here so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.layout_service, "method 'onViewClicked'");
    view2131297723 = view;
    // ButterKnife's debouncing state is shared across its listeners, so a click on one of these
    // views also blocks an immediate click on the other.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDiscountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight view fields are cleared, so activity code must not touch them after unbind.
    target.mEtAppName = null;
    target.mEtAccount = null;
    target.mEtPlatform = null;
    target.mEtUrl = null;
    target.mEtDiscount = null;
    target.mEtContact = null;
    target.mRecyclerView = null;
    target.mBtnSubmit = null;

    // Both click views are detached, so neither keeps the activity reachable through its listener.
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
    view2131297723.setOnClickListener(null);
    view2131297723 = null;
  }
}
