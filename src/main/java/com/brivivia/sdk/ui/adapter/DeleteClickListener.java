/*
 * Opens a centered confirmation dialog for deleting one plan from a MultipleClickAdapter. Cancel
 * and confirm are wired to listeners that receive this object, which gives them the plan and the
 * adapter.
 */
package com.brivivia.sdk.ui.adapter;

import android.view.Gravity;
import android.view.View;

import com.evtarix.emuclicklib.bean.Plan;

import app.dialog4.SimpleTextDialog;
import app.overlay.JumpNavigator;

//弹窗出来进行用户行为确认
public class DeleteClickListener implements View.OnClickListener {
    public final MultipleClickAdapter adapter;
    public final Plan plan;

    public DeleteClickListener(MultipleClickAdapter adapter, Plan plan) {
        this.adapter = adapter;
        this.plan = plan;
    }

    @Override
    public void onClick(View view) {
        // The plan menu popup is closed first, and its dismiss listener then resets the adapter's
        // popup field to null.
        if (adapter.getPopupWindow() != null) {
            adapter.getPopupWindow().dismiss();
        }

        SimpleTextDialog dlg = new SimpleTextDialog(JumpNavigator.getCurrentActivity(), "您确定删除当前方案吗？");
        dlg.setGravity(Gravity.CENTER);
        dlg.setNegativeButton("取消", new CancelClickListener(this, dlg));
        dlg.setPositiveButton("确认", new ConfirmDeleteClickListener(this, dlg));
        dlg.show();
    }
}
