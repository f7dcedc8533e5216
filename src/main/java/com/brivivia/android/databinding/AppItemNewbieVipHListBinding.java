/*
 * Wraps the app_item_newbie_vip_h_list layout, whose only bound view is its RelativeLayout root.
 * bind therefore does no child lookups and just checks and casts the root.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivivia.android.R;

public final class AppItemNewbieVipHListBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    public AppItemNewbieVipHListBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppItemNewbieVipHListBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-id path; this check makes a null root throw a
        // NullPointerException naming rootView rather than yield a binding around null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AppItemNewbieVipHListBinding((RelativeLayout) rootView);
    }

    @NonNull
    public static AppItemNewbieVipHListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemNewbieVipHListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root itself.
        View root = inflater.inflate(R.layout.app_item_newbie_vip_h_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
