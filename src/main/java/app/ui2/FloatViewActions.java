/*
 * String action names, each constant's value equal to its own name, so values stay distinct as
 * long as names do.
 */
package app.ui2;

public class FloatViewActions {

    public static final String ACTION_PLAN_FULLY_FINISH = "ACTION_PLAN_FULLY_FINISH";

    /**
     * Two separate play actions, one for the recorder and one for the clicker.
     */
    public static final String ACTION_DO_PLAY_RECORDER = "ACTION_DO_PLAY_RECORDER";
    public static final String ACTION_DO_PLAY_CLICKER = "ACTION_DO_PLAY_CLICKER";

    public static final String ACTION_OPEN_DIALOG_EDIT_PLAN = "ACTION_OPEN_DIALOG_EDIT_PLAN";     // 编辑方案
    public static final String ACTION_OPEN_DIALOG_EDIT_POINT = "ACTION_OPEN_DIALOG_EDIT_POINT";
    /**
     * Opening and closing the prevent-touch dialog are two distinct actions rather than one
     * toggle.
     */
    public static final String ACTION_OPEN_DIALOG_PREVENT_TOUCH = "ACTION_OPEN_DIALOG_PREVENT_TOUCH";
    public static final String ACTION_CLOSE_DIALOG_PREVENT_TOUCH = "ACTION_CLOSE_DIALOG_PREVENT_TOUCH";
    public static final String ACTION_OPEN_DIALOG_EXIT_PLAN = "ACTION_OPEN_DIALOG_EXIT_PLAN";     // 关闭方案
    public static final String ACTION_RESET_FLOAT_VIEW_MODIFY_FLAG = "ACTION_RESET_FLOAT_VIEW_MODIFY_FLAG";
}
