/*
 * Enlarges a view's touchable area by installing a TouchDelegate on its parent.
 */
package app.common;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public class TouchAreaExpander {
    /**
     * 可以扩大 View 的点击区域
     * @param view 要扩大点击区域的 View
     * @param padding 扩大的像素
     */
    public static void expandTouchArea(final View view, final int padding) {
        if (view == null) return;
        final View parent = (View) view.getParent();
        // Posting defers reading the hit rectangle to a later turn of the message loop, after
        // layout has had a chance to set the view's bounds; the view's parent must itself be a
        // View.
        parent.post(new Runnable() {
            @Override
            public void run() {
                final Rect bounds = new Rect();
                view.getHitRect(bounds);
                bounds.left -= padding;
                bounds.top -= padding;
                bounds.right += padding;
                bounds.bottom += padding;
                // A view holds only one TouchDelegate, so calling this for a second child of the
                // same parent replaces the first child's enlarged area.
                parent.setTouchDelegate(new TouchDelegate(bounds, view));
            }
        });
    }
}
