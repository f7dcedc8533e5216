package glide.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Puts the loaded bitmap directly into the ImageView.
 */
public class BitmapImageTarget extends ImageViewLoadTarget<Bitmap> {
    public BitmapImageTarget(ImageView view) {
        super(view);
    }

    /**
     * Passes waitForLayout through to ImageViewLoadTarget.
     */
    @Deprecated
    public BitmapImageTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    @Override
    public void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
    }
}
