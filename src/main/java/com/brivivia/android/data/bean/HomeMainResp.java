/*
 * Holds the home page data that Gson reads from JSON: banners, top entrances, two rolling message
 * lists, a block of welfare games and a single recommended app. Each class also implements
 * Parcelable so it can travel in a Bundle or Intent. writeToParcel writes the fields in a fixed
 * order, and both the Parcel constructor and readFromParcel must read them back in exactly that
 * order. The three nested classes carry their own JSON keys through SerializedName and their own
 * CREATORs, which the outer class uses when it reads its nested objects.
 */
package com.brivivia.android.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.android.common.entity.BannerInfo;
import com.brivivia.android.common.entity.RollMsgInfo;
import com.brivivia.android.common.entity.TopEntranceInfo;
import com.brivivia.sdk.common.entity.AppInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 首页
 */
public class HomeMainResp implements Parcelable {

    /**
     * A rolling message group: an int type plus its list of messages, read from the JSON keys
     * "type" and "list".
     */
    public static class HomeMsgBannerInfo implements Parcelable {

        @SerializedName("type")
        public int bannerType;

        @SerializedName("list")
        private List<RollMsgInfo> mList;

        public HomeMsgBannerInfo() {
        }

        /**
         * Reads the int first and then the list, the same order writeToParcel uses; a list written
         * as null comes back as null.
         */
        public HomeMsgBannerInfo(Parcel parcel) {
            bannerType = parcel.readInt();
            mList = parcel.createTypedArrayList(RollMsgInfo.CREATOR);
        }

        /**
         * Parcel.readParcelable and createTypedArrayList call this creator to rebuild instances
         * and arrays of this class.
         */
        public static final Creator<HomeMsgBannerInfo> CREATOR = new Creator<HomeMsgBannerInfo>() {
            @Override
            public HomeMsgBannerInfo createFromParcel(Parcel in) {
                return new HomeMsgBannerInfo(in);
            }

            @Override
            public HomeMsgBannerInfo[] newArray(int size) {
                return new HomeMsgBannerInfo[size];
            }
        };

        /**
         * Repeats the constructor's reads so an existing instance can be refilled; keep it in step
         * with writeToParcel whenever fields change.
         */
        public void readFromParcel(Parcel parcel) {
            bannerType = parcel.readInt();
            mList = parcel.createTypedArrayList(RollMsgInfo.CREATOR);
        }

        /**
         * Returns the stored list itself, so changes made by the caller show up in this object.
         */
        public List<RollMsgInfo> getList() {
            return mList;
        }

        public int getBannerType() {
            return bannerType;
        }

        public void setList(List<RollMsgInfo> list) {
            mList = list;
        }

        public void setBannerType(int bannerType) {
            this.bannerType = bannerType;
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(bannerType);
            parcel.writeTypedList(mList);
        }
    }

    /**
     * A titled list of games: the JSON key "ext" holds the title and "list" holds the AppInfo
     * entries.
     */
    public static class HomeWelfareGamesInfo implements Parcelable {

        public HomeWelfareGamesInfo() {
        }

        /**
         * Reads the title before the list, matching the write order below.
         */
        public HomeWelfareGamesInfo(Parcel parcel) {
            mWelfareGamesTitle = parcel.readString();
            mWelfareGames = parcel.createTypedArrayList(AppInfo.CREATOR);
        }

        public static final Creator<HomeWelfareGamesInfo> CREATOR = new Creator<HomeWelfareGamesInfo>() {
            @Override
            public HomeWelfareGamesInfo createFromParcel(Parcel in) {
                return new HomeWelfareGamesInfo(in);
            }

            @Override
            public HomeWelfareGamesInfo[] newArray(int size) {
                return new HomeWelfareGamesInfo[size];
            }
        };

        /**
         * Must read the same fields in the same order as the Parcel constructor.
         */
        public void readFromParcel(Parcel parcel) {
            mWelfareGamesTitle = parcel.readString();
            mWelfareGames = parcel.createTypedArrayList(AppInfo.CREATOR);
        }

        public List<AppInfo> getWelfareGames() {
            return mWelfareGames;
        }

        public String getWelfareGamesTitle() {
            return mWelfareGamesTitle;
        }

        public void setWelfareGames(List<AppInfo> welfareGames) {
            mWelfareGames = welfareGames;
        }

        public void setWelfareGamesTitle(String welfareGamesTitle) {
            mWelfareGamesTitle = welfareGamesTitle;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the string before the list; swapping them would make the readers misread the
         * data.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(mWelfareGamesTitle);
            parcel.writeTypedList(mWelfareGames);
        }

        @SerializedName("ext")
        private String mWelfareGamesTitle;

        @SerializedName("list")
        private List<AppInfo> mWelfareGames;
    }

    /**
     * One recommended app, with a title and an int coupon flag taken from the JSON key
     * "is_coupon".
     */
    public static class HomeRecOneInfo implements Parcelable {

        public HomeRecOneInfo() {
        }

        /**
         * Reads the title, then the coupon int, then the nested AppInfo; this order must match
         * writeToParcel.
         */
        public HomeRecOneInfo(Parcel parcel) {
            mRecOneTitle = parcel.readString();
            mRecOneShowCoupon = parcel.readInt();
            // The class loader lets the Parcel find AppInfo's CREATOR when it rebuilds the nested
            // object.
            mRecOneApp = parcel.readParcelable(AppInfo.class.getClassLoader());
        }

        public static final Creator<HomeRecOneInfo> CREATOR = new Creator<HomeRecOneInfo>() {
            @Override
            public HomeRecOneInfo createFromParcel(Parcel in) {
                return new HomeRecOneInfo(in);
            }

            @Override
            public HomeRecOneInfo[] newArray(int size) {
                return new HomeRecOneInfo[size];
            }
        };

        /**
         * Refills this instance using the same three-step order as the constructor.
         */
        public void readFromParcel(Parcel parcel) {
            mRecOneTitle = parcel.readString();
            mRecOneShowCoupon = parcel.readInt();
            mRecOneApp = parcel.readParcelable(AppInfo.class.getClassLoader());
        }

        public AppInfo getRecOneApp() {
            return mRecOneApp;
        }

        public int getRecOneShowCoupon() {
            return mRecOneShowCoupon;
        }

        public String getRecOneTitle() {
            return mRecOneTitle;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Passes flags through to the nested AppInfo, so it is written under the same parcel flags
         * as this object.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(mRecOneTitle);
            parcel.writeInt(mRecOneShowCoupon);
            parcel.writeParcelable(mRecOneApp, flags);
        }

        public void setRecOneApp(AppInfo recOneApp) {
            mRecOneApp = recOneApp;
        }

        public void setRecOneShowCoupon(int recOneShowCoupon) {
            mRecOneShowCoupon = recOneShowCoupon;
        }

        public void setRecOneTitle(String recOneTitle) {
            mRecOneTitle = recOneTitle;
        }

        @SerializedName("title")
        private String mRecOneTitle;

        /**
         * Stored as an int, not a boolean, because the JSON field "is_coupon" is read as a number.
         */
        @SerializedName("is_coupon")
        private int mRecOneShowCoupon;

        /**
         * A nested JSON object under "app_obj", parsed straight into AppInfo.
         */
        @SerializedName("app_obj")
        private AppInfo mRecOneApp;
    }

    /**
     * The outer fields have no SerializedName annotations, so their JSON keys are not set in this
     * class.
     */
    private List<BannerInfo> mBannerInfos;

    private List<RollMsgInfo> mMsgInfos;

    /**
     * Holds RollMsgInfo items directly in a list, kept apart from the mMsgInfos list.
     */
    private List<RollMsgInfo> mMsgBannerInfos;

    private List<TopEntranceInfo> mTopEntranceInfo;

    private HomeWelfareGamesInfo mHomeWelfareGamesInfo;

    private HomeRecOneInfo mHomeRecOneInfo;

    public HomeMainResp() {
    }

    /**
     * Reads in parcel order, not declaration order: banners, top entrances, messages, message
     * banners, welfare games, then the recommended app. For example, reading mMsgInfos before
     * mTopEntranceInfo would hand one list's bytes to the other list's creator.
     */
    public HomeMainResp(Parcel parcel) {
        mBannerInfos = parcel.createTypedArrayList(BannerInfo.CREATOR);
        mTopEntranceInfo = parcel.createTypedArrayList(TopEntranceInfo.CREATOR);
        mMsgInfos = parcel.createTypedArrayList(RollMsgInfo.CREATOR);
        mMsgBannerInfos = parcel.createTypedArrayList(RollMsgInfo.CREATOR);
        // Nested objects are read with their own class loaders so that readParcelable can find
        // each class's CREATOR.
        mHomeWelfareGamesInfo = parcel.readParcelable(HomeWelfareGamesInfo.class.getClassLoader());
        mHomeRecOneInfo = parcel.readParcelable(HomeRecOneInfo.class.getClassLoader());
    }

    /**
     * Used by Android to rebuild a HomeMainResp taken from a Bundle or Intent.
     */
    public static final Creator<HomeMainResp> CREATOR = new Creator<HomeMainResp>() {
        @Override
        public HomeMainResp createFromParcel(Parcel in) {
            return new HomeMainResp(in);
        }

        @Override
        public HomeMainResp[] newArray(int size) {
            return new HomeMainResp[size];
        }
    };

    /**
     * Repeats the constructor's six reads in the same order, so an existing instance can be
     * refilled from a parcel.
     */
    public void readFromParcel(Parcel parcel) {
        mBannerInfos = parcel.createTypedArrayList(BannerInfo.CREATOR);
        mTopEntranceInfo = parcel.createTypedArrayList(TopEntranceInfo.CREATOR);
        mMsgInfos = parcel.createTypedArrayList(RollMsgInfo.CREATOR);
        mMsgBannerInfos = parcel.createTypedArrayList(RollMsgInfo.CREATOR);
        mHomeWelfareGamesInfo = parcel.readParcelable(HomeWelfareGamesInfo.class.getClassLoader());
        mHomeRecOneInfo = parcel.readParcelable(HomeRecOneInfo.class.getClassLoader());
    }

    /**
     * Each getter returns the stored reference, which may be null when the JSON or the parcel had
     * no value.
     */
    public List<BannerInfo> getBannerInfos() {
        return mBannerInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public HomeRecOneInfo getHomeRecOneInfo() {
        return mHomeRecOneInfo;
    }

    public HomeWelfareGamesInfo getHomeWelfareGamesInfo() {
        return mHomeWelfareGamesInfo;
    }

    public List<RollMsgInfo> getMsgBannerInfos() {
        return mMsgBannerInfos;
    }

    public List<RollMsgInfo> getMsgInfos() {
        return mMsgInfos;
    }

    public List<TopEntranceInfo> getTopEntranceInfo() {
        return mTopEntranceInfo;
    }

    public void setBannerInfos(List<BannerInfo> bannerInfos) {
        mBannerInfos = bannerInfos;
    }

    public void setHomeRecOneInfo(HomeRecOneInfo homeRecOneInfo) {
        mHomeRecOneInfo = homeRecOneInfo;
    }

    public void setHomeWelfareGamesInfo(HomeWelfareGamesInfo homeWelfareGamesInfo) {
        mHomeWelfareGamesInfo = homeWelfareGamesInfo;
    }

    public void setMsgBannerInfos(List<RollMsgInfo> msgBannerInfos) {
        mMsgBannerInfos = msgBannerInfos;
    }

    public void setMsgInfos(List<RollMsgInfo> msgInfos) {
        mMsgInfos = msgInfos;
    }

    public void setTopEntranceInfo(List<TopEntranceInfo> topEntranceInfo) {
        mTopEntranceInfo = topEntranceInfo;
    }

    /**
     * Sets the wire order that both readers depend on; a field added here must be added at the
     * same position in the constructor and in readFromParcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeTypedList writes a -1 length for a null list, and createTypedArrayList turns that
        // back into null, so null lists survive the round trip.
        parcel.writeTypedList(mBannerInfos);
        parcel.writeTypedList(mTopEntranceInfo);
        parcel.writeTypedList(mMsgInfos);
        parcel.writeTypedList(mMsgBannerInfos);
        // writeParcelable writes a null marker for a missing object, which readParcelable reads
        // back as null.
        parcel.writeParcelable(mHomeWelfareGamesInfo, flags);
        parcel.writeParcelable(mHomeRecOneInfo, flags);
    }
}
