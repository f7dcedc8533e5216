/*
 * Holds one server's name, time text, description and open time, read from JSON by Gson under the
 * serialized field names and passed between Android components as a Parcelable. The open time is
 * kept as a string of seconds; getOpenTimeMillis turns it into milliseconds and formatOpenTime
 * shows those as hours and minutes.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ServerInfo implements Parcelable {

    public ServerInfo() {
    }

    /**
     * 解析单个开服
     * @param jsonStr json串
     * @return 开服
     */
    public static ServerInfo parseJson(String jsonStr) {
        Gson gson = new Gson();
        return gson.fromJson(jsonStr, ServerInfo.class);
    }

    /**
     * 解析开服列表
     * @param jsonStr json串
     * @return 开服列表
     */
    public static List<ServerInfo> parseList(String jsonStr) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // ServerInfo objects for each array entry rather than untyped maps.
        Type type = new TypeToken<ArrayList<ServerInfo>>() {}.getType();
        return gson.fromJson(jsonStr, type);
    }

    @SerializedName("servername")
    private String serverName;

    @SerializedName("servertimestring")
    private String serverTime;

    @SerializedName("serverdesc")
    private String serverDesc;

    // 开服时间
    @SerializedName("opentime")
    private String openTime;

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public String getServerDesc() {
        return serverDesc;
    }

    public void setServerDesc(String serverDesc) {
        this.serverDesc = serverDesc;
    }

    /**
     * 获取开服时间
     * @return 时间戳
     */
    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    /**
     * 获取开服时间毫秒
     * @return long 时间戳
     */
    public long getOpenTimeMillis() {
        try {
            // Seconds times 1000, so "1700000000" gives 1700000000000. A null, empty or
            // non-numeric openTime throws NumberFormatException, which is caught so the result
            // falls back to 0.
            return Long.valueOf(openTime) * 1000L;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * 格式化开服时间
     * @return HH:mm 格式的时间
     */
    public String formatOpenTime() {
        try {
            // The formatter uses the device's default time zone, so the same open time can show
            // different hours on different devices. With an unparseable openTime the millis are 0,
            // which formats as the epoch in local time, for example "08:00" at UTC+8.
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
            return formatter.format(Long.valueOf(getOpenTimeMillis()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when formatting throws; an unparseable openTime does not land here, because
        // getOpenTimeMillis has already returned 0.
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: serverName, serverTime, serverDesc, openTime. It must match the Parcel
        // constructor and readFromParcel.
        dest.writeString(serverName);
        dest.writeString(serverTime);
        dest.writeString(serverDesc);
        dest.writeString(openTime);
    }

    /**
     * Overwrites all four fields of an existing instance, in the same order as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        serverName = source.readString();
        serverTime = source.readString();
        serverDesc = source.readString();
        openTime = source.readString();
    }

    public ServerInfo(Parcel in) {
        serverName = in.readString();
        serverTime = in.readString();
        serverDesc = in.readString();
        openTime = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances from a parcel;
     * newArray only allocates null slots.
     */
    public static final Parcelable.Creator<ServerInfo> CREATOR = new Parcelable.Creator<ServerInfo>() {
        @Override
        public ServerInfo createFromParcel(Parcel source) {
            return new ServerInfo(source);
        }

        @Override
        public ServerInfo[] newArray(int size) {
            return new ServerInfo[size];
        }
    };
}
