/*
 * Runs the app's main screen: a ViewPager of tab fragments whose order and count follow
 * HomeCache.bottomBars, with a splash-ad overlay, floating buoys and promotion banners drawn on
 * top. onCreate first routes the launch intent to one of four outcomes: the SDK intent handler,
 * the first-launch guide, a splash ad, or a delayed entry. It then builds the bottom tabs,
 * restores or creates fragments, wires the pager and adds listeners. All launch paths meet in
 * handleLaunchIntent, and the intentHandled flag keeps the launch intent's extras from being
 * processed twice. Bottom tabs are found by type through findBottomTabPos, which maps a type to a
 * pager position. Bus messages, red-dot changes, a countdown timer and login callbacks then
 * refresh the floats and reload the config.
 */
package com.brivivia.android.ui.activity;

import analytics.Analytics;
import analytics.AnalyticsEvents;
import app.common.AppAutoDownload;
import app.common.AppUtils;
import app.common.GrayscaleHelper;
import app.common.ImageCache;
import app.common.QaPushNotifier;
import app.common.StatusBarHelper;
import app.exposure.BoxEventTracker;
import app.guide.GuideManager;
import app.home.FloatBannerHelper;
import app.home.PromotionBannerHelper;
import app.im.ImManager;
import app.imgroup.ImLoginHandler;
import init.AppInitializer;
import app.log.Logger2;
import app.login.phone.PhoneLoginHelper;
import app.overlay.PromotionHelper;
import app.presenter2.HomePresenter;
import app.presenter2.SplashPresenter;
import app.report.CommEvents;
import app.report.SdkEvents;
import ads.GameSdk;
import app.statis.StatisManager2;
import app.util.BitmapUtils;
import app.util.EventBus;
import app.util.ToastUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppBootstrap;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.SplashInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.common.helper.HomePopDialogHelper;
import com.brivivia.android.common.helper.HomePopDialogHelper2;
import com.brivivia.android.common.helper.LoginPendingHelper;
import com.brivivia.android.common.helper.RedDotManager;
import com.brivivia.android.common.helper.SdkIntentHelper;
import com.brivivia.android.common.helper.SettingsStore;
import com.brivivia.android.common.helper.TimerManager;
import com.brivivia.android.common.helper.UpdateChecker;
import com.brivivia.android.databinding.AppActivityMainBinding;
import com.brivivia.android.ui.dialog.AppExitDialog;
import com.brivivia.android.ui.dialog.PromotionHdDialog;
import com.brivivia.android.ui.dialog.PromotionHdExitDialog;
import com.brivivia.android.ui.dialog.UserAgreementDialog;
import com.brivivia.android.ui.fragment.HomeMineNewFragment;
import com.brivivia.android.ui.fragment.OpenServerListFragment;
import com.brivivia.android.ui2.weldadex.HomeWeldaDexNewFragment;
import com.brivivia.android.ui2.home.HomeFragment;
import com.brivivia.android.ui2.home.bean.HomeADSplashCache;
import com.brivivia.android.ui2.home.bean.HomeBottomBarHelper;
import com.brivivia.android.ui2.home.bean.HomeBottomBarInfo;
import com.brivivia.android.ui2.home.bean.HomeBottomTabCache;
import com.brivivia.android.ui2.home.bean.HomeCache;
import com.brivivia.android.ui2.home.bean.HomeTabInfo;
import com.brivivia.android.ui2.home.widget.AppBottomBar;
import com.brivivia.android.ui2.welfare.WelfareCenterNewFragment;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseLifeCycleFragment;
import com.brivivia.framework.base.BaseMvpActivity;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.BannerMsgInfo;
import com.brivivia.sdk.common.entity.HomeFloatInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.PromotionConfigItem;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.common.utils.StatUtils;
import com.brivivia.sdk.common.utils.PromotionUtil;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;
import com.qiyukf.unicorn.api.Unicorn;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.target.CustomTarget;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.transition.Transition;

/**
 * Serves as the presenter's HomeView, a red-dot listener, a bus subscriber and the login callback
 * for ImLoginHandler; the presenter field is the HomePresenter built in createPresenter.
 */
public class MainActivity extends BaseMvpActivity<HomePresenter>
		implements HomePresenter.HomeView, RedDotManager.RedDotListener, EventBus.Subscriber,
		ImLoginHandler.LoginCallback {

	/**
	 * Intent extra keys. KEY_JUMP_AFTER_LOGIN carries URL-encoded jump data. KEY_TAB_ID carries a
	 * bottom-tab type, not a pager position, which findBottomTabPos converts.
	 */
	public static final String KEY_JUMP_AFTER_LOGIN = "jumpAfterLogin";
	public static final String KEY_TAB_ID = "tabId";
	public static final String KEY_SUB_TAB_ID = "subTabId";
	public static final String KEY_SUB_TAB_TYPE = "subTabType";
	public static final String KEY_APP_RANK_CLASS_ID = "appRankClassId";

	public static final String KEY_SPLASH_INFOS = "splashinfos";

	/**
	 * Set to true in every onCreate; nothing in this class resets it.
	 */
	public static boolean appStarted = false;
	public MainFragmentPagerAdapter pagerAdapter;
	// 上次按返回键的时间，用于再按一次退出
	public long lastBackPressTime;
	/**
	 * Set by handleIntentExtras; handleIntentOnResume skips when it is true, so the launch
	 * intent's extras run at most once per instance, while onNewIntent ignores the flag.
	 */
	public boolean intentHandled = false;
	// 是否为推荐页面
	public boolean isRecommendPage = true;
	// 是否显示闪屏
	public static boolean splashShowing;
	/**
	 * Stays true in the shown code; it gates the light status-bar toggles and the top-margin
	 * branch in showSplashAd.
	 */
	public boolean showSplashOnStart = true;
	/**
	 * Splash currently on screen, stored once its image is ready; the confirm button follows its
	 * jump info, and a first launch clears it.
	 */
	public SplashInfo splashInfo;


	public AppActivityMainBinding binding;


	/**
	 * Static, so each registerCountDownListener call replaces the reference to the previous
	 * activity's listener.
	 */
	public static TimerManager.TimerListener countDownCallback;


	/**
	 * Both the skip-countdown and confirm views end the splash first, so the app is entered before
	 * the ad's jump opens on top of it.
	 */
	@SuppressLint("NonConstantResourceId")
	@OnClick({2131299408, 2131299395, 2131297743})
	public void onViewClicked(View view) {
		int id = view.getId();
		if (id == R.id.tv_count_down) {
			finishSplashAndEnter();
		} else if (id == R.id.tv_confirm_button) {
			finishSplashAndEnter();
			if (splashInfo != null && splashInfo.getJumpInfo() != null) {
				ActivityNavigator.handleJump(splashInfo.getJumpInfo());
			}
			AnalyticsEvents.trackEvent("ACTION_CLICK_AD_SPLASH");
		}
	}


	/**
	 * Pager pages in bottom-bar order, filled by createFragments; the typed fields below keep
	 * direct references so restored instances are reused instead of duplicated.
	 */
	public ArrayList<Fragment> fragments;
	public HomeFragment homeFragment;
	public HomeWeldaDexNewFragment weldaDexFragment;
	public HomeMineNewFragment mineFragment;
	public WelfareCenterNewFragment welfareFragment;
	/**
	 * Only assigned when the fragment manager hands back a restored instance; createFragments
	 * never creates or adds it.
	 */
	public OpenServerListFragment openServerFragment;

	/**
	 * Built in initAfterLaunch with this activity as its login callback.
	 */
	public ImLoginHandler startupTask;




	/**
	 * Created lazily with a null view in onBusCall and resetSession, and released on each of those
	 * calls.
	 */
	public SplashPresenter refreshHelper;




	@Override
	public View createContentView() {
		// Most methods below use binding without a null check, so they depend on this assignment
		// having happened.
		binding = AppActivityMainBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}

	@Override
	public HomePresenter createPresenter() {
		return new HomePresenter(this);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarHelper.setImmersiveStatusBar(this, true);
		setPageName("主界面");
		GameSdk.onCreate(this);
		// Reset before handleIntent, because the static flag may still hold a previous instance's
		// value; handleSplashOrPopup sets it to true again only when an ad is shown.
		splashShowing = false;
		appStarted = true;
		FloatBannerHelper.reset();
		// Launch routing runs before initViews, so at this point HomeCache.bottomBars may not have
		// been loaded yet; the splash paths only toggle views already present in binding.
		handleIntent(getIntent());
		initViews();

		// After the views exist, runs global init, clears config, checks for updates, performs a
		// silent phone login, and creates the countdown listener and the IM login handler.
		initAfterLaunch();

		// 刷新app数据
		EventBus.register(this, MSG_REFRESH_APP_DATA);
		// 通知当前是否为推荐页面
		EventBus.register(this, MSG_CURR_IS_RECOMMEND_PAGE);
		// 显示推广悬浮按钮
		EventBus.register(this, MSG_SHOW_PROMOTION_HD_FLOAT);
	}




	/**
	 * 初始化
	 */
	public final void initAfterLaunch() {
		// Steps run in order; registerCountDownListener adds a new TimerManager listener on each
		// call.
		AppInitializer.initialize();
		presenter.clearGlobalConfig();
		// 检查更新
		Logger2.logMessage("首页,检查更新");
		UpdateChecker.getInstance().checkUpdate(true);
		PhoneLoginHelper.getInstance().loginSilently();
		registerCountDownListener();
		startupTask = new ImLoginHandler(this);
	}

	public final void handleIntent(Intent intent) {
		// An intent consumed by the SDK helper skips the splash and guide entirely; otherwise the
		// splash, guide or delayed-entry logic decides.
		if (SdkIntentHelper.getInstance().handleIntent(this, intent)) {
			hideSplash();
		} else {
			handleSplashOrPopup(intent);
		}
	}

	/**
	 * 显示广告，闪屏或者引导、指定打开游戏 三选一
	 *
	 * @param intent
	 */
	public final void handleSplashOrPopup(Intent intent) {
		// 是第一次启动盒子
		if (BtgoPreferenceHelper.getInstance().isFirstLauncher()) {
			// 检测是否启动后，自动跳转应用详情弹窗
			AppInfo popAppInfo = HomeCache.appInfo;
			Logger2.logMessage("==>MainActivity,指定游戏信息，sPopAppInfo=" + popAppInfo);
			// On first launch with a preset game, the game's detail page opens 500 ms after the
			// guide completes; no splash is shown on this path.
			if (popAppInfo != null) {
				GuideManager.setOnCompleteListener(() -> openGameAfterGuide(popAppInfo));
			}
			// 清除第一次启动标记
			BtgoPreferenceHelper.getInstance().clearFirstLauncher();
			// Cleared so the confirm button can't follow an ad from earlier state.
			splashInfo = null;
		} else {
			// 已经为非第一次启动了
			if (BtgoPreferenceHelper.getInstance().isMainPagerGuideShowed()) {
				// 数据为空，尝试从缓存读取数据
				if (HomeCache.splashInfos == null || HomeCache.splashInfos.size() == 0) {
					// Fills HomeCache.splashInfos from the parcel cache only when memory holds
					// none.
					loadSplashAdCache();
				}
				// 有闪屏广告，就显示
				if (HomeCache.splashInfos != null && HomeCache.splashInfos.size() > 0) {
					Logger2.logMessage("==>MainActivity,显示闪屏广告=" + HomeCache.splashInfos);
					splashShowing = true;
					showSplashView();
					// 显示广告
					SplashInfo info = selectSplash(HomeCache.splashInfos);
					showSplashAd(info);
					// Non-immersive status bar while the splash covers the screen.
					StatusBarHelper.setImmersiveStatusBar(this, false);
				} else {
					// 闪屏广告为空，延迟进入app
					new Handler().postDelayed(() -> handleLaunchIntent(), 2000L);
				}
			} else {
				// 首页引导页还没显示过，引导结束后再进入app
				GuideManager.setOnCompleteListener(new GuideManager.OnCompleteListener() {
					@Override
					public void onComplete() {
						// Guide not yet shown, so app entry waits for the guide's completion
						// instead of a splash or delay.
						handleLaunchIntent();
					}
				});
			}
		}
	}

	/**
	 * Static and driven by the guide listener; new Handler() binds to the calling thread's Looper.
	 */
	public static void openGameAfterGuide(AppInfo appInfo) {
		Logger2.logMessage("==>MainActivity,引导结束。打开指定游戏并自动下载");
		new Handler().postDelayed(() -> openPopGame(appInfo), 500L);
	}

	public static void openPopGame(AppInfo appInfo) {
		// appInfo must be non-null; the only caller in view checks this before registering the
		// listener.
		ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(), appInfo.getAppName(), "首次启动弹出游戏");
	}

	/**
	 * 处理是否需要打开 进入app界面
	 */
	public final void handleLaunchIntent() {
		// Common entry point after the guide, after the splash ends or fails, or after the 2 s
		// delay; extras are handled only once through intentHandled.
		handleIntentOnResume();
		showLoginDialogIfNeeded();
		AppUtils.autoLogin();
	}

	/**
	 * In this dialog, cancel is the path that exits the app: it stops services, finishes, waits 1
	 * s, then ends the process. Confirm does nothing, so the app stays open.
	 */
	public final AppExitDialog.ExitListener exitDialogListener = new AppExitDialog.ExitListener() {
		@Override
		public void onConfirm() {
		}

		@Override
		public void onCancel() {
			BoxEventTracker.beginOnlineDuration();
			AppBootstrap.getInstance().stopServices(false);
			MainActivity.this.finish();
			try { Thread.sleep(1000L); } catch (Exception ex) { ex.printStackTrace(); }
			System.exit(0);
			SdkUtils.finishAllActivities();
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back key handling. On any page but 0 it jumps to the type-1 tab. On page 0 two presses
		// within 2000 ms exit: a press at t=0 records the time, a press at t=1500 exits (1500 ≤
		// 2000), and a press at t=2500 starts over.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			// 不在首页，直接跳转首页
			if (binding.viewPager.getCurrentItem() != 0) {
				switchTab(findBottomTabPos(1), 0);
			} else {
				// 决定退出
				if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
					// A promotion config takes priority over the normal exit dialog;
					// lastBackPressTime is set only when neither dialog appears, so a shown dialog
					// makes the next press run these checks again.
					PromotionConfigItem promotionItem = PromotionHelper.getPromotionConfig();
					if (promotionItem != null) {
						if (!PromotionHdExitDialog.showIfEligible(promotionItem)) {
							showToast2("再按一次退出");
							lastBackPressTime = System.currentTimeMillis();
						}
					} else {
						if (!AppExitDialog.showIfNeeded(exitDialogListener)) {
							showToast2("再按一次退出");
							lastBackPressTime = System.currentTimeMillis();
						}
					}
				} else {
					BoxEventTracker.beginOnlineDuration();
					BoxEventTracker.trackUserExitDetainDialog("再次退出盒子");
					AppBootstrap.getInstance().stopServices(false);
					MainActivity.this.finish();
					try { Thread.sleep(1000L); } catch (Exception ex) { ex.printStackTrace(); }
					System.exit(0);
					SdkUtils.finishAllActivities();
					android.os.Process.killProcess(android.os.Process.myPid());
				}
			}
			// Consumes every back key-down so the system never finishes the activity by itself.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public final void showLoginDialogIfNeeded() {
		// Shows the agreement dialog only on the special channel and only until the licence has
		// been shown.
		if (AppUtils.isSpecialChannel() &&
			!SettingsStore.getInstance().hasShowedLicence()) {
			UserAgreementDialog dialog = new UserAgreementDialog(this);
			dialog.show();
		}
	}

	// 底部tab数据为空时，从缓存或默认数据加载
	public final void initBottomTabs() {
		// Bottom tabs load from memory first, then from the parcel cache, then from defaults (see
		// loadBottomTabCache).
		if (HomeCache.bottomBars != null && HomeCache.bottomBars.size() != 0) {
			Logger2.logMessage("==>首页底部tab有数据");
		} else {
			Logger2.logMessage("==>首页底部tab无数据");
			loadBottomTabCache();
		}
		if (HomeCache.bottomBars != null && HomeCache.bottomBars.size() > 0) {
			HomeBottomBarInfo info = HomeCache.bottomBars.get(0);
			// Reports a click on the first tab as the initial selection.
			CommEvents.trackClick(getPageSource(), getPageName(), info.getName());
		}
	}

	/**
	 * 初始化,底部导航,评分弹框控制和推广图片控制等
	 */
	public final void initViews() {
		// Must precede createFragments and switchTab, which both read HomeCache.bottomBars.
		initBottomTabs();

		binding.bottomBar.bindTabs(this);

		// 恢复已存在的Fragment
		try {
			// After recreation the fragment manager may already hold restored pages; adopting them
			// here means createFragments reuses them rather than creating second copies.
			List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
			if (fragmentList != null && fragmentList.size() >= 1) {
				for (Fragment fragment : fragmentList) {
					if (fragment instanceof HomeFragment) {
						homeFragment = (HomeFragment) fragment;
					} else if (fragment instanceof HomeWeldaDexNewFragment) {
						weldaDexFragment = (HomeWeldaDexNewFragment) fragment;
					} else if (fragment instanceof WelfareCenterNewFragment) {
						welfareFragment = (WelfareCenterNewFragment) fragment;
					} else if (fragment instanceof OpenServerListFragment) {
						openServerFragment = (OpenServerListFragment) fragment;
					} else if (fragment instanceof HomeMineNewFragment) {
						mineFragment = (HomeMineNewFragment) fragment;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		createFragments();

		pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
		pagerAdapter.clear();
		// The offscreen limit equals the page count, so every tab fragment stays alive once
		// created.
		binding.viewPager.setOffscreenPageLimit(fragments.size());
		binding.viewPager.setAdapter(pagerAdapter);

		setupListeners();

		// 初始化显示盒子首页
		switchTab(findBottomTabPos(1), 0);

		// 新人福利或者游戏更新红点数控制
		RedDotManager.getInstance().addListener(this);
		// Red dot on the type-4 tab reflects red-dot id 3.
		updateNewbieBadge();
		// 设置灰色主题
		setupGrayscale();

		setupPromotionViews();

		PromotionBannerHelper.bindPromotionImage(binding);
	}

	/**
	 * True only while the activity is alive and the pager shows position 0.
	 */
	public boolean isHomeVisible() {
		return !isFinishing() && !isDestroyed()
				&& binding.viewPager.getCurrentItem() == 0;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The float banner receives touches only on page 0. Each touch also reschedules or cancels
		// the home pop-up.
		if (binding.viewPager.getCurrentItem() == 0) {
			FloatBannerHelper.onTouchEvent(ev);
		}
		updateStatusBar();
		try {
			// An exception during dispatch is swallowed and the touch is reported as unhandled.
			return super.dispatchTouchEvent(ev);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Despite the name, this only schedules the home pop-up when the splash is hidden and page 0
	 * is showing, and cancels it otherwise.
	 */
	public final void updateStatusBar() {
		if (binding.layoutSplash.getVisibility() == View.VISIBLE) {
			HomePopDialogHelper.cancelSchedule();
		} else if (binding.viewPager.getCurrentItem() == 0) {
			HomePopDialogHelper.scheduleShow();
		} else {
			HomePopDialogHelper.cancelSchedule();
		}
	}

	@Override
	public void showPromotion() {
		PromotionBannerHelper.bindPromotionImage(binding);
	}


	// -----------------------推广部分--------------------------- //
	public static final String MSG_REFRESH_APP_DATA = "MSG_REFRESH_APP_DATA";
	/**
	 * Bus event names this activity registers for in onCreate and handles in onBusCall.
	 */
	public static final String MSG_CURR_IS_RECOMMEND_PAGE = "MSG_CURR_IS_RECOMMEND_PAGE";
	public static final String MSG_SHOW_PROMOTION_HD_FLOAT = "MSG_SHOW_PROMOTION_HD_FLOAT";

	@Override
	public void setPromotionBtnVisible(boolean isVisible) {
		// Lifts the floating views above the bottom bar. With the bottom promotion visible and
		// isVisible true, the float container gets dp(40+76)=dp(116); with both false it gets
		// dp(48). The other two views use 76 or 48 dp whatever the promotion's visibility.
		try {
			RelativeLayout.LayoutParams floatViewLp = (RelativeLayout.LayoutParams) binding.layoutFloatContainer.getLayoutParams();
			RelativeLayout.LayoutParams promotionViewLp = (RelativeLayout.LayoutParams) binding.includeDorvoBex.getRoot().getLayoutParams();
			RelativeLayout.LayoutParams pushViewLp = (RelativeLayout.LayoutParams) binding.includeBottomPromotion.getRoot().getLayoutParams();
			int bottombarHeight = 0;
			if (binding.includeBottomPromotion.getRoot().getVisibility() == View.VISIBLE) {
				bottombarHeight += 40;
			}
			if (isVisible) {
				floatViewLp.bottomMargin = DeviceInfoUtils.dpToPx(bottombarHeight + 76);
				promotionViewLp.bottomMargin = DeviceInfoUtils.dpToPx(76.0F);
				pushViewLp.bottomMargin = DeviceInfoUtils.dpToPx(76.0F);
			} else {
				floatViewLp.bottomMargin = DeviceInfoUtils.dpToPx(bottombarHeight + 48);
				promotionViewLp.bottomMargin = DeviceInfoUtils.dpToPx(48.0F);
				pushViewLp.bottomMargin = DeviceInfoUtils.dpToPx(48.0F);
			}
			binding.layoutFloatContainer.setLayoutParams(floatViewLp);
			binding.includeDorvoBex.getRoot().setLayoutParams(promotionViewLp);
			binding.includeBottomPromotion.getRoot().setLayoutParams(pushViewLp);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBindPhoneSuccess() {
		// A newly bound phone invalidates the global config, so it is cleared.
		presenter.clearGlobalConfig();
	}

	public final void setupGrayscale() {
		GrayscaleHelper.getInstance().setViewGray(binding.layoutFloatContainer, true);
	}

	// -----------------------闪屏隐藏显示切换--------------------------- //

	// 显示闪屏页
	public final void showSplashView() {
		// Splash uses a light status bar only when showSplashOnStart is set; hideSplash reverses
		// it.
		if (showSplashOnStart) {
			enableLightStatusBar();
		}
		binding.layoutSplash.setVisibility(View.VISIBLE);
	}

	public final void hideSplash() {
		if (showSplashOnStart) {
			disableLightStatusBar();
		}
		// Hides both the splash root and its ad layer.
		binding.layoutSplash.setVisibility(View.GONE);
		binding.layoutSplashAd.setVisibility(View.GONE);
	}

	// -----------------------切换回首页-------------------------- //

	/**
	 * 处理登录后跳转、指定tab页和通知栏跳转
	 *
	 * @param intent
	 */
	public final void handleIntentExtras(Intent intent) {
		// Each handler tolerates a null intent; intentHandled becomes true even when no extra
		// matched.
		handleJumpAfterLogin(intent);
		// 跳到指定的 tab 页面
		handleTabIntent(intent);
		// 处理跳转 - 客户服务
		handleNotifyIntent(intent);
		intentHandled = true;
	}

	public final void handleJumpAfterLogin(Intent intent) {
		if (intent == null) {
			return;
		}
		// The value is URL-decoded and parsed into JumpInfo; any decode or parse failure is
		// caught, so bad extras cannot crash the activity.
		String jumpAfterLogin = intent.getStringExtra(KEY_JUMP_AFTER_LOGIN);
		Logger2.logDebug(getClass().getSimpleName(), jumpAfterLogin + "");
		if(!TextUtils.isEmpty(jumpAfterLogin)) {
			try {
				ActivityNavigator.handleJump(JumpInfo.parse(URLDecoder.decode(jumpAfterLogin)));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public final void handleTabIntent(Intent intent) {
		if (intent == null) {
			return;
		}
		// A missing tab id reads as -1, and any value ≤ 0 means no tab switch.
		int tabId = intent.getIntExtra(KEY_TAB_ID, -1);
		if (tabId <= 0) {
			return;
		}
		int subTabId = intent.getIntExtra(KEY_SUB_TAB_ID, 0);
		Bundle extras = intent.getExtras();
		if (extras != null) {
			// A missing sub-tab type reads as 0, which findTopTabSubPos maps to position 0.
			int subTabType = extras.getInt(KEY_SUB_TAB_TYPE);
			int appRankClassId = extras.getInt(KEY_APP_RANK_CLASS_ID);
			// For the type-1 tab, the sub index is recomputed from the top-tab type, and the rank
			// class id is posted to the bus.
			if (tabId == 1) {
				// 首页
				subTabId = findTopTabSubPos(tabId, subTabType);
				EventBus.post("BUS_HOME_RANK_CHANGE_TAB_BY_CLASS_ID", appRankClassId);
			}
		}
		// Example: tabId 4 with bar types [1,2,3,4] switches to position 3.
		switchTab(findBottomTabPos(tabId), subTabId);
	}

	public final void handleNotifyIntent(Intent intent) {
		if (intent == null) {
			return;
		}
		// 从客服通知点进来的
		if (intent.hasExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT")) {
			ActivityNavigator.resumeCustomerService();
			// Replaces the stored intent so a later getIntent() does not reopen customer service.
			setIntent(new Intent());
		}
	}

	/**
	 * Returns the first top-tab index whose type matches; 0 when subTabType ≤ 0, when nothing
	 * matches, or when HomeCache.tabInfos is empty. tabType is only logged.
	 */
	public final int findTopTabSubPos(int tabType, int subTabType) {
		if (subTabType <= 0) {
			return 0;
		}
		int subPos = 0;
		if (HomeCache.tabInfos != null && HomeCache.tabInfos.size() > 0) {
			for (int j = 0; j < HomeCache.tabInfos.size(); j++) {
				if (HomeCache.tabInfos.get(j).getType() == subTabType) {
					subPos = j;
					break;
				}
			}
		}
		Logger2.logMessage("首页计算顶部导航栏坐标：接收顶部tab类型为="
				+ tabType + ",顶部tab子类型为=" + subTabType + "，计算后，子SubId为：" + subPos);
		return subPos;
	}

	/**
	 * Maps a tab type to its pager position. With bar types [1,2,4], type 4 gives 2, and type 3
	 * falls back to 0.
	 */
	public final int findBottomTabPos(int tabType) {
		int realPos = 0;
		if (HomeCache.bottomBars != null && HomeCache.bottomBars.size() > 0) {
			for (int i = 0; i < HomeCache.bottomBars.size(); i++) {
				if (HomeCache.bottomBars.get(i).getType() == tabType) {
					realPos = i;
					break;
				}
			}
		}
		Logger2.logMessage("首页计算底部导航栏坐标：接收底部tab类型为="
				+ tabType + "，计算后，realPos为：" + realPos);
		return realPos;
	}

	/**
	 * 设置 底部 tab 页点击监听
	 */
	public final void setupListeners() {
		// info.getPosition() is compared with the pager position to tell a tab switch from a
		// repeat tap.
		binding.bottomBar.setOnItemClickListener(new AppBottomBar.OnItemClickListener2() {
			@Override
			public void onItemClick(HomeBottomBarInfo info) {
				int clickPosition = info.getPosition();
				int currIndex = binding.viewPager.getCurrentItem();
				boolean clickedCurrent = (clickPosition == currIndex);
				if (!clickedCurrent) {
					// 埋点
					reportTabClick(clickPosition);
					// -1 is passed on to selectTab as the sub index.
					switchTab(clickPosition, -1);
				} else {
					// 再次点击当前tab
					switch (clickPosition) {
						case 0:
							if (homeFragment != null) {
								homeFragment.refreshRecommend();
							}
							break;
						case 1:
							if (weldaDexFragment != null) {
								weldaDexFragment.scrollListToTop();
							}
							break;
						case 2:
							if (welfareFragment != null) {
								welfareFragment.scrollToTop();
							}
							if (openServerFragment != null) {
								openServerFragment.scrollToTop();
							}
							break;
						case 3:
							if (mineFragment != null) {
								mineFragment.scrollToTop();
							}
							break;
					}
				}
			}
		});

		binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Swipes also go through switchTab, so the bottom bar and floats follow the page;
				// switchTab sets the same item again.
				updateStatusBar();
				switchTab(position, -1);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	/**
	 * Rebuilds the page list in bar order and reuses existing instances. Types outside 1 to 4 add
	 * no page, so the page count can be smaller than the bar count, and an empty bar list gives an
	 * empty pager.
	 */
	public final void createFragments() {
		if (fragments == null) {
			fragments = new ArrayList<>();
		}
		fragments.clear();

		if (HomeCache.bottomBars != null && HomeCache.bottomBars.size() > 0) {
			for (int i = 0; i < HomeCache.bottomBars.size(); i++) {
				int tabType = HomeCache.bottomBars.get(i).getType();
				switch (tabType) {
					case 1:
						if (homeFragment == null) {
							homeFragment = HomeFragment.newInstance();
						}
						fragments.add(homeFragment);
						break;
					case 2:
						if (weldaDexFragment == null) {
							weldaDexFragment = HomeWeldaDexNewFragment.newInstance();
						}
						fragments.add(weldaDexFragment);
						break;
					case 3:
						if (welfareFragment == null) {
							welfareFragment = WelfareCenterNewFragment.newInstance();
						}
						fragments.add(welfareFragment);
						break;
					case 4:
						if (mineFragment == null) {
							mineFragment = HomeMineNewFragment.newInstance();
						}
						fragments.add(mineFragment);
						break;
				}
			}
		}
	}


	public final void updateNewbieBadge() {
		// Type 4 is looked up by position, so the badge lands on whichever slot holds that tab.
		int tabIndex = findBottomTabPos(4);
		binding.bottomBar.setTabRedDotVisible(tabIndex, RedDotManager.getInstance().hasRedDot(3));
	}

	/**
	 * Does nothing without bar data. An out-of-range index throws inside the try and is caught,
	 * which leaves the bar, pager and floats partly updated.
	 */
	public final void switchTab(int tabClickIndex, int subTabClickIndex) {
		if (HomeCache.bottomBars == null || HomeCache.bottomBars.size() == 0) {
			return;
		}
		try {
			binding.bottomBar.refreshSelectedTabAsync(HomeCache.bottomBars.get(tabClickIndex));
			binding.viewPager.setCurrentItem(tabClickIndex);
			selectTab(tabClickIndex, subTabClickIndex);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void selectTab(int position, int subIndex) {
		// 根据底部tab类型控制悬浮组件的显示/隐藏
		int bottom_tab_type = 1;
		if (HomeCache.bottomBars.get(position) != null) {
			bottom_tab_type = HomeCache.bottomBars.get(position).getType();
		}
		// The float banner appears only on the type-1 tab while its recommend page is current.
		if (bottom_tab_type == 1 && isRecommendPage) {
			FloatBannerHelper.showIfAllowed();
		} else {
			FloatBannerHelper.hideIfVisible();
		}
		switch (bottom_tab_type) {
			case 1:
				StatusBarHelper.setImmersiveStatusBar(this, false);
				binding.layoutFloatContainer.setVisibility(View.VISIBLE);
				if (homeFragment != null) {
					homeFragment.selectPage(subIndex);
					FloatBannerHelper.setStatParams(homeFragment.getPageSource(), homeFragment.getPageName());
				}
				// Re-evaluates the buoys without refreshing the bottom bar.
				onAppConfigLoaded(false);
				// 隐藏新人福利悬浮按钮
				binding.layoutNewbieFloat.setVisibility(View.GONE);
				break;
			case 2:
				StatusBarHelper.setImmersiveStatusBar(this, false);
				binding.layoutFloatContainer.setVisibility(View.VISIBLE);
				hideFloatViews();
				if (weldaDexFragment != null) {
					weldaDexFragment.onTabChanged(subIndex);
					FloatBannerHelper.setStatParams(weldaDexFragment.getPageSource(), weldaDexFragment.getPageName());
				}
				break;
			case 3:
				StatusBarHelper.setImmersiveStatusBar(this, false);
				binding.layoutFloatContainer.setVisibility(View.VISIBLE);
				hideFloatViews();
				if (welfareFragment != null) {
					FloatBannerHelper.setStatParams(welfareFragment.getPageSource(), welfareFragment.getPageName());
				}
				break;
			case 4:
				StatusBarHelper.setImmersiveStatusBar(this, false);
				binding.layoutFloatContainer.setVisibility(View.VISIBLE);
				// onAppConfigLoaded runs first, then activity and video floats are hidden and red
				// dot 3 is cleared, since opening this tab consumes it.
				onAppConfigLoaded(false);
				binding.layoutActivityFloat.setVisibility(View.GONE);
				binding.layoutVideoFloat.setVisibility(View.GONE);
				RedDotManager.getInstance().clearRedDot(3);
				if (mineFragment != null) {
					FloatBannerHelper.setStatParams(mineFragment.getPageSource(), mineFragment.getPageName());
				}
				break;
		}
	}

	/**
	 * Hides all four floating buoys; used by tabs 2 and 3.
	 */
	public final void hideFloatViews() {
		binding.layoutNewbieFloat.setVisibility(View.GONE);
		binding.layoutActivityFloat.setVisibility(View.GONE);
		binding.layoutVideoFloat.setVisibility(View.GONE);
		binding.layoutBannerFloat.setVisibility(View.GONE);
	}

	// 顶部tab数据加载成功，有变化时刷新
	@Override
	public void showTabs(ArrayList<HomeTabInfo> tabInfo) {
		Logger2.logMessage("onLoadTopTabDataSuccess。");

		// Empty results are ignored, so existing tabs stay.
		if (tabInfo == null || tabInfo.size() == 0) {
			return;
		}

		if (HomeCache.tabInfos != null && HomeCache.tabInfos.size() > 0) {
			for (HomeTabInfo info : HomeCache.tabInfos) {
				Logger2.logMessage("首页顶部tab sHomeTabInfos name=" + info.getTabName());
			}
		}

		Logger2.logMessage("=====================================================");
		for (HomeTabInfo info : tabInfo) {
			Logger2.logMessage("首页顶部tab 新数据 info name=" + info.getTabName());
		}
		Logger2.logMessage("=====================================================");

		// HomeCache.tabInfos and the fragments are updated only when the new list differs from
		// what the home fragment holds.
		if (!isTopTabChanged(tabInfo)) {
			Logger2.logMessage("onLoadTopTabDataSuccess。数据没变化,不需要刷新.");
			return;
		}

		Logger2.logMessage("onLoadTopTabDataSuccess。 需要刷新.");
		HomeCache.tabInfos = tabInfo;
		Logger2.logMessage("首页顶部tab ==>HomeDataReady.sHomeTabInfos 赋值");

		try {
			if (homeFragment != null) {
				Logger2.logMessage("========首页刷新========");
				homeFragment.setTabs(tabInfo);
			}

			if (weldaDexFragment != null) {
				Logger2.logMessage("========游戏大厅刷新========");
				// The game-hub fragment clears its data whenever the top tabs change.
				weldaDexFragment.onDataCleared();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 首页顶部tab数据  数据没变化
	 *
	 * @param newInfoTopTabs 顶部tab新数据
	 * @return >>>>>>>>>>>>>>>>>>>>>>>>>>>>
	 * true = 数据变化，
	 * false = 数据没变化
	 * >>>>>>>>>>>>>>>>>>>>>>>>>>>>
	 */
	public final boolean isTopTabChanged(ArrayList<HomeTabInfo> newInfoTopTabs) {
		// Compares against the home fragment's tabs, not HomeCache. Both empty gives false; old
		// empty and new non-empty gives true. Otherwise a size difference or the first unequal
		// element gives true: old [A,B] and new [A,C] returns true at index 1.
		ArrayList<HomeTabInfo> existingTopTabs = null;
		if (homeFragment != null) { existingTopTabs = homeFragment.tabInfos; }
		boolean oldValueIsNull = existingTopTabs == null || existingTopTabs.size() == 0;
		boolean newIsNull = newInfoTopTabs == null || newInfoTopTabs.size() == 0;

		// 两份数据都为空，没有变化
		if (newIsNull && oldValueIsNull) {
			return false;
		}

		// 旧数据不为空时才需要进行比较
		if (!oldValueIsNull) {
			if (existingTopTabs.size() != newInfoTopTabs.size()) {
				return true;
			}
			for (int i = 0; i < newInfoTopTabs.size(); i++) {
				if (!existingTopTabs.get(i).equals(newInfoTopTabs.get(i))) {
					return true;
				}
			}
		}
		return oldValueIsNull;
	}

	public final void reportTabClick(int position) {
		// position indexes HomeCache.bottomBars, and the bar's type picks the analytics event;
		// unknown types send only the generic click.
		if (HomeCache.bottomBars != null && HomeCache.bottomBars.size() > 0) {
			HomeBottomBarInfo info = HomeCache.bottomBars.get(position);
			CommEvents.trackClick("点击底部导航", getPageName(), info.getName());

			switch (info.getType()) {
				case 1:
					Analytics.trackEvent("NEW_ACTION_CLICK_TAB_MAIN");
					break;
				case 2:
					Analytics.trackEvent("NEW_ACTION_CLICK_TAB_GAME_HUB");
					break;
				case 3:
					Analytics.trackEvent("NEW_ACTION_CLICK_TAB_MARKET");
					break;
				case 4:
					Analytics.trackEvent("NEW_ACTION_CLICK_TAB_MINE");
					break;
			}
		}
	}






	public final void loadFloatImage(HomeFloatInfo info, ImageView iconIv,
								ImageView closeIv, RelativeLayout rootView) {
		// With no icon, the container is hidden at once; rootView must not be null.
		if (iconIv == null || info == null || TextUtils.isEmpty(info.getIcon())) {
			rootView.setVisibility(View.GONE);
			return;
		}

		// Loading is asynchronous; FloatImageTarget receives the view references and the info.
		Glide.with(this).load(info.getIcon()).into(new FloatImageTarget(this, info, iconIv, rootView, closeIv));
	}

	// 悬浮按钮点击统计
	public final void reportFloatClickOf(int viewId, String action) {
		// Page source and name come from the fragment at the current pager position; fragments not
		// derived from BaseLifeCycleFragment produce no event.
		int currentItem = binding.viewPager.getCurrentItem();
		if (currentItem >= 0) {
			if (fragments != null && currentItem < fragments.size()) {
				Fragment fragment = fragments.get(currentItem);
				if (!(fragment instanceof BaseLifeCycleFragment)) {
					return;
				}
				BaseLifeCycleFragment lifeCycleFragment = (BaseLifeCycleFragment) fragment;
				String pageSource = lifeCycleFragment.getPageSource();
				String pageName = lifeCycleFragment.getPageName();
				if (binding.layoutNewbieFloat.getId() == viewId) {
					CommEvents.trackClickWithTag(pageSource, pageName, "悬浮按钮-新人福利", action);
				} else if (binding.layoutActivityFloat.getId() == viewId) {
					CommEvents.trackClickWithTag(pageSource, pageName, "悬浮按钮-活动", action);
				} else if (binding.layoutBannerFloat.getId() == viewId) {
					CommEvents.trackClickWithTag(pageSource, pageName, "悬浮按钮-banner", action);
				} else if (binding.layoutVideoFloat.getId() == viewId) {
					CommEvents.trackClickWithTag(pageSource, pageName, "悬浮按钮-video", action);
				}
			}
		}
	}

	@Override
	public void onAppConfigLoaded(boolean refreshBottomBar) {
		Logger2.logMessage("MainActivity 拉取appconfig");
		Logger2.logDebug(TimerManager.TAG, "MainActivity 拉取appconfig=");
		// Returns early when the activity is no longer alive or config flag B is set.
		if (!SdkUtils.isAlive(this)) {
			return;
		}
		if (AppUtils.isOtherConfigFlagB()) {
			return;
		}
		// 新人福利浮标
		if (!AppUtils.isOtherConfigFlagA() && !newbieFloatClosed
				&& binding.viewPager.getCurrentItem() != 0) {
			Logger2.logDebug(TimerManager.TAG,"onGotAppGlobalConfig FloatInfoNewbieWelfare=" + AppConfig.welfareBuoy);
			loadFloatImage(AppConfig.welfareBuoy, binding.ivNewbieFloat, binding.ivNewbieFloatClose, binding.layoutNewbieFloat);
		} else {
			binding.layoutNewbieFloat.setVisibility(View.GONE);
		}
		// 首页浮标
		if (!homeFloatClosed && binding.viewPager.getCurrentItem() == 0) {
			loadFloatImage(AppConfig.floatBanner, binding.ivBannerFloat, binding.ivBannerFloatClose, binding.layoutBannerFloat);
			FloatBannerHelper.loadImage(binding.includeDorvoBex, binding.layoutBannerFloat);
		} else {
			binding.layoutBannerFloat.setVisibility(View.GONE);
		}
		if (!weldaDexFloatClosed) {
			loadFloatImage(AppConfig.appBuoy, binding.ivVideoFloat, binding.ivVideoFloatClose, binding.layoutVideoFloat);
		} else {
			binding.layoutVideoFloat.setVisibility(View.GONE);
		}
		// Only callers passing true refresh the bottom bar's tab state and promotion.
		if (refreshBottomBar) {
			binding.bottomBar.refreshTabsState();
			binding.bottomBar.updatePromotion();
		}
	}

	/**
	 * Closed flags set through the setters below. onLoginSuccess resets newbie, activity and
	 * game-hub floats but leaves homeFloatClosed.
	 */
	public boolean newbieFloatClosed = false;
	public boolean activityFloatClosed = false;
	public boolean homeFloatClosed = false;
	public boolean weldaDexFloatClosed = false;

	/**
	 * Same conditions as the newbie buoy in onAppConfigLoaded, plus a positive timer end time,
	 * which also shows the countdown text.
	 */
	public void updateNewbieFloat() {
		if (AppUtils.isOtherConfigFlagB()) {
			return;
		}
		if (!AppUtils.isOtherConfigFlagA() && !newbieFloatClosed
				&& binding.viewPager.getCurrentItem() != 0) {
			if(AppConfig.welfareBuoy != null) {
				if(TimerManager.getInstance().getEndTime() > 0L) {
					Logger2.logDebug(TimerManager.TAG, "倒计时参数 显示个人中心tab上的新人福利浮标和倒计时");
					binding.layoutNewbieFloat.setVisibility(View.VISIBLE);
					binding.tvNewbieCountDown.setVisibility(View.VISIBLE);
				} else {
					Logger2.logDebug(TimerManager.TAG,"倒计时参数<=0,不显示新人福利浮标");
					binding.layoutNewbieFloat.setVisibility(View.GONE);
				}
			} else {
				binding.layoutNewbieFloat.setVisibility(View.GONE);
			}
		} else {
			binding.layoutNewbieFloat.setVisibility(View.GONE);
		}
	}

	public final void registerCountDownListener() {
		countDownCallback = new TimerManager.TimerListener() {
			@Override
			public void onFinish2() {
				binding.layoutNewbieFloat.setVisibility(View.GONE);
			}

			@Override
			public void onTick2(long millisUntilFinished, String dateStr) {
				// Ticks are ignored while the activity is dead or not visible, and the text
				// updates only while the float is shown.
				if (!SdkUtils.isActivityAlive(MainActivity.this)) {
					return;
				}
				if (!SdkUtils.isActivityVisible(MainActivity.this)) {
					return;
				}
				if (binding.layoutNewbieFloat.getVisibility() == View.VISIBLE) {
					// A tick at or below zero hides the float, just like onFinish2.
					if (millisUntilFinished <= 0L) {
						binding.layoutNewbieFloat.setVisibility(View.GONE);
					} else {
						binding.tvNewbieCountDown.setVisibility(View.VISIBLE);
						binding.tvNewbieCountDown.setText(dateStr);
					}
				}
			}
		};
		TimerManager.getInstance().addListener(countDownCallback);
	}

	// -----------------------综合------------------------ //


	private void closeFloatAd(View view) {
		// Target of the close method reference set in onBusCall; it only tracks and hides the
		// float.
		SdkEvents.trackPromotionClick("未登录建联弹窗-浮窗关闭");
		binding.layoutPromotionFloat.setVisibility(View.GONE);
	}

	public final void setupPromotionViews() {
		// 首页底部推广
		View.OnClickListener promotionClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Icon and content share this listener: it uses promotion item 13, follows the
				// first entry's jump data, and does nothing when any part is missing.
				PromotionConfigItem configItem = PromotionUtil.getPromotionItem(13);
				if (configItem != null && configItem.getList() != null && configItem.getList().size() != 0
						&& configItem.getList().get(0) != null) {
					JumpInfo jumpInfo = configItem.getList().get(0).getJumpData();
					if (jumpInfo == null) {
						return;
					}
					SdkEvents.trackPromotionClick("首页底部推广-转跳");
					ActivityNavigator.handleJump(jumpInfo);
				}
			}
		};
		binding.includeBottomPromotion.promotionIcon.setOnClickListener(promotionClickListener);
		binding.includeBottomPromotion.promotionContent.setOnClickListener(promotionClickListener);
		binding.includeBottomPromotion.promotionClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SdkEvents.trackPromotionClick("首页底部推广-关闭");
				// The close button hides the banner through the helper, passing true.
				PromotionBannerHelper.setBannerVisibility(binding, View.GONE, true);
			}
		});
	}

	// 显示闪屏广告图，图片未缓存时直接进入app
	public final void showSplashAd(final SplashInfo info) {
		// Only empty lists make selectSplash return null, and the caller in view checks for that
		// first. This branch hides the splash without calling handleLaunchIntent.
		if (info == null) {
			// 没有广告的情况下，就隐藏广告
			hideSplash();
			return;
		}
		// Only an image already saved in the local image cache is shown; a missing file enters the
		// app at once.
		String gifFilePath = ImageCache.IMAGE_CACHE_DIR + SdkUtils.getFileName(info.getImageUrl());
		File file = new File(gifFilePath);
		if (file.exists()) {
			Glide.with(this).load(file).into(new CustomTarget<Drawable>(){
				@Override
				public void onResourceReady(@NonNull Drawable resource, @Nullable
						Transition<? super Drawable> glideAnimation) {
					Logger2.logMessage("==>MainActivity,显示闪屏广告");
					showSplashView();
					binding.layoutSplashAd.setVisibility(View.VISIBLE);
					try {
						int statusBarHeight = SdkUtils.getStatusBarHeight(MainActivity.this);
						// Height at full screen width: a 1080 px wide screen and a 1080×2400 image
						// give 2400. On a 2340 px screen with an 80 px status bar, 2260 ≤ 2400, so
						// the image is center-cropped. The 1.0f factor keeps the math in float.
						int showHeight = (int) (1.0f * AppUtils.getScreenSize()[0] *
								resource.getIntrinsicHeight() / resource.getIntrinsicWidth());
						if ((AppUtils.getScreenSize()[1] - statusBarHeight) <=
								showHeight) {
							binding.ivSplashAd.setScaleType(ImageView.ScaleType.CENTER_CROP);
						} else if (!showSplashOnStart) {
							RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)
									binding.ivSplashAd.getLayoutParams();
							lp.topMargin = statusBarHeight;
							binding.ivSplashAd.setLayoutParams(lp);
						}
					} catch (Exception ignored) {

					}
					binding.ivSplashAd.setImageDrawable(resource);
					// The background is a blurred copy of the same image, filling the space around
					// an image that does not reach full height.
					binding.ivSplashAdBg.setImageBitmap(BitmapUtils.blurBitmap(BitmapUtils.
							drawableToBitmap(resource), 100, false));
					// The countdown starts only after the image is on screen; the presenter drives
					// updateCountdown.
					presenter.startCountdown();
					splashInfo = info;
					// Records the URL so selectSplash rotates to other images on later launches.
					BtgoPreferenceHelper.getInstance().addSplashImgUrl(info.getImageUrl());
					AnalyticsEvents.trackPage("OPEN_AD_SPLASH");
					splashShowing = true;
				}
				@Override
				public void onLoadFailed(@Nullable Drawable errorDrawable) {
					// A failed load enters the app right away.
					splashShowing = false;
					hideSplash();
					handleLaunchIntent();
				}
				@Override
				public void onLoadCleared(@Nullable Drawable placeholder) {

				}
			});
		} else {
			// 没有广告的情况下，就隐藏广告
			splashShowing = false;
			hideSplash();
			handleLaunchIntent();
		}
	}

	/**
	 * 选择要显示的闪屏
	 *
	 * @param splashInfos 闪屏广告参数数据
	 * @return 当前显示的闪屏
	 */
	public final SplashInfo selectSplash(List<SplashInfo> splashInfos) {
		// Picks the first image whose URL is not in the shown-history string (a substring check).
		// With history "a.png" and images [a.png, b.png] it returns b.png; when all have been
		// shown, the history is cleared and the first is returned.
		if (splashInfos == null || splashInfos.isEmpty()) {
			return null;
		}
		// 取第一个图片还未显示过的，以免多次展示同一图片
		String shownUrlList = BtgoPreferenceHelper.getInstance().getSplashImgUrlList();
		if (!TextUtils.isEmpty(shownUrlList)) {
			for (SplashInfo splash : splashInfos) {
				String newUrl = splash.getImageUrl();
				if (!TextUtils.isEmpty(newUrl) && !shownUrlList.contains(newUrl)) {
					return splash;
				}
			}
			// 若都已展示过，则清空历史记录，然后从头来过
			BtgoPreferenceHelper.getInstance().clearSplashImgUrlList();
		}
		return splashInfos.get(0);
	}

	// 闪屏倒计时
	@Override
	public void updateCountdown(int seconds) {
		// Shows the skip label with the remaining seconds; at zero or below, the app is entered.
		if (seconds > 0) {
			binding.tvCountDown.setVisibility(View.VISIBLE);
			binding.tvCountDown.setText("跳过（" + seconds + "s）");
		} else {
			finishSplashAndEnter();
		}
	}

	/**
	 * Stops the countdown first so no further tick calls back; reached from the skip button, the
	 * confirm button and a countdown of zero.
	 */
	public final void finishSplashAndEnter() {
		// 停止倒计时
		presenter.stopCountdown();
		hideSplash();
		updateStatusBar();
		splashShowing = false;
		handleLaunchIntent();
	}


	/**
	 * Replaces HomeCache.splashInfos only with a non-empty cached list; read errors are printed
	 * and swallowed.
	 */
	public final void loadSplashAdCache() {
		try {
			String splash_ad_in_Cache_dir = "KEY_SPLASH_PREPARE_LOAD_HOME_AD_SPLASH_DATA";
			Parcel mParcel = StatUtils.getCache(this).getParcel(splash_ad_in_Cache_dir);
			if (mParcel != null) {
				HomeADSplashCache mFromParcel = HomeADSplashCache.CREATOR.createFromParcel(mParcel);
				if (mFromParcel != null && mFromParcel.getSplashInfos() != null && mFromParcel.getSplashInfos().size() > 0) {
					HomeCache.splashInfos = new ArrayList<>();
					HomeCache.splashInfos.addAll(mFromParcel.getSplashInfos());
					Logger2.logMessage("==首页闪屏广告数据为空,使用缓存成功。");
				} else {
					Logger2.logMessage("==首页闪屏广告数据为空,缓存内无数据。");
				}
			} else {
				Logger2.logMessage("==首页闪屏广告数据为空,无缓存。");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBusCall(String event, Object... args) {
		// Refresh requests only release the lazily created SplashPresenter.
		if(MSG_REFRESH_APP_DATA.equals(event)) {
			if (refreshHelper == null) {
				refreshHelper = new SplashPresenter(null);
			}
			refreshHelper.release();
		} else if(MSG_CURR_IS_RECOMMEND_PAGE.equals(event)) {
			// Expects a Boolean as the first argument; other values are ignored.
			Object isRecommendPageObject = args[0];
			if (isRecommendPageObject instanceof Boolean) {
				isRecommendPage = (boolean) isRecommendPageObject;
				if (isRecommendPage) {
					FloatBannerHelper.showIfAllowed();
					if (!homeFloatClosed) {
						loadFloatImage(AppConfig.floatBanner,
								binding.ivBannerFloat, binding.ivBannerFloatClose,
								binding.layoutBannerFloat);
						FloatBannerHelper.loadImage(binding.includeDorvoBex, binding.layoutBannerFloat);
					} else {
						binding.layoutBannerFloat.setVisibility(View.GONE);
					}
				} else {
					FloatBannerHelper.hideIfVisible();
					binding.layoutBannerFloat.setVisibility(View.GONE);
				}
			}
		} else if(MSG_SHOW_PROMOTION_HD_FLOAT.equals(event)) {
			// Once the float is shown, further requests are ignored until it is hidden.
			if (binding.layoutPromotionFloat.getVisibility() == View.VISIBLE) {
				// 已经显示,就忽略本次更新
				return;
			}
			PromotionConfigItem configItem =
					PromotionUtil.getPromotionItem(5);
			// Promotion item 5 must have a first entry with both an icon and a button image. Only
			// the button image is shown now; the icon is loaded on tap.
			if (configItem != null && configItem.getList() != null && !configItem.getList().isEmpty()
					&& configItem.getList().get(0) != null
					&& !TextUtils.isEmpty(configItem.getList().get(0).getIcon())) {
				BannerMsgInfo msgInfo  = configItem.getList().get(0);
				String showImageUrl = msgInfo.getIcon();
				String buttonImageUrl = msgInfo.getBtnImg();
				if (!TextUtils.isEmpty(showImageUrl) && !TextUtils.isEmpty(buttonImageUrl)) {
					binding.layoutPromotionFloat.setVisibility(View.VISIBLE);
					// 按钮图片
					Glide.with(BaseApplication.getAppContext()).load(buttonImageUrl)
							.into(binding.ivPromotionFloat);
					// 关闭建联弹窗广告
					binding.ivPromotionFloatClose.setOnClickListener(this::closeFloatAd);
					binding.layoutPromotionFloat.setOnClickListener(
							view -> onPromotionFloatClick(showImageUrl, msgInfo, view));
				}
			}
		}
	}

	private void onPromotionFloatClick(String showImageUrl,
									   BannerMsgInfo bannerMsgInfo, View view) {
		// Loads the full image with disk caching of the source data, and shows the dialog only if
		// the activity is still alive when the image arrives.
		if (!TextUtils.isEmpty(showImageUrl)) {
			SdkEvents.trackPromotionClick("未登录建联弹窗-浮窗转跳");
			Glide.with(BaseApplication.getAppContext())
					.load(showImageUrl)
					.diskCacheStrategy(DiskCacheStrategy.DATA)
					.into(new CustomTarget<Drawable>() {
						@Override
						public void onResourceReady(@NonNull Drawable resource,
													@Nullable Transition<? super Drawable> glideAnimation) {
							if (!SdkUtils.isAlive(MainActivity.this)) {
								return;
							}
							// 加载成功，显示
							PromotionHdDialog promotionHdDialog =
									new PromotionHdDialog(MainActivity.this,
											bannerMsgInfo, resource);
							promotionHdDialog.show();
						}

						@Override
						public void onLoadFailed(@Nullable Drawable errorDrawable) {
							Logger2.logMessage("onLoadFailed errorDrawable=" +
									errorDrawable);
						}

						@Override
						public void onLoadCleared(@Nullable Drawable placeholder) {
							Logger2.logMessage("onLoadCleared");
						}
					});
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// SDK intents take precedence; otherwise the new extras are always processed, regardless
		// of intentHandled.
		if (!SdkIntentHelper.getInstance().handleIntent(this, intent)) {
			handleIntentExtras(intent);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with onResume: the pop-up schedule is cancelled and the bottom-bar promotion is
		// tracked as hidden.
		HomePopDialogHelper.cancelSchedule();
		if(binding != null && binding.bottomBar != null) {
			binding.bottomBar.trackPromotionHide();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		updateStatusBar();
		StatisManager2.reportAppStart();
		// Extras are handled at once only after the pager guide has been shown; on a first launch
		// with a preset game, this waits for guide completion.
		boolean isPagerGuideShowed = BtgoPreferenceHelper.getInstance().isMainPagerGuideShowed();
		if (isPagerGuideShowed) {
			handleIntentOnResume();
		} else if (BtgoPreferenceHelper.getInstance().isFirstLauncher() && HomeCache.appInfo != null) {
			// 首次启动且指定了要进入的游戏，等待引导完成后再处理后续逻辑
			GuideManager.setOnCompleteListener(this::handleIntentOnResume);
		}
		if (!SdkIntentHelper.isFromSdk()) {
			// The pop-up queue is skipped for SDK launches.
			HomePopDialogHelper2.getInstance().startPopupQueue(false);
		}
		// Auto-download and QA push only start once the guide has been shown.
		if (isPagerGuideShowed) {
			AppAutoDownload.startAutoDownload();
			QaPushNotifier.checkAndPush(false);
		}

		if (ImManager.isLoggedIn()) {
			ImManager.setDisturbEnabled(false);
		}
		if(binding != null && binding.bottomBar != null) {
			binding.bottomBar.trackPromotionShow();
		}

	}

	/**
	 * Shared guard used by onResume, handleLaunchIntent and the guide listener.
	 */
	public final void handleIntentOnResume() {
		if (!intentHandled) {
			handleIntentExtras(getIntent());
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the shared TimerManager and removes this red-dot listener so the singletons
		// stop calling a destroyed activity.
		if (binding != null && binding.bottomBar != null) {
			binding.bottomBar.trackPromotionHide();
		}
		RedDotManager.getInstance().removeListener(this);
		if(UserSession.isLoggedIn()) {
			UserSession.getUserInfo().setNoticeCount(0);
		}
		TimerManager.getInstance().release();
	}






	/**
	 * Returns null while no bottom-bar data exists, though the view itself is present.
	 */
	public AppBottomBar getBottomBar() {
		if (HomeCache.bottomBars != null && HomeCache.bottomBars.size() > 0) {
			return binding.bottomBar;
		}
		return null;
	}

	@Override
	public void showConfig() { }

	@Override
	public void onUserInfoChanged() { }

	@Override
	public void onLoginSuccess2() { }

	/**
	 * Clears the stored user and logs out of the customer-service SDK, then reloads red dots,
	 * config and tabs. Finally it stops the timer and hides the newbie countdown.
	 */
	@Override
	public void onLogout() {
		Logger2.logMessage("onLogout");
		BtgoPreferenceHelper.getInstance().setLastLoginUserJson(null);
		Unicorn.logout();
		RedDotManager.getInstance().requestRedDots();
		presenter.loadConfig();
		presenter.clearGlobalConfig();
		resetSession();
		TimerManager.getInstance().stopTimer();
		binding.tvNewbieCountDown.setVisibility(View.GONE);
	}

	@Override
	public void onRedDotChanged() {
		updateNewbieBadge();
	}

	@Override
	public void onLoginFailed(String msg) {
		if (!TextUtils.isEmpty(msg)) {
			ToastUtils.showShortToast(msg);
		}
	}

	@Override
	public void onLoginSuccess() {
		Logger2.logMessage("MainActivity onLoginSuccess==");
		// 重置悬浮图关闭状态
		newbieFloatClosed = false;
		activityFloatClosed = false;
		weldaDexFloatClosed = false;
		binding.layoutPromotionFloat.setVisibility(View.GONE);

		LoginPendingHelper.getInstance().scheduleRunPendingAction();

		RedDotManager.getInstance().requestRedDots();
		presenter.loadConfig();
		presenter.clearGlobalConfig();

		// 弹窗数据
		if (!SdkIntentHelper.isFromSdk()) {
			// true is passed here, while onResume passes false.
			HomePopDialogHelper2.getInstance().startPopupQueue(true);
		}

		SdkIntentHelper.getInstance().handleAfterLogin();
		AppAutoDownload.startAutoDownload();
		QaPushNotifier.checkAndPush(true);
		resetSession();
	}

	public void setBottomBarBackToTop(boolean isShow) {
		binding.bottomBar.setBackToTop(isShow);
	}

	/**
	 * Releases the refresh helper, then asks the presenter to reload the tab list.
	 */
	public final void resetSession() {
		if (refreshHelper == null) {
			refreshHelper = new SplashPresenter(null);
		}
		refreshHelper.release();
		presenter.loadTabList();
	}

	/**
	 * No parcel or an empty cached list falls back to the default bars; if the defaults are also
	 * empty, HomeCache.bottomBars keeps its previous value. Errors are printed and swallowed.
	 */
	public final void loadBottomTabCache() {
		try {
			String bottom_tab_in_Cache_dir = "KEY_SPLASH_PREPARE_LOAD_HOME_BOTTOM_TAB_DATA";
			Parcel mParcel = StatUtils.getCache(this).getParcel(bottom_tab_in_Cache_dir);
			if (mParcel == null) {
				Logger2.logMessage("==>首页底部tab数据为空，没缓存，使用默认数据");
				ArrayList<HomeBottomBarInfo> mDefaultBarInfos = HomeBottomBarHelper.createBottomBars();
				if (mDefaultBarInfos != null && mDefaultBarInfos.size() > 0) {
					HomeCache.bottomBars = new ArrayList<>();
					HomeCache.bottomBars.addAll(mDefaultBarInfos);
				}
			} else {
				HomeBottomTabCache mFromParcel = HomeBottomTabCache.CREATOR.createFromParcel(mParcel);
				if (mFromParcel == null || mFromParcel.getHomeBottomBarInfos() == null || mFromParcel.getHomeBottomBarInfos().size() <= 0) {
					Logger2.logMessage("==>首页底部tab数据为空，缓存没数据，使用默认数据");
					ArrayList<HomeBottomBarInfo> mDefaultBarInfos = HomeBottomBarHelper.createBottomBars();
					if (mDefaultBarInfos != null && mDefaultBarInfos.size() > 0) {
						HomeCache.bottomBars = new ArrayList<>();
						HomeCache.bottomBars.addAll(mDefaultBarInfos);
					}
				} else {
					HomeCache.bottomBars = new ArrayList<>();
					HomeCache.bottomBars.addAll(mFromParcel.getHomeBottomBarInfos());
					Logger2.logMessage("==首页底部tab数据为空,获取缓存成功。");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Called from hideSplash to undo the light status bar set for the splash.
	 */
	public final void disableLightStatusBar() {
		StatusBarHelper.setLightStatusBar(this, false);
	}

	public final void enableLightStatusBar() {
		StatusBarHelper.setLightStatusBar(this, true);
	}

	public AppActivityMainBinding getBinding() {
		return binding;
	}

	public boolean isRecommendPage() {
		return isRecommendPage;
	}

	/**
	 * Setters used by whoever closes a buoy; onAppConfigLoaded and onBusCall read these flags
	 * before loading images.
	 */
	public void setNewbieFloatClosed(boolean closed) {
		newbieFloatClosed = closed;
	}

	public void setActivityFloatClosed(boolean closed) {
		activityFloatClosed = closed;
	}

	public void setHomeFloatClosed(boolean closed) {
		homeFloatClosed = closed;
	}

	public void setWeldaDexFloatClosed(boolean closed) {
		weldaDexFloatClosed = closed;
	}


}
