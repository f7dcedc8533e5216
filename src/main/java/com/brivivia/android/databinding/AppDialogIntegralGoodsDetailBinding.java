/*
 * Binds the app_dialog_integral_goods_detail layout, rooted in a RelativeLayout, to fourteen typed
 * child fields: two images, three containers, seven text views, one AlphaButton and one plain
 * View. inflate produces the tree and delegates to bind. bind looks up all fourteen ids in field
 * order and constructs the binding only when every lookup succeeds. The first absent id ends the
 * search and is reported by resource name in a NullPointerException. All fields are final, so the
 * object is a fixed set of references into the bound tree.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppDialogIntegralGoodsDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout layoutTimer;

    @NonNull
    public final ConstraintLayout layoutVoucher;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView tvDialogTimer;

    /**
     * Despite the tv prefix, this field is typed AlphaButton, and bind casts the view with id
     * tv_exchange to that type.
     */
    @NonNull
    public final AlphaButton tvExchange;

    @NonNull
    public final TextView tvIntegrals;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVoucherDesc;

    @NonNull
    public final TextView tvVoucherNum;

    /**
     * Typed as plain View, so bind accepts any view class under id view3 without a cast failure.
     */
    @NonNull
    public final View view3;

    /**
     * Parameter order must match the call in bind. Many parameters are TextView, so two swapped
     * text views would compile and bind the wrong widgets.
     */
    public AppDialogIntegralGoodsDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivDelete, @NonNull ImageView ivIcon,
            @NonNull LinearLayout layoutTimer, @NonNull ConstraintLayout layoutVoucher,
            @NonNull LinearLayout linearLayout2, @NonNull TextView tvDialogTimer,
            @NonNull AlphaButton tvExchange, @NonNull TextView tvIntegrals,
            @NonNull TextView tvIntro, @NonNull TextView tvTips, @NonNull TextView tvTitle,
            @NonNull TextView tvVoucherDesc, @NonNull TextView tvVoucherNum,
            @NonNull View view3) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivIcon = ivIcon;
        this.layoutTimer = layoutTimer;
        this.layoutVoucher = layoutVoucher;
        this.linearLayout2 = linearLayout2;
        this.tvDialogTimer = tvDialogTimer;
        this.tvExchange = tvExchange;
        this.tvIntegrals = tvIntegrals;
        this.tvIntro = tvIntro;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.tvVoucherDesc = tvVoucherDesc;
        this.tvVoucherNum = tvVoucherNum;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppDialogIntegralGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, root layout attributes that need one are not applied, so the container
        // the caller later adds it to decides its size.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppDialogIntegralGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only for layout params and attaching afterwards keeps the return value as
        // the layout root that bind expects.
        View root = inflater.inflate(R.layout.app_dialog_integral_goods_detail, parent, false);
        // If attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppDialogIntegralGoodsDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            // The lookups follow field order; for example, when both iv_icon and view3 are absent,
            // the error names iv_icon and view3 is never searched.
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.layout_timer;
            LinearLayout layoutTimer = ViewBindings.findChildViewById(rootView, id);
            if (layoutTimer == null) {
                break missingId;
            }

            id = R.id.layout_voucher;
            // ConstraintLayout here is the androidx class, so the view under layout_voucher must
            // be that class for this cast to hold.
            ConstraintLayout layoutVoucher = ViewBindings.findChildViewById(rootView, id);
            if (layoutVoucher == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.tv_dialog_timer;
            TextView tvDialogTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTimer == null) {
                break missingId;
            }

            id = R.id.tv_exchange;
            // Assigning to AlphaButton casts the found view; a view of another class under
            // tv_exchange throws ClassCastException rather than taking the missing-id path.
            AlphaButton tvExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvExchange == null) {
                break missingId;
            }

            id = R.id.tv_integrals;
            TextView tvIntegrals = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegrals == null) {
                break missingId;
            }

            id = R.id.tv_intro;
            TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvIntro == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_voucher_desc;
            TextView tvVoucherDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherDesc == null) {
                break missingId;
            }

            id = R.id.tv_voucher_num;
            TextView tvVoucherNum = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherNum == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups return non-null; the root cast requires a
            // RelativeLayout.
            return new AppDialogIntegralGoodsDetailBinding((RelativeLayout) rootView, ivDelete,
                    ivIcon, layoutTimer, layoutVoucher, linearLayout2, tvDialogTimer, tvExchange,
                    tvIntegrals, tvIntro, tvTips, tvTitle, tvVoucherDesc, tvVoucherNum, view3);
        }
        // When control breaks out to here, id holds the failed lookup; getResourceName gives a
        // package:type/entry string, such as one ending in id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
