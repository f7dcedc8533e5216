/*
 * Describes one custom jump entry and passes it through a Parcel: an id, name, type, title, image
 * and icon URLs, and a nested JumpInfo target. The fields are public and also have getters and
 * setters, so callers may touch them either way. writeToParcel, the Parcel constructor and
 * readFromParcel share one field order, with the nested JumpInfo last in each.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 自定义跳转
 */

public class SdkJumperInfo implements Parcelable {
    public long id;
    public JumpInfo jumpInfo; //跳转对象
    public String name; //名称
    public int type; //类型
    public String title;//文本标题
    public String imageUrl; //图片 URL
    public String iconUrl; //图标 URL

    public SdkJumperInfo() {
    }

    public SdkJumperInfo(Parcel in) {
        id = in.readLong();
        name = in.readString();
        type = in.readInt();
        title = in.readString();
        imageUrl = in.readString();
        iconUrl = in.readString();
        // The nested object is read with JumpInfo's class loader so the Parcel can build the right
        // class. A null written by writeParcelable comes back as null.
        jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
    }

    public static final Creator<SdkJumperInfo> CREATOR = new Creator<SdkJumperInfo>() {
        @Override
        public SdkJumperInfo createFromParcel(Parcel in) {
            return new SdkJumperInfo(in);
        }

        @Override
        public SdkJumperInfo[] newArray(int size) {
            return new SdkJumperInfo[size];
        }
    };

    public long getId() {
        return id;
    }

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(imageUrl);
        dest.writeString(iconUrl);
        // writeParcelable records the target's class name and then its contents after the plain
        // fields. The readers take fields by position, so a new field must be written and read at
        // the same place in all three methods.
        dest.writeParcelable(jumpInfo, flags);
    }

    public void readFromParcel(Parcel source) {
        id = source.readLong();
        name = source.readString();
        type = source.readInt();
        title = source.readString();
        imageUrl = source.readString();
        iconUrl = source.readString();
        // Same order as the Parcel constructor; this overwrites every field of an existing
        // instance, including the public ones a caller may have set directly.
        jumpInfo = source.readParcelable(JumpInfo.class.getClassLoader());
    }
}
