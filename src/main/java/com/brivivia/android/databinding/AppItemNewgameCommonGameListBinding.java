/*
 * Holds typed references to the fourteen child views of the app_item_newgame_common_game_list row,
 * under a RelativeLayout root, including two custom widgets for tags and a scrolling game name.
 * bind resolves every id in a fixed order and throws naming the first one it cannot find. The
 * inflate overloads build the row and pass it to bind. AppItemNewUiGameBinding.bind also calls
 * bind on the row embedded in its own layout. In that case the row's views are found from that
 * embedded view, not from a freshly inflated root.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.NewTagsLayout;

public final class AppItemNewgameCommonGameListBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clSecond;

    @NonNull
    public final FrameLayout flTagsLayout;

    @NonNull
    public final ImageView ivAppIcon;

    @NonNull
    public final ImageView ivAppRankLeft;

    @NonNull
    public final RelativeLayout layoutAppRankLeft;

    @NonNull
    public final LinearLayout layoutGameName;

    @NonNull
    public final NewTagsLayout tagsLayout;

    @NonNull
    public final TextView tvAppRankLeft;

    @NonNull
    public final TextView tvClass;

    @NonNull
    public final TextView tvDiscount;

    /**
     * This field is typed as the custom MarqueeTextView, so callers get that widget's own methods
     * without casting.
     */
    @NonNull
    public final MarqueeTextView tvGameName;

    @NonNull
    public final TextView tvOpenTime;

    @NonNull
    public final TextView tvSuffixTag;

    @NonNull
    public final TextView tvWarmUp;

    public AppItemNewgameCommonGameListBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clSecond, @NonNull FrameLayout flTagsLayout,
            @NonNull ImageView ivAppIcon, @NonNull ImageView ivAppRankLeft,
            @NonNull RelativeLayout layoutAppRankLeft, @NonNull LinearLayout layoutGameName,
            @NonNull NewTagsLayout tagsLayout, @NonNull TextView tvAppRankLeft,
            @NonNull TextView tvClass, @NonNull TextView tvDiscount,
            @NonNull MarqueeTextView tvGameName, @NonNull TextView tvOpenTime,
            @NonNull TextView tvSuffixTag, @NonNull TextView tvWarmUp) {
        this.rootView = rootView;
        this.clSecond = clSecond;
        this.flTagsLayout = flTagsLayout;
        this.ivAppIcon = ivAppIcon;
        this.ivAppRankLeft = ivAppRankLeft;
        this.layoutAppRankLeft = layoutAppRankLeft;
        this.layoutGameName = layoutGameName;
        this.tagsLayout = tagsLayout;
        this.tvAppRankLeft = tvAppRankLeft;
        this.tvClass = tvClass;
        this.tvDiscount = tvDiscount;
        this.tvGameName = tvGameName;
        this.tvOpenTime = tvOpenTime;
        this.tvSuffixTag = tvSuffixTag;
        this.tvWarmUp = tvWarmUp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppItemNewgameCommonGameListBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the first missing view id.
        int id;
        // Example: if only tv_warm_up is absent, the thirteen earlier lookups succeed, id is left
        // at tv_warm_up, and the thrown message names it.
        missingId: {
            id = R.id.cl_second;
            ConstraintLayout clSecond = ViewBindings.findChildViewById(rootView, id);
            if (clSecond == null) {
                break missingId;
            }

            id = R.id.fl_tags_layout;
            FrameLayout flTagsLayout = ViewBindings.findChildViewById(rootView, id);
            if (flTagsLayout == null) {
                break missingId;
            }

            id = R.id.iv_app_icon;
            ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAppIcon == null) {
                break missingId;
            }

            id = R.id.iv_app_rank_left;
            ImageView ivAppRankLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivAppRankLeft == null) {
                break missingId;
            }

            id = R.id.layout_app_rank_left;
            RelativeLayout layoutAppRankLeft = ViewBindings.findChildViewById(rootView, id);
            if (layoutAppRankLeft == null) {
                break missingId;
            }

            id = R.id.layout_game_name;
            LinearLayout layoutGameName = ViewBindings.findChildViewById(rootView, id);
            if (layoutGameName == null) {
                break missingId;
            }

            id = R.id.tags_layout;
            // The lookup's generic result is cast to NewTagsLayout when it is assigned, so a view
            // of another class under this id throws a ClassCastException here instead of returning
            // null.
            NewTagsLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagsLayout == null) {
                break missingId;
            }

            id = R.id.tv_app_rank_left;
            TextView tvAppRankLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvAppRankLeft == null) {
                break missingId;
            }

            id = R.id.tv_class;
            TextView tvClass = ViewBindings.findChildViewById(rootView, id);
            if (tvClass == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            // The same assignment-time cast applies to MarqueeTextView; a plain TextView under
            // tv_game_name would fail at this point.
            MarqueeTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_open_time;
            TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenTime == null) {
                break missingId;
            }

            id = R.id.tv_suffix_tag;
            TextView tvSuffixTag = ViewBindings.findChildViewById(rootView, id);
            if (tvSuffixTag == null) {
                break missingId;
            }

            id = R.id.tv_warm_up;
            TextView tvWarmUp = ViewBindings.findChildViewById(rootView, id);
            if (tvWarmUp == null) {
                break missingId;
            }

            // The arguments are positional and match the field order; swapping two of the same
            // type, such as the TextViews, would compile but wire the fields to the wrong views.
            return new AppItemNewgameCommonGameListBinding((RelativeLayout) rootView, clSecond,
                    flTagsLayout, ivAppIcon, ivAppRankLeft, layoutAppRankLeft, layoutGameName,
                    tagsLayout, tvAppRankLeft, tvClass, tvDiscount, tvGameName, tvOpenTime,
                    tvSuffixTag, tvWarmUp);
        }
        // getResourceName turns the numeric id into its full resource name so that the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AppItemNewgameCommonGameListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, no layout parameters are taken from a parent, and the row stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemNewgameCommonGameListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the row, so it returns the row itself;
        // when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.app_item_newgame_common_game_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
