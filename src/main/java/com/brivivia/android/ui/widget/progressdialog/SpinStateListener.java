package com.brivivia.android.ui.widget.progressdialog;

/**
 * 旋转状态变化监听器
 */
public interface SpinStateListener {
    /**
     * 开始旋转
     */
    public void onSpinStart(int count);

    /**
     * 结束旋转
     */
    public void onSpinStop(int count);
}
