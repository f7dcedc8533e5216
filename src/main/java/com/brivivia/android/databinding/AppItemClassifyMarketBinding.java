/*
 * Holds the app_item_classify_market layout: a LinearLayout root with one required TextView, which
 * bind finds by id and hands to the constructor, throwing if it is absent.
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

public final class AppItemClassifyMarketBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvClassifyName;

    public AppItemClassifyMarketBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClassifyName) {
        this.rootView = rootView;
        this.tvClassifyName = tvClassifyName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AppItemClassifyMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemClassifyMarketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params; attachment is done by addView
        // afterwards and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.app_item_classify_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppItemClassifyMarketBinding bind(@NonNull View rootView) {
        // R.id.tv_classify_name is one constant shared by every layout that declares this id. So
        // this looks up the same id as the classify binding, but only within this layout's tree.
        int id = R.id.tv_classify_name;
        TextView tvClassifyName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvClassifyName != null) {
            // The root must be a LinearLayout for this cast to succeed.
            return new AppItemClassifyMarketBinding((LinearLayout) rootView, tvClassifyName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
