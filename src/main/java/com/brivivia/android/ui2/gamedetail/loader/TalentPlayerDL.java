/*
 * Fetches the talent-player info for one game with a ConfigRequest that sends the appId as its
 * "id" parameter, then reports the outcome on the EventBus. postTalentPlayer posts the
 * GamePlayUserInfo under TALENT_PLAYER_EVENT. postTalentPlayerWithAppId wraps it with the appId in
 * a GamePlayUserBusInfo and posts under TALENT_PLAYER_APPID_EVENT. On failure both post an empty
 * event under their own key. The Async variants do the same work inside TaskHelper.execute instead
 * of on the caller's thread.
 */
package com.brivivia.android.ui2.gamedetail.loader;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.android.ui2.gamedetail.bean.GamePlayUserInfo;
import com.brivivia.sdk.common.helper.TaskHelper;

import com.google.gson.annotations.SerializedName;

import app.request2.ResultStore;

import app.util.EventBus;
import net.ConfigRequest;

public class TalentPlayerDL {

    public static final String TALENT_PLAYER_EVENT = "BUS_GET_TALENT_PLAYER";
    public static final String TALENT_PLAYER_APPID_EVENT = "BUS_GET_TALENT_PLAYER_RETURN_APPID";

    /**
     * Shared by both post methods so the request is defined in one place. It names
     * GamePlayUserInfo as the result class, which is why callers can cast getResult() to it.
     */
    public static ResultStore buildTalentPlayerRequest(String appId) {
        return new ConfigRequest(10237, GamePlayUserInfo.class)
                .addParam("id", appId).execute();
    }

    public static void postTalentPlayer(String appId) {
        ResultStore resultStore = buildTalentPlayerRequest(appId);
        if (resultStore.hasSuccess()) {
            EventBus.post(TALENT_PLAYER_EVENT, (GamePlayUserInfo) resultStore.getResult());
        } else {
            // Failure still posts on the same key, so a listener waiting for this event hears back
            // either way and has to handle the empty case.
            EventBus.postEmpty(TALENT_PLAYER_EVENT);
        }
    }

    public static void postTalentPlayerWithAppId(String appId) {
        ResultStore resultStore = buildTalentPlayerRequest(appId);
        if (resultStore.hasSuccess()) {
            GamePlayUserInfo userInfo = (GamePlayUserInfo) resultStore.getResult();
            GamePlayUserBusInfo busInfo = new GamePlayUserBusInfo();
            busInfo.setGamePlayUserInfo(userInfo);
            // The appId goes with the result so listeners on this shared key can match the reply
            // to the game they asked for.
            busInfo.setAppId(appId);
            EventBus.post(TALENT_PLAYER_APPID_EVENT, busInfo);
        } else {
            EventBus.postEmpty(TALENT_PLAYER_APPID_EVENT);
        }
    }

    public static void postTalentPlayerAsync(String appId) {
        TaskHelper.execute(() -> {
            TalentPlayerDL.postTalentPlayer(appId);
        });
    }

    public static void postTalentPlayerWithAppIdAsync(String appId) {
        TaskHelper.execute(() -> {
            TalentPlayerDL.postTalentPlayerWithAppId(appId);
        });
    }

    public static class GamePlayUserBusInfo implements Parcelable {
        public static final Parcelable.Creator<GamePlayUserBusInfo> CREATOR = new Parcelable.Creator<GamePlayUserBusInfo>() {

            @Override
            public GamePlayUserBusInfo createFromParcel(Parcel in) {
                return new GamePlayUserBusInfo(in);
            }

            @Override
            public GamePlayUserBusInfo[] newArray(int size) {
                return new GamePlayUserBusInfo[size];
            }
        };
        // 用于区别哪个游戏id
        @SerializedName("appid")
        private String appId;

        @SerializedName("game_play_user_info")
        private GamePlayUserInfo gamePlayUserInfo;

        public GamePlayUserBusInfo() {
        }

        /**
         * Reads in the same order writeToParcel writes: appId first, then gamePlayUserInfo. A
         * change to either side must be mirrored here and in readFromParcel.
         */
        public GamePlayUserBusInfo(Parcel in) {
            appId = in.readString();
            // GamePlayUserInfo's class loader is passed so the nested parcelable's CREATOR can be
            // found.
            gamePlayUserInfo = in.readParcelable(GamePlayUserInfo.class.getClassLoader());
        }

        public GamePlayUserInfo getGamePlayUserInfo() {
            return gamePlayUserInfo;
        }

        public void setGamePlayUserInfo(GamePlayUserInfo gamePlayUserInfo) {
            this.gamePlayUserInfo = gamePlayUserInfo;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(appId);
            dest.writeParcelable(gamePlayUserInfo, flags);
        }

        public void readFromParcel(Parcel source) {
            appId = source.readString();
            gamePlayUserInfo = source.readParcelable(GamePlayUserInfo.class.getClassLoader());
        }
    }
}
