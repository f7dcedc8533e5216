/*
 * Wraps the app_item_collect_strategy_h_my_game_list layout, whose RelativeLayout root holds four
 * required children: an AlphaButton, an ImageView and two TextViews. inflate builds the tree and
 * defers to bind, which finds and casts each child by id and throws if any is absent, so a
 * returned binding always has every field set.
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
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppItemCollectStrategyHMyGameListBinding implements ViewBinding {
    @NonNull
    public final AlphaButton btnGo;
    @NonNull
    public final ImageView ivIcon;
    /**
     * Root view passed to bind and returned by getRoot; it must be a RelativeLayout, or the cast
     * in bind fails.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvWelfareTips;

    public AppItemCollectStrategyHMyGameListBinding(@NonNull RelativeLayout rootView, @NonNull AlphaButton btnGo, @NonNull ImageView ivIcon, @NonNull TextView tvGameName, @NonNull TextView tvWelfareTips) {
        this.rootView = rootView;
        this.btnGo = btnGo;
        this.ivIcon = ivIcon;
        this.tvGameName = tvGameName;
        this.tvWelfareTips = tvWelfareTips;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AppItemCollectStrategyHMyGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemCollectStrategyHMyGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the view is attached separately below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.app_item_collect_strategy_h_my_game_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppItemCollectStrategyHMyGameListBinding bind(@NonNull View rootView) {
        // id is updated before every lookup so that, when one fails, it names the missing view.
        // With btn_go present and iv_icon absent, the message names iv_icon, and the last two ids
        // are never searched.
        int id = R.id.btn_go;
        AlphaButton btnGo = (AlphaButton) ViewBindings.findChildViewById(rootView, id);
        if (btnGo != null) {
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon != null) {
                id = R.id.tv_game_name;
                TextView tvGameName = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvGameName != null) {
                    id = R.id.tv_welfare_tips;
                    TextView tvWelfareTips = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvWelfareTips != null) {
                        return new AppItemCollectStrategyHMyGameListBinding((RelativeLayout) rootView, btnGo, ivIcon, tvGameName, tvWelfareTips);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
