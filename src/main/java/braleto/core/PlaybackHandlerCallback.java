package braleto.core;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

public final class PlaybackHandlerCallback implements Handler.Callback {

    public final PlaybackController controller;

    public PlaybackHandlerCallback(PlaybackController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean handleMessage(@NonNull Message msg) {
        controller.playNextEvent();
        return false;
    }
}
