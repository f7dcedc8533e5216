/*
 * Unpacks callback argument arrays laid out as [success flag, message, optional data] into typed
 * results. Each getter runs the array through parseResult and hands back the data only when the
 * flag is set, otherwise null or 0. parseErrorInfo alone ignores the flag. The kicked and leave
 * helpers build on the member results and compare user IDs with ImManager's current user to tell
 * whether an event concerns this client.
 */
package com.brivivia.android.imlib.base.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.ImManager;

import com.brivivia.android.imlib.base.bean.IMErrorInfo;
import com.brivivia.android.imlib.base.bean.IMGroupInfo;
import com.brivivia.android.imlib.base.bean.IMGroupNotDisturbInfo;
import com.brivivia.android.imlib.base.bean.IMGroupNoticeInfo;
import com.brivivia.android.imlib.base.bean.IMTopChatInfo;
import com.brivivia.android.imlib.base.bean.IMUserInfo;
import com.brivivia.android.imlib.base.bean.bus.IMGetSingleMessageResult;
import com.brivivia.android.imlib.base.bean.bus.IMGroupDismissedResult;
import com.brivivia.android.imlib.base.bean.bus.IMGroupUserResult;
import com.brivivia.android.imlib.base.bean.bus.IMMemberKickedResult;
import com.brivivia.android.imlib.base.bean.bus.IMMemberLeaveResult;
import com.brivivia.android.imlib.base.bean.bus.IMSearchResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 结果解析
 */
public class ImResultParser {

    /**
     * Index 0 must be a Boolean and index 1 a String (null allowed); a ClassCastException on
     * either is caught and forces success to false. With fewer than two elements nothing is set,
     * so the result keeps ImResult's own defaults.
     */
    public static <T> ImResult<T> parseResult(Object[] params) {
        ImResult<T> result = new ImResult<>();
        try {
            if (params != null && params.length > 1) {
                result.setSuccess((boolean) params[0]);
                result.setMessage((String) params[1]);
                if (params.length > 2) {
                    // Because of erasure this cast is not checked here. A payload of the wrong
                    // type throws only where a caller assigns getData() to a concrete type,
                    // outside this try block.
                    result.setData((T) params[2]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            result.setSuccess(false);
        }
        return result;
    }

    /**
     * 获取错误实体
     */
    @NonNull
    public static IMErrorInfo parseErrorInfo(Object... params) {
        try {
            // Reads index 2 without looking at the success flag, so the error payload is returned
            // even when params[0] is false. A payload that is not an IMErrorInfo throws
            // ClassCastException at this return and falls through to the fallback below.
            return ImResultParser.<IMErrorInfo>parseResult(params).getData();
        } catch (Exception e) {
            e.printStackTrace();
            return new IMErrorInfo(-111111111, "未知异常");
        }
    }

    /**
     * Returns 0 both on failure and when the payload is missing, so a real 0 looks the same as an
     * error. The payload must be an Integer; a Long would throw at the assignment below.
     */
    public static int getInt(Object... params) {
        ImResult<Integer> result = parseResult(params);
        if (result.isSuccess()) {
            Integer data = result.getData();
            return data == null ? 0 : data;
        }
        return 0;

    }

    /**
     * Like the getters that follow, it returns the payload on success and null on failure. A
     * successful call with no payload also yields null.
     */
    @Nullable
    public static IMTopChatInfo getTopChatInfo(Object... params) {
        ImResult<IMTopChatInfo> result = parseResult(params);
        if (result.isSuccess()) {
            return result.getData();
        }
        return null;
    }

    @Nullable
    public static IMGroupNotDisturbInfo getGroupNotDisturbInfo(Object... params) {
        ImResult<IMGroupNotDisturbInfo> result = parseResult(params);
        if (result.isSuccess()) {
            return result.getData();
        }
        return null;
    }

    /**
     * Expects a Long payload and squeezes it into a non-negative int. Null, 0 or -5 give 0,
     * 3000000000 gives Integer.MAX_VALUE (2147483647), and 42 stays 42.
     */
    public static int getCappedInt(Object... params) {
        ImResult<Long> result = parseResult(params);
        if (result.isSuccess()) {
            Long data = result.getData();
            if (data == null || data <= 0) {
                return 0;
            }
            // 已经超过, 就直接返回int的最大值
            if (data >= Integer.MAX_VALUE) {
                return Integer.MAX_VALUE;
            }
            return data.intValue();
        }
        return 0;
    }

    /**
     * Drops results that belong to another group. Asking for "g1" while the payload carries "g2"
     * yields null, as does a payload with a null group ID, and a null groupId argument always
     * yields null.
     */
    @Nullable
    public static List<IMUserInfo> getGroupUserList(String groupId, Object... params) {
        ImResult<IMGroupUserResult> result = parseResult(params);
        if (result.isSuccess()) {
            IMGroupUserResult data = result.getData();
            if (data == null || data.getGroupId() == null || !data.getGroupId().equals(groupId)) {
                return null;
            }
            return data.getUserInfoList();
        }
        return null;
    }

    @Nullable
    public static IMGroupUserResult getGroupUserResult(Object... params) {
        ImResult<IMGroupUserResult> result = parseResult(params);
        if (result.isSuccess()) {
            return result.getData();
        }
        return null;
    }

    @Nullable
    public static IMGroupDismissedResult getGroupDismissedResult(Object... params) {
        ImResult<IMGroupDismissedResult> result = parseResult(params);
        if (result.isSuccess()) {
            return result.getData();
        }
        return null;
    }


    /**
     * The element type G is not checked at runtime, so a wrong element fails only when a caller
     * reads an item.
     */
    @Nullable
    public static <G extends Serializable> List<IMGroupInfo<G>> getGroupInfoList(Object... params) {
        ImResult<List<IMGroupInfo<G>>> result = parseResult(params);
        if (result.isSuccess()) {
            return result.getData();
        }
        return null;
    }


    /**
     * Shared by getKickedGroupId, which therefore sees null whenever the success flag is false.
     */
    @Nullable
    public static IMMemberKickedResult getMemberKickedResult(Object... params) {
        ImResult<IMMemberKickedResult> result = parseResult(params);
        if (result.isSuccess()) {
            return result.getData();
        }
        return null;
    }

    @Nullable
    public static IMMemberLeaveResult getMemberLeaveResult(Object... params) {
        ImResult<IMMemberLeaveResult> result = parseResult(params);
        if (result.isSuccess()) {
            return result.getData();
        }
        return null;
    }

    /**
     * 获取被踢出群的群ID, 同时证明自己已经被踢出了, 请及时清缓存
     */
    @Nullable
    public static String getKickedGroupId(Object... params) {
        IMMemberKickedResult data = getMemberKickedResult(params);
        // The kicked list must be non-empty and must contain the current user; kicks of other
        // members return null.
        if (data != null && data.getKickedUserList() != null && data.getKickedUserList().size() > 0) {
            if (containsSelf(data.getKickedUserList())) {
                // An empty group ID string is turned into null, so callers need only a null check.
                return TextUtils.isEmpty(data.getGroupID()) ? null : data.getGroupID();
            }
        }
        return null;
    }


    /**
     * 获取退出群的群ID, 同时证明自己已经退出了, 请及时清缓存
     */
    @Nullable
    public static String getLeaveGroupId(Object... params) {
        IMMemberLeaveResult data = getMemberLeaveResult(params);
        if (data != null && data.getUser() != null) {
            // Unlike getLeaveGroupIdLoose, the ID is returned only when the member who left is the
            // current user.
            if (isSelf(data.getUser())) {
                return TextUtils.isEmpty(data.getGroupID()) ? null : data.getGroupID();
            }
        }
        return null;
    }

    @Nullable
    public static <M extends Serializable> IMGroupNoticeInfo<M> getGroupNoticeInfo(Object... params) {
        ImResult<IMGroupNoticeInfo<M>> result = parseResult(params);
        if (result.isSuccess()) {
            return result.getData();
        }
        return null;
    }

    @Nullable
    public static IMSearchResult getSearchResult(Object... params) {
        ImResult<IMSearchResult> result = parseResult(params);
        if (result.isSuccess()) {
            return result.getData();
        }
        return null;
    }


    /**
     * 适用于只要isSuccess就要清的地方, 而不是必须是自己退出才会清
     */
    @Nullable
    public static String getLeaveGroupIdLoose(Object... params) {
        // Any successful leave event yields its group ID whoever left; only the
        // empty-string-to-null rule is kept.
        IMMemberLeaveResult data = getMemberLeaveResult(params);
        if (data != null) {
            return TextUtils.isEmpty(data.getGroupID()) ? null : data.getGroupID();
        }
        return null;
    }


    @Nullable
    public static <M> IMGetSingleMessageResult<M> getSingleMessageResult(Object... params) {
        ImResult<IMGetSingleMessageResult<M>> result = parseResult(params);
        if (result.isSuccess()) {
            return result.getData();
        }
        return null;
    }

    /**
     * Null entries are skipped. The first entry whose user ID equals ImManager.getCurrentUserId()
     * ends the scan with true, and a null or empty list gives false.
     */
    public static boolean containsSelf(List<V2TIMGroupMemberInfo> infoList) {
        if (infoList == null || infoList.size() <= 0) {
            return false;
        }
        for (int i = 0; i < infoList.size(); i++) {
            V2TIMGroupMemberInfo item = infoList.get(i);
            if (item == null) {
                continue;
            }
            if (ImManager.getCurrentUserId().equals(item.getUserID())) {
                return true;
            }
        }
        return false;
    }

    /**
     * info must be non-null; getLeaveGroupId checks getUser() before calling this.
     */
    public static boolean isSelf(V2TIMGroupMemberInfo info) {
        if (ImManager.getCurrentUserId().equals(info.getUserID())) {
            return true;
        }
        return false;
    }
}
