/*
 * Bundles the splash-time data (splash entries, app info, home tabs and home bottom bars) and
 * moves it across an Android Parcel. writeToParcel and both readers walk the fields in the same
 * order. splashInfos and tabs use the typed-list format through their CREATORs, while bottomBars
 * uses the generic list format, which stores class information for each element. Each reader must
 * use the call that matches its writer. The fields are public and are also exposed through getters
 * and setters, which return the live lists.
 */
package com.brivivia.android.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.android.common.entity.SplashInfo;
import com.brivivia.android.ui2.home.bean.HomeBottomBarInfo;
import com.brivivia.android.ui2.home.bean.HomeTabInfo;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class SplashAppDataResp implements Parcelable {
    //SplashInfo
    public List<SplashInfo> splashInfos;

    //应用信息
    public AppInfo app;

    //模块 tab 信息
    public ArrayList<HomeTabInfo> tabs;

    //模块底部 bar 信息
    public ArrayList<HomeBottomBarInfo> bottomBars;

    /**
     * Unparcelling goes through the Parcel constructor; newArray only sizes an empty array.
     */
    public static final Creator<SplashAppDataResp> CREATOR = new Creator<SplashAppDataResp>() {

        @Override
        public SplashAppDataResp createFromParcel(Parcel in) {
            return new SplashAppDataResp(in);
        }

        @Override
        public SplashAppDataResp[] newArray(int size) {
            return new SplashAppDataResp[size];
        }
    };

    public SplashAppDataResp() {
    }

    /**
     * Refreshes an existing instance from a Parcel. createTypedArrayList yields null when a null
     * list was written, so splashInfos and tabs can come back null.
     */
    public void readFromParcel(Parcel in) {
        splashInfos = in.createTypedArrayList(SplashInfo.CREATOR);
        this.app = in.readParcelable(AppInfo.class.getClassLoader());
        this.tabs = in.createTypedArrayList(HomeTabInfo.CREATOR);
        // readList appends into the list it is given, so a fresh ArrayList is needed first; this
        // also means bottomBars is never null after reading, even when null was written.
        this.bottomBars = new ArrayList<>();
        in.readList(this.bottomBars, HomeBottomBarInfo.class.getClassLoader());
    }

    public SplashAppDataResp(Parcel in) {
        splashInfos = in.createTypedArrayList(SplashInfo.CREATOR);
        this.app = in.readParcelable(AppInfo.class.getClassLoader());
        this.tabs = in.createTypedArrayList(HomeTabInfo.CREATOR);
        this.bottomBars = new ArrayList<>();
        in.readList(this.bottomBars, HomeBottomBarInfo.class.getClassLoader());
    }

    /**
     * 写成实例到 Parcel.
     *
     * @param dest  包含数据的parcel
     * @param flags 此实例如何写出的附加
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (splash list, app, tabs, bottom bars) is what both readers expect;
        // swapping writeTypedList and writeList for a field would make its reader misparse the
        // stream.
        dest.writeTypedList(splashInfos);
        dest.writeParcelable(this.app, flags);
        dest.writeTypedList(this.tabs);
        dest.writeList(this.bottomBars);
    }

    /**
     * 描述此parcelable实例的Contents。
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 获取splashInfos
     */
    public List<SplashInfo> getSplashInfos() {
        return splashInfos;
    }

    /**
     * 设置splashInfos
     */
    public void setSplashInfos(List<SplashInfo> splashInfos) {
        this.splashInfos = splashInfos;
    }

    /**
     * 获取应用信息
     */
    public AppInfo getApp() {
        return app;
    }

    /**
     * 设置应用信息
     */
    public void setApp(AppInfo app) {
        this.app = app;
    }

    /**
     * 获取模块 tab 信息
     */
    public ArrayList<HomeTabInfo> getTabs() {
        return tabs;
    }

    /**
     * 设置模块 tab 信息
     */
    public void setTabs(ArrayList<HomeTabInfo> tabs) {
        this.tabs = tabs;
    }

    /**
     * 获取模块底部 bar 信息
     */
    public ArrayList<HomeBottomBarInfo> getBottomBars() {
        return bottomBars;
    }

    /**
     * 设置模块底部 bar 信息
     */
    public void setBottomBars(ArrayList<HomeBottomBarInfo> bottomBars) {
        this.bottomBars = bottomBars;
    }

}
