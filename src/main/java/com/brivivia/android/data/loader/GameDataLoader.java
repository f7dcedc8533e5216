/*
 * Loads one game's detail from cmd 10106 inside TaskHelper.execute, adjusts the parsed
 * GameDetailData in place, and posts it. The event key has the game id appended, which keeps each
 * game's listeners apart.
 */
package com.brivivia.android.data.loader;

import com.brivivia.android.data.bean.GiftResp;
import com.brivivia.android.ui2.gamedetail.bean.GameDetailData;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.helper.TaskHelper;

import app.request2.ResultStore;

import net.ConfigRequest;
import app.util.EventBus;

/**
 * 游戏数据相关数据加载（后台线程 + 事件总线）。
 */
public class GameDataLoader {

    /**
     * Base key; for example, game id 42 posts to BUS_GET_GAME_DATA42.
     */
    public static final String KEY_GET_GAME_DATA = "BUS_GET_GAME_DATA";

    public static void loadGameDataAsync(final String gameId) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore result = fetchGameData(gameId);
                if (result.hasSuccess() && result.getResult() != null) {
                    GameDetailData data = (GameDetailData) result.getResult();
                    AppInfo app = data.getApp();
                    if (app != null) {
                        // Activities are copied onto the AppInfo so that object carries them by
                        // itself.
                        app.setGameActivityInfos(data.getActivityList());
                    }
                    // Multiplied by 1000 in long arithmetic, e.g. 1600 becomes 1600000; this
                    // happens once per fresh parse.
                    data.setServerTime(data.getServerTime() * 1000L);
                    GiftResp giftResp = data.getGiftResp();
                    if (giftResp != null) {
                        // Both gift lists are lifted from GiftResp onto the data and stay unset
                        // when GiftResp is null.
                        data.setGiftInfoList(giftResp.getGiftInfos());
                        data.setOtherGiftList(giftResp.getRechargeGiftInfos());
                    }
                    EventBus.postData(KEY_GET_GAME_DATA + gameId, data);
                } else {
                    EventBus.postError(KEY_GET_GAME_DATA + gameId, result.getMessage());
                }
            }
        });
    }

    public static ResultStore fetchGameData(String gameId) {
        return requestGameData(gameId);
    }

    //游戏详情
    public static ResultStore requestGameData(String gameId) {
        return new ConfigRequest(10106, GameDetailData.class).addParam("id", gameId + "").execute();
    }
}
