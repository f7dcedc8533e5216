/*
 * Pairs two tips, each an image address with a JumpInfo action, filled by parse from the tip1_img,
 * tip1_actobj, tip2_img and tip2_actobj keys and passed on as a Parcelable. There is no
 * readFromParcel here, so the Parcel constructor is the only reader.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class GivingScoreInfo implements Parcelable {

    @SerializedName("tip1_img")
    private String tip1Img;

    @SerializedName("tip1_actobj")
    private JumpInfo tip1Actobj;

    @SerializedName("tip2_img")
    private String tip2Img;

    @SerializedName("tip2_actobj")
    private JumpInfo tip2Actobj;

    public String getTip1Img() {
        return tip1Img;
    }

    public JumpInfo getTip1Actobj() {
        return tip1Actobj;
    }

    public String getTip2Img() {
        return tip2Img;
    }

    public JumpInfo getTip2Actobj() {
        return tip2Actobj;
    }

    public void setTip1Img(String tip1Img) {
        this.tip1Img = tip1Img;
    }

    public void setTip1Actobj(JumpInfo tip1Actobj) {
        this.tip1Actobj = tip1Actobj;
    }

    public void setTip2Img(String tip2Img) {
        this.tip2Img = tip2Img;
    }

    public void setTip2Actobj(JumpInfo tip2Actobj) {
        this.tip2Actobj = tip2Actobj;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings and nested JumpInfo objects alternate; a null JumpInfo is written as a null
        // marker and read back as null.
        dest.writeString(this.tip1Img);
        dest.writeParcelable(this.tip1Actobj, flags);
        dest.writeString(this.tip2Img);
        dest.writeParcelable(this.tip2Actobj, flags);
    }

    public GivingScoreInfo() {
    }

    public GivingScoreInfo(Parcel in) {
        this.tip1Img = in.readString();
        // JumpInfo's class loader is passed so the nested Parcelable class can be found; reads
        // keep the tip1-then-tip2 order of writeToParcel.
        this.tip1Actobj = in.readParcelable(JumpInfo.class.getClassLoader());
        this.tip2Img = in.readString();
        this.tip2Actobj = in.readParcelable(JumpInfo.class.getClassLoader());
    }

    public static final Creator<GivingScoreInfo> CREATOR = new Creator<GivingScoreInfo>() {
        @Override
        public GivingScoreInfo createFromParcel(Parcel source) {
            return new GivingScoreInfo(source);
        }

        @Override
        public GivingScoreInfo[] newArray(int size) {
            return new GivingScoreInfo[size];
        }
    };

    /**
     * Gson returns null for null input and throws on malformed JSON; a missing tip leaves its
     * image and JumpInfo null.
     */
    public static GivingScoreInfo parse(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, GivingScoreInfo.class);
    }
}
