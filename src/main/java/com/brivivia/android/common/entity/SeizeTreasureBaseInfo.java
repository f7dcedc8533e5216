/*
 * Carries one entry of product, counter, purchase-record and result fields, decoded from JSON with
 * Gson and moved between Android components as a Parcelable. parseList and parseObject fill the
 * fields through their SerializedName keys. writeToParcel, the Parcel constructor reached through
 * CREATOR, and readFromParcel share one twenty-field order that differs from the declaration
 * order: openIssue comes right after productName, and openRule right after buyCodes. A nested
 * UserInfo travels inside the same Parcel, and the getters and setters pass values through
 * unchanged.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.user.UserInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SeizeTreasureBaseInfo implements Parcelable {
    @SerializedName("id")
    private int productId;
    @SerializedName("name")
    private String productName;
    @SerializedName("icon")
    private String productIcon;
    @SerializedName("score")
    private int score;
    @SerializedName("purchase_limit")
    private int purchaseLimit;
    @SerializedName("total")
    private int total;
    @SerializedName("soldnum")
    private int soldNum;

    @SerializedName("open_issue")
    private int openIssue;

    @SerializedName("banner")
    private String banner; //活动背景图

    @SerializedName("status")
    private int status;//活动状态

    @SerializedName("buy_time")
    private String buyTime;
    @SerializedName("buy_count")
    private int buyCount;//购买次数
    /**
     * Filled from a JSON array of integers and stays null when the key is absent. That null
     * survives the Parcel round trip, because writeIntArray encodes null as a negative length and
     * createIntArray turns that back into null.
     */
    @SerializedName("buy_code")
    private int[] buyCodes;
    @SerializedName("winning_num")
    private String winningNum;
    @SerializedName("winning_code")
    private String winningCode;
    @SerializedName("open_time")
    private String openTime;
    /**
     * Gson builds this nested object as a UserInfo. The Parcel methods write it with
     * writeParcelable, so UserInfo must itself implement Parcelable.
     */
    @SerializedName("user")
    private UserInfo user;

    @SerializedName("suffix_label")
    private String gameSuffixLabel;
    @SerializedName("game_title")
    private String gameTitle;
    @SerializedName("open_rule")
    private String openRule;

    /**
     * Decodes a JSON array into an ArrayList, using a TypeToken so Gson knows the element type.
     * Null input gives null, and malformed input throws.
     */
    public static List<SeizeTreasureBaseInfo> parseList(String json) {
        Type type = new TypeToken<ArrayList<SeizeTreasureBaseInfo>>() {
        }.getType();
        return (List<SeizeTreasureBaseInfo>) new Gson().fromJson(json, type);
    }

    /**
     * Overwrites every field of this instance in the sequence writeToParcel uses. Reading one
     * value out of turn shifts all later ones; for example, swapping the score and total reads
     * would put the total count into score.
     */
    public void readFromParcel(Parcel in) {
        productId = in.readInt();
        productName = in.readString();
        openIssue = in.readInt();
        productIcon = in.readString();
        score = in.readInt();
        total = in.readInt();
        soldNum = in.readInt();
        banner = in.readString();
        purchaseLimit = in.readInt();
        buyCount = in.readInt();
        buyCodes = in.createIntArray();
        openRule = in.readString();
        status = in.readInt();
        openTime = in.readString();
        winningNum = in.readString();
        winningCode = in.readString();
        // UserInfo's class loader lets the Parcel resolve the nested class by the name written
        // with it. A null user that was written comes back as null.
        user = in.readParcelable(UserInfo.class.getClassLoader());
        buyTime = in.readString();
        gameSuffixLabel = in.readString();
        gameTitle = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order of these twenty writes is the wire format. It must match readFromParcel and
        // the Parcel constructor exactly.
        dest.writeInt(productId);
        dest.writeString(productName);
        dest.writeInt(openIssue);
        dest.writeString(productIcon);
        dest.writeInt(score);
        dest.writeInt(total);
        dest.writeInt(soldNum);
        dest.writeString(banner);
        dest.writeInt(purchaseLimit);
        dest.writeInt(buyCount);
        dest.writeIntArray(buyCodes);
        dest.writeString(openRule);
        dest.writeInt(status);
        dest.writeString(openTime);
        dest.writeString(winningNum);
        dest.writeString(winningCode);
        // Passing flags on gives UserInfo the same write context as this object, such as a
        // return-value write.
        dest.writeParcelable(user,flags);
        dest.writeString(buyTime);
        dest.writeString(gameSuffixLabel);
        dest.writeString(gameTitle);
    }

    /**
     * The framework finds this field only under the exact name CREATOR. newArray backs the reading
     * of typed arrays of this class.
     */
    public static final Creator<SeizeTreasureBaseInfo> CREATOR = new Creator<SeizeTreasureBaseInfo>() {
        public SeizeTreasureBaseInfo createFromParcel(Parcel source) {
            return new SeizeTreasureBaseInfo(source);
        }


        public SeizeTreasureBaseInfo[] newArray(int size) {
            return new SeizeTreasureBaseInfo[size];
        }
    };

    /**
     * Performs the same reads in the same order as readFromParcel, but on a new object, so the two
     * must be changed together.
     */
    public SeizeTreasureBaseInfo(Parcel in) {
        productId = in.readInt();
        productName = in.readString();
        openIssue = in.readInt();
        productIcon = in.readString();
        score = in.readInt();
        total = in.readInt();
        soldNum = in.readInt();
        banner = in.readString();
        purchaseLimit = in.readInt();
        buyCount = in.readInt();
        buyCodes = in.createIntArray();
        openRule = in.readString();
        status = in.readInt();
        openTime = in.readString();
        winningNum = in.readString();
        winningCode = in.readString();
        user = in.readParcelable(UserInfo.class.getClassLoader());
        buyTime = in.readString();
        gameSuffixLabel = in.readString();
        gameTitle = in.readString();
    }

    /**
     * Gson uses this constructor. Any key missing from the JSON leaves its field at null or 0,
     * including a null buyCodes array.
     */
    public SeizeTreasureBaseInfo() {

    }

    /**
     * Decodes a single JSON object. Gson ignores keys with no matching SerializedName, and missing
     * keys keep their defaults.
     */
    public static SeizeTreasureBaseInfo parseObject(String json) {
        return new Gson().fromJson(json, SeizeTreasureBaseInfo.class);
    }

    public void setWinningCode(String winningCode) {
        this.winningCode = winningCode;
    }


    public void setWinningNum(String winningNum) {
        this.winningNum = winningNum;
    }


    public int getSoldNum() {
        return soldNum;
    }


    public String getBanner() {
        return banner;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Returns the stored array itself, not a copy. Changes the caller makes to it show up in this
     * object and in its next Parcel write.
     */
    public int[] getBuyCodes() {
        return buyCodes;
    }

    public int getTotal() {
        return total;
    }

    public UserInfo getUser() {
        return user;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public String getWinningCode() {
        return winningCode;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public String getWinningNum() {
        return winningNum;
    }

    public String getGameSuffixLabel() {
        return gameSuffixLabel;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public int getOpenIssue() {
        return openIssue;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getOpenRule() {
        return openRule;
    }

    /**
     * Stores the caller's array reference as is. Null is accepted and round-trips through the
     * Parcel as null.
     */
    public void setBuyCodes(int[] buyCodes) {
        this.buyCodes = buyCodes;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public String getProductIcon() {
        return productIcon;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public int getProductId() {
        return productId;
    }

    public void setGameSuffixLabel(String gameSuffixLabel) {
        this.gameSuffixLabel = gameSuffixLabel;
    }

    public String getProductName() {
        return productName;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public int getPurchaseLimit() {
        return purchaseLimit;
    }

    public void setOpenIssue(int openIssue) {
        this.openIssue = openIssue;
    }

    public void setOpenRule(String openRule) {
        this.openRule = openRule;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public int getScore() {
        return score;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPurchaseLimit(int purchaseLimit) {
        this.purchaseLimit = purchaseLimit;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSoldNum(int soldNum) {
        this.soldNum = soldNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }
}
