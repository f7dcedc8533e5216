/*
 * Holds typed references to an icon and two text views in the app_item_personal_module_new layout,
 * under a RelativeLayout root. The inflate overloads build the layout and pass its root to bind.
 * bind finds each child by id in a fixed order and throws naming the first one that is missing.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemPersonalModuleNewBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTipsTag;

    @NonNull
    public final TextView tvTitle;

    public AppItemPersonalModuleNewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivIcon, @NonNull TextView tvTipsTag,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTipsTag = tvTipsTag;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppItemPersonalModuleNewBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the first missing view id.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_tips_tag;
            TextView tvTipsTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTipsTag == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // tvTipsTag and tvTitle are both TextViews passed by position, so swapping them would
            // compile but bind each field to the other view.
            return new AppItemPersonalModuleNewBinding((RelativeLayout) rootView, ivIcon, tvTipsTag,
                    tvTitle);
        }
        // getResourceName turns the numeric id into its full name, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AppItemPersonalModuleNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent to take layout parameters from, and the root
        // is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemPersonalModuleNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root itself; when attachToParent is true, parent
        // must not be null.
        View root = inflater.inflate(R.layout.app_item_personal_module_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
