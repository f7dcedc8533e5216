/*
 * Shows one card per cloud device in a RecyclerView and turns taps on each card into device
 * actions: start the chosen game, refresh the screenshot, rename, renew, release, pick a game or
 * upload logs. onBindViewHolder fills each card and tags every clickable view with a
 * CloudDeviceState holding the list, the device and its position, so the shared click listeners
 * know which row was tapped. Starting and loading go through the CloudAppSessionPresenter, which
 * reports back through the SessionView callbacks at the end of the class. Start requests share the
 * static starting flag and lastStartTime, which onLoginInfo clears again two seconds after a
 * launch.
 */
package com.brivivia.android.ui2.cloud.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.ProgressDialogManager;
import com.brivivia.android.databinding.AppItemCloudDevicePreviewBinding;
import com.brivivia.android.ui2.cloud.CloudAppMainActivity;
import com.brivivia.android.ui2.cloud.bean.CloudDeviceInfo;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.StoragePaths;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.sq.sdk.cloudgame.ICloudSdkListener;

import activity.ActivityStack;
import app.util.EventBus;
import app.cloud.dialog.AppExitTipsDialog;
import app.cloud.dialog.ModifyDeviceNameDialog;
import app.cloud2.CloudAppInfoHolder;
import app.cloud2.CloudDeviceState;
import app.cloud2.CloudTaskInfo;
import app.telribex.CloudConfig;
import app.telribex.CloudDeviceManager;
import app.telribex.TelriBexLauncher;
import app.telribex.CloudSdkHelper;
import cloud.renrofen.CloudAppSessionPresenter;
import app.cloud.CloudSdkListener;
import app.common.AppUtils;
import app.exposure.CloudHookReporter;
import app.log.Logger2;
import com.bumptech.glide.request.target.Target;
import app.support.AdNotifier;
import transform.RoundedTransform;
import app.util.FileUtils;
import app.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CloudDevicePreviewAdapter extends BaseRecyclerAdapter<CloudDeviceInfo, CloudDevicePreviewAdapter.ViewHolder>
        implements CloudAppSessionPresenter.SessionView {

    /**
     * Minimum gap between two game starts; a start that comes sooner is delayed until the gap has
     * passed.
     */
    public static final int START_INTERVAL_MS = 5000;
    /**
     * Taps on refresh that come within this many milliseconds of the last accepted one are
     * ignored.
     */
    public static final int CLICK_INTERVAL_MS = 2000;
    /**
     * Formats expiry times on the cards; it is built once and shared by all cards.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    /**
     * One listener object passed to every screenshot request made by refreshDeviceInfo.
     */
    public static final ICloudSdkListener SDK_LISTENER = new CloudSdkListener();

    public long lastClickTime;
    /**
     * Card corner radius and screen width are read once per adapter and reused on every bind.
     */
    public final int cornerRadius = DeviceInfoUtils.dpToPx(12.0F);
    public final int screenWidth = DeviceInfoUtils.getRealScreenSize()[0];
    /**
     * Each listener is created once and shared by all rows; the row comes from the view's tag, not
     * from the listener. Those that need no adapter state are static method references.
     */
    public final View.OnClickListener startClickListener = this::startDevice;
    public final View.OnClickListener infoClickListener = CloudDevicePreviewAdapter::showDeviceInfo;
    public final View.OnClickListener refreshClickListener = this::refreshDevice;
    public final View.OnClickListener settingsClickListener = this::openSettings;
    public final View.OnClickListener renameClickListener = CloudDevicePreviewAdapter::showRenameDialog;
    public final View.OnClickListener releaseClickListener = this::confirmRelease;
    public final View.OnClickListener chooseGameClickListener = this::chooseGame;

    /**
     * The presenter gets this adapter as its SessionView, so its results come back through
     * onLoginInfo, onLoadToken, onModifyDeviceInfo and onExit.
     */
    public CloudAppSessionPresenter presenter = new CloudAppSessionPresenter(this);
    /**
     * Static, so every adapter instance shares one start throttle and one in-progress flag.
     */
    public static long lastStartTime = 0;
    public static boolean starting = false;

    public CloudDevicePreviewAdapter() {
        // The start state is shared by all instances and reset for every new adapter
        lastStartTime = 0L;
        starting = false;
    }

    /**
     * While a start is in progress, further taps only show a short message. The flag is set before
     * the checks, so each early return below must clear it again or later starts would stay
     * blocked.
     */
    private void startDevice(View v) {
        if (starting) {
            ProgressDialogManager.getInstance()
                    .setAutoDismissSmall(true)
                    .showSmallMessage("即将启动，请稍后..");
            return;
        }
        starting = true;
        final CloudDeviceState state = (CloudDeviceState) v.getTag();
        if (state == null || state.currentDevice == null) {
            starting = false;
            return;
        }
        // State 2 matches the card label shown while the device restarts; starting is refused in
        // that state.
        if (state.currentDevice.getState() == 2) {
            starting = false;
            ToastUtils.showShortToast("设备重启中,稍后再试...");
            return;
        }
        if (state.currentDevice.getAppInfo() == null
                || TextUtils.isEmpty(state.currentDevice.getAppInfo().getAppId())) {
            starting = false;
            ToastUtils.showShortToast("未选择游戏,稍后再试...");
            return;
        }
        final long now = System.currentTimeMillis();
        // Example: last start at t=1000 and a tap at t=7000; the gap of 6000 is over 5000, so the
        // game starts now.
        if ((now - lastStartTime) > START_INTERVAL_MS) {
            lastStartTime = now;
            startGame(state.position, state.currentDevice.getAppInfo().getAppId());
        } else {
            // Wait out the rest of the interval before starting
            long delay = START_INTERVAL_MS - (now - lastStartTime);
            delay = delay < 0 ? 0 : delay;

            // lastStartTime can lie in the future after a delayed start, which makes the gap
            // negative and the delay larger than the interval. Example: lastStartTime=6000 and a
            // tap at t=4000 give 5000+2000=7000, cut back to 5000.
            if (delay > START_INTERVAL_MS) {
                delay = START_INTERVAL_MS;
            }
            lastStartTime = now + delay;
            ProgressDialogManager.getInstance()
                    .setAutoDismissSmall(true)
                    .showSmall("即将启动，请稍后..", delay);
            AdNotifier.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The state captured at tap time is used, so the start targets the position
                    // and game the card had when it was tapped.
                    startGame(state.position, state.currentDevice.getAppInfo().getAppId());
                }
            }, delay);
        }
    }

    /**
     * Despite its name, the method only uploads the SDK logs for the device's user id; nothing is
     * shown.
     */
    public static void showDeviceInfo(View v) {
        CloudDeviceState s = (CloudDeviceState) v.getTag();
        if (s == null || s.currentDevice == null)
            return;
        CloudSdkHelper.uploadSdkLogs(s.currentDevice.getUserId());
    }

    /**
     * Manual refresh: the throttle is per adapter. Example: accepted tap at 10000, next at 11500,
     * difference 1500 ≤ 2000, so it is dropped.
     */
    private void refreshDevice(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime <= CLICK_INTERVAL_MS)
            return;
        lastClickTime = now;
        CloudDeviceState state = (CloudDeviceState) v.getTag();
        if (state == null || state.currentDevice == null)
            return;
        CloudDeviceInfo d = state.currentDevice;
        // false means a full refresh, with a progress message and a report, even when a screenshot
        // is already present.
        refreshDeviceInfo(d, false);
    }

    private void openSettings(View v) {
        CloudDeviceState state = (CloudDeviceState) v.getTag();
        if (state == null || state.currentDevice == null) {
            return;
        }
        CloudHookReporter.reportRenewDeviceClick(getPageSource(), getPageName());
        // The cast needs state.devices to be an ArrayList at run time, or a ClassCastException is
        // thrown.
        ActivityNavigator.openCloudBuyDeviceSelected(state.currentDevice, (ArrayList<CloudDeviceInfo>) state.devices);
    }

    public static void showRenameDialog(View v) {
        CloudDeviceState state = (CloudDeviceState) v.getTag();
        if (state == null || state.currentDevice == null) {
            return;
        }
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) {
            return;
        }
        new ModifyDeviceNameDialog(activity, state.position, state.currentDevice.getDeviceId()).show();
    }

    /**
     * The view argument from the dialog is not used; only the device id of the captured state is
     * sent to the presenter.
     */
    private void releaseDevice(CloudDeviceState state, View view) {
        if (presenter != null) {
            presenter.stopDeviceGuaji(state.currentDevice.getDeviceId());
        }
    }

    private void confirmRelease(View v) {
        CloudDeviceState state = (CloudDeviceState) v.getTag();
        if (state == null || state.currentDevice == null) {
            return;
        }
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) {
            return;
        }
        CloudHookReporter.reportExitHookClick(getPageSource(), getPageName());
        // The dialog text is read from a static field of CloudAppMainActivity at the moment of the
        // tap.
        String tips = CloudAppMainActivity.sharedString;
        new AppExitTipsDialog(activity, tips, view -> {
            releaseDevice(state, view);
        }).show();
    }

    private void chooseGame(View v) {
        CloudDeviceState state = (CloudDeviceState) v.getTag();
        if (state == null || state.currentDevice == null) {
            return;
        }
        CloudHookReporter.reportSelectGameClick(getPageSource(), getPageName());
        // true and the position are passed along so the search screen can bind the chosen game
        // back to this card.
        ActivityNavigator.openCloudAppSearch(true, state.currentDevice.getDeviceId(), state.position);
    }

    public static boolean dispatchScreenShot(int what, String json) {
        return onScreenShotMessage(what, json);
    }

    /**
     * The message is logged and then handed to CloudDeviceManager.handleCloudEvent, whose result
     * is returned unchanged.
     */
    public static boolean onScreenShotMessage(int which, String msg) {
        Logger2.logDebug("TelriBexApi", "ScreenShotListener --> onMessage i = " + which + ",json = " + msg);
        return CloudDeviceManager.handleCloudEvent(msg);
    }

    /**
     * Asks for a screenshot for each device in state 1 that has a game name but no screenshot yet.
     * An exception from any item is caught outside the loop, so the remaining items are skipped.
     */
    public void refreshOnlineDevices() {
        try {
            List<CloudDeviceInfo> list = getItems();
            for (CloudDeviceInfo item : list) {
                if (item.getState() == 1 && item.getAppInfo() != null && !TextUtils.isEmpty(item.getAppInfo().getAppName())) {
                    if (TextUtils.isEmpty(item.getScreenShotImage())) {
                        refreshDeviceInfo(item, true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by manual refresh and refreshOnlineDevices. It does nothing for null devices or
     * devices not in state 1, and an image-only request is skipped when a screenshot already
     * exists. The request itself goes to CloudSdkHelper.notifyScreenshot2 with SDK_LISTENER.
     */
    public final void refreshDeviceInfo(CloudDeviceInfo d, boolean onlyImage) {
        if (d == null) {
            return;
        }
        if (d.getState() != 1) {
            Logger2.logDebug("TelriBexApi", "userphoneid=" + d.getDeviceId() + "设备非挂机中的，不需要刷新");
            return;
        }
        if (onlyImage && !TextUtils.isEmpty(d.getScreenShotImage())) {
            Logger2.logDebug("TelriBexApi", "userphoneid=" + d.getDeviceId() + "当前截图不为空，无需自动获取截图显示");
            return;
        }
        if (!onlyImage) {
            // Only the manual path shows a cancelable progress message that closes itself after
            // six seconds, and reports the click.
            ProgressDialogManager.getInstance()
                    .setCancelable(true)
                    .setAutoDismissSmall(true)
                    .showSmall("刷新中...",
                            6 * 1000L);
            CloudHookReporter.reportRefreshClick(getPageSource(), getPageName());
        }
        CloudSdkHelper.notifyScreenshot2(d, SDK_LISTENER);
    }

    /**
     * Every view is set on each bind, because recycled holders still carry the previous device's
     * text, visibility and tags.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AppItemCloudDevicePreviewBinding binding = ViewHolder.getBinding(holder);
        binding.cardDevice.setRadius(cornerRadius);
        ViewGroup.LayoutParams params = binding.cardDevice.getLayoutParams();
        // The card's layout params must be FrameLayout.LayoutParams, so its parent must be a
        // FrameLayout or this cast throws.
        FrameLayout.LayoutParams fl = (FrameLayout.LayoutParams) params;
        // Each card is the screen width minus 32 dp. Example: a 1080 px screen where 32 dp is 96
        // px gives a 984 px card. A single card gets a 16 dp left margin, several get 8 dp so the
        // neighbours show.
        fl.width = screenWidth - DeviceInfoUtils.dpToPx(32.0F);
        if (getItemCount() == 1) {
            fl.leftMargin = AppUtils.dpToPx(16.0F);
        } else {
            fl.leftMargin = AppUtils.dpToPx(8.0F);
        }
        CloudDeviceInfo d = getItem(position);
        if (d == null) {
            return;
        }
        Logger2.logDebug("TelriBexApi", "onBindViewHolder " + "位置=" + position + ",userphoneid=" + d.getDeviceId());
        // A new state object per bind captures the full list, the device and this position. It
        // becomes the tag on every clickable view below.
        CloudDeviceState state = new CloudDeviceState(getItems(), d, position);
        binding.layoutContent.setVisibility(View.VISIBLE);

        // The screenshot stays hidden unless loadDeviceImage runs, and that only happens when the
        // game name is non-empty.
        binding.ivScreenshot.setVisibility(View.GONE);
        binding.tvDeviceName.setText(d.getDeviceName());
        if (d.getExpireTime() > 0) {
            // The expiry time is in seconds, so it is multiplied by 1000 for Date. Zero or
            // negative values clear the text.
            binding.tvExpireTime.setText("到期时间：" + DATE_FORMAT.format(new Date(d.getExpireTime() * 1000L)));
        } else {
            binding.tvExpireTime.setText("");
        }
        binding.tvDeviceName.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.ppx_text_white));
        binding.ivModifyName.setImageResource(R.drawable.app_ic_cloud_modify_dev_name_white);
        binding.tvExpireTime.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.ppx_text_white));
        binding.tvGameName.setVisibility(View.GONE);
        binding.layoutTitle.setBackgroundResource(R.drawable.app_bg_home_topic_game_title);
        if (d.getAppInfo() != null) {
            binding.layoutSelectGame.setVisibility(View.GONE);
            String gameName = d.getAppInfo().getAppName();
            binding.tvGameName.setText("游戏名称：" + gameName);
            if (!TextUtils.isEmpty(gameName)) {
                loadDeviceImage(binding, d, position);
                binding.tvGameName.setVisibility(View.VISIBLE);
            }
        } else {
            // Without a game, only the select-game area is shown and clickable, and the game name
            // stays hidden.
            binding.layoutSelectGame.setVisibility(View.VISIBLE);
            binding.layoutSelectGame.setTag(state);
            binding.layoutSelectGame.setOnClickListener(chooseGameClickListener);
        }
        binding.btnExitHook.setVisibility(d.getState() == 1 ? View.VISIBLE : View.GONE);
        // State 0 is idle and 1 is hooking (highlighted color, online icon, release button
        // visible); any other value shows the restarting label.
        binding.tvDeviceState.setText(d.getState() == 0 ? "设备闲置" : (d.getState() == 1 ? "挂机中..." : "重启中..."));
        binding.tvDeviceState.setTextColor(d.getState() == 1 ? Color.parseColor("#00DCCE") : holder.itemView.getContext().getResources().getColor(R.color.ppx_text_white));
        binding.ivDeviceState.setImageResource(d.getState() == 1 ? R.drawable.app_ic_cloud_main_device_state_online : R.drawable.app_ic_cloud_main_device_state_idle);
        binding.btnRefresh.setTag(state);
        binding.btnRefresh.setOnClickListener(refreshClickListener);
        binding.btnRenew.setTag(state);
        binding.btnRenew.setOnClickListener(settingsClickListener);
        binding.btnModifyName.setTag(state);
        binding.btnModifyName.setOnClickListener(renameClickListener);
        binding.btnExitHook.setTag(state);
        binding.btnExitHook.setOnClickListener(releaseClickListener);
        binding.ivScreenshot.setTag(state);
        // Tapping the screenshot starts the game, so a card without a visible screenshot cannot be
        // started from here.
        binding.ivScreenshot.setOnClickListener(startClickListener);
        binding.btnDeviceInfo.setTag(state);
        binding.btnDeviceInfo.setOnClickListener(infoClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload a full bind is done. Otherwise only the first payload is used, and only
        // if it is a CloudDeviceInfo.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        Object o = payloads.get(0);
        if (o instanceof CloudDeviceInfo) {
            AppItemCloudDevicePreviewBinding binding = ViewHolder.getBinding(holder);
            CloudDeviceInfo d = (CloudDeviceInfo) o;
            Logger2.logDebug("TelriBexApi", "item刷新 " + ",userphoneid=" + d.getDeviceId() + ",img=" + d.getScreenShotImage());
            // A partial update changes only the game name and image. State text, buttons and tags
            // keep the values from the last full bind.
            if (d.getAppInfo() != null) {
                binding.layoutSelectGame.setVisibility(View.GONE);
                String gameName = d.getAppInfo().getAppName();
                binding.tvGameName.setText("游戏名称：" + gameName);
                if (!TextUtils.isEmpty(gameName)) {
                    loadDeviceImage(binding, d, position);
                }
            }
        }
    }

    /**
     * Does nothing when there is no presenter or the app id is empty; otherwise the presenter
     * launches the cloud session for that position.
     */
    public void startGame(int position, String appId) {
        Logger2.logDebug("TelriBexApi", "requestStart " + "position=" + position + ",appId=" + appId);
        if (presenter != null && !TextUtils.isEmpty(appId)) {
            presenter.launchCloud(position, appId);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(AppItemCloudDevicePreviewBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    /**
     * Posted two seconds after each login result so a new start becomes possible again.
     */
    public static void resetStarting() {
        starting = false;
    }

    /**
     * The image comes from one of three sources: an http URL through Glide with a rounded
     * transform, a local file path decoded with MediaStore, or, when the device has no screenshot,
     * a saved PNG named after the device id or a default drawable.
     */
    public final void loadDeviceImage(AppItemCloudDevicePreviewBinding binding, CloudDeviceInfo d, int position) {
        String cloudImage = d.getScreenShotImage();
        if (!TextUtils.isEmpty(cloudImage)) {
            binding.ivScreenshot.setVisibility(View.VISIBLE);
            if (cloudImage.startsWith("http")) {
                // The old image is cleared first, so a recycled card does not show the previous
                // device's picture while Glide loads.
                binding.ivScreenshot.setImageURI(null);
                RoundedTransform roundedTransform = new RoundedTransform(BaseApplication.getInstance(), 0.0F);
                Glide.with(BaseApplication.getInstance())
                        .asBitmap()
                        .load(cloudImage)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                // Returning false from both callbacks lets Glide handle the result
                                // itself and put it into the image view.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                if (resource == null) {
                                    return false;
                                }
                                int width = resource.getWidth();
                                int height = resource.getHeight();
                                return false;
                            }
                        })
                        .apply(RequestOptions.bitmapTransform(roundedTransform))
                        .into(binding.ivScreenshot);
            } else {
                // Any value that does not start with http is treated as a local file path. If
                // decoding fails, the view is cleared instead of keeping a stale image.
                try {
                    Bitmap resource = MediaStore.Images.Media.getBitmap(BaseApplication.getInstance().getContentResolver(), Uri.fromFile(new File(cloudImage)));
                    binding.ivScreenshot.setImageBitmap(resource);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.ivScreenshot.setImageBitmap(null);
                }
            }
        } else {
            // The view is shown even without a screenshot, so the card still shows a saved or
            // default image.
            binding.ivScreenshot.setVisibility(View.VISIBLE);
            // Fall back to a locally saved screenshot of the device
            String imagePath = StoragePaths.filesRoot
                    + "/Documents/screenshots/"
                    + d.getDeviceId()
                    + ".png";
            if (FileUtils.exists(imagePath)) {
                try {
                    Bitmap resource = MediaStore.Images.Media.getBitmap(BaseApplication.getInstance().getContentResolver(), Uri.fromFile(new File(imagePath)));
                    binding.ivScreenshot.setImageBitmap(resource);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // When there is no saved file, the default device background is loaded.
                Glide.with(BaseApplication.getInstance())
                        .load(R.drawable.app_bg_default_cloudhood_device)
                        .into(binding.ivScreenshot);
            }
        }
    }

    @Override
    public void onLoginInfo(CloudAppInfoHolder holder) {
        Context context = BaseApplication.getInstance();
        if (holder != null && context != null) {
            TelriBexLauncher.getInstance().launch(context, getItems(), holder.appId, holder.userInfo);
        }
        AdNotifier.postDelayed(CloudDevicePreviewAdapter::resetStarting, 2000L);
    }

    @Override
    public void onLoadToken(CloudAppInfoHolder holder) {
        if (holder == null || holder.initInfo == null) {
            ToastUtils.showShortToast("初始化失败,稍后再试...");
            return;
        }
        // Token and key are stored in the static CloudConfig before loadDevice is called. A
        // missing holder or init info shows a toast and stops here.
        CloudConfig.accessToken = holder.initInfo.getToken();
        CloudConfig.secretKey = holder.initInfo.getKey();
        if (presenter != null) {
            presenter.loadDevice(holder.appId, holder.name);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onModifyDeviceInfo(CloudTaskInfo taskInfo) {
        if (taskInfo == null) {
            return;
        }
        // This status renames the device in place and redraws only that row.
        if (taskInfo.taskStatus == CloudTaskInfo.counter) {
            CloudDeviceInfo item = getItems().get(taskInfo.taskId);
            item.setDeviceName(taskInfo.taskDesc);
            setItem(taskInfo.taskId, item);
            notifyItemChanged(taskInfo.taskId);
        } else if (taskInfo.taskStatus == CloudTaskInfo.pageSize) {
            CloudDeviceInfo item = getItems().get(taskInfo.taskId);
            item.setAppInfo(taskInfo.appInfo);
            setItem(taskInfo.taskId, item);
            notifyItemChanged(taskInfo.taskId);
            if (taskInfo.appInfo != null && !TextUtils.isEmpty(taskInfo.appInfo.getAppId())) {
                startGame(taskInfo.taskId, taskInfo.appInfo.getAppId());
            } else {
                ToastUtils.showShortToast("绑定游戏失败,稍后重试.");
            }
        }
    }

    public CloudAppSessionPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onExit() {
        // After an exit, a reload event is posted on the event bus; this adapter itself is not
        // updated here.
        EventBus.post("BUS_RELOAD_MAIN_DATA");
    }

    /**
     * Holds the inflated item binding so binds can reach its views without looking them up again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final AppItemCloudDevicePreviewBinding binding;

        public ViewHolder(AppItemCloudDevicePreviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static AppItemCloudDevicePreviewBinding getBinding(CloudDevicePreviewAdapter.ViewHolder holder) {
            return holder.binding;
        }
    }
}
