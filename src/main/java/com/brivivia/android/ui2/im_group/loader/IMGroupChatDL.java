/*
 * Talks to the server about group-chat membership and settings: leaving, joining, fetching a
 * group's configuration, and loading recommended groups. Each operation has a request method that
 * builds and synchronously executes an API call and returns its ResultStore, a post method that
 * runs it and publishes the outcome on the event bus, and an async method that schedules the post
 * method on TaskHelper. Listeners subscribe to the bus key constants. Two Parcelable holders carry
 * the join and exit results.
 */
package com.brivivia.android.ui2.im_group.loader;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brivivia.android.ui2.im_group.bean.GroupDetail;
import com.brivivia.android.ui2.im_group.bean.GroupProfileInfo;
import com.brivivia.android.ui2.im_group.bean.RecommendGroupChatInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserSession;
import com.google.gson.annotations.SerializedName;

import app.groupchat.GroupNoticeCache;
import app.list.PagedRequest;
import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;
import apirequest.ApiRequest;
import app.util.EventBus;

public class IMGroupChatDL {
    /**
     * 群聊配置事件总线key
     */
    public static final String BUS_IM_GROUP_CHAT_CONFIG_EVENT = "BUS_IM_GROUP_CHAT_CONFIG";

    /**
     * 加入群聊事件总线key
     */
    public static final String BUS_JOIN_GROUP_CHAT_RESULT_EVENT = "BUS_JOIN_GROUP_CHAT_RESULT";

    /**
     * 退出群聊事件总线key
     */
    public static final String BUS_EXIT_GROUP_CHAT_RESULT_EVENT = "BUS_EXIT_GROUP_CHAT_RESULT";

    /**
     * 设置所有公告已读事件总线key
     */
    public static final String BUS_SET_ALL_NOTICE_READ_RESULT_EVENT = "BUS_SET_ALL_NOTICE_READ_RESULT";


    /**
     * 请求退出群聊
     */
    public static ResultStore requestExitGroup(String groupId, String userId) {
        ApiRequest.Builder builder = ApiRequest.newDefaultRequest();
        builder
                .ensureCmd(20208)
                .addParam("group_id", groupId)
                .addParam("userid", userId);

        // 构建请求对象
        RequestPackage requestPackage = builder.build();

        ApiClient.ApiClientBuilder apiClientBuilder = new ApiClient.ApiClientBuilder();

        apiClientBuilder.setRequest(requestPackage);

        ApiClient apiClient = apiClientBuilder.build();

        // execute returns the outcome directly, so the call is synchronous; no result type is
        // registered, so only the success flag and message are read from it.
        return apiClient.execute();
    }

    /**
     * 请求加入群聊
     */
    public static ResultStore requestJoinGroup(String groupId, String groupAppId, String userId) {
        ApiRequest.Builder builder = ApiRequest.newDefaultRequest();
        builder
                .ensureCmd(20202)
                .addParam("group_id", groupId)
                .addParam("userid", userId);

        // The app id is sent only when it is non-empty and not "0"; for example null, "" and "0"
        // all leave out group_appid, while "123" adds it.
        if ((!TextUtils.isEmpty(groupAppId))
                && (!"0".equals(groupAppId))) {
            builder.addParam("group_appid", groupAppId);
        }

        // 构建请求对象
        RequestPackage requestPackage = builder.build();

        ApiClient.ApiClientBuilder apiClientBuilder = new ApiClient.ApiClientBuilder();

        // Registering JoinGroupChatBusInfo for this command lets postJoinGroupResult cast the
        // result to that type.
        apiClientBuilder.setRequest(requestPackage)
                .addResultType(20202, JoinGroupChatBusInfo.class);

        ApiClient apiClient = apiClientBuilder.build();

        return apiClient.execute();
    }

    /**
     * 退出群聊并发送结果
     */
    public static void postExitGroupResult(String groupId, String groupName) {
        // The user id comes from the current session, so callers supply only the group id and
        // name.
        ResultStore resultStore = requestExitGroup(groupId, UserSession.getUserUid());

        ExitGroupChatBusInfo exitGroupChatBusInfo = new ExitGroupChatBusInfo();

        // The holder carries the success flag and server message plus the group id and name, so
        // receivers can tell which group the outcome belongs to.
        exitGroupChatBusInfo.setSuccess(resultStore.hasSuccess());

        exitGroupChatBusInfo.setMsg(resultStore.getMessage());

        exitGroupChatBusInfo.setGroupId(groupId);

        exitGroupChatBusInfo.setName(groupName);

        EventBus.postResult(BUS_EXIT_GROUP_CHAT_RESULT_EVENT, exitGroupChatBusInfo);
    }

    /**
     * 请求加入群聊
     */
    public static void postJoinGroupResult(String groupId, String groupAppId) {
        ResultStore resultStore = requestJoinGroup(groupId, groupAppId, UserSession.getUserUid());

        // On success the parsed join info is posted; otherwise only the server message goes out as
        // a failure on the same key.
        if (resultStore.hasSuccess()) {
            EventBus.postResult(BUS_JOIN_GROUP_CHAT_RESULT_EVENT, (JoinGroupChatBusInfo) resultStore.getResult());
        } else {
            EventBus.postFailure(BUS_JOIN_GROUP_CHAT_RESULT_EVENT, resultStore.getMessage());
        }
    }

    /**
     * 获取聊天群全局配置
     */
    public static void postImGroupConfig(String groupId) {
        ResultStore resultStore = requestImGroupConfig(groupId);

        if (resultStore.hasSuccess()) {
            // The key is the config prefix plus the group id, and both success and failure use it.
            EventBus.postResult(BUS_IM_GROUP_CHAT_CONFIG_EVENT + groupId, (GroupDetail) resultStore.getResult());
        } else {
            EventBus.postFailure(BUS_IM_GROUP_CHAT_CONFIG_EVENT + groupId, resultStore.getMessage());
        }
    }

    /**
     * 请求聊天群全局配置
     */
    public static ResultStore requestImGroupConfig(String groupId) {
        ApiRequest.Builder builder = ApiRequest.newDefaultRequest();
        builder
                .ensureCmd(20205)
                .addParam("group_id", groupId);

        // The cached read-all time is in milliseconds, and integer division truncates it to whole
        // seconds; for example, 5999 becomes 5.
        long readAllTime = GroupNoticeCache.getDefault().getReadAllLastTime(groupId);

        // 毫秒转为秒
        readAllTime = (readAllTime / 1000L);

        // 标记公告已读的一个要传的时间
        if (readAllTime > 0) {
            builder.addParam("notice_read_time", readAllTime);
        }

        // 构建请求对象
        RequestPackage requestPackage = builder.build();

        ApiClient.ApiClientBuilder apiClientBuilder = new ApiClient.ApiClientBuilder();

        apiClientBuilder.setRequest(requestPackage)
                .addResultType(20205, GroupDetail.class);

        ApiClient apiClient = apiClientBuilder.build();

        return apiClient.execute();
    }

    /**
     * 退出群聊(异步)
     */
    public static void exitGroupAsync(String groupId, String groupName) {
        // Returns immediately; the outcome arrives later on BUS_EXIT_GROUP_CHAT_RESULT_EVENT.
        TaskHelper.execute(() -> postExitGroupResult(groupId, groupName));
    }

    /**
     * 加入群聊(异步)
     */
    public static void joinGroupAsync(String groupId, String groupAppId) {
        // Returns immediately; the join outcome arrives on BUS_JOIN_GROUP_CHAT_RESULT_EVENT.
        TaskHelper.execute(() -> postJoinGroupResult(groupId, groupAppId));
    }

    /**
     * 获取聊天群全局配置
     */
    public static void fetchImGroupConfigAsync(String groupId) {
        // Returns immediately; the outcome arrives on the config key suffixed with this group id.
        TaskHelper.execute(() -> postImGroupConfig(groupId));
    }

    /**
     * 推荐群聊
     */
    public static void loadRecommendGroupChats(String busKey, int page, String requestId) {
        // Unlike the other operations, this one hands the caller's bus key and request id to
        // PagedRequest instead of using this class's key constants.
        PagedRequest.requestBasic(busKey, page, requestId, 20204,
                20, RecommendGroupChatInfo.class, false);
    }


    /**
     * 加入群聊 信息类
     */
    public static class JoinGroupChatBusInfo implements Parcelable {

        /**
         * When the join response is parsed, the JSON keys groupinfo and giftinfo map onto these
         * two fields.
         */
        @SerializedName("groupinfo")
        private GroupProfileInfo mGroupProfileInfo;
        @SerializedName("giftinfo")
        private GiftInfo giftInfo;

        /**
         * Reads the fields in the same order writeToParcel writes them: the profile first, then
         * the gift.
         */
        public JoinGroupChatBusInfo(Parcel in) {
            mGroupProfileInfo = in.readParcelable(GroupProfileInfo.class.getClassLoader());
            giftInfo = in.readParcelable(GiftInfo.class.getClassLoader());
        }

        public JoinGroupChatBusInfo() {
        }

        /**
         * Parcelable requires this so that instances can be rebuilt from a parcel and typed arrays
         * can be created.
         */
        public static final Creator<JoinGroupChatBusInfo> CREATOR = new Creator<JoinGroupChatBusInfo>() {
            @Override
            public JoinGroupChatBusInfo createFromParcel(Parcel in) {
                return new JoinGroupChatBusInfo(in);
            }

            @Override
            public JoinGroupChatBusInfo[] newArray(int size) {
                return new JoinGroupChatBusInfo[size];
            }
        };

        public GiftInfo getGiftInfo() {
            return giftInfo;
        }

        public void setGiftInfo(GiftInfo giftInfo) {
            this.giftInfo = giftInfo;
        }

        public GroupProfileInfo getGroupProfileInfo() {
            return mGroupProfileInfo;
        }

        public void setGroupProfileInfo(GroupProfileInfo groupProfileInfo) {
            mGroupProfileInfo = groupProfileInfo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeParcelable(this.mGroupProfileInfo, flags);
            parcel.writeParcelable(this.giftInfo, flags);
        }

        /**
         * Overwrites both fields in writeToParcel order; any change to the field order must be
         * made here, in the Parcel constructor and in writeToParcel alike.
         */
        public void readFromParcel(Parcel parcel) {
            this.mGroupProfileInfo = parcel.readParcelable(GroupProfileInfo.class.getClassLoader());
            this.giftInfo = parcel.readParcelable(GiftInfo.class.getClassLoader());
        }
    }

    /**
     * 退出群聊 信息类
     */
    public static class ExitGroupChatBusInfo implements Parcelable {

        /**
         * 是否成功
         */
        @SerializedName("success")
        private boolean isSuccess;

        /**
         * 信息
         */
        @SerializedName("msg")
        private String msg;

        /**
         * 群聊id
         */
        @SerializedName("group_id")
        private String groupId;

        /**
         * 名称
         */
        @SerializedName("name")
        private String name;

        public ExitGroupChatBusInfo() {
        }

        public ExitGroupChatBusInfo(Parcel in) {
            // The boolean is stored as one byte, with nonzero meaning true; the strings follow in
            // msg, groupId, name order, matching writeToParcel.
            isSuccess = in.readByte() != 0;
            msg = in.readString();
            groupId = in.readString();
            name = in.readString();
        }

        public static final Creator<ExitGroupChatBusInfo> CREATOR = new Creator<ExitGroupChatBusInfo>() {
            @Override
            public ExitGroupChatBusInfo createFromParcel(Parcel in) {
                return new ExitGroupChatBusInfo(in);
            }

            @Override
            public ExitGroupChatBusInfo[] newArray(int size) {
                return new ExitGroupChatBusInfo[size];
            }
        };

        public boolean isSuccess() {
            return isSuccess;
        }

        public String getMsg() {
            return msg;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getName() {
            return name;
        }

        public void setSuccess(boolean success) {
            isSuccess = success;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the Parcel constructor and readFromParcel exactly.
            dest.writeByte((byte) (isSuccess ? 1 : 0));
            dest.writeString(msg);
            dest.writeString(groupId);
            dest.writeString(name);
        }

        public void readFromParcel(Parcel parcel) {
            this.isSuccess = parcel.readByte() != 0;
            this.msg = parcel.readString();
            this.groupId = parcel.readString();
            this.name = parcel.readString();
        }
    }
}
