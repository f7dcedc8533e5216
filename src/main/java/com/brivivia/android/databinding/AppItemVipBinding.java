/*
 * Gives typed access to the VIP item layout: a LinearLayout root with two required text views. The
 * inflate overloads build the tree from the layout resource and pass its root to bind, which finds
 * both children and either returns the binding or throws an exception naming the missing id.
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

public final class AppItemVipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView level;

    @NonNull
    public final TextView payMoney;

    /**
     * Stores the three references as given; bind is the path that first checks both children
     * exist.
     */
    public AppItemVipBinding(@NonNull LinearLayout rootView, @NonNull TextView level,
                             @NonNull TextView payMoney) {
        this.rootView = rootView;
        this.level = level;
        this.payMoney = payMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppItemVipBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without parent layout params and detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemVipBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is done by hand below, so the item
        // root is returned.
        View root = inflater.inflate(R.layout.app_item_vip, parent, false);
        // A true attachToParent requires a non-null parent, which is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppItemVipBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing child view.
        int id;
        missingId:
        {
            // tv_level is checked first, so if both children are absent the message names
            // tv_level.
            id = R.id.tv_level;
            TextView level = ViewBindings.findChildViewById(rootView, id);
            if (level == null) {
                break missingId;
            }

            id = R.id.tv_pay_money;
            TextView payMoney = ViewBindings.findChildViewById(rootView, id);
            if (payMoney == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both lookups succeed; a root of another
            // type throws ClassCastException here.
            return new AppItemVipBinding((LinearLayout) rootView, level, payMoney);
        }
        // Turns the numeric id into its full resource name; an unknown id throws
        // Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
