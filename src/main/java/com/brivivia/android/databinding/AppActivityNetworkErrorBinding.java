/*
 * Wraps the app_activity_network_error tree: a root LinearLayout plus four required descendants,
 * which are an image, an inner LinearLayout, an AlphaButton and a text view. inflate builds the
 * tree and hands it to bind. bind finds each descendant by id in a fixed order and throws on the
 * first one missing, so a binding returned by bind carries all five references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppActivityNetworkErrorBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView errorImage;
    /**
     * Filled from R.id.ll_root but it is a descendant, not the binding's root. findChildViewById
     * never matches rootView itself, so this id must sit on a view inside the tree.
     */
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Must be the sdk AlphaButton class or a subclass. A view with id tv_refresh of another class
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final AlphaButton refreshButton;
    @NonNull
    public final TextView tips;

    public AppActivityNetworkErrorBinding(@NonNull LinearLayout root, @NonNull ImageView errorImage,
                                          @NonNull LinearLayout contentLayout, @NonNull AlphaButton refreshButton,
                                          @NonNull TextView tips) {
        this.root = root;
        this.errorImage = errorImage;
        this.contentLayout = contentLayout;
        this.refreshButton = refreshButton;
        this.tips = tips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AppActivityNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppActivityNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout params and the root is attached separately below. With
        // attachToParent true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.app_activity_network_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppActivityNetworkErrorBinding bind(@NonNull View rootView) {
        // Set before each lookup so that a break out of the labeled block leaves the missing id in
        // place for the error message.
        int id;
        missingId:
        {
            id = R.id.iv_error;
            ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
            if (errorImage == null) {
                break missingId;
            }

            id = R.id.ll_root;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.tv_refresh;
            AlphaButton refreshButton = ViewBindings.findChildViewById(rootView, id);
            if (refreshButton == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            // The root cast to LinearLayout runs only after all four lookups succeed.
            return new AppActivityNetworkErrorBinding((LinearLayout) rootView, errorImage,
                    contentLayout, refreshButton, tips);
        }
        // Example: with tv_refresh absent, iv_error and ll_root are found, id holds
        // R.id.tv_refresh, tv_tips is never checked, and the message ends with the resource name
        // id/tv_refresh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
