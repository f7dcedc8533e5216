/*
 * Binds one group member list item: a RelativeLayout root holding a rounded avatar, a second image
 * and its frame, two plain views, two row layouts and three text views. inflate turns
 * app_item_group_user_list into a view without letting the inflater attach it, adds it to the
 * parent only when asked, and passes it to bind. bind looks up ten children one after another. The
 * first absent child stops the search and is reported in a NullPointerException; otherwise all
 * views go to the constructor. Callers then set text and images through the final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AppItemGroupUserListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Declared as RoundedImageView from the roundedimageview library, so a view of another class
     * at iv_user_head makes bind throw ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final RoundedImageView userHead;
    /**
     * Filled from the iv_user_super_card id, so the field name does not match the id when
     * searching the layout.
     */
    @NonNull
    public final ImageView userRalnoRio;
    /**
     * line and lineTitle are declared as plain View, so any view class at those ids is accepted.
     */
    @NonNull
    public final View line;
    @NonNull
    public final View lineTitle;
    @NonNull
    public final LinearLayout roleTitleLayout;
    @NonNull
    public final LinearLayout userNameLayout;
    @NonNull
    public final RelativeLayout userImageLayout;
    /**
     * R.id#tv_role_name
     */
    @NonNull
    public final TextView roleName;
    @NonNull
    public final TextView roleTitle;
    @NonNull
    public final TextView userName;

    /**
     * Assigns the references without checks; bind is the path that supplies views found below one
     * root.
     */
    public AppItemGroupUserListBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull RoundedImageView userHead,
            @NonNull ImageView userRalnoRio,
            @NonNull View line,
            @NonNull View lineTitle,
            @NonNull LinearLayout roleTitleLayout,
            @NonNull LinearLayout userNameLayout,
            @NonNull RelativeLayout userImageLayout,
            @NonNull TextView roleName,
            @NonNull TextView roleTitle,
            @NonNull TextView userName
    ) {
        this.rootLayout = rootLayout;
        this.userHead = userHead;
        this.userRalnoRio = userRalnoRio;
        this.line = line;
        this.lineTitle = lineTitle;
        this.roleTitleLayout = roleTitleLayout;
        this.userNameLayout = userNameLayout;
        this.userImageLayout = userImageLayout;
        this.roleName = roleName;
        this.roleTitle = roleTitle;
        this.userName = userName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same object that bind cast from the inflated view.
        return rootLayout;
    }

    @NonNull
    public static AppItemGroupUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemGroupUserListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // parent supplies the root's LayoutParams; false stops the inflater from attaching, and
        // the branch below does that, needing a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.app_item_group_user_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppItemGroupUserListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // Check order is iv_user_head, iv_user_super_card, line, line_title, ll_role_title,
        // ll_user_name, rl_user_img, tv_role_name, tv_role_title, tv_user_name; if both line and
        // tv_user_name are missing, only line is reported.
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

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line_title;
            View lineTitle = ViewBindings.findChildViewById(rootView, id);
            if (lineTitle == null) {
                break missingId;
            }

            id = R.id.ll_role_title;
            LinearLayout roleTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (roleTitleLayout == null) {
                break missingId;
            }

            id = R.id.ll_user_name;
            LinearLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (userNameLayout == null) {
                break missingId;
            }

            id = R.id.rl_user_img;
            RelativeLayout userImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (userImageLayout == null) {
                break missingId;
            }

            id = R.id.tv_role_name;
            TextView roleName = ViewBindings.findChildViewById(rootView, id);
            if (roleName == null) {
                break missingId;
            }

            id = R.id.tv_role_title;
            TextView roleTitle = ViewBindings.findChildViewById(rootView, id);
            if (roleTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned a view; the cast needs the root to be a
            // RelativeLayout.
            return new AppItemGroupUserListBinding((RelativeLayout) rootView, userHead, userRalnoRio,
                    line, lineTitle, roleTitleLayout, userNameLayout, userImageLayout, roleName,
                    roleTitle, userName);
        }
        // getResourceName gives the full name, so a missing rl_user_img produces a message ending
        // in ":id/rl_user_img".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
