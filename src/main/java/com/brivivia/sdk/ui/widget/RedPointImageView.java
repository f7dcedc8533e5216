/*
 * ImageView that can paint a filled red dot over the image near its top-right corner, switched on
 * and off by setShowRedPoint. The offset field only moves the dot, and the version field is only
 * stored.
 */
package com.brivivia.sdk.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RedPointImageView extends ImageView {

    public boolean showRedPoint;

    public int redPointOffset;

    public String redPointVersion;

    public RedPointImageView(Context context) {
        super(context);
    }

    public RedPointImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RedPointImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置是否显示小红点
     */
    public void setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
        invalidate();
    }

    /**
     * 是否显示小红点
     */
    public boolean isShowRedPoint() {
        return showRedPoint;
    }

    /**
     * 获取小红点版本号
     */
    public String getRedPointVersion() {
        return redPointVersion;
    }

    /**
     * 设置小红点偏移
     */
    public void setRedPointOffset(int offset) {
        // Unlike setShowRedPoint, this does not invalidate, so a new offset appears only at the
        // next redraw.
        this.redPointOffset = offset;
    }

    /**
     * 设置小红点版本号
     */
    public void setRedPointVersion(String redPointVersion) {
        this.redPointVersion = redPointVersion;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showRedPoint) {
            // The radius is width/13, and only half of padding plus offset moves the center in
            // from the corner. For example, width 130, no padding and offset 8 give radius 10 and
            // a center at (116, 14).
            int radius = getWidth() / 13;
            int offsetX = getPaddingRight() + redPointOffset;
            int offsetY = getPaddingTop() + redPointOffset;
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(0xFFFF0000);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(getWidth() - radius - offsetX / 2, radius + offsetY / 2, radius, paint);
        }
    }
}
