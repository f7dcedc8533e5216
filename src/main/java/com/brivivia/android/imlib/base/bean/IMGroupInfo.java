/*
 * Holds a group's ID and name together with a Serializable payload of the caller's type G. Gson
 * fills it from the keys below, or it is rebuilt from a Parcel. In the Parcel the ID comes first,
 * then the name, then the payload in Java serialized form, and every read path follows that order.
 */
package com.brivivia.android.imlib.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMGroupInfo<G extends Serializable> implements Parcelable {

    public static final Creator<IMGroupInfo> CREATOR = new Creator<IMGroupInfo>() {
        @Override
        public IMGroupInfo createFromParcel(Parcel source) {
            return new IMGroupInfo(source);
        }

        @Override
        public IMGroupInfo[] newArray(int size) {
            return new IMGroupInfo[size];
        }
    };

    @SerializedName("group_id")
    private String groupId; //群聊ID

    @SerializedName("group_name")
    private String groupName; //群聊名称

    /**
     * When Gson parses this, the concrete class comes from the type the caller supplies for G.
     * Over a Parcel, Java serialization rebuilds whatever class was written.
     */
    @SerializedName("groupInfo")
    private G groupInfo; //用户自定义扩展信息

    public IMGroupInfo() {

    }

    public void readFromParcel(Parcel p) {
        groupId = p.readString();
        groupName = p.readString();
        // readSerializable returns the object as it was written, and the cast to G is not checked
        // at run time. The reader must therefore expect the same G the writer used, and a null
        // payload comes back as null.
        groupInfo = (G) p.readSerializable();
    }

    public void writeToParcel(Parcel p, int arg1) {
        p.writeString(groupId);
        p.writeString(groupName);
        p.writeSerializable(groupInfo);
    }

    public IMGroupInfo(Parcel p) {
        groupId = p.readString();
        groupName = p.readString();
        groupInfo = (G) p.readSerializable();
    }

    //群聊ID
    public String getGroupId() {
        return groupId;
    }

    //用户自定义扩展信息
    public G getGroupInfo() {
        return groupInfo;
    }

    //群聊名称
    public String getGroupName() {
        return groupName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    //群聊ID
    public void setGroupId(String state) {
        this.groupId = state;
    }

    //用户自定义扩展信息
    public void setGroupInfo(G groupInfo) {
        this.groupInfo = groupInfo;
    }

    //群聊名称
    public void setGroupName(String state) {
        this.groupName = state;
    }
}
