/*
 * Binds the welfare tips layout, a RelativeLayout root with two images and two text views, to
 * typed fields. inflate loads the layout and passes its root to bind, which finds the four views
 * by id in order and throws naming the first id it cannot find, so a returned binding always holds
 * all four.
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

public final class AppActivityWelfareTipsBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivWelfareBg;

    @NonNull
    public final TextView tvOperate;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the views as given; bind is what ensures none of them is null.
     */
    public AppActivityWelfareTipsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivDelete, @NonNull ImageView ivWelfareBg,
            @NonNull TextView tvOperate, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivWelfareBg = ivWelfareBg;
        this.tvOperate = tvOperate;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppActivityWelfareTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root has no parent layout params and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppActivityWelfareTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_activity_welfare_tips, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppActivityWelfareTipsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id below.
        int id;
        // If tv_operate is missing, ivDelete and ivWelfareBg are found, id stays R.id.tv_operate
        // at the break, and the exception names tv_operate. tv_title is then never looked up.
        missingId:
        {
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_welfare_bg;
            ImageView ivWelfareBg = ViewBindings.findChildViewById(rootView, id);
            if (ivWelfareBg == null) {
                break missingId;
            }

            id = R.id.tv_operate;
            TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
            if (tvOperate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to RelativeLayout holds only if the layout's root element is one. Otherwise
            // this line throws ClassCastException.
            return new AppActivityWelfareTipsBinding((RelativeLayout) rootView, ivDelete,
                    ivWelfareBg, tvOperate, tvTitle);
        }
        // The message uses the resource name of id, which is the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
