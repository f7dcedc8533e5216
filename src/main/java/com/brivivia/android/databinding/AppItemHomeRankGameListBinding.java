/*
 * Binds the rank-style sub-list row: a RelativeLayout root with a MagicButton, two images, and
 * text views for class and game name. inflate creates R.layout.app_item_home_rank_game_list. bind
 * resolves the five children in a fixed order and throws a NullPointerException carrying the name
 * of the first absent ID.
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

/**
 * 首页榜单样式子列表布局
 */
public final class AppItemHomeRankGameListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final MagicButton magicButton;
    /**
     * Found under R.id.iv_frame, distinct from icon at R.id.iv_icon. Both are ImageView, so
     * swapping them would compile without error.
     */
    @NonNull
    public final ImageView frameIcon;
    @NonNull
    public final ImageView icon;
    /**
     * Found under R.id.tv_class. Other item layouts here use the same ID name, but each lookup
     * searches only within its own root.
     */
    @NonNull
    public final TextView classText;

    /**
     * 游戏的名称
     */
    @NonNull
    public final TextView gameNameText;

    /**
     * Assigns the views in the order bind passes them. The two ImageView parameters and the two
     * TextView parameters can be swapped without a compile error.
     */
    public AppItemHomeRankGameListBinding(@NonNull RelativeLayout rootView,
                                           @NonNull MagicButton magicButton,
                                           @NonNull ImageView frameIcon,
                                           @NonNull ImageView icon,
                                           @NonNull TextView classText,
                                           @NonNull TextView gameNameText) {
        this.rootLayout = rootView;
        this.magicButton = magicButton;
        this.frameIcon = frameIcon;
        this.icon = icon;
        this.classText = classText;
        this.gameNameText = gameNameText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AppItemHomeRankGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemHomeRankGameListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the row root; attachToParent true then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.app_item_home_rank_game_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppItemHomeRankGameListBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so a break leaves it naming the missing view.
        int id;
        missingId: {
            // The generic lookup casts to MagicButton, so a different view class under btn_magic
            // throws ClassCastException instead of being reported as missing.
            id = R.id.btn_magic;
            MagicButton magicButton = ViewBindings.findChildViewById(rootView, id);
            if (magicButton == null) {
                break missingId;
            }

            id = R.id.iv_frame;
            ImageView frameIcon = ViewBindings.findChildViewById(rootView, id);
            if (frameIcon == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tv_class;
            TextView classText = ViewBindings.findChildViewById(rootView, id);
            if (classText == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView gameNameText = ViewBindings.findChildViewById(rootView, id);
            if (gameNameText == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other root type throws
            // ClassCastException.
            return new AppItemHomeRankGameListBinding((RelativeLayout) rootView, magicButton, frameIcon, icon, classText, gameNameText);
        }
        // Reached only via a break; getResourceName turns the saved id into the text of the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
