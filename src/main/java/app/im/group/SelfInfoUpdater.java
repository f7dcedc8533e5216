/*
 * Updates the logged-in user's IM profile when an extra-data event arrives. onExtraEvent first
 * reads the user's full profile with getUsersInfo, then overlays the supplied nickname, avatar URL
 * and custom fields on that object, and writes it back with setSelfInfo. Because the write starts
 * from the fetched object, any field left unset here goes back as it was fetched. Every outcome is
 * reported through ImLogger under ACTION_UPGRADE_CURRENT_USER_INFO_RESULT, with failures carrying
 * the login user ID.
 */
package app.im.group;

import android.text.TextUtils;

import com.brivivia.android.imlib.base.bean.IMErrorInfo;
import com.brivivia.android.imlib.base.util.ImLogger;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.im.ImManager;
import chat.ExtraDataListener;

/**
 * 保持当前自己用户信息的有效性
 */
public class SelfInfoUpdater implements ExtraDataListener {
    /**
     * Assigned by getInstance when it finds no existing value.
     */
    public static SelfInfoUpdater instance;

    public static SelfInfoUpdater getInstance() {
        if (instance == null) {
            synchronized (SelfInfoUpdater.class) {
                instance = new SelfInfoUpdater();
            }
        }
        return instance;
    }

    @Override
    public void onExtraEvent(String name, final String avatar, final HashMap<String, String> userExtraInfo) {
        final String loginUserId = ImManager.getCurrentUserId();
        // With no logged-in user ID, nothing is requested and nothing is reported.
        if (TextUtils.isEmpty(loginUserId)) {
            return;
        }
        List<String> userIds = new ArrayList<>();
        userIds.add(loginUserId);
        V2TIMManager.getInstance().getUsersInfo(userIds, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onError(int code, String desc) {
                ImLogger.logInfoWithError("ACTION_UPGRADE_CURRENT_USER_INFO_RESULT", desc, new IMErrorInfo(code, desc, loginUserId));
                ImLogger.log("ACTION_UPGRADE_CURRENT_USER_INFO_RESULT", "loginUserId = " + loginUserId + " error code = " + code + " desc = " + desc);
            }

            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                // A null list, an empty list or a null first entry is reported as a failure with
                // local code 100002, and no write is attempted.
                if (v2TIMUserFullInfos == null || v2TIMUserFullInfos.size() == 0 || v2TIMUserFullInfos.get(0) == null) {
                    String desc = "未找到用户数据";
                    ImLogger.logInfoWithError("ACTION_UPGRADE_CURRENT_USER_INFO_RESULT", desc, new IMErrorInfo(100002, desc, loginUserId));
                    ImLogger.log("ACTION_UPGRADE_CURRENT_USER_INFO_RESULT", "loginUserId = " + loginUserId + " error code = 100002" + " desc = " + desc);
                } else {
                    V2TIMUserFullInfo v2TIMUserFullInfo = v2TIMUserFullInfos.get(0);
                    // A null map leaves the fetched custom info untouched. Otherwise the custom
                    // info is replaced by a map built only from non-empty values; for example, a =
                    // "1", b = "" sends only a.
                    if (userExtraInfo != null) {
                        HashMap<String, byte[]> customMap = new HashMap<>();
                        Iterator<String> iterator = userExtraInfo.keySet().iterator();
                        while (iterator.hasNext()) {
                            String keyName = iterator.next();
                            String vaule = userExtraInfo.get(keyName);
                            if (TextUtils.isEmpty(vaule)) {
                                continue;
                            }
                            try {
                                // getBytes with a charset name declares a checked exception; if it
                                // is thrown, that key is left out of the map and the remaining
                                // keys are still processed.
                                byte[] data = vaule.getBytes("utf-8");
                                customMap.put(keyName, data);
                            } catch (Exception e) {

                            }
                        }
                        v2TIMUserFullInfo.setCustomInfo(customMap);
                    }
                    // An empty or null avatar or name keeps the fetched value, so callers can
                    // update one field without clearing the other.
                    if (!TextUtils.isEmpty(avatar)) {
                        v2TIMUserFullInfo.setFaceUrl(avatar);
                    }
                    if (!TextUtils.isEmpty(name)) {
                        v2TIMUserFullInfo.setNickname(name);
                    }
                    V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
                        @Override
                        public void onError(int code, String desc) {
                            ImLogger.logInfoWithError("ACTION_UPGRADE_CURRENT_USER_INFO_RESULT", desc, new IMErrorInfo(code, desc, loginUserId));
                            ImLogger.log("ACTION_UPGRADE_CURRENT_USER_INFO_RESULT", "loginUserId = " + loginUserId + " error code = " + code + " desc = " + desc);
                        }

                        @Override
                        public void onSuccess() {
                            // On success, only the login user ID is reported.
                            ImLogger.logError("ACTION_UPGRADE_CURRENT_USER_INFO_RESULT", loginUserId);
                            ImLogger.log("ACTION_UPGRADE_CURRENT_USER_INFO_RESULT", "更新成功 ");
                        }
                    });
                }
            }
        });
    }
}
