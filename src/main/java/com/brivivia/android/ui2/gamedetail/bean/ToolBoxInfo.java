/*
 * Describes one tool entry on the game detail page: title, icon, description, video URL, thumbnail
 * and a numeric type, all parsed by Gson. It also has a local hadUnfold flag. The Parcel
 * constructor and writeToParcel must agree on the order description, title, icon, video,
 * thumbnail, type, flag. A change on one side shifts every later field on the other side.
 */
package com.brivivia.android.ui2.gamedetail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ToolBoxInfo implements Parcelable {

    /**
     * These are the values expected in the "type" field. JSON with no type leaves the field at 0,
     * which matches none of them.
     */
    public static final int TYPE_CLOUD_APP = 1;

    public static final int TYPE_CLICKER = 2;

    public static final int TYPE_ACCELERATOR = 3;


    public static final Creator<ToolBoxInfo> CREATOR = new Creator<ToolBoxInfo>() {
        @Override
        public ToolBoxInfo createFromParcel(Parcel in) {
            return new ToolBoxInfo(in);
        }

        @Override
        public ToolBoxInfo[] newArray(int size) {
            return new ToolBoxInfo[size];
        }
    };

    @SerializedName("title")
    private String title;

    @SerializedName("icon")
    private String icon;

    @SerializedName("desc")
    private String description;

    @SerializedName("video")
    private String videoUrl;

    @SerializedName("media_thumb_h")
    private String mediaThumbH;

    /**
     * @see #TYPE_CLOUD_APP
     * @see #TYPE_CLICKER
     */
    @SerializedName("type")
    private int type;
    /**
     * Has no annotation, so a default Gson fills it only when the JSON has a "hadUnfold" key. It
     * starts false.
     */
    private boolean hadUnfold;


    public ToolBoxInfo() {
    }

    public ToolBoxInfo(Parcel in) {
        description = in.readString();
        title = in.readString();
        icon = in.readString();
        videoUrl = in.readString();
        mediaThumbH = in.readString();
        type = in.readInt();
        // Stored as one byte, written as 1 for true and 0 for false. Any non-zero byte reads back
        // as true.
        hadUnfold = in.readByte() !='\0';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(title);
        dest.writeString(icon);
        dest.writeString(videoUrl);
        dest.writeString(mediaThumbH);
        dest.writeInt(type);
        dest.writeByte((byte) (hadUnfold ? 1 : 0));
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }
    public String getMediaThumbH() {
        return mediaThumbH;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isHadUnfold() {
        return hadUnfold;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHadUnfold(boolean hadUnfold) {
        this.hadUnfold = hadUnfold;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMediaThumbH(String mediaThumbH) {
        this.mediaThumbH = mediaThumbH;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
