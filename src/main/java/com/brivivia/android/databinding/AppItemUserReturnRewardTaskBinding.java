/*
 * Gives typed access to the return-reward task item layout: a ConstraintLayout root plus four
 * required children. The inflate overloads build the tree from the layout resource and hand its
 * root to bind. bind casts the root, looks up the four children in a fixed order, and either
 * builds the binding or throws an exception naming the first missing id.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * Holds view references only; every field is final and assigned once.
 */
public final class AppItemUserReturnRewardTaskBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bind passes the root itself here, so container and rootView are the same object.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView desc;

    @NonNull
    public final AlphaButton operate;

    @NonNull
    public final TextView progress;

    @NonNull
    public final TextView title;

    /**
     * Stores the arguments without checking them; bind is the path that first makes sure each view
     * exists.
     */
    public AppItemUserReturnRewardTaskBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ConstraintLayout container, @NonNull TextView desc,
                                              @NonNull AlphaButton operate, @NonNull TextView progress,
                                              @NonNull TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.desc = desc;
        this.operate = operate;
        this.progress = progress;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppItemUserReturnRewardTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the item root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemUserReturnRewardTaskBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives layout params of the right type while attach stays false; the item
        // is added by hand below, so the result is the item root.
        View root = inflater.inflate(R.layout.app_item_user_return_reward_task, parent, false);
        // A true attachToParent needs a non-null parent, since it is dereferenced.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppItemUserReturnRewardTaskBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing child view.
        int id;
        missingId:
        {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any id is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // Order is tv_desc, tv_operate, tv_progress, tv_title; if only tv_title is absent, the
            // first three pass and id equals R.id.tv_title when the block is left.
            id = R.id.tv_desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.tv_operate;
            // The view under tv_operate has to be an AlphaButton, or the assignment throws
            // ClassCastException.
            AlphaButton operate = ViewBindings.findChildViewById(rootView, id);
            if (operate == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new AppItemUserReturnRewardTaskBinding((ConstraintLayout) rootView, container, desc,
                    operate, progress, title);
        }
        // The numeric id is turned into its full resource name; an id unknown to the resources
        // throws Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
