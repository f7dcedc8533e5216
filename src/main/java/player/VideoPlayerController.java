package player;

import android.view.View;

import com.brivivia.android.ui.widget.player.FullVideoPlayerActivity2;
import com.brivivia.android.ui.widget.player.VideoPlayerView;

import presenter.GiftListPresenter;

public class VideoPlayerController {

    public final VideoPlayerView playerView;
    public final GiftListPresenter helper;
    public boolean shown = false;
    private boolean restorePending = false;

    /**
     * The helper wraps the player view so it can swap the view out and back.
     */
    public VideoPlayerController(VideoPlayerView playerView) {
        this.playerView = playerView;
        helper = new GiftListPresenter(playerView);
    }

    public void exitFullScreen() {
        if (!shown || restorePending) {
            return;
        }
        restorePending = true;
        FullVideoPlayerActivity2.closeFullScreen();
        // The restore runs 100 ms after closing, and shown stays true until then. A second hide in
        // that window is ignored.
        playerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                shown = false;
                restorePending = false;
                helper.restore();
                playerView.replay();
            }
        }, 100);
    }

    public void enterFullScreen() {
        if (shown) {
            return;
        }
        FullVideoPlayerActivity2.openFullScreen(playerView);
        // placeholder view that takes the player's place while it is shown full screen
        View view = new View(playerView.getContext());
        helper.replaceWith(view);
        shown = true;
    }
}
