/*
 * Each call to handleBroadcast reads ContextHolder.activity and PlanManager's current plan afresh,
 * so a dialog opens on whichever activity is current and acts on whichever plan is running.
 * registerActions only appends the four action strings that handleBroadcast tells apart.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evtarix.emuclicklib.bean.Plan;
import com.evtarix.emuclicklib.bean.Point;

import java.util.ArrayList;
import java.util.List;

import app.dialog4.PlanEditDialog;
import app.dialog4.PointEditDialog;
import app.dialog4.TextDialog;
import app.ui2.ContextHolder;
import app.ui2.FloatViewActions;
import app.util.BroadcastHelper;
import plan.PlanManager;

/**
 * Opens the dialogs the click tool's floating menu and touch spots ask for by broadcast: edit the
 * plan, edit a point, the anti-mistouch pause, and leaving the plan.
 */
public final class ClickToolActions {

    public static void registerActions(ArrayList actions) {
        actions.add(FloatViewActions.ACTION_OPEN_DIALOG_EDIT_PLAN);
        actions.add(FloatViewActions.ACTION_OPEN_DIALOG_EDIT_POINT);
        actions.add(FloatViewActions.ACTION_OPEN_DIALOG_PREVENT_TOUCH);
        actions.add(FloatViewActions.ACTION_OPEN_DIALOG_EXIT_PLAN);
    }

    public static void handleBroadcast(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        Activity activity = ContextHolder.activity;
        Plan plan = PlanManager.getCurrentPlan();
        // A null action matches no branch. Without a live activity there is nothing to show a
        // dialog on, so the broadcast is dropped.
        if (action == null || activity == null || activity.isFinishing()) {
            return;
        }
        if (FloatViewActions.ACTION_OPEN_DIALOG_EDIT_PLAN.equals(action)) {
            if (plan != null) {
                new PlanEditDialog(activity, plan).show();
            }
        } else if (FloatViewActions.ACTION_OPEN_DIALOG_EDIT_POINT.equals(action)) {
            // A missing extra gives -1, which the bounds check below rejects. So does an index
            // past the end, such as 3 for a plan with 3 points; no dialog opens in either case.
            int index = intent.getIntExtra("POINT_INDEX", -1);
            List<Point> points = plan == null || plan.getPlanDetail() == null ? null : plan.getPlanDetail().getPointList();
            if (points != null && index >= 0 && index < points.size()) {
                new PointEditDialog(activity, points.get(index), index).show();
            }
        } else if (FloatViewActions.ACTION_OPEN_DIALOG_PREVENT_TOUCH.equals(action)) {
            // The dialog cannot be cancelled and has no negative button, so the only way out is
            // 继续. That button sends the close action locally.
            TextDialog dialog = new TextDialog(activity, "防误触已开启，点击继续操作");
            dialog.setCancelable(false);
            dialog.setNegativeText(null);
            dialog.setPositiveButton("继续", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BroadcastHelper.sendLocal(new Intent(FloatViewActions.ACTION_CLOSE_DIALOG_PREVENT_TOUCH));
                }
            });
            dialog.show();
        } else if (FloatViewActions.ACTION_OPEN_DIALOG_EXIT_PLAN.equals(action)) {
            // With no plan, or no modified flag (false when the extra is absent), the plan stops
            // at once without asking.
            if (plan == null || !intent.getBooleanExtra("POINT_HAD_MODIFY_POINT", false)) {
                PlanManager.stopPlan();
                return;
            }
            final Plan modified = plan;
            TextDialog dialog = new TextDialog(activity, "方案已修改，是否保存后退出？");
            dialog.setNegativeButton("不保存", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PlanManager.stopPlan();
                }
            });
            dialog.setPositiveButton("保存", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The save comes before the stop, so the edited plan is stored before the plan
                    // ends.
                    PlanManager.savePlan(modified);
                    PlanManager.stopPlan();
                }
            });
            dialog.show();
        }
    }
}
