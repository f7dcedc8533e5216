/*
 * Gives typed access to the child views of the trial-task list item layout, so callers read fields
 * instead of searching by id. Either inflate overload builds the view tree from the layout
 * resource and passes its root to bind. bind looks up each required child in a fixed order and
 * returns a filled binding, or throws an exception naming the first id it could not find. The
 * binding only holds references set once in the constructor and keeps no other state.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * Every field is final and assigned only by the constructor, so a binding keeps pointing at the
 * views found when it was built.
 */
public final class AppItemTrialTaskListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    /**
     * bind passes the same cast root for both rootView and container, so these two fields refer to
     * one object.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final AlphaButton operate;

    @NonNull
    public final TextView suffixTag;

    @NonNull
    public final MarqueeTextView title;

    /**
     * Stores the references exactly as given, with no lookup or checks; bind is the path that
     * first verifies each child exists.
     */
    public AppItemTrialTaskListBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView icon, @NonNull ConstraintLayout container,
                                       @NonNull LinearLayout nameLayout, @NonNull TextView desc,
                                       @NonNull TextView endTime, @NonNull AlphaButton operate,
                                       @NonNull TextView suffixTag, @NonNull MarqueeTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.container = container;
        this.nameLayout = nameLayout;
        this.desc = desc;
        this.endTime = endTime;
        this.operate = operate;
        this.suffixTag = suffixTag;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppItemTrialTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root gets no layout params from a parent and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemTrialTaskListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for the
        // parent's type without adding the view; attaching is done by hand below, so the returned
        // root is the item itself and not the parent.
        View root = inflater.inflate(R.layout.app_item_trial_task_list, parent, false);
        // A true attachToParent requires a non-null parent, because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the exception comes after the root
        // was already added to the parent.
        return bind(root);
    }

    @NonNull
    public static AppItemTrialTaskListBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first missing child view.
        int id;
        // Each step stores its id before searching, so a break leaves id holding the lookup that
        // failed; for example, if iv_icon and ll_name are found but tv_desc is absent, id equals
        // R.id.tv_desc and the message names it.
        missingId:
        {
            id = R.id.iv_icon;
            // findChildViewById searches below the root, not the root itself; the target type
            // comes from the local variable, so a view of another class under this id throws
            // ClassCastException here instead of yielding null.
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The cast runs only after iv_icon was found, so a root that is not a ConstraintLayout
            // fails with ClassCastException at this point.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.ll_name;
            LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView endTime = ViewBindings.findChildViewById(rootView, id);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.tv_operate;
            AlphaButton operate = ViewBindings.findChildViewById(rootView, id);
            if (operate == null) {
                break missingId;
            }

            id = R.id.tv_suffix_tag;
            TextView suffixTag = ViewBindings.findChildViewById(rootView, id);
            if (suffixTag == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MarqueeTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // All seven lookups have succeeded here, so every field passed to the constructor is
            // non-null.
            return new AppItemTrialTaskListBinding((ConstraintLayout) rootView, icon, container,
                    nameLayout, desc, endTime, operate, suffixTag, title);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps bind's @NonNull result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
