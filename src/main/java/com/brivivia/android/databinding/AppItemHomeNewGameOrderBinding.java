/*
 * Binds the new-game reservation card: a CardView root holding a video player, four overlay frames
 * and an included game-info block. inflate builds R.layout.app_item_home_new_game_order and passes
 * the root to bind. bind finds each child by ID and wraps the included block's root in its own
 * AppItemNewHomeGameListBinding. It throws a NullPointerException naming the first ID that is
 * absent.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.player.VideoPlayerView;

/**
 * 新游戏预约的布局
 */
public final class AppItemHomeNewGameOrderBinding implements ViewBinding {
    /**
     * Outermost card of the item, the cast rootView; getRoot returns it.
     */
    @NonNull
    public final CardView rootCard;

    /**
     * 底部叠加的布局
     */
    @NonNull
    public final FrameLayout bottomOverlay;

    /**
     * 包含整个游戏的基本信息
     */
    @NonNull
    public final AppItemNewHomeGameListBinding gameInfo;

    /**
     * 左边的布局
     */
    @NonNull
    public final FrameLayout leftOverlay;

    /**
     * 右边的布局
     */
    @NonNull
    public final FrameLayout rightOverlay;

    /**
     * 顶部叠加的布局
     */
    @NonNull
    public final FrameLayout topOverlay;

    /**
     * 视频播放器
     */
    @NonNull
    public final VideoPlayerView videoView;


    /**
     * Four FrameLayout parameters share one type. If bind passed them in another order, it would
     * compile but assign the wrong overlays.
     */
    public AppItemHomeNewGameOrderBinding(@NonNull CardView rootView,
                                           @NonNull FrameLayout bottomOverlay,
                                           @NonNull AppItemNewHomeGameListBinding gameInfo,
                                           @NonNull FrameLayout leftOverlay, @NonNull FrameLayout rightOverlay,
                                           @NonNull FrameLayout topOverlay, @NonNull VideoPlayerView videoView) {
        this.rootCard = rootView;
        this.bottomOverlay = bottomOverlay;
        this.gameInfo = gameInfo;
        this.leftOverlay = leftOverlay;
        this.rightOverlay = rightOverlay;
        this.topOverlay = topOverlay;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static AppItemHomeNewGameOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppItemHomeNewGameOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the card itself. A true attachToParent
        // needs a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.app_item_home_new_game_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppItemHomeNewGameOrderBinding bind(@NonNull View rootView) {
        int id;
        // Holds the include's root as a plain View; it is handed to the nested binding rather than
        // stored.
        View view;
        missingId: {
            id = R.id.bottom_overlay;
            FrameLayout bottomOverlay = ViewBindings.findChildViewById(rootView, id);
            if (bottomOverlay == null) {
                break missingId;
            }

            // The include is found by its tag's ID. Its presence is checked here, so the nested
            // bind is only called with a real view.
            id = R.id.inclue_module_game_info;
            view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            // Child lookups inside the included layout happen in this nested call. Anything it
            // throws propagates out of this bind uncaught, instead of going through this method's
            // own throw.
            AppItemNewHomeGameListBinding gameInfo = AppItemNewHomeGameListBinding.bind(view);

            id = R.id.left_overlay;
            FrameLayout leftOverlay = ViewBindings.findChildViewById(rootView, id);
            if (leftOverlay == null) {
                break missingId;
            }

            id = R.id.right_overlay;
            FrameLayout rightOverlay = ViewBindings.findChildViewById(rootView, id);
            if (rightOverlay == null) {
                break missingId;
            }

            id = R.id.top_overlay;
            FrameLayout topOverlay = ViewBindings.findChildViewById(rootView, id);
            if (topOverlay == null) {
                break missingId;
            }

            id = R.id.view_video;
            VideoPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if rootView is not a CardView.
            return new AppItemHomeNewGameOrderBinding((CardView) rootView, bottomOverlay, gameInfo,
                    leftOverlay, rightOverlay, topOverlay, videoView);
        }
        // Reached only after a break, with id holding the first missing ID from the order above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
