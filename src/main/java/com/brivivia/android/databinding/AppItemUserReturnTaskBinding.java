/*
 * Gives typed access to the return-task item layout: a ConstraintLayout root and four required
 * children. The inflate overloads create the view tree from the layout resource and pass its root
 * to bind. bind casts the root, searches for each child id in turn, and either returns the binding
 * or throws an exception naming the first id it could not find.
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
 * Only view references are kept, each final and set once in the constructor.
 */
public final class AppItemUserReturnTaskBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Set from the cast root in bind, so this field and rootView refer to one object.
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
     * No lookups or checks happen here; bind is the path that verifies the four children exist.
     */
    public AppItemUserReturnTaskBinding(@NonNull ConstraintLayout rootView,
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
    public static AppItemUserReturnTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemUserReturnTaskBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only to shape layout params; attaching is done by hand below, so the
        // return value is the item root.
        View root = inflater.inflate(R.layout.app_item_user_return_task, parent, false);
        // parent must be non-null when attachToParent is true, because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppItemUserReturnTaskBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing child view.
        int id;
        missingId:
        {
            // The root is cast before any lookup, so a root of another type fails with
            // ClassCastException before any child is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // If tv_desc is absent, the break happens right away with id equal to R.id.tv_desc,
            // and no later child is looked up.
            id = R.id.tv_desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.tv_operate;
            // A non-AlphaButton view under tv_operate throws ClassCastException on assignment
            // instead of reaching the null check.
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

            return new AppItemUserReturnTaskBinding((ConstraintLayout) rootView, container, desc,
                    operate, progress, title);
        }
        // Converts the numeric id into its full resource name; an id unknown to the resources
        // throws Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
