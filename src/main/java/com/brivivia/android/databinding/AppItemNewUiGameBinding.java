/*
 * Holds typed references to the views of the app_item_new_ui_game layout, whose root is a
 * LinearLayout, plus a nested binding for the game row embedded in it. Either inflate overload
 * builds the layout and hands its root to bind. bind looks up each required child by id, binds the
 * embedded row through AppItemNewgameCommonGameListBinding.bind, and throws naming the first id it
 * cannot find.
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

public final class AppItemNewUiGameBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivPoint;

    @NonNull
    public final AppItemNewgameCommonGameListBinding layoutGame;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewDividerTop;

    public AppItemNewUiGameBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView ivPoint, @NonNull AppItemNewgameCommonGameListBinding layoutGame,
        @NonNull LinearLayout layoutTop,
        @NonNull TextView tvTitle, @NonNull View viewDividerTop) {
        this.rootView = rootView;
        this.ivPoint = ivPoint;
        this.layoutGame = layoutGame;
        this.layoutTop = layoutTop;
        this.tvTitle = tvTitle;
        this.viewDividerTop = viewDividerTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppItemNewUiGameBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the first missing view id.
        int id;
        missingId: {
            id = R.id.iv_point;
            ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivPoint == null) {
                break missingId;
            }

            id = R.id.layout_game;
            View layoutGame = ViewBindings.findChildViewById(rootView, id);
            if (layoutGame == null) {
                break missingId;
            }
            // Binding the row here means a view missing inside it throws from the nested bind
            // before layout_top and the later ids are even checked.
            AppItemNewgameCommonGameListBinding binding_layoutGame = AppItemNewgameCommonGameListBinding.bind(layoutGame);

            id = R.id.layout_top;
            LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_divider_top;
            View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerTop == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // with a ClassCastException.
            return new AppItemNewUiGameBinding((LinearLayout) rootView, ivPoint, binding_layoutGame,
                    layoutTop, tvTitle, viewDividerTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AppItemNewUiGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemNewUiGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root rather than the parent, while
        // still taking layout parameters from the parent; attaching happens below and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.app_item_new_ui_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
