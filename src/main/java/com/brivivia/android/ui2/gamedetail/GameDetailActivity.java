/*
 * Drives a game detail screen: onCreate reads the intent extras, builds the views and asks the
 * presenter for data, and showGameData then rebuilds the tab pager, fills the fragments, sets up
 * the download button and runs the auto-download and promotion steps in a fixed order. Most
 * methods share mutable fields. The main one is appInfo, which stays null until the first
 * showGameData call. Another is tabIndex, which holds a TAB_ constant rather than a pager position
 * and is converted by mapTabToPosition and mapPositionToTab. Floating overlays are shown per page
 * by updateTabViews from flags recorded in welfareState. Comment, question, share and danmu
 * actions are gated on login, and comments also on the download button state.
 */
package com.brivivia.android.ui2.gamedetail;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import download.DownloadHelper;
import app.exposure.BoxEventTracker;
import app.exposure.DownloadEventReporter;
import app.exposure.FirstTimeEventReporter;
import app.exposure.ImageExposureTracker;
import app.common.AppUtils;
import app.common.StatusBarHelper;
import app.log.Logger2;
import app.report.CommEvents;
import app.report.SdkEvents;
import app.util.ToastUtils;
import app.dialog4.TextDialog;
import app.overlay.InstallHelper;
import app.overlay.PromotionHelper;
import app.overlay.StateViewHelper;
import presenter2.GameDataPresenter;
import analytics.Analytics;
import analytics.AnalyticsEvents;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import activity.ActivityStack;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.common.helper.TimerManager;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityGameDetailBinding;
import com.brivivia.android.ui.dialog.NewbieWelfareDialog;
import com.brivivia.android.ui.dialog.ShareOptionDialog;
import com.brivivia.android.ui.dialog.FullActivityDialog;
import com.brivivia.android.ui.widget.NoScrollViewPager;
import com.brivivia.android.ui.widget.button.BaseMagicButton;
import com.brivivia.android.ui.widget.button.BigMagicButton;
import com.brivivia.android.ui.widget.player.DanmuController;
import com.brivivia.android.ui.widget.player.VideoPlayerView;
import com.brivivia.android.ui2.gamedetail.bean.GameDetailData;
import com.brivivia.android.ui2.gamedetail.bean.GameDetailItemFlags;
import com.brivivia.android.ui2.gamedetail.bean.ToolBoxInfo;
import com.brivivia.android.ui2.gamedetail.dialog.GameDetailPromotionHdDialog;
import com.brivivia.android.ui2.home.bean.HomeCache;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.BannerMsgInfo;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.entity.HomeFloatInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.PromotionConfigItem;
import com.brivivia.sdk.common.entity.ShareInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.PromotionUtil;
import com.brivivia.sdk.ui.adapter.ViewPagerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 游戏详情页
 */
public class GameDetailActivity extends BaseTitleActivity<GameDataPresenter>
        implements GameDataPresenter.GameDataView, View.OnClickListener, CommentMenuDialog.CommentMenuListener {

    public static final String TAG = "GameDetailActivityTAG";

    /**
     * Intent extra keys read by initParams. TAB_INDEX_KEY carries one of the TAB_ constants, not a
     * pager position, and falls back to TAB_DETAIL when absent.
     */
    public static final String APP_ID_KEY = "key_app_id";

    public static final String APP_NAME_KEY = "key_app_name";

    public static final String TAB_INDEX_KEY = "key_tab_index";

    public static final String SOURCE_KEY = "KEY_SOURCE";

    public static final String AUTO_DOWNLOAD_KEY = "KEY_AUTO_DOWNLOAD";

    // 页签类型
    public static final int TAB_DETAIL = 0;
    /**
     * The tab constants are fixed identifiers, while pager positions shift. TAB_TRADE sits at
     * position 2 or 3 depending on whether the tool box tab was added, so always convert through
     * mapTabToPosition.
     */
    public static final int TAB_COMMUNITY = 1;
    public static final int TAB_TOOL_BOX = 2;
    public static final int TAB_TRADE = 3;

    // 是否需要在登录后自动下载
    public boolean pendingDownload = false;
    // 当前打开的页签类型
    public int tabIndex = 0;


    // 上一次长按下载按钮的时间
    public long lastClickTime;
    // 连续长按下载按钮的次数
    public int clickCount;

    /**
     * Holds the popup created by showCommentPopup so that the danmu entry in onClick can dismiss
     * it; it is set back to null once dismissed.
     */
    public PopupWindow popupWindow = null;
    /**
     * Set inside loadBanner's delayed runnable when the banner starts to appear. updateAdBanner
     * checks it so that refreshes do not load the banner again.
     */
    public boolean bannerShown;
    /**
     * Created in initViews and not cancelable by the user. It is shown while a danmu is being sent
     * and dismissed by the send listener that bindVideoPlayer registers.
     */
    public ProgressDialog loadingDialog; // 弹出框
    /**
     * The four fragment fields are rebuilt by setupViewPager on each showGameData. toolBoxFragment
     * and tradeFragment stay null when their tab is not added, and the tab mapping methods rely on
     * exactly that null check.
     */
    public GameDetailFragment detailFragment;
    public GameCommentListFragment commentFragment;
    public GameToolBoxFragment toolBoxFragment;
    public GameTradeListFragment tradeFragment;
    /**
     * Null until the presenter delivers data. Methods that can run earlier, such as canComment,
     * onAskQuestion, updateAdBanner and showGuideAnimation, return early on null.
     */
    public AppInfo appInfo;
    public String appId;
    // 游戏名称
    public String appName;
    public ShareInfo shareInfo;
    public ArrayList<String> tabTitles;
    public ArrayList<Fragment> fragments;
    public ArrayList<ToolBoxInfo> toolBoxList;
    public AppActivityGameDetailBinding binding;
    public ViewPagerAdapter pagerAdapter;
    public StateViewHelper stateView;
    /**
     * Set only through bindVideoPlayer. While it is null, the danmu menu entry stays hidden and
     * sending a danmu stops after the loading dialog is shown.
     */
    public VideoPlayerView videoPlayer;


    /**
     * Title offset reapplied by updateTitleBar when the first page is selected. The value -1 means
     * no offset yet, and updateTitleBar renders it as a transparent bar at alpha 1 with the status
     * bar flag true.
     */
    public float titleOffset = -1; //标题透明度
    // 当前游戏是否为渠道广告游戏
    public boolean hasChannelAdGame = false;
    /**
     * Records which overlays were switched on: selected for the promotion ball, visible for the
     * newbie welfare buoy and expanded for the activity float. updateTabViews uses these flags to
     * restore the overlays when the first page is shown again.
     */
    public GameDetailItemFlags welfareState = new GameDetailItemFlags();

    /**
     * Read in onCreate before initViews, which sets the top bar height to dpToPx(44) plus this
     * value.
     */
    public int statusBarHeight; // 状态栏高度

    /**
     * Takes a TAB_ constant and converts it to the current pager position, so callers need not
     * know whether the tool box tab exists.
     */
    public void updateTabBadge(int position, int count) {
        binding.viewTab.updateTabCount(mapTabToPosition(position), count);
    }

    /**
     * 展示评论菜单弹窗
     */
    private void showMenuDialog(View view) {
        // 构造菜单对话框
        (new CommentMenuDialog(this, this)).show();
    }

    /**
     * 是否可以发表评论
     *
     * @return
     */
    public boolean canComment() {

        // Without loaded data there is no button state to check, so commenting is refused
        // silently, without a dialog.
        if (appInfo == null) {
            return false;
        }

        String packageName = appInfo.getPackageName();

        // States 4 and 8 and the group 3, 6 and 15 go through handleCommentGate, so the global
        // allow-comment setting can override them. States 10 and 11 always refuse with a hint, and
        // any other state allows commenting. For example, state 4 with allowComment equal to 1
        // returns true and shows no dialog.
        int btnState = BaseMagicButton.getButtonState(appInfo, false);

        switch (btnState) {
            case 4:
                return handleCommentGate("游戏正在下载中，暂无法评价，请下载并安装完成后再进行游戏评价。",
                        null, null);
            // State 8 splits on whether the installer reports this package as pending. Only the
            // not-installed message offers an action, and that action replays a click on the big
            // download button.
            case 8:
                if (InstallHelper.getInstance().isPending(packageName)) {
                    return handleCommentGate("游戏正在安装中，暂无法评价，请安装完成后再进行游戏评价。",
                            null, null);
                } else {
                    return handleCommentGate("你还未安装这款游戏，暂无法评价，请安装完成后再进行游戏评价。",
                            "安装游戏", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //安装游戏
                                    if (binding.bigMagicBtn != null) {
                                        binding.bigMagicBtn.performClick();
                                    }
                                }
                            });
                }
            // This case skips handleCommentGate, so the global setting cannot override it. Its
            // action triggers the reservation through onOrderClick, and the method returns false
            // whatever the user picks.
            case 10:
                showCommentDialog(
                        "游戏开放下载前暂无法评论，你可先预约游戏，游戏开放下载后，我们将有消息通知你。",
                        "预约游戏", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //预约游戏
                                if (binding.bigMagicBtn != null) {
                                    binding.bigMagicBtn.onOrderClick();
                                }
                            }
                        });
                return false;
            case 11:
                showCommentDialog(
                        "游戏开放下载前暂无法评价，请耐心等待，游戏上线后，我们将通过短信通知您。",
                        null,
                        null);
                return false;
            case 3:
            case 6:
            case 15:
                return handleCommentGate("你还未下载这款游戏，暂无法评价，请下载并安装完成后再进行游戏评价。",
                        "下载游戏", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //下载游戏
                                if (binding.bigMagicBtn != null) {
                                    binding.bigMagicBtn.performClick();
                                }
                            }
                        });
            default:
                return true;
        }
    }

    /**
     * Returns true with no dialog when the global config reports allowComment equal to 1.
     * Otherwise it shows the hint dialog with the given message and optional action and returns
     * false, which makes canComment refuse.
     */
    public final boolean handleCommentGate(String msg, String actionText, View.OnClickListener confirmListener) {
        boolean hasPermission = SdkGlobalConfig.getInstance().getAllowComment() == 1;
        if (hasPermission) {
            return true;
        }
        showCommentDialog(msg, actionText, confirmListener);
        return false;
    }

    /**
     * 显示写评论提示窗口
     *
     * @param msg
     * @param text
     * @param listener
     */
    public final void showCommentDialog(String msg, String text, View.OnClickListener listener) {
        // The dialog is attached to whatever activity ActivityStack reports on top, not
        // necessarily to this instance.
        TextDialog dialog = new TextDialog(ActivityStack.getInstance().getTopActivity(), msg);
        dialog.setTitleText("写评价提示");
        dialog.setNegativeText("关闭");
        // A null or empty action text leaves only the close button. The message-only cases for
        // states 4, 11 and pending installs rely on this.
        if (!TextUtils.isEmpty(text)) {
            dialog.setPositiveButton(text, listener);
        }
        dialog.show();
    }

    @Override
    public void recordDuration() {
        super.recordDuration();
        // Runs after the base class has done its own duration handling. It reports the inherited
        // durationSeconds together with the app id and name from the intent.
        HashMap<String, String> ext = new HashMap<>();
        ext.put("appID", appId);
        ext.put("appName", appName);
        ext.put("duration", String.valueOf(durationSeconds));
        Analytics.trackEventWithMap("NEW_ACTION_DURATION_GAME_DETAIL", ext);
    }

    /**
     * True only when the loaded app reports connStatus 1, and false with no app loaded.
     * handleChannelAdGame needs both this and isForceLinkSwitchOn to be true before it sends the
     * user to login.
     */
    public boolean isForceLinkBlocked() {
        Logger2.debug(TAG, "游戏的强制建联拦截状态,null,不拦截");
        if (appInfo == null) {
            return false;
        }
        Logger2.debug(TAG, "游戏的强制建联拦截状态:" + appInfo.getConnStatus() + ", 是否拦截=" + (appInfo.getConnStatus() == 1));
        return appInfo.getConnStatus() == 1;
    }

    /**
     * Logged-in users are never sent to login. For other users the result is whatever
     * PromotionHelper.isRegConnectionOk returns.
     */
    public boolean isForceLinkSwitchOn() {
        if (UserSession.isLoggedIn()) {
            Logger2.debug(TAG, "游戏的强建联大开关,已登录,不拦截");
            return false;
        } else {
            Logger2.debug(TAG, "游戏的强建联大开关,未登录,是否拦截=" + PromotionHelper.isRegConnectionOk());
            return PromotionHelper.isRegConnectionOk();
        }
    }

    /**
     * Checks login first, then the button-state gate in canComment. The submit screen opens with
     * type 1 and the app id only when both pass, and only then is the click reported.
     */
    public final void onPublishComment() {
        if (!UserSession.isLoggedIn()) {
            ActivityNavigator.openLogin();
            showToast2("请先登录");
            return;
        }

        if (canComment()) {
            // 跳转到发表评论页
            ActivityNavigator.openSubmitComment(1, appId, null, null);
            AnalyticsEvents.trackEventWithId("ACTION_CLICK_GAME_DETAIL_PUBLISH_COMMENT", appId);
        }
    }

    /**
     * Unlike onPublishComment, it first needs loaded data, then login, and applies no button-state
     * gate before opening the strategy submit screen.
     */
    public final void onAskQuestion() {
        if (appInfo == null) {
            return;
        }
        if (!UserSession.isLoggedIn()) {
            ActivityNavigator.openLogin();
            showToast2("请先登录");
            return;
        }
        ActivityNavigator.openSubmitStrategy(appInfo.getAppId());
    }

    /**
     * 接收外部参数
     */
    public final void initParams() {
        // Must run before checkChannelAd and requestDetail, since both read appId. Missing extras
        // leave appId, appName and source null, tabIndex at TAB_DETAIL and autoDownload false.
        appId = getIntent().getStringExtra(APP_ID_KEY);
        appName = getIntent().getStringExtra(APP_NAME_KEY);
        tabIndex = getIntent().getIntExtra(TAB_INDEX_KEY, 0);
        source = getIntent().getStringExtra(SOURCE_KEY);
        autoDownload = getIntent().getBooleanExtra(AUTO_DOWNLOAD_KEY, false);
    }

    /**
     * 根据状态配置下载按钮
     */
    public final void setupDownloadButton() {
        // Expects appInfo to be set, because it is dereferenced without checks; its only caller is
        // showGameData, after appInfo is assigned. The start-to-play button shows only when typeId
        // is 2 and isWdApp is 1, and its click in onClick opens the app's H5 URL.
        binding.btnStartToPlay.setVisibility(
                appInfo.getTypeId() == 2 && appInfo.getIsWdApp() == 1 ? View.VISIBLE : View.GONE);
        binding.bigMagicBtn.setShowSize(true);
        binding.bigMagicBtn.setTag(appInfo);
        binding.bigMagicBtn.refreshButtonState();
        binding.bigMagicBtn.setButtonOnClickCallBack(new BaseMagicButton.ButtonClickCallback() {
            @Override
            public void onClick(View v) {
                // 记录下载意图
                pendingDownload = true;
                // Every click records a download intent so that autoDownloadAfterLogin can start
                // the download after login. When the button is in state 10, the click is also
                // reported as a subscription event.
                if (binding.bigMagicBtn.getState() == 10) {
                    HashMap<String, String> ext = new HashMap<>();
                    ext.put("appID", appInfo.getAppId());
                    ext.put("appName", appInfo.getAppName());
                    ext.put("lastPositionSub", source);
                    Analytics.trackEventWithMap("NEW_ACTION_CLICK_GAME_DETAIL_SUBSCRIBE", ext);
                }
            }
        });

        // The download-state callback, not the plain click, triggers reportDownloadClick, which
        // also shows the install guide and the banner.
        binding.bigMagicBtn.setDownLoadButtonStateCallBack(() -> {
            reportDownloadClick();
        });
        // Copies the preferred download URL after three long presses within 4 seconds of the first
        // one. lastClickTime is set only by the press that starts a count, so the window runs from
        // that press. Presses at 0 s, 1 s and 2.5 s reach count 3 and copy. Presses at 0 s, 3 s
        // and 5 s restart at count 1 on the third.
        binding.bigMagicBtn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                long currentTime = System.currentTimeMillis();

                if (currentTime - lastClickTime > 4000) {
                    // 超过4秒，重新开始计数
                    lastClickTime = currentTime;
                    clickCount = 1; // 新的长按开始，计数从1开始
                } else {
                    // 在4秒内继续长按
                    clickCount++;

                    // Zeroing lastClickTime makes the next long press exceed the 4 s gap, so it
                    // starts a fresh count at 1 instead of copying again at count 4.
                    if (clickCount >= 3) {
                        // 成功触发三连击
                        lastClickTime = 0; // 重置时间戳

                        if (appInfo != null && !TextUtils.isEmpty(appInfo.getPreferredDownloadUrl())) {
                            // 复制下载链接到剪切板
                            SdkUtils.copyToClipboard(appInfo.getPreferredDownloadUrl());
                            ToastUtils.showShortToast("复制成功");
                        } else {
                            ToastUtils.showShortToast("复制失败");
                        }
                    }
                }
                // Returning true consumes the long press, so no regular click follows it.
                return true;
            }
        });
    }

    /**
     * 上报下载
     */
    private void reportDownloadClick() {
        // Besides the analytics event, it shows the install guide and calls loadBanner directly.
        // It does not apply the bannerShown check that updateAdBanner uses.
        HashMap<String, String> downloadParams = new HashMap<>();
        downloadParams.put("appID", appInfo.getAppId());
        downloadParams.put("appName", appInfo.getAppName());
        downloadParams.put("lastPositionSub", source);
        Analytics.trackEventWithMap("NEW_ACTION_GAME_DETAIL_CLICK_DOWNLOAD", downloadParams);

        showGuideAnimation();
        loadBanner();
    }

    /**
     * 关闭一键开玩引导
     */
    private void dismissBanner(View view) {
        // Persists the close, so every later call to showGuideAnimation returns at its first
        // check. The view parameter is not used.
        binding.layoutInstallGuide.setVisibility(View.GONE);
        BtgoPreferenceHelper.getInstance().setCloseInstallGuide(true);
    }

    /**
     * 展示新人福利
     */
    public final void showNewbieWelfare() {
        // Runs one second after initPromotions through a Handler, so it rechecks that the activity
        // is still alive. The buoy appears only when an icon is configured. It sets
        // welfareState.visible so updateTabViews can show it again on the first page.
        // setupPromotionCounter has to follow the VISIBLE call because it acts only on a visible
        // buoy.
        if (AppUtils.isOtherConfigFlagB()) {
            return;
        }

        if (!SdkUtils.isActivityAlive(this)) {
            return;
        }
        // Hidden first, so a missing buoy configuration leaves it gone rather than showing a stale
        // view.
        binding.layoutFloatViewTrialTask.setVisibility(View.GONE);
        Logger2.debug("NewbieWelfareDialog", "游戏详情页。新人福利图标,福利对象=" + AppConfig.welfareBuoy);
        if (AppConfig.welfareBuoy != null && !TextUtils.isEmpty(AppConfig.welfareBuoy.getIcon())) {
            Logger2.debug("NewbieWelfareDialog", "游戏详情页。新人福利图标,图片=" + AppConfig.welfareBuoy.getIcon());
            binding.layoutFloatViewTrialTask.setVisibility(View.VISIBLE);

            welfareState.setVisible(true);

            //浮动倒计时
            setupPromotionCounter();

            Glide.with(this)
                    .load(AppConfig.welfareBuoy.getIcon())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(binding.ivTrialTaskView);

            binding.ivTrialTaskView.setOnClickListener(v -> {//新人福利点击跳转
                onNewbieWelfareClick(v);
            });
            binding.ivFloatViewTrialTaskClose.setOnClickListener(v -> {
                onNewbieWelfareClose(v);
            });

        }
    }

    /**
     * Does nothing until appInfo is loaded. The welfare buoy waits 1000 ms, the activity float
     * needs showBuoy equal to 1, and the promotion ball and dialog start at once.
     */
    public final void initPromotions() {
        if (appInfo != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showNewbieWelfare();
                }
            }, 1000);
            if (appInfo.getShowBuoy() == 1) {
                showFloatActivity();
            }
            showPromotionDialog();
        }
    }

    public final void setupPromotionCounter() {

        // For a logged-in user whose countdown end time is zero or less, the buoy is hidden
        // instead of counting down. Otherwise a listener is added to the shared TimerManager and
        // removed in onDestroy. Ticks are ignored while the activity is dead or not visible, and a
        // tick with no time left, or onFinish2, hides the buoy.
        if (binding.layoutFloatViewTrialTask.getVisibility() == View.VISIBLE) {
            // 已登录且倒计时已结束时，不显示新人福利
            if (UserSession.isLoggedIn() && TimerManager.getInstance().getEndTime() <= 0) {
                Logger2.debug(TimerManager.TAG, "游戏详情页。已登录。倒计时参数<=0,不显示新人福利");
                binding.layoutFloatViewTrialTask.setVisibility(View.GONE);
                return;
            }
            promotionListener = new TimerManager.TimerListener() {
                @Override
                public void onTick2(long leftTime, String text) {

                    // 界面不存活或不可见时不刷新
                    if (!SdkUtils.isActivityAlive(GameDetailActivity.this)) {
                        return;
                    }
                    if (!SdkUtils.isActivityVisible(GameDetailActivity.this)) {
                        return;
                    }

                    if (leftTime <= 0) {
                        binding.layoutFloatViewTrialTask.setVisibility(View.GONE);
                    } else {
                        binding.tvWelfareTimer.setVisibility(View.VISIBLE);
                        binding.tvWelfareTimer.setText(text);
                    }
                }

                @Override
                public void onFinish2() {
                    binding.layoutFloatViewTrialTask.setVisibility(View.GONE);
                }
            };
            TimerManager.getInstance().addListener(promotionListener);
        }
    }

    /**
     * Kept so that onDestroy can remove it from the shared TimerManager. It stays null if
     * setupPromotionCounter never registered one.
     */
    public TimerManager.TimerListener promotionListener;


    /**
     * 点击新人福利浮窗
     */
    private void onNewbieWelfareClick(View view) {
        // 新人福利图标和跳转数据都有效时，才进行跳转
        Logger2.debug("NewbieWelfareDialog", "游戏详情页。新人福利图标,点击,已登陆,判断福利对象：" + AppConfig.welfareBuoy);

        // Both the icon and the jump data must still be configured at click time; if either has
        // gone, the buoy is hidden instead of jumping. The shared AppConfig.welfareJump object is
        // tagged with a local source before the jump.
        if (AppConfig.welfareBuoy != null && !TextUtils.isEmpty(AppConfig.welfareBuoy.getIcon())
                && AppConfig.welfareJump != null) {
            Analytics.trackEvent("NEW_ACTION_CLICK_GONOW_NEWBIE_WELFARE_DIALOG");

            JumpInfo jumpInfo = AppConfig.welfareJump;
            jumpInfo.setLocalSource("游戏详情进入新人福利H5界面");
            ActivityNavigator.handleJump(jumpInfo);
            CommEvents.trackClickWithTag(getPageSource(), getPageName(),
                    "悬浮按钮-新人福利", "点击跳转");
        } else {
            binding.layoutFloatViewTrialTask.setVisibility(View.GONE);
        }
    }

    /**
     * 关闭新人福利浮窗
     *
     * @param v
     */
    private void onNewbieWelfareClose(View v) {
        // Only hides the view and reports the click. It leaves welfareState.visible set, so
        // updateTabViews shows the buoy again on returning to the first page.
        binding.layoutFloatViewTrialTask.setVisibility(View.GONE);
        CommEvents.trackClickWithTag(getPageSource(), getPageName(),
                "悬浮按钮-新人福利", "点击关闭");
    }

    public final void initViews() {
        // The top bar height is 44 dp plus statusBarHeight, so statusBarHeight must be read before
        // this method runs.
        binding.layoutTop.getLayoutParams().height = DeviceInfoUtils.dpToPx(44) + statusBarHeight;

        // 返回按钮
        binding.layoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //评论浮动按钮
        binding.layoutFloatViewSendComment.setOnClickListener(v -> {
            showMenuDialog(v);
        });


        // Because it cannot be cancelled by touch or back, only code such as the danmu send
        // listener in bindVideoPlayer closes it.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("正在请求服务器...");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);

        // 封装通用的界面状态管理
        stateView = new StateViewHelper(binding.layoutRoot);
    }

    /**
     * 展示浮动的活动按钮
     */
    public final void showFloatActivity() {
        // Skipped under the same config flag that hides the welfare buoy, or when no icon is
        // configured. Setting welfareState.expanded lets updateTabViews restore the float on the
        // first page.
        if (AppUtils.isOtherConfigFlagB()) {
            return;
        }

        // The click handlers below capture this local reference, so a later reassignment of
        // AppConfig.actBuoy does not change where a click jumps.
        HomeFloatInfo floatInfo = AppConfig.actBuoy;
        if (floatInfo == null || TextUtils.isEmpty(floatInfo.getIcon())) {
            return;
        }

        binding.layoutFloatViewActivity.setVisibility(View.VISIBLE);
        welfareState.setExpanded(true);
        Glide.with(this)
                .load(floatInfo.getIcon())
                .into(binding.ivFloatViewActivity);

        // 活动按钮点击事件
        binding.ivFloatViewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.handleJump(floatInfo.getJumpData());
                BoxEventTracker.trackActivityFloatClick(appInfo, floatInfo);
                CommEvents.trackClickWithTag(getPageSource(), getPageName(),
                        "悬浮按钮-活动", "点击跳转");
            }
        });
        // 关闭按钮点击事件
        binding.ivFloatViewActivityClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutFloatViewActivity.setVisibility(View.GONE);
                CommEvents.trackClickWithTag(getPageSource(), getPageName(),
                        "悬浮按钮-活动", "点击关闭");
            }
        });
    }
    /**
     * 展示一键开玩引导
     */
    public final void showGuideAnimation() {
        // Three early exits: the user closed the guide before (persisted by dismissBanner), no app
        // is loaded, or no guide URL is configured. Otherwise the panel slides up 36 dp while
        // fading from 0.7 to 1 over 500 ms with deceleration.
        if (BtgoPreferenceHelper.getInstance().isCloseInstallGuide()) {
            return;
        }
        if (appInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(AppConfig.installGuideUrl)) {
            return;
        }

        binding.layoutInstallGuide.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.layoutInstallGuide, "translationY",
                0f, -DeviceInfoUtils.dpToPx(36));
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(binding.layoutInstallGuide, "alpha", 0.7f, 1f);

        AnimatorSet animationSet = new AnimatorSet();
        animationSet.setDuration(500);
        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.play(objectAnimator).with(alphaAnimator);
        animationSet.start();

        binding.tvInstallGuide.setOnClickListener(v -> {
            // 一键开玩
            openStartPlay(v);
        });
        binding.layoutInstallGuideClose.setOnClickListener(v -> {
            // 关闭
            dismissBanner(v);
        });
    }

    /**
     * 展示写评论弹窗
     */
    public final PopupWindow showCommentPopup() {
        // Builds a new focusable popup on each call and anchors it to the send-comment float. A
        // negative y offset lifts it above the anchor: 160 dp normally, or 200 dp when the danmu
        // entry is shown and the menu is taller. Item clicks go to this activity's onClick, and
        // the question entry is always hidden.
        View root = LayoutInflater.from(this).inflate(R.layout.app_game_detail_comment_pop_menu, null);
        PopupWindow popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 发弹幕
        root.findViewById(R.id.layout_public_danmu)
                .setOnClickListener(this);
        // 点评价
        root.findViewById(R.id.layout_public_comment)
                .setOnClickListener(this);
        // 写攻略
        root.findViewById(R.id.layout_public_strategy)
                .setOnClickListener(this);
        root.findViewById(R.id.layout_public_qa)
                .setVisibility(View.GONE);
        // 5.0和5.1上设置透明背景
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            popupWindow.setTouchable(true);
            int color = Color.parseColor("#00000000");
            PaintDrawable paintDrawable = new PaintDrawable(color);
            popupWindow.setBackgroundDrawable(paintDrawable);
        }

        // 可发弹幕时菜单更高，需要更大的偏移
        int yoff = -AppUtils.dpToPx(160);
        // The danmu entry appears only while a player is bound and reports danmu as open.
        if (videoPlayer != null && videoPlayer.isDanmuOpen()) {
            root.findViewById(R.id.layout_public_danmu)
                    .setVisibility(View.VISIBLE);
            yoff = -AppUtils.dpToPx(200);
        } else {
            root.findViewById(R.id.layout_public_danmu)
                    .setVisibility(View.GONE);
        }
        popupWindow.showAsDropDown(binding.layoutFloatViewSendComment,
                AppUtils.dpToPx(2), yoff);
        return popupWindow;
    }


    @Override
    public View createContentView() {
        // Creates the binding that every other method uses for view access, so nothing that
        // touches binding may run before this.
        binding = AppActivityGameDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void showLoading() {
        // Hides the bottom download area and its divider during loading; showGameData makes both
        // visible again.
        if (stateView != null) {
            stateView.showLoading();
        }
        // 隐藏下载控制区
        binding.layoutBottom.setVisibility(View.GONE);
        // 分割线
        binding.viewDividerBottom.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        // Replaces the loading state with the error view, whose click calls requestDetail again.
        // Nothing happens once the activity is no longer alive.
        if (!SdkUtils.isAlive(this)) {
            return;
        }
        if (stateView != null) {
            stateView.showError(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestDetail();
                }
            });
        }
    }

    /**
     * 填充游戏详情数据
     *
     * @param data 游戏详情数据
     */
    @Override
    public void showGameData(GameDetailData data) {
        // The order matters. toolBoxList is assigned before setupViewPager decides whether to add
        // the tool box tab. setupViewPager creates the fragments that receive the data next.
        // setupDownloadButton runs before the auto-download and promotion steps that use the same
        // appInfo. Nothing runs once the activity is no longer alive.
        if (!SdkUtils.isAlive(this)) {
            return;
        }
        if (stateView != null) {
            stateView.clearState();
        }

        appInfo = data.getApp();
        shareInfo = data.getShareData();
        toolBoxList = data.getToolList();

        // 初始化页签
        setupViewPager();
        BoxEventTracker.trackGameDetailShow(appInfo, getPageSource());
        // 当前页面app状态追踪
        ImageExposureTracker.setCurrentApp(appInfo);

        detailFragment.onDetailDataReceived(data);

        // The badge is set only when the tool box fragment exists, which setupViewPager allows
        // only for a non-empty list.
        if (toolBoxFragment != null && toolBoxList != null) {
            toolBoxFragment.setToolBoxList(toolBoxList);
            updateTabBadge(TAB_TOOL_BOX, toolBoxList.size());
        }

        // 显示下载控制区
        binding.layoutBottom.setVisibility(View.VISIBLE);
        // 分割线
        binding.viewDividerBottom.setVisibility(View.VISIBLE);

        // 初始化下载按钮
        setupDownloadButton();
        if (commentFragment != null) {
            commentFragment.showScore(appInfo.getScoreInfo());
        }

        handleChannelAdGame();
        handleAutoDownload();
        updateAdBanner();
        // 活动按钮的处理
        initPromotions();
        autoDownloadAfterLogin();
    }

    public final void handleChannelAdGame() {
        // Acts only when checkChannelAd found this app in HomeCache. A user who is not logged in,
        // with the registration connection on and connStatus 1, is sent to login, and the flag
        // stays set. Otherwise the app is downloaded, the start is reported and the welfare dialog
        // shown. HomeCache.appInfo and the flag are then cleared, so this branch runs once.
        Logger2.debug(TAG, "getGameInfo  onBusCall  mHadChannelAdGame=" + hasChannelAdGame);
        if (hasChannelAdGame) {
            if (isForceLinkSwitchOn() && isForceLinkBlocked()) { // 强建联游戏   拉起登录
                Logger2.debug(TAG, "渠道游戏广告，首次启动打开指定游戏 。jumpToLogin");
                ActivityNavigator.openLogin();
            } else { // 弹窗, 自动下载
                Logger2.debug(TAG, "渠道游戏广告，首次启动打开指定游戏并自动下载。开始下载");
                DownloadHelper.download(appInfo, null, null);
                // 下载上报
                DownloadEventReporter.reportStartWithExtras(appInfo, "渠道投放自动下载", getPageName(), getPageSource());

                showNewbieWelfareDialog();
                // 将其恢复
                HomeCache.appInfo = null;
                hasChannelAdGame = false;
            }
        }
    }

    /**
     * 登录完成后，执行之前被拦截的下载
     */
    public final void autoDownloadAfterLogin() {
        // Runs at the end of each showGameData. If a download-button click was recorded and the
        // user is now logged in with the registration connection on, the download starts and the
        // flag is cleared.
        if (PromotionHelper.isRegConnectionOk() && UserSession.isLoggedIn()
                && pendingDownload) {
            Logger2.debug(TAG, "登录完成, 上次点击了下载按钮被拦截，执行自动下载");
            DownloadHelper.download(appInfo, null, null);
            pendingDownload = false;
        }
    }

    /**
     * Driven by the AUTO_DOWNLOAD_KEY extra. When isForceLinkSwitchOn holds, the user is sent to
     * login and the first unlogged click is reported; unlike handleChannelAdGame, connStatus is
     * not checked. Otherwise the download starts at once and is reported as an automatic download.
     */
    public final void handleAutoDownload() {
        // 由外部传入的自动下载标记位
        if (autoDownload) {
            if (isForceLinkSwitchOn()) { // 强建联游戏   拉起登录
                Logger2.debug(TAG, "由外部传入的自动下载标记位  jumpToLogin");
                FirstTimeEventReporter.reportFirstUnloggedClick();
                ActivityNavigator.openLogin();
            } else { // 自动下载
                Logger2.debug(TAG, "由外部传入的自动下载标记位  自动下载");
                DownloadHelper.download(appInfo, null, null);
                // 下载上报
                DownloadEventReporter.reportStartWithExtras(appInfo, "自动下载", getPageName(), getPageSource());
            }
        }
    }

    /**
     * 展示悬浮球
     *
     * @param isShow
     * @param bannerMsgInfo
     */
    public final void showFloatBall(boolean isShow, BannerMsgInfo bannerMsgInfo) {
        // Passing false only hides the ball. With an image, the ball shows and a timing event
        // starts under a fixed key. The close handler sends the same key, and so does onDestroy if
        // the ball is still visible.
        if (isShow) {
            if (bannerMsgInfo == null || TextUtils.isEmpty(bannerMsgInfo.getBtnImg())) {
                Logger2.debug(TAG, "=====>游戏详情页建联悬浮球，无数据");
                return;
            }
            binding.layoutFloatViewJianLian.setVisibility(View.VISIBLE);
            SdkEvents.startTiming("box_app_promotion_game_detail_floatwindow_show");

            String mImageUrl = bannerMsgInfo.getBtnImg();
            Glide.with(this).load(mImageUrl).into(binding.ivFloatViewJianLian);

            // 点击建联悬浮球
            binding.layoutFloatViewJianLian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bannerMsgInfo == null) {
                        return;
                    }
                    ActivityNavigator.handleJump(bannerMsgInfo.getJumpData());
                    SdkEvents.trackPromotionClick("游戏详情页建联悬浮球-转跳");
                }
            });
            // 点击悬浮球的关闭按钮
            binding.ivFloatViewJianLianClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //关闭悬浮球
                    binding.layoutFloatViewJianLian.setVisibility(View.GONE);
                    SdkEvents.trackSdkEventSimple("box_app_promotion_game_detail_floatwindow_show");
                    SdkEvents.trackPromotionClick("游戏详情页建联悬浮球-关闭");
                }
            });

        } else {
            binding.layoutFloatViewJianLian.setVisibility(View.GONE);
        }
    }

    /**
     * 展示建联悬浮球和弹窗
     */
    public final void showPromotionDialog() {
        // 关闭上一次显示
        showFloatBall(false, null);

        // Uses the first entry of promotion config item 16, which needs a non-empty icon. The ball
        // is shown on every call, but the full dialog is limited by
        // canShowGameDetailPromotionToday. The day is marked only after the dialog is actually
        // shown, so an image that arrives after the activity died does not use it up.
        PromotionConfigItem promotionConfigItem = PromotionUtil.getPromotionItem(16);
        if (promotionConfigItem == null || promotionConfigItem.getList() == null
                || promotionConfigItem.getList().isEmpty() || promotionConfigItem.getList().get(0) == null
                || TextUtils.isEmpty(promotionConfigItem.getList().get(0).getIcon())) {
            Logger2.debug(TAG, "=====>游戏详情页建联弹窗，无数据");
            return;
        }
        welfareState.setSelected(true);
        BannerMsgInfo banner = promotionConfigItem.getList().get(0);
        String imageUrl = banner.getIcon();
        // Preloads the image into the disk cache with DATA strategy, so the later load for the
        // dialog can reuse the cached source.
        Glide.with(BaseApplication.getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .preload();
        showFloatBall(true, banner);

        if (!BtgoPreferenceHelper.getInstance().canShowGameDetailPromotionToday()) {
            Logger2.debug(TAG, "=====> 游戏详情页建联弹窗,今日是否显示过,不弹窗了");
            return;
        }

        // The load uses the application context, so it is not tied to this activity;
        // onResourceReady therefore checks isAlive before building the dialog.
        Glide.with(BaseApplication.getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resourceBig, @Nullable Transition<? super Drawable> transition) {
                        if (SdkUtils.isAlive(GameDetailActivity.this)) {
                            Logger2.debug(TAG, "=====>游戏详情页建联弹窗,开始展示，resourceBig=" + resourceBig);
                            new GameDetailPromotionHdDialog(GameDetailActivity.this, banner, resourceBig).show();
                            BtgoPreferenceHelper.getInstance().markGameDetailPromotionShown();
                        } else {
                            Logger2.debug(TAG, "=====> 游戏详情页建联弹窗,界面不可见,不显示");
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {

                    }
                });
    }

    @OnClick({R.id.layout_new_share,
            R.id.layout_float_view_send_comment,
            R.id.btn_start_to_play,
            R.id.layout_bottom_input,
            R.id.tv_bottom_send})
    @Override
    public void onClick(View v) {
        // Receives clicks from the annotated views above and from the popup items wired in
        // showCommentPopup. Branches that need login open the login screen, show a toast and
        // return.
        switch (v.getId()) {
            case R.id.tv_bottom_send:
                // Empty input does nothing. For non-empty text, the loading dialog is shown and
                // the text is handed to the player. The listener from bindVideoPlayer then
                // dismisses the dialog and, when its flag is true, clears and hides the input.
                String content = binding.etBottomInput.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    loadingDialog.setMessage("正在发送...");
                    loadingDialog.show();

                    if (videoPlayer == null) {
                        Logger2.log("========发送弹幕失败,mVideoPlayerView = null");
                        return;
                    }
                    Logger2.log("========发送弹幕");
                    videoPlayer.addDanmu(content);
                }
                break;
            case R.id.layout_bottom_input:
                binding.layoutBottomInput.setVisibility(View.GONE);
                hideKeyboard();
                break;
            // The popup is stored in popupWindow so that the danmu branch can dismiss it.
            case R.id.layout_float_view_send_comment:
                // 弹菜单
                popupWindow = showCommentPopup();
                break;
            // The input gets the player's content filter and a hint showing its character limit.
            // The keyboard toggle is posted 500 ms later, so it runs after the panel has been made
            // visible and focused.
            case R.id.layout_public_danmu:
                // 发弹幕， 弹出输入框
                if (!UserSession.isLoggedIn()) {
                    ActivityNavigator.openLogin();
                    showToast2("请先登录");
                    return;
                }

                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }

                if (videoPlayer == null) {
                    Logger2.log("========发送弹幕，拉键盘失败,mVideoPlayerView = null");
                    return;
                }
                binding.etBottomInput.setFilters(videoPlayer.getDanmuContentFilter());
                binding.etBottomInput.setHint("最多可输入" + videoPlayer.getDanmuContentLimit() + "个字");
                binding.layoutBottomInput.setVisibility(View.VISIBLE);
                binding.etBottomInput.requestFocus();
                binding.layoutBottomInput.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 拉起软键盘
                        toggleKeyboard();
                    }
                }, 500);
                break;
            case R.id.layout_public_qa:
                if (appInfo == null) {
                    return;
                }
                if (!UserSession.isLoggedIn()) {
                    ActivityNavigator.openLogin();
                    showToast2("请先登录");
                    return;
                }
                ActivityNavigator.openSubmitQA(appInfo.getAppId(), "");
                break;
            // Requires login; if no share data was loaded, the click does nothing.
            case R.id.layout_new_share:
                //分享
                if (!UserSession.isLoggedIn()) {
                    ActivityNavigator.openLogin();
                    showToast2("请先登录");
                    return;
                }
                if (shareInfo != null) {
                    ShareOptionDialog.show(this, shareInfo);
                }
                break;
            // Opens the app's H5 URL when one exists; setupDownloadButton shows this button only
            // for apps with typeId 2 and isWdApp 1.
            case R.id.btn_start_to_play:
                if (appInfo == null) {
                    return;
                }
                if (!TextUtils.isEmpty(appInfo.getH5Url())) {
                    ActivityNavigator.openWeb(appInfo.getH5Url());
                }
                break;
            default:
                break;
        }
    }


    /**
     * Called from handleChannelAdGame after its automatic download. Skipped under either config
     * flag, or when no image is configured. Unlike the promotion dialog, the activity must be both
     * alive and visible when the image arrives, and the image's intrinsic width and height are
     * passed to the dialog.
     */
    public final void showNewbieWelfareDialog() {
        // 有新人福利弹窗图片时才展示
        if (isNewbieWelfareDisabled()) {
            return;
        }
        String imgUrl = AppConfig.welfareImg;
        Logger2.debug("gamedetail", "=====新人福利提示弹窗===,imgUrl=" + imgUrl);
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }

        // 加载福利弹窗图片
        Glide.with(GameDetailActivity.this)
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resourceBig, @Nullable Transition<? super Drawable> transition) {
                        // 验证 Activity 是否可用
                        if (SdkUtils.isAlive(GameDetailActivity.this) && SdkUtils.isActivityVisible(GameDetailActivity.this)) {
                            Logger2.debug("gamedetail", "=====新人福利提示弹窗,显示，bg=" + resourceBig);
                            new NewbieWelfareDialog(GameDetailActivity.this, resourceBig,
                                    resourceBig.getIntrinsicWidth(), resourceBig.getIntrinsicHeight()).show();
                        } else {
                            Logger2.debug("gamedetail", "=====新人福利提示弹窗,界面不可见");
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // 空实现
                    }
                });
    }

    /**
     * Also decides in setupViewPager whether the trade tab exists, so tab positions depend on
     * these two flags as well.
     */
    public static boolean isNewbieWelfareDisabled() {
        return AppUtils.isOtherConfigFlagA() || AppUtils.isOtherConfigFlagB();
    }

    public final void loadBanner() {
        // Uses the first entry of promotion config item 7, which needs a non-empty icon. The
        // banner becomes visible 100 ms later and fades in over 400 ms with acceleration.
        // bannerShown is set only inside that delayed runnable.
        PromotionConfigItem promotionConfigItem = PromotionUtil.getPromotionItem(7);
        if (promotionConfigItem == null || promotionConfigItem.getList() == null ||
                promotionConfigItem.getList().isEmpty() ||
                promotionConfigItem.getList().get(0) == null ||
                TextUtils.isEmpty(promotionConfigItem.getList().get(0).getIcon())) {
            return;
        }
        BannerMsgInfo info = promotionConfigItem.getList().get(0);
        String imageUrl = info.getIcon();

        Glide.with(BaseApplication.getContext())
                .load(imageUrl)
                .placeholder(R.drawable.ppx_img_bg_default_icon)
                .into(binding.ppxIvBanner);

        final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.ppxLayoutBanner, "translationY",
                0f, binding.ppxLayoutBanner.getY() - binding.ppxLayoutBanner.getY());
        objectAnimator.setDuration(400);
        objectAnimator.setInterpolator(new AccelerateInterpolator());

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(binding.ppxLayoutBanner, "alpha",
                0f, 1f);
        alphaAnimator.setDuration(400);
        alphaAnimator.setInterpolator(new AccelerateInterpolator());

        final AnimatorSet animationSet = new AnimatorSet();
        animationSet.play(objectAnimator).with(alphaAnimator);
        animationSet.setDuration(400);

        binding.ppxLayoutBanner.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.ppxLayoutBanner.setVisibility(View.VISIBLE);
                bannerShown = true;
                animationSet.start();
            }
        }, 100);

        // banner点击事件
        binding.ppxLayoutBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info == null) {
                    return;
                }
                JumpInfo jumpInfo = info.getJumpData();
                if (jumpInfo == null) {
                    return;
                }
                SdkEvents.trackPromotionClick("盒子下载入口推广");
                // 跳转
                ActivityNavigator.handleJump(jumpInfo);
            }
        });
    }

    public String source;
    public boolean autoDownload;

    /**
     * Rebuilds all tabs and fragments on each call. Detail and community are always positions 0
     * and 1. Tool box is added for a non-empty toolBoxList, and trade unless
     * isNewbieWelfareDisabled, giving two to four tabs. Fragment fields are nulled first so the
     * mapping methods never see a fragment from an earlier build. The method ends by opening the
     * intent tab; for example, TAB_TRADE without a tool box opens position 2.
     */
    public final void setupViewPager() {
        if (detailFragment != null) {
            detailFragment = null;
        }
        if (commentFragment != null) {
            commentFragment = null;
        }
        if (tradeFragment != null) {
            tradeFragment = null;
        }
        if (toolBoxFragment != null) {
            toolBoxFragment = null;
        }
        binding.viewTab.setTextDpSize(16);
        binding.viewTab.setTextSelectDpSize(18);
        // Resets the title bar to the first-page transparent look before the new pages are
        // attached.
        titleOffset = -1;
        updateTitleBar(true, -1);

        tabTitles = new ArrayList<>();
        tabTitles.add("详情");
        tabTitles.add("社区");


        detailFragment = GameDetailFragment.newInstance(appId, tabTitles.get(0), getFullPageSource());
        commentFragment = GameCommentListFragment.newInstance(appId, tabTitles.get(1), getFullPageSource());
        fragments = new ArrayList<>();
        fragments.add(detailFragment);
        fragments.add(commentFragment);

        if (toolBoxList != null && !toolBoxList.isEmpty()) {
            tabTitles.add("工具箱");
            toolBoxFragment = GameToolBoxFragment.newInstance(appId, "工具箱", getFullPageSource(), toolBoxList);
            fragments.add(toolBoxFragment);
        }
        if (!isNewbieWelfareDisabled()) {
            tabTitles.add("交易");
            tradeFragment = GameTradeListFragment.newInstance(appId, "交易", getFullPageSource());
            fragments.add(tradeFragment);
        }

        // 动态调整tab的边界
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llTabContainer.getLayoutParams();
        // Four tabs get 50 dp side margins on the tab container; two or three tabs get 76 dp.
        if (tabTitles != null && tabTitles.size() == 4) {
            params.leftMargin = DeviceInfoUtils.dpToPx(50);
            params.rightMargin = DeviceInfoUtils.dpToPx(50);
        } else {
            params.leftMargin = DeviceInfoUtils.dpToPx(76);
            params.rightMargin = DeviceInfoUtils.dpToPx(76);
        }
        binding.llTabContainer.setLayoutParams(params);

        // viewpager
        String[] tabArray = new String[tabTitles.size()];
        tabArray = tabTitles.toArray(tabArray);
        binding.viewTab.setTitlesAndCounts(tabArray, null, true);
        // Indicator clicks go to selectTab, which moves the pager and stores the matching TAB_
        // constant.
        binding.viewTab.setOnIndicatorItemClickListener(this::selectTab);
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);
        // The offscreen limit equals the number of tabs, so every page stays attached once it has
        // been created.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Stores the tab constant, not the position. For example, position 2 becomes
                // TAB_TRADE when trade is the only tab after community.
                tabIndex = mapPositionToTab(position);
                binding.viewTab.updateTabSelection(position);
                // 标题渐变色处理
                if (position == 0) {
                    // Only the first page uses the offset-dependent title look, restored from the
                    // stored titleOffset; the other pages get the opaque white bar.
                    updateTitleBar(true, titleOffset);
                } else {
                    updateTitleBar(false, -1);
                }
                // 切换后底部区域对应修改
                updateTabViews(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.viewTab.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 设置当前页
        selectTab(mapTabToPosition(tabIndex));
    }

    /**
     * With isTopAt false, the bar is opaque white with title-colored text and black icons at alpha
     * 1, and the status bar flag is false. Otherwise offset drives the look. Below 0.3, the bar is
     * transparent with white text and icons. From 0.3 up, it is white with title colors. Alpha
     * equals offset only above 0.3, and the status bar flag is true below 0.5. Examples: 0.2 gives
     * transparent at alpha 1, 0.4 gives white at 0.4 with the flag true, and 0.8 gives white at
     * 0.8 with the flag false.
     */
    public void updateTitleBar(boolean isTopAt, float offset) {
        int colorNormal = R.color.ppx_text_title;
        if (!isTopAt) {
            // 白底黑字
            int bg = 0xFFFFFFFF;
            binding.layoutTop.setBackgroundColor(bg);
            int textColor = getResources().getColor(R.color.ppx_text_title);
            int selectTextColor = getResources().getColor(R.color.ppx_text_title);
            binding.viewTab.setColorTextNormal(textColor);
            binding.viewTab.setColorTextSelected(selectTextColor);
            binding.viewTab.updateTabSelection(mapTabToPosition(tabIndex));
            int iconTint = getResources().getColor(R.color.ppx_view_black);
            binding.icBack.setColorFilter(iconTint);
            binding.ivShare.setColorFilter(iconTint);
            binding.layoutTop.setAlpha(1);
            setStatusBarDark(false);
            return;
        }

        // 偏移较小时标题栏透明，文字和图标为白色
        boolean isTransparent = offset < 0.3f;
        boolean darkStatusBar = offset < 0.5;
        float alpha = offset > 0.3 ? offset : 1;
        int bg = isTransparent ? 0x00000000 : 0xFFFFFFFF;
        binding.layoutTop.setBackgroundColor(bg);
        int textColor = getResources().getColor(isTransparent ? R.color.ppx_text_white : R.color.ppx_text_title);
        int selectTextColor = getResources().getColor(isTransparent ? R.color.ppx_text_white : colorNormal);
        binding.viewTab.setColorTextNormal(textColor);
        binding.viewTab.setColorTextSelected(selectTextColor);
        binding.viewTab.updateTabSelection(mapTabToPosition(tabIndex));
        int iconTint = isTransparent ? getResources().getColor(R.color.ppx_view_white) : getResources().getColor(R.color.ppx_view_black);
        binding.icBack.setColorFilter(iconTint);
        binding.ivShare.setColorFilter(iconTint);
        binding.layoutTop.setAlpha(alpha);
        binding.icBack.setAlpha(alpha);
        binding.ivShare.setAlpha(alpha);

        setStatusBarDark(darkStatusBar);

    }

    /**
     * Static, and ignores its view argument. It opens the configured install guide URL, which
     * showGuideAnimation has already checked is non-empty before wiring this click.
     */
    public static void openStartPlay(View view) {
        ActivityNavigator.openWeb(AppConfig.installGuideUrl);
    }

    /**
     * A null player is ignored, and rebinding the same player does nothing. Danmu config is
     * applied only if appInfo is already loaded at bind time. The send listener closes the loading
     * dialog shown by the send branch of onClick.
     */
    public void bindVideoPlayer(VideoPlayerView view) {
        if (view == null) {
            return;
        }
        if (videoPlayer != view) {
            videoPlayer = view;
            if (appInfo != null) {
                videoPlayer.setDanmuConfig(appInfo.getDanmuConfig(), appId);
            }
            videoPlayer.setOnDanmuSendListener(new DanmuController.DanmuSendListener() {
                @Override
                public void onDanmuSent(boolean isCensored) {
                    loadingDialog.dismiss();
                    // 弹幕发送完成后，关闭输入框
                    if (isCensored) {
                        binding.etBottomInput.setText("");
                        binding.layoutBottomInput.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // statusBarHeight is read before initViews, which sizes the top bar with it. initParams
        // runs before checkChannelAd and requestDetail, which both use appId.
        // ImageExposureTracker.acquire here is paired with release in onDestroy.
        super.onCreate(savedInstanceState);
        setPageName("游戏详情页");
        StatusBarHelper.setImmersiveStatusBar(this, true);
        statusBarHeight = SdkUtils.getStatusBarHeight(this);
        // 接收外部参数
        initParams();
        checkChannelAd();
        // 初始化视图
        initViews();
        requestDetail();

        // 游戏详情
        AnalyticsEvents.trackPageWithData("OPEN_GAME_DETAIL", appId, appName);

        ImageExposureTracker.acquire();

        FullActivityDialog.showIfNeeded(5, this);
    }

    @Override
    public void onDestroy() {
        // Releases the exposure tracker acquired in onCreate and removes the countdown listener
        // from the shared TimerManager. It also sends the float ball's timing key if the ball is
        // still showing.
        ImageExposureTracker.release(appInfo);
        super.onDestroy();
        TimerManager.getInstance().removeListener(promotionListener);
        if (binding.layoutFloatViewJianLian.getVisibility() == View.VISIBLE) {
            SdkEvents.trackSdkEventSimple("box_app_promotion_game_detail_floatwindow_show");
        }
    }


    public final void requestDetail() {
        // Also used as the retry action of the error view set up in hideLoading.
        presenter.loadGameData(appId);
    }

    @Override
    public GameDataPresenter createPresenter() {
        return new GameDataPresenter(this);
    }

    public void checkChannelAd() {
        // 判断当前游戏是否为渠道广告游戏
        AppInfo videoAdApp = HomeCache.appInfo;
        // Compares the cached channel ad app with the intent's appId. handleChannelAdGame later
        // reads the flag and, after downloading, clears both the flag and the cache.
        hasChannelAdGame = videoAdApp != null && videoAdApp.getAppId().equals(appId);
        Logger2.debug(TAG, "当前游戏是否为渠道广告游戏=" + hasChannelAdGame + ",mAppId=" + appId);
    }

    public void selectTab(int index) {
        // Takes a pager position and stores the matching TAB_ constant in tabIndex.
        binding.viewPager.setCurrentItem(index);
        tabIndex = mapPositionToTab(index);
    }

    public final void setStatusBarDark(boolean isDark) {
        // Forwards the flag to the same helper that onCreate calls with true.
        StatusBarHelper.setImmersiveStatusBar(this, isDark);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Once data is loaded, each resume sets the current app for exposure tracking again;
        // onStop records that the user left the page.
        BoxEventTracker.clearGameDetailLeave();
        if (appInfo != null) {
            ImageExposureTracker.setCurrentApp(appInfo);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        BoxEventTracker.trackGameDetailLeave(appInfo);
    }

    @Override
    public void showCoupons(List<CouponInfo> coupons) {

    }

    @Override
    public void onFirstAction() {
        // First action of the comment menu, which the send-comment float opens in initViews; it
        // leads to the login and button-state checks in onPublishComment.
        onPublishComment();
    }

    @Override
    public void onSecondAction() {
        // Second action of the comment menu; it leads to onAskQuestion, which needs loaded data
        // and login.
        onAskQuestion();
    }

    public BigMagicButton getBigMagicButton() {
        return binding.bigMagicBtn;
    }

    public NoScrollViewPager getViewPager() {
        return binding.viewPager;
    }

    @Override
    public void onAffairsChanged() {

    }

    @Override
    public void refreshView() {
        // Re-evaluates the ad banner against the current button state.
        updateAdBanner();

    }

    public final void updateAdBanner() {
        // States 4, 6 and 8 load the banner once per activity through the bannerShown check; any
        // other state hides it. Exceptions are caught and printed, so a refresh does not propagate
        // them.
        if (appInfo == null) {
            return;
        }
        try {
            int btnState = BaseMagicButton.getButtonState(appInfo, false);
            switch (btnState) {
                case 4:
                case 6:
                case 8:
                    if (!bannerShown) {
                        Logger2.debug("adbanner", "显示adbanner，当前状态：" + btnState);
                        loadBanner();
                    }
                    break;
                default:
                    binding.ppxLayoutBanner.setVisibility(View.GONE);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取tab对应fragment的position
     */
    public final int mapTabToPosition(int index) {
        // TAB_TRADE maps to position 3 when the tool box tab exists, to 2 when trade is the only
        // extra tab, and to 0 when neither exists. TAB_TOOL_BOX always maps to 2, and unknown
        // values map to 0.
        switch (index) {
            case TAB_DETAIL:
                return 0;
            case TAB_COMMUNITY:
                return 1;
            case TAB_TOOL_BOX:
                return 2;

            case TAB_TRADE:
                if (toolBoxFragment != null) {
                    return 3;
                }
                if (tradeFragment != null) {
                    return 2;
                }
                return 0;
            default:
                return 0;
        }
    }

    /**
     * 获取fragment对应的tab枚举
     */
    public final int mapPositionToTab(int position) {
        // Inverse of mapTabToPosition. Position 2 is the tool box if it exists, otherwise trade,
        // otherwise detail. Position 3 is always trade, and any other position maps to detail.
        switch (position) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                if (toolBoxFragment != null) {
                    return 2;
                }
                if (tradeFragment != null) {
                    return 3;
                }
                return 0;
            case 3:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * 根据当前页签切换悬浮按钮的显示
     */
    public final void updateTabViews(int position) {
        // Position 0 restores the overlays recorded in welfareState and hides the comment button.
        // Position 1 shows only the comment button. Any later tab hides them all. Closing an
        // overlay does not clear its welfareState flag, so it reappears when the first page is
        // shown again.
        if (position == 0) {
            binding.layoutFloatViewJianLian.setVisibility(welfareState.getSelected() ? View.VISIBLE : View.GONE);
            binding.layoutFloatViewTrialTask.setVisibility(welfareState.getVisible() ? View.VISIBLE : View.GONE);
            binding.layoutFloatViewActivity.setVisibility(welfareState.getExpanded() ? View.VISIBLE : View.GONE);
            binding.layoutFloatViewSendComment.setVisibility(View.GONE);
        } else if (position == 1) {
            binding.layoutFloatViewSendComment.setVisibility(View.VISIBLE);
            binding.layoutFloatViewJianLian.setVisibility(View.GONE);
            binding.layoutFloatViewTrialTask.setVisibility(View.GONE);
            binding.layoutFloatViewActivity.setVisibility(View.GONE);
        } else {
            binding.layoutFloatViewSendComment.setVisibility(View.GONE);
            binding.layoutFloatViewJianLian.setVisibility(View.GONE);
            binding.layoutFloatViewTrialTask.setVisibility(View.GONE);
            binding.layoutFloatViewActivity.setVisibility(View.GONE);
        }
    }

}
