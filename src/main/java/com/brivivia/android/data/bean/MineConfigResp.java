/*
 * Describes the personal-center configuration returned by the server, bound by Gson from the JSON
 * keys given in each @SerializedName. It carries tip strings, a welfare switch, three module
 * lists, counters, timestamps, the user and a nested card block. The outer class is a plain bean,
 * not Parcelable: only the nested Setting can be written to a Parcel, while RalnoRioInfo is filled
 * by Gson alone. Fields are public and also exposed through getters and setters, so callers may
 * change them directly, and the accessors add no checks.
 */
package com.brivivia.android.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.android.common.entity.PersonalMouleInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MineConfigResp {

    @SerializedName("avatartips")
    public String avatarTips;

    @SerializedName("welfare_tips")
    public String welfareTips;

    /**
     * This is an int rather than a boolean. Gson leaves it 0 when "show_welfare" is absent, as it
     * does for playCount, zanCount and the two long timestamps.
     */
    @SerializedName("show_welfare")
    public int showWelfare;

    /**
     * The three module lists share one element type and differ only by JSON key. Each stays null
     * when its key is missing from the response.
     */
    @SerializedName("new_module_1")
    public List<PersonalMouleInfo> newModule1;

    @SerializedName("new_module_2")
    public List<PersonalMouleInfo> newModule2;

    @SerializedName("new_module_3")
    public List<PersonalMouleInfo> newModule3;

    /**
     * Nested Setting object bound from the "setting" key; it is the only part of this response
     * that can be passed in a Parcel.
     */
    @SerializedName("setting")
    public Setting setting;

    @SerializedName("viptips")
    public String vipTips;

    @SerializedName("play_count")
    public int playCount;

    @SerializedName("zan_count")
    public int zanCount;

    /**
     * Taken from the "userinfo" key of this config object; Gson builds a new UserInfo for it on
     * each parse.
     */
    @SerializedName("userinfo")
    public UserInfo userInfo;

    /**
     * Kept as long so values beyond the int range parse without overflow; no unit conversion
     * happens here.
     */
    @SerializedName("reg_time")
    public long regTime;

    @SerializedName("act_end_time")
    public long actEndTime;

    @SerializedName("supercardinfo")
    public RalnoRioInfo ralnoRioInfo;

    /**
     * RalnoRioInfo.ralnoRioEnterImg uses the same JSON key. Gson binds each at its own nesting
     * level: this one from the top-level object, the other from inside "supercardinfo".
     */
    @SerializedName("ralnorio_enter_img")
    public String ralnoRioEnterImg;

    /**
     * Setters assign straight to the public fields with no validation or copying, so a list passed
     * in stays shared with the caller.
     */
    public void setVipTips(String vipTips) {
        this.vipTips = vipTips;
    }


    public void setActEndTime(long actEndTime) {
        this.actEndTime = actEndTime;
    }

    public void setWelfareTips(String welfareTips) {
        this.welfareTips = welfareTips;
    }

    public void setZanCount(int zanCount) {
        this.zanCount = zanCount;
    }

    public String getAvatarTips() {
        return avatarTips;
    }

    public List<PersonalMouleInfo> getNewModule1() {
        return newModule1;
    }

    public List<PersonalMouleInfo> getNewModule2() {
        return newModule2;
    }

    public List<PersonalMouleInfo> getNewModule3() {
        return newModule3;
    }

    public int getPlayCount() {
        return playCount;
    }

    public Setting getSetting() {
        return setting;
    }

    public int getShowWelfare() {
        return showWelfare;
    }

    public RalnoRioInfo getRalnoRioInfo() {
        return ralnoRioInfo;
    }

    public String getRalnoRioEnterImg() {
        return ralnoRioEnterImg;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public long getRegTime() {
        return regTime;
    }

    public String getVipTips() {
        return vipTips;
    }

    public long getActEndTime() {
        return actEndTime;
    }

    public String getWelfareTips() {
        return welfareTips;
    }

    public int getZanCount() {
        return zanCount;
    }

    public void setAvatarTips(String avatarTips) {
        this.avatarTips = avatarTips;
    }

    public void setNewModule1(List<PersonalMouleInfo> newModule1) {
        this.newModule1 = newModule1;
    }

    public void setNewModule2(List<PersonalMouleInfo> newModule2) {
        this.newModule2 = newModule2;
    }

    public void setNewModule3(List<PersonalMouleInfo> newModule3) {
        this.newModule3 = newModule3;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setSetting(Setting setting) {
        this.setting = setting;
    }

    public void setShowWelfare(int showWelfare) {
        this.showWelfare = showWelfare;
    }

    public void setRalnoRioInfo(RalnoRioInfo ralnoRioInfo) {
        this.ralnoRioInfo = ralnoRioInfo;
    }

    public void setRalnoRioEnterImg(String ralnoRioEnterImg) {
        this.ralnoRioEnterImg = ralnoRioEnterImg;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setRegTime(long regTime) {
        this.regTime = regTime;
    }

    /**
     * Holds four strings from the "setting" object. The Parcel form is userManual, disclaimer,
     * introduce, rule, each read or written with readString/writeString, so null values are
     * allowed.
     */
    public static class Setting implements Parcelable {

        @SerializedName("user_manual")
        public String userManual;

        @SerializedName("disclaimer")
        public String disclaimer;

        @SerializedName("introduce")
        public String introduce;

        @SerializedName("rule")
        public String rule;

        public Setting() {
        }

        /**
         * Reads in exactly writeToParcel's order. Because all four fields are strings, reordering
         * one side would silently swap, say, the disclaimer and the introduce text without any
         * error.
         */
        public Setting(Parcel in) {
            userManual = in.readString();
            disclaimer = in.readString();
            introduce = in.readString();
            rule = in.readString();
        }

        public static final Creator<Setting> CREATOR = new Creator<Setting>() {
            @Override
            public Setting createFromParcel(Parcel in) {
                return new Setting(in);
            }

            @Override
            public Setting[] newArray(int size) {
                return new Setting[size];
            }
        };

        /**
         * Performs the same four reads as the constructor, refilling an existing instance.
         */
        public void readFromParcel(Parcel in) {
            userManual = in.readString();
            disclaimer = in.readString();
            introduce = in.readString();
            rule = in.readString();
        }

        public String getDisclaimer() {
            return disclaimer;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getRule() {
            return rule;
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public String getUserManual() {
            return userManual;
        }

        public void setDisclaimer(String disclaimer) {
            this.disclaimer = disclaimer;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public void setUserManual(String userManual) {
            this.userManual = userManual;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(userManual);
            dest.writeString(disclaimer);
            dest.writeString(introduce);
            dest.writeString(rule);
        }
    }

    /**
     * Unlike Setting, this class is not Parcelable, so it cannot go into a Parcel or Bundle as
     * written. All fields are private except ralnoRioEnterImg.
     */
    public static class RalnoRioInfo {

        /**
         * These private fields are reachable through the accessors below. ralnoRioType and
         * ralnoRioStatus stay 0 when their keys are missing.
         */
        @SerializedName("ralnorio_type")
        private int ralnoRioType;

        @SerializedName("ralnorio_level")
        private String ralnoRioLevel;

        @SerializedName("ralnorio_status")
        private int ralnoRioStatus;

        @SerializedName("ralnorio_icon")
        private String ralnoRioIcon;

        @SerializedName("ralnorio_bgimg")
        private String ralnoRioBgImg;

        @SerializedName("ralnorio_enter_img")
        public String ralnoRioEnterImg;

        /**
         * Nested JumpInfo bound from "actobj"; it is null when that key is absent.
         */
        @SerializedName("actobj")
        private JumpInfo actObj;

        public JumpInfo getActObj() {
            return actObj;
        }

        public String getRalnoRioBgImg() {
            return ralnoRioBgImg;
        }

        public String getRalnoRioEnterImg() {
            return ralnoRioEnterImg;
        }

        public String getRalnoRioIcon() {
            return ralnoRioIcon;
        }

        public String getRalnoRioLevel() {
            return ralnoRioLevel;
        }

        public int getRalnoRioStatus() {
            return ralnoRioStatus;
        }

        public int getRalnoRioType() {
            return ralnoRioType;
        }

        public void setActObj(JumpInfo actObj) {
            this.actObj = actObj;
        }

        public void setRalnoRioBgImg(String ralnoRioBgImg) {
            this.ralnoRioBgImg = ralnoRioBgImg;
        }

        public void setRalnoRioEnterImg(String ralnoRioEnterImg) {
            this.ralnoRioEnterImg = ralnoRioEnterImg;
        }

        public void setRalnoRioIcon(String ralnoRioIcon) {
            this.ralnoRioIcon = ralnoRioIcon;
        }

        public void setRalnoRioLevel(String ralnoRioLevel) {
            this.ralnoRioLevel = ralnoRioLevel;
        }

        public void setRalnoRioStatus(int ralnoRioStatus) {
            this.ralnoRioStatus = ralnoRioStatus;
        }

        public void setRalnoRioType(int ralnoRioType) {
            this.ralnoRioType = ralnoRioType;
        }
    }
}
