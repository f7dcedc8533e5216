/*
 * Reports that members were removed from a group: the group ID, the operator and the list of
 * removed members, where every member object is a Tencent IM SDK type. In a parcel the group ID
 * comes first, then the operator through Java serialization, then the list through writeList.
 * writeList stores each element with a type tag so that readList can rebuild it with the supplied
 * class loader.
 */
package com.brivivia.android.imlib.base.bean.bus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员被踢时接收到的事件返回结果
 *
 * <p> 主要用于接收被踢的通知
 *
 */
public class IMMemberKickedResult implements Parcelable {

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


    /**
     * 被踢人信息
     */
    @SerializedName("kicked_user_list")
    public List<V2TIMGroupMemberInfo> kickedUserList;

    public IMMemberKickedResult(Parcel in) {
        groupID = in.readString();
        opUser = (V2TIMGroupMemberInfo) in.readSerializable();
        // readList appends into a list it is given, so a fresh ArrayList is created first. When
        // the writer had a null list, the parcel holds -1 and nothing is added, so a null list
        // comes back as an empty one.
        kickedUserList = new ArrayList<>();
        // The class loader of the SDK type is passed so that elements written with a type tag can
        // be resolved.
        in.readList(kickedUserList, V2TIMGroupMemberInfo.class.getClassLoader());
    }

    public static final Creator<IMMemberKickedResult> CREATOR = new Creator<IMMemberKickedResult>() {
        @Override
        public IMMemberKickedResult createFromParcel(Parcel in) {
            return new IMMemberKickedResult(in);
        }

        @Override
        public IMMemberKickedResult[] newArray(int size) {
            return new IMMemberKickedResult[size];
        }
    };

    public IMMemberKickedResult() {
    }

    public void readFromParcel(Parcel in) {
        groupID = in.readString();
        opUser = (V2TIMGroupMemberInfo) in.readSerializable();
        // Performs the same reset-then-fill steps as the constructor, so any list previously held
        // is replaced rather than appended to.
        kickedUserList = new ArrayList<V2TIMGroupMemberInfo>();
        in.readList(kickedUserList, V2TIMGroupMemberInfo.class.getClassLoader());
    }

    ;

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupID);
        dest.writeSerializable(opUser);
        // writeList stores each element by its runtime type, so every entry must be a kind the
        // parcel can write, such as Parcelable or Serializable, or Parcel throws a
        // RuntimeException here.
        dest.writeList(kickedUserList);
    }

    ;

    public String getGroupID() {
        return groupID;
    }

    public List<V2TIMGroupMemberInfo> getKickedUserList() {
        return kickedUserList;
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

    public void setKickedUserList(List<V2TIMGroupMemberInfo> kickedUserList) {
        this.kickedUserList = kickedUserList;
    }

    public void setOpUser(V2TIMGroupMemberInfo opUser) {
        this.opUser = opUser;
    }
}
