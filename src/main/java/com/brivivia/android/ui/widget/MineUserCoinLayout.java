/*
 * Turns a drawable or bitmap into this layout's background. The image is scaled to the screen
 * width minus 24dp, keeping its aspect ratio, and clipped to a rounded rectangle with 16dp
 * corners. A white 1.5dp border is drawn around it, then a circle overlapping the top edge near
 * the left is cleared to transparency and outlined. Finally the layout height is set to the scaled
 * image height. Any failure is caught and logged.
 */
package com.brivivia.android.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.log.Logger2;

import app.common.AppUtils;

import app.util.BitmapUtils;

/**
 * @Description: 我的页用户资产布局
 */

public class MineUserCoinLayout extends RelativeLayout {
    public Paint paint;
    public float radius;

    public MineUserCoinLayout(Context context) {
        super(context);
        initPaint();
    }

    public MineUserCoinLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public MineUserCoinLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // The corner radius used for both the clipping shape and the border.
        radius = AppUtils.dpToPx(16);
    }

    public void setImgBackground(Drawable background) {
        Bitmap bitmap = BitmapUtils.drawableToBitmap(background);
        setImgBitmap(bitmap);
    }

    public void setImgBitmap(Bitmap bitmap) {
        Bitmap bitmapPic = null;
        try {
            if (bitmap != null) {
                // The source size is read and then replaced: the width always comes from the
                // screen, and the height follows the source aspect ratio.
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                int[] screenSize = AppUtils.getScreenSize();
                bitmapWidth = screenSize[0] - AppUtils.dpToPx(24);
                // For example, a 1080px screen at density 3 gives 1080 - 72 = 1008px, and a
                // 750x300 source then gives 1008 * 300 / 750 = 403.2, truncated to 403.
                bitmapHeight = (int) (1.0f * bitmapWidth * bitmap.getHeight() / bitmap.getWidth());

                // 创建操作图片用的matrix对象
                Matrix matrix = new Matrix();
                // 计算缩放比例
                float sx = ((float) bitmapWidth / bitmap.getWidth());
                // Both ratios are nearly equal; sy differs from sx only by the height truncation.
                float sy = ((float) bitmapHeight / bitmap.getHeight());
                // 设置缩放比例
                matrix.postScale(sx, sy);
                // 建立新的bitmap，其内容是对原bitmap的缩放后的图
                bitmapPic = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                        matrix, true);

                // A fresh ARGB_8888 canvas starts fully transparent, so everything outside the
                // shapes drawn below stays see-through.
                Bitmap output = Bitmap.createBitmap(bitmapWidth,
                        bitmapHeight, Bitmap.Config.ARGB_8888);
                Logger2.d("MineUserCoinLayout", "bitmapWidth: " + bitmapWidth + ", bitmapHeight: " + bitmapHeight);

                Canvas canvas = new Canvas(output);

                final android.graphics.Paint paint = new android.graphics.Paint();
                final Rect rect = new Rect(0, 0, bitmapWidth, bitmapHeight);

                final RectF rectF = new RectF(rect);

                paint.setAntiAlias(true);
                canvas.drawARGB(0, 0, 0, 0);
                paint.setColor(Color.WHITE);
                paint.setStyle(android.graphics.Paint.Style.FILL);
                //绘制圆角矩形，radius为圆角半径
                canvas.drawRoundRect(rectF, radius, radius, paint);

                //设置Xfermode的Mode
                //Xfermode的主要功能是改变Paint的Alpha通道和Color通道，取决于你选择的PorterDuff.Mode
                //PorterDuff.Mode是设置两张图片相交时的模式，这里是取srcIN，也就是取两张图片的交集部分显示上层图片
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                // With SRC_IN the scaled image appears only where the white rounded rectangle was
                // painted, giving it rounded corners.
                canvas.drawBitmap(bitmapPic, rect, rect, paint);

                //新建白色画笔，准备勾边
                final android.graphics.Paint borderPaint = new android.graphics.Paint();
                borderPaint.setColor(Color.WHITE);
                //设置空心矩形
                borderPaint.setStyle(android.graphics.Paint.Style.STROKE);
                // The border paint outlines both the rounded rectangle and the cleared circle. The
                // CLEAR pass uses an 84dp square with 42dp corners at x 9.5dp, y -50.5dp, which is
                // a circle centred at (51.5dp, -8.5dp). It therefore erases a notch reaching
                // 33.5dp down from the top edge.
                borderPaint.setAntiAlias(true);
                //设置边框宽度
                borderPaint.setStrokeWidth(AppUtils.dpToPx(1.5f));
                //绘制带边框的空心矩形
                canvas.drawRoundRect(rectF, radius, radius, borderPaint);

                //填充画笔改为Clear模式
                paint.setXfermode(new PorterDuffXfermode(android.graphics.PorterDuff.Mode.CLEAR));

                //用Clear模式填充圆形区域，将其清空
                canvas.drawRoundRect(new RectF(AppUtils.dpToPx(9.5f), -AppUtils.dpToPx(50.5f),
                                AppUtils.dpToPx(9.5f) + AppUtils.dpToPx(84), -AppUtils.dpToPx(50.5f) + AppUtils.dpToPx(84)),
                        AppUtils.dpToPx(42), AppUtils.dpToPx(42), paint);
                //同上，现在只绘制空心即可
                canvas.drawRoundRect(new RectF(AppUtils.dpToPx(9.5f), -AppUtils.dpToPx(50.5f),
                        AppUtils.dpToPx(9.5f) + AppUtils.dpToPx(84), -AppUtils.dpToPx(50.5f) + AppUtils.dpToPx(84)),
                        AppUtils.dpToPx(42), AppUtils.dpToPx(42),
                        borderPaint);
                //将处理好的圆角图片设为背景
                setBackground(BitmapUtils.bitmapToDrawable(output));
                //设置高度
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                // Requires the view to already have layout params; otherwise the exception is
                // caught below, after the background has already been set.
                layoutParams.height = bitmapHeight;
                setLayoutParams(layoutParams);
            }
        } catch (Exception e) {
            // Errors are only logged; the view keeps whatever background and height it had
            // reached.
            e.printStackTrace();
            Logger2.d("MineUserCoinLayout", "setImgBackground error: " + e.getMessage());
        } finally {
            try {
                // The scaled copy has already been drawn into output, so it is recycled here on
                // every path.
                if (bitmapPic != null && !bitmapPic.isRecycled()) {
                    bitmapPic.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
