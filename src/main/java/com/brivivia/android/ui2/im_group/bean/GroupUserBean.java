/*
 * Represents one group member: a nested IMUserInfo plus two flags from "is_super_card" and
 * "is_title" and an int role, filled by Gson or carried through a Parcel. The parcel encodes the
 * booleans as single bytes and the role with writeInt. The constructor, writeToParcel and
 * readFromParcel share one field order.
 */
package com.brivivia.android.ui2.im_group.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.android.imlib.base.bean.IMUserInfo;
import com.google.gson.annotations.SerializedName;

public class GroupUserBean implements Parcelable {
    @SerializedName("user_info")
    private IMUserInfo userInfo;

    /**
     * Fed by the JSON key "is_super_card"; the field and its accessors use the name isRalnoRio as
     * it stands.
     */
    @SerializedName("is_super_card")
    private boolean isRalnoRio;

    @SerializedName("is_title")
    private boolean isTitle;

    /**
     * Kept as the int received under "role"; nothing here restricts its range.
     */
    @SerializedName("role")
    private int role;

    public GroupUserBean() {
    }

    public GroupUserBean(Parcel in) {
        // Order is userInfo, isRalnoRio, isTitle, role, matching writeToParcel. userInfo may be
        // null; IMUserInfo's class loader lets the nested object be rebuilt.
        userInfo = in.readParcelable(IMUserInfo.class.getClassLoader());
        isRalnoRio = in.readByte() != 0;
        isTitle = in.readByte() != 0;
        role = in.readInt();
    }

    public static final Creator<GroupUserBean> CREATOR = new Creator<GroupUserBean>() {
        @Override
        public GroupUserBean createFromParcel(Parcel in) {
            return new GroupUserBean(in);
        }

        @Override
        public GroupUserBean[] newArray(int size) {
            return new GroupUserBean[size];
        }
    };

    public IMUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(IMUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isRalnoRio() {
        return isRalnoRio;
    }

    public void setRalnoRio(boolean ralnoRio) {
        isRalnoRio = ralnoRio;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable handles a null userInfo, which is why the read side can return null for
        // it.
        parcel.writeParcelable(userInfo, flags);
        // True is written as 1 and false as 0; on read, any nonzero byte counts as true.
        parcel.writeByte((byte) (isRalnoRio ? 1 : 0));
        parcel.writeByte((byte) (isTitle ? 1 : 0));
        parcel.writeInt(role);
    }

    /**
     * Refills this instance in place and must stay identical in order to the Parcel constructor.
     */
    public void readFromParcel(Parcel parcel) {
        userInfo = parcel.readParcelable(IMUserInfo.class.getClassLoader());
        isRalnoRio = parcel.readByte() != 0;
        isTitle = parcel.readByte() != 0;
        role = parcel.readInt();
    }
}
