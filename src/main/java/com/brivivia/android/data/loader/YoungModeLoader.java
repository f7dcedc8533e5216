/*
 * Turns teen mode on or off with cmd 124 and changes its password with cmd 125. Each async method
 * runs on TaskHelper and posts the outcome on EventBus. Passwords go through EncryptUtil.encrypt
 * before they are added as params. Each event is empty when no ResultStore came back, success on
 * success, and otherwise an error with the server message.
 */
package com.brivivia.android.data.loader;

import com.brivivia.sdk.common.helper.TaskHelper;

import app.request2.ResultStore;

import net.ConfigRequest;
import app.util.EventBus;

import app.util.EncryptUtil;

/**
 * 青少年模式（防沉迷）相关数据加载（后台线程 + 事件总线）。
 */
public class YoungModeLoader {

    public static final String KEY_SWITCH_YOUNG_MODE = "BUS_SWITCH_YOUNG_MODE";

    public static final String KEY_CHANGE_YOUNG_MODE_PWD = "BUS_CHANGE_YOUNG_MODE_PWD";

    /**
     * turnOnYoungMode and turnOffYoungMode only fix the flag and call switchYoungModeAsync.
     */
    public static void turnOnYoungMode(String pwd) {
        switchYoungModeAsync(true, pwd);
    }

    public static void turnOffYoungMode(String pwd) {
        switchYoungModeAsync(false, pwd);
    }

    public static void changeYoungModePwdAsync(final String oldPwd, final String newPwd) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore result = changeYoungModePwd(oldPwd, newPwd);
                // A null result posts an empty event rather than an error.
                if (result == null) {
                    EventBus.postEmpty(KEY_CHANGE_YOUNG_MODE_PWD);
                } else if (result.hasSuccess()) {
                    EventBus.postSuccess(KEY_CHANGE_YOUNG_MODE_PWD);
                } else {
                    EventBus.postError(KEY_CHANGE_YOUNG_MODE_PWD, result.getMessage());
                }
            }
        });
    }

    public static void switchYoungModeAsync(final boolean young, final String pwd) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore result = switchYoungMode(young, pwd);
                if (result == null) {
                    EventBus.postEmpty(KEY_SWITCH_YOUNG_MODE);
                } else if (result.hasSuccess()) {
                    EventBus.postSuccess(KEY_SWITCH_YOUNG_MODE);
                } else {
                    EventBus.postError(KEY_SWITCH_YOUNG_MODE, result.getMessage());
                }
            }
        });
    }

    /**
     * A blocking forwarder to the request builder that runs on the calling thread.
     */
    public static ResultStore switchYoungMode(boolean young, String pwd) {
        return requestSwitchYoungMode(young, pwd);
    }

    public static ResultStore changeYoungModePwd(String oldPwd, String newPwd) {
        return requestChangeYoungModePwd(oldPwd, newPwd);
    }

    //切换防沉迷
    public static ResultStore requestSwitchYoungMode(boolean young, String pwd) {
        ConfigRequest request = new ConfigRequest(124);
        // The boolean is sent as 1 for on and 0 for off.
        request.addParam("young_mod", young ? 1 : 0);
        request.addParam("young_pwd", EncryptUtil.encrypt(pwd));
        return request.execute();
    }

    //更改防沉迷密码
    public static ResultStore requestChangeYoungModePwd(String oldPwd, String newPwd) {
        ConfigRequest request = new ConfigRequest(125);
        // The old and new passwords are each encrypted on their own and sent under young_pwd and
        // newyoung_pwd.
        request.addParam("young_pwd", EncryptUtil.encrypt(oldPwd));
        request.addParam("newyoung_pwd", EncryptUtil.encrypt(newPwd));
        return request.execute();
    }
}
