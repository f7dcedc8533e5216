/*
 * Shows one category of earning tasks in a RecyclerView and acts as the view half of its
 * presenter. The list type arrives through the arguments bundle and is passed to the presenter
 * when it is created. On view creation the list is set up and a refresh is started, and each
 * successful load replaces the adapter's contents. Clicking a task opens its jump target and, for
 * qualifying tasks, schedules a delayed completion report. A single non-cancelable progress dialog
 * is shared by the request, report and reward callbacks.
 */
package com.brivivia.android.ui2.taskcenter;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.MakeMoneyTaskInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.utils.SdkUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日常任务列表 fragment
 */
public class TaskCenterListFragment extends BaseMvpFragment<TaskCenterListPresenter>
        implements TaskCenterListPresenter.TaskCenterView, BaseRecyclerAdapter.OnItemClickListener {

    /**
     * Bundle key read by initArguments; newInstance writes it.
     */
    public static final String INTENT_KEY_TYPE = "INTENT_KEY_TYPE";
    // 任务列表类型
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_DOING   = 2;
    public static final int TYPE_DONE    = 3;
    public static final int TYPE_CLAIMED = 4;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.layout_bottom)
    public LinearLayout mLayoutBottom;
    @BindView(R.id.tv_task_tips)
    public TextView mTvTaskTips;

    /**
     * Never assigned here, so these stay null unless set elsewhere.
     */
    public TextView mTvEmpty;
    public TextView mTvHint;

    public ProgressDialog mProgressDialog;
    /**
     * Report content from the most recently clicked task's ext JSON; mReportTask reads it when it
     * fires.
     */
    public String mContent;
    // 列表的类型
    public int    mType = TYPE_DEFAULT;

    public NewTaskListAdapter mAdapter;


    /**
     * Use this factory rather than the constructor so the type survives in the arguments bundle.
     */
    public static TaskCenterListFragment newInstance(int type) {
        TaskCenterListFragment fragment = new TaskCenterListFragment();
        Bundle args = new Bundle();
        args.putInt(INTENT_KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_fragment_task_center_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 设置背景颜色
        mRecyclerView.setBackgroundResource(R.color.ppx_view_bg);

        // Not cancelable, so the user cannot dismiss it while a request or report is in flight;
        // only the callbacks below dismiss it.
        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setCancelable(false);
        mRecyclerView.setHasFixedSize(true);//每一项的宽和高都是固定不变的，setHasFixedSize(true)来提升效率
        mRecyclerView.setNestedScrollingEnabled(false);//禁用内置的NestedScroll功能
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter is given the presenter, so the presenter must already exist by the time the
        // view is created.
        mAdapter = new NewTaskListAdapter(presenter);
        mAdapter.setItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);

        //自动刷新
        presenter.refresh();
    }

    @Override
    public void initArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The fallback differs by case: with no bundle mType keeps TYPE_DEFAULT, but with a
            // bundle that lacks the key it becomes TYPE_DOING.
            mType = arguments.getInt(INTENT_KEY_TYPE, TYPE_DOING);
        }
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadFailed2(int errorType) {

    }

    @Override
    public void onLoadSuccess(PageResult<MakeMoneyTaskInfo> result, boolean loadMore) {
        // The whole list is replaced whatever loadMore says, so rows from earlier pages are
        // discarded.
        mAdapter.clearItems();
        mAdapter.appendItems(result.getList());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshFailed() {

    }

    @Override
    public void onRefreshSuccess(PageResult<MakeMoneyTaskInfo> result, boolean loadMore) {
        mAdapter.clearItems();
        mAdapter.appendItems(result.getList());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setRefreshing2(boolean isRefresh) {

    }

    @Override
    public void showTaskTips(String taskText, String btnText, long coinCount) {
        // The tip may carry HTML markup, which fromHtml renders; an empty or null tip hides the
        // bottom bar.
        if (!TextUtils.isEmpty(taskText)) {
            mTvTaskTips.setText(Html.fromHtml(taskText));
            mLayoutBottom.setVisibility(View.VISIBLE);
        } else {
            mLayoutBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTaskRewarded(long userCoin, String message, MakeMoneyTaskInfo item, int position) {
        // Skips all UI work if the fragment is no longer alive when the reply arrives.
        if (!SdkUtils.isAlive(this)) {
            return;
        }

        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        showToast4(TextUtils.isEmpty(message) ? "积分领取成功" : message);
        onPointsUpdated(userCoin);
        // The row is only touched if position is still within the current item count. A non-null
        // item replaces the row in place, and a null item removes it.
        if (null != mAdapter && mAdapter.getItemCount() > position) {
            if (item != null) {//变更位置状态
                mAdapter.getItems().set(position, item);
            } else {
                mAdapter.getItems().remove(position);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(int position, Object data) {
        if (data == null) {
            return;
        }
        MakeMoneyTaskInfo item = (MakeMoneyTaskInfo) data;
        ActivityNavigator.handleJump(item.getJumpInfo());
        // Only a task whose state is 0 and whose jump info carries non-empty ext JSON can schedule
        // a report. The jump itself happens for every clicked task.
        if (item.getState() == 0 && item.getJumpInfo() != null && !TextUtils.isEmpty(item.getJumpInfo().getExt())) {
            try {
                JSONObject jsonObject = new JSONObject(item.getJumpInfo().getExt());
                int type = jsonObject.optInt("type");
                mContent = jsonObject.optString("content");
                // For example, ext {"type":1,"content":"abc"} has no time, so it falls back to 5
                // seconds and the report is posted after 5000 ms. A missing type becomes 0, and
                // then nothing is scheduled.
                int time = jsonObject.optInt("time", 5);//秒

                // type 为 1 且时间不小于 0 时，延迟自动提交任务反馈
                if (time >= 0 && type == 1) {
                    // Cancels any report already pending, so rapid clicks leave only one scheduled
                    // report, carrying the latest mContent.
                    mRecyclerView.removeCallbacks(mReportTask);
                    mRecyclerView.postDelayed(mReportTask, time * 1000L);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //自动反馈任务完成
    public final Runnable mReportTask = new Runnable() {
        @Override
        public void run() {
            // A task with no content string schedules the runnable, but no report is submitted
            // when it fires.
            if (!TextUtils.isEmpty(mContent)) {
                presenter.submitTaskReport(mContent);
            }
        }
    };

    /**
     * 滚到顶部
     */
    public void scrollToTop() {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * 通知父页面更新积分
     */
    @Override
    public void onPointsUpdated(long points) {
        // Points are forwarded only when the host is a TaskCenterActivity; under any other host
        // the update is dropped.
        if (getActivity() != null && getActivity() instanceof TaskCenterActivity) {
            ((TaskCenterActivity) getActivity()).onUserCoinChanged(points);
        }
    }

    @Override
    public void showRequestingProgress() {
        if (SdkUtils.isAlive(this)) {
            mProgressDialog.setMessage("正在请求服务器...");
            mProgressDialog.show();
        }
    }

    @Override
    public void showReportingProgress() {
        if (mProgressDialog != null && SdkUtils.isAlive(this)) {
            mProgressDialog.setMessage("完成任务，正在向服务器反馈任务状态");
            mProgressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (mProgressDialog != null && SdkUtils.isAlive(this)) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onReportSuccess() {
        //判断是否还活着
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!SdkUtils.isAlive(TaskCenterListFragment.this)) {
                    return;
                }
                mProgressDialog.dismiss();
                presenter.refresh();
            }
        }, 3000L);
    }

    @Override
    public void onReportFailed() {
        mProgressDialog.dismiss();
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView != null ? mRecyclerView : null;
    }

    @Override
    public TaskCenterListPresenter createPresenter() {
        // Reads mType, so arguments must be applied first; otherwise the presenter is built with
        // TYPE_DEFAULT.
        return new TaskCenterListPresenter(this, mType);
    }

}
