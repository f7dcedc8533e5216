package glide.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;

/**
 * Base target that keeps the Glide request and leaves every load and lifecycle callback empty, so
 * subclasses override only what they need.
 */
@Deprecated
public abstract class BaseImageTarget<Z> implements LoadTarget<Z> {
    /**
     * Held so Glide can find and clear an earlier load on this target through getRequest.
     */
    public Request request;

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Nullable
    @Override
    public Request getRequest() {
        return request;
    }

    @Override
    public void setRequest(@Nullable Request request) {
        this.request = request;
    }
}
