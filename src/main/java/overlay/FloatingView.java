/*
 * Base class for an overlay window shown on top of the current activity. A subclass builds the
 * root view in createView, which the constructor calls. show or attachView adds a view to the
 * activity's WindowManager with full-screen, non-focusable layout params, and hide removes it. The
 * fields view and windowManager hold the attached state: windowManager is set only when a view is
 * added. hide clears both fields, so calling show after hide attaches nothing.
 */
package overlay;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import activity.ActivityStack;

public abstract class FloatingView {
    /***WindowManager*/
    public WindowManager windowManager;

    /***窗口根View*/
    public View view;

    /**
     * createView runs inside the superclass constructor, so the subclass's own field initializers
     * have not run yet when it builds the view.
     */
    public FloatingView() {
        view = createView();
    }

    /**
     * 获取WindowManager
     *
     * @return WindowManager
     */
    public final WindowManager getWindowManager() {
        // This is looked up from whichever activity is current on each call, so the overlay
        // belongs to that activity's window.
        return (WindowManager) ActivityStack.getInstance().getCurrentActivity().getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * 创建LayoutParams
     *
     * @return LayoutParams
     */
    public final WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams param = new WindowManager.LayoutParams();

        param.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        param.format = PixelFormat.RGBA_8888;
        // Not focusable, so keys stay with the activity. Not touch-modal, so touches outside the
        // view's bounds go to the windows behind it. Watch-outside also delivers ACTION_OUTSIDE to
        // the view.
        param.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        param.gravity = Gravity.START | Gravity.TOP;
        param.width = ViewGroup.LayoutParams.MATCH_PARENT;
        param.height = ViewGroup.LayoutParams.MATCH_PARENT;

        return param;
    }

    /**
     * 创建窗口根View
     *
     * @return 窗口根View
     */
    public abstract View createView();

    /**
     * 窗口根View点击回调，默认为空
     *
     * @param v 窗口根View
     */
    public void onViewClick(View v) {

    }

    /**
     * 移除
     */
    public void hide() {
        if (view != null && windowManager != null) {
            // Both fields are cleared after removal, so a second hide finds them null and does
            // nothing.
            windowManager.removeView(view);
        }

        windowManager = null;
        view = null;
    }

    /**
     * 显示
     */
    public void show() {
        attachView(view);
    }

    /**
     * 显示自定义view
     *
     * @param view 显示的View
     */
    public void attachView(View view) {
        // The previous view is removed before it is replaced, so an earlier overlay is not left
        // attached without a reference.
        if (this.view != null && windowManager != null) {
            windowManager.removeView(this.view);
        }

        this.view = view;

        if (view != null) {
            // A click on the root view is forwarded to onViewClick, which subclasses override.
            view.setOnClickListener(this::onViewClick);

            WindowManager.LayoutParams params = createLayoutParams();

            windowManager = getWindowManager();
            windowManager.addView(view, params);
        }
    }

    public View getView() {
        return view;
    }
}
