/*
 * Gives typed access to the VIP comparison tab layout: a LinearLayout root with one plain text
 * view and two GradientTextView children. The inflate overloads build the tree from the layout
 * resource and pass its root to bind. bind casts the root, looks up the three children in a fixed
 * order, and either returns the binding or throws an exception naming the first missing id.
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
import com.brivivia.android.ui.widget.GradientTextView;

public final class AppItemVipComparisonTabBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * bind fills this field with the cast root, so it is the same object as rootView.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView equity;

    /**
     * normalVip and superVip must be GradientTextView in the layout; a plain TextView under either
     * id throws ClassCastException in bind.
     */
    @NonNull
    public final GradientTextView normalVip;

    @NonNull
    public final GradientTextView superVip;

    /**
     * Stores the references as given, with no checks; bind is the path that verifies each view.
     */
    public AppItemVipComparisonTabBinding(@NonNull LinearLayout rootView,
                                          @NonNull LinearLayout container, @NonNull TextView equity,
                                          @NonNull GradientTextView normalVip,
                                          @NonNull GradientTextView superVip) {
        this.rootView = rootView;
        this.container = container;
        this.equity = equity;
        this.normalVip = normalVip;
        this.superVip = superVip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppItemVipComparisonTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent gives the root no parent layout params and leaves it
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemVipComparisonTabBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent shapes layout params while attach stays false; the manual add below keeps
        // the tab root as the returned view.
        View root = inflater.inflate(R.layout.app_item_vip_comparison_tab, parent, false);
        // parent must be non-null when attachToParent is true, since it is dereferenced.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppItemVipComparisonTabBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing child view.
        int id;
        missingId:
        {
            // The cast comes before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException before any id is checked.
            LinearLayout container = (LinearLayout) rootView;

            // Order is tv_equity, tv_normal_vip, tv_super_vip; if the last two are absent, id
            // equals R.id.tv_normal_vip at the break, and only that id is reported.
            id = R.id.tv_equity;
            TextView equity = ViewBindings.findChildViewById(rootView, id);
            if (equity == null) {
                break missingId;
            }

            id = R.id.tv_normal_vip;
            GradientTextView normalVip = ViewBindings.findChildViewById(rootView, id);
            if (normalVip == null) {
                break missingId;
            }

            id = R.id.tv_super_vip;
            GradientTextView superVip = ViewBindings.findChildViewById(rootView, id);
            if (superVip == null) {
                break missingId;
            }

            return new AppItemVipComparisonTabBinding((LinearLayout) rootView, container, equity,
                    normalVip, superVip);
        }
        // The numeric id becomes its full resource name for the message; an id unknown to the
        // resources throws Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
