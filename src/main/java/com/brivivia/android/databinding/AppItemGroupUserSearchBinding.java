/*
 * Binds one member search result item: a RelativeLayout root with a rounded avatar, a second
 * image, the frame around them, and text views for content, date-time and user name. inflate
 * creates the view from app_item_group_user_search, attaches it only when asked, and calls bind.
 * bind finds the six children in order and either builds the binding or throws an exception with
 * the first missing id. It looks up several of the same ids as the user list item: iv_user_head,
 * iv_user_super_card, rl_user_img and tv_user_name.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class AppItemGroupUserSearchBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Declared as RoundedImageView, so a different view class at iv_user_head fails with
     * ClassCastException, not the missing-view error.
     */
    @NonNull
    public final RoundedImageView userHead;
    /**
     * Bound from iv_user_super_card, the same id the user list item uses for its field of this
     * name.
     */
    @NonNull
    public final ImageView userRalnoRio;
    @NonNull
    public final RelativeLayout userImageLayout;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView datetime;
    /**
     * R.id#tv_user_name
     */
    @NonNull
    public final TextView userName;

    /**
     * Stores the references only; bind supplies views found below one root.
     */
    public AppItemGroupUserSearchBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull RoundedImageView userHead,
            @NonNull ImageView userRalnoRio,
            @NonNull RelativeLayout userImageLayout,
            @NonNull TextView content,
            @NonNull TextView datetime,
            @NonNull TextView userName
    ) {
        this.rootLayout = rootLayout;
        this.userHead = userHead;
        this.userRalnoRio = userRalnoRio;
        this.userImageLayout = userImageLayout;
        this.content = content;
        this.datetime = datetime;
        this.userName = userName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AppItemGroupUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemGroupUserSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // parent is used only for LayoutParams; the branch below does the attaching and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.app_item_group_user_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppItemGroupUserSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // A pass with no break returns from inside the block, so the lines after it run only after
        // a break, with id holding the id of the failed lookup.
        missingId: {
            id = R.id.iv_user_head;
            RoundedImageView userHead = ViewBindings.findChildViewById(rootView, id);
            if (userHead == null) {
                break missingId;
            }

            id = R.id.iv_user_super_card;
            ImageView userRalnoRio = ViewBindings.findChildViewById(rootView, id);
            if (userRalnoRio == null) {
                break missingId;
            }

            id = R.id.rl_user_img;
            RelativeLayout userImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (userImageLayout == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tv_datetime;
            TextView datetime = ViewBindings.findChildViewById(rootView, id);
            if (datetime == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // The cast needs the inflated root to be a RelativeLayout.
            return new AppItemGroupUserSearchBinding((RelativeLayout) rootView, userHead,
                    userRalnoRio, userImageLayout, content, datetime, userName);
        }
        // For example, a missing tv_datetime gives "Missing required view with ID: " followed by a
        // name ending in ":id/tv_datetime".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
