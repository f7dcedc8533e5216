/*
 * Carries one push message as delivered in JSON: its id, type, timing and display flags, the title
 * and content text, and app details such as the package, version, file size, hash, download
 * address and icon. parseList and fromJson create a fresh Gson on each call and let any parse
 * exception reach the caller. The Parcelable side writes all sixteen fields in one fixed order,
 * and the Parcel constructor reads them back in that order. Adding or moving a field means
 * changing both in step.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 推送消息实体
 */
public class PushInfo implements Parcelable {

    @SerializedName("msgtype")
    private int msgType; // 消息类型
    @SerializedName("msgid")
    private int msgId; // 推送Id
    @SerializedName("time")
    private long time; // 发送时间
    @SerializedName("showtype")
    private int showType; // 展示类型
    @SerializedName("isforce")
    private int isForce; // 是否强制
    @SerializedName("title")
    private String title; // 标题
    @SerializedName("content")
    private String content; // 内容
    @SerializedName("name")
    private String appName; // app名称
    /**
     * Held as a long, so it is parcelled with writeLong and readLong; changing its type without
     * changing both sides would misalign every later field.
     */
    @SerializedName("filesize")
    private long fileSize; // 文件大小
    @SerializedName("filehash")
    private String fileHash; // 文件hash
    @SerializedName("versioncode")
    private int versionCode; // 版本号
    @SerializedName("versionname")
    private String versionName; // 版本名称
    @SerializedName("packagename")
    private String packageName; // 包名
    @SerializedName("downloadurl")
    private String downloadUrl; // 下载地址
    @SerializedName("icon")
    private String iconUrl; // 图标地址

    /**
     * Read from the acttype key; as with the other primitives, a missing key leaves the default 0.
     */
    @SerializedName("acttype")
    private int actType;

    /**
     * Malformed JSON throws Gson's JsonSyntaxException straight to the caller, and a null jsonStr
     * returns null, so callers must handle both.
     */
    public static List<PushInfo> parseList(String jsonStr) {
        // The TypeToken subclass preserves the element type, so each array entry becomes a
        // PushInfo.
        Type type = new TypeToken<ArrayList<PushInfo>>() {
        }.getType();
        return new Gson().fromJson(jsonStr, type);
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int getActType() {
        return actType;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getAppName() {
        return appName;
    }

    public void setActType(int actType) {
        this.actType = actType;
    }

    public static final Creator<PushInfo> CREATOR = new Creator<PushInfo>() {

        @Override
        public PushInfo createFromParcel(Parcel source) {
            return new PushInfo(source);
        }

        @Override
        public PushInfo[] newArray(int size) {
            return new PushInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sixteen values go out in a fixed order. Each int, long or string must be read back by the
     * Parcel constructor at the same position, or every later field is shifted and misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(msgType);
        dest.writeInt(msgId);
        dest.writeLong(time);
        dest.writeInt(showType);
        dest.writeInt(isForce);
        // writeString accepts null and readString returns it as null, so absent text fields
        // survive the round trip.
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(appName);
        dest.writeLong(fileSize);
        dest.writeString(fileHash);
        dest.writeInt(versionCode);
        dest.writeString(versionName);
        dest.writeString(packageName);
        dest.writeString(downloadUrl);
        dest.writeString(iconUrl);
        dest.writeInt(actType);
    }

    /**
     * Gson uses this no-argument constructor, so fields start at 0 or null before the JSON keys
     * are applied.
     */
    public PushInfo() {

    }

    /**
     * Mirrors writeToParcel exactly. For example, time is the third value, so it is read with
     * readLong after two readInt calls.
     */
    public PushInfo(Parcel in) {
        msgType = in.readInt();
        msgId = in.readInt();
        time = in.readLong();
        showType = in.readInt();
        isForce = in.readInt();
        title = in.readString();
        content = in.readString();
        appName = in.readString();
        fileSize = in.readLong();
        fileHash = in.readString();
        versionCode = in.readInt();
        versionName = in.readString();
        packageName = in.readString();
        downloadUrl = in.readString();
        iconUrl = in.readString();
        actType = in.readInt();
    }

    /**
     * Same contract as parseList: there is no exception handling, and fields absent from the JSON
     * keep their Java defaults.
     */
    public static PushInfo fromJson(String jsonStr) {
        return new Gson().fromJson(jsonStr, PushInfo.class);
    }

    public String getContent() {
        return content;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFileHash() {
        return fileHash;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileHash(String fileHash) {
        this.fileHash = fileHash;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public int getIsForce() {
        return isForce;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getShowType() {
        return showType;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public long getTime() {
        return time;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
