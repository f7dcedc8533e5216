/*
 * Transformation that hands back the resource it is given and adds nothing to the disk cache key,
 * for use where a transformation is required but none should apply.
 */
package app.imagedecode;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

import load.ResourceTransformation;

/**
 * A transformation that returns the resource unchanged.
 */
public final class IdentityTransformation<T> implements ResourceTransformation<T> {
    public static final ResourceTransformation<?> INSTANCE = new IdentityTransformation<>();

    @NonNull
    public static <T> IdentityTransformation<T> getInstance() {
        // One instance serves every type parameter, since the class holds no state tied to T.
        return (IdentityTransformation<T>) INSTANCE;
    }

    @NonNull
    @Override
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource,
                                               int outWidth, int outHeight) {
        // The output size is ignored and the same resource object is returned.
        return resource;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }
}
