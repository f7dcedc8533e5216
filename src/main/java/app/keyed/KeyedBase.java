/*
 * Abstract source that carries an immutable key of type K next to BaseSource's value type T.
 */
package app.keyed;

import annotation.NonNull;

import source.BaseSource;

public abstract class KeyedBase<K, T> extends BaseSource<T> {
    public final K key;

    public KeyedBase(@NonNull K key) {
        this.key = key;
    }

    @NonNull
    public K getKey() {
        return this.key;
    }
}
