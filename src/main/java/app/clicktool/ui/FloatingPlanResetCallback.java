/*
 * When playback finishes, puts a PlanControlView2 back into its idle state. Queued messages of
 * code 32 are dropped from its UI handler, the record button is hidden, the play, divider, exit
 * and edit views are shown, the play button gets the play icon and label, and restartPending is
 * set on the view.
 */
package app.clicktool.ui;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import com.evtarix.emuclicklib.plan.PlanControlView2;

import braleto.core.PlaybackController;

import app.log.Logger2;
import com.brivivia.android.R;
import app.util3.Base642;

/**
 * Restores the buttons of a {@link PlanControlView2} when notified.
 */
public final class FloatingPlanResetCallback implements PlaybackController.PlaybackFinishListener {

    public final PlanControlView2 floatingView;

    public FloatingPlanResetCallback(PlanControlView2 floatingView) {
        this.floatingView = floatingView;
    }

    @Override
    public final void onFinished() {
        Handler handler = floatingView.uiHandler;
        if (handler != null) {
            Logger2.log(new String(Base642.decode("")));
            handler.removeMessages(32);
        }

        floatingView.recordButton.setVisibility(View.GONE);

        floatingView.playButton.setVisibility(View.VISIBLE);
        floatingView.dividerView.setVisibility(View.VISIBLE);
        floatingView.exitButton.setVisibility(View.VISIBLE);
        floatingView.editButton.setVisibility(View.VISIBLE);
        Drawable drawable = floatingView.getResources().getDrawable(R.drawable.ic_play);
        // setCompoundDrawables draws with the drawable's own bounds, so without this the icon
        // would have zero size and not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        floatingView.playButton.setCompoundDrawables(null, drawable, null, null);
        floatingView.playButton.setText(floatingView.getResources().getString(R.string.play));
        floatingView.restartPending = true;
    }

}
