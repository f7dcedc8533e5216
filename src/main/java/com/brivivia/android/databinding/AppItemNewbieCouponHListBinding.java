/*
 * Holds typed references to the three text views of the app_item_newbie_coupon_h_list layout,
 * under a RelativeLayout root. The inflate overloads build the layout and pass its root to bind,
 * which finds each child by id and throws naming the first one that is missing.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemNewbieCouponHListBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final TextView tvValue;

    public AppItemNewbieCouponHListBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvCoin, @NonNull TextView tvLimit,
            @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvCoin = tvCoin;
        this.tvLimit = tvLimit;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppItemNewbieCouponHListBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the first missing view id.
        int id;
        missingId: {
            id = R.id.ppx_tv_coin;
            TextView ppxTvCoin = ViewBindings.findChildViewById(rootView, id);
            if (ppxTvCoin == null) {
                break missingId;
            }

            id = R.id.ppx_tv_limit;
            TextView ppxTvLimit = ViewBindings.findChildViewById(rootView, id);
            if (ppxTvLimit == null) {
                break missingId;
            }

            id = R.id.ppx_tv_value;
            TextView ppxTvValue = ViewBindings.findChildViewById(rootView, id);
            if (ppxTvValue == null) {
                break missingId;
            }

            // The arguments are positional and all three are TextViews, so swapping two would
            // still compile but wire the fields to the wrong views.
            return new AppItemNewbieCouponHListBinding((RelativeLayout) rootView, ppxTvCoin,
                    ppxTvLimit, ppxTvValue);
        }
        // getResourceName turns the numeric id into its full name; if only the limit view is
        // absent, the message ends in id/ppx_tv_limit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AppItemNewbieCouponHListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemNewbieCouponHListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets bind receive the layout's own root; with attachToParent
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.app_item_newbie_coupon_h_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
