/*
 * Reads and writes game preference settings through ConfigRequest. Cmd 10230 fetches the tag
 * category list as PreferenceData. Cmd 13107 serves both reporting that the preference popup was
 * shown (type 1) and submitting the chosen tags (type 2). Each async method runs its request on
 * TaskHelper and posts success or the server message under its own EventBus key.
 */
package com.brivivia.android.data.loader;

import app.request2.ResultStore;

import com.brivivia.sdk.common.helper.TaskHelper;

import model.PreferenceData;

import net.ConfigRequest;
import app.util.EventBus;

public class GamePreferenceLoader {

    public static final String LOAD_GAME_PREFERENCE_LIST = "BUS_LOAD_GAME_PREFERENCE_LIST";
    public static final String SUBMIT_GAME_PREFERENCE = "BUS_SUBMIT_GAME_PREFERENCE";
    public static final String REPORT_POPPED_UP = "BUS_REPORT_POPPED_UP";

    // ==================== 请求构建 ====================

    /**
     * 依赖方【同步】拉取游戏偏好总标签分类列表。
     */
    public static ResultStore requestPreferenceList() {
        return buildPreferenceListRequest();
    }

    /**
     * 依赖方【同步】拉取/提交游戏偏好（cmd 13107）。
     */
    public static ResultStore requestPreference(String classid, String traitClassid, int type) {
        return buildPreferenceRequest(classid, traitClassid, type);
    }

    // ==================== 拉取游戏偏好总标签分类列表 ====================

    /**
     * 【内部】异步加载游戏偏好总标签分类列表，通过 {@link #LOAD_GAME_PREFERENCE_LIST} 返回。
     */
    public static void loadPreferenceList() {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore store = requestPreferenceList();
                // postResult receives the whole store, so the choice between a data event and an
                // error event is left to EventBus.
                EventBus.postResult(store, GamePreferenceLoader.LOAD_GAME_PREFERENCE_LIST);
            }
        });
    }

    /**
     * Only type 2 sends classid and trait_classid. For any other type the two strings are ignored
     * and only type goes out.
     */
    public static ResultStore buildPreferenceRequest(String classid, String traitClassid, int type) {
        ConfigRequest request = new ConfigRequest(13107);
        request.addParam("type", type);
        if (type == 2) {
            request.addParam("classid", classid);
            request.addParam("trait_classid", traitClassid);
        }
        return request.execute();
    }

    public static ResultStore buildPreferenceListRequest() {
        ConfigRequest request = new ConfigRequest(10230, PreferenceData.class);
        return request.execute();
    }

    // ==================== 弹窗上报 ====================

    /**
     * 【内部】异步上报游戏偏好弹窗已弹出，通过 {@link #REPORT_POPPED_UP} 返回。
     */
    public static void reportPoppedUp() {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                // Type 1 with empty ids is the popup report. The empty strings are never sent
                // because type is not 2.
                ResultStore store = requestPreference("", "", 1);
                if (store.hasSuccess()) {
                    EventBus.postSuccess(REPORT_POPPED_UP);
                } else {
                    EventBus.postError(REPORT_POPPED_UP, store.getMessage());
                }
            }
        });
    }

    // ==================== 偏好提交 ====================

    /**
     * 【内部】异步提交游戏偏好，通过 {@link #SUBMIT_GAME_PREFERENCE} 返回。
     */
    public static void submitGamePreference(final String classid, final String traitClassid) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                // Type 2 is the only value that sends both ids, so classid and traitClassid reach
                // the server only through this call.
                ResultStore store = requestPreference(classid, traitClassid, 2);
                if (store.hasSuccess()) {
                    EventBus.postSuccess(SUBMIT_GAME_PREFERENCE);
                } else {
                    EventBus.postError(SUBMIT_GAME_PREFERENCE, store.getMessage());
                }
            }
        });
    }
}
