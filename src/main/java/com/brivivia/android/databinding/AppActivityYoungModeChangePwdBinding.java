/*
 * Binds the young mode change password layout to typed fields: a confirm button, three text fields
 * and a find-password row under a LinearLayout root. inflate loads the layout and calls bind,
 * which resolves the five views by id in a fixed order and fails with the name of the first one
 * missing. The fields are final and set once in the constructor, so a binding keeps the views
 * found at bind time.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppActivityYoungModeChangePwdBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AlphaButton btnConfirm;

    /**
     * etOldPwd, etPwd1 and etPwd2 are three separate EditText views, and this class compares
     * nothing between them.
     */
    @NonNull
    public final EditText etOldPwd;

    @NonNull
    public final EditText etPwd1;

    @NonNull
    public final EditText etPwd2;

    @NonNull
    public final LinearLayout layoutFindPwd;

    public AppActivityYoungModeChangePwdBinding(@NonNull LinearLayout rootView,
            @NonNull AlphaButton btnConfirm, @NonNull EditText etOldPwd,
            @NonNull EditText etPwd1, @NonNull EditText etPwd2,
            @NonNull LinearLayout layoutFindPwd) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etOldPwd = etOldPwd;
        this.etPwd1 = etPwd1;
        this.etPwd2 = etPwd2;
        this.layoutFindPwd = layoutFindPwd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppActivityYoungModeChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving placement of the root to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppActivityYoungModeChangePwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_activity_young_mode_change_pwd, parent, false);
        // Passing attachToParent as true with a null parent reaches addView on null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static AppActivityYoungModeChangePwdBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id below.
        int id;
        // Each break leaves id at the failing lookup. For instance, a layout without et_pwd2
        // passes the first three lookups and reports et_pwd2, and layout_find_pwd is never
        // checked.
        missingId:
        {
            id = R.id.btn_confirm;
            AlphaButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.et_old_pwd;
            EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
            if (etOldPwd == null) {
                break missingId;
            }

            id = R.id.et_pwd1;
            EditText etPwd1 = ViewBindings.findChildViewById(rootView, id);
            if (etPwd1 == null) {
                break missingId;
            }

            id = R.id.et_pwd2;
            EditText etPwd2 = ViewBindings.findChildViewById(rootView, id);
            if (etPwd2 == null) {
                break missingId;
            }

            id = R.id.layout_find_pwd;
            LinearLayout layoutFindPwd = ViewBindings.findChildViewById(rootView, id);
            if (layoutFindPwd == null) {
                break missingId;
            }

            // Reached only after all five lookups return views. The cast expects a LinearLayout
            // root.
            return new AppActivityYoungModeChangePwdBinding((LinearLayout) rootView, btnConfirm,
                    etOldPwd, etPwd1, etPwd2, layoutFindPwd);
        }
        // Resolves id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
