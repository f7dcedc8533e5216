package com.brivivia.android.ui.widget.player;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import activity.ActivityStack;

/**
 * Shows a VideoPlayerView full screen in landscape: openFullScreen hands the player over (its
 * VideoPlayerController has taken it out of its own layout), this page takes it as its content,
 * and closeFullScreen (or back) ends the page so the controller can put the player back.
 */
public class FullVideoPlayerActivity2 extends Activity {

    public static VideoPlayerView playerView;
    public static FullVideoPlayerActivity2 current;

    public static void openFullScreen(VideoPlayerView view) {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) {
            return;
        }
        playerView = view;
        activity.startActivity(new Intent(activity, FullVideoPlayerActivity2.class));
    }

    public static void closeFullScreen() {
        if (current != null) {
            current.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        current = this;
        if (playerView == null) {
            finish();
            return;
        }
        if (playerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) playerView.getParent()).removeView(playerView);
        }
        setContentView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onBackPressed() {
        if (playerView != null && playerView.isFullScreen()) {
            playerView.setScreenState(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (current == this) {
            current = null;
            playerView = null;
        }
    }
}
