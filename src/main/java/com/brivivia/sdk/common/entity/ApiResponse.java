/*
 * Turns a JSON reply with cmd, code, message and data keys into a typed object. The constructor
 * and parse both go through fromJsonString, which builds a JSONObject and hands it to
 * fromJsonObject. That method copies the three scalar fields and converts data only when code
 * equals SUCCESS_CODE and a type is given. Failures are printed and swallowed, so callers must
 * check getCode rather than expect an exception.
 */
package com.brivivia.sdk.common.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

import org.json.JSONObject;

/**
 * 说明：API数据解析基类
 */
public class ApiResponse<M> {

    public static final int SUCCESS_CODE = 200;

    public static final String CMD_KEY = "cmd";
    public static final String CODE_KEY = "code";
    public static final String MESSAGE_KEY = "message";
    public static final String DATA_KEY = "data";

    @SerializedName(CMD_KEY)
    private int cmd;

    @SerializedName(CODE_KEY)
    private int code;

    @SerializedName(MESSAGE_KEY)
    private String message;

    @SerializedName(DATA_KEY)
    private M data;

    public ApiResponse() {
    }

    public void fromJsonString(String jsonString, Type type) {
        try {
            // If the string is not a JSON object, the JSONObject constructor throws before any
            // field is set, so cmd and code keep their default 0.
            fromJsonObject(new JSONObject(jsonString), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fromJsonObject(JSONObject jsonObject, Type type) {
        try {
            cmd = jsonObject.optInt(CMD_KEY);
            // optInt gives 0 for an absent or non-numeric code, so such a reply never reaches the
            // data branch.
            code = jsonObject.optInt(CODE_KEY);
            message = jsonObject.optString(MESSAGE_KEY);
            //请求成功 才解析data数据
            String dataValue = jsonObject.optString(DATA_KEY);
            if (code == SUCCESS_CODE && type != null) {
                // String targets skip Gson and keep the raw text, so "data":"abc" yields data
                // "abc".
                if (type == String.class) {
                    data = (M) dataValue;
                } else {
                    data = new Gson().fromJson(dataValue, type);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Unparsable data is reported like a missing code, never as SUCCESS_CODE.
            code = 0;
        }
    }

    public ApiResponse(String jsonString, Type type) {
        fromJsonString(jsonString, type);
    }

    public static ApiResponse<?> parse(String json, Type type) {
        return new ApiResponse<>(json, type);
    }

    public int getCmd() {
        return cmd;
    }

    public int getCode() {
        return code;
    }

    public M getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(M data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
