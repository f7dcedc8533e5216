/*
 * Keeps a static queue of ad entries, filled page by page from AdListLoader, and hands them out
 * one at a time while skipping those the user has already seen today. loadAdListData registers
 * adListCallback on the bus and asks for a first page chosen from how many ids are already
 * recorded as seen. The callback appends each page and may ask for more. getNeedShowAdInfo polls
 * the queue, records the returned id under today's date in SdkSettingCache, and requests another
 * page when 10 or fewer entries remain. pageIndex and adQueue are shared by every method, and
 * reset() returns them to page 1 and empty.
 */
package com.brivivia.sdk.common.utils;

import app.log.Logger2;
import app.util.EventBus;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.UserHasSeenAdInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.data.loader.AdListLoader;
import app.bus.BusResult;
import app.bus.BusResultParser;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 广告相关帮助类
 */
public class AdDataUtil {

    public static final String TAG = "AdDataUtil";

    // 缓存的数据
    public static ArrayDeque<AppInfo> adQueue = new ArrayDeque<>();

    // 当前翻页索引，从1开始
    public static int pageIndex = 1;

    // 缓存不多于此数量时补充下一页数据
    public static final int MIN_CACHE_SIZE = 10;

    // 每一页的大小
    public static final int PAGE_SIZE = 100;

    /**
     * Day-level key: ids stored under an earlier formatted date are cleared, so each ad can be
     * shown again once per calendar day.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Registered on the main thread by loadAdListData. If a page reports everything read and more
     * pages exist, it is skipped and the next page is requested. Otherwise a non-empty filtered
     * list is queued and a refill check follows. A failed or data-less result queues an empty
     * list, which only logs the size.
     */
    public static final EventBus.Subscriber adListCallback = new EventBus.Subscriber() {
        @Override
        public void onBusCall(String action, Object... params) {
            if (action.equals("BUS_TAG_GET_AD_LIST")) {
                BusResult busResult = BusResultParser.parse(params);
                if (busResult.isSuccess() && busResult.getData() != null) {
                    AdListLoader.AdListResult adListResult = (AdListLoader.AdListResult) busResult.getData();
                    if (adListResult.isAllReaded() && adListResult.hasNext()) {
                        Logger2.logDebug(TAG, "date is empty.request next page. ");
                        requestNextPage();
                        return;
                    }
                    Logger2.logDebug(TAG, "success. pageIndex=" + adListResult.getPageIndex());
                    if (adListResult.getAdFilterList() != null && !adListResult.getAdFilterList().isEmpty()) {
                        addAdList(adListResult.getAdFilterList());
                        requestSupplement();
                    }
                } else {
                    addAdList(new ArrayList<AppInfo>());
                }
            }
        }
    };

    /**
     * 广告列表数据
     */
    public static void addAdList(List<AppInfo> mAdInfoList) {
        if (null == adQueue) {
            adQueue = new ArrayDeque<>();
        }
        if (mAdInfoList != null) {
            adQueue.addAll(mAdInfoList);
            Logger2.logDebug(TAG, "getAdInfoList. success. data size: " + (adQueue != null ? adQueue.size() : 0));
        }
    }

    /**
     * 获取需要广告浮窗
     */
    public static AppInfo getNeedShowAdInfo() {
        if (adQueue == null || adQueue.isEmpty()) {
            Logger2.logDebug(TAG, "getNeedShowAdInfo. mArrayDeque is empty");
            return null;
        }
        if (!UserSession.isLoggedIn()) {
            Logger2.logDebug(TAG, "getNeedShowAdInfo. user is not login");
            return null;
        }
        UserHasSeenAdInfo userHasSeenAdInfo = SdkSettingCache.getInstance().getUserHasSeenAdInfo();
        if (null == userHasSeenAdInfo) {
            userHasSeenAdInfo = new UserHasSeenAdInfo();
        }
        String date = userHasSeenAdInfo.getDate();
        // A record from another day has its id list replaced by an empty one.
        if (!date.equals(dateFormat.format(new Date()))) {
            userHasSeenAdInfo.setAdIdList(new ArrayList<String>());
        }
        List<String> adIdList = userHasSeenAdInfo.getAdIdList();
        AppInfo resultAppInfo = adQueue.poll();
        if (resultAppInfo == null) {
            Logger2.logDebug(TAG, "getNeedShowAdInfo. mArrayDeque is empty");
            return null;
        }
        // 如果移除的对象是已经展示过的广告应用信息，则继续递归，直到找到下一个未展示的应用广告
        if (adIdList.contains(resultAppInfo.getAppId())) {
            return getNeedShowAdInfo();
        }
        // The refill check comes before this entry is recorded as seen and counts the queue after
        // the poll.
        supplementNextData();
        // 标记当前的广告应用已展示
        UserHasSeenAdInfo info = new UserHasSeenAdInfo();
        info.setDate(dateFormat.format(new Date()));
        adIdList.add(resultAppInfo.getAppId());
        info.setAdIdList(adIdList);
        SdkSettingCache.getInstance().setUserHasSeenAdInfo(info);
        return resultAppInfo;
    }

    public static void loadNextPage() {
        pageIndex = pageIndex + 1;
        AdListLoader.loadAdListAsync(pageIndex, PAGE_SIZE);
    }

    /**
     * 请求广告列表数据
     */
    public static void loadAdListData() {
        EventBus.registerOnMain(adListCallback, "BUS_TAG_GET_AD_LIST");
        UserHasSeenAdInfo userHasSeenAdInfo = SdkSettingCache.getInstance().getUserHasSeenAdInfo();
        int alreadShowNum = userHasSeenAdInfo != null ? userHasSeenAdInfo.getAdIdList().size() : 0;
        // Starts past pages already covered by seen ids: 250 seen ids with PAGE_SIZE 100 gives 250
        // / 100 + 1 = 3.
        pageIndex = (alreadShowNum / PAGE_SIZE) + 1;
        Logger2.logDebug(TAG, "loadAdListData. pageIndex=" + pageIndex + ", pageSize=" + PAGE_SIZE + ", alreadShowNum=" + alreadShowNum);
        AdListLoader.loadAdListAsync(pageIndex, PAGE_SIZE);
    }

    public static void reset() {
        if (adQueue != null) {
            pageIndex = 1;
            adQueue.clear();
        }
    }

    /**
     * 补充数据
     */
    public static void supplementNextData()  {
        // Fires on every call while 10 or fewer entries remain, moving pageIndex forward each
        // time, even while a request is still pending.
        if (adQueue != null && adQueue.size() <= MIN_CACHE_SIZE) {
            Logger2.logDebug(TAG, "supplementNextData get more data. pageIndex=" + pageIndex + ", pageSize=" + PAGE_SIZE);
            loadNextPage();
        }
    }

    public static void requestNextPage() {
        loadNextPage();
    }

    public static void requestSupplement() {
        supplementNextData();
    }
}
