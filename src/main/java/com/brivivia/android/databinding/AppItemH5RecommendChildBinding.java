/*
 * Binds one recommended H5 game item: a RelativeLayout root with an icon, a game name and a
 * start-to-play text. inflate builds the view from app_item_h5_recommend_child, attaches it only
 * when asked, and calls bind. bind finds iv_icon, tv_game_name and tv_start_to_play in that order.
 * Unlike the other bindings, container is not looked up by id: bind fills both rootLayout and
 * container with the root itself.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemH5RecommendChildBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView icon;
    /**
     * When built by bind, this is the same object as rootLayout, so changes made through either
     * field affect the one root view.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView gameName;
    @NonNull
    public final TextView startToPlay;

    /**
     * Accepts different objects for rootLayout and container; bind is what makes them the same.
     */
    public AppItemH5RecommendChildBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull ImageView icon,
            @NonNull RelativeLayout container,
            @NonNull TextView gameName,
            @NonNull TextView startToPlay
    ) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.container = container;
        this.gameName = gameName;
        this.startToPlay = startToPlay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AppItemH5RecommendChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemH5RecommendChildBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // parent only supplies LayoutParams; the branch below attaches and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.app_item_h5_recommend_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppItemH5RecommendChildBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The root layout doubles as the container.
            RelativeLayout container = (RelativeLayout) rootView;

            // The root is cast before this lookup, so once iv_icon is found, a root that is not a
            // RelativeLayout throws ClassCastException even if a later child is missing.
            id = R.id.tv_game_name;
            TextView gameName = ViewBindings.findChildViewById(rootView, id);
            if (gameName == null) {
                break missingId;
            }

            id = R.id.tv_start_to_play;
            TextView startToPlay = ViewBindings.findChildViewById(rootView, id);
            if (startToPlay == null) {
                break missingId;
            }

            // Passes container twice: as rootLayout, so getRoot returns it, and as the container
            // field.
            return new AppItemH5RecommendChildBinding(container, icon, container,
                    gameName, startToPlay);
        }
        // A missing tv_start_to_play, for example, gives a message ending in
        // ":id/tv_start_to_play".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
