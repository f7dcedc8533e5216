/*
 * Carries out a confirmed plan deletion. It closes the dialog, and stops the plan if it is
 * PlanManager's current one. It then deletes the plan, removes it from the owning adapter and
 * shows a success toast. The plan and the adapter both come from the DeleteClickListener passed
 * in.
 */
package com.brivivia.sdk.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.brivivia.sdk.common.utils.SdkToast;
import com.evtarix.emuclicklib.bean.Plan;

import app.dialog4.SimpleTextDialog;
import app.log.Logger2;
import plan.PlanManager;

public class ConfirmDeleteClickListener implements View.OnClickListener {
    public final DeleteClickListener listener;
    public final SimpleTextDialog dialog;
    public ConfirmDeleteClickListener(DeleteClickListener uiListener, SimpleTextDialog dialog) {
        this.listener = uiListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SimpleTextDialog dlg = dialog;
        //执行Plan移除操作
        //1）删除方案
        //2）调用adapter移除item
        if (null == dlg) {
            return;
        }
        dlg.dismiss();

        // With no plan there is nothing to delete, but the dialog has already been closed.
        if (null == listener.plan) return;

        try {
            Plan curPlan = PlanManager.getCurrentPlan();
            if (null != curPlan) {
                // Plans are matched by id, so the current plan is stopped before it is deleted.
                if (TextUtils.equals(listener.plan.getPlanId(), curPlan.getPlanId())) {
                    //当前要删除的plan是当前已经配置的plan
                    Logger2.logDebug("smartclick", "连点器，删除方案时，如果有方案在运行，先退出方案");
                    PlanManager.stopPlan();
                }
            }

            PlanManager.deletePlan(listener.plan);
            listener.adapter.removeItem(listener.plan);
            listener.adapter.notifyDataSetChanged();
            SdkToast.showToast("删除方案成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
