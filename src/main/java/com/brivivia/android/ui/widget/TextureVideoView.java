/*
 * Plays a video path through a MediaPlayer that draws into this TextureView. The constructor
 * creates the player and makes the view its own texture listener. When the texture becomes
 * available, a Surface wrapped around it is handed to the player, and that Surface is detached and
 * released when the texture is destroyed. setVideoPath or reload starts asynchronous preparation;
 * the internal prepared listener then starts playback, and the completion listener restarts it, so
 * the video loops. Each internal listener forwards to an optional outer listener.
 */
package com.brivivia.android.ui.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    public MediaPlayer mediaPlayer;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public String videoPath;
    public MediaPlayer.OnPreparedListener outerPreparedListener;
    public MediaPlayer.OnCompletionListener outerCompletionListener;
    public MediaPlayer.OnErrorListener outerErrorListener;
    public MediaPlayer.OnInfoListener outerInfoListener;

    /**
     * Starts playback as soon as asynchronous preparation ends, so setVideoPath and reload need no
     * separate start call; the outer listener is told afterwards and receives the view's player
     * field rather than the callback argument.
     */
    public MediaPlayer.OnPreparedListener internalPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            mp.start();
            log("onPrepared " + videoPath);
            if (outerPreparedListener != null) {
                outerPreparedListener.onPrepared(mediaPlayer);
            }
        }
    };

    public MediaPlayer.OnCompletionListener internalCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            log("onCompletion " + videoPath);
            // Restarting here makes the video loop; a failed restart is printed and ignored, and
            // the outer listener is still notified on every pass.
            try {
                mp.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (outerCompletionListener != null) {
                outerCompletionListener.onCompletion(mediaPlayer);
            }
        }
    };

    public MediaPlayer.OnInfoListener internalInfoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
            log("onInfo  code = " + what + "   ---   " + videoPath);
            if (outerInfoListener != null) {
                outerInfoListener.onInfo(mediaPlayer, what, extra);
            }
            return false;
        }
    };

    public MediaPlayer.OnErrorListener internalErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            log("onError  code = " + what + "   ---   " + videoPath);
            if (outerErrorListener != null) {
                outerErrorListener.onError(mediaPlayer, what, extra);
            }
            // Returning false tells MediaPlayer the error was not handled, so it goes on to call
            // the completion listener, whose restart attempt then runs inside its try block.
            return false;
        }
    };

    public TextureVideoView(@NonNull Context context) {
        this(context, null);
    }

    public TextureVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPlayer(context);
    }

    /**
     * Creates and wires a player only when none exists, so calling this after release builds a
     * fresh one, though that player gets a surface only at the next onSurfaceTextureAvailable.
     */
    public final void initPlayer(Context context) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(internalPreparedListener);
            mediaPlayer.setOnCompletionListener(internalCompletionListener);
            mediaPlayer.setOnErrorListener(internalErrorListener);
            mediaPlayer.setOnInfoListener(internalInfoListener);
        }
        setSurfaceTextureListener(this);
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
        this.surfaceTexture = texture;
        if (surface != null) {
            surface.release();
        }
        surface = new Surface(surfaceTexture);
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
        if (mediaPlayer != null) {
            // The player is detached before the Surface is released so it never draws into a
            // released Surface.
            mediaPlayer.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        surfaceTexture = null;
        // Returning true lets TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {

    }

    /**
     * Reports false both when there is no player and when the query throws.
     */
    public boolean isPlaying() {
        try {
            if (mediaPlayer != null) {
                return mediaPlayer.isPlaying();
            }
        } catch (Exception e) {
            log("isPlaying error " + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    public void pause() {
        if (mediaPlayer == null) {
            return;
        }
        try {
            mediaPlayer.pause();
            log("pause success " + videoPath);
        } catch (Exception e) {
            log("pause error " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Once the field is null, pause, seekTo, start, reload and setVideoPath do nothing to playback
     * until initPlayer runs again.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void reload() {
        if (mediaPlayer != null) {
            try {
                if (TextUtils.isEmpty(videoPath)) {
                    return;
                }
                // The player is stopped and then reset to the idle state that setDataSource
                // requires; prepareAsync then leads to the prepared listener, which starts
                // playback. Any exception is printed, and the player stays wherever the failing
                // call left it.
                mediaPlayer.stop();
                mediaPlayer.seekTo(0);
                mediaPlayer.reset();
                mediaPlayer.setDataSource(videoPath);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void seekTo(int seek) {
        if (mediaPlayer == null) {
            return;
        }
        try {
            log("seekTo " + seek);
            mediaPlayer.seekTo(seek);
        } catch (Exception e) {
            log("seekTo error " + e.getMessage());
            e.printStackTrace();
        }
    }

    public void start() {
        if (mediaPlayer == null) {
            return;
        }
        try {
            mediaPlayer.start();
            log("start success " + videoPath);
        } catch (Exception e) {
            log("start error " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * A null or empty path is ignored and leaves the previous one in place. The path is stored
     * before the player check, so it is kept even when no player exists.
     */
    public void setVideoPath(String videoPath) {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        this.videoPath = videoPath;
        if (mediaPlayer == null) {
            log("setVideoPath mMediaPlayer null");
            return;
        }
        try {
            log("setVideoPath " + this.videoPath);
            mediaPlayer.stop();
            mediaPlayer.seekTo(0);
            // Playback begins from the internal prepared listener once prepareAsync completes; a
            // failure here is logged and swallowed, and the new path stays stored.
            mediaPlayer.setDataSource(this.videoPath);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            log("setVideoPath error " + e.getMessage());
            e.printStackTrace();
        }
    }

    public final void log(String msg) {
    }

    /**
     * The setters only store the reference; the internal listeners read these fields at callback
     * time, so they can be set or replaced at any point, and null turns forwarding off.
     */
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener onCompletionListener) {
        outerCompletionListener = onCompletionListener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener onErrorListener) {
        outerErrorListener = onErrorListener;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener onInfoListener) {
        outerInfoListener = onInfoListener;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener onPreparedListener) {
        outerPreparedListener = onPreparedListener;
    }
}
