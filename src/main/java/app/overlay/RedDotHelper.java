/*
 * Picks the single red dot to display from a server-provided list and records what was shown in
 * SdkSettingCache, which keeps a last-shown time and a version string per dot type.
 * getTopPriorityRedDot ranks a daily notice dot first, then a locally built VIP dot, then the
 * first list entry that passes shouldShow. The save methods write the cache entries that later
 * make shouldShow and the VIP checks return false. The update dot also sets a separate message
 * flag and the static updateValue, which are read back through isUpdateRedPoint and
 * getUpdateValue.
 */
package app.overlay;

import android.text.TextUtils;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.sdk.common.entity.RedPointInfo;
import com.brivivia.sdk.common.utils.SdkSettingCache;

import java.util.List;
import java.util.TimeZone;

import app.log.Logger2;

/**
 * 小红点管理。
 * <p>
 * 选取顺序：type 16 的每日标签 → VIP 特权角标（{@code TYPE_VIP = -1}）→ 列表中第一个需要展示的红点。
 */
public class RedDotHelper {

    public static final int TYPE_VIP = -1;
    public static final int TYPE_UPDATE = 1;

    public static final int TYPE_TASK = 13;
    public static final int TYPE_GIFT = 14;
    public static final int TYPE_EVENT = 15;
    public static final int TYPE_NOTICE = 16;

    /**
     * 更新类型红点的值
     */
    public static int updateValue;

    /**
     * 获取最优先的红点
     */
    public static RedPointInfo getTopPriorityRedDot(List<RedPointInfo> redDots) {
        // Reset on every call, so a list without a TYPE_UPDATE entry leaves the value at 0.
        updateValue = 0;

        RedPointInfo vipRedDot = null;
        if (needVipTip()) {
            vipRedDot = createVipInfo(true);
        }
        // A null or empty list returns null even when a VIP dot was built above.
        if (redDots == null || redDots.isEmpty()) {
            return null;
        }

        RedPointInfo noticeInfo = null;
        // 更新红点逻辑
        for (RedPointInfo info : redDots) {
            // When several update entries exist, the last one's value is kept. The message flag is
            // set to 1 if any of them passes shouldShow.
            if (info.getType() == TYPE_UPDATE) {
                updateValue = info.getValue();
                if (shouldShow(info)) {
                    SdkSettingCache.getInstance().setRedDotMsg(1);
                }

            }
            // The last TYPE_NOTICE entry is kept. shouldShowDaily then writes today's start into
            // the cache, so a second call on the same day returns false.
            if (info.getType() == TYPE_NOTICE) {
                noticeInfo = info;
            }
        }

        // 每日提示红点
        if (shouldShowDaily(noticeInfo)) {
            return noticeInfo;
        }

        // VIP 特权角标
        if (vipRedDot != null && !SdkSettingCache.getInstance().hasRedDotVersion(TYPE_VIP)) {
            return vipRedDot;
        }

        // 普通红点（按列表顺序遍历，命中即返回）
        for (RedPointInfo info : redDots) {
            if (shouldShow(info)) {
                return info;
            }
        }

        return null;
    }

    public static long getLastShowTime(int type) {
        return SdkSettingCache.getInstance().getRedDotLastTime(type);
    }

    public static long getTodayStartSeconds() {
        long nowSec = System.currentTimeMillis() / 1000;
        long tzOffset = TimeZone.getDefault().getRawOffset() / 1000;
        // Example at UTC+8, where tzOffset is 28800: with nowSec 100000, (100000+28800)%86400 is
        // 42400, so the result is 57600, which is local midnight as a UTC second count.
        return nowSec - (nowSec + tzOffset) % 86400;
    }

    /**
     * 创建 VIP 红点对象
     */
    public static RedPointInfo createVipInfo(boolean isNew) {
        RedPointInfo info = new RedPointInfo();
        info.setType(TYPE_VIP);
        info.setTitle("VIP特权");
        info.setTimestamp(0L);
        if (isNew) {
            info.setVersion("1");
        } else {
            info.setVersion("");
        }
        return info;
    }

    /**
     * 每日标签小红点（每天显示一次）
     */
    public static boolean shouldShowDaily(RedPointInfo info) {
        if (info == null) {
            return false;
        }
        Logger2.logDebug("RedDotHelper", "连点器标签,getState：" + info.getState());
        // State 0 disables the dot before any cache lookup or write.
        if (info.getState() == 0) return false;

        SdkSettingCache cache = SdkSettingCache.getInstance();
        long preDayShowTime = cache.getRedDotLastTime(TYPE_NOTICE);
        long todayStart = getTodayStartSeconds();
        // Example: if the stored time is 57600 and todayStart is 57600, show is false. The next
        // day todayStart is 144000, show is true, and that value is stored, so the dot appears
        // once per day.
        boolean show = preDayShowTime < todayStart;
        Logger2.logDebug("RedDotHelper", "连点器标签,preDay=" + preDayShowTime + ",today=" + todayStart + " ,show=" + show);
        if (show) {
            info.setTimestamp(todayStart);
            cache.setRedDotLastTime(TYPE_NOTICE, todayStart);
        }
        return show;
    }

    /**
     * 小红点展示判断：
     * <ol>
     *   <li>若该类型的 showTime > dotTimestamp → false
     *   <li>否则，若 version 为空或不同 → true
     * </ol>
     */
    public static boolean shouldShow(RedPointInfo dot) {
        if (dot == null) return false;

        if(dot.getState() == 0) return false;

        SdkSettingCache cache = SdkSettingCache.getInstance();
        // Example: a stored time of 100 hides a dot stamped 90, while a dot stamped 120 goes on to
        // the version check.
        if (cache.getRedDotLastTime(dot.getType()) > dot.getTimestamp()) {
            return false;
        }
        String cachedVersion = cache.getRedDotVersion(dot.getType());
        // Example: with cached version "2", a dot with version "3" shows and a dot with "2" does
        // not. An empty cache always shows.
        return TextUtils.isEmpty(cachedVersion) || !cachedVersion.equals(dot.getVersion());
    }

    /**
     * 检查是否需要 -2 类型的提示标记
     */
    public static boolean needLoginTip() {
        OtherConfigInfo otherConfig = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        if (otherConfig == null) {
            return false;
        }
        if (otherConfig.getVipServiceConfigInfo() == null) {
            return false;
        }
        // Type -2 is the cache entry that setVipState writes.
        return TextUtils.isEmpty(SdkSettingCache.getInstance().getRedDotVersion(-2));
    }

    public static boolean needVipTip() {
        OtherConfigInfo otherConfig = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        if (otherConfig == null) {
            return false;
        }
        if (otherConfig.getVipServiceConfigInfo() == null) {
            return false;
        }
        return TextUtils.isEmpty(SdkSettingCache.getInstance().getRedDotVersion(TYPE_VIP));
    }

    /**
     * 记录某类型红点本次展示时间
     */
    public static void saveShowTime(int type, long timestamp) {
        SdkSettingCache cache = SdkSettingCache.getInstance();
        cache.setRedDotLastTime(type, timestamp);
        // Type 1 is TYPE_UPDATE. Clearing the message flag makes isUpdateRedPoint return false
        // until getTopPriorityRedDot sets it again.
        if(type == 1) {
            SdkSettingCache.getInstance().setPersonalMsgLastTime(timestamp);
            cache.setRedDotMsg(0);
        }
    }

    /**
     * 设置/清除 VIP 特权角标显示状态
     */
    public static void setVipState(boolean isShow) {
        if (isShow) {
            // Showing clears the -2 version, so needLoginTip can return true again. Hiding writes
            // "1", which makes it false.
            SdkSettingCache.getInstance().setRedDotVersion(-2, "");
        } else {
            SdkSettingCache.getInstance().setRedDotVersion(-2, "1");
        }
        // Hiding passes isNew true, which stores version "1" for TYPE_VIP so needVipTip turns
        // false. Showing stores "". Both store a last time of 0.
        saveRedPoint(createVipInfo(!isShow));
    }

    public static void saveRedPoint(RedPointInfo info) {
        if (info == null) return;
        SdkSettingCache cache = SdkSettingCache.getInstance();
        cache.setRedDotVersion(info.getType(), info.getVersion());
        cache.setRedDotLastTime(info.getType(), info.getTimestamp());
    }

    public static int getUpdateValue() {
        return updateValue;
    }

    public static boolean isUpdateRedPoint() {
        return SdkSettingCache.getInstance().getRedDotMsg() == 1;
    }

}
