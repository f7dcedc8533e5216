/*
 * Holds two lists, promotion items and top-notice marquee entries, with a lazily created shared
 * instance from getInstance, while the public constructors still allow separate copies. As a
 * Parcelable, it writes the promotion list with writeTypedList and the marquee list with
 * writeList. Both the Parcel constructor and readFromParcel read them back in that same order.
 */
package com.brivivia.sdk.common.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.brivivia.sdk.common.entity.PromotionConfigItem;
import com.brivivia.sdk.common.entity.SdkTopNoticeMarqueeInfo;

import java.util.ArrayList;
import java.util.List;

public class SdkPromotionConfig implements Parcelable{
    private List<PromotionConfigItem> promotionConfigItemList;

    private List<SdkTopNoticeMarqueeInfo> sdkTopNoticeMarqueeInfoList;

    private static SdkPromotionConfig sSdkPromotionConfig;

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized SdkPromotionConfig getInstance() {
        if (sSdkPromotionConfig == null) {
            sSdkPromotionConfig = new SdkPromotionConfig();
        }
        return sSdkPromotionConfig;
    }

    public SdkPromotionConfig() {
    }

    @Nullable
    public SdkTopNoticeMarqueeInfo getTopNotice() {
        // Returns the first marquee entry, or null when the list is null or empty.
        if (sdkTopNoticeMarqueeInfoList != null && sdkTopNoticeMarqueeInfoList.size() >= 1) {
            return sdkTopNoticeMarqueeInfoList.get(0);
        }
        return null;
    }

    public List<PromotionConfigItem> getPromotionConfigItemList() {
        return promotionConfigItemList;
    }

    public List<SdkTopNoticeMarqueeInfo> getSdkTopNoticeMarqueeInfoList() {
        return sdkTopNoticeMarqueeInfoList;
    }

    public void setPromotionConfigItemList(List<PromotionConfigItem> promotionConfigItemList) {
        this.promotionConfigItemList = promotionConfigItemList;
    }

    public void setSdkTopNoticeMarqueeInfoList(List<SdkTopNoticeMarqueeInfo> sdkTopNoticeMarqueeInfoList) {
        this.sdkTopNoticeMarqueeInfoList = sdkTopNoticeMarqueeInfoList;
    }

    public SdkPromotionConfig(Parcel in) {
        // The read order must mirror writeToParcel: the typed promotion list first, then the
        // marquee list. The marquee list is created empty first because readList fills an existing
        // list, using the marquee class's loader for its elements.
        promotionConfigItemList = in.createTypedArrayList(PromotionConfigItem.CREATOR);
        sdkTopNoticeMarqueeInfoList = new ArrayList();
        in.readList(sdkTopNoticeMarqueeInfoList,SdkTopNoticeMarqueeInfo.class.getClassLoader());
    }

    public static final Creator<SdkPromotionConfig> CREATOR = new Creator<SdkPromotionConfig>() {
        @Override
        public SdkPromotionConfig createFromParcel(Parcel in) {
            return new SdkPromotionConfig(in);
        }

        @Override
        public SdkPromotionConfig[] newArray(int size) {
            return new SdkPromotionConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Performs the same reads as the Parcel constructor, replacing both lists on an existing
     * object.
     */
    public void readFromParcel(Parcel in) {
        promotionConfigItemList = in.createTypedArrayList(PromotionConfigItem.CREATOR);
        sdkTopNoticeMarqueeInfoList = new ArrayList();
        in.readList(sdkTopNoticeMarqueeInfoList,SdkTopNoticeMarqueeInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(promotionConfigItemList);
        dest.writeList(sdkTopNoticeMarqueeInfoList);
    }


}
