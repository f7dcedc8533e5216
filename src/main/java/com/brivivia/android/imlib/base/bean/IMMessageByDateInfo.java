/*
 * Groups a list of IMMessageInfo under one long timestamp. Gson fills it from date_time and list,
 * or it passes through a Parcel. The Parcel form is the long followed by the list written as typed
 * Parcelables, and each element is rebuilt through IMMessageInfo.CREATOR.
 */
package com.brivivia.android.imlib.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IMMessageByDateInfo implements Parcelable {

    public static final Creator<IMMessageByDateInfo> CREATOR = new Creator<IMMessageByDateInfo>() {
        @Override
        public IMMessageByDateInfo createFromParcel(Parcel source) {
            return new IMMessageByDateInfo(source);
        }

        @Override
        public IMMessageByDateInfo[] newArray(int size) {
            return new IMMessageByDateInfo[size];
        }
    };

    @SerializedName("date_time")
    private long dateTime; //时间戳

    @SerializedName("list")
    private List<IMMessageInfo> list; //消息集合

    public IMMessageByDateInfo() {

    }

    public void readFromParcel(Parcel p) {
        dateTime = p.readLong();
        // createTypedArrayList returns a new ArrayList, or null when writeTypedList was given a
        // null list. Callers of getList must allow for null.
        list = p.createTypedArrayList(IMMessageInfo.CREATOR);
    }

    //时间戳
    public long getDateTime() {
        return dateTime;
    }

    //消息集合
    public List<IMMessageInfo> getList() {
        return list;
    }

    public void writeToParcel(Parcel p, int arg1) {
        p.writeLong(dateTime);
        // Each element writes itself through its own writeToParcel, so IMMessageInfo decides its
        // own layout.
        p.writeTypedList(list);
    }

    //时间戳
    public void setDateTime(long state) {
        this.dateTime = state;
    }

    //消息集合
    public void setList(List<IMMessageInfo> list) {
        this.list = list;
    }

    public IMMessageByDateInfo(Parcel p) {
        dateTime = p.readLong();
        list = p.createTypedArrayList(IMMessageInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
