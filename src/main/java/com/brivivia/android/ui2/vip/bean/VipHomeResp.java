/*
 * Carries the VIP home screen response, filled by Gson from the mapped JSON keys. It holds title
 * and description texts, the user's VIP info, and two parallel sets of plan lists and table rows,
 * one ordinary and one super VIP. Accessors read and replace each part. The Parcelable methods
 * flatten and rebuild the whole tree, handing the nested user info, plans and table rows to their
 * own parcel code. writeToParcel and readFromParcel must keep the same field order. The constants
 * name integer state codes.
 */
package com.brivivia.android.ui2.vip.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VipHomeResp implements Parcelable {

    /**
     * The VIP state codes run from 1 to 3, and the reward codes below reuse 1 and 2. A bare value
     * does not show which group it belongs to, so compare it only against the matching set.
     */
    public static final int STATE_VIP_UNOPEN = 1;//未开通

    public static final int STATE_VIP_OPEN = 2;//已开通

    public static final int STATE_VIP_EXPIRE = 3;//已过期

    /**
     * No field in this class holds a reward code; these two constants form a separate set from the
     * VIP states above.
     */
    public static final int STATE_REWARD_UNRECEIVER = 1;//奖励未领取

    public static final int STATE_REWARD_RECEIVERED = 2;//奖励已领取

    //属性 vip权益描述
    @SerializedName("vip_rule")
    private String equityDesc;
    //属性 vip用户信息
    @SerializedName("uservipinfo")
    private UserVipInfo userVipInfo;
    //属性 币名称
    @SerializedName("coinname")
    private String coinName;
    //属性 商品列表
    @SerializedName("viplist")
    private List<VipGoodsItemInfo> vipGoodsItemInfoList;
    //属性 表格列标题
    @SerializedName("tabletitle")
    private List<VipTableTitleInfo> tableHeadList;
    //属性 表格数据
    @SerializedName("tablelist")
    private List<VipTableItemInfo> tableList;
    //属性 超级vip商品列表
    @SerializedName("viplistsuper")
    private List<VipGoodsItemInfo> superVipGoodsList;
    //属性 超级vip表格数据列
    @SerializedName("tablelistsuper")
    private List<VipTableItemInfo> superVipTableList;
    //属性 主VIP标题
    @SerializedName("viptitle")
    private String vipTitle;
    //属性 vip副标题
    @SerializedName("vipsubtitle")
    private String vipSubTitle;
    //属性 vip描述
    @SerializedName("vipdesc")
    private String vipDesc;
    //属性 超级vip标题
    @SerializedName("viptitlesuper")
    private String superVipTitle;
    //属性 超级副标题
    @SerializedName("vipsubtitlesuper")
    private String superVipsubtitle;
    //属性 超级vip描述
    @SerializedName("vipdescsuper")
    private String superVipDesc;
    //属性 超级vip提示标签
    @SerializedName("viptipssuper")
    private String superVipTipsTag;
    //属性 比较列表标题说明
    @SerializedName("comparetips")
    private String compareListTips;
    //属性 顶部提示
    @SerializedName("toptips")
    private String topTip;

    public String getTopTip() {
        return topTip;
    }


    public String getCoinName() {
        return coinName;
    }

    public String getVipTitle() {
        return vipTitle;
    }

    public String getCompareListTips() {
        return compareListTips;
    }

    /**
     * Maps the JSON key "vip_rule". VipMyEquityResp maps the same key to its own equityDesc field.
     */
    public String getEquityDesc() {
        return equityDesc;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setCompareListTips(String compareListTips) {
        this.compareListTips = compareListTips;
    }

    /**
     * Returns 0 because nothing parcelled here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getSuperVipDesc() {
        return superVipDesc;
    }

    public void setEquityDesc(String equityDesc) {
        this.equityDesc = equityDesc;
    }

    /**
     * Super VIP plans use the same VipGoodsItemInfo type as the ordinary "viplist" plans, so both
     * lists are parcelled and rebuilt through one CREATOR.
     */
    public List<VipGoodsItemInfo> getSuperVipGoodsList() {
        return superVipGoodsList;
    }

    public void setSuperVipDesc(String superVipDesc) {
        this.superVipDesc = superVipDesc;
    }

    public List<VipTableItemInfo> getSuperVipTableList() {
        return superVipTableList;
    }

    public void setSuperVipGoodsList(List<VipGoodsItemInfo> superVipGoodsList) {
        this.superVipGoodsList = superVipGoodsList;
    }

    public String getSuperVipTipsTag() {
        return superVipTipsTag;
    }

    public void setSuperVipTableList(List<VipTableItemInfo> superVipTableList) {
        this.superVipTableList = superVipTableList;
    }

    public String getSuperVipTitle() {
        return superVipTitle;
    }

    public void setSuperVipTipsTag(String superVipTipsTag) {
        this.superVipTipsTag = superVipTipsTag;
    }

    public String getSuperVipsubtitle() {
        return superVipsubtitle;
    }

    public void setSuperVipTitle(String superVipTitle) {
        this.superVipTitle = superVipTitle;
    }

    public List<VipTableTitleInfo> getTableHeadList() {
        return tableHeadList;
    }

    public void setSuperVipsubtitle(String superVipsubtitle) {
        this.superVipsubtitle = superVipsubtitle;
    }

    public List<VipTableItemInfo> getTableList() {
        return tableList;
    }

    public void setTableHeadList(List<VipTableTitleInfo> tableHeadList) {
        this.tableHeadList = tableHeadList;
    }

    /**
     * Null when "uservipinfo" is missing from the JSON. writeParcelable and readParcelable carry
     * that null through a parcel round trip.
     */
    public UserVipInfo getUserVipInfo() {
        return userVipInfo;
    }

    public void setTableList(List<VipTableItemInfo> tableList) {
        this.tableList = tableList;
    }

    public String getVipDesc() {
        return vipDesc;
    }

    public void setUserVipInfo(UserVipInfo userVipInfo) {
        this.userVipInfo = userVipInfo;
    }

    public List<VipGoodsItemInfo> getVipGoodsItemInfoList() {
        return vipGoodsItemInfoList;
    }

    public void setVipDesc(String vipDesc) {
        this.vipDesc = vipDesc;
    }

    public void setVipGoodsItemInfoList(List<VipGoodsItemInfo> vipGoodsItemInfoList) {
        this.vipGoodsItemInfoList = vipGoodsItemInfoList;
    }

    public void setVipSubTitle(String vipSubTitle) {
        this.vipSubTitle = vipSubTitle;
    }

    public String getVipSubTitle() {
        return vipSubTitle;
    }

    public void setVipTitle(String vipTitle) {
        this.vipTitle = vipTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with readFromParcel. Every added field needs a write here and
        // a read at the same position there.
        dest.writeString(this.equityDesc);
        // writeParcelable records the object's class name before its content, so the reader needs
        // a class loader that can find UserVipInfo. A null value is written as a marker and read
        // back as null.
        dest.writeParcelable(this.userVipInfo, flags);
        dest.writeString(this.coinName);
        // Five typed lists follow in a fixed order. Two share the VipGoodsItemInfo type and two
        // share VipTableItemInfo. Swapping one pair would not throw but would exchange ordinary
        // and super VIP data.
        dest.writeTypedList(this.vipGoodsItemInfoList);
        dest.writeTypedList(this.tableHeadList);
        dest.writeTypedList(this.tableList);
        dest.writeTypedList(this.superVipGoodsList);
        dest.writeTypedList(this.superVipTableList);
        // The title, description and tip strings follow the lists. Each may be null, and
        // readString restores null as null.
        dest.writeString(this.vipTitle);
        dest.writeString(this.vipSubTitle);
        dest.writeString(this.vipDesc);
        dest.writeString(this.superVipTitle);
        dest.writeString(this.superVipsubtitle);
        dest.writeString(this.superVipDesc);
        dest.writeString(this.superVipTipsTag);
        dest.writeString(this.compareListTips);
        dest.writeString(this.topTip);
    }

    /**
     * Called by the Parcel constructor. It reads fields in exactly the order writeToParcel wrote
     * them.
     */
    public void readFromParcel(Parcel in) {
        this.equityDesc = in.readString();
        // Passes UserVipInfo's class loader so the nested object's class can be resolved while
        // reading.
        this.userVipInfo = in.readParcelable(UserVipInfo.class.getClassLoader());
        this.coinName = in.readString();
        // Each list is rebuilt with its element type's CREATOR. A list written as null (count -1)
        // comes back null, not empty.
        this.vipGoodsItemInfoList = in.createTypedArrayList(VipGoodsItemInfo.CREATOR);
        this.tableHeadList = in.createTypedArrayList(VipTableTitleInfo.CREATOR);
        this.tableList = in.createTypedArrayList(VipTableItemInfo.CREATOR);
        this.superVipGoodsList = in.createTypedArrayList(VipGoodsItemInfo.CREATOR);
        this.superVipTableList = in.createTypedArrayList(VipTableItemInfo.CREATOR);
        this.vipTitle = in.readString();
        this.vipSubTitle = in.readString();
        this.vipDesc = in.readString();
        this.superVipTitle = in.readString();
        this.superVipsubtitle = in.readString();
        this.superVipDesc = in.readString();
        this.superVipTipsTag = in.readString();
        this.compareListTips = in.readString();
        this.topTip = in.readString();
    }

    public VipHomeResp() {
    }

    public VipHomeResp(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Android finds this static field by name to rebuild a response. newArray returns an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<VipHomeResp> CREATOR = new Parcelable.Creator<VipHomeResp>() {
        @Override
        public VipHomeResp createFromParcel(Parcel source) {
            return new VipHomeResp(source);
        }

        @Override
        public VipHomeResp[] newArray(int size) {
            return new VipHomeResp[size];
        }
    };

}
