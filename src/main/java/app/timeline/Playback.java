/*
 * Interface with three no-argument void methods: start, stopPlayback and release.
 */
package app.timeline;

public interface Playback {
    void start();
    void stopPlayback();
    void release();
}
