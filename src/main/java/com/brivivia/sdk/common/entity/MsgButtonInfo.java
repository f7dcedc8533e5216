/*
 * Holds one message button: its title and its jump target, which Gson fills from the "buttontxt"
 * and "actobj" keys and which is passed between Android components as a Parcelable. writeToParcel
 * writes title and then jumpInfo, and the Parcel constructor reads them back in that order.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 消息按钮信息
 */

public class MsgButtonInfo implements Parcelable {

    @SerializedName("buttontxt")
    private String title;           // 标题

    @SerializedName("actobj")
    private JumpInfo jumpInfo;      // 跳转信息

    public MsgButtonInfo() {
    }

    /**
     * Reads title first, then jumpInfo, mirroring writeToParcel. Changing the order on only one
     * side would shift every value read after it.
     */
    public MsgButtonInfo(Parcel in) {
        title = in.readString();
        jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
    }

    public static final Creator<MsgButtonInfo> CREATOR = new Creator<MsgButtonInfo>() {
        @Override
        public MsgButtonInfo createFromParcel(Parcel in) {
            return new MsgButtonInfo(in);
        }

        @Override
        public MsgButtonInfo[] newArray(int size) {
            return new MsgButtonInfo[size];
        }
    };

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeParcelable(jumpInfo, flags);
    }
}
