/*
 * Keeps a static, process-wide list of group members and answers per-user questions from it:
 * whether a user has role 2, and whether the user's Ext data has the enabled flag set. Lookups
 * scan the list in order and stop at the first entry whose user id matches, so a duplicate added
 * later with addMember is never consulted. setMemberList replaces the contents in place and keeps
 * the same list object, so code holding a reference to members sees the new entries.
 */
package app.imuser;

import android.text.TextUtils;

import com.brivivia.android.imlib.base.bean.GroupUserExtInfo;
import com.brivivia.android.imlib.base.bean.IMUserInfo;
import com.brivivia.android.imlib.base.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.brivivia.android.imlib.base.util.ImLogger;

public class GroupMemberManager {

    public static final String LOG_TAG = "a";

    public static List<IMUserInfo> members = new ArrayList<>(); //群成员列表

    //是否开通了至尊服务
    public static boolean isExtEnabled(Map<String, String> userOtherParams) {
        try {
            if (userOtherParams != null && userOtherParams.size() > 0) {
                // The Ext value is a JSON string; a missing key passes null to the parser.
                GroupUserExtInfo extInfo = GsonUtils.fromJson(userOtherParams.get("Ext"), GroupUserExtInfo.class);
                // Only isOpenRalnoRio == 1 counts; a null or empty map, a null parse result or
                // any exception gives false.
                return extInfo != null && extInfo.getIsOpenRalnoRio() == 1;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //判断是否拥有特权身份
    public static boolean isSpecialUser(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        if (members != null && members.size() > 0) {
            for (IMUserInfo memberInfo : members) {
                if (userId.equals(memberInfo.getUserId())) {
                    // Returns at the first match even when its role is not 2, so later entries
                    // with the same id are never checked.
                    return 2 == memberInfo.getUserRole();
                }
            }
        }
        return false;
    }

    //判断用户是否开通了至尊群
    public static boolean isExtEnabledForUser(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        if (members != null && members.size() > 0) {
            for (IMUserInfo memberInfo : members) {
                if (userId.equals(memberInfo.getUserId())) {
                    // An empty or null params map on the matched member gives false.
                    return isExtEnabled(memberInfo.getUserOtherParams());
                }
            }
        }
        return false;
    }

    public static void setMemberList(List<IMUserInfo> memberListExtInfo) {
        // If memberListExtInfo is null, addAll throws after the list has already been cleared,
        // which leaves it empty.
        members.clear();
        members.addAll(memberListExtInfo);
        ImLogger.log(LOG_TAG, "memberInfoList=" + members + ",size=" + (members != null ? members.size() : 0));
    }

    public static void addMember(IMUserInfo memberInfo) {
        members.add(memberInfo);
    }
}
