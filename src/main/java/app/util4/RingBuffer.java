/*
 * Holds a fixed-capacity generic array together with start, end and size fields, all reset by
 * allocate.
 */
package app.util4;

public class RingBuffer<E> {
    public E[] elements;

    public int start;

    public int end;
    public int size;
    public int capacity;

    public RingBuffer(int maxSize) {
        if (maxSize < 1) {
            throw new IllegalArgumentException("The maxSize argument (" + maxSize + ") is not a positive integer.");
        } else {
            this.allocate(maxSize);
        }
    }

    public final void allocate(int capacity) {
        this.capacity = capacity;
        // A generic array cannot be created directly, so an Object array is cast; at runtime it
        // remains an Object[].
        this.elements = (E[]) new Object[capacity];
        this.start = 0;
        this.end = 0;
        this.size = 0;
    }
}
