/*
 * Holds a game tag or rank entry: a label, a numeric id, a numeric type and an icon. Its fields
 * carry @SerializedName keys for JSON mapping, and a no-argument constructor lets a reflective
 * builder create it. Its parcel layout is label, id, type, icon, shared by the Parcel constructor,
 * readFromParcel and writeToParcel.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 游戏标签/排行信息
 */
public class AppRankInfo   implements Parcelable {

    @SerializedName("label")
    private String label;
    /**
     * id and type are ints, so a missing key leaves 0 rather than null.
     */
    @SerializedName("id")
    private int  id ;
    @SerializedName("type")
    private int  type ;
    @SerializedName("icon")
    private String icon ;


    public AppRankInfo() {
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public int getType() {
        return type;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * The reads follow the write order; id and type are both ints, so swapping them would go
     * unnoticed at runtime.
     */
    public AppRankInfo(Parcel in) {
        label = in.readString();
        id = in.readInt();
        type = in.readInt();
        icon = in.readString();
    }

    /**
     * Refills an existing instance in the same layout.
     */
    public void readFromParcel(Parcel in) {
        label = in.readString();
        id = in.readInt();
        type = in.readInt();
        icon = in.readString();
    }

    public static final Creator<AppRankInfo> CREATOR = new Creator<AppRankInfo>() {
        @Override
        public AppRankInfo createFromParcel(Parcel in) {
            return new AppRankInfo(in);
        }

        @Override
        public AppRankInfo[] newArray(int size) {
            return new AppRankInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These writes set the parcel order that both readers rely on.
        dest.writeString(label);
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeString(icon);
    }
}
