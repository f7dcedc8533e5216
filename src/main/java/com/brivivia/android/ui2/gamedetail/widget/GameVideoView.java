package com.brivivia.android.ui2.gamedetail.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.player.VideoPlayerView;

/**
 * The video player of the game detail's top banner: the same player, with the game detail's
 * controller layout, and marked as being in the game detail.
 */
public class GameVideoView extends VideoPlayerView {

    public GameVideoView(Context context) {
        super(context);
        setInGameDetail(true);
    }

    public GameVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInGameDetail(true);
    }

    public GameVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        setInGameDetail(true);
    }

    @Override
    public int getContentView() {
        return R.layout.app_view_video_player_in_gamedetail;
    }
}
