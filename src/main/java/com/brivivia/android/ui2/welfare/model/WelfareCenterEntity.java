/*
 * Models the whole welfare centre response: three WelfareCenterItem lists, a banner list, two gift
 * lists and a nested GiftVipEntity. Each field is filled from its SerializedName key, and the
 * whole object can be written to and rebuilt from a Parcel. The Parcel layout is positional, so
 * the constructor and writeToParcel must list the seven fields in the same order.
 */
package com.brivivia.android.ui2.welfare.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.android.common.entity.RollMsgInfo;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WelfareCenterEntity implements Parcelable {
    /**
     * Field names differ from the JSON keys: limited fills timeList, good fills siftList and hot
     * fills hotList.
     */
    @SerializedName("limited")
    private List<WelfareCenterItem> timeList;
    @SerializedName("good")
    private List<WelfareCenterItem> siftList;
    @SerializedName("hot")
    private List<WelfareCenterItem> hotList;

    @SerializedName("banner")
    private List<RollMsgInfo> bannerList;

    /**
     * The two gift648 keys hold different element types: GiftInfo under gift648 and AppInfo under
     * gift648v2.
     */
    @SerializedName("gift648")
    private ArrayList<GiftInfo> gift648List;

    @SerializedName("gift648v2")
    private ArrayList<AppInfo> gift648V2List;

    @SerializedName("giftvip")
    private GiftVipEntity giftVip;


    /**
     * Each createTypedArrayList returns a new ArrayList, or null where writeToParcel wrote a null
     * list. Getters can therefore return null after a round trip, just as after decoding a
     * response without that key.
     */
    public WelfareCenterEntity(Parcel in) {
        timeList = in.createTypedArrayList(WelfareCenterItem.CREATOR);
        siftList = in.createTypedArrayList(WelfareCenterItem.CREATOR);
        hotList = in.createTypedArrayList(WelfareCenterItem.CREATOR);
        bannerList = in.createTypedArrayList(RollMsgInfo.CREATOR);
        gift648List = in.createTypedArrayList(GiftInfo.CREATOR);
        gift648V2List = in.createTypedArrayList(AppInfo.CREATOR);
        // giftVip comes last and uses readParcelable, which reads the class name that
        // writeParcelable stored; GiftVipEntity's class loader lets that name resolve.
        giftVip = in.readParcelable(GiftVipEntity.class.getClassLoader());
    }

    public static final Creator<WelfareCenterEntity> CREATOR = new Creator<WelfareCenterEntity>() {
        @Override
        public WelfareCenterEntity createFromParcel(Parcel in) {
            return new WelfareCenterEntity(in);
        }

        @Override
        public WelfareCenterEntity[] newArray(int size) {
            return new WelfareCenterEntity[size];
        }
    };

    public List<RollMsgInfo> getBannerList() {
        return bannerList;
    }

    public ArrayList<GiftInfo> getGift648List() {
        return gift648List;
    }

    public ArrayList<AppInfo> getGift648V2List() {
        return gift648V2List;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public GiftVipEntity getGiftVip() {
        return giftVip;
    }

    public List<WelfareCenterItem> getHotList() {
        return hotList;
    }

    public List<WelfareCenterItem> getSiftList() {
        return siftList;
    }

    public List<WelfareCenterItem> getTimeList() {
        return timeList;
    }

    public void setBannerList(List<RollMsgInfo> bannerList) {
        this.bannerList = bannerList;
    }

    public void setGift648List(ArrayList<GiftInfo> gift648List) {
        this.gift648List = gift648List;
    }

    public void setGift648V2List(ArrayList<AppInfo> gift648V2List) {
        this.gift648V2List = gift648V2List;
    }

    public void setGiftVip(GiftVipEntity giftVip) {
        this.giftVip = giftVip;
    }

    public void setHotList(List<WelfareCenterItem> hotList) {
        this.hotList = hotList;
    }

    public void setSiftList(List<WelfareCenterItem> siftList) {
        this.siftList = siftList;
    }

    public void setTimeList(List<WelfareCenterItem> timeList) {
        this.timeList = timeList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(timeList);
        dest.writeTypedList(siftList);
        dest.writeTypedList(hotList);
        dest.writeTypedList(bannerList);
        dest.writeTypedList(gift648List);
        dest.writeTypedList(gift648V2List);
        dest.writeParcelable(giftVip, flags);
    }
}
