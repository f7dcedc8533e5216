/*
 * Binds the ranking child row: a RelativeLayout root with a MagicButton, a game icon, a sort
 * image, sort-number text and game-name text. containerLayout is not looked up; bind sets it to
 * the root itself, so containerLayout and rootLayout are one object. inflate creates
 * R.layout.app_item_home_ranking_child, and bind throws a NullPointerException naming the first
 * missing ID.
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
 * 首页排行榜子项的布局
 */
public final class AppItemHomeRankingChildBinding implements ViewBinding {

    /**
     * Outermost view, the cast rootView; getRoot returns it, and containerLayout refers to the
     * same object.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Looked up under R.id.btn_magic, the first ID checked, so it is reported first when missing.
     */
    @NonNull
    public final MagicButton magicButton;
    @NonNull
    public final ImageView icon;

    /**
     * 排序图标
     */
    @NonNull
    public final ImageView sortIcon;

    /**
     * 整体布局
     */
    @NonNull
    public final RelativeLayout containerLayout;

    /**
     * 游戏名称
     */
    @NonNull
    public final TextView gameNameText;

    /**
     * 排序的数字
     */
    @NonNull
    public final TextView sortText;

    /**
     * rootView and containerLayout both receive the root from bind. Two ImageView and two TextView
     * parameters can be swapped without a compile error.
     */
    public AppItemHomeRankingChildBinding(@NonNull RelativeLayout rootView,
                                           @NonNull MagicButton magicButton,
                                           @NonNull ImageView icon,
                                           @NonNull ImageView sortIcon,
                                           @NonNull RelativeLayout containerLayout,
                                           @NonNull TextView gameNameText,
                                           @NonNull TextView sortText) {
        this.rootLayout = rootView;
        this.magicButton = magicButton;
        this.icon = icon;
        this.sortIcon = sortIcon;
        this.containerLayout = containerLayout;
        this.gameNameText = gameNameText;
        this.sortText = sortText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AppItemHomeRankingChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemHomeRankingChildBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the row root is returned; a true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.app_item_home_ranking_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppItemHomeRankingChildBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so the throw can name whichever view is absent.
            id = R.id.btn_magic;
            MagicButton magicButton = ViewBindings.findChildViewById(rootView, id);
            if (magicButton == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iv_sort;
            ImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
            if (sortIcon == null) {
                break missingId;
            }

            // Taken from the root rather than found by ID, because findChildViewById never matches
            // the root itself. No id is set, since this step cannot break.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            id = R.id.tv_game_name;
            TextView gameNameText = ViewBindings.findChildViewById(rootView, id);
            if (gameNameText == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView sortText = ViewBindings.findChildViewById(rootView, id);
            if (sortText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new AppItemHomeRankingChildBinding((RelativeLayout) rootView, magicButton, icon, sortIcon, containerLayout, gameNameText, sortText);
        }
        // Reached only through a break, with id holding the first ID in the lookup order that was
        // not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
