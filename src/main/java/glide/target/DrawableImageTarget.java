package glide.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * Shows a loaded drawable as is.
 */
public class DrawableImageTarget extends ImageViewLoadTarget<Drawable> {
    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    @Deprecated
    public DrawableImageTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    @Override
    public void setResource(@Nullable Drawable resource) {
        view.setImageDrawable(resource);
    }
}
