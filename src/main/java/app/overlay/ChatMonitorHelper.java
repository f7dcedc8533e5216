package app.overlay;

import raldedor.RaldeDorBridge;

/**
 * The game-chat detection (RaldeDor input SDK), switched on after login when the config enables
 * it: it runs while the game is in front and pauses while an SDK side page covers the game.
 */
public enum ChatMonitorHelper {
    INSTANCE;

    public boolean started;

    public void startMonitor() {
        started = true;
    }

    public void pauseMonitor() {
        if (started) {
            RaldeDorBridge.stop();
        }
    }

    public void resumeMonitor() {
        if (started) {
            RaldeDorBridge.start();
        }
    }
}
