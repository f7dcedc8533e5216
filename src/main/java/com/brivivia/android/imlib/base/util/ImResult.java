/*
 * Holds a parsed IM callback outcome: a success flag, a message and typed data. getMessage
 * supplies a default text, chosen by the success flag, when the message is null or empty.
 */
package com.brivivia.android.imlib.base.util;

import android.text.TextUtils;

/**
 * IM回调参数解析后的结果实体
 */
public class ImResult<T> {

    public boolean success;
    /**
     * Starts as "", so an unset message, or one set to null, falls back to the default in
     * getMessage.
     */
    public String message = "";
    public T data;

    public String getMessage() {
        if (TextUtils.isEmpty(message)) {
            if (isSuccess()) {
                return "result_ok";
            } else {
                return "连接失败";
            }
        }
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
