/*
 * Presents one image as a tappable button next to a close button, and keeps a static reference to
 * the instance that is on screen. The global control code decides how the dialog can be closed.
 * When it equals 2, the close button is hidden, outside touches and back presses do not cancel,
 * and tapping the image opens the web URL without dismissing. With any other code, each of these
 * paths closes the dialog.
 */
package app.dialog4;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.overlay.JumpNavigator;
import app.ui.PresenterDialog;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.android.R;

public class ImageDialog extends PresenterDialog implements View.OnClickListener {
    /**
     * Set in onCreate and cleared in both dismiss and onDetachedFromWindow, so it is non-null only
     * while an instance has been created and not yet closed or detached.
     */
    public static ImageDialog current = null;

    public Drawable image;

    public ImageView actionButton;
    public ImageView closeButton;

    public ImageDialog(@NonNull Context context, Drawable image) {
        super(context, R.style.d);
        this.image = image;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        current = null;
    }

    @Override
    public void onBackPressed() {
        if (SdkGlobalConfig.getInstance().getControlCode() != 2) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == actionButton) {
            // The URL comes from the global control label and is opened before any dismissal, so
            // it opens under both control-code cases.
            JumpNavigator.openGameWebUrl(SdkGlobalConfig.getInstance().getControlLabel());
            if (SdkGlobalConfig.getInstance().getControlCode() != 2) {
                dismiss();
            }
        } else if (v == closeButton) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        current = this;

        setupContent();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        current = null;
    }

    public final void setupContent() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        getContext().getResources().getDisplayMetrics();
        // Both dimensions wrap the content, so the dialog's size follows the layout and the image
        // it shows.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);

        // The content view must be set before the findViewById calls below, which need the
        // inflated layout.
        setContentView(R.layout.U0);

        actionButton = findViewById(R.id.a0);
        closeButton = findViewById(R.id.Q);

        actionButton.setImageDrawable(image);
        actionButton.setOnClickListener(this);

        if (SdkGlobalConfig.getInstance().getControlCode() == 2) {
            closeButton.setVisibility(View.GONE);
            setCanceledOnTouchOutside(false);
        } else {
            setCanceledOnTouchOutside(true);
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(this);
        }
    }
}
