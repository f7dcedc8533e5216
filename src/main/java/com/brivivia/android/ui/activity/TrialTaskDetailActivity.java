/*
 * Shows a trial-play task page for one app, whose id arrives as an intent extra. initView sizes an
 * immersive title bar that fades in as the page scrolls and wires the task list, the progress
 * dialog and pull-to-refresh. Each refresh asks TrialTaskDetailPresenter to load tasks. The
 * presenter answers through showTaskApp for the app header and the sign-up button, and through
 * showTaskDetail for the task rows. The app icon is downloaded and decoded in a background task,
 * then blurred with RenderScript to form the page background. Tapping a task row can schedule a
 * delayed status query, held in tipRunnable and cancelled in onDestroy.
 */
package com.brivivia.android.ui.activity;

import android.app.ProgressDialog;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.overlay.StateViewHelper;
import app.presenter2.TrialTaskDetailPresenter;
import app.util.ToastUtils;
import app.common.AppUtils;
import app.common.StatusBarHelper;
import app.common.TextViewHelper;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.MakeMoneyTaskInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.TrialTaskDetailAdapter;
import com.brivivia.android.ui.widget.TagInfosLayout;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.TimerTextView;
import com.brivivia.android.ui.widget.button.MagicButton;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.bumptech.glide.Glide;

import app.model.TrialTaskDetail;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 试玩任务详情
 */
public class TrialTaskDetailActivity extends BaseTitleActivity<TrialTaskDetailPresenter> implements TrialTaskDetailPresenter.TrialTaskView, View.OnClickListener {

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.view_content)
    public LinearLayout mViewContent;

    @BindView(R.id.iv_bg)
    public ImageView mIvBg;

    @BindView(R.id.layout_title)
    public LinearLayout mLayoutTitle;

    @BindView(R.id.layout_app_item)
    public View mLayoutAppItem;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.iv_app_icon)
    public ImageView mIvAppIcon;

    @BindView(R.id.tv_suffix_tag)
    public TextView mTvSuffixTag;

    @BindView(R.id.view_status)
    public View mViewStatus;

    @BindView(R.id.layout_score)
    public LinearLayout mLayoutScore;

    @BindView(R.id.view_scroll)
    public NestedScrollView mViewScroll;

    @BindView(R.id.taginfos_layout)
    public TagInfosLayout mTagInfosLayout;

    @BindView(R.id.tv_timer)
    public TimerTextView mTvTimer;

    @BindView(R.id.tv_score)
    public TextView mTvScore;

    @BindView(R.id.btn_magic)
    public MagicButton mBtnMagic;

    @BindView(R.id.tags_layout)
    public TagsLayout mTagsLayout;

    @BindView(R.id.tv_file_size)
    public TextView mTvFileSize;

    @BindView(R.id.tv_welfare_tips)
    public TextView mTvWelfareTips;

    @BindView(R.id.tv_game_name)
    public TextView mTvGameName;

    @BindView(R.id.tv_class)
    public TextView mTvClass;

    @BindView(R.id.bt_trial_state)
    public AlphaButton mBtTrialState;

    @BindView(R.id.tv_integral_desc)
    public TextView mTvIntegralDesc;

    /**
     * Wraps mViewContent so state views can be overlaid on the content area.
     */
    public StateViewHelper stateLayout;
    /**
     * Measured in initView and added to both the status placeholder height and the title layout
     * height.
     */
    public int statusBarHeight;// 状态栏高度
    /**
     * A mutated copy of the white color drawable. Changing its alpha while scrolling does not
     * affect other users of that resource.
     */
    public Drawable titleBackground;//标题背景
    public TrialTaskDetailAdapter adapter;
    /**
     * Created at construction from the application context, before onCreate. blurBitmap uses it
     * for every blur.
     */
    public RenderScript renderScript;
    public ProgressDialog progressDialog;
    /**
     * Holds the "content" value from the last tapped task's jump extras, and tipRunnable reads it
     * when it fires. Because the field is shared, a later tap overwrites the value for any query
     * still waiting.
     */
    public String tipContent;

    public AppInfo appInfo;
    public String appId;
    public int signUpState;//0 可报名样式 1 正在试玩不可报名样式


    /**
     * Intent extra key for the app id. The id must be a decimal integer string, because it is
     * passed through Integer.parseInt.
     */
    public static final String KEY_APP_ID = "key_app_id";
    public TrialTaskDetailActivity() {
        // Uses the application context so the RenderScript context does not hold on to this
        // activity.
        renderScript = RenderScript.create(BaseApplication.getAppContext());
    }

    public final void initView() {
        StatusBarHelper.setImmersiveStatusBar(this, true);
        stateLayout = new StateViewHelper(mViewContent);
        statusBarHeight = SdkUtils.getStatusBarHeight(this);
        mViewStatus.getLayoutParams().height = statusBarHeight;
        // The title area is a 49dp bar plus the status bar height, so the title content sits below
        // the status bar in immersive mode.
        mLayoutTitle.getLayoutParams().height = DeviceInfoUtils.dpToPx(49.0F) + statusBarHeight;
        titleBar.setBackgroundResource(android.R.color.transparent);

        titleBackground = getResources().getDrawable(R.color.ppx_view_white).mutate();
        mLayoutTitle.setBackground(titleBackground);

        // Title fading follows the vertical scroll position of the outer NestedScrollView, not the
        // RecyclerView.
        mViewScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) -> applyTitleAlpha(scrollY));

        // Applies the initial state at scroll 0 (transparent background, white back button) before
        // any scroll event arrives.
        applyTitleAlpha(0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter receives the presenter, so initView must run after the presenter exists. It
        // must also run before any presenter callback uses adapter.
        adapter = new TrialTaskDetailAdapter(presenter);
        adapter.setItemClickListener((position, data) -> onTaskItemClick(position, data));
        mRecyclerView.setAdapter(adapter);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        initRefresh(); //初始化刷新样式
    }

    /**
     * Maps a scroll offset to title opacity over the first 73dp. For example, if 73dp is 219px, an
     * offset of 110px gives alpha 110/219 ≈ 0.502 and a background alpha of (int)(0.502×255) =
     * 128. From 219px onward, both values are clamped to 1 and 255.
     */
    public final void applyTitleAlpha(float offsetY) {
        // 滚动 73dp 内标题栏逐渐显示
        float alpha = Math.min(1f, offsetY / AppUtils.dpToPx(73.0F));
        int titleAlpha = (int) Math.min(255, alpha * 255);

        Drawable background = mLayoutTitle.getBackground();
        if (background != null) {
            background.setAlpha(titleAlpha);
        }

        // Only at the very top, where the header image is still uncovered, is the back button
        // tinted white. Any scroll of 1px or more removes the tint so the icon's own color shows
        // on the white bar.
        if (offsetY < 1){
            ImageViewCompat.setImageTintList(backButton, ColorStateList.valueOf(getResources().getColor(R.color.ppx_view_white)));
        } else {
            ImageViewCompat.setImageTintList(backButton, null);
        }

        titleText.setAlpha(alpha);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_trial_task_detail_list;
    }


    //异步模糊图片
    public final void loadBackground(String url) {
        // The download and decode run as the background task. The blur and the ImageView update
        // happen in the result callback.
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<Bitmap>() {
            @Override
            public Bitmap call() {
                return loadMovieBitmap(url);
            }
        }, new TaskHelper.ResultCallback<Bitmap>() {
            @Override
            public void onResult(Bitmap bitmap) {
                // If downloading failed, bitmap is null, so blurBitmap returns null and the
                // background image is cleared.
                Bitmap resultBitmap = blurBackground(bitmap);
                //更新UI
                mIvBg.setImageBitmap(resultBitmap);
            }
        });
    }

    //下载图片
    public static Bitmap loadMovieBitmap(String imageUrl) {
        Bitmap newb = null;
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            InputStream is = connection.getInputStream();
            Movie gifMovie = Movie.decodeStream(is);
            // ARGB_8888 matches the U8_4 element that blurBitmap's blur script uses.
            newb = Bitmap.createBitmap(gifMovie.width(), gifMovie.height(), Bitmap.Config.ARGB_8888); // 创建可以编辑的bitmap
            Canvas canvas = new Canvas(newb);//新建画布
            gifMovie.draw(canvas, 0, 0);
            canvas.save();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            // 解码失败时忽略，返回已有结果
        }
        return newb;
    }

    @Override
    public void showProgress() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void dismissDialog() {
        if (SdkUtils.isAlive(this)) {
            progressDialog.setMessage("正在请求服务器...");
            progressDialog.show();
        }
    }

    @Override
    public void showNoTask() {
        if (SdkUtils.isAlive(this)) {
            progressDialog.setMessage("正在请求服务器...");
            progressDialog.show();
        }
    }

    @Override
    public void onSignupSuccess() {
        progressDialog.dismiss();
        // After a successful sign-up, the page shows the refresh spinner and reloads after 3
        // seconds. The liveness check inside stops the delayed work from touching a finished
        // activity.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!SdkUtils.isAlive(TrialTaskDetailActivity.this)) {
                    return;
                }
                progressDialog.dismiss();
                mSwipeRefreshLayout.setRefreshing(true);
                refresh();
            }
        }, 3000L);
    }

    @Override
    public void showError(String error) {
        progressDialog.dismiss();
        ToastUtils.showShortToast(error);
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        appId = getIntent().getStringExtra(KEY_APP_ID);
        // An empty or missing id ends the page immediately.
        if (TextUtils.isEmpty(appId)){
            ToastUtils.showShortToast("数据异常，请稍后重试");
            finish();
        }
    }

    /**
     * 报名成功
     */
    @Override
    public void showSignupSuccess() {
        progressDialog.dismiss();
        refresh();
    }

    @Override
    public void showSignupPending() {
        if (SdkUtils.isAlive(this)) {
            progressDialog.setMessage("正在请求服务器...");
            progressDialog.show();
        }
    }

    @Override
    public void showSignupFail() {
        progressDialog.dismiss();
    }

    @Override
    public void hideLoading() {
        progressDialog.dismiss();
    }


    /**
     * 展示任务详情信息
     *
     * @param finishRewardTaskList 任务详情数据集合
     */
    @Override
    public void showTaskDetail(TrialTaskDetail finishRewardTaskList) {
        //拿到数据
        mSwipeRefreshLayout.setRefreshing(false);
        if (adapter == null) {
            return;
        }
        // Only a non-empty list replaces the rows. A null or empty result leaves the previously
        // shown tasks in place.
        List<MakeMoneyTaskInfo> tasks = finishRewardTaskList.getList();
        if (tasks != null && tasks.size() > 0) {
            adapter.clearItems();
            adapter.appendItems(tasks);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 展示任务奖励的结果
     *
     * @param result 奖励结果
     */
    @Override
    public void showTaskReward(long taskList, String result, MakeMoneyTaskInfo info, int position) {
        // Updates the row in place after a reward request: a returned info replaces the row at
        // position, and a null info removes it. The item count check skips positions beyond the
        // current list.
        progressDialog.dismiss();
        ToastUtils.showShortToast(result);
        if (adapter.getItemCount() > position) {
            if (info != null) {
                adapter.getItems().set(position, info);
            } else {
                adapter.getItems().remove(position);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showTaskApp(AppInfo appInfo, long countDownTime, String integralDesc, int state, int discountNum) {
        if (!SdkUtils.isAlive(this)) {
            return;
        }
        // Stored here so onClick can decide whether a tap on the sign-up button starts a sign-up.
        signUpState = state;
        //数据展示
        if (appInfo != null) {
            this.appInfo = appInfo;
            mLayoutAppItem.setVisibility(View.VISIBLE);
            // Uses the icon URL as the source for the blurred page background, and also loads it
            // normally into mIvAppIcon below.
            loadBackground(appInfo.getIcon());
            showMessage(appInfo.getAppName());
            setPageName("试玩任务详情页");
            mTvGameName.setText(appInfo.getGameTitle());
            mTvGameName.setTextColor(Color.WHITE);
            TextViewHelper.setTextHideIfEllipsized(mTvSuffixTag, appInfo.getGameSuffixLabel());
            mTagInfosLayout.setTagInfos(appInfo.getTagList());
            // 加载图片
            Glide.with(this)
                    .load(appInfo.getIcon())
                    .placeholder(R.drawable.app_img_default_icon)
                    .into(mIvAppIcon);
            // 设置下载按钮
            mBtnMagic.setTag(appInfo);
            mBtnMagic.setPageName(getPageName());
            mBtnMagic.setEntrance("游戏试玩下载");
            mBtnMagic.setSourcePath(getPageSource());
            mBtnMagic.refreshButtonState();
            // An empty or null name hides the view, so the "null" text that String.valueOf
            // produces for a null name is never visible.
            mTvClass.setVisibility(TextUtils.isEmpty(appInfo.getMargeName()) ? View.GONE : View.VISIBLE);
            mTvClass.setText(String.valueOf(appInfo.getMargeName()));
            mTvClass.setTextColor(Color.WHITE);
            // Sizes below 1 hide the file-size label.
            mTvFileSize.setVisibility(appInfo.getSize() < 1 ? View.GONE : View.VISIBLE);
            mTvFileSize.setText(AppUtils.formatSizeMb(appInfo.getSize()));
            mTvFileSize.setTextColor(Color.WHITE);

            mTagsLayout.setTags(appInfo.getRebateTag());
            mTvWelfareTips.setVisibility(!TextUtils.isEmpty(appInfo.getSimpleCouponIntro()) ? View.VISIBLE : View.GONE);
            mTvWelfareTips.setText(appInfo.getSimpleCouponIntro());
            TextViewHelper.bindScoreWithSuffix(mLayoutScore, mTvScore, appInfo);
        }
        mTvIntegralDesc.setText(integralDesc);
        mTvTimer.setEndTime(countDownTime);
        mTvTimer.start2();
        // A discountNum of -1 means no remaining percentage is shown. Otherwise state 0 shows it,
        // for example 30 gives "报名试玩 (剩余30%)". Any state other than 0 shows "试玩中".
        if (discountNum == -1) {
            mBtTrialState.setText(state == 0 ? "报名试玩" : "试玩中");
        } else {
            mBtTrialState.setText(state == 0 ? "报名试玩 (剩余" + discountNum + "%)" : "试玩中");
        }

        // Only state 1 gets the grey background, but only state 0 makes the button clickable. Any
        // other state value is shown with the gradient background and cannot be clicked.
        mBtTrialState.setBackgroundResource(state == 1 ? R.drawable.app_shape_c9c9c9_r24 : R.drawable.app_shape_gradient_7634_r24);
        mBtTrialState.setClickable(state == 0);

        // Passes the same state to the adapter so the rows can reflect it.
        adapter.setSignUpStatus(state);
    }

    @OnClick({R.id.bt_trial_state, R.id.layout_app_item})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_trial_state) {
            // Sign-up requires a logged-in user and state 0. Logged-out users are sent to login
            // instead, and users already signed up only get a toast.
            if (UserSession.isLoggedIn()) {
                if (signUpState == 0) {
                    presenter.loadTrialReward(Integer.parseInt(appId));
                } else {
                    ToastUtils.showShortToast("你已报名了该任务");
                }
            } else {
                ActivityNavigator.openLogin();
                ToastUtils.showShortToast("请先登录");
            }
        } else if (id == R.id.layout_app_item) {
            // Opening game detail needs a loaded appInfo with a non-empty app id. A missing app
            // name is passed as an empty string.
            if (appInfo != null && !TextUtils.isEmpty(appInfo.getAppId())) {
                ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(), TextUtils.isEmpty(appInfo.getAppName()) ? "" : appInfo.getAppName(), getFullPageSource());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must come first, because refresh triggers presenter callbacks that use the
        // adapter, dialog and views set up there.
        initView();
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any status query scheduled by a task tap and stops the countdown, so neither
        // runs after the page is gone.
        mRecyclerView.removeCallbacks(tipRunnable);
        if (mTvTimer != null) {
            mTvTimer.stopTimer();
        }
    }

    /**
     * 对图片进行模糊处理
     *
     * @param bitmap 原图
     * @return 模糊后的图
     */
    public Bitmap blurBitmap(Bitmap bitmap) {
        // A null input, such as a failed download, yields null without touching RenderScript.
        if (bitmap == null) {
            return null;
        }
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap);

        final Allocation input = Allocation.createFromBitmap(renderScript, scaledBitmap);
        final Allocation output = Allocation.createTyped(renderScript, input.getType());
        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        // The blur radius is 15 pixels, within the 0–25 range that ScriptIntrinsicBlur accepts.
        script.setRadius(15f);
        script.setInput(input);
        script.forEach(output);
        // The blurred pixels are copied back into the copied bitmap, and that copy is what the
        // method returns.
        output.copyTo(scaledBitmap);

        return scaledBitmap;
    }

    //刷新
    public final void initRefresh() {
        mSwipeRefreshLayout.setProgressViewEndTarget(false, 100);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light,
                android.R.color.holo_purple);
        // The spinner travels from 0 to 250px, and a pull of 100px triggers onRefresh, which
        // reloads tasks through the presenter.
        mSwipeRefreshLayout.setProgressViewOffset(false, 0, 250);
        mSwipeRefreshLayout.setDistanceToTriggerSync(100);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void onTaskItemClick(int position, Object data) {
        if (data != null) {
            MakeMoneyTaskInfo item = (MakeMoneyTaskInfo) data;
            // The jump always runs first. A delayed status query is scheduled only for tasks in
            // state 0 whose jump extras hold JSON.
            ActivityNavigator.handleJump(item.getJumpInfo());
            if (item.getState() == 0) {
                // 按跳转参数延时查询任务状态
                if (item.getJumpInfo() != null && !TextUtils.isEmpty(item.getJumpInfo().getExt())) {
                    try {
                        JSONObject jsonObject = new JSONObject(item.getJumpInfo().getExt());
                        int type = jsonObject.optInt("type");
                        tipContent = jsonObject.optString("content");
                        // "time" is a delay in seconds with a default of 5. For example,
                        // {"type":1,"time":3} schedules the query after 3000 ms, and a missing
                        // "type" reads as 0, so nothing is scheduled.
                        int time = jsonObject.optInt("time", 5);
                        if (type == 1) {
                            // Removing any pending runnable first keeps at most one scheduled
                            // query, so repeated taps restart the delay.
                            mRecyclerView.removeCallbacks(tipRunnable);
                            mRecyclerView.postDelayed(tipRunnable, time * 1000L);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    public final void refresh() {
        presenter.loadTrialTask();
    }

    public final Bitmap blurBackground(Bitmap bitmap) {
        return blurBitmap(bitmap);
    }

    @Override
    public TrialTaskDetailPresenter createPresenter() {
        // appId must parse as an integer. A non-numeric id makes Integer.parseInt throw
        // NumberFormatException.
        return new TrialTaskDetailPresenter(this, Integer.parseInt(appId));
    }

    public Runnable tipRunnable = new Runnable() {
        @Override
        public void run() {
            // Skips the query when the last tapped task supplied no "content".
            if (!TextUtils.isEmpty(tipContent)) {
                presenter.fetchTaskStatus(tipContent);
            }
        }
    };
}
