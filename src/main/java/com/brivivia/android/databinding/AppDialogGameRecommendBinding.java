/*
 * Binds the app_dialog_game_recommend layout, rooted in a FrameLayout, to thirteen typed child
 * fields: one checkbox, three images, three containers, one RecyclerView and five text views.
 * inflate creates the tree from the layout and delegates to bind. bind finds every child by id in
 * a fixed order and either builds the binding from all of them or throws naming the first id not
 * found. The fields are final and set once in the constructor, so a binding keeps referring to the
 * tree it was bound from.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppDialogGameRecommendBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CheckBox cbNoReminder;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGameIcon;

    @NonNull
    public final ImageView ivScore;

    @NonNull
    public final FrameLayout layoutContent;

    @NonNull
    public final LinearLayout layoutGameInfo;

    @NonNull
    public final RelativeLayout layoutNoReminder;

    @NonNull
    public final RecyclerView rvGiftBag;

    @NonNull
    public final TextView tvFileSize;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvNoReminder;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvType;

    /**
     * Takes views already resolved by bind. The parameter order must match the call in bind,
     * because several neighbours share a type, such as tvFileSize and tvGameName, and a swap would
     * still compile but bind the wrong widgets.
     */
    public AppDialogGameRecommendBinding(@NonNull FrameLayout rootView,
            @NonNull CheckBox cbNoReminder, @NonNull ImageView ivClose, @NonNull ImageView ivGameIcon,
            @NonNull ImageView ivScore, @NonNull FrameLayout layoutContent,
            @NonNull LinearLayout layoutGameInfo, @NonNull RelativeLayout layoutNoReminder,
            @NonNull RecyclerView rvGiftBag, @NonNull TextView tvFileSize,
            @NonNull TextView tvGameName, @NonNull TextView tvNoReminder,
            @NonNull TextView tvScore, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.cbNoReminder = cbNoReminder;
        this.ivClose = ivClose;
        this.ivGameIcon = ivGameIcon;
        this.ivScore = ivScore;
        this.layoutContent = layoutContent;
        this.layoutGameInfo = layoutGameInfo;
        this.layoutNoReminder = layoutNoReminder;
        this.rvGiftBag = rvGiftBag;
        this.tvFileSize = tvFileSize;
        this.tvGameName = tvGameName;
        this.tvNoReminder = tvNoReminder;
        this.tvScore = tvScore;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so root layout attributes that need one are not applied, and the
     * root stays detached until the caller adds it.
     */
    @NonNull
    public static AppDialogGameRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppDialogGameRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent but with attach false lets the parent generate the root's
        // layout params while leaving one explicit addView below.
        View root = inflater.inflate(R.layout.app_dialog_game_recommend, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppDialogGameRecommendBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are missing the error names the
            // earliest one; for example, a layout lacking both tv_score and tv_type reports
            // tv_score.
            id = R.id.cb_no_reminder;
            CheckBox cbNoReminder = ViewBindings.findChildViewById(rootView, id);
            if (cbNoReminder == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_game_icon;
            ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGameIcon == null) {
                break missingId;
            }

            id = R.id.iv_score;
            ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
            if (ivScore == null) {
                break missingId;
            }

            id = R.id.layout_content;
            // The generic lookup is cast to the declared type on assignment, so a view with this
            // id but of another class throws ClassCastException instead of breaking out.
            FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layout_game_info;
            LinearLayout layoutGameInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutGameInfo == null) {
                break missingId;
            }

            id = R.id.layout_no_reminder;
            RelativeLayout layoutNoReminder = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoReminder == null) {
                break missingId;
            }

            id = R.id.rv_gift_bag;
            RecyclerView rvGiftBag = ViewBindings.findChildViewById(rootView, id);
            if (rvGiftBag == null) {
                break missingId;
            }

            id = R.id.tv_file_size;
            TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
            if (tvFileSize == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_no_reminder;
            TextView tvNoReminder = ViewBindings.findChildViewById(rootView, id);
            if (tvNoReminder == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed; the root cast needs a FrameLayout
            // root.
            return new AppDialogGameRecommendBinding((FrameLayout) rootView, cbNoReminder, ivClose,
                    ivGameIcon, ivScore, layoutContent, layoutGameInfo, layoutNoReminder,
                    rvGiftBag, tvFileSize, tvGameName, tvNoReminder, tvScore, tvType);
        }
        // Reached only through a break, with id still holding the failed lookup; getResourceName
        // turns it into a package:type/entry name for the message, such as one ending in
        // id/cb_no_reminder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
