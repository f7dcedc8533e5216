/*
 * Provides shared response parsing for login-style requests, which send a login command together
 * with 802 and 208 in one list. handleData parses UserInfo for codes 101, 102, 103 and 123, passes
 * 802 data to SdkUtils.parseGlobalConfig, and stores 208 pay types and recharge config in
 * PayConfigHelper. Subclasses only build the list and send it through the nested Endpoint.
 */
package app.net;

import android.text.TextUtils;

import api.ApiHostProvider;

import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;

import com.brivivia.sdk.common.pay.entity.PayTypeInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.utils.SdkUtils;

import org.json.JSONObject;

import pay2.PayConfigHelper;
import pay2.RechargeConfig;

public abstract class LoginRequestBase extends JsonResponseHandler {
    public static class Endpoint extends BaseRequest {
        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getHost();
        }
    }

    public UserInfo userInfo;

    @Override
    public boolean handleData(int code, String data, String msg, JSONObject objData) {
        switch (code) {
            case 101:
            case 102:
            case 103:
            case 123: {
                // Success depends only on a non-empty user payload. The 802 and 208 branches never
                // set it.
                if (!TextUtils.isEmpty(data)) {
                    setUserInfo(UserInfo.fromJsonString(data));
                    setSuccess(true);
                }
                break;
            }
            case 802: {
                if (!TextUtils.isEmpty(data)) {
                    SdkUtils.parseGlobalConfig(this, data);
                }
                break;
            }
            case 208: {
                if (!TextUtils.isEmpty(data)) {
                    PayConfigHelper.setPayTypeList(PayTypeInfo.parseList(data));
                    try {
                        // The recharge config is parsed from the whole JSON object, not from the
                        // data string. If parsing fails, the error is printed and the pay type
                        // list already set is kept.
                        PayConfigHelper.setRechargeConfig(RechargeConfig.parse(objData.toString()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
        return true;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
