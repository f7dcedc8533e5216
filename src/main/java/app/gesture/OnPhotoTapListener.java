package app.gesture;

import android.widget.ImageView;

/**
 * A tap on the photo itself; x and y are where it landed, as fractions (0..1) of the shown image.
 */
public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
