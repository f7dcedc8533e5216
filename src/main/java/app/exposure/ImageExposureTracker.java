/*
 * Measures how long each image in a game detail's top carousel stays in view, and how long a
 * zoomed image is viewed, reporting whole seconds through
 * BoxEventTracker.trackGameDetailMaterialView. Trackers are shared per AppInfo through a static
 * map, and a static current app plus a reference count decide when the whole map is cleared. Each
 * tracker keeps start times keyed by image index. startTiming records a start, and reportExposure
 * turns it into a report and removes it. reportPending and startPendingTiming pause and resume
 * every running timer as a pair, driven by onVisible, onInvisible and onScroll.
 */
package app.exposure;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ImageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 详情页顶部图片的曝光时长统计，每个 AppInfo 对应一个实例
 */
public class ImageExposureTracker {

    /**
     * Keyed by AppInfo, so lookups rely on AppInfo's equals and hashCode; entries leave through
     * reset, or all at once through release.
     */
    public static final Map<AppInfo, ImageExposureTracker> instances = new ArrayMap<>();

    public static synchronized ImageExposureTracker getOrCreate(AppInfo appInfo) {
        // A null AppInfo gets a fresh tracker that is not registered and whose app is null, so
        // every reporting method on it returns early.
        if (appInfo == null) return new ImageExposureTracker();
        if (instances.containsKey(appInfo)) return instances.get(appInfo);
        ImageExposureTracker tracker = new ImageExposureTracker();
        tracker.app = appInfo;
        instances.put(appInfo, tracker);
        return tracker;
    }

    public static synchronized ImageExposureTracker current() {
        // With no current app set, this returns such a throwaway tracker rather than a shared one.
        return getOrCreate(currentApp);
    }

    public static void setCurrentApp(AppInfo appInfo) {
        currentApp = appInfo;
    }

    public static void acquire() {
        refCount++;
    }

    public static void release(AppInfo appInfo) {
        // Example: two acquire calls then release(a) leave refCount at 1 and reset only a's
        // tracker; a second release drops it to 0, clearing the map and current app. The clamp
        // back to 0 covers release being called more often than acquire.
        refCount--;
        // If no tracker existed for appInfo, getOrCreate registers one and reset removes it again
        // straight away.
        ImageExposureTracker tracker = getOrCreate(appInfo);
        tracker.reset();
        if (refCount <= 0) {
            setCurrentApp(null);
            instances.clear();
            refCount = 0;
        }
    }

    public static AppInfo currentApp = null;
    public static int refCount = 0;
    public AppInfo app = null;

    public void reset() {
        // The entry must be removed while app still holds its key; clearing app first would leave
        // the entry in the map. zoomIndex is not cleared, but zeroing zoomStartTime makes
        // reportZoom return early.
        instances.remove(app);
        app = null;
        startTimes.clear();
        pendingIndexes = null;
        suspended = false;
        zoomStartTime = 0;
    }

    public final Map<Integer, Long> startTimes = new ArrayMap<>();
    public int[] pendingIndexes = null;
    public boolean suspended = false;
    public final int[] screenLocation = new int[2];

    /**
     * 未暂停时，上报所有计时中的图片
     */
    public void onVisible(List<ImageInfo> adapter) {
        if (suspended) return;
        reportPending(adapter);
    }

    /**
     * 未暂停时，为上次上报的图片重新开始计时
     */
    public void onInvisible() {
        if (suspended) return;
        startPendingTiming();
    }

    /**
     * 上报所有计时中的图片，并记下其序号以便之后恢复计时
     */
    public final void reportPending(List<ImageInfo> adapter) {
        List<ImageInfo> snapshot = (adapter != null)
                ? new ArrayList<>(adapter) : null;
        // Keys are copied into an array first because reportExposure removes entries from
        // startTimes, so the loop never walks the map while it shrinks. Every running index is
        // remembered, even one reportExposure skips, for example when adapter is null and its
        // start time stays in the map.
        int[] indexes = new int[startTimes.size()];
        int i = 0;
        for (Integer idx : startTimes.keySet()) {
            indexes[i++] = idx;
        }
        pendingIndexes = indexes;
        for (int idx : indexes) {
            reportExposure(idx, snapshot);
        }
    }

    public final void startPendingTiming() {
        // startTiming keeps any existing start, so an index that was not reported keeps its old
        // start time. Clearing pendingIndexes afterwards makes a second call do nothing.
        if (pendingIndexes == null || pendingIndexes.length == 0) return;
        for (int idx : pendingIndexes) {
            startTiming(idx);
        }
        pendingIndexes = null;
    }

    /**
     * 顶部图片从 oldIndex 切换到 newIndex 时调用
     */
    public void onImageSwapped(int oldIndex, int newIndex, List<ImageInfo> adapter) {
        List<ImageInfo> snapshot = (adapter != null)
                ? new ArrayList<>(adapter) : null;
        // Any out-of-range index, an unchanged index, a null list or an unbound tracker ignores
        // the swap entirely.
        if (app == null || oldIndex == newIndex
                || oldIndex < 0 || newIndex < 0
                || snapshot == null || oldIndex >= snapshot.size() || newIndex >= snapshot.size()) return;

        // Example with five images: swapping from 2 to 1 reports index 1 if it was timing and
        // starts index 3; swapping from 1 to 2 starts index 1 and reports index 3 if it was
        // timing.
        if (oldIndex > newIndex) {
            reportExposure(newIndex, snapshot);
            // oldIndex 之后还有图片时，开始 oldIndex+1 的计时
            if (oldIndex < snapshot.size() - 1) {
                startTiming(oldIndex + 1);
            }
            // 切到首张且首张 hasMediaSource 时，开始 oldIndex 的计时
            if (newIndex == 0 && snapshot.get(newIndex).hasMediaSource()) {
                startTiming(oldIndex);
            }
        } else {
            startTiming(oldIndex);
            // newIndex 之后还有图片时，上报 newIndex+1
            if (newIndex + 1 < snapshot.size()) {
                reportExposure(newIndex + 1, snapshot);
            }
            // 从首张切出且首张 hasMediaSource 时，上报 newIndex
            if (oldIndex == 0 && snapshot.get(oldIndex).hasMediaSource()) {
                reportExposure(newIndex, snapshot);
            }
        }
    }

    /**
     * anchorView 底部不低于 targetView 顶部时暂停统计并上报，否则恢复计时
     */
    public void onScroll(View targetView, View anchorView, List<ImageInfo> adapter) {
        // screenLocation is reused by both calls, so each y value is read out right after its
        // call. This first value is the target's top edge, whatever the variable is called.
        targetView.getLocationOnScreen(screenLocation);
        int imageBottom = screenLocation[1];

        anchorView.getLocationOnScreen(screenLocation);
        int anchorBottom = screenLocation[1] + anchorView.getHeight();

        // Example: target top 300, anchor top 100 and height 150 give an anchor bottom of 250,
        // which is at or above 300, so timers are paused and reported.
        boolean imageHalfAbove = (anchorBottom <= imageBottom);

        if (imageHalfAbove) {
            // The suspended flag makes pause and resume run once per crossing, not on every scroll
            // event.
            if (!suspended) {
                suspended = true;
                reportPending(adapter);
            }
        } else {
            if (suspended) {
                suspended = false;
                startPendingTiming();
            }
        }
    }

    public void reportExposure(int index, List<ImageInfo> adapter) {
        if (app == null || index < 0 || adapter == null || index >= adapter.size()) return;
        Long startTime = startTimes.get(index);
        // A missing or non-positive start time means the index was not timing, so nothing is sent.
        if (startTime == null || startTime <= 0L) return;
        startTimes.remove(index);

        // Whole seconds by integer division, e.g. 2999 ms becomes 2, before the cast to int.
        long exposureTime = (System.currentTimeMillis() - startTime) / 1000L;
        BoxEventTracker.trackGameDetailMaterialView(app, adapter.get(index), index, (int) exposureTime, TrackLabels.DETAIL_TOP);
    }

    public void startTiming(int index) {
        Long existing = startTimes.get(index);
        // An index already timing keeps its earlier start, so repeated calls don't shorten the
        // measured span.
        if (existing != null && existing > 0L) return;
        startTimes.put(index, System.currentTimeMillis());
    }

    public long zoomStartTime = 0;
    public int zoomIndex = -1;

    /**
     * 放大查看切换到 newIndex 时调用，先上报上一张
     */
    public void onZoomChanged(int newIndex, List<ImageInfo> adapter) {
        if (newIndex == zoomIndex) return;
        // The previous zoomed image is reported only if a zoom was in progress; the new one starts
        // timing right after.
        if (zoomIndex >= 0 && zoomStartTime > 0L) {
            reportZoom(adapter);
        }
        zoomIndex = newIndex;
        zoomStartTime = System.currentTimeMillis();
    }

    /**
     * 上报当前放大查看的图片
     */
    public void reportZoom(List<ImageInfo> adapter) {
        List<ImageInfo> snapshot = (adapter != null)
                ? new ArrayList<>(adapter) : null;
        if (zoomIndex < 0 || zoomStartTime <= 0L
                || app == null
                || snapshot == null || zoomIndex >= snapshot.size()) return;

        long exposureTime = (System.currentTimeMillis() - zoomStartTime) / 1000L;

        // When the app has a non-empty landscape media thumbnail, the reported index is shifted by
        // one, e.g. zoomIndex 0 is sent as 1, while the image passed is still
        // snapshot.get(zoomIndex).
        if (!TextUtils.isEmpty(app.getMediaThumbLandscape())) {
            // 上报的序号加 1
            BoxEventTracker.trackGameDetailMaterialView(app, snapshot.get(zoomIndex), zoomIndex + 1, (int) exposureTime, TrackLabels.ZOOM_VIEW);
        } else {
            BoxEventTracker.trackGameDetailMaterialView(app, snapshot.get(zoomIndex), zoomIndex, (int) exposureTime, TrackLabels.ZOOM_VIEW);
        }

        // Zoom state is cleared only after a report; the early return above leaves it unchanged.
        zoomIndex = -1;
        zoomStartTime = 0;
    }
}
