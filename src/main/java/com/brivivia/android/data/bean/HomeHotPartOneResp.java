/*
 * Groups four home-page sections into one object: a common module, this week's hot module, a
 * newest-apps module and a banner holder. Each section is its own Parcelable nested class, which
 * the outer writeToParcel stores with writeParcelable. That call records each object's class, so
 * readParcelable can rebuild it through that class's CREATOR. The outer fields carry no
 * @SerializedName, while the nested classes map JSON keys such as "showname", "ext", "list" and
 * "banner". Every class reads in the same fixed order it writes, so changing one side alone
 * misreads everything after it.
 */
package com.brivivia.android.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.android.common.entity.BannerInfo;
import com.brivivia.sdk.common.entity.AppInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 首页数据返回
 */
public class HomeHotPartOneResp implements Parcelable {

    /**
     * 首页公共模块信息
     */
    public HomeCommonModInfo mHomeCommonModInfo;

    /**
     * 本周热门模块信息
     */
    public HomeModuleWeekHotInfo mHomeModuleWeekHotInfo;

    /**
     * 最新上架模块信息
     */
    public HomeModuleNewAppInfo mHomeModuleNewAppInfo;

    /**
     * 轮播图列表
     */
    public HomeBannerListInfo mHomeBannerListInfo;

    public HomeHotPartOneResp() {
    }

    /**
     * Makes the same four reads as the Parcel constructor to refill an existing object. Each
     * loader comes from the nested class so that readParcelable can find that class and its
     * CREATOR.
     */
    public void readFromParcel(Parcel in) {
        mHomeCommonModInfo = in.readParcelable(HomeCommonModInfo.class.getClassLoader());
        mHomeModuleWeekHotInfo = in.readParcelable(HomeModuleWeekHotInfo.class.getClassLoader());
        mHomeModuleNewAppInfo = in.readParcelable(HomeModuleNewAppInfo.class.getClassLoader());
        mHomeBannerListInfo = in.readParcelable(HomeBannerListInfo.class.getClassLoader());
    }

    public HomeBannerListInfo getHomeBannerListInfo() {
        return mHomeBannerListInfo;
    }

    public HomeCommonModInfo getHomeCommonModInfo() {
        return mHomeCommonModInfo;
    }

    public HomeModuleNewAppInfo getHomeModuleNewAppInfo() {
        return mHomeModuleNewAppInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public HomeModuleWeekHotInfo getHomeModuleWeekHotInfo() {
        return mHomeModuleWeekHotInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the sections in the order common, week hot, new apps, banner. A null section is
        // written as a null marker and reads back as null, so callers of the getters must allow
        // for null.
        dest.writeParcelable(mHomeCommonModInfo, flags);
        dest.writeParcelable(mHomeModuleWeekHotInfo, flags);
        dest.writeParcelable(mHomeModuleNewAppInfo, flags);
        dest.writeParcelable(mHomeBannerListInfo, flags);
    }

    public void setHomeBannerListInfo(HomeBannerListInfo t) {
        this.mHomeBannerListInfo = t;
    }

    public void setHomeCommonModInfo(HomeCommonModInfo t) {
        this.mHomeCommonModInfo = t;
    }

    public void setHomeModuleNewAppInfo(HomeModuleNewAppInfo t) {
        this.mHomeModuleNewAppInfo = t;
    }

    public void setHomeModuleWeekHotInfo(HomeModuleWeekHotInfo t) {
        this.mHomeModuleWeekHotInfo = t;
    }

    /**
     * Mirrors readFromParcel. A new section must be added here, in readFromParcel and in
     * writeToParcel, at the same position in each.
     */
    public HomeHotPartOneResp(Parcel in) {
        mHomeCommonModInfo=in.readParcelable(HomeCommonModInfo.class.getClassLoader());
        mHomeModuleWeekHotInfo = in.readParcelable(HomeModuleWeekHotInfo.class.getClassLoader());
        mHomeModuleNewAppInfo = in.readParcelable(HomeModuleNewAppInfo.class.getClassLoader());
        mHomeBannerListInfo = in.readParcelable(HomeBannerListInfo.class.getClassLoader());
    }

    /**
     * Lets a Parcel rebuild this class through the Parcel constructor; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<HomeHotPartOneResp> CREATOR = new Creator<HomeHotPartOneResp>() {
        @Override
        public HomeHotPartOneResp createFromParcel(Parcel in) {
            return new HomeHotPartOneResp(in);
        }

        @Override
        public HomeHotPartOneResp[] newArray(int size) {
            return new HomeHotPartOneResp[size];
        }
    };

    /**
     * 首页公共模块信息
     */
    public static final class HomeCommonModInfo implements Parcelable{

        /**
         * JSON "showname" becomes the title and "list" the apps, the same shape
         * HomeModuleWeekHotInfo uses.
         */
        @SerializedName("showname")
        private String mHotAppTitle;

        @SerializedName("list")
        private List<AppInfo> mHotAppInfos;

        public HomeCommonModInfo() {}

        /**
         * Reads the string before the list, matching writeToParcel, and refills this instance the
         * same way the Parcel constructor does.
         */
        public void readFromParcel(Parcel in) {
            mHotAppTitle = in.readString();
            mHotAppInfos = in.createTypedArrayList(AppInfo.CREATOR);
        }

        public List<AppInfo> getHotAppInfos() {
            return mHotAppInfos;
        }

        public String getHotAppTitle() {
            return mHotAppTitle;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mHotAppTitle);
            // A null app list is written as a marker and comes back as null, not empty.
            dest.writeTypedList(mHotAppInfos);
        }

        public void setHotAppInfos(List<AppInfo> t) {
            this.mHotAppInfos = t;
        }

        public void setHotAppTitle(String t) {
            this.mHotAppTitle = t;
        }

        /**
         * Makes the same reads as readFromParcel; keep both in step with writeToParcel.
         */
        public HomeCommonModInfo(Parcel in) {
            mHotAppTitle = in.readString();
            mHotAppInfos = in.createTypedArrayList(AppInfo.CREATOR);
        }

        public static final Creator<HomeCommonModInfo> CREATOR = new Creator<HomeCommonModInfo>() {
            @Override
            public HomeCommonModInfo createFromParcel(Parcel in) {
                return new HomeCommonModInfo(in);
            }

            @Override
            public HomeCommonModInfo[] newArray(int size) {
                return new HomeCommonModInfo[size];
            }
        };

    }

    /**
     * 本周热门模块信息
     */
    public static final class HomeModuleWeekHotInfo implements Parcelable {

        /**
         * Uses the same keys and layout as HomeCommonModInfo, but as a separate class.
         * writeParcelable records the class name, so a Parcel holding one of these is rebuilt only
         * as this type.
         */
        @SerializedName("showname")
        private String mHotAppTitle;

        @SerializedName("list")
        private List<AppInfo> mHotAppInfos;

        public HomeModuleWeekHotInfo() {}

        /**
         * Title first, then the app list, the order writeToParcel uses.
         */
        public void readFromParcel(Parcel in) {
            mHotAppTitle = in.readString();
            mHotAppInfos = in.createTypedArrayList(AppInfo.CREATOR);
        }

        public List<AppInfo> getHotAppInfos() {
            return mHotAppInfos;
        }

        public String getHotAppTitle() {
            return mHotAppTitle;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mHotAppTitle);
            dest.writeTypedList(mHotAppInfos);
        }

        public void setHotAppInfos(List<AppInfo> t) {
            this.mHotAppInfos = t;
        }

        public void setHotAppTitle(String t) {
            this.mHotAppTitle = t;
        }

        /**
         * Same reads as readFromParcel; both follow writeToParcel's string-then-list order.
         */
        public HomeModuleWeekHotInfo(Parcel in) {
            mHotAppTitle = in.readString();
            mHotAppInfos = in.createTypedArrayList(AppInfo.CREATOR);
        }

        public static final Creator<HomeModuleWeekHotInfo> CREATOR = new Creator<HomeModuleWeekHotInfo>() {
            @Override
            public HomeModuleWeekHotInfo createFromParcel(Parcel in) {
                return new HomeModuleWeekHotInfo(in);
            }

            @Override
            public HomeModuleWeekHotInfo[] newArray(int size) {
                return new HomeModuleWeekHotInfo[size];
            }
        };



    }

    /**
     * 最新上架模块信息
     */
    public static final class HomeModuleNewAppInfo implements Parcelable {

        /**
         * The title comes from the JSON key "ext" here, unlike "showname" in the other two
         * modules, while "list" still holds the apps.
         */
        @SerializedName("ext")
        private String mNewAppTitle;

        @SerializedName("list")
        private List<AppInfo> mNewAppInfos;

        public HomeModuleNewAppInfo() {
        }

        /**
         * Reads the title before the app list, as writeToParcel writes them.
         */
        public void readFromParcel(Parcel in) {
            mNewAppTitle = in.readString();
            mNewAppInfos = in.createTypedArrayList(AppInfo.CREATOR);
        }

        public List<AppInfo> getNewAppInfos() {
            return mNewAppInfos;
        }

        public String getNewAppTitle() {
            return mNewAppTitle;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public void setNewAppInfos(List<AppInfo> t) {
            this.mNewAppInfos = t;
        }

        public void setNewAppTitle(String t) {
            this.mNewAppTitle = t;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the title before the list, the order both the Parcel constructor and
            // readFromParcel follow.
            dest.writeString(mNewAppTitle);
            dest.writeTypedList(mNewAppInfos);
        }

        /**
         * Same reads as readFromParcel; a change to one must be made to the other and to
         * writeToParcel.
         */
        public HomeModuleNewAppInfo(Parcel in) {
            mNewAppTitle = in.readString();
            mNewAppInfos = in.createTypedArrayList(AppInfo.CREATOR);
        }

        public static final Creator<HomeModuleNewAppInfo> CREATOR = new Creator<HomeModuleNewAppInfo>() {
            @Override
            public HomeModuleNewAppInfo createFromParcel(Parcel in) {
                return new HomeModuleNewAppInfo(in);
            }

            @Override
            public HomeModuleNewAppInfo[] newArray(int size) {
                return new HomeModuleNewAppInfo[size];
            }
        };

    }

    /**
     * 轮播图列表
     */
    public static final class HomeBannerListInfo implements Parcelable {

        /**
         * Holds a single BannerInfo object, not a list, bound from the "banner" key.
         */
        @SerializedName("banner")
        private BannerInfo mBannerInfo;

        public HomeBannerListInfo() {
        }

        public void readFromParcel(Parcel in) {
            // Passes BannerInfo's own class loader so readParcelable can locate its CREATOR.
            mBannerInfo = in.readParcelable(BannerInfo.class.getClassLoader());
        }

        public BannerInfo getBannerInfo() {
            return mBannerInfo;
        }

        public void setBannerInfo(BannerInfo t) {
            this.mBannerInfo = t;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null banner is written as a null marker and comes back null from both readers.
            dest.writeParcelable(mBannerInfo, flags);
        }

        public HomeBannerListInfo(Parcel in) {
            // Same single read as readFromParcel, matching the one write in writeToParcel.
            mBannerInfo = in.readParcelable(BannerInfo.class.getClassLoader());
        }

        public static final Creator<HomeBannerListInfo> CREATOR = new Creator<HomeBannerListInfo>() {
            @Override
            public HomeBannerListInfo createFromParcel(Parcel in) {
                return new HomeBannerListInfo(in);
            }

            @Override
            public HomeBannerListInfo[] newArray(int size) {
                return new HomeBannerListInfo[size];
            }
        };

    }

}
