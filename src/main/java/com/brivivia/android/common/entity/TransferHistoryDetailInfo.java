/*
 * Carries the full detail of one game-transfer record in two sides, plus review fields and two
 * texts. The original side uses the out_ keys: name, icon, server id and name, role name, title
 * and suffix. The new side has name, icon, account, server, role id and name, title and suffix.
 * The rest are a check status, a reason, plan text and explanation text. Gson fills it from JSON
 * through the SerializedName keys. The Parcelable methods copy all twenty-one fields through a
 * Parcel in one fixed order, and the getters and setters only read or assign single fields.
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

/**
 * 转游记录详情
 */

public class TransferHistoryDetailInfo implements Parcelable {

    @SerializedName("id")
    private String id;
    /**
     * 创建时间
     */
    @SerializedName("create_time")
    private String createTime;
    /**
     * 原游戏名称
     */
    @SerializedName("out_app_name")
    private String outAppName;
    /**
     * 原游戏图标
     */
    @SerializedName("out_app_icon")
    private String outAppIcon;
    /**
     * 原区服ID
     */
    @SerializedName("out_alt_id")
    private String outAltId;
    /**
     * 原区服名称
     */
    @SerializedName("out_server_name")
    private String outServerName;
    /**
     * 原角色名称
     */
    @SerializedName("out_role_name")
    private String outRoleName;
    /**
     * 新游戏名称
     */
    @SerializedName("app_name")
    private String appName;
    /**
     * 新游戏图标
     */
    @SerializedName("app_icon")
    private String appIcon;
    /**
     * 账号
     */
    @SerializedName("account")
    private String account;
    /**
     * 区服名称
     */
    @SerializedName("server_name")
    private String serverName;
    /**
     * 角色ID
     */
    @SerializedName("role_id")
    private String roleId;
    /**
     * 角色名称
     */
    @SerializedName("role_name")
    private String roleName;
    /**
     * 审核状态
     */
    @SerializedName("check_status")
    private int checkStatus;
    /**
     * 原因
     */
    @SerializedName("reason")
    private String reason;
    /**
     * 转游计划文字
     */
    @SerializedName("transfer_plan_text")
    private String transferPlanText;
    /**
     * 版权文字
     */
    @SerializedName("explain_text")
    private String copyrightText;
    /**
     * 游戏角标名称（新）
     */
    @SerializedName("game_title")
    private String gameTitle;
    /**
     * 游戏后缀（新）
     */
    @SerializedName("suffix_label")
    private String suffixLabel;
    /**
     * 原游戏角标名称
     */
    @SerializedName("out_game_title")
    private String outGameTitle;
    /**
     * 原游戏后缀
     */
    @SerializedName("out_suffix_label")
    private String outSuffixLabel;


    /**
     * The anonymous TypeToken preserves the ArrayList<TransferHistoryDetailInfo> element type, so
     * Gson builds this class for each element. A null json yields null, and malformed JSON throws
     * JsonSyntaxException.
     */
    public static List<TransferHistoryDetailInfo> parseList(String json) {
        Type type = new TypeToken<ArrayList<TransferHistoryDetailInfo>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * Returns null for a null json. A key missing from the object leaves its String field null and
     * leaves checkStatus at 0.
     */
    public static TransferHistoryDetailInfo parseJson(String json) {
        return new Gson().fromJson(json, TransferHistoryDetailInfo.class);
    }

    public String getOutSuffixLabel() {
        return outSuffixLabel;
    }

    public String getAccount() {
        return account;
    }

    public String getReason() {
        return reason;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getAppName() {
        return appName;
    }

    public String getServerName() {
        return serverName;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public String getSuffixLabel() {
        return suffixLabel;
    }

    public String getCopyrightText() {
        return copyrightText;
    }

    public String getTransferPlanText() {
        return transferPlanText;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public String getId() {
        return id;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getOutAltId() {
        return outAltId;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getOutAppIcon() {
        return outAppIcon;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getOutAppName() {
        return outAppName;
    }

    /**
     * Stores any int unchanged, since nothing here limits it to particular status values. The
     * value is later parcelled as is.
     */
    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getOutGameTitle() {
        return outGameTitle;
    }

    public void setCopyrightText(String copyrightText) {
        this.copyrightText = copyrightText;
    }

    public String getOutRoleName() {
        return outRoleName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOutServerName() {
        return outServerName;
    }

    public void setOutAltId(String outAltId) {
        this.outAltId = outAltId;
    }

    public void setOutAppIcon(String outAppIcon) {
        this.outAppIcon = outAppIcon;
    }

    public void setOutAppName(String outAppName) {
        this.outAppName = outAppName;
    }

    public void setOutGameTitle(String outGameTitle) {
        this.outGameTitle = outGameTitle;
    }

    public void setOutRoleName(String outRoleName) {
        this.outRoleName = outRoleName;
    }

    public void setOutServerName(String outServerName) {
        this.outServerName = outServerName;
    }

    public void setOutSuffixLabel(String outSuffixLabel) {
        this.outSuffixLabel = outSuffixLabel;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setSuffixLabel(String suffixLabel) {
        this.suffixLabel = suffixLabel;
    }

    public void setTransferPlanText(String transferPlanText) {
        this.transferPlanText = transferPlanText;
    }


    ///////////////////////////////////////////////////////////////////////////
    // 实现 Parcelable 接口
    ///////////////////////////////////////////////////////////////////////////


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror writeToParcel field by field, in these groups: record id and time, the original
     * game side, the new game side, review data, then the four label fields. A field added here
     * has to sit at the same position in writeToParcel. For example, a new String written after
     * outSuffixLabel must also be read last.
     */
    public void readFromParcel(Parcel source) {
        id = source.readString();
        createTime = source.readString();

        outAppName = source.readString();
        outAppIcon = source.readString();
        outAltId = source.readString();
        outServerName = source.readString();
        outRoleName = source.readString();

        appName = source.readString();
        appIcon = source.readString();
        account = source.readString();
        serverName = source.readString();
        roleId = source.readString();
        roleName = source.readString();

        // checkStatus is the only int in the sequence. Reading it with readString, or moving it,
        // would misalign every later field.
        checkStatus = source.readInt();
        reason = source.readString();
        transferPlanText = source.readString();
        copyrightText = source.readString();

        gameTitle = source.readString();
        suffixLabel = source.readString();
        outGameTitle = source.readString();
        outSuffixLabel = source.readString();
    }

    /**
     * Only strings and one int are written, so flags has no effect on the output here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(createTime);

        dest.writeString(outAppName);
        dest.writeString(outAppIcon);
        dest.writeString(outAltId);
        dest.writeString(outServerName);
        dest.writeString(outRoleName);

        dest.writeString(appName);
        dest.writeString(appIcon);
        dest.writeString(account);
        dest.writeString(serverName);
        dest.writeString(roleId);
        dest.writeString(roleName);

        // Written between roleName and reason, the same slot where readFromParcel reads it.
        dest.writeInt(checkStatus);
        dest.writeString(reason);
        dest.writeString(transferPlanText);
        dest.writeString(copyrightText);

        dest.writeString(gameTitle);
        dest.writeString(suffixLabel);
        dest.writeString(outGameTitle);
        dest.writeString(outSuffixLabel);
    }

    public TransferHistoryDetailInfo() {
    }

    /**
     * Delegates to readFromParcel, so parcel reading lives in one method.
     */
    public TransferHistoryDetailInfo(Parcel source) {
        readFromParcel(source);
    }

    /**
     * Android locates this CREATOR by name to rebuild instances from a Parcel and to size arrays.
     */
    public static final Parcelable.Creator<TransferHistoryDetailInfo> CREATOR = new Parcelable.Creator<TransferHistoryDetailInfo>() {

        @Override
        public TransferHistoryDetailInfo createFromParcel(Parcel source) {
            return new TransferHistoryDetailInfo(source);
        }

        @Override
        public TransferHistoryDetailInfo[] newArray(int size) {
            return new TransferHistoryDetailInfo[size];
        }
    };
}
