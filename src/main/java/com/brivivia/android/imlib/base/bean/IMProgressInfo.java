/*
 * Carries a progress report made of an int progress value, a content string and a group id, moved
 * between components by Parcel and mapped to JSON by Gson. writeToParcel, readFromParcel and the
 * Parcel constructor all use the order progress, content, groupId, and must stay in step.
 */
package com.brivivia.android.imlib.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IMProgressInfo implements Parcelable {

    public static final Creator<IMProgressInfo> CREATOR = new Creator<IMProgressInfo>() {
        @Override
        public IMProgressInfo createFromParcel(Parcel in) {
            return new IMProgressInfo(in);
        }

        @Override
        public IMProgressInfo[] newArray(int size) {
            return new IMProgressInfo[size];
        }
    };

    /**
     * A new instance has progress 0 and null strings.
     */
    public IMProgressInfo() {
    }

    /**
     * Refills an existing instance in place, using the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        progress = in.readInt();
        content = in.readString();
        groupId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(progress);
        dest.writeString(content);
        dest.writeString(groupId);
    }

    public IMProgressInfo(Parcel in) {
        progress = in.readInt();
        content = in.readString();
        groupId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SerializedName("progress")
    private int progress;
    @SerializedName("content")
    private String content;
    @SerializedName("group_id")
    private String groupId;

    public String getContent() {
        return content;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getProgress() {
        return progress;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
