/*
 * Gives the dialog built from R.layout.app_dialog_main_weldadex_game_class typed access to its two
 * GameClassHView lists and its confirm and cancel TextViews, so callers don't repeat view lookups.
 * inflate builds the view tree and hands it to bind. bind finds each required child in a fixed
 * order, throws on the first one that is absent, and otherwise passes all five views to the
 * constructor.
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
import com.brivivia.android.ui2.home.widget.GameClassHView;

/**
 * Binding for R.layout.app_dialog_main_weldadex_game_class: two class lists with cancel and confirm buttons.
 */
public final class AppDialogMainWeldadexGameClassBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final GameClassHView firstClassView;
    @NonNull
    public final GameClassHView secondClassView;
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final TextView cancelView;

    /**
     * This constructor is public and checks nothing, unlike bind. A caller that uses it directly
     * must pass children that really belong to rootView.
     */
    public AppDialogMainWeldadexGameClassBinding(@NonNull LinearLayout rootView, @NonNull GameClassHView firstClassView, @NonNull GameClassHView secondClassView, @NonNull TextView confirmView, @NonNull TextView cancelView) {
        this.rootView = rootView;
        this.firstClassView = firstClassView;
        this.secondClassView = secondClassView;
        this.confirmView = confirmView;
        this.cancelView = cancelView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AppDialogMainWeldadexGameClassBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must place getRoot() in a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppDialogMainWeldadexGameClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attachToParent is true. The parent is only used to build
        // layout params, and the root is added by hand below, so bind receives the layout's root
        // rather than the parent. If attachToParent is true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.app_dialog_main_weldadex_game_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppDialogMainWeldadexGameClassBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the exception can name the view that failed. The
        // checks run in the order first, second, confirm, cancel, and bind stops at the first ID
        // that is missing.
        int id = R.id.first_class_view;
        // If a view with this ID exists but is not a GameClassHView, the cast throws
        // ClassCastException instead of taking the null branch.
        GameClassHView firstClassView = (GameClassHView) ViewBindings.findChildViewById(rootView, id);
        if (firstClassView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.second_class_view;
        GameClassHView secondClassView = (GameClassHView) ViewBindings.findChildViewById(rootView, id);
        if (secondClassView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.confirm_view;
        TextView confirmView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (confirmView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.cancel_view;
        TextView cancelView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (cancelView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a LinearLayout. Any other root passes all four lookups and then throws
        // ClassCastException here.
        return new AppDialogMainWeldadexGameClassBinding((LinearLayout) rootView, firstClassView, secondClassView, confirmView, cancelView);
    }
}
