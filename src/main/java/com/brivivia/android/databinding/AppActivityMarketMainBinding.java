/*
 * Binds app_activity_market_main, where bind finds no descendants by id and only wraps the root
 * FrameLayout. Both fields end up pointing to the same FrameLayout object.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivivia.android.R;

public final class AppActivityMarketMainBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;
    /**
     * Refers to the same object as root, because bind passes the one cast view into both
     * constructor arguments.
     */
    @NonNull
    public final FrameLayout rootAlias;

    public AppActivityMarketMainBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootAlias) {
        this.root = root;
        this.rootAlias = rootAlias;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static AppActivityMarketMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppActivityMarketMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_activity_market_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppActivityMarketMainBinding bind(@NonNull View rootView) {
        // This explicit check yields a NullPointerException naming rootView. The @NonNull
        // annotation does not by itself stop a null from arriving at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a FrameLayout. No descendant
        // lookup follows, so this cast is the only check made on the tree.
        FrameLayout rootAlias = (FrameLayout) rootView;

        return new AppActivityMarketMainBinding((FrameLayout) rootView, rootAlias);
    }
}
