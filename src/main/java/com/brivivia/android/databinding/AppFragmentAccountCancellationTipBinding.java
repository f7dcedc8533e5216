/*
 * Binds app_fragment_account_cancellation_tip, a LinearLayout with two buttons of different types,
 * two TextViews and a CheckBox. bind checks the five child IDs in field order and returns a
 * binding only when all are present, so callers can use every field without null checks. A missing
 * ID ends in a NullPointerException naming it.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * Binding for R.layout.app_fragment_account_cancellation_tip: a LinearLayout root with the views its screen uses.
 */
public final class AppFragmentAccountCancellationTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnNext is a TextView while btnCancel is an AlphaButton. Code treating them alike can rely
   * only on what the two types share as Views.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final AlphaButton btnCancel;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvWarnTip;

  /**
   * If the view under cb_agreement is not a CheckBox, the assignment in bind throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CheckBox cbAgreement;

  private AppFragmentAccountCancellationTipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext, @NonNull AlphaButton btnCancel, @NonNull TextView tvAgreement, @NonNull TextView tvWarnTip, @NonNull CheckBox cbAgreement) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnCancel = btnCancel;
    this.tvAgreement = tvAgreement;
    this.tvWarnTip = tvWarnTip;
    this.cbAgreement = cbAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentAccountCancellationTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentAccountCancellationTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation uses the parent only for layout parameters. If attachToParent is true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.app_fragment_account_cancellation_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentAccountCancellationTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_next is checked first and cb_agreement last. A layout missing both reports only
      // btn_next.
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AlphaButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_warn_tip;
      TextView tvWarnTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnTip == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. tvAgreement and tvWarnTip are adjacent TextView
      // parameters, so swapping them would compile.
      return new AppFragmentAccountCancellationTipBinding((LinearLayout) rootView, btnNext, btnCancel, tvAgreement, tvWarnTip, cbAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
