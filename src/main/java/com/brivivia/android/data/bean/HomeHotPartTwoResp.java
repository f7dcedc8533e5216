/*
 * Holds the home page's second-screen hot-content response and lets it be passed between Android
 * components as a Parcelable. The outer class gathers section objects and lists. Six nested static
 * classes each wrap one list, some with a title or a server time. Every class writes its fields in
 * a fixed order in writeToParcel and reads them back in that same order in both its Parcel
 * constructor and readFromParcel. The outer class hands each nested section to that section's own
 * CREATOR through writeParcelable and readParcelable. On the nested classes, Gson fills the fields
 * from the JSON keys named in @SerializedName.
 */
package com.brivivia.android.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.android.common.entity.AllRankAppInfo;
import com.brivivia.android.common.entity.AmwayInfo;
import com.brivivia.android.common.entity.BannerInfo;
import com.brivivia.android.common.entity.ClassAppListInfo;
import com.brivivia.android.common.entity.ClassInfo;
import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.sdk.common.entity.AppInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 首页 - 热门第二屏 服务器返回数据
 */
public class HomeHotPartTwoResp implements Parcelable {

    /**
     * Android looks up this static field by the name CREATOR when it rebuilds the object from a
     * Parcel. createFromParcel sends the data to the Parcel constructor, and newArray only
     * allocates an empty typed array.
     */
    public static final Creator<HomeHotPartTwoResp> CREATOR = new Creator<HomeHotPartTwoResp>() {
        @Override
        public HomeHotPartTwoResp createFromParcel(Parcel in) {
            return new HomeHotPartTwoResp(in);
        }

        @Override
        public HomeHotPartTwoResp[] newArray(int size) {
            return new HomeHotPartTwoResp[size];
        }
    };
    private HomeCommonAppListInfo mHomeVideoAppInfo;
    private AllRankAppInfo mAllRankAppInfo;
    private HomeCommonAppListInfo mHomeRecAppInfo;
    private HomeNewServerAppInfo mHomeNewServerAppInfo;
    private List<AmwayInfo> mAmwayInfos;
    private HomeGoodsInfo mHomeGoodsInfo;
    private HomeCommonAppListInfo mHomeClassAppInfo;
    private HomeH5GoodAppInfo mHomeH5GoodAppInfo;
    /**
     * This field is public while every other field is private, so callers may assign it directly
     * as well as through its setter. Its type is a nested class of HomeHotPartOneResp.
     */
    public HomeHotPartOneResp.HomeBannerListInfo mHomeBannerListInfo;
    private HomeTopicAppInfo mHomeTopicAppInfo;
    private HomeClassInfo mHomeClassInfo;
    private List<AppInfo> mH5RecentlyAppInfos;
    private List<BannerInfo> mBannerInfos;
    private List<ClassAppListInfo> mClassAppListInfos;

    /**
     * Kept for Gson and for callers that build the object through setters. Every field starts as
     * null.
     */
    public HomeHotPartTwoResp() {

    }

    /**
     * The read order must mirror writeToParcel exactly: video, rank, rec, new-server, amway list,
     * goods, class-app, H5 good, banner list info, topic, class info, H5 recent list, banner list,
     * class-app list. Parcel has no field tags, so a mismatch shifts every later read.
     */
    public HomeHotPartTwoResp(Parcel in) {
        // readParcelable first reads the class name that writeParcelable stored and resolves it
        // with the given class loader. A null that writeParcelable stored comes back as null.
        mHomeVideoAppInfo = in.readParcelable(HomeCommonAppListInfo.class.getClassLoader());
        mAllRankAppInfo = in.readParcelable(AllRankAppInfo.class.getClassLoader());
        mHomeRecAppInfo = in.readParcelable(HomeCommonAppListInfo.class.getClassLoader());
        mHomeNewServerAppInfo = in.readParcelable(HomeNewServerAppInfo.class.getClassLoader());
        // createTypedArrayList reads a count and then builds each element with AmwayInfo.CREATOR.
        // A null list was written as count -1 and comes back null. An empty list was written as
        // count 0 and comes back as an empty ArrayList.
        mAmwayInfos = in.createTypedArrayList(AmwayInfo.CREATOR);
        mHomeGoodsInfo = in.readParcelable(HomeGoodsInfo.class.getClassLoader());
        mHomeClassAppInfo = in.readParcelable(HomeCommonAppListInfo.class.getClassLoader());
        mHomeH5GoodAppInfo = in.readParcelable(HomeH5GoodAppInfo.class.getClassLoader());
        // The class loader comes from HomeHotPartOneResp's nested type, which matches the declared
        // type of mHomeBannerListInfo.
        mHomeBannerListInfo = in.readParcelable(HomeHotPartOneResp.HomeBannerListInfo.class.getClassLoader());
        mHomeTopicAppInfo = in.readParcelable(HomeTopicAppInfo.class.getClassLoader());
        mHomeClassInfo = in.readParcelable(HomeClassInfo.class.getClassLoader());
        // Element types are fixed by the CREATOR passed here. The list writes done by
        // writeTypedList store no class names, so each CREATOR must match the element type used
        // when writing.
        mH5RecentlyAppInfos = in.createTypedArrayList(AppInfo.CREATOR);
        mBannerInfos = in.createTypedArrayList(BannerInfo.CREATOR);
        mClassAppListInfos = in.createTypedArrayList(ClassAppListInfo.CREATOR);
    }

    /**
     * Repeats the Parcel constructor step for step, overwriting every field of an existing
     * instance. Any change to the field order must be made here, in the constructor and in
     * writeToParcel alike.
     */
    public void readFromParcel(Parcel in) {
        mHomeVideoAppInfo = in.readParcelable(HomeCommonAppListInfo.class.getClassLoader());
        mAllRankAppInfo = in.readParcelable(AllRankAppInfo.class.getClassLoader());
        mHomeRecAppInfo = in.readParcelable(HomeCommonAppListInfo.class.getClassLoader());
        mHomeNewServerAppInfo = in.readParcelable(HomeNewServerAppInfo.class.getClassLoader());
        mAmwayInfos = in.createTypedArrayList(AmwayInfo.CREATOR);
        mHomeGoodsInfo = in.readParcelable(HomeGoodsInfo.class.getClassLoader());
        mHomeClassAppInfo = in.readParcelable(HomeCommonAppListInfo.class.getClassLoader());
        mHomeH5GoodAppInfo = in.readParcelable(HomeH5GoodAppInfo.class.getClassLoader());
        mHomeBannerListInfo = in.readParcelable(HomeHotPartOneResp.HomeBannerListInfo.class.getClassLoader());
        mHomeTopicAppInfo = in.readParcelable(HomeTopicAppInfo.class.getClassLoader());
        mHomeClassInfo = in.readParcelable(HomeClassInfo.class.getClassLoader());
        mH5RecentlyAppInfos = in.createTypedArrayList(AppInfo.CREATOR);
        mBannerInfos = in.createTypedArrayList(BannerInfo.CREATOR);
        mClassAppListInfos = in.createTypedArrayList(ClassAppListInfo.CREATOR);
    }

    /**
     * 排行榜
     */
    public AllRankAppInfo getAllRankAppInfo() {
        return mAllRankAppInfo;
    }

    /**
     * Setters store the reference they are given, and getters return the field itself, so a caller
     * that changes a returned list changes this object's state.
     */
    public void setAllRankAppInfo(AllRankAppInfo allRankAppInfo) {
        mAllRankAppInfo = allRankAppInfo;
    }

    /**
     * 编辑推荐
     */
    public List<AmwayInfo> getAmwayInfos() {
        return mAmwayInfos;
    }

    public void setAmwayInfos(List<AmwayInfo> amwayInfos) {
        mAmwayInfos = amwayInfos;
    }

    /**
     * 首页Banner列表
     */
    public List<BannerInfo> getBannerInfos() {
        return mBannerInfos;
    }

    public void setBannerInfos(List<BannerInfo> bannerInfos) {
        mBannerInfos = bannerInfos;
    }

    public void setClassAppListInfos(List<ClassAppListInfo> classAppListInfos) {
        mClassAppListInfos = classAppListInfos;
    }

    /**
     * 首页分类游戏列表
     */
    public List<ClassAppListInfo> getClassAppListInfos() {
        return mClassAppListInfos;
    }

    public void setH5RecentlyAppInfos(List<AppInfo> h5RecentlyAppInfos) {
        mH5RecentlyAppInfos = h5RecentlyAppInfos;
    }

    /**
     * H5最近游戏列表
     */
    public List<AppInfo> getH5RecentlyAppInfos() {
        return mH5RecentlyAppInfos;
    }

    public void setHomeBannerListInfo(HomeHotPartOneResp.HomeBannerListInfo homeBannerListInfo) {
        mHomeBannerListInfo = homeBannerListInfo;
    }

    /**
     * 首页轮播Banner列表
     */
    public HomeHotPartOneResp.HomeBannerListInfo getHomeBannerListInfo() {
        return mHomeBannerListInfo;
    }

    public void setHomeClassAppInfo(HomeCommonAppListInfo homeClassAppInfo) {
        mHomeClassAppInfo = homeClassAppInfo;
    }

    public HomeCommonAppListInfo getHomeClassAppInfo() {
        return mHomeClassAppInfo;
    }

    public void setHomeClassInfo(HomeClassInfo homeClassInfo) {
        mHomeClassInfo = homeClassInfo;
    }

    /**
     * 首页分类列表
     */
    public HomeClassInfo getHomeClassInfo() {
        return mHomeClassInfo;
    }

    public void setHomeGoodsInfo(HomeGoodsInfo homeGoodsInfo) {
        mHomeGoodsInfo = homeGoodsInfo;
    }

    /**
     * 商品列表
     */
    public HomeGoodsInfo getHomeGoodsInfo() {
        return mHomeGoodsInfo;
    }

    public void setHomeH5GoodAppInfo(HomeH5GoodAppInfo homeH5GoodAppInfo) {
        mHomeH5GoodAppInfo = homeH5GoodAppInfo;
    }

    /**
     * H5游戏精品推荐
     */
    public HomeH5GoodAppInfo getHomeH5GoodAppInfo() {
        return mHomeH5GoodAppInfo;
    }

    public void setHomeNewServerAppInfo(HomeNewServerAppInfo homeNewServerAppInfo) {
        mHomeNewServerAppInfo = homeNewServerAppInfo;
    }

    /**
     * 新开服/新游
     */
    public HomeNewServerAppInfo getHomeNewServerAppInfo() {
        return mHomeNewServerAppInfo;
    }

    public void setHomeRecAppInfo(HomeCommonAppListInfo homeRecAppInfo) {
        mHomeRecAppInfo = homeRecAppInfo;
    }

    /**
     * 精品游戏推荐
     */
    public HomeCommonAppListInfo getHomeRecAppInfo() {
        return mHomeRecAppInfo;
    }

    public void setHomeTopicAppInfo(HomeTopicAppInfo homeTopicAppInfo) {
        mHomeTopicAppInfo = homeTopicAppInfo;
    }

    /**
     * 精选专题推荐
     */
    public HomeTopicAppInfo getHomeTopicAppInfo() {
        return mHomeTopicAppInfo;
    }

    public void setHomeVideoAppInfo(HomeCommonAppListInfo homeVideoAppInfo) {
        mHomeVideoAppInfo = homeVideoAppInfo;
    }

    public HomeCommonAppListInfo getHomeVideoAppInfo() {
        return mHomeVideoAppInfo;
    }

    /**
     * The new-server section: a list of apps plus a server-supplied time value. The JSON keys are
     * "list" and "servertime".
     */
    public static class HomeNewServerAppInfo implements Parcelable {

        public static final Creator<HomeNewServerAppInfo> CREATOR = new Creator<HomeNewServerAppInfo>() {
            @Override
            public HomeNewServerAppInfo createFromParcel(Parcel in) {
                return new HomeNewServerAppInfo(in);
            }

            @Override
            public HomeNewServerAppInfo[] newArray(int size) {
                return new HomeNewServerAppInfo[size];
            }
        };
        /**
         * 游戏列表
         */
        @SerializedName("list")
        private List<AppInfo> mNewServerAppInfos;

        /**
         * 服务器时间
         */
        @SerializedName("servertime")
        private long mServerTime;

        public HomeNewServerAppInfo() {

        }

        /**
         * The long is read first and the list second, matching writeToParcel. A long field may not
         * be null, so with no JSON key the server time stays 0 and is parceled as 0.
         */
        public HomeNewServerAppInfo(Parcel in) {
            mServerTime = in.readLong();
            mNewServerAppInfos = in.createTypedArrayList(AppInfo.CREATOR);
        }

        public void setServerTime(long serverTime) {
            mServerTime = serverTime;
        }

        public long getServerTime() {
            return mServerTime;
        }

        public void setNewServerAppInfos(List<AppInfo> newServerAppInfos) {
            mNewServerAppInfos = newServerAppInfos;
        }

        public List<AppInfo> getNewServerAppInfos() {
            return mNewServerAppInfos;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the time before the list. For a list of 3 apps, the parcel holds the long, then
         * the count 3, then three AppInfo bodies.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(mServerTime);
            dest.writeTypedList(mNewServerAppInfos);
        }

        /**
         * Same order as the Parcel constructor. It replaces both fields on an existing instance.
         */
        public void readFromParcel(Parcel in) {
            mServerTime = in.readLong();
            mNewServerAppInfos = in.createTypedArrayList(AppInfo.CREATOR);
        }
    }

    /**
     * The goods section: one list of GoodsInfo mapped from the JSON key "list".
     */
    public static class HomeGoodsInfo implements Parcelable {

        public static final Creator<HomeGoodsInfo> CREATOR = new Creator<HomeGoodsInfo>() {
            @Override
            public HomeGoodsInfo createFromParcel(Parcel in) {
                return new HomeGoodsInfo(in);
            }

            @Override
            public HomeGoodsInfo[] newArray(int size) {
                return new HomeGoodsInfo[size];
            }
        };
        /**
         * 商品列表
         */
        @SerializedName("list")
        private List<GoodsInfo> mGoodsInfos;

        public HomeGoodsInfo() {

        }

        /**
         * The list is the only field, so the parcel holds just a count followed by the elements,
         * or -1 when the list is null.
         */
        public HomeGoodsInfo(Parcel in) {
            mGoodsInfos = in.createTypedArrayList(GoodsInfo.CREATOR);
        }

        public void setGoodsInfos(List<GoodsInfo> goodsInfos) {
            mGoodsInfos = goodsInfos;
        }

        public List<GoodsInfo> getGoodsInfos() {
            return mGoodsInfos;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must stay consistent with the reads in the constructor and in readFromParcel, which
            // both use GoodsInfo.CREATOR.
            dest.writeTypedList(mGoodsInfos);
        }

        public void readFromParcel(Parcel in) {
            mGoodsInfos = in.createTypedArrayList(GoodsInfo.CREATOR);
        }
    }

    /**
     * The H5 good-games section: one AppInfo list mapped from the JSON key "list".
     */
    public static class HomeH5GoodAppInfo implements Parcelable {

        public static final Creator<HomeH5GoodAppInfo> CREATOR = new Creator<HomeH5GoodAppInfo>() {
            @Override
            public HomeH5GoodAppInfo createFromParcel(Parcel in) {
                return new HomeH5GoodAppInfo(in);
            }

            @Override
            public HomeH5GoodAppInfo[] newArray(int size) {
                return new HomeH5GoodAppInfo[size];
            }
        };
        /**
         * 游戏列表
         */
        @SerializedName("list")
        private List<AppInfo> mH5GoodAppInfos;

        public HomeH5GoodAppInfo() {

        }

        /**
         * Mirrors writeToParcel, which writes only this list.
         */
        public HomeH5GoodAppInfo(Parcel in) {
            mH5GoodAppInfos = in.createTypedArrayList(AppInfo.CREATOR);
        }

        public void setH5GoodAppInfos(List<AppInfo> h5GoodAppInfos) {
            mH5GoodAppInfos = h5GoodAppInfos;
        }

        public List<AppInfo> getH5GoodAppInfos() {
            return mH5GoodAppInfos;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(mH5GoodAppInfos);
        }

        public void readFromParcel(Parcel in) {
            mH5GoodAppInfos = in.createTypedArrayList(AppInfo.CREATOR);
        }
    }

    /**
     * The topic section: a title from the JSON key "title" and an app list from the JSON key
     * "topicapplist".
     */
    public static class HomeTopicAppInfo implements Parcelable {

        public static final Creator<HomeTopicAppInfo> CREATOR = new Creator<HomeTopicAppInfo>() {
            @Override
            public HomeTopicAppInfo createFromParcel(Parcel in) {
                return new HomeTopicAppInfo(in);
            }

            @Override
            public HomeTopicAppInfo[] newArray(int size) {
                return new HomeTopicAppInfo[size];
            }
        };
        /**
         * 标题名称
         */
        @SerializedName("title")
        private String mTopicAppTitle;
        /**
         * 游戏应用列表信息
         */
        @SerializedName("topicapplist")
        private List<AppInfo> mTopicAppInfos;

        public HomeTopicAppInfo() {

        }

        /**
         * readString returns null when writeString was given null, so a missing title survives the
         * round trip as null. The string is read before the list, as it was written.
         */
        public HomeTopicAppInfo(Parcel in) {
            mTopicAppTitle = in.readString();
            mTopicAppInfos = in.createTypedArrayList(AppInfo.CREATOR);
        }

        public void setTopicAppTitle(String topicAppTitle) {
            mTopicAppTitle = topicAppTitle;
        }

        public String getTopicAppTitle() {
            return mTopicAppTitle;
        }

        public void setTopicAppInfos(List<AppInfo> topicAppInfos) {
            mTopicAppInfos = topicAppInfos;
        }

        public List<AppInfo> getTopicAppInfos() {
            return mTopicAppInfos;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The string is written before the list. Reversing either write here without changing
            // both readers would read the list count as a string.
            dest.writeString(mTopicAppTitle);
            dest.writeTypedList(mTopicAppInfos);
        }

        public void readFromParcel(Parcel in) {
            mTopicAppTitle = in.readString();
            mTopicAppInfos = in.createTypedArrayList(AppInfo.CREATOR);
        }

    }

    /**
     * The class section: a title from "title" and a list of ClassInfo from "classlist". The layout
     * is the same as HomeTopicAppInfo, but the element type differs.
     */
    public static class HomeClassInfo implements Parcelable {

        public static final Creator<HomeClassInfo> CREATOR = new Creator<HomeClassInfo>() {
            @Override
            public HomeClassInfo createFromParcel(Parcel in) {
                return new HomeClassInfo(in);
            }

            @Override
            public HomeClassInfo[] newArray(int size) {
                return new HomeClassInfo[size];
            }
        };
        /**
         * 分类标题名称
         */
        @SerializedName("title")
        private String mClassTitle;
        /**
         * 分类列表信息
         */
        @SerializedName("classlist")
        private List<ClassInfo> mClassInfos;

        public HomeClassInfo() {

        }

        /**
         * The elements are rebuilt with ClassInfo.CREATOR. This must be the same type that
         * writeTypedList received in writeToParcel.
         */
        public HomeClassInfo(Parcel in) {
            mClassTitle = in.readString();
            mClassInfos = in.createTypedArrayList(ClassInfo.CREATOR);
        }

        public void setClassTitle(String classTitle) {
            mClassTitle = classTitle;
        }

        public String getClassTitle() {
            return mClassTitle;
        }

        public void setClassInfos(List<ClassInfo> classInfos) {
            mClassInfos = classInfos;
        }

        public List<ClassInfo> getClassInfos() {
            return mClassInfos;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mClassTitle);
            dest.writeTypedList(mClassInfos);
        }

        public void readFromParcel(Parcel in) {
            mClassTitle = in.readString();
            mClassInfos = in.createTypedArrayList(ClassInfo.CREATOR);
        }
    }

    /**
     * A general titled app list, with the title from "showname" and the apps from "list". The
     * outer class reuses it for three separate sections.
     */
    public static class HomeCommonAppListInfo implements Parcelable {

        public static final Creator<HomeCommonAppListInfo> CREATOR = new Creator<HomeCommonAppListInfo>() {
            @Override
            public HomeCommonAppListInfo createFromParcel(Parcel in) {
                return new HomeCommonAppListInfo(in);
            }

            @Override
            public HomeCommonAppListInfo[] newArray(int size) {
                return new HomeCommonAppListInfo[size];
            }
        };
        /**
         * 游戏标题名称
         */
        @SerializedName("showname")
        private String mAppTitle;
        /**
         * 游戏应用列表信息
         */
        @SerializedName("list")
        private List<AppInfo> mAppInfos;

        public HomeCommonAppListInfo() {

        }

        /**
         * Reads the title and then the apps, in the same order writeToParcel uses.
         */
        public HomeCommonAppListInfo(Parcel in) {
            mAppTitle = in.readString();
            mAppInfos = in.createTypedArrayList(AppInfo.CREATOR);
        }

        public void setAppTitle(String appTitle) {
            mAppTitle = appTitle;
        }

        public String getAppTitle() {
            return mAppTitle;
        }

        public void setAppInfos(List<AppInfo> appInfos) {
            mAppInfos = appInfos;
        }

        public List<AppInfo> getAppInfos() {
            return mAppInfos;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mAppTitle);
            dest.writeTypedList(mAppInfos);
        }

        public void readFromParcel(Parcel in) {
            mAppTitle = in.readString();
            mAppInfos = in.createTypedArrayList(AppInfo.CREATOR);
        }
    }

    /**
     * writeParcelable stores each section's class name before its body, which is why the readers
     * supply class loaders. The flags are passed down unchanged to each nested writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mHomeVideoAppInfo, flags);
        dest.writeParcelable(mAllRankAppInfo, flags);
        dest.writeParcelable(mHomeRecAppInfo, flags);
        dest.writeParcelable(mHomeNewServerAppInfo, flags);
        // The typed-list writes sit between the parcelable writes in the same places the readers
        // expect them. A null list writes -1, so null and empty lists stay distinct after a round
        // trip.
        dest.writeTypedList(mAmwayInfos);
        dest.writeParcelable(mHomeGoodsInfo, flags);
        dest.writeParcelable(mHomeClassAppInfo, flags);
        dest.writeParcelable(mHomeH5GoodAppInfo, flags);
        // The banner list info is written in ninth place, between the H5 good section and the
        // topic section. Both readers read it in that same ninth place.
        dest.writeParcelable(mHomeBannerListInfo, flags);
        dest.writeParcelable(mHomeTopicAppInfo, flags);
        dest.writeParcelable(mHomeClassInfo, flags);
        dest.writeTypedList(mH5RecentlyAppInfos);
        dest.writeTypedList(mBannerInfos);
        dest.writeTypedList(mClassAppListInfos);
    }

    /**
     * Returns 0 because no field holds a file descriptor. The nested classes return 0 in the same
     * way.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
