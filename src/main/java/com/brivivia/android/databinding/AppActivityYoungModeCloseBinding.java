/*
 * Binds the young mode close layout, a LinearLayout root with a close button and one password
 * field, to two typed fields plus the root. bind looks both views up by id, btn_close first, and
 * throws a NullPointerException naming the first id not found, so a returned binding always holds
 * both views.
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

public final class AppActivityYoungModeCloseBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AlphaButton btnClose;

    @NonNull
    public final EditText etPwd;

    /**
     * Stores the three views as passed; bind supplies them only after checking each one.
     */
    public AppActivityYoungModeCloseBinding(@NonNull LinearLayout rootView,
            @NonNull AlphaButton btnClose, @NonNull EditText etPwd) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.etPwd = etPwd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppActivityYoungModeCloseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppActivityYoungModeCloseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_activity_young_mode_close, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppActivityYoungModeCloseBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id below.
        int id;
        // If both views are absent, only btn_close is reported, because the break happens before
        // et_pwd is looked up.
        missingId:
        {
            id = R.id.btn_close;
            AlphaButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.et_pwd;
            EditText etPwd = ViewBindings.findChildViewById(rootView, id);
            if (etPwd == null) {
                break missingId;
            }

            // The cast to LinearLayout relies on the layout's root type and throws
            // ClassCastException if it differs.
            return new AppActivityYoungModeCloseBinding((LinearLayout) rootView, btnClose, etPwd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message carries the resource name of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
