/*
 * Holds typed references to the views of the app_item_newbie_welfare_grid_game_list layout: a
 * check box, an icon with its frame, and two text views under a RelativeLayout root. inflate
 * builds the layout and passes the root to bind. bind resolves the five child ids in order and
 * throws naming the first one that is absent. The instance afterwards only exposes the views that
 * were found.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemNewbieWelfareGridGameListBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbChoose;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final FrameLayout layoutIcon;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvSelectTips;

    public AppItemNewbieWelfareGridGameListBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox cbChoose, @NonNull ImageView ivIcon,
            @NonNull FrameLayout layoutIcon, @NonNull TextView tvGameName,
            @NonNull TextView tvSelectTips) {
        this.rootView = rootView;
        this.cbChoose = cbChoose;
        this.ivIcon = ivIcon;
        this.layoutIcon = layoutIcon;
        this.tvGameName = tvGameName;
        this.tvSelectTips = tvSelectTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppItemNewbieWelfareGridGameListBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the first missing view id.
        int id;
        missingId: {
            id = R.id.cb_choose;
            CheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
            if (cbChoose == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // layoutIcon and ivIcon are each looked up from the root, not one inside the other, so
            // the icon need not be a direct child of the root.
            id = R.id.layout_icon;
            FrameLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
            if (layoutIcon == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_select_tips;
            TextView tvSelectTips = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectTips == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; another root type throws a
            // ClassCastException.
            return new AppItemNewbieWelfareGridGameListBinding((RelativeLayout) rootView, cbChoose,
                    ivIcon, layoutIcon, tvGameName, tvSelectTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AppItemNewbieWelfareGridGameListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent to take layout parameters from, and the root
        // is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemNewbieWelfareGridGameListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the call return the row root; when attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.app_item_newbie_welfare_grid_game_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
