/*
 * Holds the fixed label strings sent as values in analytics events: the default entrance of a
 * download-start event, the operation values of the registration-interception event, and the
 * location of image exposure reports. It also provides nameOrDefault to replace an empty card
 * name. Every constant is a public static final String set from a literal, so it is a compile-time
 * constant copied into each class that uses it. Editing a value needs those classes recompiled
 * too.
 */
package app.exposure;

import android.text.TextUtils;

import app.report.EventNames;

/**
 * 埋点上报使用的标签文本
 */
public class TrackLabels extends EventNames {

    /**
     * These labels are plain literals while most below use Unicode escapes. Java turns escapes
     * into characters before compiling, so both forms yield ordinary Strings that compare by
     * content the same way.
     */
    public static final String PLAY = "播放";
    public static final String PAUSE = "暂停";
    public static final String SOUND_ON = "声音开启";
    public static final String SOUND_OFF = "声音关闭";
    public static final String FULL_SCREEN = "全屏";
    public static final String EXIT_FULL_SCREEN = "取消全屏";
    public static final String MATERIAL_CLICK = "素材点击";
    /**
     * ImageExposureTracker passes DETAIL_TOP for carousel exposure reports and ZOOM_VIEW for
     * zoomed-image reports, so changing either changes the location value those reports carry.
     */
    public static final String DETAIL_TOP = "详情页顶部";
    public static final String ZOOM_VIEW = "放大查看";

    public static final String TRIAL_FLOAT_ICON = "\u8bd5\u73a9\u6d6e\u6807";
    public static final String ACTIVITY_FLOAT_BALL = "\u6d3b\u52a8\u60ac\u6d6e\u7403";

    /**
     * DownloadEventReporter.report uses OTHER as a download-start entrance when none is given.
     * OTHER_ACTION below has the same escape sequence, so the two are equal and, as interned
     * constants, the same String object; editing one does not change the other.
     */
    public static final String OTHER = "\u5176\u4ed6";
    public static final String H5_PAGE = "H5\u9875\u9762";

    public static final String AUTO_DOWNLOAD = "\u81ea\u52a8\u4e0b\u8f7d";
    public static final String CHANNEL_AUTO_DOWNLOAD = "\u6e20\u9053\u6295\u653e\u81ea\u52a8\u4e0b\u8f7d";
    public static final String ORDER_AUTO_DOWNLOAD = "\u9884\u7ea6\u81ea\u52a8\u4e0b\u8f7d";
    public static final String UPDATE_DOWNLOAD = "\u66f4\u65b0\u4e0b\u8f7d";
    public static final String VOUCHER_648_AUTO_DOWNLOAD = "\u9886648\u5238\u81ea\u52a8\u4e0b\u8f7d";
    public static final String GIFT_648_AUTO_DOWNLOAD = "\u9886648\u793c\u5305\u81ea\u52a8\u4e0b\u8f7d";
    public static final String GAME_TRIAL_DOWNLOAD = "\u6e38\u620f\u8bd5\u73a9\u4e0b\u8f7d";
    public static final String HOME_ORDER_CARD_DOWNLOAD = "\u9996\u9875\u9884\u7ea6\u6e38\u620f\u5361\u7247\u4e0b\u8f7d";

    /**
     * DIALOG_SHOWN and RETAIN_BUY_DIALOG_SHOWN hold the same escaped text, so a report using
     * either cannot be told apart by this value alone.
     */
    public static final String DIALOG_SHOWN = "\u5f39\u7a97\u663e\u793a";
    public static final String KEEP_BROWSING = "\u7ee7\u7eed\u901b\u901b";
    public static final String GIVE_UP_BENEFIT = "\u653e\u5f03\u798f\u5229";
    public static final String ICON_JUMP = "\u56fe\u6807\u8df3\u8f6c";
    public static final String EXIT_BOX_AGAIN = "\u518d\u6b21\u9000\u51fa\u76d2\u5b50";
    public static final String OTHER_ACTION = "\u5176\u4ed6";
    public static final String EXIT_DIALOG_RETAIN_BUY = "\u9000\u51fa\u5f39\u7a97\u633d\u7559\u8d2d\u4e70";
    public static final String RETAIN_BUY_DIALOG_SHOWN = "\u5f39\u7a97\u663e\u793a";
    public static final String BUY_NOW = "\u9a6c\u4e0a\u62a2\u8d2d";
    public static final String GIVE_UP_ANYWAY = "\u72e0\u5fc3\u653e\u5f03";
    public static final String HOME = "\u9996\u9875";

    public static final String KINGKONG_AREA = "\u91d1\u521a\u533a";
    public static final String CARD_VIEW = "\u5361\u7247\u89c6\u56fe";

    public static final String WORRY_FREE_TRIAL_REFUND = "\u65e0\u5fe7\u8bd5\u73a9-\u7533\u8bf7\u9000\u8fd8";
    public static final String WORRY_FREE_TRIAL_REFUND_SUB_ACCOUNT_ERROR = "\u65e0\u5fe7\u8bd5\u73a9-\u7533\u8bf7\u9000\u8fd8-\u5c0f\u53f7\u5f02\u5e38";

    /**
     * Each FIRST_ constant is an operation value that FirstTimeEventReporter sends at most once,
     * behind its own InterceptPreferences flag; for example FIRST_OPEN_BOX is guarded by
     * isAlreadyOpenBox. Renaming a constant here needs the matching method there updated.
     */
    public static final String FIRST_OPEN_BOX = "\u9996\u6b21\u542f\u52a8\u76d2\u5b50";
    public static final String FIRST_DOWNLOAD_CLICK_NOT_LOGGED_IN = "\u672a\u767b\u5f55\u72b6\u6001\u9996\u6b21\u70b9\u51fb\u4e0b\u8f7d";
    public static final String FIRST_ENTER_LOGIN_PAGE = "\u9996\u6b21\u8fdb\u5165\u6ce8\u518c\u767b\u5f55\u754c\u9762";
    public static final String FIRST_CLICK_LOGIN_BUTTON = "\u9996\u6b21\u70b9\u51fb\u767b\u5f55\u6309\u94ae";
    public static final String FIRST_CLICK_LOGIN_BANNER = "\u9996\u6b21\u70b9\u51fb\u767b\u5f55\u9875banner";
    public static final String FIRST_SERVICE_GUIDE_PAGE = "\u9996\u6b21\u6fc0\u6d3b\u5ba2\u670d\u5efa\u8054\u5f15\u5bfc\u9875";
    public static final String FIRST_RETAIN_DIALOG = "\u9996\u6b21\u89e6\u53d1\u633d\u7559\u5f39\u7a97";
    /**
     * These three are sent by FirstTimeEventReporter on every call, with no once-only flag.
     */
    public static final String GUIDE_PAGE_ADD_SERVICE = "\u6fc0\u6d3b\u5f15\u5bfc\u9875\u70b9\u51fb\u6dfb\u52a0\u5ba2\u670d";
    public static final String RETAIN_DIALOG_GIVE_UP = "\u5efa\u8054\u633d\u7559\u5f39\u7a97\u70b9\u51fb-\u653e\u5f03";
    public static final String RETAIN_DIALOG_STAY = "\u5efa\u8054\u633d\u7559\u5f39\u7a97\u70b9\u51fb-\u7559\u4e0b";

    public static final String NEWCOMER_FREE_TRIAL = "\u65b0\u4eba\u514d\u8d39\u8bd5\u7528";
    public static final String BUY_DEVICE_BUTTON = "\u8d2d\u4e70\u8bbe\u5907\u6309\u94ae";
    public static final String RENEW_DEVICE_BUTTON = "\u7eed\u8d39\u8bbe\u5907\u6309\u94ae";
    public static final String EXIT_HANG_UP_BUTTON = "\u9000\u51fa\u6302\u673a\u6309\u94ae";
    public static final String REFRESH_BUTTON = "\u5237\u65b0\u6309\u94ae";
    public static final String TUTORIAL_BUTTON = "\u4f7f\u7528\u6559\u7a0b\u6309\u94ae";
    public static final String CLOUD_HANG_UP_GAMES_BUTTON = "\u652f\u6301\u4e91\u6302\u673a\u6e38\u620f\u6309\u94ae";
    public static final String CHOOSE_CLOUD_HANG_UP_GAME_HINT = "\u70b9\u51fb\u6b64\u5904\u9009\u62e9\u6e38\u620f\u4e91\u6302\u673a";
    public static final String CLOUD_HANG_UP_PAGE_SHOWN = "\u4e91\u6302\u673a\u9875\u9762\u663e\u793a";
    public static final String BUY_DEVICE_PAY_START = "\u8d2d\u4e70\u8bbe\u5907\u62c9\u8d77\u652f\u4ed8";
    public static final String BUY_DEVICE_PAY_SUCCESS = "\u8d2d\u4e70\u8bbe\u5907\u6210\u529f\u652f\u4ed8";
    public static final String RENEW_DEVICE_PAY_START = "\u7eed\u8d39\u8bbe\u5907\u62c9\u8d77\u652f\u4ed8";
    public static final String RENEW_DEVICE_PAY_SUCCESS = "\u7eed\u8d39\u8bbe\u5907\u6210\u529f\u652f\u4ed8";
    public static final String CLICK_CHOOSE_GAME = "\u70b9\u51fb\u9009\u62e9\u6e38\u620f";
    public static final String SEARCH_CLOUD_HANG_UP_GAME = "\u641c\u7d22\u4e91\u6302\u673a\u6e38\u620f";

    public static final String MINE_VIP_BANNER = "\u4e2a\u4eba\u4e2d\u5fc3-\u4f1a\u5458banner";
    public static final String WELFARE_VIP_BANNER = "\u798f\u5229\u4e2d\u5fc3-\u4f1a\u5458banner";

    public static final String VIP_HOME_CARD = "\u4f1a\u5458\u9996\u9875-\u4f1a\u5458\u5361";
    public static final String RIGHTS_DETAIL = "\u6743\u76ca\u8be6\u60c5";
    public static final String RIGHTS_DETAIL_SUPER_VIP = "\u6743\u76ca\u8be6\u60c5-\u8d85\u7ea7\u4f1a\u5458";
    public static final String PREMIUM_VIP_TAB = "\u5c0a\u4eab\u4f1a\u5458tab";
    public static final String SUPER_VIP_TAB = "\u8d85\u7ea7\u4f1a\u5458tab";

    public static final String FLOAT_BANNER = "\u60ac\u6d6ebanner";
    public static final String FLOAT_BUTTON_VIDEO = "\u60ac\u6d6e\u6309\u94ae-video";
    public static final String FLOAT_BUTTON_NEWCOMER_WELFARE = "\u60ac\u6d6e\u6309\u94ae-\u65b0\u4eba\u798f\u5229";
    public static final String FLOAT_BUTTON_ACTIVITY = "\u60ac\u6d6e\u6309\u94ae-\u6d3b\u52a8";
    public static final String FLOAT_BUTTON_BANNER = "\u60ac\u6d6e\u6309\u94ae-banner";
    public static final String COMMON_ACTIVITY_DIALOG = "\u901a\u7528\u6d3b\u52a8\u5f39\u7a97";
    public static final String NEWCOMER_WELFARE_DIALOG = "\u65b0\u4eba\u798f\u5229\u5f39\u7a97";
    public static final String EXCLUSIVE_RECOMMEND_DIALOG = "\u4e13\u5c5e\u63a8\u8350\u5f39\u7a97";
    public static final String UPGRADE_DIALOG = "\u5347\u7ea7\u66f4\u65b0\u5f39\u7a97";

    public static final String GIFT_RECEIVE_BUTTON = "\u793c\u5305\u9886\u53d6\u6309\u94ae";
    public static final String GIFT_648_RECEIVE = "648\u793c\u5305\u9886\u53d6";
    public static final String DELUXE_GIFT_RECEIVE = "\u8c6a\u534e\u793c\u5305\u9886\u53d6";
    public static final String VOUCHER_648_RECEIVE = "648\u4ee3\u91d1\u5238\u9886\u53d6";

    public static final String VOUCHER_LIST_ENTRY = "\u4ee3\u91d1\u5377\u5217\u8868\u5165\u53e3";
    public static final String GIFT_LIST_ENTRY = "\u793c\u5305\u5217\u8868\u5165\u53e3";
    public static final String ACTIVITY_LIST_ENTRY = "\u6d3b\u52a8\u5217\u8868\u5165\u53e3";
    public static final String ACTIVITY_DETAIL_ENTRY = "\u6d3b\u52a8\u8be6\u60c5\u5165\u53e3";
    public static final String WORRY_FREE_TRIAL_ENTRY = "\u65e0\u5fe7\u8bd5\u73a9\u5165\u53e3";

    /**
     * nameOrDefault returns a literal with the same escapes as UNDEFINED_CARD instead of the
     * constant itself, so editing UNDEFINED_CARD alone would make the two differ.
     */
    public static final String UNDEFINED_CARD = "\u672a\u5b9a\u4e49\u5361\u7247";

    /**
     * 空pst兜底
     */
    public static String nameOrDefault(String pst) {
        // Null and empty both map to the fallback; any other value, including whitespace only, is
        // returned unchanged.
        return TextUtils.isEmpty(pst) ? "\u672a\u5b9a\u4e49\u5361\u7247" : pst;
    }
}
