/*
 * Turns channel identity tests from VariantChecks, the app package name, the signed-in user,
 * global SDK config and a debug switch into named yes/no feature predicates. It holds no state,
 * and every call re-evaluates its checks. Several differently named methods combine exactly the
 * same tests, so changing one does not change its twins. resolveThemeColor picks one colour
 * resource by checking channels in a fixed priority order.
 */
package com.brivivia.android.common.helper;

import android.text.TextUtils;

import androidx.annotation.ColorInt;

import com.brivivia.android.R;
import com.brivivia.android.ThisApplication;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;

import app.config.SdkContext;
import app.support.SdkSwitches;

/**
 * 按渠道判断显示还是隐藏某功能
 *
 * @see VariantChecks
 */
public class FeatureFlags {

    /**
     * 包名是否包含 ".variant"
     */
    public static boolean isPackageVariant() {
        // The application instance can be null early in startup and the package name can be empty;
        // both give false instead of throwing.
        if (ThisApplication.getInstance() == null || TextUtils.isEmpty(ThisApplication.getInstance().getPackageName())) {
            return false;
        }
        return ThisApplication.getInstance().getPackageName().contains(".variant");
    }

    /**
     * isGroupB is group A plus lingwan and lingdiangame.
     */
    public static boolean isStandardChannel() {
        return VariantChecks.isGroupB();
    }

    public static boolean isMChannelEnabled() {
        return VariantChecks.isQuwan();
    }

    public static boolean isTZGroup() {
        return VariantChecks.isZhongGroup();
    }

    /**
     * Mixes single channels and whole groups; the Zhong group here covers four channels.
     */
    public static boolean isDefaultLike() {
        return VariantChecks.isQuduo() || VariantChecks.isGroupA() || VariantChecks.isZhongGroup()
                || VariantChecks.isLingwan() || VariantChecks.isLingdiangame();
    }

    public static boolean isExtendedUser() {
        return VariantChecks.isQuduoGroup();
    }

    public static boolean isSpecialChannel() {
        return VariantChecks.isZhongGroup();
    }

    public static boolean isExtendedFeatureSet() {
        return VariantChecks.isZhongGroup();
    }

    /**
     * Identical test to isExtendedChannel, isAggregateChannel and VariantChecks.isGroupB; keep
     * them in step when the channel list changes.
     */
    public static boolean isExtendedChannelAlt() {
        return VariantChecks.isGroupA() || VariantChecks.isLingwan() || VariantChecks.isLingdiangame();
    }

    public static boolean isExtendedChannel() {
        return VariantChecks.isGroupA() || VariantChecks.isLingwan() || VariantChecks.isLingdiangame();
    }

    public static boolean isAggregateChannel() {
        return VariantChecks.isGroupA() || VariantChecks.isLingwan() || VariantChecks.isLingdiangame();
    }

    /**
     * Includes only khy, whereas hasExtendedAccess uses isYouyoOrKhy and so also admits youyo.
     */
    public static boolean hasSpecialAccess() {
        return VariantChecks.isGroupA() || VariantChecks.isZhongGroup() || VariantChecks.isQuduoGroup() || VariantChecks.isKhy() || VariantChecks.isLingwan() || VariantChecks.isLingdiangame();
    }

    public static boolean hasExtendedAccess() {
        return VariantChecks.isGroupA() || VariantChecks.isZhongGroup() || VariantChecks.isYouyoOrKhy() || VariantChecks.isQuduoGroup() || VariantChecks.isLingwan() || VariantChecks.isLingdiangame();
    }

    public static boolean isSideChannel() {
        return VariantChecks.isGroupA() || VariantChecks.isZhongGroup() || VariantChecks.isQuduoGroup() || VariantChecks.isLingwan() || VariantChecks.isLingdiangame();
    }

    /**
     * 精品模式: a signed-in new user's hot tab shows only the best-quality list
     */
    public static boolean isBestQualityMode() {
        // No session user gives false, and only the exact value 1 counts as new; 0 or any other
        // value gives false.
        UserInfo userInfo = UserSession.getUserInfo();
        return userInfo != null && userInfo.getIsNewUser() == 1;
    }

    /**
     * 全局配置是否强制使用手机号登录
     */
    public static boolean isConfigFlagEnabled() {
        // Only a config value of exactly 1 enables the flag.
        return SdkGlobalConfig.getInstance().getForceUsePhoneLogin() == 1;
    }

    public static boolean isPremiumChannel() {
        // The debug switch turns this on for every channel.
        return VariantChecks.isZhongGroup() || SdkSwitches.isDebugEnabled();
    }

    public static boolean isBtgoChannel() {
        return VariantChecks.isBtgo();
    }

    public static boolean isAOrRChannel() {
        return VariantChecks.isBtgo() || VariantChecks.isYouyo();
    }

    public static boolean isQuduoChannel() {
        // isNoVariant always returns false, so the result depends only on lingwan or lingdiangame.
        return VariantChecks.isNoVariant() || VariantChecks.isLingwan() || VariantChecks.isLingdiangame();
    }

    public static boolean isYouyoKhyOrQuduo() {
        return VariantChecks.isYouyoOrKhy() || VariantChecks.isQuduoGroup();
    }

    public static boolean isSpecialTheme() {
        return VariantChecks.isZhongGroup() || VariantChecks.isBtgo() || VariantChecks.isYouyoOrKhy() || VariantChecks.isQuduoGroup();
    }

    public static boolean isDevOrTestChannel() {
        return VariantChecks.isLingwan() || VariantChecks.isLingdiangame();
    }

    public static boolean isLingChannel() {
        return VariantChecks.isLingwan() || VariantChecks.isLingdiangame();
    }

    /**
     * 合作版: the partner brands that carry their own theme colours
     */
    public static boolean isPartnerChannel() {
        return VariantChecks.isGroupA();
    }

    /**
     * Same test as isBtgoChannel.
     */
    public static boolean isAChannel() {
        return VariantChecks.isBtgo();
    }

    /**
     * Package-variant builds never hide the feature. Otherwise it is hidden for every channel
     * except the four listed. For example, with the current channel "duoyu" none of the four
     * match, so the result is true.
     */
    public static boolean shouldHideFeature() {
        if (FeatureFlags.isPackageVariant()) {
            return false;
        }
        return !(VariantChecks.isLingdianyizhe() || VariantChecks.isBthezi() || VariantChecks.isZhekoushidai() || VariantChecks.isBtgohezi());
    }

    @ColorInt
    public static int resolveThemeColor() {
        // The first matching branch wins. Yiqiwan is tested before the other group A members, and
        // Quwan or any Zhong-group channel gets the indicator colour. Any channel not listed falls
        // through to the general theme colour.
        int colorInt;
        if (VariantChecks.isYiqiwan()) {
            colorInt = SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_title);
        } else if (VariantChecks.isSuqu() || VariantChecks.isYinghe() || VariantChecks.isLingdianyizhe() || VariantChecks.isBthezi() || VariantChecks.isZhekoushidai()) {
            colorInt = SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_light);
        } else if (VariantChecks.isQuwan() || VariantChecks.isZhongGroup()) {
            colorInt = SdkContext.getAppContext().getResources().getColor(R.color.ppx_indicator_color);
        } else {
            colorInt = SdkContext.getAppContext().getResources().getColor(R.color.ppx_theme);
        }
        return colorInt;
    }
}
