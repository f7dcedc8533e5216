/*
 * Holds one report's payload as a JSONObject and names every key it may carry. Each setter writes
 * one key with a JSON put, so calling a setter again overwrites the earlier value, and no setter
 * clears another key. Most setters store the caller's value as given, while a few work out their
 * own. Business type, platform and running environment come from fixed literals. Project name,
 * source app id and user state are read from app or session state at call time. The classify
 * setters copy String arrays into JSON arrays. BaseReport and AccountReport fill this object
 * through their forwarding setters.
 */
package report;

import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.support.AppContext;

import app.overlay.ChannelHelper;

public class ReportParams {
    /**
     * getJson returns this live object rather than a copy, so later setter calls stay visible to
     * whoever already holds it. Every setter taking a String, JSONObject or Number acts like
     * setSourceAppId on null: the key disappears rather than holding JSON null.
     */
    public final JSONObject json = new JSONObject();

    /**
     * These strings are the exact key names that are sent, and several differ from their Java
     * names in spelling, such as keyAppId = "appid", keyChannelId = "channelid", keyActObj =
     * "actobj" and keySignCoin = "signcoin". The Java name can change freely, but editing a string
     * changes the key in every payload.
     */
    public static final String
            keyIndex = "index",
    keyName = "name",

    keyEntrance = "entrance",
    keyActObj = "actobj",
    keyActivityId = "activity_id",
    keyGameId = "game_id",
    keyDataId = "data_id",
    keyOperation = "operation",
    keyViewName = "view_name",
    keyViewTag = "view_tag",

    keyPageName = "page_name",
    keyPageSource = "page_source",
    keyPageSourcePath = "page_source_path",

    keyClassifyName = "classify_name",
    keyTraitClassifyName = "trait_classify_name",
    keyCardViewName = "card_view_name",

    keyUserState = "user_state",

    keyExtDataString = "ext_data_string",
    keyExtDataNumber = "ext_data_number",
    keyGift = "gift",
    keyCoupon = "coupon",
    keyAppInfo = "app_info",
    keyMaterialInfo = "material_info",
    keyAppClassInfo = "app_class_info",
    keyFloatViewInfo = "float_view_info",
    keySaveMoneyCardInfo = "save_money_card_info",
    keyAppVersionCode = "app_version_code",
    keySuperSaveMoneyCardInfo = "super_save_money_card_info",
    keySdkVersion = "sdk_version",
    keyFloatViewType = "float_view_type",
    keySdkVersionCode = "sdk_version_code",
    keyEventClassify = "event_classify",
    keyAppId = "appid",
    keyVipInfo = "vip_info",
    keyAppName = "app_name",
    keySignInAward = "sign_in_award",
    keyAppType = "app_type",
    keyIsAutoDownload = "is_auto_download",
    keyChannelId = "channelid",
    keyIsShowCloseBtn = "is_show_close_btn",
    keyUserChannelId = "user_channelid",
    keyCloudHookGoodsInfo = "cloud_hook_goods_info",
    keyPandaBean = "panda_bean",
    keyMedium = "medium",
    keyOrderMoney = "order_money",
    keyBusinessType = "business_type",
    keyPayType = "pay_type",
    keyPlatform = "platform",
    keyGameAppId = "game_app_id",
    keyRunningEnvironment = "running_environment",
    keyKeyword = "keyword",
    keyProjectName = "project_name",
    keyDownloadMaxSpeed = "download_max_speed",
    keySourceAppId = "source_appid",
    keyDownloadAverageSpeed = "download_average_speed",
    keyGameplayClassify = "gameplay_classify",
    keySignCoin = "signcoin",
    keySubjectClassify = "subject_classify",
    keyVipSignCoin = "vip_signcoin",
    keyAltId = "alt_id",
    keyIsVip = "is_vip",
    keyAltName = "alt_name";

    /**
     * Role, server and day keys, written by setRoleId, setRoleName, setRoleLevel, setServerId,
     * setServerName and setDays.
     */
    public static final String
    keyDays = "days",
    keyServerId = "server_id",
    keyServerName = "server_name",
    keyRoleId = "role_id",
    keyRoleName = "role_name",
    keyRoleLevel = "role_level";

    public static final String
    keyDuration = "duration";

    public static final String
    keyErrMsg = "err_msg", // 错误信息
    keyIsSuccess = "is_success";

    public JSONObject getJson() {
        return json;
    }

    public void setAltId(String value) throws JSONException {
        json.put(keyAltId, value);
    }

    public void setAltName(String value) throws JSONException {
        json.put(keyAltName, value);
    }

    /**
     * Object-valued setters such as this one, setAppInfo, setGift and setCoupon nest the caller's
     * JSONObject by reference, so edits to it after the call show up in this payload.
     */
    public void setAppClassInfo(JSONObject value) throws JSONException {
        json.put(keyAppClassInfo, value);
    }

    public void setAppId(String value) throws JSONException {
        json.put(keyAppId, value);
    }

    public void setAppInfo(JSONObject value) throws JSONException {
        json.put(keyAppInfo, value);
    }

    public void setAppName(String value) throws JSONException {
        json.put(keyAppName, value);
    }

    public void setAppType(String value) throws JSONException {
        json.put(keyAppType, value);
    }

    public void setAppVersionCode(String value) throws JSONException {
        json.put(keyAppVersionCode, value);
    }

    public void setActionObject(JSONObject value) throws JSONException {
        json.put(keyActObj, value);
    }

    public void setActivityId(String value) throws JSONException {
        json.put(keyActivityId, value);
    }

    /**
     * The boolean setters (auto download, VIP, close button, success) store JSON true or false,
     * not strings.
     */
    public void setAutoDownload(boolean value) throws JSONException {
        json.put(keyIsAutoDownload, value);
    }

    /**
     * Each call stores a new one-element array holding the literal "基础数据", replacing any earlier
     * business_type rather than appending to it.
     */
    public void setBusinessTypeBasic() throws JSONException {
        JSONArray array = new JSONArray();
        array.put("基础数据");
        json.put(keyBusinessType, array);
    }

    public void setCardViewName(String value) throws JSONException {
        json.put(keyCardViewName, value);
    }

    public void setChannelId(String value) throws JSONException {
        json.put(keyChannelId, value);
    }

    public void setClassifyName(String value) throws JSONException {
        json.put(keyClassifyName, value);
    }

    public void setCloudHookGoodsInfo(JSONObject value) throws JSONException {
        json.put(keyCloudHookGoodsInfo, value);
    }

    public void setCoupon(JSONObject value) throws JSONException {
        json.put(keyCoupon, value);
    }

    public void setDataId(String value) throws JSONException {
        json.put(keyDataId, value);
    }

    public void setDays(int value) throws JSONException {
        json.put(keyDays, value);
    }

    public void setDownloadAverageSpeed(String value) throws JSONException {
        json.put(keyDownloadAverageSpeed, value);
    }

    public void setDownloadMaxSpeed(String value) throws JSONException {
        json.put(keyDownloadMaxSpeed, value);
    }

    /**
     * Stored as a JSON number. put(String, long) cannot fail on range, unlike the double setters.
     */
    public void setDuration(long value) throws JSONException {
        json.put(keyDuration, value);
    }

    public void setEntrance(String value) throws JSONException {
        json.put(keyEntrance, value);
    }

    public void setErrMsg(String value) throws JSONException {
        json.put(keyErrMsg, value);
    }

    public void setEventClassify(String value) throws JSONException {
        json.put(keyEventClassify, value);
    }

    /**
     * Accepts any Number type. org.json rejects NaN and infinite values with JSONException, and a
     * null Number removes the key.
     */
    public void setExtDataNumber(Number value) throws JSONException {
        json.put(keyExtDataNumber, value);
    }

    public void setExtDataString(String value) throws JSONException {
        json.put(keyExtDataString, value);
    }

    public void setFloatViewInfo(JSONObject value) throws JSONException {
        json.put(keyFloatViewInfo, value);
    }

    public void setFloatViewType(String value) throws JSONException {
        json.put(keyFloatViewType, value);
    }

    /**
     * Copies the array element by element, in order, into a new JSONArray, so later changes to the
     * caller's array do not affect the payload. A null array throws NullPointerException from the
     * loop, and an empty one yields []. For example, {"a","b"} becomes ["a","b"].
     */
    public void setGameplayClassify(String[] value) throws JSONException {
        JSONArray array = new JSONArray();
        for (String item : value) {
            array.put(item);
        }
        json.put(keyGameplayClassify, array);
    }

    public void setGameAppId(String value) throws JSONException {
        json.put(keyGameAppId, value);
    }

    public void setGameId(String value) throws JSONException {
        json.put(keyGameId, value);
    }

    public void setGift(JSONObject value) throws JSONException {
        json.put(keyGift, value);
    }

    public void setIndex(int value) throws JSONException {
        json.put(keyIndex, value);
    }

    public void setKeyword(String value) throws JSONException {
        json.put(keyKeyword, value);
    }

    public void setMaterialInfo(JSONObject value) throws JSONException {
        json.put(keyMaterialInfo, value);
    }

    public void setMedium(String value) throws JSONException {
        json.put(keyMedium, value);
    }

    public void setName(String value) throws JSONException {
        json.put(keyName, value);
    }

    public void setOperation(String value) throws JSONException {
        json.put(keyOperation, value);
    }

    /**
     * put(String, double) throws JSONException for NaN or infinite values. The same holds for
     * setPandaBean, setSignCoin and setVipSignCoin.
     */
    public void setOrderMoney(double value) throws JSONException {
        json.put(keyOrderMoney, value);
    }

    public void setPageName(String value) throws JSONException {
        json.put(keyPageName, value);
    }

    public void setPageSource(String value) throws JSONException {
        json.put(keyPageSource, value);
    }

    public void setPageSourcePath(String value) throws JSONException {
        json.put(keyPageSourcePath, value);
    }

    public void setPandaBean(double value) throws JSONException {
        json.put(keyPandaBean, value);
    }

    public void setPayType(String value) throws JSONException {
        json.put(keyPayType, value);
    }

    /**
     * Always writes the same literal "安卓"; this class takes no platform value from the caller.
     */
    public void setPlatformAndroid() throws JSONException {
        json.put(keyPlatform, "安卓");
    }

    /**
     * Read from ChannelHelper when the report is built, so the value is the channel name at that
     * moment. A null name removes project_name.
     */
    public void setProjectName() throws JSONException {
        json.put(keyProjectName, ChannelHelper.getChannelName());
    }

    public void setRoleId(String value) throws JSONException {
        json.put(keyRoleId, value);
    }

    public void setRoleLevel(String value) throws JSONException {
        json.put(keyRoleLevel, value);
    }

    public void setRoleName(String value) throws JSONException {
        json.put(keyRoleName, value);
    }

    /**
     * Follows the same copying and null rules as setGameplayClassify, writing to subject_classify.
     */
    public void setSubjectClassify(String[] value) throws JSONException {
        JSONArray array = new JSONArray();
        for (String item : value) {
            array.put(item);
        }
        json.put(keySubjectClassify, array);
    }

    public void setSaveMoneyCardInfo(JSONObject value) throws JSONException {
        json.put(keySaveMoneyCardInfo, value);
    }

    public void setSdkVersion(String value) throws JSONException {
        json.put(keySdkVersion, value);
    }

    public void setSdkVersionCode(String value) throws JSONException {
        json.put(keySdkVersionCode, value);
    }

    public void setServerId(String value) throws JSONException {
        json.put(keyServerId, value);
    }

    public void setServerName(String value) throws JSONException {
        json.put(keyServerName, value);
    }

    public void setSignCoin(double value) throws JSONException {
        json.put(keySignCoin, value);
    }

    public void setSignInAward(String value) throws JSONException {
        json.put(keySignInAward, value);
    }

    /**
     * Read from DeviceInfoUtils at call time; if that returns null, the key is removed rather than
     * set.
     */
    public void setSourceAppId() throws JSONException {
        json.put(keySourceAppId, DeviceInfoUtils.getSourceAppId());
    }


    public void setSuperSaveMoneyCardInfo(JSONObject value) throws JSONException {
        json.put(keySuperSaveMoneyCardInfo, value);
    }

    public void setTraitClassifyName(String value) throws JSONException {
        json.put(keyTraitClassifyName, value);
    }

    /**
     * Stores whatever string the caller passes. BaseReport fills it from
     * UserSession.getUserNickname().
     */
    public void setUserChannelId(String value) throws JSONException {
        json.put(keyUserChannelId, value);
    }

    /**
     * Derives user_state from the session at call time. No UserInfo gives "未登录". getIsNewUser()
     * equal to 1 gives "新用户". Any other value, such as 0 or 2, gives "老用户".
     */
    public void setUserState() throws JSONException {
        UserInfo userInfo = UserSession.getUserInfo();
        if (userInfo == null) {
            json.put(keyUserState, "未登录");
        } else {
            if (userInfo.getIsNewUser() == 1) {
                json.put(keyUserState, "新用户");
            } else {
                json.put(keyUserState, "老用户");
            }
        }
    }

    public void setVipSignCoin(double value) throws JSONException {
        json.put(keyVipSignCoin, value);
    }

    public void setViewName(String value) throws JSONException {
        json.put(keyViewName, value);
    }

    public void setViewTag(String value) throws JSONException {
        json.put(keyViewTag, value);
    }

    public void setVip(boolean value) throws JSONException {
        json.put(keyIsVip, value);
    }

    public void setShowCloseBtn(boolean value) throws JSONException {
        json.put(keyIsShowCloseBtn, value);
    }

    /**
     * Chooses between two literals by AppContext.isEmulator(): "模拟器" when it returns true, "移动端"
     * otherwise.
     */
    public void setRunningEnvironment() throws JSONException {
        if (AppContext.isEmulator()) {
            json.put(keyRunningEnvironment, "模拟器");
        } else {
            json.put(keyRunningEnvironment, "移动端");
        }
    }

    public void setVipInfo(JSONObject value) throws JSONException {
        json.put(keyVipInfo, value);
    }

    public void setSuccess(boolean value) throws JSONException {
        json.put(keyIsSuccess, value);
    }
}
