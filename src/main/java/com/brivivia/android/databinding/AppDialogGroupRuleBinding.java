/*
 * Binds the group-rule dialog layout to its LinearLayout root, a TextView for the rule text and an
 * AlphaButton close control. inflate creates the view tree and hands it to bind, which resolves
 * both children and throws when either is absent. A returned binding therefore always has both
 * fields set.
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
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * Binding for R.layout.app_dialog_group_rule: a LinearLayout root with the views its screen uses.
 */
public final class AppDialogGroupRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final AlphaButton btnClose;

  private AppDialogGroupRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRuleContent, @NonNull AlphaButton btnClose) {
    this.rootView = rootView;
    this.tvRuleContent = tvRuleContent;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogGroupRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogGroupRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_dialog_group_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogGroupRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_rule_content is resolved before btn_close. If both are missing, only tv_rule_content
      // appears in the exception, because the first break ends the block.
      id = R.id.tv_rule_content;
      TextView tvRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleContent == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AlphaButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      return new AppDialogGroupRuleBinding((LinearLayout) rootView, tvRuleContent, btnClose);
    }
    // Reached only via break, with id holding the failed lookup's ID. The resource name is looked
    // up through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
