/*
 * Stores per-user IM data in a SharedPreferences file named "btgo_im_core" through the inherited
 * helper. It keeps the latest notice for each group and a JSON list of the user's group IDs. Keys
 * join a constant prefix with the current IM user ID, plus the group ID for notices, so each
 * logged-in user reads only their own entries. One lazily created instance is shared. Writes do
 * nothing and notice reads return "" when no user ID is available.
 */
package com.brivivia.android.imlib.base.util;

import android.content.Context;
import android.text.TextUtils;

import app.base.SharedPrefsHelper;
import app.config.SdkContext;
import app.im.ImManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 群公告与群ID列表的本地缓存
 */
public class ImGroupCache extends SharedPrefsHelper {
    /**
     * A notice key is groupNoticePrefix + userId + "_" + groupId; for user u1 and group g9 that is
     * GROUP_NEWER_NOTICE_u1_g9. The group-list key is myGroupListKey + userId.
     */
    public interface CacheKeys {
        String groupNoticePrefix = "GROUP_NEWER_NOTICE_";
        String myGroupListKey = "MY_ALl_GROUP_ID_LIST_";
    }

    public ImGroupCache(Context context, String sharedPrefsName) {
        super(context, sharedPrefsName);
    }

    /**
     * Set once by getInstance and kept for the process after that.
     */
    public static ImGroupCache instance;

    public static synchronized ImGroupCache getInstance() {
        return getInstance(SdkContext.getAppContext());
    }

    /**
     * Synchronizing on the class stops two threads from creating two instances. Only the first
     * caller's context is used; later contexts are ignored.
     */
    public static synchronized ImGroupCache getInstance(Context context) {
        if (instance == null) {
            instance = new ImGroupCache(context, "btgo_im_core");
        }
        return instance;
    }

    /**
     * False both when no notice is stored and when no user is logged in, since getNewerNotice
     * returns "" in both cases.
     */
    public boolean hasNewerNotice(String groupId) {
        return !TextUtils.isEmpty(getNewerNotice(groupId));
    }

    public void saveNewerNotice(String groupId, String content) {
        String userId = ImManager.getCurrentUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        putString2(CacheKeys.groupNoticePrefix + userId + "_" + groupId, content);
    }

    public void saveMyGroupIds(List<String> list) {
        String userId = ImManager.getCurrentUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // Gson writes a null list as the text "null". getMyGroupIds parses that back to null and
        // then returns an empty list.
        putString2(CacheKeys.myGroupListKey + userId, GsonUtils.toJson(list));
    }

    public String getNewerNotice(String groupId) {
        String userId = ImManager.getCurrentUserId();
        if (TextUtils.isEmpty(userId)) {
            return "";
        }
        return getString2(CacheKeys.groupNoticePrefix + userId + "_" + groupId, "");
    }

    public List<String> getMyGroupIds() {
        // This method does not check for an empty user ID. A null ID is joined into the key as the
        // text "null", and a missing key yields "".
        String jsonStr = getString2(CacheKeys.myGroupListKey + ImManager.getCurrentUserId(), "");
        List<String> myGroupIds = null;
        try {
            if (!TextUtils.isEmpty(jsonStr)) {
                // A parse failure leaves myGroupIds null, which the check below turns into an
                // empty list. Callers therefore always get a non-null list, newly built on each
                // call.
                myGroupIds = new Gson().fromJson(jsonStr, new TypeToken<List<String>>() {
                }.getType());
            }
        } catch (Exception e) {
            // 解析失败时按空列表处理
        }
        if (myGroupIds == null) {
            myGroupIds = new ArrayList<>();
        }
        return myGroupIds;
    }

}
