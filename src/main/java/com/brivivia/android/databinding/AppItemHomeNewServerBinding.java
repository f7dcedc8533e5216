/*
 * Binds the new-server item: a LinearLayout root with a card, a game icon, text views for class,
 * name, server, time and welfare tips, and an AffairsNotifyButton from the sdk widget package.
 * inflate creates R.layout.app_item_home_new_server and delegates to bind. bind resolves the eight
 * children in a fixed order and stops at the first missing ID with a NullPointerException naming
 * it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AffairsNotifyButton;

/**
 * 首页新服项的布局
 */
public final class AppItemHomeNewServerBinding implements ViewBinding {
    /**
     * Outermost view: the rootView given to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * 提醒按钮
     */
    @NonNull
    public final AffairsNotifyButton affairsNotifyButton;

    /**
     * 游戏图标
     */
    @NonNull
    public final ImageView icon;

    /**
     * 游戏分类
     */
    @NonNull
    public final TextView classText;

    /**
     * 游戏名称
     */
    @NonNull
    public final TextView gameNameText;

    /**
     * 服务器的名称
     */
    @NonNull
    public final TextView serverText;

    /**
     * 时间
     */
    @NonNull
    public final TextView timeText;

    /**
     * 福利
     */
    @NonNull
    public final TextView welfareTipsText;

    /**
     * 卡片布局
     */
    @NonNull
    public final CardView card;

    /**
     * Five TextView parameters in a row share a type, so their order here must match the call in
     * bind, or each text lands in the wrong view.
     */
    public AppItemHomeNewServerBinding(@NonNull LinearLayout rootLayout,
                                          @NonNull AffairsNotifyButton affairsNotifyButton,
                                          @NonNull ImageView icon,
                                          @NonNull TextView classText,
                                          @NonNull TextView gameNameText,
                                          @NonNull TextView serverText,
                                          @NonNull TextView timeText,
                                          @NonNull TextView welfareTipsText,
                                          @NonNull CardView card) {
        this.rootLayout = rootLayout;
        this.affairsNotifyButton = affairsNotifyButton;
        this.icon = icon;
        this.classText = classText;
        this.gameNameText = gameNameText;
        this.serverText = serverText;
        this.timeText = timeText;
        this.welfareTipsText = welfareTipsText;
        this.card = card;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates without a parent, so the root has no container layout params until it is added
     * somewhere.
     */
    @NonNull
    public static AppItemHomeNewServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemHomeNewServerBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the item root is returned; a true attachToParent then requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.app_item_home_new_server, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppItemHomeNewServerBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so the throw below can name the exact view that was
        // missing.
        int id;
        missingId: {
            // First lookup. The found view must be an AffairsNotifyButton, or the generic result's
            // implicit cast throws ClassCastException.
            id = R.id.btn_affairs_notify;
            AffairsNotifyButton affairsNotifyButton = ViewBindings.findChildViewById(rootView, id);
            if (affairsNotifyButton == null) {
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

            id = R.id.tv_server;
            TextView serverText = ViewBindings.findChildViewById(rootView, id);
            if (serverText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tv_welfare_tips;
            TextView welfareTipsText = ViewBindings.findChildViewById(rootView, id);
            if (welfareTipsText == null) {
                break missingId;
            }

            // The card is found by ID like the others. The search covers all descendants below the
            // root, so how deeply it is nested does not matter.
            id = R.id.view_card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, otherwise
            // ClassCastException.
            return new AppItemHomeNewServerBinding((LinearLayout) rootView, affairsNotifyButton, icon,
                    classText, gameNameText, serverText, timeText, welfareTipsText, card);
        }
        // Reached only through a break; the message carries the resource name of the ID that was
        // not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
