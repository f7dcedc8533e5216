package com.brivivia.android.ui.widget.progressdialog;

/**
 * 可调节动画速度的加载视图
 */
public interface SpeedSetter {
    /**
     * @param speed 1 为默认速度，越大越快
     */
    void setSpeed(float speed);
}
