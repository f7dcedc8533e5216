/*
 * Holds typed references to the views of the new-game reservation activity item, so callers can
 * fill them in without repeated lookups. inflate builds R.layout.app_item_home_new_game_order_act
 * and passes its root to bind. bind looks up all twenty child views by ID in a fixed order and
 * hands them to the constructor. If any child is absent, binding stops with a NullPointerException
 * that names that ID, so once bind returns, every field holds a view. The root must be a
 * RelativeLayout because bind casts it.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.button.BigMagicButton;
import com.brivivia.android.ui.widget.player.VideoPlayerView;

/**
 * 首页新游预约活动项的布局
 */
public final class AppItemHomeNewGameOrderActBinding implements ViewBinding {
    /**
     * Outermost view of the item, the same object that was passed to bind, cast to RelativeLayout;
     * getRoot returns it.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Looked up under R.id.big_magic_btn. This is the first ID bind checks, so a layout missing it
     * is reported before any other missing view.
     */
    @NonNull
    public final BigMagicButton bigMagicButton;

    /**
     * Container found under R.id.cl_second, searched anywhere below the root, not only among
     * direct children.
     */
    @NonNull
    public final ConstraintLayout secondLayout;

    /**
     * 游戏标签
     */
    @NonNull
    public final LinearLayout tagsLayout;

    /**
     * 游戏图标
     */
    @NonNull
    public final ImageView appIcon;

    /**
     * 游戏排行图标
     */
    @NonNull
    public final ImageView appRank;
    /**
     * Found under R.id.iv_app_rank_left, separate from appRank at R.id.iv_app_rank; both are
     * ImageView, so mixing them up compiles without error.
     */
    @NonNull
    public final ImageView appRankLeft;
    /**
     * Image found under R.id.iv_score.
     */
    @NonNull
    public final ImageView scoreIcon;

    /**
     * 游戏排行布局
     */
    @NonNull
    public final LinearLayout appRankLeftLayout;

    /**
     * 游戏名称布局
     */
    @NonNull
    public final LinearLayout gameNameLayout;

    /**
     * Found under R.id.layout_rec_game. The layout must declare a CardView here, because the
     * generic lookup casts to the declared variable type and throws ClassCastException on any
     * other class.
     */
    @NonNull
    public final CardView recGameLayout;

    /**
     * 评分布局
     */
    @NonNull
    public final LinearLayout scoreLayout;

    /**
     * 左侧排行文字
     */
    @NonNull
    public final TextView appRankLeftText;

    /**
     * 游戏分类
     */
    @NonNull
    public final TextView classText;

    /**
     * 游戏折扣
     */
    @NonNull
    public final TextView discountText;

    /**
     * 游戏名称
     */
    @NonNull
    public final MarqueeTextView gameNameText;

    /**
     * 开启时间
     */
    @NonNull
    public final TextView openTimeText;

    /**
     * Text view found under R.id.tv_order_num.
     */
    @NonNull
    public final TextView orderNumText;

    /**
     * 游戏评分
     */
    @NonNull
    public final TextView scoreText;

    /**
     * 后缀标签文字
     */
    @NonNull
    public final TextView suffixTagText;

    /**
     * 视频播放器
     */
    @NonNull
    public final VideoPlayerView videoView;

    /**
     * Stores each view unchanged. Many parameters share a type (five ImageView-like slots, eight
     * TextViews), so a reordered argument in bind would still compile but put a view in the wrong
     * field.
     */
    public AppItemHomeNewGameOrderActBinding(@NonNull RelativeLayout rootView,
                                                @NonNull BigMagicButton bigMagicButton,
                                                @NonNull ConstraintLayout secondLayout,
                                                @NonNull LinearLayout tagsLayout,
                                                @NonNull ImageView appIcon,
                                                @NonNull ImageView appRank,
                                                @NonNull ImageView appRankLeft,
                                                @NonNull ImageView scoreIcon,
                                                @NonNull LinearLayout appRankLeftLayout,
                                                @NonNull LinearLayout gameNameLayout,
                                                @NonNull CardView recGameLayout,
                                                @NonNull LinearLayout scoreLayout,
                                                @NonNull TextView appRankLeftText,
                                                @NonNull TextView classText,
                                                @NonNull TextView discountText,
                                                @NonNull MarqueeTextView gameNameText,
                                                @NonNull TextView openTimeText,
                                                @NonNull TextView orderNumText,
                                                @NonNull TextView scoreText,
                                                @NonNull TextView suffixTagText,
                                                @NonNull VideoPlayerView videoView) {
        this.rootLayout = rootView;
        this.bigMagicButton = bigMagicButton;
        this.secondLayout = secondLayout;
        this.tagsLayout = tagsLayout;
        this.appIcon = appIcon;
        this.appRank = appRank;
        this.appRankLeft = appRankLeft;
        this.scoreIcon = scoreIcon;
        this.appRankLeftLayout = appRankLeftLayout;
        this.gameNameLayout = gameNameLayout;
        this.recGameLayout = recGameLayout;
        this.scoreLayout = scoreLayout;
        this.appRankLeftText = appRankLeftText;
        this.classText = classText;
        this.discountText = discountText;
        this.gameNameText = gameNameText;
        this.openTimeText = openTimeText;
        this.orderNumText = orderNumText;
        this.scoreText = scoreText;
        this.suffixTagText = suffixTagText;
        this.videoView = videoView;
    }

    /**
     * Satisfies the ViewBinding contract by exposing rootLayout as the view to add to a parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    @NonNull
    public static AppItemHomeNewGameOrderActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemHomeNewGameOrderActBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attachToRoot as false even when attaching, so the inflater returns the item's own
        // root rather than the parent. A non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.app_item_home_new_game_order_act, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the required children of rootView one by one. The labeled block lets any failed
     * lookup jump straight to the single throw after it.
     */
    @NonNull
    public static AppItemHomeNewGameOrderActBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it still holds the ID of the view that was
        // not found.
        int id;
        missingId: {
            // The generic findChildViewById casts its result to the variable's type, so a view of
            // another class under this ID fails with ClassCastException, not the missing-view
            // error.
            id = R.id.big_magic_btn;
            BigMagicButton bigMagicButton = ViewBindings.findChildViewById(rootView, id);
            if (bigMagicButton == null) {
                break missingId;
            }

            id = R.id.cl_second;
            ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.fl_tags_layout;
            LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagsLayout == null) {
                break missingId;
            }

            id = R.id.iv_app_icon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.iv_app_rank;
            ImageView appRank = ViewBindings.findChildViewById(rootView, id);
            if (appRank == null) {
                break missingId;
            }

            id = R.id.iv_app_rank_left;
            ImageView appRankLeft = ViewBindings.findChildViewById(rootView, id);
            if (appRankLeft == null) {
                break missingId;
            }

            id = R.id.iv_score;
            ImageView scoreIcon = ViewBindings.findChildViewById(rootView, id);
            if (scoreIcon == null) {
                break missingId;
            }

            id = R.id.layout_app_rank_left;
            LinearLayout appRankLeftLayout = ViewBindings.findChildViewById(rootView, id);
            if (appRankLeftLayout == null) {
                break missingId;
            }

            id = R.id.layout_game_name;
            LinearLayout gameNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (gameNameLayout == null) {
                break missingId;
            }

            id = R.id.layout_rec_game;
            CardView recGameLayout = ViewBindings.findChildViewById(rootView, id);
            if (recGameLayout == null) {
                break missingId;
            }

            id = R.id.layout_score;
            LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (scoreLayout == null) {
                break missingId;
            }

            id = R.id.tv_app_rank_left;
            TextView appRankLeftText = ViewBindings.findChildViewById(rootView, id);
            if (appRankLeftText == null) {
                break missingId;
            }

            id = R.id.tv_class;
            TextView classText = ViewBindings.findChildViewById(rootView, id);
            if (classText == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView discountText = ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            // MarqueeTextView is a custom class, so the layout must declare exactly this type at
            // tv_game_name, or the assignment's cast fails.
            MarqueeTextView gameNameText = ViewBindings.findChildViewById(rootView, id);
            if (gameNameText == null) {
                break missingId;
            }

            id = R.id.tv_open_time;
            TextView openTimeText = ViewBindings.findChildViewById(rootView, id);
            if (openTimeText == null) {
                break missingId;
            }

            id = R.id.tv_order_num;
            TextView orderNumText = ViewBindings.findChildViewById(rootView, id);
            if (orderNumText == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            id = R.id.tv_suffix_tag;
            TextView suffixTagText = ViewBindings.findChildViewById(rootView, id);
            if (suffixTagText == null) {
                break missingId;
            }

            id = R.id.view_video;
            // This is the last lookup; getting past it means all twenty children were found.
            VideoPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The cast of rootView throws ClassCastException if bind is handed a view whose root
            // is not a RelativeLayout.
            return new AppItemHomeNewGameOrderActBinding((RelativeLayout) rootView, bigMagicButton, secondLayout,
                    tagsLayout, appIcon, appRank, appRankLeft, scoreIcon, appRankLeftLayout, gameNameLayout,
                    recGameLayout, scoreLayout, appRankLeftText, classText, discountText, gameNameText, openTimeText,
                    orderNumText, scoreText, suffixTagText, videoView);
        }
        // This line is reached only through a break. getResourceName turns the saved id into its
        // resource name; for example, a missing tv_score produces a message containing that
        // entry's name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
