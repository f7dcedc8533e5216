/*
 * When playback finishes, returns a PlanControlView to its idle state. Queued messages of code 32
 * are dropped from its message handler, the reset, delete-last and edit buttons are shown, the
 * toggle button gets the play icon and label, and the view's expanded flag is cleared.
 */
package app.clicktool.ui;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import com.evtarix.emuclicklib.plan.PlanControlView;

import braleto.core.PlaybackController;

import app.log.Logger2;
import com.brivivia.android.R;
import app.util3.Base642;

/**
 * Restores the buttons of a {@link PlanControlView} when notified.
 */
public final class PlanViewResetCallback implements PlaybackController.PlaybackFinishListener {

    public final PlanControlView view;

    public PlanViewResetCallback(PlanControlView view) {
        this.view = view;
    }

    @Override
    public final void onFinished() {
        Handler handler = view.messageHandler;
        if (handler != null) {
            Logger2.log(new String(Base642.decode("")));
            handler.removeMessages(32);
        }

        view.resetButton.setVisibility(View.VISIBLE);
        view.deleteLastButton.setVisibility(View.VISIBLE);
        view.editPlanButton.setVisibility(View.VISIBLE);

        Drawable drawable = view.getResources().getDrawable(R.drawable.ic_play);
        // Bounds must be set because setCompoundDrawables uses them as given; unset bounds would
        // give a zero-size icon.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        view.toggleButton.setCompoundDrawables(null, drawable, null, null);
        view.toggleButton.setText(view.getResources().getString(R.string.play));
        view.expanded = false;
    }

}
