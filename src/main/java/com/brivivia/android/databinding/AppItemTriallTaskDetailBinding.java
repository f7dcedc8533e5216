/*
 * Gives typed access to the four child views of the trial-task detail item layout. The inflate
 * overloads build the tree from the layout resource and hand its root to bind. bind checks four
 * ids in a fixed order and either builds the binding or throws an exception naming the first id
 * not found. Fields are final and set only through the constructor.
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
 * The binding holds view references only; all five fields are assigned once in the constructor.
 */
public final class AppItemTriallTaskDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView desc;

    @NonNull
    public final AlphaButton operate;

    @NonNull
    public final TextView progress;

    @NonNull
    public final TextView title;

    /**
     * Stores the given views without checks; bind is the path that ensures none is missing.
     */
    public AppItemTriallTaskDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
                                          @NonNull AlphaButton operate, @NonNull TextView progress,
                                          @NonNull TextView title) {
        this.rootView = rootView;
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
    public static AppItemTriallTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root receives no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemTriallTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params match its type; attach is false here and
        // adding happens below, so the result stays the item root.
        View root = inflater.inflate(R.layout.app_item_triall_task_detail, parent, false);
        // If attachToParent is true, parent must be non-null since it is dereferenced.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppItemTriallTaskDetailBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing child view.
        int id;
        // Lookups run tv_desc, tv_operate, tv_progress, tv_title; if both tv_progress and tv_title
        // are absent, the break at tv_progress leaves id equal to R.id.tv_progress, and that is
        // the id reported.
        missingId:
        {
            id = R.id.tv_desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.tv_operate;
            // The view under tv_operate has to be an AlphaButton; another class throws
            // ClassCastException on assignment rather than reaching the null check.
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

            // The root is cast only after all four children were found, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new AppItemTriallTaskDetailBinding((ConstraintLayout) rootView, desc, operate,
                    progress, title);
        }
        // The numeric id becomes its full resource name for the message; an id unknown to the
        // resources throws Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
