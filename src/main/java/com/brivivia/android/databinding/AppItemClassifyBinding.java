/*
 * Binds the app_item_classify layout, whose LinearLayout root holds one required TextView; inflate
 * builds the tree, and bind finds that view by id and throws if it is absent.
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

public final class AppItemClassifyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvClassifyName;

    public AppItemClassifyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClassifyName) {
        this.rootView = rootView;
        this.tvClassifyName = tvClassifyName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AppItemClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root; attaching happens through addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.app_item_classify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppItemClassifyBinding bind(@NonNull View rootView) {
        int id = R.id.tv_classify_name;
        // The cast throws ClassCastException if the view with this id is not a TextView; on
        // success, bind also casts the root to LinearLayout.
        TextView tvClassifyName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvClassifyName != null) {
            return new AppItemClassifyBinding((LinearLayout) rootView, tvClassifyName);
        }
        // Only reached when tv_classify_name is missing, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
