/*
 * Sends a wear or remove request for a user title or head frame to the API, then mirrors the
 * result locally. sendChangeRequest builds a parameter map with cmd 20102 and runs it through
 * ApiClient. changeHeadFrame and changeUserTitle call it and, on success, update the URL in the
 * cached UserInfo and the item's isUse state; they post either the item or the error message on an
 * EventBus topic. The async variants hand these calls to TaskHelper.execute.
 */
package app.syritia;

import com.brivivia.android.ui2.syritia.bean.SyritiaItemInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;

import java.util.HashMap;

import apirequest.ApiRequest;
import app.util.EventBus;
import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;

/**
 * 个性化装扮管理
 */
public class SyritiaHelper {

    // 称号请求回调
    public static final String CHANGE_USER_TITLE_BUS = "BUS_CHANGE_USER_TITLE_REQUEST";

    // 头像挂件请求回调
    public static final String CHANGE_HEAD_FRAME_BUS = "BUS_CHANGE_HEAD_FRAME_REQUEST";

    /**
     * These values are sent as the "type" parameter of the change request.
     */
    public static final int TYPE_USER_TITLE = 1; // 称号
    public static final int TYPE_HEAD_FRAME = 2; // 头像框

    /**
     * 更换个性化装扮请求，同步操作，注意线程切换
     */
    public static ResultStore sendChangeRequest(int type, int id, boolean isWear) {
        ApiRequest.Builder builder = ApiRequest.newDefaultRequest();
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("cmd", 20102);
        paramMap.put("type", type);
        paramMap.put("id", id);
        // The status parameter is 1 for wearing and 2 for removing.
        paramMap.put("status", isWear ? 1 : 2);
        builder.addParamMap(paramMap);

        RequestPackage requestPackage = builder.build();
        ApiClient.ApiClientBuilder clientBuilder = new ApiClient.ApiClientBuilder();
        clientBuilder.setRequest(requestPackage);
        ApiClient apiClient = clientBuilder.build();
        // Callers read the returned ResultStore through hasSuccess and getMessage.
        return apiClient.execute();
    }

    public static void changeHeadFrame(SyritiaItemInfo headFrameInfo, boolean isWear) {
        // A null item sends id -1; on success the URL is cleared and null is posted on the bus.
        int headFrameId = headFrameInfo == null ? -1 : headFrameInfo.getId();
        ResultStore resultParams = sendChangeRequest(TYPE_HEAD_FRAME, headFrameId, isWear);
        boolean success = resultParams.hasSuccess();
        //修改本地用户信息
        UserInfo userInfo = UserSession.getUserInfo();
        // Local user info is updated only when the request succeeds.
        if (success && userInfo != null) {
            // Removing, or passing a null item, stores an empty URL; wearing stores the item's
            // URL.
            userInfo.setHeadFrameUrl(headFrameInfo == null || !isWear ? "" : headFrameInfo.getUrl());
            // The modified UserInfo is written back to the session so later reads see the new URL.
            UserSession.setCurrentUser(userInfo);
        }
        // 请求成功回调
        if (success) {
            // An isUse of 0 is left untouched; any other value becomes 2 when worn and 1 when
            // removed. For example, an item at 1 that is worn becomes 2.
            if (headFrameInfo != null && headFrameInfo.getIsUse() != 0) {
                headFrameInfo.setIsUse(isWear ? 2 : 1);
            }
            EventBus.post(CHANGE_HEAD_FRAME_BUS, headFrameInfo);
        } else {
            // On failure, neither the local user info nor the item's isUse changes.
            EventBus.postError(CHANGE_HEAD_FRAME_BUS, resultParams.getMessage());
        }
    }

    /**
     * Follows the same steps as changeHeadFrame, but with TYPE_USER_TITLE, the title URL and the
     * CHANGE_USER_TITLE_BUS topic.
     */
    public static void changeUserTitle(SyritiaItemInfo userTitleInfo, boolean isWear) {
        int userTitleId = userTitleInfo == null ? -1 : userTitleInfo.getId();
        ResultStore resultParams = sendChangeRequest(TYPE_USER_TITLE, userTitleId, isWear);
        boolean success = resultParams.hasSuccess();
        //修改本地用户信息
        UserInfo userInfo = UserSession.getUserInfo();
        if (success && userInfo != null) {
            userInfo.setUserTitleUrl(userTitleInfo == null || !isWear ? "" : userTitleInfo.getUrl());
            UserSession.setCurrentUser(userInfo);
        }
        // 请求成功回调
        if (success) {
            if (userTitleInfo != null && userTitleInfo.getIsUse() != 0) {
                userTitleInfo.setIsUse(isWear ? 2 : 1);
            }
            EventBus.post(CHANGE_USER_TITLE_BUS, userTitleInfo);
        } else {
            EventBus.postError(CHANGE_USER_TITLE_BUS, resultParams.getMessage());
        }
    }

    /**
     * 异步请求更换头像挂件
     *
     * @param isWear 是否穿戴
     */
    public static void asyncChangeHeadFrame(boolean isWear, SyritiaItemInfo info) {
        // The parameter order (isWear, info) is reversed from changeHeadFrame; the outcome is
        // reported only through CHANGE_HEAD_FRAME_BUS.
        TaskHelper.execute(() -> changeHeadFrame(info, isWear));
    }

    /**
     * 异步请求更换称号
     *
     * @param isWear 是否穿戴
     */
    public static void asyncChangeUserTitle(boolean isWear, SyritiaItemInfo info) {
        // The outcome is reported only through CHANGE_USER_TITLE_BUS.
        TaskHelper.execute(() -> changeUserTitle(info, isWear));
    }

}
