/*
 * Wraps gift and game-recommendation requests and reports their outcomes under EventBus tags. Each
 * load method builds a request, runs it synchronously and posts the result. Each Async variant
 * only wraps the same call in TaskHelper.execute. requestGiftList serves two callers: receiveGift
 * sends no gift_type, and queryGiftWithRetry sends gift_type 100. requestRecommendGame also serves
 * two callers: loadRecommendGame uses type 2 with an id, and fetchRecommendGame uses type 1.
 */
package com.brivivia.android.data.loader;

import com.brivivia.android.common.entity.GameRecommendInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserSession;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.net.GiftRequest;
import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;
import app.util.EventBus;
import apirequest.ApiRequest;

public class GiftLoader {
    public static final String EVENT_RECOMMEND_GAME = "BUS_TAG_LOAD_RECOMMEND_GAME";
    public static final String EVENT_RECEIVE_GIFT = "BUS_TAG_RECEIVE_GIFT";
    public static final String EVENT_GIFT_CODE = "BUS_TAG_LOAD_GIFT_CODE";

    /**
     * 加载礼包码
     */
    public static void loadGiftCode(String giftId) {
        // Whatever requestGiftDetail returns is posted under EVENT_GIFT_CODE without checking it,
        // with 30 passed through as given.
        EventBus.post(EVENT_GIFT_CODE, new GiftRequest().requestGiftDetail(30, giftId));
    }

    public static void loadGiftCodeAsync(String giftId) {
        TaskHelper.execute(() -> {
            loadGiftCode(giftId);
        });
    }

    public static void loadRecommendGame(String userName) {
        EventBus.post(EVENT_RECOMMEND_GAME, requestRecommendGame(2, userName));
    }

    public static void loadRecommendGameAsync(String userName) {
        TaskHelper.execute(() -> {
            loadRecommendGame(userName);
        });
    }

    /**
     * 领取礼包
     */
    public static void receiveGift(String giftId) {
        // A state of -1 fails the state > 0 check in requestGiftList, so this request carries no
        // gift_type param.
        ResultStore resultStore = requestGiftList(giftId, - 1);
        if (resultStore.hasSuccess()) {
            GiftListResponse response = (GiftListResponse) resultStore.getResult();
            // Success posts true plus the parsed gift list, and failure posts false plus the
            // server message, so subscribers branch on the boolean.
            EventBus.post(EVENT_RECEIVE_GIFT, true, response.gifts);
        } else {
            EventBus.post(EVENT_RECEIVE_GIFT, false, resultStore.getMessage());
        }
    }

    public static void receiveGiftAsync(String giftId) {
        TaskHelper.execute(() -> {
            receiveGift(giftId);
        });
    }

    public static GameRecommendInfo fetchRecommendGame() {
        // Type 1 skips the id param, so the empty string passed here is never sent.
        ResultStore resultStore = requestRecommendGame(1, "");
        if (resultStore.hasSuccess()) {
            return (GameRecommendInfo) resultStore.getResult();
        }
        return null;
    }

    public static ResultStore requestRecommendGame(int type, String id) {
        ApiRequest.Builder builder = ApiRequest.newDefaultRequest();
        builder.addParam("cmd", 13108);
        builder.addParam("username", UserSession.getUserName());
        builder.addParam("type", type);
        // Only type 2 adds the id param; every other type sends just username and type.
        if (type == 2) {
            builder.addParam("id", id);
        }
        RequestPackage requestPackage = builder.build();
        ApiClient.ApiClientBuilder rspBuilder = new ApiClient.ApiClientBuilder();
        rspBuilder.setRequest(requestPackage);
        // The result for cmd 13108 is parsed as GameRecommendInfo, which is the type
        // fetchRecommendGame casts to.
        rspBuilder.addResultType(13108, GameRecommendInfo.class);
        return rspBuilder.build().execute();
    }

    public static String queryGiftWithRetry(String giftId) {
        String code = "";
        int retry = 0;
        // Makes at most three attempts, sleeping 2000 ms after each of the first two failures. The
        // third failure brings retry to 3 and breaks before sleeping, so the worst case is three
        // calls and about 4 s of waiting. On success, code is the result's message rather than the
        // gift list; after three failures the method returns "".
        do {
            ResultStore rs = requestGiftList(giftId, 100);
            if (rs.hasSuccess()) {
                code = rs.getMessage();
                break;
            } else {
                ++ retry;
                if (retry >= 3) {
                    break;
                }
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            }
        } while(true);
        return code;
    }

    public static ResultStore requestGiftList(String giftId, int state) {
        // This request starts from the alternate request base, while requestRecommendGame uses the
        // default one.
        ApiRequest.Builder builder = ApiRequest.newAlternateRequest();
        builder.addParam("cmd", 604);
        builder.addParam("username", UserSession.getUserName());
        builder.addParam("id", giftId);
        if (state > 0) {
            builder.addParam("gift_type", state);
        }
        RequestPackage requestPackage = builder.build();
        ApiClient.ApiClientBuilder rspBuilder = new ApiClient.ApiClientBuilder();
        rspBuilder.setRequest(requestPackage);
        rspBuilder.addResultType(604, GiftListResponse.class);
        return rspBuilder.build().execute();
    }

    /**
     * Gson target for cmd 604, where the JSON field giftlist maps to gifts.
     */
    public static class GiftListResponse {
        @SerializedName("giftlist")
        public List<GiftInfo> gifts;
    }
}
