/*
 * Binds the app_dialog_group_chat_date_picker layout, rooted in a LinearLayout, to two text views
 * and three PickerView instances found by the ids app_tv_cancel, app_tv_confirm, day_pv, month_pv
 * and year_pv. inflate produces the tree and delegates to bind. bind checks the ids in that order
 * and returns a binding only when all five are present; otherwise it throws with the name of the
 * first absent id. Fields are final and assigned once, so a binding stays tied to the tree it was
 * made from.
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
import com.brivivia.android.ui.widget.PickerView;

public final class AppDialogGroupChatDatePickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView appTvCancel;

    @NonNull
    public final TextView appTvConfirm;

    @NonNull
    public final PickerView dayPv;

    @NonNull
    public final PickerView monthPv;

    @NonNull
    public final PickerView yearPv;

    /**
     * The three PickerView parameters share a type, so passing them in another order compiles but
     * binds the wrong views; bind passes them in day, month, year order.
     */
    public AppDialogGroupChatDatePickerBinding(@NonNull LinearLayout rootView,
            @NonNull TextView appTvCancel, @NonNull TextView appTvConfirm,
            @NonNull PickerView dayPv, @NonNull PickerView monthPv, @NonNull PickerView yearPv) {
        this.rootView = rootView;
        this.appTvCancel = appTvCancel;
        this.appTvConfirm = appTvConfirm;
        this.dayPv = dayPv;
        this.monthPv = monthPv;
        this.yearPv = yearPv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppDialogGroupChatDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppDialogGroupChatDatePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params for the root; attaching is done by addView, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.app_dialog_group_chat_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppDialogGroupChatDatePickerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.app_tv_cancel;
            TextView appTvCancel = ViewBindings.findChildViewById(rootView, id);
            if (appTvCancel == null) {
                break missingId;
            }

            id = R.id.app_tv_confirm;
            TextView appTvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (appTvConfirm == null) {
                break missingId;
            }

            // The three pickers are looked up after both text views, so a layout missing both
            // day_pv and app_tv_confirm reports app_tv_confirm.
            id = R.id.day_pv;
            PickerView dayPv = ViewBindings.findChildViewById(rootView, id);
            if (dayPv == null) {
                break missingId;
            }

            id = R.id.month_pv;
            PickerView monthPv = ViewBindings.findChildViewById(rootView, id);
            if (monthPv == null) {
                break missingId;
            }

            id = R.id.year_pv;
            PickerView yearPv = ViewBindings.findChildViewById(rootView, id);
            if (yearPv == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other root type fails with
            // ClassCastException.
            return new AppDialogGroupChatDatePickerBinding((LinearLayout) rootView, appTvCancel,
                    appTvConfirm, dayPv, monthPv, yearPv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
