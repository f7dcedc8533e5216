package app.gesture;

import android.widget.ImageView;

/**
 * A tap on the view outside the shown image (the empty bands around it).
 */
public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
