/*
 * Interface taking drag deltas on two axes, returning a boolean, plus release.
 */
package app.timeline;

public interface GestureHandler {
    boolean handleDrag(float deltaX, float deltaY);
    void release();
}
