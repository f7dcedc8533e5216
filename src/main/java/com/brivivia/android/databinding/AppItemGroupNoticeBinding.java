/*
 * Wraps one inflated notice list item and exposes its eleven views as final fields, so callers
 * update the item through these references instead of searching by id. The one-argument inflate
 * delegates to the three-argument inflate, which builds the view from app_item_group_notice
 * without letting the inflater attach it, adds it to the parent only on request, and passes it to
 * bind. bind looks up the ten required children in a fixed order. It either returns a filled
 * binding or throws an exception naming the first id it could not find. The binding keeps no state
 * beyond these references, which belong to the one view tree they were found in.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.ExpandTextView;

public final class AppItemGroupNoticeBinding implements ViewBinding {
    /**
     * Root of the item and the object getRoot returns; bind fills it by casting the view it is
     * given, so that view must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView jumpButton;
    @NonNull
    public final LinearLayout checkFullNoticeLayout;
    @NonNull
    public final RelativeLayout timeLayout;
    @NonNull
    public final LinearLayout titleLayout;
    /**
     * R.id#tv_check_full_notice
     */
    @NonNull
    public final TextView checkFullNotice;
    /**
     * Declared as the app's ExpandTextView, so if tv_content holds a view of another class, bind
     * throws ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final ExpandTextView content;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView top;
    /**
     * Declared as a plain View, so any view class at view_unread is accepted.
     */
    @NonNull
    public final View unreadView;

    /**
     * Stores the references without checking that they share one tree; bind passes children it
     * found below the same root.
     */
    public AppItemGroupNoticeBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView jumpButton,
            @NonNull LinearLayout checkFullNoticeLayout,
            @NonNull RelativeLayout timeLayout,
            @NonNull LinearLayout titleLayout,
            @NonNull TextView checkFullNotice,
            @NonNull ExpandTextView content,
            @NonNull TextView time,
            @NonNull TextView title,
            @NonNull TextView top,
            @NonNull View unreadView
    ) {
        this.rootLayout = rootLayout;
        this.jumpButton = jumpButton;
        this.checkFullNoticeLayout = checkFullNoticeLayout;
        this.timeLayout = timeLayout;
        this.titleLayout = titleLayout;
        this.checkFullNotice = checkFullNotice;
        this.content = content;
        this.time = time;
        this.title = title;
        this.top = top;
        this.unreadView = unreadView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored root, so the item view and rootLayout are the same object.
        return rootLayout;
    }

    @NonNull
    public static AppItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build LayoutParams for the root from, and
        // the caller must attach the returned view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // parent, when given, only supplies LayoutParams for the root; passing false keeps the
        // inflater from adding the view, which is left to the branch below.
        View root = inflater.inflate(R.layout.app_item_group_notice, parent, false);
        // When attachToParent is true, parent must be non-null; the one-argument inflate passes
        // false, so its null parent is never used here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppItemGroupNoticeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // Each lookup sets id before searching, so after a break id holds the id whose lookup
        // returned null; a pass with no break returns from inside the block and never reaches the
        // code after it.
        missingId: {
            id = R.id.btn_jump_act;
            // findChildViewById searches the views below rootView and returns null if none carries
            // the id.
            TextView jumpButton = ViewBindings.findChildViewById(rootView, id);
            if (jumpButton == null) {
                break missingId;
            }

            id = R.id.ll_check_full_notice;
            LinearLayout checkFullNoticeLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkFullNoticeLayout == null) {
                break missingId;
            }

            id = R.id.ll_time;
            RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeLayout == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tv_check_full_notice;
            TextView checkFullNotice = ViewBindings.findChildViewById(rootView, id);
            if (checkFullNotice == null) {
                break missingId;
            }

            id = R.id.tv_content;
            ExpandTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_top;
            TextView top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.view_unread;
            View unreadView = ViewBindings.findChildViewById(rootView, id);
            if (unreadView == null) {
                break missingId;
            }

            // Reached only after all ten lookups found a view; the cast needs the root to be a
            // LinearLayout.
            return new AppItemGroupNoticeBinding((LinearLayout) rootView, jumpButton,
                    checkFullNoticeLayout, timeLayout, titleLayout, checkFullNotice, content, time,
                    title, top, unreadView);
        }
        // Turns the numeric id into its full resource name: for a missing tv_time, the message is
        // "Missing required view with ID: " followed by a name ending in ":id/tv_time".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
