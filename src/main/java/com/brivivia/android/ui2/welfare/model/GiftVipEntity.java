/*
 * Holds gift data that Gson fills from the JSON keys new_gift, gift_lastid and giftapps, and
 * passes it between Android components as a Parcelable. writeToParcel writes the fields, and
 * CREATOR rebuilds the object through the Parcel constructor.
 */
package com.brivivia.android.ui2.welfare.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GiftVipEntity implements Parcelable {
    @SerializedName("new_gift")
    private int hasNewGift;
    @SerializedName("gift_lastid")
    private String giftLastId;

    @SerializedName("giftapps")
    private ArrayList<GiftVipAppEntity> giftApps;

    public GiftVipEntity() {
    }

    /**
     * Reads an int, a string, then the gift app list, in the same order writeToParcel writes them.
     */
    public GiftVipEntity(Parcel in) {
        hasNewGift = in.readInt();
        giftLastId = in.readString();
        // The GiftVipAppEntity class loader is passed so that the list elements stored by
        // writeList can be unmarshalled.
        giftApps = in.readArrayList(GiftVipAppEntity.class.getClassLoader());
    }

    public static final Creator<GiftVipEntity> CREATOR = new Creator<GiftVipEntity>() {
        @Override
        public GiftVipEntity createFromParcel(Parcel in) {
            return new GiftVipEntity(in);
        }

        @Override
        public GiftVipEntity[] newArray(int size) {
            return new GiftVipEntity[size];
        }
    };

    public ArrayList<GiftVipAppEntity> getGiftApps() {
        return giftApps;
    }

    public String getGiftLastId() {
        // Returns an empty string instead of null, but writeToParcel writes the raw field, so a
        // null value still survives a parcel round trip.
        return giftLastId == null ? "" : giftLastId;
    }

    public int getHasNewGift() {
        return hasNewGift;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setGiftApps(ArrayList<GiftVipAppEntity> giftApps) {
        this.giftApps = giftApps;
    }

    public void setGiftLastId(String giftLastId) {
        this.giftLastId = giftLastId;
    }

    public void setHasNewGift(int hasNewGift) {
        this.hasNewGift = hasNewGift;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this write order breaks the Parcel constructor, which reads fields
        // positionally.
        dest.writeInt(hasNewGift);
        dest.writeString(giftLastId);
        dest.writeList(giftApps);
    }
}
