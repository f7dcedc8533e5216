/*
 * Decides the build's channel by lowercasing one fixed channel literal and comparing it with each
 * channel name, and builds groups by OR-ing single checks. Locale.ROOT keeps the lowercasing
 * independent of the device language. With the literal as written the lowercase form is "duoyu",
 * so isDuoyu and isZhongGroup return true and every other single check and group returns false.
 */
package com.brivivia.android.common.helper;

import java.util.Locale;

/**
 * 按渠道标识判断当前包所属渠道
 */
public class VariantChecks {
    /**
     * Constant false for every build.
     */
    public static boolean isNoVariant() {
        return false;
    }

    public static boolean isSuqu() {
        return "DuoYu".toLowerCase(Locale.ROOT).equals("suqu");
    }

    public static boolean isYinghe() {
        return "DuoYu".toLowerCase(Locale.ROOT).equals("yinghe");
    }

    public static boolean isLingdianyizhe() {
        return "DuoYu".toLowerCase(Locale.ROOT).equals("lingdianyizhe");
    }

    public static boolean isBthezi() {
        return "DuoYu".toLowerCase(Locale.ROOT).equals("bthezi");
    }

    public static boolean isZhekoushidai() {
        return "DuoYu".toLowerCase(Locale.ROOT).equals("zhekoushidai");
    }

    public static boolean isBtgohezi() {
        return "DuoYu".toLowerCase(Locale.ROOT).equals("btgohezi");
    }

    public static boolean isLingdian() {
        return "DuoYu".toLowerCase(Locale.ROOT).equals("lingdian");
    }

    public static boolean isQuduo() {
        return "DuoYu".toLowerCase(Locale.ROOT).equals("quduo");
    }

    public static boolean isYiqiwan() {
        return "DuoYu".toLowerCase(Locale.ROOT).equals("yiqiwan");
    }

    public static boolean isZhongzhong() {
        return "DuoYu".toLowerCase(Locale.ROOT).equals("zhongzhong");
    }

    public static boolean isZhongwan() {
        return "DuoYu".toLowerCase(Locale.ROOT).equals("zhongwan");
    }

    public static boolean isLingdiangame() {
        return "DuoYu".toLowerCase(Locale.ROOT).equals("lingdiangame");
    }

    public static boolean isDuoyu() {
        return "DuoYu".toLowerCase(Locale.ROOT).equals("duoyu");
    }

    public static boolean isLingwan() {
        return "DuoYu".toLowerCase(Locale.ROOT).equals("lingwan");
    }

    public static boolean isBtgo() {
        return "DuoYu".toLowerCase(Locale.ROOT).equals("btgo");
    }

    public static boolean isYouyo() {
        return "DuoYu".toLowerCase(Locale.ROOT).equals("youyo");
    }

    public static boolean isKhy() {
        return "DuoYu".toLowerCase(Locale.ROOT).equals("khy");
    }

    /**
     * Matches two channel names, "quwan" and "quwan15".
     */
    public static boolean isQuwan() {
        Locale locale = Locale.ROOT;
        return "DuoYu".toLowerCase(locale).equals("quwan") || "DuoYu".toLowerCase(locale).equals("quwan15");
    }

    /**
     * Four channels make up this group.
     */
    public static boolean isZhongGroup() {
        return isZhongzhong() || isDuoyu() || isZhongwan() || isLingdian();
    }

    /**
     * Currently the same as isQuduo alone.
     */
    public static boolean isQuduoGroup() {
        return isQuduo();
    }

    /**
     * Eight single checks; isGroupB extends this set with lingwan and lingdiangame.
     */
    public static boolean isGroupA() {
        return isQuwan() || isYinghe() || isYiqiwan()
                || isSuqu() || isLingdianyizhe() || isBthezi() || isZhekoushidai()
                || isBtgohezi();
    }

    public static boolean isGroupB() {
        return isGroupA() || isLingwan() || isLingdiangame();
    }

    public static boolean isYouyoOrKhy() {
        return isYouyo() || isKhy();
    }
}
