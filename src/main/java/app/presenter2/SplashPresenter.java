/*
 * Loads splash-screen data, stores splash images, top tabs and bottom bars in the shared HomeCache
 * and in the cache store, then tells the view. release registers for BUS_APP_SPLASH_RESULT and
 * starts the splash and promotion-config loads. The splash result reaches onBusCall, which writes
 * each section to memory and storage, starts background image caching, and calls
 * onSplashDataLoaded or onSplashDataFailed. Bottom bars are first deduplicated by type and capped
 * at four. Two more methods run a popup check in the background: one reports the result to the
 * view and the other discards it.
 */
package app.presenter2;

import com.brivivia.android.common.entity.SplashInfo;
import com.brivivia.android.data.bean.SplashAppDataResp;
import com.brivivia.android.data.loader.SplashLoader;
import com.brivivia.android.ui2.home.bean.HomeADSplashCache;
import com.brivivia.android.ui2.home.bean.HomeBottomBarInfo;
import com.brivivia.android.ui2.home.bean.HomeBottomTabCache;
import com.brivivia.android.ui2.home.bean.HomeCache;
import com.brivivia.android.ui2.home.bean.HomeTopTabCache;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.utils.StatUtils;
import com.brivivia.sdk.data.loader.PromotionConfigLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.common.ImageCache;
import app.log.Logger2;
import app.net.ActivityPopupRequest2;
import app.support.AppContext;
import app.util.EventBus;
import com.brivivia.sdk.common.utils.SdkUtils;
import app.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SplashPresenter extends BaseBackgroundPresenter<SplashPresenter.SplashView> {

    public SplashPresenter(SplashView view) {
        super(view);
        EventBus.registerOnMain(this, "BUS_APP_SPLASH_RESULT");
    }

    /**
     * 缓存启动页图片
     *
     * @param splashInfos
     */
    public final void cacheSplashImages(final List<SplashInfo> splashInfos) {
        // Null or empty input returns without starting a task.
        if (splashInfos == null || splashInfos.size() == 0) {
            return;
        }
        // Glide's blocking get() may not run on the main thread, so the downloads run in a
        // background task.
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<Boolean>() {
            @Override
            public Boolean call() {
                try {
                    // Images are fetched in list order. The first exception stops the loop,
                    // leaving later images uncached, and returns false.
                    for (int i = 0; i < splashInfos.size(); i++) {
                        SplashInfo splashInfo = splashInfos.get(i);
                        // The cache path is ImageCache.IMAGE_CACHE_DIR plus a name derived from
                        // the image URL, and an existing file skips the download.
                        String cachePath = ImageCache.IMAGE_CACHE_DIR
                                + SdkUtils.getFileName(splashInfo.getImageUrl());
                        File cacheFile = new File(cachePath);
                        if (!cacheFile.exists()) {
                            File bitmapFile = Glide.with(BaseApplication.getAppContext())
                                    .load(splashInfo.getImageUrl())
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
                            // Existence is checked again after the download, so a file written in
                            // the meantime is not overwritten.
                            if (bitmapFile != null && !cacheFile.exists()) {
                                FileUtils.copyFile(bitmapFile.getPath(), cachePath);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }
        }, new TaskHelper.ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean images) {
            }
        });
    }

    /**
     * Starts the splash and promotion-config loads; the splash outcome comes back as
     * BUS_APP_SPLASH_RESULT, which this presenter is registered for.
     */
    public void release() {
        EventBus.registerOnMain(this, "BUS_APP_SPLASH_RESULT");

        // 请求启动页数据
        SplashLoader.loadSplash();
        PromotionConfigLoader.loadPromotionConfigAsync();
    }

    @Override
    public void onBusCall(String eventKey, Object... params) {
        super.onBusCall(eventKey, params);
        if ("BUS_APP_SPLASH_RESULT".equals(eventKey)) {
            BusResult result = BusResultParser.parse(params);
            if (result.isSuccess()) {
                // A success is expected to carry a SplashAppDataResp. Each section below follows
                // the same rule: a non-empty list is copied into HomeCache and saved to the cache
                // store, while an empty or null list saves an empty cache object under the same
                // key, overwriting earlier data.
                SplashAppDataResp dataResp = (SplashAppDataResp) result.getData();

                /**
                 * 保存当前的请求结果到缓存
                 */
                if (dataResp.getSplashInfos() != null && dataResp.getSplashInfos().size() > 0) {
                    HomeCache.splashInfos = new ArrayList<>();
                    HomeCache.splashInfos.addAll(dataResp.getSplashInfos());
                    // The image download starts here in the background and is not awaited before
                    // the view is notified.
                    cacheSplashImages(dataResp.getSplashInfos());
                    HomeADSplashCache homeADSplashCache = new HomeADSplashCache();
                    homeADSplashCache.setSplashInfos(dataResp.getSplashInfos());
                    StatUtils.getCacheStore(AppContext.getContext()).put(
                            "KEY_SPLASH_PREPARE_LOAD_HOME_AD_SPLASH_DATA", homeADSplashCache);
                } else {
                    // Clearing the in-memory list stops HomeCache from keeping splash entries from
                    // an earlier response.
                    HomeCache.splashInfos = null;
                    HomeADSplashCache homeADSplashCache = new HomeADSplashCache();
                    StatUtils.getCacheStore(AppContext.getContext()).put(
                            "KEY_SPLASH_PREPARE_LOAD_HOME_AD_SPLASH_DATA", homeADSplashCache);
                }

                // 缓存应用信息
                HomeCache.appInfo = dataResp.getApp();

                // 保存当前的请求结果到缓存
                if (dataResp.getTabs() != null && dataResp.getTabs().size() > 0) {
                    HomeCache.tabInfos = new ArrayList<>();
                    HomeCache.tabInfos.addAll(dataResp.getTabs());

                    Logger2.logMessage("");
                    HomeTopTabCache homeTopTabCache = new HomeTopTabCache();
                    homeTopTabCache.setHomeTabInfos(dataResp.getTabs());
                    StatUtils.getCacheStore(AppContext.getContext()).put(
                            "KEY_SPLASH_PREPARE_LOAD_HOME_TOP_TAB_DATA", homeTopTabCache);
                } else {
                    // 返回为空
                    HomeTopTabCache homeTopTabCache = new HomeTopTabCache();
                    // Only the stored cache is reset here; HomeCache.tabInfos keeps whatever it
                    // held before.
                    StatUtils.getCacheStore(AppContext.getContext()).put(
                            "KEY_SPLASH_PREPARE_LOAD_HOME_TOP_TAB_DATA", homeTopTabCache);
                    Logger2.logMessage("");
                }

                // 保存当前的请求结果到缓存
                if (dataResp.getBottomBars() != null && dataResp.getBottomBars().size() > 0) {
                    // The same deduplicated list feeds both the in-memory cache and the stored
                    // object, so the two hold the same bars.
                    ArrayList<HomeBottomBarInfo> distinctBottomBars = removeDuplicateBottomBars(dataResp.getBottomBars());

                    HomeCache.bottomBars = new ArrayList<>();
                    HomeCache.bottomBars.addAll(distinctBottomBars);
                    HomeBottomTabCache homeBottomTabCache = new HomeBottomTabCache();
                    homeBottomTabCache.setHomeBottomBarInfos(distinctBottomBars);
                    StatUtils.getCacheStore(AppContext.getContext()).put(
                            "KEY_SPLASH_PREPARE_LOAD_HOME_BOTTOM_TAB_DATA", homeBottomTabCache);
                } else {
                    // 返回为空
                    HomeBottomTabCache homeBottomTabCache = new HomeBottomTabCache();
                    // Only the stored cache is reset here; HomeCache.bottomBars keeps whatever it
                    // held before.
                    StatUtils.getCacheStore(AppContext.getContext()).put(
                            "KEY_SPLASH_PREPARE_LOAD_HOME_BOTTOM_TAB_DATA", homeBottomTabCache);
                    Logger2.logMessage("");
                }
                // HomeCache is fully updated before this call, so the view can read it in
                // onSplashDataLoaded.
                if (null != view) {
                    view.onSplashDataLoaded(dataResp);
                }
            } else {
                if (null != view) {
                    view.onSplashDataFailed();
                }
            }
        }
    }

    /**
     * 底部tab去除同type的bar
     * 并且最多容留四个tab
     *
     * @param bottomBarInfos
     */
    public final ArrayList<HomeBottomBarInfo> removeDuplicateBottomBars(List<HomeBottomBarInfo> bottomBarInfos) {
        // Keeps the first bar seen for each type, in input order, then trims the result to four.
        // For example, types A, B, A, C, D, E give A, B, C, D: the second A is dropped and E falls
        // past the limit.
        List<HomeBottomBarInfo> bottomBarInfos_distinct = new ArrayList<>();

        for (HomeBottomBarInfo bottomBarInfo : bottomBarInfos) {
            Logger2.logDebug("BottomRemove", "" + bottomBarInfo);
        }

        Logger2.logDebug("BottomRemove", "========================");

        // Types are compared by the equals and hashCode of whatever getType returns.
        Set<Object> visitedTypes = new HashSet<>();

        for (HomeBottomBarInfo homeBottomBarInfo : bottomBarInfos) {
            if (!visitedTypes.contains(homeBottomBarInfo.getType())) {
                visitedTypes.add(homeBottomBarInfo.getType());
                bottomBarInfos_distinct.add(homeBottomBarInfo);
            }
        }

        if (bottomBarInfos_distinct.size() > 4) {
            // subList is a view backed by the distinct list; the return below copies it into a new
            // ArrayList to match the declared return type.
            bottomBarInfos_distinct = bottomBarInfos_distinct.subList(0, 4);
        }


        for (HomeBottomBarInfo homeBottomBarInfo : bottomBarInfos_distinct) {
            Logger2.logDebug("BottomRemove", "去重后数据：" + homeBottomBarInfo);
        }

        return new ArrayList<>(bottomBarInfos_distinct);
    }


    public void loadPrivacyStatus() {
        // The popup check runs off the main thread, and only its success flag reaches the view, as
        // the loggedIn argument.
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<ActivityPopupRequest2>() {
            @Override
            public ActivityPopupRequest2 call() {
                return new ActivityPopupRequest2().requestPopupCheck();
            }
        }, new TaskHelper.ResultCallback<ActivityPopupRequest2>() {
            @Override
            public void onResult(ActivityPopupRequest2 result) {
                view.onPrivacyStatus(result.isSuccess());
            }
        });
    }

    public void preloadPrivacyStatus() {
        // Sends the same request as loadPrivacyStatus, but the result is discarded and the view is
        // never called.
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<ActivityPopupRequest2>() {
            @Override
            public ActivityPopupRequest2 call() {
                return new ActivityPopupRequest2().requestPopupCheck();
            }
        }, new TaskHelper.ResultCallback<ActivityPopupRequest2>() {
            @Override
            public void onResult(ActivityPopupRequest2 result) {

            }
        });
    }

    public interface SplashView {

        void onSplashDataLoaded(SplashAppDataResp splashAppDataResp);

        void onSplashDataFailed();

        void onPrivacyStatus(boolean loggedIn);
    }
}
