/*
 * One entry of a VIP equity list: a numeric type, title, icon, tips, a selected flag, a jump
 * target and an optional nested VipEquityDetailInfo. Gson fills it from JSON, and it is carried as
 * a Parcelable. Unlike the other beans, it reads the Parcel directly in its constructor rather
 * than through readFromParcel, so the constructor and writeToParcel must list the same fields in
 * the same order.
 */
package com.brivivia.android.ui2.vip.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.JumpInfo;
import com.google.gson.annotations.SerializedName;

public class VipEquityItem implements Parcelable {

    /**
     * Codes for the type field, numbered 1 to 10; type stays a plain int, so a value outside this
     * range is stored without error.
     */
    public static final int TYPE_PLAYER_REBATE = 1;
    public static final int TYPE_DAILY_REBATE = 2; // 每日零撸
    public static final int TYPE_BIG_SEASON_GIFT = 3;
    public static final int TYPE_CLOUD_GAME_WELFARE = 4; // 云游戏福利
    public static final int TYPE_TRADE_WELFARE = 5;
    public static final int TYPE_SIGN_IN_WELFARE = 6; // 签到福利
    public static final int TYPE_VIP_BADGE = 7; // 会员勋章
    public static final int TYPE_GAME_ALL_STRATEGY = 8; // 游戏全攻略
    public static final int TYPE_VIP_ACTIVITY = 9; // 会员活动
    public static final int TYPE_PENDING = 10; // 待定的

    @SerializedName("type")
    private int type;

    @SerializedName("title")
    private String name;

    @SerializedName("icon")
    private String icon;

    @SerializedName("tips")
    private String tips;

    @SerializedName("isSelected")
    private boolean isSelected;

    @SerializedName("ext")
    private VipEquityDetailInfo vipEquityDetailInfo;

    @SerializedName("actobj")
    private JumpInfo jumpInfo;

    public String getIcon() {
        return icon;
    }

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    public String getName() {
        return name;
    }

    public String getTips() {
        return tips;
    }

    public int getType() {
        return type;
    }

    public VipEquityDetailInfo getVipEquityDetailInfo() {
        return vipEquityDetailInfo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVipEquityDetailInfo(VipEquityDetailInfo vipEquityDetailInfo) {
        this.vipEquityDetailInfo = vipEquityDetailInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeString(this.tips);
        // The boolean goes into the Parcel as a byte, 1 for true and 0 for false, and the
        // constructor reads any non-zero byte back as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        // The two nested Parcelables are written jump target first and detail second. The
        // constructor reads them in that order, each with its own class's loader so readParcelable
        // can locate that class's CREATOR.
        dest.writeParcelable(this.jumpInfo, flags);
        dest.writeParcelable(this.vipEquityDetailInfo, flags);
    }

    public VipEquityItem() {
    }

    public VipEquityItem(Parcel in) {
        this.type = in.readInt();
        this.name = in.readString();
        this.icon = in.readString();
        this.tips = in.readString();
        this.isSelected = in.readByte() != 0;
        this.jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
        this.vipEquityDetailInfo = in.readParcelable(VipEquityDetailInfo.class.getClassLoader());
    }

    public static final Creator<VipEquityItem> CREATOR = new Creator<VipEquityItem>() {
        @Override
        public VipEquityItem createFromParcel(Parcel source) {
            return new VipEquityItem(source);
        }

        @Override
        public VipEquityItem[] newArray(int size) {
            return new VipEquityItem[size];
        }
    };
}
