package com.brivivia.android.ui.widget.player;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The player's video surface. A VideoView takes the input focus when built and the audio focus
 * when it starts; this one takes neither, so it does not pull focus from the page around it nor
 * stop music that is playing (the players start muted).
 */
public class NoFocusVideoView extends VideoView {

    public NoFocusVideoView(Context context) {
        super(context);
        clearFocusTaking();
    }

    public NoFocusVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearFocusTaking();
    }

    public NoFocusVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearFocusTaking();
    }

    private void clearFocusTaking() {
        setFocusable(false);
        setFocusableInTouchMode(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }
    }
}
