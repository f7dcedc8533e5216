/*
 * Holds one message from JSON: id, a numeric time with its display string, title, content, button
 * text, a JumpInfo action under "actobj", and two nested lists, services as MsgButtonInfo and
 * applist as MsgAppInfo. parse and parseList let Gson build the whole tree in one pass. The
 * Parcelable code writes the scalars first, then the JumpInfo, then both lists, and each nested
 * type goes through its own CREATOR or class loader.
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
 * 消息
 */
public class MessageInfo implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("time")
    private long time;
    @SerializedName("timestring")
    private String timeStr;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    /**
     * The value = form is the same as the plain form; no alternate keys are given, so only
     * "services" fills this list.
     */
    @SerializedName(value = "services")
    private List<MsgButtonInfo> msgButtons;
    @SerializedName(value = "applist")
    private List<MsgAppInfo> msgAppInfos;
    @SerializedName("buttontxt")
    private String buttonTxt;
    @SerializedName("actobj")
    private JumpInfo actObj;

    /**
     * Gson builds the nested MsgButtonInfo and MsgAppInfo lists as ArrayList instances from the
     * declared List types.
     */
    public static List<MessageInfo> parseList(String json) {
        Type type = new TypeToken<ArrayList<MessageInfo>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeLong(this.time);
        dest.writeString(this.timeStr);
        dest.writeString(this.content);
        dest.writeString(this.buttonTxt);
        dest.writeParcelable(this.actObj, flags);
        // writeTypedList records a null list as -1, so createTypedArrayList gives null back
        // instead of an empty list; callers of getMsgButtons and getMsgAppInfos must still check
        // for null.
        dest.writeTypedList(this.msgButtons);
        dest.writeTypedList(this.msgAppInfos);
    }

    public MessageInfo() {
    }

    public MessageInfo(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.time = in.readLong();
        this.timeStr = in.readString();
        this.content = in.readString();
        this.buttonTxt = in.readString();
        // Reads must follow writeToParcel exactly: the JumpInfo before the two lists, and buttons
        // before apps.
        this.actObj = in.readParcelable(JumpInfo.class.getClassLoader());
        this.msgButtons = in.createTypedArrayList(MsgButtonInfo.CREATOR);
        this.msgAppInfos = in.createTypedArrayList(MsgAppInfo.CREATOR);
    }

    public static final Parcelable.Creator<MessageInfo> CREATOR = new Parcelable.Creator<MessageInfo>() {
        @Override
        public MessageInfo createFromParcel(Parcel source) {
            return new MessageInfo(source);
        }

        @Override
        public MessageInfo[] newArray(int size) {
            return new MessageInfo[size];
        }
    };

    public static MessageInfo parse(String json) {
        return new Gson().fromJson(json, MessageInfo.class);
    }

    public void setMsgAppInfos(List<MsgAppInfo> msgAppInfos) {
        this.msgAppInfos = msgAppInfos;
    }

    public JumpInfo getActObj() {
        return actObj;
    }

    public void setMsgButtons(List<MsgButtonInfo> msgButtons) {
        this.msgButtons = msgButtons;
    }

    public String getButtonTxt() {
        return buttonTxt;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getContent() {
        return content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public List<MsgAppInfo> getMsgAppInfos() {
        return msgAppInfos;
    }

    public List<MsgButtonInfo> getMsgButtons() {
        return msgButtons;
    }

    public long getTime() {
        return time;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getTitle() {
        return this.title;
    }

    public void setActObj(JumpInfo actObj) {
        this.actObj = actObj;
    }

    public void setButtonTxt(String buttonTxt) {
        this.buttonTxt = buttonTxt;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }
}
