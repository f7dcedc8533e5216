/*
 * Loads an image URL into an ImageView through the Glide class named in the string, resolved
 * entirely by reflection. It chains with, load, optional placeholder, error and override, and
 * finally into. It returns true only if every step runs without an exception; a missing class or
 * method, or any thrown exception, gives false.
 */
package app.overlay;

import android.content.Context;
import android.widget.ImageView;

import java.lang.reflect.Method;

public class ReflectGlideLoader {

    public static boolean loadImage(ImageView imageView, int placeholder, int error,
                                    String url, int width, int height) {
        if (imageView == null) {
            return false;
        }
        try {
            Class<?> cls = Class.forName("com.brivivia.glide.Glide");
            Method withMethod = cls.getMethod("with", Context.class);
            Object requestManager = withMethod.invoke(null, imageView.getContext());
            // Each method is looked up on the runtime class of the object returned by the previous
            // step, so it must be public there.
            Method loadMethod = requestManager.getClass().getMethod("load", String.class);
            Object requestBuilder = loadMethod.invoke(requestManager, url);
            // A resource id of zero or less skips the call, so pass 0 for no placeholder or error
            // image.
            if (placeholder > 0) {
                Method ph = requestBuilder.getClass().getMethod("placeholder", int.class);
                requestBuilder = ph.invoke(requestBuilder, placeholder);
            }
            if (error > 0) {
                Method err = requestBuilder.getClass().getMethod("error", int.class);
                requestBuilder = err.invoke(requestBuilder, error);
            }
            // Both sides must be positive; for example, 200 by 0 skips override and leaves sizing
            // to the library.
            if (width > 0 && height > 0) {
                Method ov = requestBuilder.getClass()
                        .getMethod("override", int.class, int.class);
                requestBuilder = ov.invoke(requestBuilder, width, height);
            }
            Method into = requestBuilder.getClass().getMethod("into", ImageView.class);
            into.invoke(requestBuilder, imageView);
            return true;
        } catch (Exception ignore) {
            return false;
        }
    }
}
