/*
 * Holds static loaders for the play-without-worry feature. Each *Async method hands its blocking
 * counterpart to TaskHelper.execute, and every outcome goes out on EventBus under the constants
 * below. Return results use the prefix plus the game id, so each listener receives only its own
 * game. loadConfig and updateRemindState share the static AppConfig.wuyouConfig: loadConfig reads
 * it and updateRemindState sets its close flag.
 */
package com.brivivia.android.ui2.play_without_worry.loader;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.ui2.play_without_worry.bean.TelbeDexSingleGameConfigInfo;
import com.brivivia.android.ui2.play_without_worry.bean.TelbeDexTipsItemInfo;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.data.loader.SmsLoader;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.request2.ResultStore;

import net.ConfigRequest;
import app.util.EventBus;

/**
 * 无忧试玩数据加载
 */

public class TelbeDexMainDL {
    public static final String EVENT_LOAD_CONFIG = "BUS_LOAD_PLAY_WITHOUT_WORRY_CONFIG";
    public static final String EVENT_SEND_SMS_RESULT = "BUS_SEND_PLAY_WITHOUT_WORRY_SMS_RESULT";
    /**
     * The game id is appended to form the event key.
     */
    public static final String EVENT_RETURN_RESULT_PREFIX = "BUS_SEND_PLAY_WITHOUT_WORRY_RETURN_RESULT_";

    public static void loadConfigAsync() {
        TaskHelper.execute(() -> loadConfig());
    }

    public static void loadConfig() {
        // Each count issues its own blocking request, types 1 and 2 in turn; only whether the
        // count is above zero is used.
        boolean hasNewGameList = getAppInfoCount(1) > 0;
        boolean hasOrderGameList = getAppInfoCount(2) > 0;

        TelbeDexConfigInfo configInfo = new TelbeDexConfigInfo();
        configInfo.setHasNewGameList(hasNewGameList);
        configInfo.setHasOrderGameList(hasOrderGameList);
        List<TelbeDexTipsItemInfo> tipsList = new ArrayList<>();
        // Without wuyouConfig the image URL stays an empty string and the tips list stays empty,
        // not null.
        String imgUrl = "";
        if (AppConfig.wuyouConfig != null) {
            imgUrl = AppConfig.wuyouConfig.getBannerImgUrl();
            tipsList.addAll(AppConfig.wuyouConfig.getTipsList());
        }
        configInfo.setImgUrl(imgUrl);
        configInfo.setTipsList(tipsList);

        EventBus.postData(EVENT_LOAD_CONFIG, configInfo);
    }

    public static void sendSmsCodeAsync() {
        TaskHelper.execute(() -> sendSmsCode());
    }

    public static void sendSmsCode() {
        // Sends the session's user name, token and phone; the outcome is reported only through
        // EVENT_SEND_SMS_RESULT.
        ResultStore resultStore = SmsLoader.buildSendSmsRequest(UserSession.getUserName(),
                UserSession.getUserToken(), UserSession.getPhone(), 11);
        if (resultStore.hasSuccess()) {
            EventBus.postSuccess(EVENT_SEND_SMS_RESULT);
        } else {
            EventBus.postError(EVENT_SEND_SMS_RESULT, resultStore.getMessage());
        }
    }

    public static void returnGameAsync(String id, TelbeDexSingleGameConfigInfo configInfo, String smsCode) {
        // The wrapper reorders its arguments to match returnGameResult's order.
        TaskHelper.execute(() -> returnGameResult(configInfo, id, smsCode));
    }

    public static void returnGameResult(TelbeDexSingleGameConfigInfo configInfo, String id, String smsCode) {
        // A null config sends an empty string as the welfarecoin amount.
        ResultStore resultStore = requestReturnGame(id, smsCode, configInfo == null ? "" : configInfo.getRefundableCoinNum());
        if (resultStore.hasSuccess()) {
            // On success the same config object is posted back as the event data, and it may be
            // null.
            EventBus.postData(EVENT_RETURN_RESULT_PREFIX + id, configInfo);
        } else {
            EventBus.postError(EVENT_RETURN_RESULT_PREFIX + id, resultStore.getMessage());
        }
    }

    public static void updateRemindStateAsync() {
        TaskHelper.execute(() -> updateRemindState());
    }

    public static void updateRemindState() {
        // The status request is sent before the null check, so it runs even when no wuyouConfig is
        // loaded; the flag is set only when both hold.
        if (requestStatus().hasSuccess() && AppConfig.wuyouConfig != null) {
            AppConfig.wuyouConfig.setIsCloseDialog(1);
        }
    }

    public static ResultStore requestReturnGame(String id, String smsCode, String amount) {
        return new ConfigRequest(20302).addParam("id", id)
                .addParam("smscode", smsCode)
                .addParam("welfarecoin", amount)
                .execute();
    }

    public static ResultStore requestStatus() {
        return new ConfigRequest(20303).execute();
    }

    /**
     * Returns the size of the returned page list, or 0 when the request fails, the page or list is
     * missing or empty, or reading the result throws.
     */
    public static int getAppInfoCount(int type) {
        ResultStore resultStore = new ConfigRequest(10250)
                .setPagination(10250, 0, 1, "")
                .setResultClass(AppInfo.class)
                .addParam("type", type)
                .execute();
        if (resultStore.hasSuccess()) {
            try {
                // A cast failure here is caught below and counts as zero.
                PageResult pageResult = (PageResult) resultStore.getResult();
                if (pageResult != null && pageResult.getList() != null && pageResult.getList().size() > 0) {
                    return pageResult.getList().size();
                }
            } catch (Exception e) {
            }
        }
        return 0;
    }

    /**
     * Carries the config for EVENT_LOAD_CONFIG. The SerializedName keys give its JSON names, and
     * the Parcel methods keep a fixed field order.
     */
    public static class TelbeDexConfigInfo implements Parcelable {
        @SerializedName("has_new_game_list")
        private boolean hasNewGameList;
        @SerializedName("has_order_game_list")
        private boolean hasOrderGameList;
        @SerializedName("img")
        private String imgUrl;
        @SerializedName("tips_list")
        private List<TelbeDexTipsItemInfo> tipsList;

        public boolean isHasNewGameList() {
            return hasNewGameList;
        }

        public void setHasNewGameList(boolean hasNewGameList) {
            this.hasNewGameList = hasNewGameList;
        }

        public boolean isHasOrderGameList() {
            return hasOrderGameList;
        }

        public void setHasOrderGameList(boolean hasOrderGameList) {
            this.hasOrderGameList = hasOrderGameList;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public List<TelbeDexTipsItemInfo> getTipsList() {
            return tipsList;
        }

        public void setTipsList(List<TelbeDexTipsItemInfo> tipsList) {
            this.tipsList = tipsList;
        }

        public static final Creator<TelbeDexConfigInfo> CREATOR = new Creator<TelbeDexConfigInfo>() {
            @Override
            public TelbeDexConfigInfo createFromParcel(Parcel source) {
                return new TelbeDexConfigInfo(source);
            }

            @Override
            public TelbeDexConfigInfo[] newArray(int size) {
                return new TelbeDexConfigInfo[size];
            }
        };

        public TelbeDexConfigInfo() {
        }

        /**
         * Reads in the same order writeToParcel writes: image URL, tips list, then the two flags.
         */
        public TelbeDexConfigInfo(Parcel in) {
            this.imgUrl = in.readString();
            this.tipsList = in.createTypedArrayList(TelbeDexTipsItemInfo.CREATOR);
            this.hasNewGameList = in.readByte() != 0;
            this.hasOrderGameList = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Refills an existing instance from a Parcel in the same order as the Parcel constructor.
         */
        public void readFromParcel(Parcel dest) {
            this.imgUrl = dest.readString();
            this.tipsList = dest.createTypedArrayList(TelbeDexTipsItemInfo.CREATOR);
            this.hasNewGameList = dest.readByte() != 0;
            this.hasOrderGameList = dest.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.imgUrl);
            dest.writeTypedList(this.tipsList);
            // Each boolean is stored as one byte, 1 or 0; the readers turn any nonzero byte into
            // true.
            dest.writeByte(this.hasNewGameList ? (byte) 1 : (byte) 0);
            dest.writeByte(this.hasOrderGameList ? (byte) 1 : (byte) 0);
        }
    }
}
