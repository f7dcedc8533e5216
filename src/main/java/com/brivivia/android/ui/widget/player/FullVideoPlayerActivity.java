/*
 * Starts a video in this full-screen page from the start position and play state passed by the
 * caller. Closing the page reports the final position and play state back. The intent extras are
 * read once in onCreate and loaded into the binding's player. The back button calls finish(). The
 * system back key also ends in finish() by default, so the report is sent whichever way the page
 * closes.
 */
package com.brivivia.android.ui.widget.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.brivivia.android.common.core.Actions;
import com.brivivia.android.databinding.AppActivityVideoPlayerBinding;
import com.brivivia.sdk.common.entity.ImageInfo;

import app.util.BroadcastHelper;

/**
 * 全屏播放页：从指定进度全屏播放 ImageInfo 的视频。退出时广播 Actions.QUIT_FULL_PLAY，带上来源id、
 * 当前进度和是否在播放，来源页中 comeFromId 相同的播放器据此接着播放。
 */
public class FullVideoPlayerActivity extends Activity {

    /**
     * Null until onCreate inflates it; finish() checks for that before touching the player.
     */
    public AppActivityVideoPlayerBinding binding;
    /**
     * Passed back as is, so the caller can tell which player the report is for; null if the extra
     * was not given.
     */
    public String comeFromId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = AppActivityVideoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        ImageInfo imageInfo = intent.getParcelableExtra("INTENT_KEY_IMAGEINFO");
        // A missing position starts the video from 0, and a missing play state means it plays.
        int position = intent.getIntExtra("INTENT_KEY_CURR_PLAY_POSITION", 0);
        boolean playing = intent.getBooleanExtra("INTENT_KEY_CURR_PLAY_STATE", true);
        comeFromId = intent.getStringExtra("INTENT_KEY_COME_FROM_ID");

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.videoPlayerView.setFullScreen(true);
        binding.videoPlayerView.loadVideo(imageInfo, position, playing);
    }

    @Override
    public void finish() {
        // The playing state is read before pause(), which saves the position but marks it paused.
        boolean playing = binding != null && binding.videoPlayerView.getPlayingState();
        // If finish() runs before onCreate has inflated the binding, no broadcast is sent and the
        // page just closes.
        if (binding != null) {
            binding.videoPlayerView.pause();
            Intent quit = new Intent(Actions.QUIT_FULL_PLAY);
            quit.putExtra("INTENT_KEY_COME_FROM_ID", comeFromId);
            // Read after pause(), so this is the position where playback stopped.
            quit.putExtra("INTENT_KEY_CURR_PLAY_POSITION", binding.videoPlayerView.getCurrPosition());
            quit.putExtra("INTENT_KEY_CURR_PLAY_STATE", playing);
            BroadcastHelper.sendLocal(quit);
        }
        super.finish();
    }
}
