/*
 * Draws the image through three matrices: baseMatrix fits the drawable into the view, zoomMatrix
 * holds the user's zoom and pan, and drawMatrix is the base followed by the zoom. Touches go to a
 * ScaleGestureDetector for pinches and a GestureDetector for drags, double taps and single taps.
 * Each change ends in applyMatrix, which clamps the pan and sets drawMatrix as the image matrix. A
 * new drawable resets the zoom, and a changed frame refits the base but keeps the zoom.
 */
package com.brivivia.android.ui.widget.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import app.gesture.OnOutsidePhotoTapListener;
import app.gesture.OnPhotoTapListener;

/**
 * An image that fits the view and can be zoomed by pinching or double tapping (1x to 4x) and moved
 * while zoomed. A single tap reports whether it hit the image or the space around it.
 */
@SuppressLint("AppCompatCustomView")
public class PhotoView extends ImageView {

    /**
     * Scales are relative to the fitted image: 1 is the fitted size and 4 is four times that size.
     */
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF rect = new RectF();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    private OnPhotoTapListener photoTapListener;
    private OnOutsidePhotoTapListener outsideTapListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ImageView applies the image matrix only with the MATRIX scale type, so applyMatrix would
        // have no effect under any other type.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The detector gives the distance from the last point to the new one, so it is
                // negated to move the image with the finger.
                zoomMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Above 1, with a small margin for float error, the tap zooms back out; otherwise
                // it zooms in. From a scale of 1 the factor is 2.5, and from 3 it is 1/3.
                float target = getScale() > 1.01f ? 1f : DOUBLE_TAP_SCALE;
                zoomBy(target / getScale(), e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF shown = getDisplayRect();
                if (shown != null && shown.contains(e.getX(), e.getY())) {
                    if (photoTapListener != null) {
                        // Reports the tap as fractions of the shown image: with the image's left
                        // edge at 100 and its width 200, a tap at x 150 gives 0.25.
                        photoTapListener.onPhotoTap(PhotoView.this, (e.getX() - shown.left) / shown.width(),
                                (e.getY() - shown.top) / shown.height());
                    }
                } else if (outsideTapListener != null) {
                    outsideTapListener.onOutsidePhotoTap(PhotoView.this);
                }
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }

    public void setOnOutsidePhotoTapListener(OnOutsidePhotoTapListener listener) {
        this.outsideTapListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no drawable there is nothing to zoom, so the event falls through to ImageView.
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // While zoomed the pager behind may not take the drag.
        getParent().requestDisallowInterceptTouchEvent(getScale() > 1.01f || event.getPointerCount() > 1);
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The ImageView constructor may set a drawable before this class's fields exist.
        if (zoomMatrix == null) {
            return;
        }
        // The zoom and pan belong to the previous image, so they are dropped before the new image
        // is fitted.
        zoomMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        if (changed) {
            updateBaseMatrix();
        }
        return changed;
    }

    /** Fits the drawable into the view, centred, keeping its aspect ratio. */
    private void updateBaseMatrix() {
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        // Without a drawable, a laid-out size or intrinsic dimensions, the base stays the
        // identity. CENTER scales the image to fit and centres it: 1000x500 into 500x500 scales by
        // 0.5 and places the 500x250 image 125 down.
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private float getScale() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float scale = getScale();
        // The resulting scale is clamped. At 3.5, a factor of 1.5 would give 5.25, so the matrix
        // scales by 4 / 3.5 instead; a result below 1 snaps back to 1.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        zoomMatrix.postScale(target / scale, target / scale, focusX, focusY);
        applyMatrix();
    }

    private RectF getDisplayRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        // This returns the shared rect field, so a caller must use it before the next call
        // overwrites it.
        rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        return rect;
    }

    /** Keeps the image inside the view: centred when smaller, edge to edge when larger. */
    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        RectF shown = getDisplayRect();
        if (shown != null) {
            float dx = 0;
            float dy = 0;
            int vw = getWidth();
            int vh = getHeight();
            if (shown.width() <= vw) {
                // An image narrower than the view is centred: a 300-wide image with its left edge
                // at 50 in a 500-wide view moves by 100 - 50 = 50.
                dx = (vw - shown.width()) / 2 - shown.left;
            } else if (shown.left > 0) {
                dx = -shown.left;
            } else if (shown.right < vw) {
                dx = vw - shown.right;
            }
            if (shown.height() <= vh) {
                dy = (vh - shown.height()) / 2 - shown.top;
            } else if (shown.top > 0) {
                dy = -shown.top;
            } else if (shown.bottom < vh) {
                dy = vh - shown.bottom;
            }
            // The correction goes into zoomMatrix, not only drawMatrix, so later gestures start
            // from the clamped position.
            zoomMatrix.postTranslate(dx, dy);
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(zoomMatrix);
        }
        setImageMatrix(drawMatrix);
    }
}
