package com.brivivia.android.ui2.taskcenter;

import android.view.View;

import com.brivivia.android.common.entity.MakeMoneyTaskInfo;
import com.brivivia.android.ui.adapter.MakeMoneyTaskListAdapter;

/**
 * The task centre's rows: the same rows as the make-money task list, with the operate button
 * asking TaskCenterListPresenter for the task (id and row position) instead.
 */
public class NewTaskListAdapter extends MakeMoneyTaskListAdapter {

    public final TaskCenterListPresenter presenter;

    public NewTaskListAdapter(TaskCenterListPresenter presenter) {
        super(null);
        this.presenter = presenter;
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (Integer) (v.getTag());
                MakeMoneyTaskInfo dataInfo = getItem(position);
                if (dataInfo == null) {
                    return;
                }
                // As in the make-money list: only state 1 requests the task, other states act
                // like a tap on the row.
                if (dataInfo.getState() != 1) {
                    if (v.getParent() != null && v.getParent().getParent() != null) {
                        ((View) v.getParent().getParent()).performClick();
                    }
                } else if (NewTaskListAdapter.this.presenter != null) {
                    NewTaskListAdapter.this.presenter.requestTaskList(dataInfo.getId() + "", position);
                }
            }
        };
    }
}
