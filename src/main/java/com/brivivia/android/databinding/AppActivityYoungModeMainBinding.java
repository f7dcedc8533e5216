/*
 * Binds the young mode main layout to typed fields: three buttons, a state image and text, and a
 * WebView under a LinearLayout root. inflate loads the layout and hands the root to bind, which
 * resolves all six views by id in a fixed order. If any lookup returns null, bind stops there and
 * throws a NullPointerException carrying that id's resource name, so no partly filled binding is
 * ever returned.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppActivityYoungModeMainBinding implements ViewBinding {

    /**
     * The root passed to bind, returned by getRoot unchanged.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AlphaButton btnChangePwd;

    /**
     * Each binding searches only under its own root, so this btnClose and the one in the
     * close-screen binding are separate lookups even though both use R.id.btn_close.
     */
    @NonNull
    public final AlphaButton btnClose;

    @NonNull
    public final AlphaButton btnOpen;

    /**
     * ivState and tvState are separate views, and this class sets neither, so keeping them in step
     * is left to the caller.
     */
    @NonNull
    public final ImageView ivState;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final WebView viewWebview;

    public AppActivityYoungModeMainBinding(@NonNull LinearLayout rootView,
            @NonNull AlphaButton btnChangePwd, @NonNull AlphaButton btnClose,
            @NonNull AlphaButton btnOpen, @NonNull ImageView ivState,
            @NonNull TextView tvState, @NonNull WebView viewWebview) {
        this.rootView = rootView;
        this.btnChangePwd = btnChangePwd;
        this.btnClose = btnClose;
        this.btnOpen = btnOpen;
        this.ivState = ivState;
        this.tvState = tvState;
        this.viewWebview = viewWebview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppActivityYoungModeMainBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppActivityYoungModeMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_activity_young_mode_main, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null because addView is called on it.
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws after the root was already added.
        return bind(root);
    }

    @NonNull
    public static AppActivityYoungModeMainBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id below.
        int id;
        // The order is btn_change_pwd, btn_close, btn_open, iv_state, tv_state, view_webview. A
        // layout missing both btn_open and tv_state reports only btn_open.
        missingId:
        {
            id = R.id.btn_change_pwd;
            AlphaButton btnChangePwd = ViewBindings.findChildViewById(rootView, id);
            if (btnChangePwd == null) {
                break missingId;
            }

            id = R.id.btn_close;
            AlphaButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_open;
            AlphaButton btnOpen = ViewBindings.findChildViewById(rootView, id);
            if (btnOpen == null) {
                break missingId;
            }

            id = R.id.iv_state;
            ImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.view_webview;
            WebView viewWebview = ViewBindings.findChildViewById(rootView, id);
            if (viewWebview == null) {
                break missingId;
            }

            // Reached only when all six views were found. The cast expects a LinearLayout root.
            return new AppActivityYoungModeMainBinding((LinearLayout) rootView, btnChangePwd,
                    btnClose, btnOpen, ivState, tvState, viewWebview);
        }
        // The message names the resource for the id that failed, so the missing view can be
        // located in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
