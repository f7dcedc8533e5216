/*
 * Shows one category of reward tasks in a list with a header that holds the rule text, a time
 * line, the user's points and a mall button. The category comes from an intent extra, and the
 * presenter loads the items for it. Tapping a task runs its jump. For a task in state 0 whose jump
 * data has type 1, the tap also schedules a claim that runs after a delay. Claim and detail
 * requests show a non-cancelable progress dialog. A successful claim, and every resume after the
 * first one, reloads the list after a short delay.
 */
package com.brivivia.android.ui.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.list.ListStateViews;
import app.presenter2.TaskListPresenter;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.MakeMoneyTaskInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.MakeMoneyTaskListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import java.lang.ref.SoftReference;

import org.json.JSONException;
import org.json.JSONObject;

public class MakeMoneyTaskListActivity extends BaseListActivity<TaskListPresenter, MakeMoneyTaskInfo> implements TaskListPresenter.TaskListView, View.OnClickListener {
    public static final String TYPE_EXTRA_KEY = "INTENT_KEY_TYPE";
    public static final int TYPE_LIMITED_TIME = 1;
    public static final int TYPE_EVERYDAY = 2;
    public static final int TYPE_NEWBIE = 3;
    public static final int TYPE_ACHIEVEMENT = 4;
    /**
     * These four header views are assigned only by HeaderProvider.createHeaderView, so they stay
     * null until the header has been built.
     */
    public TextView ruleText;
    public TextView timeText;
    public TextView integralText;
    public AlphaButton integralMallButton;
    /**
     * Category code: 1 limited-time, 2 everyday, 3 newbie, 4 achievement. createPresenter
     * overwrites it from the intent.
     */
    public int taskType = 1;
    public ProgressDialog progressDialog;
    /**
     * Claim content from the most recently tapped task. contentRunnable reads it when it runs, not
     * when it is posted.
     */
    public String popupContent;
    /**
     * Lets the first onResume after creation pass without triggering a second refresh.
     */
    public boolean skipFirstResume = true;

    /**
     * Builds the list header and wires its views into the activity. It holds the activity through
     * a SoftReference, so the activity may be gone by the time the header is built.
     */
    public static class HeaderProvider extends ListStateViews<MakeMoneyTaskInfo> {
        public final SoftReference<MakeMoneyTaskListActivity> activityRef;

        public HeaderProvider(MakeMoneyTaskListActivity makeMoneyTaskListActivity) {
            super(makeMoneyTaskListActivity.recyclerView, makeMoneyTaskListActivity.listCallback);
            this.activityRef = new SoftReference<>(makeMoneyTaskListActivity);
        }

        @Override
        public View createHeaderView() {
            MakeMoneyTaskListActivity makeMoneyTaskListActivity = this.activityRef.get();
            // If the activity has been collected, the default header is used and the activity's
            // header fields stay null.
            if (makeMoneyTaskListActivity == null) {
                return super.createHeaderView();
            }
            View inflate = LayoutInflater.from(makeMoneyTaskListActivity).inflate(R.layout.app_view_header_make_money_task, null);
            makeMoneyTaskListActivity.ruleText = (TextView) inflate.findViewById(R.id.tv_rule);
            makeMoneyTaskListActivity.timeText = (TextView) inflate.findViewById(R.id.tv_time);
            makeMoneyTaskListActivity.integralText = (TextView) inflate.findViewById(R.id.tv_myintegral);
            makeMoneyTaskListActivity.integralMallButton = (AlphaButton) inflate.findViewById(R.id.btn_integral_mall);
            makeMoneyTaskListActivity.integralMallButton.setOnClickListener(makeMoneyTaskListActivity);
            return inflate;
        }
    }

    @Override
    @Nullable
    public BaseRecyclerAdapter<MakeMoneyTaskInfo, ?> createAdapter() {
        return new MakeMoneyTaskListAdapter(this.presenter);
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new HeaderProvider(this);
    }

    @Override
    public TaskListPresenter createPresenter() {
        // A missing extra gives 1, so the screen falls back to the limited-time category.
        this.taskType = getIntent().getIntExtra(TYPE_EXTRA_KEY, 1);
        return new TaskListPresenter(this, this.taskType);
    }

    @Override
    public void onItemClick2(int position, MakeMoneyTaskInfo makeMoneyTaskInfo) {
        if (makeMoneyTaskInfo == null) {
            return;
        }
        ActivityNavigator.handleJump(makeMoneyTaskInfo.getJumpInfo());
        // Only state-0 tasks with non-empty jump data can schedule a claim. The jump itself is
        // handled above for every non-null task.
        if (makeMoneyTaskInfo.getState() == 0 && makeMoneyTaskInfo.getJumpInfo() != null && !TextUtils.isEmpty(makeMoneyTaskInfo.getJumpInfo().getData())) {
            try {
                JSONObject jSONObject = new JSONObject(makeMoneyTaskInfo.getJumpInfo().getData());
                int optInt = jSONObject.optInt("type");
                this.popupContent = jSONObject.optString("content");
                // The delay is in seconds and defaults to 5. For example,
                // {"type":1,"content":"x","time":10} posts the claim after 10000 ms. A negative
                // time or a type other than 1 posts nothing, but popupContent is still
                // overwritten.
                int optInt2 = jSONObject.optInt("time", 5);
                if (optInt2 >= 0 && optInt == 1) {
                    // Removing the pending runnable first keeps only one claim scheduled, even
                    // after repeated taps.
                    this.recyclerView.removeCallbacks(this.contentRunnable);
                    this.recyclerView.postDelayed(this.contentRunnable, optInt2 * 1000L);
                }
            } catch (JSONException e10) {
                e10.printStackTrace();
            }
        }
    }

    @Override
    public void onRewardClaimed(String rule, String time, long integral) {
        this.ruleText.setText(Html.fromHtml(rule));
        this.timeText.setText(time);
        this.integralText.setText("我的积分：" + integral);
        // The time line hides when there is no time text.
        this.timeText.setVisibility(TextUtils.isEmpty(time) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showClaimLoading() {
        // This does nothing before onCreate has created the dialog or once the activity is no
        // longer alive.
        if (this.progressDialog == null || !SdkUtils.isAlive(this)) {
            return;
        }
        this.progressDialog.setMessage("完成任务，正在向服务器反馈任务状态");
        this.progressDialog.show();
    }

    @Override
    public void onClaimFailed() {
        this.progressDialog.dismiss();
    }

    @Override
    public void onClaimSuccess() {
        // After 3000 ms the dialog is dismissed, the refresh spinner is shown and the list is
        // reloaded. This is skipped if the activity has died in the meantime.
        this.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!SdkUtils.isAlive(MakeMoneyTaskListActivity.this)) {
                    return;
                }
                MakeMoneyTaskListActivity.this.progressDialog.dismiss();
                MakeMoneyTaskListActivity.this.refreshLayout.setRefreshing(true);
                MakeMoneyTaskListActivity.this.presenter.refresh();
            }
        }, 3000L);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_integral_mall) {
            ActivityNavigator.openIntegralMall();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.recyclerView.setBackgroundResource(R.color.ppx_view_bg);
        // A taskType outside 1–4 leaves the title as an empty string.
        String str = "";
        int taskType = this.taskType;
        if (taskType == 1) {
            str = "限时活动";
        } else if (taskType == 2) {
            str = "每日任务";
        } else if (taskType == 3) {
            str = "新手任务";
        } else if (taskType == 4) {
            str = "成就任务";
        }
        showMessage(str);
        ProgressDialog progressDialog = new ProgressDialog(this);
        this.progressDialog = progressDialog;
        // Non-cancelable, so the user cannot dismiss it while a claim or detail request is in
        // progress.
        progressDialog.setCancelable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cancels any claim scheduled by a task tap. Returning to this screen before the delay has
        // passed therefore drops that claim.
        this.recyclerView.removeCallbacks(this.contentRunnable);
        if (this.skipFirstResume) {
            this.skipFirstResume = false;
        } else if (this.refreshLayout == null || this.presenter == null) {
        } else {
            // The spinner shows at once, but the reload starts 2000 ms later.
            this.refreshLayout.setRefreshing(true);
            this.refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MakeMoneyTaskListActivity.this.presenter.refresh();
                }
            }, 2000L);
        }
    }

    @Override
    public void onTaskDetailFailed() {
        Dialog dialog;
        if (this.progressDialog != null && SdkUtils.isAlive(this) && (dialog = this.progressDialog) != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onTaskDetailLoaded(long score, String message, MakeMoneyTaskInfo makeMoneyTaskInfo, int position) {
        if (SdkUtils.isAlive(this)) {
            Dialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // Falls back to a default success text when the server message is empty.
            showToast2(TextUtils.isEmpty(message) ? "积分领取成功" : message);
            onIntegralChanged(score);
            BaseRecyclerAdapter<MakeMoneyTaskInfo, ?> baseRecyclerAdapter = this.adapter;
            // position indexes the adapter, and a position at or past the item count is ignored. A
            // null info removes the row; otherwise the row is replaced.
            if (baseRecyclerAdapter != null && baseRecyclerAdapter.getItemCount() > position) {
                if (makeMoneyTaskInfo != null) {
                    this.adapter.getItems().set(position, makeMoneyTaskInfo);
                } else {
                    this.adapter.getItems().remove(position);
                }
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onIntegralChanged(long integral) {
        TextView textView = this.integralText;
        // Guards against an update that arrives before the header exists.
        if (textView != null) {
            textView.setText("我的积分：" + integral);
        }
    }

    @Override
    public void onTaskDetailStart() {
        if (SdkUtils.isAlive(this)) {
            this.progressDialog.setMessage("正在请求服务器...");
            this.progressDialog.show();
        }
    }

    public final Runnable contentRunnable = new Runnable() {
        @Override
        public void run() {
            // An empty or missing content string schedules no claim request.
            if (!TextUtils.isEmpty(MakeMoneyTaskListActivity.this.popupContent)) {
                MakeMoneyTaskListActivity.this.presenter.claimTask(MakeMoneyTaskListActivity.this.popupContent);
            }
        }
    };
}
