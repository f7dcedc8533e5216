/*
 * Holds one submitted issue record read from JSON: a ticket number, an ask type, a submit time, a
 * status code, a status title and a url. Gson fills the fields by their @SerializedName keys in
 * parse or parseList. The Parcelable methods let an instance be passed between Android components.
 * The Parcel constructor and writeToParcel must handle the six fields in the same order (ticket
 * number, ask type, status, status title, submit time, url), because a Parcel gives values back by
 * position, not by name.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class IssueResultInfo implements Parcelable {

    // 待回复
    public static final int STATUS_WAIT = 1;

    // 跟进中
    public static final int STATUS_DOING = 2;

    // 已解决
    public static final int STATUS_SOLVE = 3;

    @SerializedName("url")
    private String url;
    @SerializedName("ticket_number")
    private String ticketNumber;
    @SerializedName("asktype")
    private String asktype;
    @SerializedName("submittime")
    private String submittime;
    /**
     * Holds the raw status code from the JSON. When the key is absent, Gson leaves it at 0, which
     * matches none of the three STATUS constants above.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("status_title")
    private String statusTitle;

    /**
     * An anonymous TypeToken subclass supplies the generic ArrayList<IssueResultInfo> type, so
     * Gson knows the element class. Null or empty input returns null, and malformed JSON throws
     * JsonSyntaxException.
     */
    public static List<IssueResultInfo> parseList(String json) {
        Type listType = new TypeToken<ArrayList<IssueResultInfo>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(json, listType);
    }

    public static IssueResultInfo parse(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, IssueResultInfo.class);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering only one side
     * would shift every later value into the wrong field.
     */
    public IssueResultInfo(Parcel in) {
        ticketNumber = in.readString();
        asktype = in.readString();
        status = in.readInt();
        statusTitle = in.readString();
        submittime = in.readString();
        url = in.readString();
    }

    public static final Parcelable.Creator<IssueResultInfo> CREATOR = new Parcelable.Creator<IssueResultInfo>() {
        @Override
        public IssueResultInfo createFromParcel(Parcel source) {
            return new IssueResultInfo(source);
        }

        @Override
        public IssueResultInfo[] newArray(int size) {
            return new IssueResultInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ticketNumber);
        dest.writeString(asktype);
        dest.writeInt(status);
        dest.writeString(statusTitle);
        dest.writeString(submittime);
        dest.writeString(url);
    }

    public IssueResultInfo() {

    }

    public String getAskType() {
        return asktype;
    }

    public void setAskType(String asktype) {
        this.asktype = asktype;
    }

    /**
     * Returns the value stored from the ticket_number key.
     */
    public String getIssueId() {
        return ticketNumber;
    }

    public void setIssueId(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public String getSubmitTime() {
        return submittime;
    }

    public void setSubmitTime(String submittime) {
        this.submittime = submittime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
