/*
 * Keeps red-dot badge data per module id, fetches it in the background, and tells registered
 * listeners when it changes. requestRedDots loads entries with RedDotLoader, merges them through
 * putRedDots, and calls notifyListeners, which calls each live listener on the main thread. A dot
 * counts as unread only while its version differs from the version stored by BtgoPreferenceHelper.
 * clearRedDot saves the current version and removes the entry, which hides it from hasRedDot,
 * getRedDotCount and bindRedDotView.
 */
package com.brivivia.android.common.helper;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.brivivia.android.common.entity.RedDotInfo;
import com.brivivia.android.data.loader.RedDotLoader;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.utils.SdkSettingCache;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class RedDotManager {

    public static final int DOT_TYPE_3 = 3;
    public static final int DOT_TYPE_4 = 4;
    public static final int DOT_TYPE_5 = 5;
    public static final int DOT_TYPE_6 = 6;
    public static final int DOT_TYPE_7 = 7;
    public static final int DOT_TYPE_8 = 8;
    public static final int DOT_TYPE_9 = 9;
    public static final int DOT_TYPE_10 = 10;
    public static final int DOT_TYPE_11 = 11;
    public static final int DOT_TYPE_12 = 12;
    public static final int DOT_TYPE_13 = 13;
    public static final int DOT_TYPE_14 = 14;
    public static final int DOT_TYPE_15 = 15;
    public static final int DOT_TYPE_16 = 16;
    public static final int DOT_TYPE_17 = 17;
    public static final int DOT_TYPE_18 = 18;
    public static final int DOT_TYPE_19 = 19;
    public static final int DOT_TYPE_21 = 21;
    public static final int DOT_TYPE_22 = 22;
    public static final int DOT_TYPE_23 = 23;
    public static final int DOT_TYPE_24 = 24;
    public static final int DOT_TYPE_25 = 25;
    public static RedDotManager instance;

    /**
     * A single instance is created lazily and shared by every caller.
     */
    public static synchronized RedDotManager getInstance() {
        if (instance == null) {
            instance = new RedDotManager();
        }
        return instance;
    }

    public interface RedDotListener {

        void onRedDotChanged();
    }

    /**
     * Entries are keyed by getModId, so a later entry for the same id replaces the earlier one.
     */
    public Hashtable<Integer, RedDotInfo> redDots = new Hashtable<>();

    /**
     * The listeners are held by soft references. A listener that nothing else references may be
     * cleared by the garbage collector, and notify then skips it.
     */
    public ArrayList<ListenerRef> listeners = new ArrayList<>();

    public void addListener(RedDotListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(new ListenerRef(listener));
        }
    }

    public void removeListener(RedDotListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }

    }

    public void putRedDot(RedDotInfo info) {
        if (redDots != null && info != null) {
            redDots.put(info.getModId(), info);
        }
    }

    public void putRedDots(List<RedDotInfo> list) {
        if (list != null && list.size() > 0) {
            for (RedDotInfo info : list) {
                putRedDot(info);
            }
        }
    }

    public void clearRedDots() {
        if (redDots != null) {
            redDots.clear();
        }
    }

    public int getRedDotCount(int modId) {
        int count = 0;
        if (redDots != null) {
            RedDotInfo redDotInfo = redDots.get(modId);
            String versionCode = BtgoPreferenceHelper.getInstance().getRedDotVersionCode(modId);
            // The count ignores getState; only the version comparison decides. Example: an entry
            // with version "3" against a stored "2" returns getUnReadNum, and after clearRedDot
            // saves "3" it returns 0.
            if (redDotInfo != null && !TextUtils.equals(redDotInfo.getVersion(), versionCode)) {
                count = redDotInfo.getUnReadNum();
            }
        }

        return count;
    }

    public boolean hasRedDot(int modId) {
        boolean bl = false;
        if (redDots != null) {
            RedDotInfo redDotInfo = redDots.get(modId);
            String versionCode = BtgoPreferenceHelper.getInstance().getRedDotVersionCode(modId);
            // Needs both state 1 and a version different from the stored one. A missing entry
            // gives false.
            bl = redDotInfo != null && redDotInfo.getState() == 1
                    && !TextUtils.equals(redDotInfo.getVersion(), versionCode);
        }

        return bl;
    }

    public void clearRedDot(int modId) {
        if (redDots != null) {
            RedDotInfo redDotInfo = redDots.get(modId);
            if (redDotInfo != null) {
                // The version is saved before the entry is removed. If requestRedDots later brings
                // back the same version, it still counts as read.
                BtgoPreferenceHelper.getInstance().setRedDotVersionCode(modId, redDotInfo.getVersion());
                redDots.remove(modId);
            }
            // Listeners are notified even when there was no entry for this id.
            notifyListeners();
        }
    }

    public void requestRedDots() {
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<RedDotLoader.RedDotResult>() {
            @Override
            public RedDotLoader.RedDotResult call() {
                // Last-seen times and ids from SdkSettingCache are sent to the loader. This part
                // runs off the main thread through TaskHelper.runAsync.
                String systemLastTime =
                        String.valueOf(SdkSettingCache.getInstance().getSystemMsgLastTime());
                String personalLastTime =
                        String.valueOf(SdkSettingCache.getInstance().getPersonalMsgLastTime());
                String lastPayTime =
                        SdkSettingCache.getInstance().getRebateListLastPayTime();
                String commentMsgLastId =
                        SdkSettingCache.getInstance().getCommentMsgLastId();

                return new RedDotLoader().loadRedDotInfo(systemLastTime,
                        personalLastTime, lastPayTime, commentMsgLastId);
            }
        }, new TaskHelper.ResultCallback<RedDotLoader.RedDotResult>() {
            @Override
            public void onResult(RedDotLoader.RedDotResult result) {
                // On failure the map is left unchanged and no listener is called.
                if (result.isSuccess()) {
                    RedDotManager.this.putRedDots(result.getList());
                    RedDotManager.this.notifyListeners();
                }
            }
        });
    }

    /**
     * Equality and hash come from the listener's hashCode taken at construction, so they still
     * work after the referent is cleared.
     */
    public static class ListenerRef extends SoftReference<RedDotListener> {

        public final int listenerHash;

        public ListenerRef(RedDotListener r) {
            super(r);
            listenerHash = r.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            return listenerHash == obj.hashCode();
        }

        @Override
        public int hashCode() {
            return listenerHash;
        }
    }

    public void notifyListeners() {
        // Posting to the main looper runs listener callbacks on the UI thread after the current
        // call has returned.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (ListenerRef listenerRef : listeners) {
                    if (listenerRef != null && listenerRef.get() != null) {
                        listenerRef.get().onRedDotChanged();
                    }
                }
            }
        });
    }

    public void bindRedDotView(int redDotModId, View redDotView) {
        if (redDotView == null) {
            return;
        }

        // GONE is used instead of INVISIBLE, so a hidden badge takes no layout space.
        if (hasRedDot(redDotModId)) {
            redDotView.setVisibility(View.VISIBLE);
        } else {
            redDotView.setVisibility(View.GONE);
        }
    }
}
