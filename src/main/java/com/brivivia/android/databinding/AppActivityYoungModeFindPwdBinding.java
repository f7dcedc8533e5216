/*
 * Binds the young mode find password layout, a LinearLayout root with a service button of type
 * AlphaLinearLaoyut and a WebView, to typed fields. inflate loads the layout and calls bind, which
 * finds btn_service and then view_webview and throws naming the first one missing.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

public final class AppActivityYoungModeFindPwdBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AlphaLinearLaoyut btnService;

    /**
     * The WebView is only looked up here; nothing in this class loads a page into it or configures
     * it.
     */
    @NonNull
    public final WebView viewWebview;

    public AppActivityYoungModeFindPwdBinding(@NonNull LinearLayout rootView,
            @NonNull AlphaLinearLaoyut btnService, @NonNull WebView viewWebview) {
        this.rootView = rootView;
        this.btnService = btnService;
        this.viewWebview = viewWebview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppActivityYoungModeFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is left detached and the caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppActivityYoungModeFindPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_activity_young_mode_find_pwd, parent, false);
        if (attachToParent) {
            // Attaching calls addView on parent, so parent must not be null in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppActivityYoungModeFindPwdBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id below.
        int id;
        // A layout lacking view_webview passes the btn_service lookup, breaks with id set to
        // R.id.view_webview, and the exception names that id.
        missingId:
        {
            id = R.id.btn_service;
            AlphaLinearLaoyut btnService = ViewBindings.findChildViewById(rootView, id);
            if (btnService == null) {
                break missingId;
            }

            id = R.id.view_webview;
            WebView viewWebview = ViewBindings.findChildViewById(rootView, id);
            if (viewWebview == null) {
                break missingId;
            }

            // The cast requires the root element to be a LinearLayout.
            return new AppActivityYoungModeFindPwdBinding((LinearLayout) rootView, btnService,
                    viewWebview);
        }
        // The id left by the break is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
