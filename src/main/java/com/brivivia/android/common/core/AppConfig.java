/*
 * Holds the server's global client configuration in static fields that screens read directly.
 * parseConfig reads a JSON object with opt getters, so a missing key becomes "", 0 or the default
 * given in the call. Nested objects are handed as JSON text to each bean's own parse method. With
 * update true it also saves the raw string to preferences, and loadCachedConfig replays that saved
 * string at startup without saving it again. Fields change in the order the method reads them.
 * Some keys are only applied when present, so their earlier values survive a config that leaves
 * them out.
 */
package com.brivivia.android.common.core;

import android.text.TextUtils;

import com.brivivia.android.common.entity.AskQuestionPushInfo;
import com.brivivia.android.common.entity.ChannelGiftConfig;
import com.brivivia.android.common.entity.ExitWindowInfo;
import com.brivivia.android.common.entity.FullActivityDialogInfo;
import com.brivivia.android.common.entity.ReturnTaskInfo;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.ui2.gamedetail.bean.GameAdInfo;
import com.brivivia.android.ui2.home.bean.HomeBottomBarInfo;
import com.brivivia.android.ui2.play_without_worry.bean.TelbeDexGlobalConfigInfo;
import com.brivivia.sdk.common.entity.HomeFloatInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.ShareInfo;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppConfig {

    /**
     * Set from android_show_normal and android_show_h5; 0 before any parse and whenever those keys
     * are missing.
     */
    public static int androidShowNormal = 0;
    public static int androidShowH5 = 0;

    // 是否开启应用引导
    public static int isOpenGuide = 0;

    // 游戏大厅样式
    public static int gamehallMode = 2;

    // 全民福利悬浮按钮
    public static HomeFloatInfo welfareBuoy;
    // 活动悬浮按钮
    public static HomeFloatInfo actBuoy;
    // 弹窗广告
    public static HomeFloatInfo floatBanner;
    // 应用悬浮按钮
    public static HomeFloatInfo appBuoy;

    // hotsearchapp 热门搜索关键字
    public static String hotSearchApp;
    // 小助手——未成年人保护提示文案
    public static String youngstersTips;
    // 修改密码提示文案
    public static String updatePwdTips;
    // 用户协议
    public static String userRule;
    // 签到规则（签到页取回后保存）
    public static String signRule;

    // 是否允许提现
    public static int allowWithdrawal;
    // 是否允许交易
    public static int allowDeal;
    // 交易提示文案
    public static String dealTips;

    // 福利广场图片
    public static String welfareImg;
    // 福利广场跳转入口
    public static JumpInfo welfareJump;
    // 是否支持免费赠送VIP
    public static int giveVipStatus;
    // 回归任务
    public static ReturnTaskInfo returnTask;

    public static String boxTips;

    // 回馈好友文案
    public static String contributeUrl;
    public static String contributeDesc;
    // 账号注销
    public static String accountCancelSubmitTip;
    public static String accountCancelWarnTip;
    public static String accountCancelProtocolUrl;
    // 微信支付开关
    public static int useWechatPay;
    public static String serverUrl;
    public static String serverDesc;
    // VIP预约推广说明
    public static int isShowPreferences;
    public static String preferencesImg;
    public static String preferencesDesc;
    public static String serverTip;

    // 是否弹窗显示推荐游戏
    public static int isPopupRecommend;
    /**
     * One int per element of the popup_interval array; null until a config carries that array, and
     * the old array is kept when a later config leaves it out.
     */
    public static int[] popupInterval;

    /**
     * Set to "" when box_module is missing or unreadable, so it is non-null once parseConfig has
     * got that far; null before that.
     */
    public static String boxModule;
    // 盒子的备案号
    public static String boxFilingNumber;

    // 大额打赏提示
    public static List<String> exceptionalTips;

    // 是否原号回收
    public static int isOriginalRecycle;

    public static String helpUrl;
    public static String feedbackUrl;
    public static String supportUrl;
    public static String tabNotifyUrl;
    public static String installGuideUrl;


    //游戏推荐下 通用礼包格式
    public static ChannelGiftConfig gameReferralTraffic;
    public static String announcement;
    public static List<String> provinceList;
    // 退出弹窗列表
    public static List<ExitWindowInfo> exitWindow;

    public static HashMap<String, List<String>> cityMap;
    // 提问弹窗列表
    public static List<AskQuestionPushInfo> askQuestionList;
    // 安装天数
    public static int installDays;
    //积分兑换规则
    public static String scoreDesc;

    public static String tradingRulesUrl;

    public static String tradingGoodsSaleTip;
    public static String tradingGoodsSaleTxt;
    public static String tradingGoodsUseAltdesc;

    public static String medalRuleUrl;
    public static FullActivityDialogInfo actInfo;

    //排行榜规则说明
    public static String rankDesc;
    //分享有礼
    public static String shareYaoqingUrl;
    public static String fanliRuleUrl;

    //自动回收原号说明文案
    public static String altidRecycleIntroduce;
    public static String buyIntroduce;
    public static String sellIntroduce;

    public static TelbeDexGlobalConfigInfo wuyouConfig;

    public static String tradingGoodsSaleAltdesc;
    public static String tradingGoodsUseAltdesc2;
    // 底部TAB标签
    public static List<HomeBottomBarInfo> buttonTab;
    // 中部Tab广告位
    public static GameAdInfo buttonMidtab;
    /**
     * 分享信息
     */
    public static ShareInfo shareInfo;

    // 是否开启im
    public static int openIm = 0;

    //评论
    //游戏评论等级说明入口
    public static String commentGameRuleTip;
    //情报评论等级说明入口
    public static String commentInfoRuleTip;

    /**
     * 加载缓存的客户端全局配置
     */
    public static void loadCachedConfig() {
        // Empty or null cached text skips parsing, so the fields keep their initial values.
        String config = BtgoPreferenceHelper.getInstance().getGlobalConfig();
        if (!TextUtils.isEmpty(config)) {
            // update is false because the string came from the cache and need not be written back.
            parseConfig(config, false);
        }
    }

    /**
     * 解析全局配置，update 为 true 时同时缓存配置
     */
    public static void parseConfig(String config, boolean update) {
        try {
            // Invalid JSON throws here and the outer catch only prints it, so no field changes. An
            // exception later, outside the inner try blocks, ends the method with the fields read
            // so far already changed.
            JSONObject json = new JSONObject(config);
            // 分享信息
            ShareInfo shareInfo = new ShareInfo();
            // optString returns "" for missing keys, so a config with no share data still yields a
            // non-null ShareInfo holding empty strings.
            shareInfo.setImg(json.optString("share_serverlist_icon"));
            shareInfo.setIntro(json.optString("share_serverlist_desc"));
            shareInfo.setTitle(json.optString("share_serverlist_title"));
            shareInfo.setUrl(json.optString("share_serverlist_url"));
            AppConfig.shareInfo = shareInfo;

            //积分兑换规则
            AppConfig.scoreDesc = json.optString("score_desc");
            AppConfig.rankDesc = json.optString("rank_desc");
            AppConfig.tradingGoodsSaleAltdesc = json.optString("trading_goods_sale_altdesc");
            AppConfig.tradingGoodsUseAltdesc = json.optString("trading_goods_use_altdesc");
            AppConfig.tradingGoodsSaleTip = json.optString("trading_goods_sale_tip");
            AppConfig.tradingRulesUrl = json.optString("trading_rules_url");
            AppConfig.medalRuleUrl = json.optString("medal_rule_url");

            AppConfig.commentGameRuleTip = json.optString("comment_game_rule_tip");
            AppConfig.commentInfoRuleTip = json.optString("comment_info_rule_tip");
            AppConfig.buyIntroduce = json.optString("buy_introduce");
            AppConfig.sellIntroduce = json.optString("sell_introduce");
            AppConfig.tradingGoodsSaleTxt = json.optString("trading_goods_sale_txt");
            AppConfig.tradingGoodsUseAltdesc2 = json.optString("trading_goods_use_altdesc");
            AppConfig.shareYaoqingUrl = json.optString("share_yaoqing_url");
            AppConfig.fanliRuleUrl = json.optString("fanli_rule_url");
            AppConfig.altidRecycleIntroduce = json.optString("altid_recycle_introduce");
            // optInt gives 0 for a missing key, so is_open_guide and the other int flags without
            // an explicit default reset to 0 on each parse.
            isOpenGuide = json.optInt("is_open_guide");
            // 全民福利悬浮按钮
            AppConfig.welfareBuoy = HomeFloatInfo.parse(json.optString("welfare_buoy"));
            // 活动悬浮按钮
            AppConfig.actBuoy = HomeFloatInfo.parse(json.optString("act_buoy"));
            // 弹窗广告
            AppConfig.floatBanner = HomeFloatInfo.parse(json.optString("float_banner"));
            // 应用悬浮按钮
            AppConfig.appBuoy = HomeFloatInfo.parse(json.optString("app_buoy"));
            // 热门搜索
            AppConfig.hotSearchApp = json.optString("hotsearchapp");
            AppConfig.androidShowNormal = json.optInt("android_show_normal");
            AppConfig.androidShowH5 = json.optInt("android_show_h5");
            // 小助手——未成年人保护提示文案
            AppConfig.youngstersTips = json.optString("youngsters_tips");
            // 修改密码提示文案
            AppConfig.updatePwdTips = json.optString("update_pwd_tips");
            // 用户协议
            AppConfig.userRule = json.optString("user_rule");
            // 是否允许提现
            AppConfig.allowWithdrawal = json.optInt("allow_withdrawal");
            // 是否允许交易
            AppConfig.allowDeal = json.optInt("allow_deal", 1);
            // 交易提示文案
            AppConfig.dealTips = json.optString("deal_tips");
            // 福利广场图片
            AppConfig.welfareImg = json.optString("welfare_img");
            // 福利广场跳转入口
            if (json.has("welfare_jump")) {
                // Applied only when the key exists, so a config without welfare_jump keeps the
                // previous JumpInfo. optString on a nested object returns its JSON text, which is
                // what JumpInfo.parse and the other parse methods receive.
                String jumpJson = json.optString("welfare_jump");
                AppConfig.welfareJump = JumpInfo.parse(jumpJson);
            }
            // 是否支持免费赠送VIP
            AppConfig.giveVipStatus = json.optInt("give_vip_status");
            // 回归任务
            AppConfig.returnTask = ReturnTaskInfo.parse(json.optString("return_task"));
            AppConfig.contributeUrl = json.optString("contribute_url");
            AppConfig.contributeDesc = json.optString("contribute_desc");

            //账号注销
            AppConfig.accountCancelSubmitTip = json.optString("account_cancel_submit_tip");
            AppConfig.accountCancelWarnTip = json.optString("account_cancel_warn_tip");
            AppConfig.accountCancelProtocolUrl = json.optString("account_cancel_protocol_url");
            // 微信支付开关
            AppConfig.useWechatPay = json.optInt("use_wechatpay");
            // 开服表VIP预约提示
            AppConfig.isShowPreferences = json.optInt("is_show_preferences");
            AppConfig.preferencesDesc = json.optString("preferences_desc");
            AppConfig.preferencesImg = json.optString("preferences_img");

            AppConfig.isPopupRecommend = json.optInt("is_popup_recommend");
            // optJSONArray returns null when the key is missing or is not an array; the old array
            // is kept then.
            JSONArray popupIntervalJson = json.optJSONArray("popup_interval");
            if (popupIntervalJson != null) {
                AppConfig.popupInterval = new int[popupIntervalJson.length()];
                for (int i = 0; i < popupIntervalJson.length(); i++) {
                    // getInt throws on an element that is not numeric, such as ["a"], and the
                    // outer catch ends the method before the caching below. [3, 5] gives {3, 5}.
                    AppConfig.popupInterval[i] = popupIntervalJson.getInt(i);
                }
            }

            //游戏推荐下 通用礼包格式
            if (json.has("game_referral_traffic")) {
                AppConfig.gameReferralTraffic = ChannelGiftConfig.parse(json.optString("game_referral_traffic"));
            }

            // A missing is_original_recycle resets to 0, and a missing tab_notify_url resets to ""
            // on the next line.
            AppConfig.isOriginalRecycle = json.optInt("is_original_recycle", 0);
            AppConfig.tabNotifyUrl = json.optString("tab_notify_url", "");
            //退出弹窗
            if(json.has("exit_window")) {
                // exit_window and ask_question_list, like game_referral_traffic above, are only
                // replaced when present; otherwise the earlier lists stay.
                AppConfig.exitWindow = ExitWindowInfo.parseExitWindowList(json.optString("exit_window"));
            }
            if(json.has("ask_question_list")) {
                AppConfig.askQuestionList = AskQuestionPushInfo.parseList(json.optString("ask_question_list"));
            }
            // 安装天数
            AppConfig.installDays = json.optInt("install_days", 0);

            //游戏底部bar数据配置
            if(json.has("button_tab")){
                // 设置底部TAB标签
                try {
                    // A bad button_tab is caught here so the rest of the config still loads;
                    // buttonTab then keeps its previous value, because the assignment never
                    // happens.
                    AppConfig.buttonTab = HomeBottomBarInfo.parseList(json.optString("button_tab"));
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            if(json.has("box_module")){
                try {
                    AppConfig.boxModule = json.optString("box_module");
                } catch (Exception e){
                    AppConfig.boxModule = "";
                    e.printStackTrace();
                }
            } else {
                // An absent box_module clears the value to "", unlike the keys above that keep
                // their old values.
                AppConfig.boxModule = "";
            }

            // 大额打赏提示
            if(json.has("exceptional_tips")){
                try {
                    Type listType = new TypeToken<ArrayList<String>>(){}.getType();
                    String tipsJson = json.optString("exceptional_tips");
                    // Example: ["a","b"] becomes a two-item list, and the same raw text is copied
                    // into SdkSettingCache so both copies agree.
                    AppConfig.exceptionalTips = new Gson().fromJson(tipsJson, listType);
                    SdkSettingCache.getInstance().setAppTipsList(tipsJson);

                } catch (Exception e){
                    // On a parse failure the list and the cached copy are both cleared, matching
                    // the absent-key branch below.
                    AppConfig.exceptionalTips = null;
                    SdkSettingCache.getInstance().setAppTipsList("");
                    e.printStackTrace();
                }
            } else {
                AppConfig.exceptionalTips = null;
                SdkSettingCache.getInstance().setAppTipsList("");
            }

            if (update) {
                // Reached only if nothing above threw past an inner catch, so broken config text
                // is never saved and the earlier cached string is not overwritten.
                BtgoPreferenceHelper.getInstance().setGlobalConfig(config);
            }
            //安装器引导页面的路由
            AppConfig.installGuideUrl = json.optString("install_guide_url");

            // 盒子的备案号
            AppConfig.boxFilingNumber = json.optString("box_filing_number");

            // wuyou_config is only replaced when present; a parse failure is printed and the
            // earlier value is kept.
            if (json.has("wuyou_config")) {
                try {
                    wuyouConfig = TelbeDexGlobalConfigInfo.parseJson(json.optString("wuyou_config"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            try {
                // A missing gamehall_mode falls back to 2, the field's initial value, and a
                // missing open_im falls back to 0, so both reset rather than keep earlier values.
                gamehallMode = json.optInt("gamehall_mode", 2);
            } catch (Exception e){
                e.printStackTrace();
            }

            try {
                openIm = json.optInt("open_im", 0);
            } catch (Exception e){
                e.printStackTrace();
            }

            // button_midtab and actinfo follow the same rule: applied only when present, with the
            // old value kept when the key is absent or fails to parse.
            if(json.has("button_midtab")){
                try {
                    AppConfig.buttonMidtab = GameAdInfo.parse(json.optString("button_midtab"));
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            if(json.has("actinfo")){
                try {
                    AppConfig.actInfo = FullActivityDialogInfo.parseFullActivityDialog(json.optString("actinfo"));
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
