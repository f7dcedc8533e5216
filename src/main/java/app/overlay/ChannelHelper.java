/*
 * Resolves a channel name, a user-id prefix and several feature decisions from the build variant
 * reported by VariantChecks and from values in SdkGlobalConfig. Everything is static, and the only
 * state of its own is the two custom fields. Name and prefix share one priority. A custom value
 * set by the app comes first when SdkUtils.isFromAppFlag() is true, then the value carried by
 * getChuDianShuShuInfo(), then the first variant that matches in a fixed chain. The gamebox shield
 * value drives the jump and link checks, and the welfare-coin flag decides the update and popup
 * for the isYyChannel variant.
 */
package app.overlay;

import android.text.TextUtils;

import com.brivivia.android.common.helper.VariantChecks;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.support.SdkSwitches;

/**
 * 渠道识别工具类（静态工具类）。
 * <p>
 * 根据宿主apk运行时渠道，提供自动渠道或手动设置的各种判定方法。
 * <p>
 * 调用静态方法即可。
 *
 */
public class ChannelHelper {
    /**
     * Set from outside and read only when SdkUtils.isFromAppFlag() is true and the value is
     * non-empty; otherwise resolution falls through to config and variant checks.
     */
    public static String customAppName = "";
    public static String customPrefix = "";

    /**
     * The variant chain is tested top to bottom, so if more than one check were true the earlier
     * branch wins. An empty string is returned when no source and no variant match.
     */
    public static String getChannelName() {
        if(SdkUtils.isFromAppFlag() && !TextUtils.isEmpty(customAppName)){
            return customAppName;
        }
        // The info object is null-checked first. A present object with an empty project name still
        // falls through to the variant chain.
        if (SdkGlobalConfig.getInstance().getChuDianShuShuInfo() != null
                && !TextUtils.isEmpty(SdkGlobalConfig.getInstance().getChuDianShuShuInfo().getThinkingProjectName())) {
            return SdkGlobalConfig.getInstance().getChuDianShuShuInfo().getThinkingProjectName();
        }
        if (isBtgoChannel()) {
            return "btgo";
        } else if (isSqChannel()) {
            return "速趣";
        } else if (isZzChannel()) {
            return "众众";
        } else if (isYyChannel()) {
            return "youyo";
        } else if (VariantChecks.isQuduo()) {
            return "趣多";
        } else if (isLyChannel()) {
            return "零壹";
        } else if (VariantChecks.isLingwan()) {
            return "零玩";
        } else if (VariantChecks.isLingdian()) {
            return "零点";
        }
        return "";
    }

    /**
     * Uses the same three-step priority as getChannelName, with the custom prefix and the config's
     * user-id prefix. Both chains list the variants in the same order, so a name and its prefix
     * come from the same variant.
     */
    public static String getChannelPrefix() {
        if(SdkUtils.isFromAppFlag() && !TextUtils.isEmpty(customPrefix)){
            return customPrefix;
        }
        if (SdkGlobalConfig.getInstance().getChuDianShuShuInfo() != null
                && !TextUtils.isEmpty(SdkGlobalConfig.getInstance().getChuDianShuShuInfo().getThinkingUseridPrefix())) {
            return SdkGlobalConfig.getInstance().getChuDianShuShuInfo().getThinkingUseridPrefix();
        }
        if (isBtgoChannel()) {
            return "bt_";
        } else if (isSqChannel()) {
            return "sq_";
        } else if (isZzChannel()) {
            return "zz_";
        } else if (isYyChannel()) {
            return "yy_";
        } else if (VariantChecks.isQuduo()) {
            return "qd_";
        } else if (isLyChannel()) {
            return "ly_";
        } else if (VariantChecks.isLingwan()) {
            return "lw_";
        } else if (VariantChecks.isLingdian()) {
            return "ld_";
        }
        return "";
    }

    /**
     * 判断是否是三方渠道
     */
    public static boolean isThirdPartyChannel() {
        // Covers six variant checks and leaves out isBtgoChannel and isLyChannel.
        return isSqChannel() || isZzChannel() || isYyChannel() || VariantChecks.isQuduo() || VariantChecks.isLingwan() || VariantChecks.isLingdian();
    }

    /**
     * 判断是否是众众渠道,并且没被屏蔽
     */
    public static boolean isYyChannelCheck() {
        // Requires getSpecialShieldGamebox() to be exactly 0. With a value of 2 this returns
        // false, while isLinkEntryEnabled still returns true.
        if (isZzChannel()) {
            if (SdkGlobalConfig.getInstance().getSpecialShieldGamebox() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * btgo、零壹渠道返回 false；youyo 渠道按配置决定；其余返回 true
     */
    public static boolean needsOfficialUpdate() {
        // needsOfficialPopup applies the same rule, so the two decisions agree for any given
        // variant and config.
        if (isBtgoChannel() || isLyChannelAlias()) {
            return false;
        }
        if (isYyChannel()) {
            // For this variant the result is true only when the welfare-coin record flag is 1; 0
            // or any other value gives false.
            return SdkGlobalConfig.getInstance().getIsShowWelfareCoinRecord() == 1;
        }
        return true;
    }

    /**
     * btgo、零壹渠道返回 false；youyo 渠道按配置决定；其余返回 true
     */
    public static boolean needsOfficialPopup() {
        if (isBtgoChannel() || isLyChannelAlias()) {
            return false;
        }

        if (isYyChannel()) {
            return SdkGlobalConfig.getInstance().getIsShowWelfareCoinRecord() == 1;
        }
        return true;
    }

    public static boolean isAlternateChannel() {
        return isSqChannel() || VariantChecks.isLingwan() || VariantChecks.isLingdian();
    }

    public static boolean isZzChannel() {
        return VariantChecks.isZhongzhong();
    }

    public static boolean isSqChannel() {
        return VariantChecks.isSuqu();
    }

    public static boolean isYyOrQdChannel() {
        return VariantChecks.isYouyo() || VariantChecks.isQuduo();
    }

    public static boolean isZzOrPromo() {
        return VariantChecks.isZhongzhong() || SdkSwitches.isDebugEnabled();
    }

    public static boolean isLwOrLdChannel() {
        return VariantChecks.isLingwan() || VariantChecks.isLingdian();
    }

    public static boolean isLyChannel() {
        return VariantChecks.isLingdianyizhe();
    }

    public static boolean isLyChannelAlias() {
        return isLyChannel();
    }

    public static boolean isNonBtgoChannel() {
        return VariantChecks.isSuqu() || VariantChecks.isLingdianyizhe() || VariantChecks.isLingwan() || VariantChecks.isLingdian();
    }

    public static boolean isZhongZhongDefault() {
        return VariantChecks.isYouyo();
    }

    /**
     * Resolves through isZhongZhongDefault, which checks VariantChecks.isYouyo().
     */
    public static boolean isYyChannel() {
        return isZhongZhongDefault();
    }

    public static boolean checkBtgoNotice() {
        if (isBtgoChannel()) {
            DeviceInfoUtils.getApkChannelId();
        }
        return false;
    }

    public static boolean isGChannel() {
        return VariantChecks.isDuoyu();
    }

    public static boolean isBtgoChannel() {
        return VariantChecks.isBtgo();
    }

    public static boolean isLyFlavor() {
        return VariantChecks.isLingdianyizhe();
    }

    public static boolean isZzFlavor() {
        return VariantChecks.isZhongzhong();
    }

    /**
     * The game box is shielded by the config (特殊屏蔽控制游戏盒): no jumps into the box.
     */
    public static boolean isJumpDisabled() {
        // Only the value 1 counts as shielded.
        return SdkGlobalConfig.getInstance().getSpecialShieldGamebox() == 1;
    }

    public static boolean isLinkEntryEnabled() {
        // True for every value other than 1, including 0.
        return !isJumpDisabled();
    }

}
