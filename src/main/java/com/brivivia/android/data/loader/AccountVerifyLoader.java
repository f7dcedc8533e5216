/*
 * Runs the account-cancellation checks as ConfigRequest calls. Command 127 verifies the user, and
 * command 128 asks whether verification is needed first, with its result typed as
 * CancellationResult. The synchronous methods return the ResultStore to the caller. The Async
 * variants run on TaskHelper and report on EventBus under the three keys declared here: the verify
 * variants post a success flag and a message, while notifyCancellationResult posts the whole
 * ResultStore.
 */
package com.brivivia.android.data.loader;

import android.text.TextUtils;

import app.request2.ResultStore;
import app.util.EncryptUtil;
import com.brivivia.sdk.common.helper.TaskHelper;

import result.CancellationResult;

import net.ConfigRequest;
import app.util.EventBus;

/**
 * 功能描述：账号注销验证 loader
 */
public class AccountVerifyLoader {

    // 注销前需要验证的总线类型
    public static final String BEFORE_APPLY_RESULT_BUS = "BUS_VERIFY_BEFORE_APPLY_RESULT";
    // 注销用户输入验证码总线类型
    public static final String PHONE_OR_ACCOUNT_RESULT_BUS = "BUS_VERIFY_PHONE_OR_ACCOUNT_RESULT";
    // 最终注销总线标记
    public static final String CANCELLATION_RESULT_BUS = "BUS_COMMIT_CANCELLATION_RESULT";

    /**
     * 请求是否需要注销前验证
     */
    public static ResultStore requestBeforeApply() {
        return new ConfigRequest(128, CancellationResult.class).execute();
    }

    /**
     * 构建注销验证请求
     *
     * @param smsCode 短信验证码
     * @param pwd 登录密码
     * @param isBeforeApply 是否携带验证参数
     */
    public static ResultStore buildVerifyRequest(String smsCode, String pwd, boolean isBeforeApply) {
        // With isBeforeApply false the request carries no parameters, and smsCode and pwd are
        // ignored. With true, checktype 1 is always sent, and smscode and password are added only
        // when non-empty, each passed through EncryptUtil.encrypt. For example, an empty code with
        // a set password sends only checktype and password.
        ConfigRequest request = new ConfigRequest(127);
        if (isBeforeApply) {
            request.addParam("checktype", 1);
            if (!TextUtils.isEmpty(smsCode)) {
                request.addParam("smscode", EncryptUtil.encrypt(smsCode));
            }
            if (!TextUtils.isEmpty(pwd)) {
                request.addParam("password", EncryptUtil.encrypt(pwd));
            }
        }
        return request.execute();
    }

    /**
     * 注销验证
     */
    public static ResultStore verifyRquest(String smsCode, String pwd, boolean isBeforeApply) {
        return buildVerifyRequest(smsCode, pwd, isBeforeApply);
    }

    /**
     * 请求是否需要注销前验证
     */
    public static void verifyBeforeApplyAsync() {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                // The false flag produces a bare 127 request, so the empty strings are never used.
                ResultStore store = verifyRquest("", "", false);
                EventBus.postResult(BEFORE_APPLY_RESULT_BUS, store.hasSuccess(), store.getMessage(), null);
            }
        });
    }

    /**
     * 对用户输入的短信验证码或者登录密码进行验证
     *
     * @param smsCode 短信验证码
     * @param pwd 登录密码
     */
    public static void verifyPhoneOrAccountAsync(String smsCode, String pwd) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore store = verifyRquest(smsCode, pwd, true);
                // Subscribers get only success and message on this key; the last argument is
                // always null.
                EventBus.postResult(PHONE_OR_ACCOUNT_RESULT_BUS, store.hasSuccess(), store.getMessage(), null);
            }
        });
    }

    /**
     * 请求是否需要注销前验证
     */
    public static ResultStore queryBeforeApply() {
        return requestBeforeApply();
    }

    /**
     * 请求并将结果发送到注销结果总线
     */
    public static void notifyCancellationResult() {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                // Unlike the verify calls, this posts the full ResultStore from the 128 request,
                // so subscribers can read the parsed CancellationResult.
                EventBus.postResult(queryBeforeApply(), CANCELLATION_RESULT_BUS);
            }
        });
    }


}
