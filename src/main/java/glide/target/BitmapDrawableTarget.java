package glide.target;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Wraps the loaded bitmap in a drawable before it is shown.
 */
public class BitmapDrawableTarget extends DrawableConvertingTarget<Bitmap> {
    public BitmapDrawableTarget(ImageView view) {
        super(view);
    }

    @Deprecated
    public BitmapDrawableTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    @Override
    public Drawable toDrawable(Bitmap resource) {
        // The view's resources give the drawable the display's density for scaling.
        return new BitmapDrawable(view.getResources(), resource);
    }
}
