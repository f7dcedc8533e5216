/*
 * Binds the app_dialog_game_video_comment layout, rooted in a LinearLayout, to an AlphaImageView,
 * an AlphaLinearLaoyut and a title text view. inflate creates the tree and calls bind. bind
 * resolves the three children by id in field order and either constructs the binding or throws
 * with the resource name of the first one not found. getRoot returns the LinearLayout for the
 * caller to place.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

public final class AppDialogGameVideoCommentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AlphaImageView ivTitleClose;

    @NonNull
    public final AlphaLinearLaoyut layoutComment;

    @NonNull
    public final TextView tvTitlebarName;

    public AppDialogGameVideoCommentBinding(@NonNull LinearLayout rootView,
            @NonNull AlphaImageView ivTitleClose, @NonNull AlphaLinearLaoyut layoutComment,
            @NonNull TextView tvTitlebarName) {
        this.rootView = rootView;
        this.ivTitleClose = ivTitleClose;
        this.layoutComment = layoutComment;
        this.tvTitlebarName = tvTitlebarName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so root layout attributes that depend on one are not applied until the
     * caller adds the view somewhere.
     */
    @NonNull
    public static AppDialogGameVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppDialogGameVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards lets bind receive the layout's own
        // root; with attach true the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.app_dialog_game_video_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppDialogGameVideoCommentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.iv_title_close;
            // The assignment casts the found view to AlphaImageView; a view with this id but of
            // another class throws ClassCastException rather than reaching the missing-id path.
            AlphaImageView ivTitleClose = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleClose == null) {
                break missingId;
            }

            id = R.id.layout_comment;
            AlphaLinearLaoyut layoutComment = ViewBindings.findChildViewById(rootView, id);
            if (layoutComment == null) {
                break missingId;
            }

            id = R.id.tv_titlebar_name;
            TextView tvTitlebarName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlebarName == null) {
                break missingId;
            }

            // Reached only after all three lookups return non-null; the cast requires a
            // LinearLayout root.
            return new AppDialogGameVideoCommentBinding((LinearLayout) rootView, ivTitleClose,
                    layoutComment, tvTitlebarName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
