/*
 * Carries a dialog's prompt content, page source, page name and jump target, filled either by Gson
 * through fromJson16 or from a Parcel. The Parcel constructor, readFromParcel and writeToParcel
 * all use the order content, pageSource, pageName, jumpInfo.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * 打开盒子弹窗信息
 */

public class OpenAppBoxDialogInfo implements Parcelable {

    @SerializedName("content")
    private String content;             // 提示内容

    @SerializedName("pageSource")
    private String pageSource;          // 页面源

    @SerializedName("pageName")
    private String pageName;

    @SerializedName("actobj")
    private JumpInfo jumpInfo;          // 跳转信息

    public static final Creator<OpenAppBoxDialogInfo> CREATOR = new Creator<OpenAppBoxDialogInfo>() {
        @Override
        public OpenAppBoxDialogInfo createFromParcel(Parcel in) {
            return new OpenAppBoxDialogInfo(in);
        }

        @Override
        public OpenAppBoxDialogInfo[] newArray(int size) {
            return new OpenAppBoxDialogInfo[size];
        }
    };

    public OpenAppBoxDialogInfo() {

    }

    /**
     * Same read order as the Parcel constructor, applied to an existing instance. Each field is
     * overwritten, including with null where null was written.
     */
    public void readFromParcel(Parcel parcel) {
        this.content = parcel.readString();
        this.pageSource = parcel.readString();
        this.pageName = parcel.readString();
        jumpInfo = parcel.readParcelable(JumpInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(pageSource);
        dest.writeString(pageName);
        // jumpInfo is written last and passes on the caller's flags. Readers resolve its class
        // through JumpInfo's class loader.
        dest.writeParcelable(jumpInfo, flags);
    }
    public OpenAppBoxDialogInfo(Parcel in) {
        content = in.readString();
        pageSource = in.readString();
        pageName = in.readString();
        jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
    }

    public static OpenAppBoxDialogInfo fromJson16(String json16){
        try {
            return new Gson().fromJson(json16, OpenAppBoxDialogInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    public String getContent() {
        return content;
    }

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    public String getPageName() {
        return pageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPageSource() {
        return pageSource;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }


}
