/*
 * Gson-mapped game role record whose eleven fields are all Strings. parse() reads it from a single
 * JSON object and parseList() from a JSON array. Both create a fresh Gson, return null for null
 * input, and let malformed JSON surface as Gson's JsonSyntaxException rather than catching it.
 * Field names differ from the JSON keys in case and underscores, so renaming a key means changing
 * the annotation, not the field.
 */
package com.brivivia.sdk.common.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 说明：游戏角色
 */
public class GameRoleInfo {

    @SerializedName("id")
    private String id;

    @SerializedName("userid")
    private String userId;

    @SerializedName("plan_id")
    private String planId;

    @SerializedName("serverid")
    private String serverId;

    @SerializedName("servername")
    private String serverName;

    @SerializedName("role")
    private String role;

    @SerializedName("rolename")
    private String roleName;

    @SerializedName("username")
    private String userName;

    @SerializedName("status")
    private String status;

    /**
     * Kept as a String: a numeric value is stored as its digits, and no date parsing happens.
     */
    @SerializedName("inserttime")
    private String insertTime;

    @SerializedName("ext")
    private String ext;

    public static List<GameRoleInfo> parseList(String json) {
        // The anonymous TypeToken subclass keeps the element type at runtime; with a plain
        // List.class Gson would fill the list with maps instead of GameRoleInfo objects.
        Type type = new TypeToken<ArrayList<GameRoleInfo>>() {
        }.getType();
        // An empty array gives an empty ArrayList, while a JSON object in place of an array
        // throws.
        return new Gson().fromJson(json, type);
    }

    public static GameRoleInfo parse(String json) {
        return new Gson().fromJson(json, GameRoleInfo.class);
    }

    public String getExt() {
        return ext;
    }

    public String getId() {
        return id;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public String getPlanId() {
        return planId;
    }

    public String getRole() {
        return role;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
