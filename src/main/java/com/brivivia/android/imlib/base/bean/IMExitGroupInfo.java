/*
 * Holds a single group ID string, which Gson maps from the group_id key and which travels through
 * a Parcel as one string.
 */
package com.brivivia.android.imlib.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IMExitGroupInfo implements Parcelable {

    public static final Creator<IMExitGroupInfo> CREATOR = new Creator<IMExitGroupInfo>() {
        @Override
        public IMExitGroupInfo createFromParcel(Parcel source) {
            return new IMExitGroupInfo(source);
        }

        @Override
        public IMExitGroupInfo[] newArray(int size) {
            return new IMExitGroupInfo[size];
        }
    };

    @SerializedName("group_id")
    private String groupId; //群聊ID

    public IMExitGroupInfo() {

    }

    /**
     * Reads the one string that writeToParcel wrote. A null ID written there comes back as null.
     */
    public void readFromParcel(Parcel p) {
        groupId = p.readString();
    }

    //群聊ID
    public String getGroupId() {
        return groupId;
    }

    public void writeToParcel(Parcel p, int arg1) {
        p.writeString(groupId);
    }

    //群聊ID
    public void setGroupId(String state) {
        this.groupId = state;
    }

    public IMExitGroupInfo(Parcel p) {
        groupId = p.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
