/*
 * Glide bitmap transformation whose pixel radius is worked out once from dp when it is built. The
 * same radius keys Glide's disk cache and instance equality, so different radii are cached
 * separately.
 */
package transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds a bitmap's corners by a radius given in dp; a radius of 0
 * leaves the bitmap as it is.
 */
public class RoundedTransform extends BitmapTransformation {

    private final int radiusPx;

    public RoundedTransform(Context context, float radiusDp) {
        // Converts dp to px and rounds to the nearest pixel: 8 dp at density 2.75 gives 22 px.
        this.radiusPx = Math.round(radiusDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A radius that rounds to 0 or less returns the input bitmap unchanged.
        if (radiusPx <= 0) {
            return toTransform;
        }
        return TransformationUtils.roundedCorners(pool, toTransform, radiusPx);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The class name plus the radius identifies this output in the disk cache; equals and
        // hashCode below use the same radius, so two instances with equal px radius are treated as
        // one.
        messageDigest.update(("transform.RoundedTransform" + radiusPx).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedTransform && ((RoundedTransform) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return ("transform.RoundedTransform" + radiusPx).hashCode();
    }
}
