// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: a group member with role and join time.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {
    public static final int V2TIM_GROUP_MEMBER_FILTER_ALL = 0;
    public static final int V2TIM_GROUP_MEMBER_ROLE_MEMBER = 200;
    public static final int V2TIM_GROUP_MEMBER_ROLE_ADMIN = 300;
    public static final int V2TIM_GROUP_MEMBER_ROLE_OWNER = 400;

    int role = V2TIM_GROUP_MEMBER_ROLE_MEMBER;
    long joinTime;

    public int getRole() {
        return role;
    }

    public long getJoinTime() {
        return joinTime;
    }
}
