/*
 * Holds the views of one report list item: a RelativeLayout root with a selector image and a name
 * text. inflate builds the view from app_item_group_report without letting the inflater attach it,
 * adds it to the parent only when asked, and then passes it to bind. bind finds both children, or
 * throws an exception with the resource name of the first one that is missing.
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

public final class AppItemGroupReportBinding implements ViewBinding {
    /**
     * The same object getRoot returns; bind casts the view it is given, so that view must be a
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView selectorImage;
    @NonNull
    public final TextView nameText;

    public AppItemGroupReportBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull ImageView selectorImage,
            @NonNull TextView nameText
    ) {
        this.rootLayout = rootLayout;
        this.selectorImage = selectorImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AppItemGroupReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemGroupReportBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies the root's LayoutParams here; the branch below does the attaching
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.app_item_group_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppItemGroupReportBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // Lookups run iv_selecter first and tv_name second, so if both are absent, the error names
        // only iv_selecter.
        missingId: {
            id = R.id.iv_selecter;
            ImageView selectorImage = ViewBindings.findChildViewById(rootView, id);
            if (selectorImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The cast needs the inflated root to be a RelativeLayout.
            return new AppItemGroupReportBinding((RelativeLayout) rootView, selectorImage, nameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
