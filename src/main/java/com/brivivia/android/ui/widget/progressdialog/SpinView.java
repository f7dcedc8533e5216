/*
 * Spins a fixed spinner image by re-posting a Runnable on the view's own queue that advances a
 * rotation angle and invalidates. onDraw rotates the canvas by that angle about the centre before
 * the image draws. Attaching to a window starts the loop, and detaching clears the flag that lets
 * the Runnable re-post itself. setSpeed only changes the delay between frames.
 */
package com.brivivia.android.ui.widget.progressdialog;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivivia.android.R;

/**
 * 旋转的图片
 */
class SpinView extends AppCompatImageView implements SpeedSetter {
    public float spinAngle;
    public int frameDelay;

    public boolean spinning;

    public Runnable spinTask;

    public SpinView(Context context) {
        super(context);
        init();
    }

    public SpinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        //使用LoadingView标志的Drawable进行旋转
        setImageResource(R.drawable.app_ic_progress_spinner);
        //帧延时
        frameDelay = 83;
        spinTask = new Runnable() {
            @Override
            public void run() {
                //每帧旋转30度
                spinAngle += 30.0f;
                // Wraps the angle into 0..360, e.g. 330 + 30 = 360 becomes 0. At 30 degrees per 83
                // ms frame, one turn takes 12 frames, about one second.
                spinAngle = spinAngle < 360 ? spinAngle : spinAngle - 360;
                invalidate();
                if (spinning) {
                    //延时执行自己
                    postDelayed(this, frameDelay);
                }
            }
        };
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        spinning = true;
        //挂载到了window上，可以执行旋转任务
        post(spinTask);
    }

    @Override
    public void onDetachedFromWindow() {
        spinning = false;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        //旋转画布，再调用父类的onDraw，就能实现绘制转动的图片
        canvas.rotate(spinAngle, getWidth() / 2, getHeight() / 2);
        super.onDraw(canvas);
    }

    @Override
    public void setSpeed(float speed) {
        // Speed divides the default 83 ms delay, so 2.0 gives 41 ms and 0.5 gives 166 ms. The new
        // delay applies from the next re-post.
        frameDelay = (int) (83.0f / speed);
    }
}
