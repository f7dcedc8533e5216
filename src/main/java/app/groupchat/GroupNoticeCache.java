/*
 * Stores, per signed-in user, whether each group notice has been read and when all of a group's
 * notices were last marked read, as entries in one preferences file reached through a lazily
 * created shared instance. Every key joins a prefix, the user id, the group id and, for single
 * notices, the notice id with underscores, so one user's state is kept apart from another's.
 * Setters do nothing while the user id is empty, and getters pass 0 and false as defaults.
 */
package app.groupchat;

import android.content.Context;
import android.text.TextUtils;

import app.base.SharedPrefsHelper;
import app.config.SdkContext;

import com.brivivia.sdk.common.user.UserSession;

/**
 * 公告配置缓存
 */
public class GroupNoticeCache extends SharedPrefsHelper {

    /**
     * 需要存储的常量-KEY
     */
    public interface KeyPrefixes {
        String READ_ALL_LAST_TIME_PREFIX = "GROUP_NOTICE_READ_ALL_LAST_TIME_"; // 上次已读所有的时间
        String IS_READ_PREFIX = "GROUP_NOTICE_IS_READ_"; // 某条公告是否已读
    }

    public static GroupNoticeCache instance = null;

    public static synchronized GroupNoticeCache getDefault() {
        return getInstance(SdkContext.getAppContext());
    }

    /**
     * The first caller's context and the fixed file name build the instance; later calls return
     * that instance and ignore their context argument.
     */
    public static synchronized GroupNoticeCache getInstance(Context context) {
        if (instance == null) {
            String file = "btgo_group_notice";
            instance = new GroupNoticeCache(context, file);
        }
        return instance;
    }

    /**
     * 获取上次已读所有时间
     */
    public long getReadAllLastTime(String groupId) {
        return getLong2(KeyPrefixes.READ_ALL_LAST_TIME_PREFIX + UserSession.getUserUid() + "_" + groupId, 0L);
    }

    /**
     * 设置某条公告是否已读 {@link KeyPrefixes#IS_READ_PREFIX}
     */
    public void setGroupRead(String groupId, String groupNoticeId, boolean isRead) {
        String userId = UserSession.getUserUid();
        if (TextUtils.isEmpty(userId)) return;
        // For user "u9", group "g1" and notice "n3" the key is "GROUP_NOTICE_IS_READ_u9_g1_n3".
        putBoolean2(KeyPrefixes.IS_READ_PREFIX + userId + "_" + groupId + "_" + groupNoticeId, isRead);
    }

    /**
     * 设置已读所有时间 {@link KeyPrefixes#READ_ALL_LAST_TIME_PREFIX}
     */
    public void setReadAllLastTime(String groupId, long time) {
        String userId = UserSession.getUserUid();
        if (TextUtils.isEmpty(userId)) return;
        putLong2(KeyPrefixes.READ_ALL_LAST_TIME_PREFIX + userId + "_" + groupId, time);
    }

    /**
     * 获取某条公告是否已读
     */
    public boolean isGroupRead(String groupId, String groupNoticeId) {
        return getBoolean2(KeyPrefixes.IS_READ_PREFIX + UserSession.getUserUid() + "_" + groupId + "_" + groupNoticeId, false);
    }


    public GroupNoticeCache(Context context, String file) {
        super(context, file);
    }
}
