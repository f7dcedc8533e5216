/*
 * Binds the rank class-picker dialog layout: a LinearLayout root with a close ImageView and a
 * GameClassHView. The fields and the constructor are public, so a binding can also be built
 * directly from views. bind checks close_view first and class_view second. It throws at once when
 * either is missing rather than breaking out of a labeled block.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui2.home.widget.GameClassHView;

/**
 * Binding for R.layout.app_dialog_main_rank_game_class: the rank page's bottom class picker, a close button over the class list.
 */
public final class AppDialogMainRankGameClassBinding implements ViewBinding {
    /**
     * Public like the child fields, so callers can use rootView directly as well as through
     * getRoot.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final GameClassHView classView;

    public AppDialogMainRankGameClassBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeView, @NonNull GameClassHView classView) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.classView = classView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AppDialogMainRankGameClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppDialogMainRankGameClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. The root joins parent only through the addView below, which
        // needs parent non-null.
        View root = inflater.inflate(R.layout.app_dialog_main_rank_game_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppDialogMainRankGameClassBinding bind(@NonNull View rootView) {
        // Each failed lookup throws inline with the ID just tried, so the message always names the
        // first missing view in this order.
        int id = R.id.close_view;
        ImageView closeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (closeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.class_view;
        GameClassHView classView = (GameClassHView) ViewBindings.findChildViewById(rootView, id);
        if (classView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast requires the root to be a LinearLayout. Both children have already been checked
        // non-null.
        return new AppDialogMainRankGameClassBinding((LinearLayout) rootView, closeView, classView);
    }
}
