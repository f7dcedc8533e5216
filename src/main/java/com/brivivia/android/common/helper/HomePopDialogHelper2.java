/*
 * Builds and runs the home screen's popup queue. A single shared instance collects PopupTask
 * objects into tasks when it is constructed, and startPopupQueue copies them into queue and starts
 * queueRunnable polling on a Handler. On each poll the head task is tried only when the main pager
 * guide has been shown and no queued task reports a visible dialog. tryShow runs doCheckShow once,
 * and the task then stays at the head until it is marked done and its dialog is gone. Tasks affect
 * each other only through shared flags: dialogShown slows polling, channelGiftShown and
 * returnTaskShown let the festival task stand down, and the exclusive task sets canShow. Once the
 * queue empties it is nulled and queueFinished is set; after that, a restart after login rebuilds
 * the queue but drops tasks that are not removable without trying them.
 */
package com.brivivia.android.common.helper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.ChannelGiftConfig;
import com.brivivia.android.common.entity.FestivalPopInfo;
import com.brivivia.android.common.entity.ReturnTaskInfo;
import com.brivivia.android.data.loader.FestivalPopLoader;
import com.brivivia.android.ui.activity.MainActivity;
import com.brivivia.android.ui.activity.PermissionRequestActivity;
import com.brivivia.android.ui.dialog.ChannelGiftDialog;
import com.brivivia.android.ui.dialog.ConnectionVipDialog;
import com.brivivia.android.ui.dialog.ConnectionVipDialogCompat;
import com.brivivia.android.ui.dialog.FestivalPopDialog;
import com.brivivia.android.ui.dialog.FullActivityDialog;
import com.brivivia.android.ui.dialog.GamePreferenceDialog;
import com.brivivia.android.ui.dialog.NewbieWelfareDialog;
import com.brivivia.android.ui.dialog.PromotionHdDialog;
import com.brivivia.android.ui.dialog.UserReturnTaskDialog;
import com.brivivia.android.ui.dialog.VipRenewDialog;
import com.brivivia.android.ui2.home.bean.HomeCache;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.BannerMsgInfo;
import com.brivivia.sdk.common.entity.PromotionConfigItem;
import com.brivivia.sdk.common.entity.VipServiceConfigInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.PromotionUtil;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.activity.IdentityGuideDialogActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.AppUtils;
import app.config.SdkContext;
import app.log.Logger2;
import app.overlay.JumpNavigator;
import app.dialog4.BaseBalanceDialog;
import app.dialog4.BaseVipDialog;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import activity.ActivityStack;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;

/**
 * 首页弹窗队列 Helper
 */
public class HomePopDialogHelper2 {

    public static final String TAG = "HomePopDialogHelper";

    /**
     * Created lazily by getInstance; all queue state lives on this one object.
     */
    public static HomePopDialogHelper2 instance;

    /**
     * Master list in display order, filled by the constructor and the add methods. It is never
     * consumed directly: startPopupQueue copies it into queue, so the same task objects can run
     * again after login. A task added after a copy is taken only appears in the next copy.
     */
    public List<PopupTask> tasks = new LinkedList<>();
    /**
     * Created lazily in dispatchQueue with the no-argument constructor, so it binds to the Looper
     * of the thread that first dispatches, and all polling runs on that thread.
     */
    public Handler handler;

    /**
     * Reset to false by every startPopupQueue call and set to true by the exclusive task when it
     * runs; callers read it through isCanShow.
     */
    public boolean canShow = false;

    /**
     * Set by any task that displays something and never cleared here; once it is true the poll
     * interval doubles from 500 to 1000 ms.
     */
    public boolean dialogShown = false;//是否显示过弹窗
    /**
     * Static, and read by the festival task so that on special channels it stands down when the
     * channel gift has already shown.
     */
    public static boolean channelGiftShown;

    /**
     * Working copy, consumed from the head. It is null both before the first start and after it
     * empties, and the null value is what stops queueRunnable.
     */
    public List<PopupTask> queue;//没有完成弹窗队列
    /**
     * Once true, startPopupQueue rebuilds the queue only for a login restart, and queueRunnable
     * drops non-removable tasks without trying them.
     */
    public boolean queueFinished;//队列是否显示完成
    /**
     * Cleared by resetReturnTaskOnLogin on a login restart, so the festival task can show in the
     * rebuilt pass.
     */
    public static boolean returnTaskShown;//回归任务弹窗是否显示

    public HomePopDialogHelper2() {

        // With this flag on, no task is registered. Every later queue copy is then empty, and
        // dispatchQueue nulls it without posting anything.
        if (AppUtils.isOtherConfigFlagB()) {
            return;
        }

        // Registration order is display order, because queueRunnable only ever tries queue.get(0).
        // The channel gift and return tasks come before the festival task, so their static flags
        // are already set when the festival check runs in the same pass.
        addFullScreenTask();
        addChannelGiftTask();
        addReturnTask();

        // 新人福利弹窗、未登录建联弹窗和vip建联弹窗的顺序视渠道而定
        if (FeatureFlags.isAOrRChannel()) {
            // On A or R channels the newbie welfare popup leads; on other channels it follows the
            // login promotion and VIP popups.
            addNewbieWelfareTask();
            addUnloginPromoTask();
            addVipTasks();
        } else {
            addUnloginPromoTask();
            addVipTasks();
            addNewbieWelfareTask();
        }

        // Festival and exclusive tasks always close the list, in that order. The permission,
        // real-name, preference and VIP renew tasks are not registered here; they enter tasks only
        // when their add methods are called.
        addFestivalTask();
        addExclusiveTask();
    }

    /**
     * 获取单例
     */
    public static synchronized HomePopDialogHelper2 getInstance() {
        // Synchronized so that two threads cannot both see null and each build an instance with
        // its own task list.
        if (instance == null) {
            instance = new HomePopDialogHelper2();
        }
        return instance;
    }

    /**
     * 添加渠道弹窗任务
     */
    public final void addChannelGiftTask() {

        // The channel check runs once, at construction, so a task is registered only if the
        // channel was special at that point.
        if (!FeatureFlags.isSpecialChannel()) {
            return;
        }

        tasks.add(new PopupTask("渠道礼包弹窗") {

            public ChannelGiftDialog dialog;

            @Override
            public boolean isImmediate() {
                return false;
            }

            @Override
            public boolean isRemovable() {
                return true;
            }

            @Override
            public void doCheckShow(MainActivity activity) {
                Logger2.logDebug(TAG, "=====渠道礼包弹窗==== doCheckShow ");
                ChannelGiftConfig config = AppConfig.gameReferralTraffic;
                // Shows only when the stored one-shot flag is set and the referral config is
                // present with a valid popup gift. The flag is cleared right after showing, so the
                // gift appears at most once per flag.
                if (BtgoPreferenceHelper
                        .getInstance()
                        .isChannelGiftDialogConfig()
                        && config != null
                        && config.isValidPopupGift()) {
                    // Uses the current top activity rather than the argument; tryShow has just
                    // confirmed that the top activity is a visible MainActivity.
                    Activity act = ActivityStack.getInstance().getTopActivity();
                    dialog = new ChannelGiftDialog(act, config.getGiftImg(), config.getAppId());
                    dialog.show();
                    Logger2.logDebug(TAG, "=====渠道礼包弹窗==== act=" + act + ",config=" + config);

                    BtgoPreferenceHelper.getInstance().clearChannelGiftDialogConfig();
                    // The festival task later in this pass reads this flag to skip itself on
                    // special channels.
                    channelGiftShown = true;
                    dialogShown = true;
                }
                // Marked done whether or not anything showed. isFinished still holds the head
                // while the gift dialog is open.
                markDone();

            }

            @Override
            public boolean isDialogShowing() {
                return dialog != null && dialog.isShowing();
            }

        });
    }

    /**
     * 新人福利提示弹窗
     */
    public final void addNewbieWelfareTask() {

        // In hide-function mode nothing is registered and nothing is preloaded.
        if (AppUtils.isHideFunctionEnabled()) {
            return;
        }

        Logger2.logDebug(TAG, "=====> 新人福利提示弹窗显示");

        // The image is preloaded into the disk cache at registration so the later load in
        // doCheckShow can be served from cache. DATA caches the original downloaded bytes.
        final String imgUrl = AppConfig.welfareImg;

        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(BaseApplication.getAppContext())
                    .load(imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .preload();
        }

        tasks.add(new PopupTask("新人福利提示弹窗") {
            public NewbieWelfareDialog dialog;

            @Override
            public boolean isImmediate() {
                // Immediate, so the 4-second timeout in tryShow never forces this task done. It
                // leaves the head only when a Glide callback or an early exit calls markDone.
                return true;
            }

            @Override
            public boolean isRemovable() {
                return true;
            }

            @Override
            public void doCheckShow(MainActivity activity) {

                // Conditions are checked again at show time because login state and preferences
                // may have changed since registration.
                if (shouldSkipNewbie()) {
                    markDone();
                    return;
                }

                // Reads the config again instead of reusing the value captured at registration.
                String imgUrl = AppConfig.welfareImg;
                Logger2.logDebug(TAG, "=====> 新人福利提示弹窗====，doCheckShow， imgUrl=" + imgUrl);
                if (!TextUtils.isEmpty(imgUrl)) {
                    Glide.with(BaseApplication.getAppContext())
                            .load(imgUrl)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(new CustomTarget<Drawable>() {

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    markDone();
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }

                                @Override
                                public void onResourceReady(@NonNull Drawable resourceBig,
                                                            @Nullable Transition<? super Drawable> transition) {

                                    // The image can arrive after the user has left or a splash has
                                    // come up. In that case nothing shows and the preference is
                                    // not written, but the task still finishes.
                                    if (isActivityVisible(activity)) {
                                        Logger2.logDebug(TAG, "=====> 新人福利提示弹窗，resourceBig=" + resourceBig);
                                        dialog = new NewbieWelfareDialog(activity,
                                                resourceBig,
                                                resourceBig.getIntrinsicWidth(),
                                                resourceBig.getIntrinsicHeight());
                                        dialog.show();
                                        dialogShown = true;
                                        // The shown mark is written only after a real display, so
                                        // the preference records displays that actually happened.
                                        BtgoPreferenceHelper
                                                .getInstance()
                                                .markNewbieWelfareDialogShown(null);
                                    } else {
                                        Logger2.logDebug(TAG, "=====> 新人福利提示弹窗,界面不可见或者正在显示别的，不显示");
                                    }

                                    markDone();
                                }
                            });
                } else {
                    markDone();
                }
            }

            @Override
            public boolean isDialogShowing() {
                return dialog != null && dialog.isShowing();
            }

        });
    }

    // 检查是否该跳过新人福利弹窗
    public final boolean shouldSkipNewbie() {
        // Returns true to skip. The checks run in this order: no image, the don't-show-today
        // choice, then a game referral config in HomeCache. After those, A or R channels and
        // logged-in users always pass, and logged-out users on other channels pass only if
        // canShowNewbieWelfareDialog allows it. Example: a logged-out user on an ordinary channel,
        // with an image, no referral and canShowNewbieWelfareDialog returning false, passes every
        // early check, fails the final condition, and reaches return true.
        if (TextUtils.isEmpty(AppConfig.welfareImg)) {
            Logger2.logDebug(TAG, "=====> 新人福利提示弹窗 接口无数据，不显示弹窗");
            return true;
        }

        if (!BtgoPreferenceHelper.getInstance().canShowNewbieTimeLimitDialog()) {
            Logger2.logDebug(TAG, "=====> 新人福利提示弹窗 勾选过今天不在弹出");
            return true;
        }

        if(HomeCache.appInfo != null){
            Logger2.logDebug(TAG, "=====> 新人福利提示弹窗 有游戏引流配置。不显示喔。info="+HomeCache.appInfo);
            return true;
        }

        if (FeatureFlags.isAOrRChannel()
                || UserSession.isLoggedIn() 
                || BtgoPreferenceHelper.getInstance().canShowNewbieWelfareDialog(null)) {
            return false;
        }

        Logger2.logDebug(TAG, "用户未登录：今天已经显示过新人礼包弹窗，不显示。");

        return true;
    }

    /**
     * 把申请权限弹窗放到弹窗队列中
     */
    public final void addPermissionTask() {
        // Nothing is registered once the launch-time permission request has been made.
        if (BtgoPreferenceHelper.getInstance().hasRequestedPermissionWhenLaunch()) {
            return;
        }

        tasks.add(new PopupTask("申请权限") {

            @Override
            public boolean isImmediate() {
                return false;
            }

            @Override
            public boolean isRemovable() {
                // Not removable: on a queue rebuilt after the first pass has finished,
                // queueRunnable drops this task without trying it.
                return false;
            }

            @Override
            public void doCheckShow(MainActivity activity) {
                Logger2.logDebug(TAG, "=====> 申请权限  doCheckShow ");
                // Set before opening so that isDialogShowing is true at once. isFinished and
                // allTasksIdle then hold the whole queue until this static flag becomes false.
                PermissionRequestActivity.isPermissionShowing = true;
                ActivityNavigator.openPermissionRequest();
                // Done at once; whether the task finishes depends only on the flag above.
                markDone();
                dialogShown = true;
            }

            @Override
            public boolean isDialogShowing() {
                return PermissionRequestActivity.isPermissionShowing;
            }

        });
    }

    /**
     * 未登录建联弹窗
     */
    public final void addUnloginPromoTask() {
        // Checked at registration so the image is not preloaded for users who cannot see the
        // popup, and checked again when the image is ready.
        if (!canShowUnloginPromo()) {
            return;
        }

        // Requires at least one list entry with a non-empty icon, and only the first entry is
        // used.
        PromotionConfigItem promotionItem = PromotionUtil.getPromotionItem(5);
        if (promotionItem == null
                || promotionItem.getList() == null
                || promotionItem.getList().isEmpty()
                || promotionItem.getList().get(0) == null
                || TextUtils.isEmpty(promotionItem.getList().get(0).getIcon())) {
            Logger2.logDebug(TAG, "=====>未登录建联弹窗，无数据");
            return;
        }

        final BannerMsgInfo bannerInfo = promotionItem.getList().get(0);
        final String imgUrl = bannerInfo.getIcon();
        Glide.with(BaseApplication.getAppContext())
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .preload();

        tasks.add(new PopupTask("未登录建联弹窗") {
            public PromotionHdDialog dialog;

            @Override
            public boolean isImmediate() {
                return true;
            }

            @Override
            public boolean isRemovable() {
                // Not removable, so a queue rebuilt after login (when queueFinished is already
                // true) drops this popup without trying it.
                return false;
            }

            @Override
            public void doCheckShow(MainActivity activity) {
                Logger2.logDebug(TAG, "=====>未登录建联弹窗，doCheckShow， imgUrl=" + imgUrl);
                // imgUrl was already checked at registration, so the else branch only guards.
                if (!TextUtils.isEmpty(imgUrl)) {
                    Glide.with(BaseApplication.getAppContext())
                            .load(imgUrl)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(new CustomTarget<Drawable>() {

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    markDone();
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }

                                @Override
                                public void onResourceReady(@NonNull Drawable resourceBig,
                                                            @Nullable Transition<? super Drawable> transition) {

                                    // Login may have happened while the image was loading, so
                                    // eligibility is checked again before showing.
                                    if (canShowUnloginPromo() == false) {
                                        markDone();
                                        return;
                                    }

                                    if (isActivityVisible(activity)) {
                                        Logger2.logDebug(TAG, "=====>未登录建联弹窗,开始展示，resourceBig=" + resourceBig);
                                        dialog = new PromotionHdDialog(activity, bannerInfo, resourceBig);
                                        dialog.show();
                                        dialogShown = true;
                                        // Records today's display and increments the stored count
                                        // by reading it and writing it back; for example, a stored
                                        // 2 becomes 3.
                                        BtgoPreferenceHelper.getInstance().markPromotionHdDialogShownToday();
                                        int promotionHdDialogTimes = BtgoPreferenceHelper.getInstance().getPromotionHdDialogTimes();
                                        BtgoPreferenceHelper.getInstance().setPromotionHdDialogTimes(promotionHdDialogTimes + 1);
                                    } else {
                                        Logger2.logDebug(TAG, "=====> 未登录建联弹窗,界面不可见或者正在显示别的，不显示");
                                    }
                                    markDone();
                                }
                            });
                } else {
                    markDone();
                }
            }

            @Override
            public boolean isDialogShowing() {
                return dialog != null && dialog.isShowing();
            }

        });
    }

    /**
     * Eligible only when the user is logged out, did not log in on a previous run, and the
     * promotion preference still allows a display. Each refusal logs its own reason, and all three
     * conditions must pass.
     */
    public final boolean canShowUnloginPromo() {
        if (UserSession.isLoggedIn()) {
            Logger2.logDebug(TAG, "=====>未登录建联弹窗，已登录不弹");
            return false;
        } else {
            // 之前登陆过，不显示
            if (BtgoPreferenceHelper.getInstance().hadLoginedLastTime()) {
                Logger2.logDebug(TAG, "=====>未登录建联弹窗,已经登录过,不显示");
                return false;
            } else if (!BtgoPreferenceHelper.getInstance().canShowPromotionDialog()) {
                Logger2.logDebug(TAG, "=====>未登录建联弹窗，当天超3次");
                return false;
            }
        }
        return true;
    }

    /**
     * 抽象一个 tryShow, doCheckShow, done, isFinished(); 下一个任务
     */
    public abstract static class PopupTask {
        /**
         * started is set by the first tryShow and done by markDone. reset clears both when
         * queueRunnable removes the task, so the same object can run again in a later queue copy.
         */
        public boolean started;
        public boolean done;
        /**
         * Wall-clock milliseconds of the first tryShow; the base for the 4000 ms timeout.
         */
        public long startTime;
        public String name;

        public PopupTask(String name) {
            this.name = name;
        }

        /**
         * Called once per run, from tryShow. Implementations must eventually call markDone,
         * directly or from a callback; otherwise an immediate task keeps the head indefinitely.
         */
        public abstract void doCheckShow(MainActivity activity);

        /**
         * When false, tryShow marks the task done once more than 4000 ms have passed since
         * doCheckShow started, even if doCheckShow never did.
         */
        public abstract boolean isImmediate();

        /**
         * When false, the task is dropped without being tried once queueFinished is true, which
         * means on queues rebuilt after a login.
         */
        public abstract boolean isRemovable();

        /**
         * 整个任务是否已经结束。如果有弹窗的话，需要先等弹窗消失
         */
        public boolean isFinished() {
            // Both parts matter: a task that is done but whose dialog is still up keeps the head,
            // so the next popup waits for the dismissal.
            return done && !isDialogShowing();
        }

        /**
         * allTasksIdle also asks every queued task this, so a single task reporting true pauses
         * the whole queue.
         */
        public abstract boolean isDialogShowing();

        public void markDone() {
            done = true;
        }

        public Activity getCurrentActivity() {
            return ActivityStack.getInstance().getTopActivity();
        }

        /**
         * 当前页必须是MainActivity的时候，才执行这个显示。
         */
        public boolean tryShow() {
            // Returns false with no side effects unless the top activity is a MainActivity that is
            // alive and visible with no splash showing; the timer does not start until then.
            Activity act = ActivityStack.getInstance().getTopActivity();
            if (act instanceof MainActivity) {
                if (!isActivityVisible(act)) {
                    return false;
                }

                if (started == false) {
                    startTime = System.currentTimeMillis();
                    started = true;
                    doCheckShow((MainActivity) act);
                } else {
                    // Example: a non-immediate task started at time t and still not done is polled
                    // at t+4500 ms. dis is 4500, which is more than 4000, so it is marked done and
                    // finishes as soon as no dialog is showing.
                    final long dis = System.currentTimeMillis() - startTime;
                    if (dis > 4000L// 最多等待时长.最多等待4s
                            && !isImmediate()) {
                        // 标记此任务 done
                        markDone();
                    }
                }
                // Also evaluated on the first call, so a task that marks itself done synchronously
                // and shows nothing finishes within a single poll.
                return isFinished();
            }
            return false;
        }

        /**
         * Clears only the run state; dialog fields held by the subclasses keep their values.
         */
        public void reset() {
            started = false;
            done = false;
            startTime = 0;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * All three conditions must hold: the activity is alive, it is visible, and no splash is over
     * MainActivity. Used both before doCheckShow and inside image callbacks, because the activity
     * may change state while an image loads.
     */
    public static boolean isActivityVisible(Activity act) {
        if (!SdkUtils.isAlive(act)) {
            return false;
        }

        if (!SdkUtils.isActivityVisible(act)) {
            return false;
        }

        if (MainActivity.splashShowing) {
            return false;
        }

        return true;
    }

    /**
     * 添加登录后实名认证引导
     */
    public final void addRealNameTask() {
        tasks.add(new PopupTask("登录后实名认证引导") {

            @Override
            public boolean isImmediate() {
                return true;
            }

            @Override
            public boolean isRemovable() {
                return true;
            }

            @Override
            public void doCheckShow(MainActivity activity) {
                Logger2.logDebug(TAG, "=====登录后实名认证引导==== doCheckShow ");
                // Skips when the user is logged out, is already identity-registered (value 1), the
                // control code is 0, or there is no control image.
                if (!UserSession.isLoggedIn()
                        || (UserSession.getUserInfo().getIsIdentityReg()) == 1
                        || SdkGlobalConfig.getInstance().getControlCode() == 0
                        || TextUtils.isEmpty(SdkGlobalConfig.getInstance().getControlImage())) {
                    markDone();
                    return;
                }

                final String url = SdkGlobalConfig.getInstance().getControlImage();
                Logger2.logDebug(TAG, "=====登录后实名认证引导=" + url);
                // The download blocks on get(), so it runs as a background task. The callback then
                // opens the guide with the local file path.
                TaskHelper.runAsync(
                        new TaskHelper.BackgroundTask<String>() {

                            @Override
                            public String call() {
                                try {
                                    // Integer.MIN_VALUE for both sizes is Glide's original-size
                                    // value. A missing file or any exception makes call return
                                    // null.
                                    File gifFile = Glide.with(BaseApplication.getAppContext()).load(url).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                                    if (gifFile != null && gifFile.exists()) {
                                        return gifFile.getPath();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                return null;
                            }
                        },
                        new TaskHelper.ResultCallback<String>() {

                            @Override
                            public void onResult(String result) {
                                // A null or empty path skips opening the guide, but the task still
                                // ends and dialogShown is still set.
                                if (!TextUtils.isEmpty(result)) {
                                    JumpNavigator.openIdentityGuide(result);
                                }
                                dialogShown = true;
                                markDone();
                            }
                        });
            }

            @Override
            public boolean isDialogShowing() {
                // The guide is an activity, not a dialog, so "showing" means it is the top
                // activity. While it is, allTasksIdle keeps the queue paused.
                return getCurrentActivity() instanceof IdentityGuideDialogActivity;
            }

        });
    }

    // 余量建联弹窗
    public final void addRemainingAmountTask() {
        tasks.add(new PopupTask("余量建联弹窗") {

            public ConnectionVipDialogCompat dialog;

            @Override
            public boolean isImmediate() {
                return true;
            }

            @Override
            public boolean isRemovable() {
                return true;
            }

            @Override
            public void doCheckShow(MainActivity activity) {
                Logger2.logDebug(TAG, "=====余量建联弹窗==== doCheckShow");
                if (!UserSession.isLoggedIn()) {
                    Logger2.logDebug(TAG, "=====余量建联弹窗==== 用户未登录，不显示");
                    markDone();
                    return;
                } else {
                    // Null-guarded lookup of the balance connection config. A missing config, an
                    // empty background URL, or a failure of either due check ends the task without
                    // showing anything.
                    final VipServiceConfigInfo info = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo() == null ? null :
                            SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getYuliangUserConnect();
                    if (info == null || TextUtils.isEmpty(info.getServiceNewQrBackground())
                            || !SdkSettingCache.getInstance().isBuildConnectionVipDialogDueToday()
                            || !SdkSettingCache.getInstance().isBuildConnectionVipDialogDue()) {
                        Logger2.logDebug(TAG, "=====余量建联弹窗==== 不满足显示条件");
                        markDone();
                        return;
                    } else {
                        Logger2.logDebug(TAG, "=====余量建联弹窗==== 用户已登录，已满足显示条件");
                        // The dialog object is created before the background image loads. It is
                        // shown only if the activity is still alive and visible when the bitmap
                        // arrives.
                        if (SdkUtils.isAlive(activity) && SdkUtils.isActivityVisible(activity)) {
                            Logger2.logDebug(TAG, "=====余量建联弹窗==== mainActivity 可视。");
                            dialog = new ConnectionVipDialogCompat(activity);
                            Glide.with(SdkContext.getAppContext())
                                    .asBitmap()
                                    .load(info.getServiceNewQrBackground())
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .into(new CustomTarget<Bitmap>() {

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            markDone();
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }

                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource,
                                                                    @Nullable Transition<? super Bitmap> transition) {

                                            if (SdkUtils.isAlive(activity) && SdkUtils.isActivityVisible(activity)) {
                                                // Whether the dialog actually appears is left to
                                                // showIfAllowed; the task is marked done either way.
                                                BaseBalanceDialog.showIfAllowed(dialog);
                                            }
                                            markDone();
                                        }
                                    });
                        } else
                            markDone();
                        return;
                    }

                }
            }

            @Override
            public boolean isDialogShowing() {
                return dialog != null && dialog.isShowing();
            }
        });
    }

    //回归任务
    public final void addReturnTask() {
        tasks.add(new PopupTask("回归任务弹窗") {

            public UserReturnTaskDialog dialog;

            @Override
            public boolean isImmediate() {
                return false;
            }

            @Override
            public boolean isRemovable() {
                return true;
            }

            @Override
            public void doCheckShow(MainActivity activity) {
                Logger2.logDebug(TAG, "=====回归任务弹窗==== doCheckShow ");

                ReturnTaskInfo info = AppConfig.returnTask;
                // Shown at most once per user uid. The task skips when there is no config, when
                // the end time is zero or negative, or when the first-show flag for the current
                // uid is already cleared.
                if (info == null
                        || info.getEndTime() <= 0
                        || !BtgoPreferenceHelper.getInstance().isFirstShowReturnBackDialog(UserSession.getUserUid())) {
                    markDone();
                    return;
                }

                // Cleared before showing, so later passes for the same uid skip the popup.
                BtgoPreferenceHelper.getInstance().setFirstShowReturnBackDialog(UserSession.getUserUid(), false);
                Logger2.logDebug(TAG, "=====回归任务弹窗=" + AppConfig.returnTask);
                dialog = new UserReturnTaskDialog(activity, AppConfig.returnTask);
                dialog.show();
                // The festival task later in this pass reads this flag.
                returnTaskShown = true;
                dialogShown = true;
                markDone();
            }

            @Override
            public boolean isDialogShowing() {
                return dialog != null && dialog.isShowing();
            }

        });
    }

    //节假日活动
    public final void addFestivalTask() {
        tasks.add(new PopupTask("节假日活动弹窗") {

            public FestivalPopDialog dialog;

            @Override
            public boolean isImmediate() {
                return true;
            }

            @Override
            public boolean isRemovable() {
                return false;
            }

            @Override
            public void doCheckShow(MainActivity activity) {
                Logger2.logDebug(TAG, "=====节假日活动弹窗==== doCheckShow ");

                // Logged-in users who have just seen the return task, and special-channel users
                // who have just seen the channel gift, get no festival popup in the same pass.
                if (UserSession.isLoggedIn() && returnTaskShown) {
                    markDone();
                    return;
                }

                if (FeatureFlags.isSpecialChannel() && channelGiftShown) {
                    markDone();
                    return;
                }

                // The popup info is fetched off the main thread. The result callback ends in
                // markDone either directly at its end or, when an image load starts, from that
                // load's ready or failed callback.
                TaskHelper.runAsync(
                        new TaskHelper.BackgroundTask<FestivalPopLoader.PopResult>() {
                            @Override
                            public FestivalPopLoader.PopResult call() {
                                Logger2.logDebug(TAG, "=====节假日活动弹窗  发起请求=====");
                                return new FestivalPopLoader().fetchPopInfo();
                            }
                        },
                        new TaskHelper.ResultCallback<FestivalPopLoader.PopResult>() {
                            @Override
                            public void onResult(FestivalPopLoader.PopResult result) {
                                if (result.isSuccess()) {
                                    Logger2.logDebug(TAG, "=====节假日活动弹窗  请求结束=====");
                                    // Days are compared as yyyy-MM-dd strings in the default time
                                    // zone, so the popup is refused when the last recorded display
                                    // falls on today's date. A stored time of 0 formats to a
                                    // long-past day and never blocks it.
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                    //当前时间
                                    long currentTime = System.currentTimeMillis();
                                    FestivalPopInfo festivalPopInfo = result.getFestival();

                                    //上次显示时间
                                    long lastDialogTime = BtgoPreferenceHelper
                                            .getInstance()
                                            .getFestivalDialogTime();

                                    // Also refused when the dialog class reports that it has
                                    // already popped up, or when the response carries no festival
                                    // info.
                                    if (!FestivalPopDialog.popupShown
                                            && festivalPopInfo != null
                                            && !TextUtils.equals(sdf.format(lastDialogTime), sdf.format(currentTime))) {
                                        Logger2.logDebug(TAG, "=====节假日活动弹窗  festivalPopInfo=" + festivalPopInfo);

                                        Logger2.logDebug(TAG, "=====节假日活动弹窗  加载大图");
                                        Glide.with(BaseApplication.getAppContext())
                                                .load(festivalPopInfo.getIcon())
                                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                                .into(new CustomTarget<Drawable>() {

                                                    @Override
                                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                        markDone();
                                                    }

                                                    @Override
                                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                                    }

                                                    @Override
                                                    public void onResourceReady(@NonNull Drawable resourceBig,
                                                                                @Nullable Transition<? super Drawable> transition) {

                                                        Logger2.logDebug(TAG, "=====节假日活动弹窗  加载大图完成====");
                                                        if (isActivityVisible(activity)) {
                                                            Logger2.logDebug(TAG, "=====节假日活动弹窗，界面可见时，展示=====");
                                                            dialog = new FestivalPopDialog(activity, resourceBig, festivalPopInfo);
                                                            dialog.show();
                                                            dialogShown = true;
                                                        }
                                                        markDone();
                                                    }
                                                });
                                        // Returning here skips the trailing markDone; the image
                                        // callbacks finish the task instead.
                                        return;
                                    }
                                }

                                markDone();
                            }
                        });
            }

            @Override
            public boolean isDialogShowing() {
                return dialog != null && dialog.isShowing();
            }

        });
    }

    // 全屏活动
    public final void addFullScreenTask() {
        tasks.add(new PopupTask("全屏活动弹窗") {

            public FullActivityDialog dialog;

            @Override
            public boolean isImmediate() {
                return true;
            }

            @Override
            public boolean isRemovable() {
                return true;
            }

            @Override
            public void doCheckShow(MainActivity act) {
                // showIfNeeded decides whether to show. A null result means nothing is showing.
                // The task is done at once and finishes when no dialog is up.
                dialog = FullActivityDialog.showIfNeeded(1, act);
                markDone();
            }

            @Override
            public boolean isDialogShowing() {
                return dialog != null && dialog.isShowing();
            }

        });
    }

    /**
     * 首页偏好弹窗
     */
    public final void addPreferenceTask() {
        tasks.add(new PopupTask("偏好弹窗") {

            public GamePreferenceDialog dialog;

            @Override
            public boolean isImmediate() {
                return true;
            }

            @Override
            public boolean isRemovable() {
                return true;
            }

            @Override
            public void doCheckShow(MainActivity activity) {
                Logger2.logDebug(TAG, "=====偏好弹窗==== doCheckShow ");
                Logger2.logDebug(TAG, "sIsShowPreferences=" + AppConfig.isShowPreferences);
                Logger2.logDebug(TAG, "IsPopupPreferences = " + (UserSession.getUserInfo() != null ? UserSession.getUserInfo().getIsPopupPreferences() : -1));

                final String preferencesImg = AppConfig.preferencesImg;
                // Requires login, the global preference switch equal to 1, the user's popup flag
                // equal to 1, and a non-empty image URL.
                if (UserSession.isLoggedIn()
                        && AppConfig.isShowPreferences == 1
                        && UserSession.getUserInfo().getIsPopupPreferences() == 1
                        && !TextUtils.isEmpty(preferencesImg)) {
                    // No disk cache strategy is set here, so Glide's default applies. The task is
                    // finished from onLoadCleared or onResourceReady.
                    Glide.with(BaseApplication.getAppContext())
                            .load(preferencesImg)
                            .into(new CustomTarget<Drawable>() {

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    markDone();
                                }

                                @Override
                                public void onResourceReady(@NonNull Drawable resourceBig,
                                                            @Nullable Transition<? super Drawable> transition) {

                                    if (isActivityVisible(activity)) {
                                        dialog = new GamePreferenceDialog(activity, resourceBig);
                                        dialog.show();
                                        dialogShown = true;
                                    }
                                    markDone();
                                }
                            });
                    return;
                }

                markDone();
            }

            @Override
            public boolean isDialogShowing() {
                return dialog != null && dialog.isShowing();
            }

        });
    }

    /**
     * 专属推荐弹窗
     */
    public final void addExclusiveTask() {
        tasks.add(new PopupTask("专属推荐弹窗") {

            @Override
            public boolean isImmediate() {
                return false;
            }

            @Override
            public boolean isRemovable() {
                return true;
            }

            @Override
            public void doCheckShow(MainActivity activity) {
                Logger2.logDebug(TAG, "=====专属推荐弹窗 =====doCheckShow isCanShow=" + canShow);
                // Only the first run after each startPopupQueue call sets canShow and calls
                // scheduleShow, because startPopupQueue resets canShow to false.
                if (!canShow) {
                    canShow = true;
                    HomePopDialogHelper.scheduleShow();
                }
                dialogShown = true;
                markDone();
            }

            @Override
            public boolean isDialogShowing() {
                // Never reports a dialog, so this task finishes on the same poll that runs it.
                return false;
            }

        });
    }

    /**
     * vip相关的建联弹窗：余量建联弹窗或vip建联弹窗
     */
    public final void addVipTasks() {
        // Exactly one of the two VIP connection tasks is queued, and the choice is made once, at
        // construction.
        if (BaseBalanceDialog.shouldShowBalance()) {
            addRemainingAmountTask();
        } else {
            addVipLinkTask();
        }
    }

    /**
     * vip建联弹窗
     */
    public final void addVipLinkTask() {
        tasks.add(new PopupTask("vip建联弹窗") {

            public ConnectionVipDialog dialog;

            @Override
            public boolean isImmediate() {
                return true;
            }

            @Override
            public boolean isRemovable() {
                return true;
            }

            @Override
            public void doCheckShow(MainActivity activity) {
                Logger2.logDebug(TAG, "=====vip建联弹窗==== doCheckShow");
                if (!UserSession.isLoggedIn()) {
                    Logger2.logDebug(TAG, "=====vip建联弹窗==== 用户未登录，不显示");
                    markDone();
                    return;
                } else {
                    final VipServiceConfigInfo info = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo() == null ? null :
                            SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getVipServiceConfigInfo();
                    // Same conditions as the balance variant, plus a relation status of 1, which
                    // skips the popup.
                    if (info == null || info.getRelationStatus() == 1 || TextUtils.isEmpty(info.getServiceNewQrBackground())
                            || !SdkSettingCache.getInstance().isBuildConnectionVipDialogDueToday()
                            || !SdkSettingCache.getInstance().isBuildConnectionVipDialogDue()) {
                        Logger2.logDebug(TAG, "=====vip建联弹窗==== 不满足显示条件");
                        markDone();
                        return;
                    } else {
                        Logger2.logDebug(TAG, "=====vip建联弹窗==== 用户已登录，已满足显示条件");
                        if (SdkUtils.isAlive(activity) && SdkUtils.isActivityVisible(activity)) {
                            Logger2.logDebug(TAG, "=====vip建联弹窗==== mainActivity 可视。");
                            dialog = new ConnectionVipDialog(activity);
                            Glide.with(SdkContext.getAppContext())
                                    .asBitmap()
                                    .load(info.getServiceNewQrBackground())
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .into(new CustomTarget<Bitmap>() {

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            markDone();
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }

                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource,
                                                                    @Nullable Transition<? super Bitmap> transition) {

                                            if (SdkUtils.isAlive(activity) && SdkUtils.isActivityVisible(activity)) {
                                                // Whether the dialog appears is left to
                                                // showIfAllowed; the task is marked done either way.
                                                BaseVipDialog.showIfAllowed(dialog);
                                            }
                                            markDone();
                                        }
                                    });
                        } else
                            markDone();
                        return;
                    }

                }
            }

            @Override
            public boolean isDialogShowing() {
                return dialog != null && dialog.isShowing();
            }

        });

    }

    /**
     * vip续费提示弹窗
     */
    public final void addVipRenewTask() {

        tasks.add(new PopupTask("vip续费提示弹窗") {

            public VipRenewDialog dialog;

            @Override
            public boolean isImmediate() {
                return false;
            }

            @Override
            public boolean isRemovable() {
                return true;
            }

            @Override
            public void doCheckShow(MainActivity activity) {
                Logger2.logDebug(TAG, "=====vip续费提示弹窗==== doCheckShow ");
                // Once per uid: shown when no expiry dialog has been recorded for this uid and
                // giveVipStatus is 1, then recorded so it does not repeat.
                if (!BtgoPreferenceHelper.getInstance().hasShowedVipExpireDialog(UserSession.getUserUid())
                        && AppConfig.giveVipStatus == 1) {
                    Logger2.logDebug(TAG, "=====会员体验过期=");
                    Activity act = ActivityStack.getInstance().getTopActivity();
                    dialog = new VipRenewDialog(act);
                    dialog.show();
                    BtgoPreferenceHelper.getInstance().setHasShowVipExpireDialog(UserSession.getUserUid(), true);
                    dialogShown = true;
                }
                markDone();
            }

            @Override
            public boolean isDialogShowing() {
                return dialog != null && dialog.isShowing();
            }

        });
    }

    /**
     * 检查是否可以显示，为false时不执行显示
     */
    public final boolean canDisplayPopup() {
        // Gate for the whole queue: until the main pager guide is recorded as shown, queueRunnable
        // keeps polling without touching the head.
        boolean everShown = BtgoPreferenceHelper.getInstance().isMainPagerGuideShowed();
        if (everShown) {
            return true;
        }
        return false;
    }

    /**
     * 启动弹窗队列轮询
     */
    public void startPopupQueue(boolean isFromLoginSuccess) {
        // The queue is rebuilt from tasks on the very first call and on every login-success call,
        // even if a queue is mid-run, in which case it restarts from the first task. A non-login
        // call while a queue is running only dispatches again. Once the queue has finished,
        // non-login calls do nothing.
        Logger2.logDebug(TAG, "excute:isFromLoginSuccess=" + isFromLoginSuccess);
        // 如果没有过队列， 或者过了队列，但是这次是登录成功后回调过来的，需要重新开始队列
        if ((queue == null && queueFinished == false) || isFromLoginSuccess) {
            queue = new LinkedList<>(tasks);
        }
        Logger2.logDebug(TAG, "excute: 执行完毕了么=" + queueFinished);
        if (queue != null) {
            // Clearing returnTaskShown on login lets the festival task run in the rebuilt pass
            // unless the return task shows again first.
            resetReturnTaskOnLogin(isFromLoginSuccess);
            canShow = false;
            HomePopDialogHelper.scheduleShow();
            Logger2.logDebug(TAG, "查看队列:");
            for (PopupTask task : queue) {
                Logger2.logDebug(TAG, "name=" + task.getName());
            }
            // Dispatching again while a run is pending is harmless, because dispatchQueue removes
            // the pending callback first.
            dispatchQueue();
        }
    }

    public final void resetReturnTaskOnLogin(boolean isFromLoginSuccess) {
        if (isFromLoginSuccess) {
            returnTaskShown = false;
        }
    }

    /**
     * 队列轮询
     */
    public final void dispatchQueue() {
        // An empty queue is nulled here and nothing is posted. A null queue still posts, and the
        // runnable stops at its first check.
        if (queue != null && queue.size() == 0) {
            queue = null;
            return;
        }

        if (handler == null) {
            handler = new Handler();
        }
        // Removing before posting keeps at most one pending run, including any delayed repost left
        // by the previous run.
        handler.removeCallbacks(queueRunnable);
        handler.post(queueRunnable);
    }

    public Runnable queueRunnable = new Runnable() {

        @Override
        public void run() {
            try {
                // A null queue ends polling; the next startPopupQueue call starts it again through
                // dispatchQueue.
                if (queue == null) {
                    handler.removeCallbacks(queueRunnable);
                    return;
                }

                // Nothing advances while the guide has not been shown or while any queued task
                // reports a showing dialog.
                if (canDisplayPopup()
                        && allTasksIdle()) {
                    try {
                        final PopupTask currentTask = queue.get(0);
                        // A task leaves the head either without being tried (the queue finished
                        // before and the task is not removable) or when tryShow reports it
                        // finished. reset lets the same object run again in a later copy.
                        if ((queueFinished && !currentTask.isRemovable()) || currentTask.tryShow()) {
                            Logger2.logDebug(TAG, "=====remove:" + currentTask.getName());
                            currentTask.reset();
                            queue.remove(currentTask);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A task that throws is dropped and reset, so one failure cannot stall the
                        // queue.
                        queue.remove(0).reset();
                    }

                    //执行完毕
                    if (queue.size() == 0) {
                        // Nulling the queue stops the next run, and queueFinished switches later
                        // startPopupQueue calls to login-only rebuilds.
                        queue = null;
                        queueFinished = true;
                        Logger2.logDebug(TAG, "run: 执行完毕");
                    }
                }

                // Polling continues while MainActivity is on top or tasks remain. If the queue was
                // just nulled and MainActivity is on top, one more run is posted and exits at the
                // null check. With tasks left and another activity on top, polling goes on,
                // because tryShow does not start a task anywhere else.
                if (isMainActivityTop() || queue.size() > 0) {
                    // 如果显示过弹窗,放慢检查的速度
                    final int delay = dialogShown ? 1000 : 500;
                    handler.postDelayed(this, delay);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public final boolean allTasksIdle() {
            // Returns false for a null or empty queue, so the head step is skipped. Otherwise it
            // returns true only if no queued task reports a showing dialog, including tasks
            // further back that have not run yet in this pass.
            if (queue == null || queue.size() <= 0) {
                return false;
            }

            for (PopupTask item : queue) {
                if (item != null && item.isDialogShowing()) {
                    return false;
                }
            }
            return true;
        }

    };

    /**
     * Used only to decide whether to keep polling; it does not check visibility or splash state as
     * isActivityVisible does.
     */
    public final boolean isMainActivityTop() {
        Activity curAct = ActivityStack.getInstance().getTopActivity();
        return curAct instanceof MainActivity;
    }

    public boolean isCanShow() {
        return canShow;
    }

}
