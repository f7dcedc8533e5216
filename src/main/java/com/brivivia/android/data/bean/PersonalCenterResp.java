/*
 * Groups the user, a MineConfigResp configuration, three ranking lists and a list of apps as
 * public fields with plain accessors. Only the nested PersonalUserInfo is Parcelable: it wraps a
 * single UserInfo bound from "userinfo" and parcels it with writeParcelable.
 */
package com.brivivia.android.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.android.common.entity.UserRankingInfo;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 玩家中心返回说明
 */
public class PersonalCenterResp {

    /**
     * The Parcel layout is one nested Parcelable: the class name followed by UserInfo's own
     * fields, resolved on read with UserInfo's class loader. A user written as null reads back as
     * null.
     */
    public static class PersonalUserInfo implements Parcelable {

        public PersonalUserInfo() {
        }

        public PersonalUserInfo(Parcel in) {
            mDataUser = in.readParcelable(UserInfo.class.getClassLoader());
        }

        public static final Creator<PersonalUserInfo> CREATOR = new Creator<PersonalUserInfo>() {
            @Override
            public PersonalUserInfo createFromParcel(Parcel in) {
                return new PersonalUserInfo(in);
            }

            @Override
            public PersonalUserInfo[] newArray(int size) {
                return new PersonalUserInfo[size];
            }
        };

        public UserInfo getDataUser() {
            return mDataUser;
        }

        /**
         * Refills the wrapped user the same way as the Parcel constructor.
         */
        public void readFromParcel(Parcel parcel) {
            mDataUser = parcel.readParcelable(UserInfo.class.getClassLoader());
        }

        public void setDataUser(UserInfo dataUser) {
            mDataUser = dataUser;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Passes flags through unchanged so UserInfo writes itself under the caller's flags.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(mDataUser, flags);
        }

        @SerializedName("userinfo")
        private UserInfo mDataUser;
    }

    public UserInfo userInfo;

    public MineConfigResp mineConfig;

    /**
     * Three ranking lists of one element type, told apart only by name. The getters return the
     * stored list itself, so changes a caller makes show up here.
     */
    public List<UserRankingInfo> userRankings1;
    public List<UserRankingInfo> userRankings2;
    public List<UserRankingInfo> userRankings3;

    public List<AppInfo> appInfos;

    public List<UserRankingInfo> getUserRankings2() {
        return userRankings2;
    }

    public MineConfigResp getMineConfig() {
        return mineConfig;
    }

    public List<UserRankingInfo> getUserRankings1() {
        return userRankings1;
    }

    public List<AppInfo> getAppInfos() {
        return appInfos;
    }

    public List<UserRankingInfo> getUserRankings3() {
        return userRankings3;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserRankings2(List<UserRankingInfo> userRankings2) {
        this.userRankings2 = userRankings2;
    }

    public void setMineConfig(MineConfigResp mineConfig) {
        this.mineConfig = mineConfig;
    }

    public void setUserRankings1(List<UserRankingInfo> userRankings1) {
        this.userRankings1 = userRankings1;
    }

    public void setAppInfos(List<AppInfo> appInfos) {
        this.appInfos = appInfos;
    }

    public void setUserRankings3(List<UserRankingInfo> userRankings3) {
        this.userRankings3 = userRankings3;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
