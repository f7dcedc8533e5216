/*
 * Decides whether the app's media-buying channel belongs to either of two families by substring
 * match on the configured channel type. ChannelName lists channel identifiers as constants, but
 * the check itself uses only the two top-level constants.
 */
package app.statis;

import android.text.TextUtils;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.utils.SdkSettingCache;

/**
 * 判断渠道
 */
public class ChannelChecker {

    public interface ChannelName {
        // 百度
        String BAIDU = "baidu";

        // 360
        String CHANNEL_360 = "360";

        // 搜狗
        String SOGOU = "sougou";

        // 神马搜索
        String SHENMA = "shenma";

        // 头条
        String TOUTIAO = "toutiao";

        // 广点通
        String GDT = "gdt";

        // 快手
        String KUAISHOU = "kuaishou";

        // 新浪微博
        String SINA_WEIBO = "sina_weibo";

        // 百度信息流
        String BAIDU_FEED = "baidu_feed";

        // B站
        String BILIBILI = "bilibili";

        // 星图
        String XINGTU = "xingtu";

        // 头条SEM
        String TOUTIAO_SEM = "toutiao_sem";

        // 淘宝
        String TAOBAO = "taobao";

        // 百度品专
        String BAIDU_PINZHUAN = "baidu_pinzhuan";

        // 小红书
        String XIAOHONGSHU = "xiaohongshu";

        // 拼多多
        String PINDUODUO = "pinduoduo";

        // 应用商店
        String YINGYONGSHANGDIAN = "yingyongshangdian";
    }

    public final static String BAIDU = "baidu";
    public final static String TOUTIAO = "toutiao";

    public static boolean isBaiduOrToutiaoChannel() {
        // The global config value wins. The setting cache is read only when that value is null or
        // empty, and if both are empty the result is false.
        String channelForBuyMedia = SdkGlobalConfig.getInstance().getBuyMediaChannelType();
        if (TextUtils.isEmpty(channelForBuyMedia)) {
            channelForBuyMedia = SdkSettingCache.getInstance().getBuyMediaChannelType();
        }
        if (TextUtils.isEmpty(channelForBuyMedia)) {
            return false;
        }
        // The match is on substrings, so compound types such as baidu_feed or toutiao_sem also
        // count, while kuaishou does not.
        return channelForBuyMedia.contains(BAIDU) || channelForBuyMedia.contains(TOUTIAO);
    }
}
