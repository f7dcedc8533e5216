/*
 * Describes the detail of one VIP equity: description text, banner, jump target, a welfare receive
 * status with its tip texts, and table data made of a header list and two row lists, one of which
 * is for super VIP. Gson fills it from JSON, and readFromParcel and writeToParcel round-trip it
 * through a Parcel and must keep the same field order. VipEquityItem nests it and parcels it as a
 * child Parcelable.
 */
package com.brivivia.android.ui2.vip.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.JumpInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import welfare.BannerInfo2;

public class VipEquityDetailInfo implements Parcelable {

    /**
     * Welfare states 1 (not received) and 2 (received); nothing in this class checks receiveStatus
     * against them, so other values pass through unchanged.
     */
    public static final int TYPE_WELFARE_UNRECEIVE = 1; // 未领取
    public static final int TYPE_WELFARE_RECEIVED = 2; // 已领取

    @SerializedName("desc")
    private String explanation; // 描述
    @SerializedName("banner")
    private BannerInfo2 bannerInfo; // banner图
    @SerializedName("type")
    private int type;
    @SerializedName("actobj")
    private JumpInfo jumpInfo; // 跳转
    @SerializedName("tabletitle")
    private List<VipTableTitleInfo> tableHeadList; // 表头
    private List<VipTableSimpleInfo> tableList; // 表格
    private List<VipTableSimpleInfo> superTableList; // 超级会员表格
    @SerializedName("welfare_status")
    private int receiveStatus; // 领取状态
    @SerializedName("welfare_desc")
    private String receiveCanGetTips; // 未领取样式描述
    @SerializedName("welfare_content")
    private String receiveContent; // 已领取样式描述
    @SerializedName("welfare_tips")
    private String receiveCloudTips;

    public VipEquityDetailInfo() {
    }

    /**
     * Reads the type, the description, the receive status and its three tip strings, the jump
     * target, then the header list and the two row lists, in exactly the order writeToParcel
     * writes them.
     */
    public void readFromParcel(Parcel parcel) {
        type = parcel.readInt();
        explanation = parcel.readString();
        receiveStatus = parcel.readInt();
        receiveCanGetTips = parcel.readString();
        receiveContent = parcel.readString();
        receiveCloudTips = parcel.readString();
        jumpInfo = parcel.readParcelable(JumpInfo.class.getClassLoader());
        // The header list uses VipTableTitleInfo's CREATOR, while both row lists use
        // VipTableSimpleInfo's. Swapping the two row lists on one side only would put super-VIP
        // rows into the normal table.
        tableHeadList = parcel.createTypedArrayList(VipTableTitleInfo.CREATOR);
        tableList = parcel.createTypedArrayList(VipTableSimpleInfo.CREATOR);
        superTableList = parcel.createTypedArrayList(VipTableSimpleInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(explanation);
        dest.writeInt(receiveStatus);
        dest.writeString(receiveCanGetTips);
        dest.writeString(receiveContent);
        dest.writeString(receiveCloudTips);
        // The flags are passed on so the nested JumpInfo is written in the same context as this
        // object.
        dest.writeParcelable(jumpInfo, flags);
        dest.writeTypedList(tableHeadList);
        dest.writeTypedList(tableList);
        dest.writeTypedList(superTableList);
    }

    /**
     * VipEquityItem's readParcelable finds CREATOR through this class's loader, and CREATOR calls
     * this constructor, which fills the fields through readFromParcel.
     */
    public VipEquityDetailInfo(Parcel in) {
        readFromParcel(in);
    }

    public static final Parcelable.Creator<VipEquityDetailInfo> CREATOR = new Parcelable.Creator<VipEquityDetailInfo>() {
        @Override
        public VipEquityDetailInfo createFromParcel(Parcel source) {
            return new VipEquityDetailInfo(source);
        }

        @Override
        public VipEquityDetailInfo[] newArray(int size) {
            return new VipEquityDetailInfo[size];
        }
    };

    public BannerInfo2 getBannerInfo() {
        return bannerInfo;
    }

    public void setReceiveCanGetTips(String receiveCanGetTips) {
        this.receiveCanGetTips = receiveCanGetTips;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setReceiveCloudTips(String receiveCloudTips) {
        this.receiveCloudTips = receiveCloudTips;
    }

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    public void setReceiveContent(String receiveContent) {
        this.receiveContent = receiveContent;
    }

    public void setReceiveStatus(int receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public String getReceiveCanGetTips() {
        return receiveCanGetTips;
    }

    public void setSuperTableList(List<VipTableSimpleInfo> superTableList) {
        this.superTableList = superTableList;
    }

    public String getReceiveCloudTips() {
        return receiveCloudTips;
    }

    public void setTableHeadList(List<VipTableTitleInfo> tableHeadList) {
        this.tableHeadList = tableHeadList;
    }

    public String getReceiveContent() {
        return receiveContent;
    }

    public void setTableList(List<VipTableSimpleInfo> tableList) {
        this.tableList = tableList;
    }

    public int getReceiveStatus() {
        return receiveStatus;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<VipTableSimpleInfo> getSuperTableList() {
        return superTableList;
    }

    public List<VipTableTitleInfo> getTableHeadList() {
        return tableHeadList;
    }

    public List<VipTableSimpleInfo> getTableList() {
        return tableList;
    }

    public int getType() {
        return type;
    }

    public void setBannerInfo(BannerInfo2 bannerInfo) {
        this.bannerInfo = bannerInfo;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
    }
}
