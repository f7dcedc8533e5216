/*
 * Callback interface whose single method, onClip, receives one Sprite.
 */
package app.timeline;

import app.model.Sprite;

public interface ClipListener {
    void onClip(Sprite sprite);
}
