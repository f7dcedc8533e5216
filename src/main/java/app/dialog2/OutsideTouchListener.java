/*
 * Decides which touches on a dialog's window count as outside the visible content. Touches inside
 * the box formed by the stored left and top insets plus the content view's position and size are
 * left unhandled. For any other touch, the dialog gets a copy of the event, relabelled so the
 * dialog treats it as falling outside its window. Only the left and top insets are kept because
 * the box's right and bottom come from the content's width and height.
 */
package app.dialog2;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class OutsideTouchListener implements View.OnTouchListener {

  @NonNull public final Dialog dialog;
  public final int insetLeft;
  public final int insetTop;
  public final int touchSlop;

  public OutsideTouchListener(@NonNull Dialog dialog, @NonNull Rect bounds) {
    this.dialog = dialog;
    this.insetLeft = bounds.left;
    this.insetTop = bounds.top;
    ViewConfiguration vc = ViewConfiguration.get(dialog.getContext());
    this.touchSlop = vc.getScaledWindowTouchSlop();
  }

  @Override
  public boolean onTouch(@NonNull View v, @NonNull MotionEvent event) {
    View content = v.findViewById(android.R.id.content);
    // Example: with insetLeft 24, content left 0 and width 300, the box spans x from 24 to 324.
    int offsetLeft = insetLeft + content.getLeft();
    int offsetRight = offsetLeft + content.getWidth();
    int offsetTop = insetTop + content.getTop();
    int offsetBottom = offsetTop + content.getHeight();

    // Touches inside the inset content area are not handled here
    if (new RectF(offsetLeft, offsetTop, offsetRight, offsetBottom)
        .contains(event.getX(), event.getY())) {
      return false;
    }

    MotionEvent cancel = MotionEvent.obtain(event);
    if (event.getAction() == MotionEvent.ACTION_UP) {
      cancel.setAction(MotionEvent.ACTION_OUTSIDE);
    }

    // Below API 28, send a down event placed just outside the window bounds
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      cancel.setAction(MotionEvent.ACTION_DOWN);
      // With a touch slop of 8, the event is placed at (-9, -9), one pixel beyond the slop margin
      // outside the window.
      int outsideCoordinate = -touchSlop - 1;
      cancel.setLocation(outsideCoordinate, outsideCoordinate);
    }

    v.performClick();
    return dialog.onTouchEvent(cancel);
  }
}
