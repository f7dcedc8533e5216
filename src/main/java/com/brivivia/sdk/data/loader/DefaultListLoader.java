/*
 * Builds a single, final page from PlanManager's plan list on a TaskHelper task and posts it under
 * the caller's tag. No network request is made.
 */
package com.brivivia.sdk.data.loader;

import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;

import app.util.EventBus;
import plan.PlanManager;

public class DefaultListLoader {

    public static void loadDefaultListAsync(final String tag) {
        TaskHelper.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    PageResult pageResult = new PageResult<>();
                    // hasNext 0 and page 1 mark this as the only page, so a pager will not ask for
                    // more.
                    pageResult.setHasNext(0);
                    pageResult.setPage(1);
                    pageResult.setList(PlanManager.getPlanList());
                    EventBus.post(tag, pageResult, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If reading the plan list throws, the tag is posted with no payload.
                    EventBus.post(tag);
                }
            }
        });
    }
}
