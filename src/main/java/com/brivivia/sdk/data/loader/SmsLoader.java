/*
 * Sends an SMS verification-code request in the background and reports the outcome on EventBus
 * under SMS_RESULT_KEY, either as a success event or as a failure event carrying the server
 * message.
 */
package com.brivivia.sdk.data.loader;

import com.brivivia.sdk.common.helper.TaskHelper;
import net.ConfigRequest;
import app.util.EventBus;
import app.request2.ResultStore;
import app.util.EncryptUtil;

/**
 * 发送短信
 */
public class SmsLoader {
    public final static String SMS_RESULT_KEY = "BUS_SEND_SMS_RESULT";

    /**
     * 发送短信验证码
     *
     * @param userName 用户名
     * @param token    用户token
     * @param phone    手机号码
     * @param opType   业务操作类型
     */
    public static void sendSms(final String userName, final String token, final String phone, final int opType) {
        // The request blocks, so it runs on TaskHelper; callers get no return value and must
        // listen for the key.
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore rs = buildSendSmsRequest(userName, token, phone, opType);
                if (rs.hasSuccess()) {
                    EventBus.postSuccess(SMS_RESULT_KEY);
                } else {
                    EventBus.postFailure(SMS_RESULT_KEY,rs.getMessage());
                }
            }
        });
    }

    /**
     * 通过包装类构建接口请求
     */
    public static ResultStore buildSendSmsRequest(String userName, String token, String phone, int opType) {
        // The token goes through EncryptUtil before sending, while username, phone and optype are
        // sent as given.
        return new ConfigRequest(401)
                .addParam("username", userName)
                .addParam("token", EncryptUtil.encrypt(token))
                .addParam("phone", phone)
                .addParam("optype", opType)
                .execute();
    }
}
