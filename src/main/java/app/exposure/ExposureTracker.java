/*
 * Measures how long home-page cards, list items and banner pages stay on screen and reports each
 * exposure with its length in seconds. The update entry points (updateCard, updateRecycler,
 * updateBanner) check whether a container is visible, walk its content, open a pending
 * ExposureRecord when an item shows at least a quarter of its area, and close it when the item
 * leaves. Closing computes the duration and hands it to BoxEventTracker through sendRecord. All
 * open records live in the static pendingRecords map, keyed first by the identity hash of the
 * parent view and then by item position. Nothing is synchronized, and every visibility check
 * shares the one visibleRect.
 */
package app.exposure;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.log.Logger2;

import com.brivivia.android.common.entity.BannerInfo;
import com.brivivia.android.common.entity.RollMsgInfo;
import com.brivivia.android.common.entity.TopEntranceInfo;
import com.brivivia.android.ui.widget.SmallBannerLayout;
import com.brivivia.android.ui2.home.bean.HomeCard;
import com.brivivia.android.ui2.home.bean.HomeGameClassBean;
import com.brivivia.android.ui2.home.widget.cardview.BottomHorBannerCardView;
import com.brivivia.android.ui2.home.widget.cardview.CalendarGameListCardView;
import com.brivivia.android.ui2.home.widget.cardview.FindMoreClassGameCardView;
import com.brivivia.android.ui2.home.widget.cardview.NewGameOrderCardView;
import com.brivivia.android.ui2.home.widget.cardview.NewGameOrderNoBtnCardView;
import com.brivivia.android.ui2.home.widget.cardview.QuickLinkCardView;
import com.brivivia.android.ui2.home.widget.cardview.RankGameCardView;
import com.brivivia.android.ui2.home.widget.cardview.SingleGameCardView;
import com.brivivia.android.ui2.home.widget.cardview.VerticalPicCardView;
import com.brivivia.android.ui2.home.widget.cardview.base.BaseBannerCardView;
import com.brivivia.android.ui2.home.widget.cardview.base.BaseCardView;
import com.brivivia.android.ui2.home.widget.cardview.base.BaseListCardView;
import com.brivivia.android.ui2.home.widget.stackview.CardStackLayoutManager;
import com.brivivia.android.ui2.welfare.model.GiftVipAppEntity;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.ui.widget.recyclerview.LoadMoreAdapter;

import java.util.List;

/**
 * 曝光上报工具类
 */
public class ExposureTracker {


    /**
     * Log tag used only by logScrollShow.
     */
    public static final String TAG = "i";

    /**
     * Only messages containing "reportResInfoScrollShow" reach the debug log; the separator lines
     * passed by clearAll and clearView do not contain it, so they are dropped.
     */
    public static void logScrollShow(String text) {
        if (text.contains("reportResInfoScrollShow")) {
            Logger2.logDebug(TAG, text);
        }
    }
    /**
     * Has an empty body, so calls to it have no effect.
     */
    public static void printSeparator() {
    }

    /**
     * Scratch rectangle reused by every visibility check to avoid allocating one per call; each
     * getLocalVisibleRect overwrites it, so its values hold only until the next check.
     */
    public static final Rect visibleRect = new Rect();

    // 曝光记录
    public static class ExposureRecord {
        // 曝光秒数
        public int durationSec = -1;

        // 页面来源
        public String pageSource;

        // 卡片标题
        public String cardTitle;

        // 卡片数据的游戏信息
        public AppInfo appInfo;

        // 卡片数据关联的跳转
        public JumpInfo jumpInfo;

        // 游戏分类
        public HomeGameClassBean gameClass;

        // 条目位置
        public int index;

        // 创建时间
        public final long createTime;

        /**
         * Opening an exposure stamps its start time; durationSec stays -1 until updateDuration
         * runs.
         */
        public ExposureRecord(String pageSource,
                              String cardTitle,
                              AppInfo appInfo,
                              JumpInfo jumpInfo,
                              HomeGameClassBean gameClass,
                              int index) {
            this.pageSource = pageSource;
            this.cardTitle = cardTitle;
            this.appInfo = appInfo;
            this.jumpInfo = jumpInfo;
            this.gameClass = gameClass;
            this.index = index;
            // Wall-clock milliseconds; updateDuration subtracts this from the current time.
            this.createTime = System.currentTimeMillis();
        }

        /**
         * Integer division truncates to whole seconds: created at 1,000,000 ms and closed at
         * 1,003,700 ms gives 3. Each call recomputes from createTime, so calling it again only
         * lengthens the value.
         */
        public void updateDuration() {
            // 创建时间无效时不计算时长
            if (createTime <= 10000) {
                // durationSec keeps its -1 default and is sent as-is.
                return;
            }
            // 计算曝光秒数
            durationSec = (int) ((System.currentTimeMillis() - createTime) / 1000L);
        }

    }

    // key: view identityHashCode -> (key: 条目位置 -> value：曝光记录)
    public static final SparseArray<SparseArray<ExposureRecord>> pendingRecords = new SparseArray<>();

    /**
     * Applies the quarter-area rule and files the result under parent, not itemView. Example: a
     * 200x100 item has area 20000; a visible 200x40 strip (8000) passes the 5000 threshold and
     * opens a record, while a 200x20 strip (4000) closes any record.
     */
    public static void reportIfVisible(View parent, View itemView,
                                       int index, int count,
                                       String pageSource,
                                       String cardTitle,
                                       AppInfo appInfo,
                                       JumpInfo jumpInfo,
                                       HomeGameClassBean gameClass) {
        Rect r = visibleRect;
        // Returns false when the item is entirely clipped, which counts the same as being too
        // small.
        if (itemView.getLocalVisibleRect(r)) {
            int itemArea = itemView.getHeight() * itemView.getWidth();
            int visibleArea = (r.right - r.left) * (r.bottom - r.top);
            // A zero-sized item passes whenever getLocalVisibleRect returned true, since its
            // threshold is 0.
            if (visibleArea >= itemArea * 0.25f) {
                addRecord(parent, index, count, pageSource, cardTitle, appInfo, jumpInfo, gameClass);
            } else {
                cancelRecord(parent, index, count);
            }
        } else {
            cancelRecord(parent, index, count);
        }
    }

    /**
     * Flushes every pending record in the map. The exception is caught and printed, so a failure
     * part-way through stops the flush but does not reach the caller.
     */
    public static void clearAll() {
        logScrollShow("全部：清理前======================================================");
        printSeparator();
        try {
            clearAllPending();
        } catch (Exception e) {
            e.printStackTrace();
        }
        logScrollShow("全部：清理后======================================================");
        printSeparator();
        logScrollShow("全部：清理完成====================================================");
    }

    /**
     * Flushes only the records filed under this view. The view's inner map stays in
     * pendingRecords, empty, and is reused by the next addRecord.
     */
    public static void clearView(View view) {
        logScrollShow("局部：清理前======================================================");
        printSeparator();
        try {
            clearViewPending(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        logScrollShow("局部：清理后======================================================");
        printSeparator();
        logScrollShow("局部：清理完成====================================================");
    }

    // 清理：记录、状态
    public static void clearAllPending() {
        // Walks each parent view's inner map and closes all of its records.
        for (int i = 0; i < pendingRecords.size(); i++) {
            SparseArray<ExposureRecord> children = pendingRecords.valueAt(i);
            if (children != null) {
                for (int k = 0; k < children.size(); k++) {
                    ExposureRecord entry = children.valueAt(k);
                    if (entry == null) {
                        return;
                    }
                    // Duration must be computed before sending, otherwise the record would go out
                    // with -1.
                    entry.updateDuration();
                    sendRecord(entry.pageSource, entry.cardTitle, entry.appInfo, entry.jumpInfo, entry.gameClass, entry.index, entry.durationSec);
                }
                children.clear();
            }
        }
        // Dropping the outer entries makes the next addRecord create fresh inner maps.
        pendingRecords.clear();
    }

    // 清理：记录、状态
    public static void clearViewPending(View view) {
        // The key must be computed the same way addRecord does, so views are matched by identity,
        // not by equals.
        int id = System.identityHashCode(view);
        SparseArray<ExposureRecord> children = pendingRecords.get(id);
        if (children == null) {
            return;
        }
        for (int k = 0; k < children.size(); k++) {
            ExposureRecord entry = children.valueAt(k);
            if (entry == null) {
                return;
            }
            entry.updateDuration();
            sendRecord(entry.pageSource, entry.cardTitle, entry.appInfo, entry.jumpInfo, entry.gameClass, entry.index, entry.durationSec);
        }
        // Emptying the inner map lets the same positions open new records with fresh start times
        // later.
        children.clear();
    }

    /**
     * Wrapper that prints and swallows any exception from updateCard so a scroll callback never
     * fails on exposure tracking.
     */
    public static void safeUpdateCard(BaseCardView<?> cardView) {
        try {
            updateCard(cardView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks how to find a card's items from its runtime type; all records are filed under the card
     * view itself. A card with no visible pixels closes every record it owns.
     */
    public static void updateCard(BaseCardView<?> cardView) {
        if (cardView == null) {
            return;
        }
        Rect r = visibleRect;
        if (cardView.getLocalVisibleRect(r)) {
            String pageSource = cardView.getPageSource();
            String cardTitle = cardView.getCardDataTitle();
            // The two base classes are tested first, so a subclass of either takes that branch
            // even if it also matches a later class.
            if (cardView instanceof BaseListCardView) {
                BaseListCardView view = (BaseListCardView) cardView;
                reportRecyclerItems(cardView, view.getRecyclerView(), pageSource, cardTitle);
            } else if (cardView instanceof BaseBannerCardView) {
                BaseBannerCardView view = (BaseBannerCardView) cardView;
                List<BannerInfo> bannerDataList = view.getBannerDataList();
                int curShowPos = view.getCurShowIndex();
                // An out-of-range current page returns without closing anything, leaving existing
                // records open.
                if (bannerDataList == null || curShowPos < 0 || curShowPos >= bannerDataList.size()) {
                    return;
                }
                // Only the page currently shown may open a record; every other page is closed.
                // Example: three pages with current index 1 cancel 0 and 2 and report 1.
                // Visibility is measured on the whole card because itemView is cardView.
                for (int i = 0; i < bannerDataList.size(); i++) {
                    BannerInfo bannerInfo = bannerDataList.get(i);
                    if (bannerInfo != null) {
                        AppInfo appInfo = bannerInfo.getAppInfo();
                        JumpInfo jumpData = bannerInfo.getJumpData();
                        if (i == curShowPos) {
                            reportItemShow(cardView, cardView, i, bannerDataList.size(), pageSource, cardTitle, appInfo, jumpData);
                        } else {
                            cancelRecord(cardView, i, bannerDataList.size());
                        }
                    }
                }
            } else if (cardView instanceof BottomHorBannerCardView) {
                BottomHorBannerCardView view = (BottomHorBannerCardView) cardView;
                reportRecyclerItems(cardView, view.getRecyclerView(), pageSource, cardTitle);
            } else if (cardView instanceof NewGameOrderCardView) {
                NewGameOrderCardView view = (NewGameOrderCardView) cardView;
                reportRecyclerItems(cardView, view.getRecyclerView(), pageSource, cardTitle);
            } else if (cardView instanceof NewGameOrderNoBtnCardView) {
                NewGameOrderNoBtnCardView view = (NewGameOrderNoBtnCardView) cardView;
                reportRecyclerItems(cardView, view.getRecyclerView(), pageSource, cardTitle);
            } else if (cardView instanceof QuickLinkCardView) {
                QuickLinkCardView view = (QuickLinkCardView) cardView;
                reportRecyclerItems(cardView, view.getRecyclerView(), pageSource, cardTitle);
            } else if (cardView instanceof RankGameCardView) {
                RankGameCardView view = (RankGameCardView) cardView;
                reportRecyclerItems(cardView, view.getRecyclerView(), pageSource, cardTitle);
            } else if (cardView instanceof SingleGameCardView) {
                SingleGameCardView view = (SingleGameCardView) cardView;
                // A single-game card has one item, filed at position 0; count 0 skips the modulo
                // in addRecord.
                HomeCard<AppInfo> data = view.getData();
                if (data != null) {
                    AppInfo appInfo = data.getCardData();
                    reportItemShow(cardView, cardView, 0, 0, pageSource, cardTitle, appInfo, null);
                }
            } else if (cardView instanceof VerticalPicCardView) {
                VerticalPicCardView view = (VerticalPicCardView) cardView;
                reportRecyclerItems(cardView, view.getRecyclerView(), pageSource, cardTitle);
            } else if (cardView instanceof FindMoreClassGameCardView) {
                FindMoreClassGameCardView view = (FindMoreClassGameCardView) cardView;
                reportRecyclerItems(cardView, view.getRecyclerView(), pageSource, cardTitle);
            } else if (cardView instanceof CalendarGameListCardView) {
                CalendarGameListCardView view = (CalendarGameListCardView) cardView;
                reportRecyclerItems(cardView, view.getRecyclerView(), pageSource, cardTitle);
            }
        } else {
            // Card is off screen, so every exposure it holds ends now.
            clearViewPending(cardView);
        }
    }

    /**
     * Wrapper that prints and swallows any exception from cancelRecord.
     */
    public static void safeCancelRecord(View parent, int index, int count) {
        try {
            cancelRecord(parent, index, count);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends one exposure and sends it, if one is open at that position; otherwise nothing happens.
     * The index is reduced modulo count so looping lists share keys with addRecord: count 5 and
     * rawIndex 12 give 2. Java's % keeps the sign, so -1 stays -1.
     */
    public static void cancelRecord(View parent, int rawIndex, int count) {
        int id = System.identityHashCode(parent);
        SparseArray<ExposureRecord> children = pendingRecords.get(id);
        if (children == null) {
            return;
        }
        if (count > 0) {
            rawIndex = rawIndex % count;
        }
        ExposureRecord entry = children.get(rawIndex);
        if (entry == null) {
            return;
        }
        // Removal comes before sending, so a later addRecord for this position starts a new
        // exposure with a new createTime.
        children.remove(rawIndex);
        entry.updateDuration();
        sendRecord(entry.pageSource, entry.cardTitle, entry.appInfo, entry.jumpInfo, entry.gameClass, entry.index, entry.durationSec);
    }

    /**
     * Wrapper that prints and swallows any exception from addRecord.
     */
    public static void safeAddRecord(View parent,
                                     int rawIndex, int count,
                                     String pageSource,
                                     String cardTitle,
                                     AppInfo appInfo,
                                     JumpInfo jumpData,
                                     HomeGameClassBean gameClass) {
        try {
            addRecord(parent, rawIndex, count, pageSource, cardTitle, appInfo, jumpData, gameClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens an exposure at the reduced position, creating the parent's inner map on first use. The
     * record stores the reduced index, which is what sendRecord later reports as the position.
     */
    public static void addRecord(View parent,
                                 int rawIndex, int count,
                                 String pageSource,
                                 String cardTitle,
                                 AppInfo appInfo,
                                 JumpInfo jumpData,
                                 HomeGameClassBean gameClass) {
        if (count > 0) {
            rawIndex = rawIndex % count;
        }
        int id = System.identityHashCode(parent);
        SparseArray<ExposureRecord> children = pendingRecords.get(id);
        if (children == null) {
            children = new SparseArray<>();
            pendingRecords.put(id, children);
        } else if (children.indexOfKey(rawIndex) >= 0) {
            // A record already open is kept, so its duration counts from the item's first
            // appearance rather than from the latest check.
            return;
        }
        children.put(rawIndex, new ExposureRecord(pageSource, cardTitle, appInfo, jumpData, gameClass, rawIndex));
    }

    /**
     * Closes exposures for items just outside the visible range and opens them for visible ones,
     * filing everything under parent. Items are read from the content adapter, unwrapping
     * LoadMoreAdapter; if its inner adapter is not a BaseRecyclerAdapter the cast throws, which
     * the safe wrappers catch.
     */
    public static void reportRecyclerItems(View parent, RecyclerView recyclerView, String pageSource, String cardTitle) {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        BaseRecyclerAdapter contentAdapter;
        if (adapter instanceof LoadMoreAdapter) {
            contentAdapter = (BaseRecyclerAdapter) ((LoadMoreAdapter) adapter).inner;
        } else if (adapter instanceof BaseRecyclerAdapter) {
            contentAdapter = (BaseRecyclerAdapter) adapter;
        } else {
            return;
        }
        // An empty data list returns without closing any pending records.
        if (contentAdapter.getItems() == null || contentAdapter.getItems().size() == 0) {
            return;
        }

        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm == null) {
            return;
        }

        // First and last attached children bound the visible range; with no attached children both
        // are null and all of this parent's records are flushed.
        View firstView = lm.getChildAt(0), lastView = lm.getChildAt(lm.getChildCount() - 1);
        if (firstView == null || lastView == null) {
            clearViewPending(parent);
            return;
        }

        int firstPos = lm.getPosition(firstView), lastPos = lm.getPosition(lastView);
        // In a card stack only the top card counts as visible, so the range collapses to that one
        // position.
        if (lm instanceof CardStackLayoutManager) {
            CardStackLayoutManager cLm = (CardStackLayoutManager) lm;
            firstPos = cLm.getCurrentPosition();
            lastPos = cLm.getCurrentPosition();
        }

        // A negative position (no adapter position) is treated as nothing visible.
        if (firstPos < 0 || lastPos < 0) {
            clearViewPending(parent);
            return;
        }

        int headerCount = Math.max(contentAdapter.getHeaderCount(), 0);
        int total = contentAdapter.getItems().size();
        int adapterCount = adapter.getItemCount();
        // 条目数过大（循环列表）时按真实数据量取模
        int posOffset = 0;
        // A very large item count is treated as a looping list: positions are reduced to data
        // indices and posOffset keeps the lap base for finding views. Example: total 4, firstPos
        // 10001, lastPos 10002 give posOffset 10000, firstPos 1, lastPos 2, and views are looked
        // up at 10001 and 10002.
        if (adapterCount > 10000) {
            headerCount = 0;
            adapterCount = total;
            posOffset = firstPos - firstPos % total;
            firstPos = firstPos % total;
            lastPos = lastPos % total;
        }

        // Only up to 20 positions on each side of the visible range are closed per pass; exposures
        // further away end only through the clear methods.
        int perLoad = 20;
        // 结束可见区域之前条目的曝光
        int itemStart = Math.max(firstPos - perLoad, 0);
        for (int index = itemStart; index < firstPos; index++) {
            // Subtracting headerCount turns an adapter position into a data index.
            cancelRecord(parent, index - headerCount, total);
        }

        // 结束可见区域之后条目的曝光
        int itemEnd = Math.min(lastPos + perLoad, adapterCount);
        // Capped at adapterCount so positions past the end are not visited.
        for (int index = lastPos + 1; index < itemEnd; index++) {
            cancelRecord(parent, index - headerCount, total);
        }

        // 按首个数据的类型处理可见条目
        Object item = contentAdapter.getItem(0);
        if (item instanceof AppInfo) {
            for (int index = firstPos; index <= lastPos; index++) {
                AppInfo appInfo = (AppInfo) contentAdapter.getItem(index - headerCount);
                if (appInfo != null) {
                    // posOffset restores the absolute adapter position that the layout manager
                    // knows in looping lists.
                    View child = lm.findViewByPosition(index + posOffset);
                    if (child != null) {
                        // Visibility is measured on each child's own area, but the record is filed
                        // under parent.
                        reportItemShow(parent, child, index - headerCount, total, pageSource, cardTitle, appInfo, null);
                    }
                }
            }
        } else if (item instanceof BannerInfo) {
            // banner条目
            for (int index = firstPos; index <= lastPos; index++) {
                BannerInfo bannerInfo = (BannerInfo) contentAdapter.getItem(index - headerCount);
                if (bannerInfo != null) {
                    View child = lm.findViewByPosition(index + posOffset);
                    if (child != null) {
                        AppInfo appInfo = bannerInfo.getAppInfo();
                        JumpInfo jumpData = bannerInfo.getJumpData();
                        if (appInfo == null && jumpData != null) {
                            // 无游戏信息时，从跳转信息中补全游戏id和名称
                            if (jumpData.getType() == 11 || jumpData.getType() == 25 || jumpData.getType() == 27) {
                                appInfo = new AppInfo();
                                appInfo.setAppId(jumpData.getId());
                                appInfo.setAppName(jumpData.getTitle());
                            }
                        }
                        reportItemShow(parent, child, index - headerCount, total, pageSource, cardTitle, appInfo, jumpData);
                    }
                }
            }
        } else if (item instanceof TopEntranceInfo) {
            // 顶部入口条目
            for (int index = firstPos; index <= lastPos; index++) {
                TopEntranceInfo topEntranceInfo = (TopEntranceInfo) contentAdapter.getItem(index - headerCount);
                if (topEntranceInfo != null) {
                    View child = lm.findViewByPosition(index + posOffset);
                    if (child != null) {
                        // Entrance items carry no game info; only their jump is reported.
                        reportItemShow(parent, child, index - headerCount, total, pageSource, cardTitle, null, topEntranceInfo.getJumpInfo());
                    }
                }
            }
        } else if (item instanceof GiftVipAppEntity) {
            // VIP礼包条目
            for (int index = firstPos; index <= lastPos; index++) {
                GiftVipAppEntity vipAppEntity = (GiftVipAppEntity) contentAdapter.getItem(index - headerCount);
                if (vipAppEntity != null) {
                    View child = lm.findViewByPosition(index + posOffset);
                    if (child != null) {
                        reportItemShow(parent, child, index - headerCount, total, pageSource, cardTitle, vipAppEntity.getAppInfo(), null);
                    }
                }
            }
        } else if (item instanceof HomeGameClassBean) {
            // 游戏分类条目
            for (int index = firstPos; index <= lastPos; index++) {
                HomeGameClassBean gameClassBean = (HomeGameClassBean) contentAdapter.getItem(index - headerCount);
                if (gameClassBean != null) {
                    View child = lm.findViewByPosition(index + posOffset);
                    if (child != null) {
                        // Calls reportIfVisible directly because reportItemShow cannot pass a game
                        // class.
                        reportIfVisible(parent, child, index - headerCount, total, pageSource, cardTitle, null, null, gameClassBean);
                    }
                }
            }
        }
    }

    /**
     * Wrapper that prints and swallows any exception from updateRecycler.
     */
    public static void safeUpdateRecycler(String pageSource, RecyclerView parent) {
        try {
            updateRecycler(pageSource, parent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For a bare RecyclerView the list is both the record key and the list to scan, and no card
     * title is sent. An off-screen list closes all of its records.
     */
    public static void updateRecycler(String pageSource, RecyclerView parent) {
        if (parent == null) {
            return;
        }
        Rect r = visibleRect;
        if (parent.getLocalVisibleRect(r)) {
            reportRecyclerItems(parent, parent, pageSource, null);
        } else {
            clearViewPending(parent);
        }
    }

    /**
     * Same current-page rule as the banner card branch: the shown message opens a record and the
     * others close. Visibility and keys both use view, so the whole banner is measured and no game
     * info is sent.
     */
    public static void reportBannerItems(View view, SmallBannerLayout parent, String pageSource, String cardTitle) {
        if (parent == null) {
            return;
        }
        List<RollMsgInfo> rollMsgInfos = parent.getRollMsgInfos();
        int curShowPos = parent.getCurrentIndex();
        // An invalid current index returns without closing the records already open.
        if (rollMsgInfos == null || curShowPos < 0 || curShowPos >= rollMsgInfos.size()) {
            return;
        }
        for (int index = 0; index < rollMsgInfos.size(); index++) {
            RollMsgInfo rollMsgInfo = rollMsgInfos.get(index);
            if (rollMsgInfo != null) {
                JumpInfo jumpData = rollMsgInfo.getJumpData();
                if (index == curShowPos) {
                    reportItemShow(view, view, index, rollMsgInfos.size(), pageSource, cardTitle, null, jumpData);
                } else {
                    cancelRecord(view, index, rollMsgInfos.size());
                }
            }
        }
    }

    /**
     * Wrapper that prints and swallows any exception from updateBanner.
     */
    public static void safeUpdateBanner(String pageSource, SmallBannerLayout parent) {
        try {
            updateBanner(pageSource, parent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An off-screen banner closes all of its records; a visible one reports only its current
     * message.
     */
    public static void updateBanner(String pageSource, SmallBannerLayout parent) {
        if (parent == null) {
            return;
        }
        Rect r = visibleRect;
        if (parent.getLocalVisibleRect(r)) {
            reportBannerItems(parent, parent, pageSource, null);
        } else {
            clearViewPending(parent);
        }
    }

    /**
     * Shortcut for items with no game class; applies the same quarter-area rule.
     */
    public static void reportItemShow(View parent, View itemView,
                                      int index, int count,
                                      String pageSource,
                                      String cardTitle,
                                      AppInfo appInfo,
                                      JumpInfo jumpInfo) {
        reportIfVisible(parent, itemView, index, count, pageSource, cardTitle, appInfo, jumpInfo, null);
    }

    /**
     * Hands one finished exposure to BoxEventTracker. position is the reduced index stored in the
     * record; duration is whole seconds, or -1 when no duration was computed.
     */
    public static void sendRecord(String pageSource,
                                  String cardTitle,
                                  AppInfo appInfo,
                                  JumpInfo jumpData,
                                  HomeGameClassBean gameClass,
                                  int position,
                                  int duration) {
        BoxEventTracker.trackAppResInfoShow(pageSource, cardTitle, appInfo, jumpData, gameClass, position, duration);
    }

}
