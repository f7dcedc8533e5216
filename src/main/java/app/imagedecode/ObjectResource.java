/*
 * Wraps one non-null object as a resource with a fixed size of 1 and nothing to release on
 * recycle.
 */
package app.imagedecode;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import util.Preconditions;

public class ObjectResource<T> implements Resource<T> {
    public final T value;

    public ObjectResource(@NonNull T value) {
        this.value = Preconditions.checkNotNull(value);
    }

    @NonNull
    @Override
    public final T get() {
        return value;
    }


    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }

    @NonNull
    @Override
    public Class<T> getResourceClass() {
        // Reports the runtime class of the held value, so a subclass instance gives its own class
        // rather than T's declared type.
        return (Class<T>) value.getClass();
    }
}
