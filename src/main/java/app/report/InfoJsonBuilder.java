/*
 * Converts SDK entity objects into org.json JSONObjects with fixed lowercase keys. Each converter
 * returns an empty object for null input. It adds string fields only when they are non-empty, and
 * adds the other fields unconditionally. On a JSONException it logs the stack trace and returns
 * whatever was put before the failure.
 */
package app.report;

import android.text.TextUtils;

import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.VipOptionInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class is stateless: every method is static and builds a fresh object on each call.
 */
public class InfoJsonBuilder {
    /**
     * The download URL goes under "packageaddress" and the size goes under "packagebytes". The
     * keys platform, apptype, packagebytes, versioncode, typeid and state are always present, even
     * when their value is zero.
     */
    public static JSONObject appInfoToJson(AppInfo obj) {
        JSONObject jsonObject = new JSONObject();
        if (obj == null) {
            return jsonObject;
        }
        try {
            // TextUtils.isEmpty treats null and "" alike, so either one leaves the key out.
            if (!TextUtils.isEmpty(obj.getAppId())) jsonObject.put("appid", obj.getAppId());
            jsonObject.put("platform", obj.getPlatform());
            jsonObject.put("apptype", obj.getAppType());
            if (!TextUtils.isEmpty(obj.getAppName())) jsonObject.put("appname", obj.getAppName());
            if (!TextUtils.isEmpty(obj.getClassName()))
                jsonObject.put("classname", obj.getClassName());
            if (!TextUtils.isEmpty(obj.getMargeName()))
                jsonObject.put("margename", obj.getMargeName());
            if (!TextUtils.isEmpty(obj.getTraitClassName()))
                jsonObject.put("traitclassname", obj.getTraitClassName());
            if (!TextUtils.isEmpty(obj.getPackageName()))
                jsonObject.put("packagename", obj.getPackageName());
            if (!TextUtils.isEmpty(obj.getPreferredDownloadUrl()))
                jsonObject.put("packageaddress", obj.getPreferredDownloadUrl());
            jsonObject.put("packagebytes", obj.getSize());
            jsonObject.put("versioncode", obj.getVersionCode());
            if (!TextUtils.isEmpty(obj.getVersionName()))
                jsonObject.put("versionname", obj.getVersionName());
            jsonObject.put("typeid", obj.getTypeId());
            jsonObject.put("state", obj.getState());
        } catch (JSONException e) {
            // Keys put before the failing call stay in the returned object.
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * The value goes under "quota", the time under "timestring" and the use time under
     * "utime_str". The keys quota and receive_num are always written.
     */
    public static JSONObject couponInfoToJson(CouponInfo obj) {
        JSONObject jsonObject = new JSONObject();
        if (obj == null) {
            return jsonObject;
        }
        try {
            if (!TextUtils.isEmpty(obj.getRuleId())) jsonObject.put("ruleid", obj.getRuleId());
            if (!TextUtils.isEmpty(obj.getType())) jsonObject.put("type", obj.getType());
            jsonObject.put("quota", obj.getValue());
            if (!TextUtils.isEmpty(obj.getUseCond()))
                jsonObject.put("use_cond", obj.getUseCond());
            if (!TextUtils.isEmpty(obj.getTime()))
                jsonObject.put("timestring", obj.getTime());
            if (!TextUtils.isEmpty(obj.getUseTimeStr()))
                jsonObject.put("utime_str", obj.getUseTimeStr());
            if (!TextUtils.isEmpty(obj.getCouponTitle()))
                jsonObject.put("coupontitle", obj.getCouponTitle());
            if (!TextUtils.isEmpty(obj.getShareTag()))
                jsonObject.put("sharetag", obj.getShareTag());
            jsonObject.put("receive_num", obj.getReceiveNum());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * The gift code is written under the key "card", and the description under "giftcontentdesc".
     */
    public static JSONObject giftInfoToJson(GiftInfo obj) {
        JSONObject jsonObject = new JSONObject();
        if (obj == null) {
            return jsonObject;
        }
        try {
            if (!TextUtils.isEmpty(obj.getId())) jsonObject.put("id", obj.getId());
            if (!TextUtils.isEmpty(obj.getAppId())) jsonObject.put("appid", obj.getAppId());
            if (!TextUtils.isEmpty(obj.getGiftName()))
                jsonObject.put("giftname", obj.getGiftName());
            if (!TextUtils.isEmpty(obj.getGiftContentDes()))
                jsonObject.put("giftcontentdesc", obj.getGiftContentDes());
            if (!TextUtils.isEmpty(obj.getGiftContent()))
                jsonObject.put("giftcontent", obj.getGiftContent());
            if (!TextUtils.isEmpty(obj.getGiftCode()))
                jsonObject.put("card", obj.getGiftCode());
            // Concatenating with "" stores the type as a JSON string, so a type of 3 is written as
            // "3" and not as a number.
            jsonObject.put("type", "" + obj.getType15());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * The type goes under "actid" as a string, the id under "dataid" and the data under "actdata".
     */
    public static JSONObject jumpInfoToJson(JumpInfo obj) {
        JSONObject jsonObject = new JSONObject();
        if (obj == null) {
            return jsonObject;
        }
        try {
            jsonObject.put("actid", "" + obj.getType());
            if (!TextUtils.isEmpty(obj.getId())) jsonObject.put("dataid", obj.getId());
            if (!TextUtils.isEmpty(obj.getTitle())) jsonObject.put("title", obj.getTitle());
            if (!TextUtils.isEmpty(obj.getUrl())) jsonObject.put("url", obj.getUrl());
            if (!TextUtils.isEmpty(obj.getData())) jsonObject.put("actdata", obj.getData());
            if (!TextUtils.isEmpty(obj.getExt())) jsonObject.put("ext", obj.getExt());
            // The value is stored as a boolean: only an openBox of exactly 1 gives true, and 0, 2
            // or any other value gives false.
            jsonObject.put("open_box", obj.getOpenBox() == 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * The title is written under "monthdesc"; vip_level is always written.
     */
    public static JSONObject vipOptionInfoToJson(VipOptionInfo obj) {
        JSONObject jsonObject = new JSONObject();
        if (obj == null) {
            return jsonObject;
        }
        try {
            jsonObject.put("vip_level", obj.getVipLevel());
            if (!TextUtils.isEmpty(obj.getTitle())) jsonObject.put("monthdesc", obj.getTitle());
            if (!TextUtils.isEmpty(obj.getPrice())) {
                try {
                    // Price is parsed to a double, e.g. "9.9" becomes 9.9. An unparsable price is
                    // logged and only this key is left out; the rest of the object is kept.
                    jsonObject.put("price", Double.parseDouble(obj.getPrice()));
                } catch (Exception e) {
                    // This catch also covers JSONException from put. For example, "NaN" parses to
                    // a double, but put rejects a non-finite value, so only the price is dropped.
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            // Only the vip_level or monthdesc puts can reach this outer catch.
            e.printStackTrace();
        }
        return jsonObject;
    }
}
