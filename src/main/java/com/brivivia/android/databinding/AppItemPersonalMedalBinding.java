/*
 * Wraps app_item_personal_medal, whose root is itself the only view, an ImageView. bind casts that
 * root and stores it as both rootView and ivMedal, so the two fields always refer to the same
 * object.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivivia.android.R;

public final class AppItemPersonalMedalBinding implements ViewBinding {

    @NonNull
    public final ImageView rootView;

    @NonNull
    public final ImageView ivMedal;

    public AppItemPersonalMedalBinding(@NonNull ImageView rootView,
            @NonNull ImageView ivMedal) {
        this.rootView = rootView;
        this.ivMedal = ivMedal;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static AppItemPersonalMedalBinding bind(@NonNull View rootView) {
        // There are no child lookups and so no missing-id path; this check gives a null root a
        // NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // If the layout's root is not an ImageView, this cast throws a ClassCastException.
        ImageView ivMedal = (ImageView) rootView;

        return new AppItemPersonalMedalBinding(ivMedal, ivMedal);
    }

    @NonNull
    public static AppItemPersonalMedalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemPersonalMedalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the call return the ImageView root itself.
        View root = inflater.inflate(R.layout.app_item_personal_medal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
