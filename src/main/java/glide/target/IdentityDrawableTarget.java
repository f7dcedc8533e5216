package glide.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Drawable-to-drawable target, so the conversion returns its input unchanged.
 */
public class IdentityDrawableTarget extends DrawableConvertingTarget<Drawable> {
    public IdentityDrawableTarget(ImageView view) {
        super(view);
    }

    @Deprecated
    public IdentityDrawableTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    @Override
    public Drawable toDrawable(Drawable resource) {
        return resource;
    }
}
