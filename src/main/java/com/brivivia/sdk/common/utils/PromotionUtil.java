/*
 * Parses the promotion JSON into the SdkPromotionConfig singleton and then drives the UI that
 * reads it back. handlePromotionConfig parses the "banner" and "label" sections. It stops there
 * when SdkUtils.isFromAppFlag() is true; otherwise it posts a top-notice refresh and the floating
 * banner display through AdNotifier. showPromotionFloatView looks up the item of type 11 in the
 * stored list and shows only its first banner. Parse failures are swallowed and leave the stored
 * values as they were.
 */
package com.brivivia.sdk.common.utils;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.brivivia.sdk.common.core.SdkPromotionConfig;
import com.brivivia.sdk.common.entity.BannerMsgInfo;
import com.brivivia.sdk.common.entity.PromotionConfigItem;
import com.brivivia.sdk.common.entity.SdkTopNoticeMarqueeResp;

import java.util.List;

import org.json.JSONObject;

import app.log.Logger2;
import app.overlay.PromotionFloatHelper;
import app.overlay.TopNoticeTimer;
import app.support.AdNotifier;
import app.support.AppContext;

public class PromotionUtil {


    //根据广告位类型获取广告位对象
    @Nullable
    public static PromotionConfigItem getPromotionItem(int posType) {
        // Reads the currently stored list on each call, so the result reflects the most recent
        // parseBannerConfig.
        return findPromotionItem(SdkPromotionConfig.getInstance().getPromotionConfigItemList(), posType);
    }

    //根据广告位类型遍历广告位对象
    @Nullable
    public static PromotionConfigItem findPromotionItem(List<PromotionConfigItem> promotionConfigItems, int posType) {
        // Scans linearly and returns the first item whose type matches, skipping null items.
        // Returns null for a null or empty list or when nothing matches. With duplicates of one
        // type, the earlier item wins.
        if (promotionConfigItems == null || promotionConfigItems.size() <= 0)
            return null;
        for (int i = 0; i < promotionConfigItems.size(); i++) {
            PromotionConfigItem item = promotionConfigItems.get(i);
            if (item == null)
                continue;
            //类型相同直接返回
            if (item.getType() == posType)
                return item;
        }

        return null;
    }

    /**
     * 解析banner的配置
     *
     * @param jsonObject
     */
    public static void parseBannerConfig(JSONObject jsonObject) {
        try {
            // optString yields an empty string when the key is absent, so a response without
            // "banner" keeps the previously stored list rather than clearing it.
            String banner = jsonObject.optString("banner");
            if (!TextUtils.isEmpty(banner)) {
                List<PromotionConfigItem> promotionConfigItems = PromotionConfigItem.parseList(banner);
                SdkPromotionConfig.getInstance().setPromotionConfigItemList(promotionConfigItems);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 解析label的配置
     *
     * @param jsonObject
     */
    public static void parseNoticeConfig(JSONObject jsonObject) {
        try {
            // A missing or empty "label" leaves the stored notice list untouched, as with the
            // banner above.
            String label = jsonObject.optString("label");
            if (!TextUtils.isEmpty(label)) {
                List<SdkTopNoticeMarqueeResp> sdkTopNoticeMarqueeRespList = SdkTopNoticeMarqueeResp.parseList(label);
                // Only the first entry of type 4 is stored, and the break ignores any later ones.
                // If no entry has type 4, the stored notice list stays as it was.
                if (sdkTopNoticeMarqueeRespList != null && sdkTopNoticeMarqueeRespList.size() > 0)
                    for (int i = 0; i < sdkTopNoticeMarqueeRespList.size(); i++) {
                        SdkTopNoticeMarqueeResp sdkTopNoticeMarqueeResp = sdkTopNoticeMarqueeRespList.get(i);
                        if (sdkTopNoticeMarqueeResp == null)
                            continue;
                        //类型为4的通知信息需要保存
                        if (sdkTopNoticeMarqueeResp.getType() == 4) {
                            SdkPromotionConfig.getInstance().setSdkTopNoticeMarqueeInfoList(sdkTopNoticeMarqueeResp.getList());
                            break;
                        }
                    }
            }
        } catch (Exception e) {
        }
    }

    //处理获取到数据，拆解成小对象来处理
    public static void handlePromotionConfig(String jsonString) {
        //解析各个小对象
        parsePromotionJson(jsonString);
        // When this flag is set, data is parsed and stored, but no notice refresh or floating view
        // is triggered.
        if (SdkUtils.isFromAppFlag())
            return;
        //刷新顶部通知
        refreshSdkState();
        //根据最新的缓存进行ui处理
        showPromotionFloatView();
    }

    //解析各个小对象
    public static void parsePromotionJson(String jsonString) {
        try {
            // Invalid JSON throws here and is swallowed, so neither section is parsed. Banner is
            // parsed before label, and a failure inside either is caught in its own method, so one
            // cannot stop the other.
            JSONObject jsonObject = new JSONObject(jsonString);

            //解析banner配置
            PromotionUtil.parseBannerConfig(jsonObject);

            //解析label配置
            PromotionUtil.parseNoticeConfig(jsonObject);

        } catch (Exception e) {
        }
    }

    /**
     * 获取到各个广告位的数据展示出来
     */
    public static void showPromotionFloatView() {
        // Needs a top activity when the posted task runs. Each missing piece (activity, type 11
        // item, banner list, first banner) is logged and ends the attempt without a retry.
        AdNotifier.post(new Runnable() {
            @Override
            public void run() {
                Activity activity = AppContext.getTopActivity();
                if (activity == null) {
                    Logger2.logDebug("PromotionUtil", "当前界面为空");
                    return;
                }
                PromotionConfigItem promotionConfigItem = PromotionUtil.getPromotionItem(11);
                if (promotionConfigItem == null) {
                    Logger2.logDebug("PromotionUtil", "showSdkPromotionFloatView对象为空");
                    return;
                }

                //获取数组元素
                List<BannerMsgInfo> list = promotionConfigItem.getList();
                if (list == null || list.size() == 0) {
                    Logger2.logDebug("PromotionUtil", "showSdkPromotionFloatView banner数组为空");
                    return;
                }

                //悬浮元素只用一个
                BannerMsgInfo bannerMsgInfo = list.get(0);
                if (bannerMsgInfo == null) {
                    Logger2.logDebug("PromotionUtil", "showSdkPromotionFloatView banner为空");
                    return;
                }

                //展示悬浮框
                PromotionFloatHelper.getInstance(activity).show(bannerMsgInfo);
            }
        });
    }

    /**
     * 刷新顶部通知
     */
    public static void refreshSdkState() {
        AdNotifier.post(new Runnable() {
            @Override
            public void run() {
                TopNoticeTimer.scheduleNotice(true);
            }
        });
    }
}
