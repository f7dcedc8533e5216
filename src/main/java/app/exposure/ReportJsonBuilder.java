/*
 * Converts model objects into JSONObject payloads for analytics reports, one static method per
 * model type. Each method returns an empty object for null input, adds string fields only when
 * they are non-empty and adds numeric fields unconditionally. On a JSONException the method prints
 * the trace and returns the keys it had added before the failure. The methods share no state, and
 * CloudHookReporter.reportOperation uses buildCloudDeviceGoodsJson for its goods payload.
 */
package app.exposure;

import android.text.TextUtils;

import app.report.InfoJsonBuilder;
import com.brivivia.android.common.entity.SaveMoneyCardInfo;
import com.brivivia.android.ui2.cloud.bean.CloudDeviceGoodsItemInfo;
import com.brivivia.android.ui2.home.bean.HomeGameClassBean;
import com.brivivia.android.ui2.ralnorio.model.RalnoRioItemInfo;
import com.brivivia.sdk.common.entity.HomeFloatInfo;
import com.brivivia.sdk.common.entity.ImageInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportJsonBuilder extends InfoJsonBuilder {

    public static JSONObject buildHomeGameClassJson(HomeGameClassBean item) {
        JSONObject json = new JSONObject();
        if (null == item) {
            return json;
        }
        try {
            // Concatenating with "" makes both values strings, so a null class name is stored as
            // the text "null" rather than being omitted.
            json.put("classid", "" + item.getClassId());
            json.put("classname", "" + item.getClassName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }


    public static JSONObject buildCloudDeviceGoodsJson(CloudDeviceGoodsItemInfo item) {
        JSONObject json = new JSONObject();
        if (null == item) {
            return json;
        }
        try {
            // The id, price, selling_price and days keys are always written, while the name and
            // the two text keys appear only when their source string is non-empty.
            json.put("id", item.getId());
            if (!TextUtils.isEmpty(item.getTitle())) {
                json.put("name", item.getTitle());
            }
            // The price key takes getRealPrice and selling_price takes getPrice, and the text keys
            // follow the same pairing, so a consumer reading price gets the real price.
            json.put("price", item.getRealPrice());
            if (!TextUtils.isEmpty(item.getRealPriceText())) {
                json.put("price_text", item.getRealPriceText());
            }
            json.put("selling_price", item.getPrice());
            if (!TextUtils.isEmpty(item.getPriceText())) {
                json.put("selling_price_text", item.getPriceText());
            }
            json.put("days", item.getDays());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }




    public static JSONObject buildHomeFloatJson(HomeFloatInfo info) {
        JSONObject json = new JSONObject();
        if (null == info) {
            return json;
        }

        try {
            // Both fields are optional, so an info object whose icon and guide image are both
            // empty yields an empty object, the same result as null input.
            if (!TextUtils.isEmpty(info.getIcon())) {
                json.put("icon", info.getIcon());
            }
            if (!TextUtils.isEmpty(info.getGuideImg())) {
                json.put("guide_img", info.getGuideImg());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    public static JSONObject buildImageJson(ImageInfo item) {
        JSONObject json = new JSONObject();
        if (null == item) {
            return json;
        }
        try {
            // The keys do not mirror the getter names: bigImageUrl becomes imgurl and
            // thumbImageUrl becomes imgurlthumb, and any empty field is left out.
            if (!TextUtils.isEmpty(item.getType())) {
                json.put("type", item.getType());
            }
            if (!TextUtils.isEmpty(item.getBigImageUrl())) {
                json.put("imgurl", item.getBigImageUrl());
            }
            if (!TextUtils.isEmpty(item.getThumbImageUrl())) {
                json.put("imgurlthumb", item.getThumbImageUrl());
            }
            if (!TextUtils.isEmpty(item.getMediaSource())) {
                json.put("media_source", item.getMediaSource());
            }
            if (!TextUtils.isEmpty(item.getGifUrl())) {
                json.put("gifurl", item.getGifUrl());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public static JSONObject buildSaveMoneyCardJson(SaveMoneyCardInfo info) {

        JSONObject json = new JSONObject();
        if (null == info) {
            return json;
        }

        try {
            // Here the id is a string and is skipped when empty, unlike the goods builders, which
            // always write their id.
            if (!TextUtils.isEmpty(info.getId())) {
                json.put("id", info.getId());
            }
            if (!TextUtils.isEmpty(info.getTopTag())) {
                json.put("tag", info.getTopTag());
            }
            if (!TextUtils.isEmpty(info.getName())) {
                json.put("name", info.getName());
            }
            // getMoneyStr fills price_text and getValueStr fills selling_text, while the numeric
            // getMoney is always written as price.
            if (!TextUtils.isEmpty(info.getMoneyStr())) {
                json.put("price_text", info.getMoneyStr());
            }
            if (!TextUtils.isEmpty(info.getValueStr())) {
                json.put("selling_text", info.getValueStr());
            }
            json.put("price", info.getMoney());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Has the same key layout as buildCloudDeviceGoodsJson without the selling price keys, plus
     * give_coin and day_coin, which are always written.
     */
    public static JSONObject buildRalnoRioJson(RalnoRioItemInfo info) {

        JSONObject json = new JSONObject();
        if (null == info) {
            return json;
        }

        try {
            json.put("id", info.getId());
            if (!TextUtils.isEmpty(info.getTitle())) {
                json.put("name", info.getTitle());
            }
            json.put("price", info.getRealPrice());
            if (!TextUtils.isEmpty(info.getRealPriceText())) {
                json.put("price_text", info.getRealPriceText());
            }
            json.put("days", info.getDays());
            json.put("give_coin", info.getGiveCoin());
            json.put("day_coin", info.getDayCoin());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }


}
