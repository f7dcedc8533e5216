/*
 * Holds typed references to the views of the app_item_personal_center_playing_lately row: a custom
 * MagicButton, an icon and three text views under a RelativeLayout root. The inflate overloads
 * build the row and hand its root to bind. bind resolves the five ids in order and throws naming
 * the first one that is missing. The binding holds nothing but the views it found.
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
import com.brivivia.android.ui.widget.button.MagicButton;

public final class AppItemPersonalCenterPlayingLatelyBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /**
     * btnMagic is typed as the custom MagicButton; the lookup's result is cast to that type when
     * assigned, so a different widget under btn_magic throws a ClassCastException.
     */
    @NonNull
    public final MagicButton btnMagic;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvClass;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvWelfareTips;

    public AppItemPersonalCenterPlayingLatelyBinding(@NonNull RelativeLayout rootView,
            @NonNull MagicButton btnMagic, @NonNull ImageView ivIcon, @NonNull TextView tvClass,
            @NonNull TextView tvGameName, @NonNull TextView tvWelfareTips) {
        this.rootView = rootView;
        this.btnMagic = btnMagic;
        this.ivIcon = ivIcon;
        this.tvClass = tvClass;
        this.tvGameName = tvGameName;
        this.tvWelfareTips = tvWelfareTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppItemPersonalCenterPlayingLatelyBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the first missing view id.
        int id;
        missingId: {
            id = R.id.btn_magic;
            MagicButton btnMagic = ViewBindings.findChildViewById(rootView, id);
            if (btnMagic == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_class;
            TextView tvClass = ViewBindings.findChildViewById(rootView, id);
            if (tvClass == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_welfare_tips;
            TextView tvWelfareTips = ViewBindings.findChildViewById(rootView, id);
            if (tvWelfareTips == null) {
                break missingId;
            }

            // tvClass, tvGameName and tvWelfareTips share a type and are passed by position, so
            // their order must match the constructor's parameter list.
            return new AppItemPersonalCenterPlayingLatelyBinding((RelativeLayout) rootView, btnMagic,
                    ivIcon, tvClass, tvGameName, tvWelfareTips);
        }
        // The numeric id is converted to its resource name for the message, for example one ending
        // in id/tv_welfare_tips.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AppItemPersonalCenterPlayingLatelyBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the row gets no layout parameters from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemPersonalCenterPlayingLatelyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the row root for bind; attachToParent
        // true then requires a non-null parent.
        View root = inflater.inflate(R.layout.app_item_personal_center_playing_lately, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
