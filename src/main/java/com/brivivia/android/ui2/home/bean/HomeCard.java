/*
 * Describes one card on the home feed, parsed by Gson from server JSON, with a payload of generic
 * type M. parse and parseList turn a JSON string into one card or a list, and they print and
 * swallow Gson failures. getType folds type 1 with showGame 1 into TYPE_CUSTOM. getRatio turns the
 * "width/height" cardSizeType into a width-over-height value and caches it in the ratio field.
 */
package com.brivivia.android.ui2.home.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class HomeCard<M> {
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;
    public static final int TYPE_9 = 9;
    public static final int TYPE_10 = 10;
    public static final int TYPE_11 = 11;
    public static final int TYPE_12 = 12;
    public static final int TYPE_13 = 13;
    public static final int TYPE_CUSTOM = 1111;

    @SerializedName("type")
    private int type;

    @SerializedName("card_size_type")
    private String cardSizeType;

    @SerializedName("show_game")
    private int showGame;


    @SerializedName("title")
    private String title;

    @SerializedName("sub_title")
    private String subTitle;

    @SerializedName("button_label")
    private String buttonLabel;

    @SerializedName("ext_type")
    private int extType;

    @SerializedName("card_data")
    private M cardData;

    @SerializedName("is_need_hide")
    private boolean isNeedHide;

    @SerializedName("icon")
    private String icon;

    /**
     * -1.0 marks "not computed". Gson keeps it when the JSON has no ratio key, because the
     * no-argument constructor runs first; a ratio supplied in JSON or through setRatio bypasses
     * the calculation.
     */
    @SerializedName("ratio")
    private double ratio = -1.0;

    public HomeCard() {
    }

    /**
     * The raw HomeCard type is used, so Gson fills cardData with its own generic maps, lists and
     * primitives. If Gson throws, the exception is printed and the empty list created above is
     * returned.
     */
    public static List<HomeCard> parseList(String json) {
        List<HomeCard> list = new ArrayList<>();
        try {
            Type type = new TypeToken<ArrayList<HomeCard>>() {
            }.getType();
            list = new Gson().fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns null when Gson throws.
     */
    public static HomeCard parse(String json) {
        HomeCard homeCard = null;
        try {
            homeCard = new Gson().fromJson(json, HomeCard.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return homeCard;
    }

    /**
     * Runs the calculation until it succeeds once. For "16/9", both parts get scale 4, and 16.0000
     * / 9.0000 rounds up to 1.7778 at the dividend's scale; that value is stored. A missing slash,
     * a null size or an unparsable part falls back to 3:2, which gives 1.5.
     */
    public double getRatio() {
        if (ratio == -1.0) {
            BigDecimal bigDecimalW = null;
            BigDecimal bigDecimalH = null;
            try {
                String[] strings = getCardSizeType().split("/");
                if (strings.length > 1) {
                    String w = strings[0];
                    String h = strings[1];
                    bigDecimalW = new BigDecimal(w).setScale(4, RoundingMode.CEILING);
                    bigDecimalH = new BigDecimal(h).setScale(4, RoundingMode.CEILING);
                } else {
                    // 默认使用3:2比例
                    bigDecimalW = new BigDecimal("3").setScale(4, RoundingMode.CEILING);
                    bigDecimalH = new BigDecimal("2").setScale(4, RoundingMode.CEILING);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // 默认使用3:2比例
                bigDecimalW = new BigDecimal("3").setScale(4, RoundingMode.CEILING);
                bigDecimalH = new BigDecimal("2").setScale(4, RoundingMode.CEILING);
            }
            try {
                // A zero height throws here. The exception is printed, ratio stays -1.0, and the
                // whole calculation runs again on the next call.
                BigDecimal result = bigDecimalW.divide(bigDecimalH, RoundingMode.CEILING);
                result = result.setScale(4, RoundingMode.CEILING);
                ratio = result.doubleValue();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return ratio;
    }

    public int getType() {
        /**
         * 类型1且showGame == 1时转为TYPE_CUSTOM
         */
        if (type == TYPE_1 && getShowGame() == 1) {
            // The change is written back to the field, so later calls return TYPE_CUSTOM even if
            // showGame changes afterwards.
            type = TYPE_CUSTOM;
        }

        return type;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public String getCardSizeType() {
        return cardSizeType;
    }

    public M getCardData() {
        return cardData;
    }

    public int getExtType() {
        return extType;
    }

    public String getIcon() {
        return icon;
    }

    public int getShowGame() {
        return showGame;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isNeedHide() {
        return isNeedHide;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public void setCardSizeType(String cardSizeType) {
        this.cardSizeType = cardSizeType;
    }

    public void setCardData(M cardData) {
        this.cardData = cardData;
    }

    public void setExtType(int extType) {
        this.extType = extType;
    }

    public void setNeedHide(boolean needHide) {
        isNeedHide = needHide;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setShowGame(int showGame) {
        this.showGame = showGame;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
