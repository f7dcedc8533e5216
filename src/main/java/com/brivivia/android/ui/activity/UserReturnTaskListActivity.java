/*
 * Shows a return-task screen: the presenter loads a task list, and showTaskInfo fills a countdown
 * timer, a reward list and a task list, replacing their contents on each load. Tapping a task
 * opens its jump target and, for some tasks, schedules an order check that runs after a delay.
 * Presenter callbacks share one progress dialog, showing it while a request is made and dismissing
 * it when results arrive. Scrolling fades a white title bar in over a transparent status area.
 */
package com.brivivia.android.ui.activity;

import android.app.ProgressDialog;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.MakeMoneyTaskInfo;
import com.brivivia.android.common.entity.RewardsTaskInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.UserReturnTaskListAdapter;
import com.brivivia.android.ui.adapter.UserReturnTaskRewardsListAdapter;
import com.brivivia.android.ui.widget.TimerTextView;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.common.AppUtils;
import app.common.StatusBarHelper;

import app.model.TaskListResult;

import app.overlay.StateViewHelper;

import app.presenter2.TaskActionListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserReturnTaskListActivity extends BaseTitleActivity<TaskActionListener> implements TaskActionListener.IntegralView {
 /**
  * Passed to the presenter in createPresenter; the field initializer has already run by then, so
  * the presenter receives 5.
  */
 public int taskType = 5;
 // 占位布局管理者
 public StateViewHelper placeholderHelper;
 /**
  * Content from the last tapped task whose extension JSON parsed; autoRunTask reads it when it
  * runs, not when it is scheduled, so a later tap replaces what an earlier pending run sends.
  */
 public String pendingContent;
 public Runnable autoRunTask = new Runnable() {
  @Override
  public void run() {
   // No check is sent when no content was stored or the stored content is empty.
   if (!TextUtils.isEmpty(pendingContent)) {
    presenter.checkOrder(pendingContent);
   }
  }
 };
 @BindView(R.id.view_scroll)
 public NestedScrollView mViewScroll;
 @BindView(R.id.view_status)
 public View mViewStatus;
 @BindView(R.id.layout_title)
 public LinearLayout mLayoutTitle;
 @BindView(R.id.view_content)
 public LinearLayout mViewContent;
 @BindView(R.id.recycler_view_reward)
 public RecyclerView mRvRewards;
 @BindView(R.id.recycler_view_task)
 public RecyclerView mRvTasks;
 @BindView(R.id.tv_timer)
 public TimerTextView mTvTimer;
 @BindView(R.id.swipe_refresh_layout)
 public SwipeRefreshLayout mSwipeRefreshLayout;
 @BindView(R.id.tv_reward)
 public TextView mTvReward;
 @BindView(R.id.tv_return)
 public TextView mTvReturn;
 // 通用任务列表适配器
 public UserReturnTaskListAdapter tasksAdapter;
 public UserReturnTaskRewardsListAdapter rewardsAdapter;
 // 状态栏高度
 public int statusBarHeight;
 // 顶部背景色
 public Drawable titleBackground;
 // 进度对话框
 public ProgressDialog progressDialog;

 @Override
 public void onCreate(@Nullable Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);

  // initView must finish first, because it creates the adapters and the progress dialog that the
  // presenter's callbacks use once refresh starts a load.
  initView();
  refresh();
 }

 // 事件点击回掉
 private void onTaskItemClicked(int position, Object data) {
  if (data == null) {
   return;
  }
  MakeMoneyTaskInfo info = (MakeMoneyTaskInfo) data;
  // The jump happens for every non-null item; the delayed check below is an extra step only for
  // items with state 0 and a non-empty extension string.
  ActivityNavigator.handleJump(info.getJumpInfo());
  if (info.getState() == 0 && info.getJumpInfo() != null && !TextUtils.isEmpty(info.getJumpInfo().getExt())) {
   try {
    // Malformed JSON throws here, before pendingContent is assigned, so nothing is scheduled and
    // the earlier content stays.
    JSONObject jsonObject = new JSONObject(info.getJumpInfo().getExt());
    int type = jsonObject.optInt("type");
    pendingContent = jsonObject.optString("content");
    // time is in seconds and defaults to 5, so a missing key gives a 5000 ms delay; a missing type
    // reads as 0, which schedules nothing.
    int delay = jsonObject.optInt("time", 5);
    if (type == 1) {
     // Removing first keeps at most one pending check, so a second tap restarts the delay instead
     // of queueing another run.
     mRvTasks.removeCallbacks(autoRunTask);
     mRvTasks.postDelayed(autoRunTask, delay * 1000L);
    }
   } catch (JSONException e) {
    e.printStackTrace();
   }
  }
 }

 @Override
 public void hideLoading() {
  if (placeholderHelper != null) {
   placeholderHelper.showLoading();
  }
 }

 @Override
 public void showNoMoreData() {
  progressDialog.dismiss();
 }

 @Override
 public void onCheckPassed() {
  progressDialog.dismiss();
  // 多等3秒
  mRvTasks.postDelayed(new Runnable() {
   @Override
   public void run() {
    // After a further 3000 ms, the reload runs only if SdkUtils.isAlive still passes; it then
    // shows the refresh spinner and calls refresh.
    if (SdkUtils.isAlive(UserReturnTaskListActivity.this)) {
     progressDialog.dismiss();
     mSwipeRefreshLayout.setRefreshing(true);
     refresh();
    }
   }
  }, 3000);

 }

 // 显示任务列表
 @Override
 public void showTaskInfo(TaskListResult obj) {
  // Stops the pull-to-refresh spinner and clears any placeholder state before the new data is
  // shown.
  mSwipeRefreshLayout.setRefreshing(false);
  if (placeholderHelper != null) {
   placeholderHelper.clearState();
  }
  // Returns early if setupTaskList has not built the adapter yet, leaving the timer and both lists
  // untouched.
  if (tasksAdapter == null) {
   return;
  }
  // The countdown restarts from the returned end time on every load.
  mTvTimer.setEndTime(obj.getEndTime());
  mTvTimer.start2();
  List<RewardsTaskInfo> currentRewardsTask = obj.getRewardsList();
  // A null reward list hides the reward header and list. A later non-null list shows them again.
  if (currentRewardsTask != null) {
   mTvReward.setVisibility(View.VISIBLE);
   mRvRewards.setVisibility(View.VISIBLE);
   rewardsAdapter.clearItems();
   rewardsAdapter.appendItems(currentRewardsTask);
   rewardsAdapter.notifyDataSetChanged();
  } else {
   // 隐藏可领取的奖励
   mTvReward.setVisibility(View.GONE);
   mRvRewards.setVisibility(View.GONE);
  }

  // 显示任务列表
  List<MakeMoneyTaskInfo> taskList = obj.getTaskList();
  // A null task list leaves the previous tasks on screen; only a non-null list replaces them.
  if (taskList != null) {
   tasksAdapter.clearItems();
   tasksAdapter.appendItems(taskList);
   tasksAdapter.notifyDataSetChanged();
  }
  // The empty placeholder appears only when both lists are null; empty but non-null lists do not
  // trigger it.
  if (currentRewardsTask == null && taskList == null) {
   if (placeholderHelper != null) {
    placeholderHelper.showEmpty();
   }
  }
 }

 @Override
 public void updateUserIdentity(long hdIdentity) {

 }

 @Override
 public int getLayoutResId() {
  return R.layout.app_activity_user_return_task_list;
 }

 @Override
 public void showLoading() {
  mSwipeRefreshLayout.setRefreshing(false);
 }

 /**
  * 隐藏加载中状态
  */
 @Override
 public void hideEmpty() {
  progressDialog.dismiss();
 }

 @Override
 public void showRetry() {
  progressDialog.dismiss();
 }

 @Override
 public void showBalance(int position) {
  progressDialog.dismiss();
  showToast2("领取成功");
  // Removes the claimed reward row locally instead of reloading; a position at or past the item
  // count leaves the list unchanged.
  if (rewardsAdapter.getItemCount() > position) {
   rewardsAdapter.getItems().remove(position);
   rewardsAdapter.notifyDataSetChanged();
  }
 }

 @Override
 public void showTaskResult(long score, String message, MakeMoneyTaskInfo taskInfo, int position) {
  progressDialog.dismiss();
  // Falls back to a default text when no message is given, then reloads the whole list so the
  // task's new state comes from the presenter.
  showToast2(TextUtils.isEmpty(message) ? "积分领取成功" : message );
  refresh();
 }

 @Override
 public void showError() {
  if (SdkUtils.isAlive(this)) {
   progressDialog.setMessage("正在请求服务器...");
   progressDialog.show();
  }
 }

 @Override
 public void onDestroy() {
  // The pending auto check is dropped before teardown, so it cannot call the presenter after the
  // activity is gone.
  if (mRvTasks != null) {
   mRvTasks.removeCallbacks(autoRunTask);
  }
  // Dismissing here keeps a still-showing dialog from outliving the activity's window.
  if (progressDialog != null) {
   progressDialog.dismiss();
  }
  super.onDestroy();
  if (mTvTimer != null) {
   mTvTimer.stopTimer();
  }
 }

 @Override
 public void refreshList() {
  // Shows the shared progress dialog only when SdkUtils.isAlive passes.
  if (SdkUtils.isAlive(this)) {
   progressDialog.setMessage("正在请求服务器...");
   progressDialog.show();
  }
 }

 @Override
 public void showEmpty() {
  if (SdkUtils.isAlive(this)) {
   progressDialog.setMessage("正在请求服务器...");
   progressDialog.show();
  }
 }

 public final void initView() {
  StatusBarHelper.setImmersiveStatusBar(this, Boolean.FALSE);
  // 占位布局管理者
  placeholderHelper = new StateViewHelper(mViewScroll);
  // 状态栏高度
  statusBarHeight = SdkUtils.getStatusBarHeight(this);
  int dp49InPx = DeviceInfoUtils.dpToPx(49f);
  // The spacer takes the status bar height, and the title layout adds that height to 49 dp so the
  // title content sits below the status bar; for example, 72 px plus 147 px (49 dp at density 3)
  // gives 219 px.
  mViewStatus.getLayoutParams().height = statusBarHeight;
  mLayoutTitle.getLayoutParams().height = dp49InPx + statusBarHeight;

  //设置标题背景透明
  titleBar.setBackgroundResource(android.R.color.transparent);
  // mutate gives this view its own drawable state, so the alpha changes in updateTitleAlpha do not
  // alter other uses of the same color resource.
  titleBackground = getResources().getDrawable(R.color.ppx_view_white).mutate();
  mLayoutTitle.setBackground(titleBackground);
  mViewScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
   @Override
   public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    updateTitleAlpha(scrollY);
   }
  });
  // Starts at scroll 0, which means a fully transparent background with a white back icon and
  // title.
  updateTitleAlpha(0f);
  showMessage("回归任务");

  setupRefresh();
  setupRewardsList();
  setupTaskList();
  mTvTimer.setStyle(13, R.color.ppx_text_light, R.drawable.app_shape_white_r4, R.color.ppx_view_white);
  // Created last, but before onCreate calls refresh; the callbacks that show or dismiss it assume
  // it exists.
  progressDialog = new ProgressDialog(this);
  progressDialog.setCancelable(false);
 }

 public final void updateTitleAlpha(float scrollY) {
  // 随着滚动改变标题栏以及状态栏颜色的透明度
  int finalColor = (int) (255 * Math.min(1f, scrollY / AppUtils.dpToPx(73f)));
  finalColor = Math.min(255, finalColor);
  Drawable drawable = mLayoutTitle.getBackground();
  if (drawable != null) {
   drawable.setAlpha(finalColor);
  }

  // Below one pixel of scroll the bar is transparent, so the icon and title are tinted white; past
  // that, the default tint and the title color are restored.
  if (scrollY < 1f) {
   ImageViewCompat.setImageTintList(backButton, ColorStateList.valueOf(getResources().getColor(R.color.ppx_view_white)));
   titleText.setTextColor(getResources().getColor(R.color.ppx_view_white));
  } else {
   ImageViewCompat.setImageTintList(backButton, null);
   titleText.setTextColor(getResources().getColor(R.color.ppx_text_title));
  }
 }

 public final void refresh() {
  // Each reload goes through the presenter, and the results come back through showTaskInfo and the
  // other view callbacks.
  presenter.loadTaskList();
 }

 // listView 配置刷新
 public final void setupRefresh() {
  // 滚动下拉刷新
  mSwipeRefreshLayout.setProgressViewEndTarget(false, 100);
  mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light, android.R.color.holo_purple);
  // Offsets and trigger distance are in pixels: a pull of 100 px starts a refresh, and the spinner
  // travels between 0 and 250 px.
  mSwipeRefreshLayout.setProgressViewOffset(false, 0, 250);
  mSwipeRefreshLayout.setDistanceToTriggerSync(100);
  mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
   @Override
   public void onRefresh() {
    refresh();
   }
  });
 }

 // listView 配置可领取的奖励列表
 public final void setupRewardsList() {
  // 布局管理
  LinearLayoutManager layoutManager = new LinearLayoutManager(this);
  mRvRewards.setLayoutManager(layoutManager);
  // 适配器
  rewardsAdapter = new UserReturnTaskRewardsListAdapter(presenter);
  mRvRewards.setAdapter(rewardsAdapter);
 }

 // listView 配置任务列表
 public final void setupTaskList() {
  // 布局管理
  LinearLayoutManager layoutManager = new LinearLayoutManager(this);
  mRvTasks.setLayoutManager(layoutManager);
  // 适配器
  tasksAdapter = new UserReturnTaskListAdapter(presenter);
  // Task taps go to onTaskItemClicked, while the reward list gets no click listener here.
  tasksAdapter.setItemClickListener((viewType, data) -> onTaskItemClicked(viewType, data));
  mRvTasks.setAdapter(tasksAdapter);
 }

 @Override
 public TaskActionListener createPresenter() {
  // Builds the presenter with this activity as its view and taskType as the task type.
  return new TaskActionListener(this, taskType);
 }
}
