/*
 * Carries the event data for a group that was dissolved: the group ID and the member who performed
 * the action. The operator is a Tencent IM SDK type and travels through Java serialization inside
 * the parcel, after the group ID string. Both reading paths must therefore read the string first
 * and the serialized object second.
 */
package com.brivivia.android.imlib.base.bean.bus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

/**
 * 群组被解散时接收到的事件返回结果
 *
 */
public class IMGroupDismissedResult implements Parcelable {

    /**
     * 操作人信息
     */
    @SerializedName("op_user")
    private V2TIMGroupMemberInfo opUser;

    /**
     * 群号
     */
    @SerializedName("group_id")
    private String groupID;

    public IMGroupDismissedResult(Parcel in) {
        groupID = in.readString();
        // The cast is needed because readSerializable returns Object, and a null operator written
        // by writeSerializable reads back as null.
        opUser = (V2TIMGroupMemberInfo)in.readSerializable();
    }

    public static final Creator<IMGroupDismissedResult> CREATOR = new Creator<IMGroupDismissedResult>() {
        @Override
        public IMGroupDismissedResult createFromParcel(Parcel in) {
            return new IMGroupDismissedResult(in);
        }

        @Override
        public IMGroupDismissedResult[] newArray(int size) {
            return new IMGroupDismissedResult[size];
        }
    };

    public IMGroupDismissedResult(){}

    public void readFromParcel(Parcel in){
        groupID = in.readString();
        opUser = (V2TIMGroupMemberInfo)in.readSerializable();
    };

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupID);
        // writeSerializable only accepts a java.io.Serializable, so the SDK member type must
        // implement it for this to compile, and the flags argument is ignored.
        dest.writeSerializable(opUser);

    };

    public String getGroupID() {
        return groupID;
    }

    public V2TIMGroupMemberInfo getOpUser() {
        return opUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setOpUser(V2TIMGroupMemberInfo opUser) {
        this.opUser = opUser;
    }
}
