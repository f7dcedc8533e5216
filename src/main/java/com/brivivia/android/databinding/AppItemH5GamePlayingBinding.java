/*
 * Holds the views of one H5 game item: a LinearLayout root with an app icon, a game name text and
 * a MagicButton. inflate builds the view from app_item_h5_game_playing, attaches it only on
 * request, and calls bind. bind looks up the three children in order and throws an exception
 * naming the first one it cannot find.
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
import com.brivivia.android.ui.widget.button.MagicButton;

public final class AppItemH5GamePlayingBinding implements ViewBinding {
    /**
     * The object getRoot returns, cast by bind from the view it is given.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * R.id#iv_app_icon
     */
    @NonNull
    public final ImageView appIcon;
    /**
     * R.id#tv_game_name
     */
    @NonNull
    public final TextView gameName;
    /**
     * R.id#tv_start_to_play
     */
    @NonNull
    public final MagicButton startToPlayButton;

    /**
     * Stores the references only; bind passes views found below the same root.
     */
    public AppItemH5GamePlayingBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView appIcon,
            @NonNull TextView gameName,
            @NonNull MagicButton startToPlayButton
    ) {
        this.rootLayout = rootLayout;
        this.appIcon = appIcon;
        this.gameName = gameName;
        this.startToPlayButton = startToPlayButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AppItemH5GamePlayingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemH5GamePlayingBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // parent only supplies the root's LayoutParams; the branch below attaches and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.app_item_h5_game_playing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppItemH5GamePlayingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // Checks run iv_app_icon, then tv_game_name, then tv_start_to_play, and the first that
        // fails is the only one reported.
        missingId: {
            id = R.id.iv_app_icon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView gameName = ViewBindings.findChildViewById(rootView, id);
            if (gameName == null) {
                break missingId;
            }

            id = R.id.tv_start_to_play;
            // Requires the app's MagicButton at tv_start_to_play, while the recommend child item
            // binds that id only as a TextView; a different class here throws ClassCastException.
            MagicButton startToPlayButton = ViewBindings.findChildViewById(rootView, id);
            if (startToPlayButton == null) {
                break missingId;
            }

            // The cast needs the inflated root to be a LinearLayout.
            return new AppItemH5GamePlayingBinding((LinearLayout) rootView, appIcon, gameName,
                    startToPlayButton);
        }
        // A missing tv_game_name, for example, gives a message ending in ":id/tv_game_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
