/*
 * Gives each server switch and tip a getter and a Gson mapping, with fromJson for one object and
 * fromJsonList for a JSON array. Every realnameauth, phone and fcm field has both a getter and a
 * setter. The control fields have getters only, so only Gson or the Parcel constructor sets them.
 * The control getters drop the control prefix, so getTitle and getType return controlTitle and
 * controlType rather than any realnameauth value.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Server switches and tip texts, parsed from JSON and passed on as a Parcel. Fields keep the
 * snake_case JSON names, while getters and setters use camelCase. The Parcel layout has 31 values
 * with ints and Strings mixed, and it must match between writeToParcel and the Parcel constructor.
 */
public class ControlInfo implements Parcelable {

    /**
     * Int fields come out as 0 and String fields as null when their JSON key is absent, since Gson
     * keeps the defaults the no-argument constructor leaves.
     */
    @SerializedName("phoneregstate")
    private int phoneregstate;
    @SerializedName("realnameauth_loginafter")
    private int realnameauth_loginafter;
    @SerializedName("realnameauth_pay")
    private int realnameauth_pay;
    @SerializedName("bindphonestate_pay")
    private int bindphonestate_pay;
    /**
     * Tip texts are kept exactly as the JSON gives them, and a missing key leaves null, so callers
     * showing them must handle null.
     */
    @SerializedName("realnameauth_loginaftertip")
    private String realnameauth_loginaftertip;
    @SerializedName("realnameauth_paybeforetip")
    private String realnameauth_paybeforetip;

    @SerializedName("phonebindtip")
    private String phonebindtip;
    /**
     * realnameauth_reg is an int and realnameauth_regtips a String; they are separate JSON keys
     * with their own getters and setters.
     */
    @SerializedName("realnameauth_reg")
    private int realnameauth_reg;
    @SerializedName("fcmstate")
    private int fcmstate;
    @SerializedName("fcminterval")
    private int fcminterval;
    @SerializedName("realnameauth_guide")
    private String realnameauth_guide;
    @SerializedName("realnameauth_introduce")
    private String realnameauth_introduce;
    @SerializedName("realnameauth_introduce_reg")
    private String realnameauth_introduce_reg;
    @SerializedName("realnameauth_content")
    private String realnameauth_content;
    @SerializedName("realnameauth_regtips")
    private String realnameauth_regtips;
    @SerializedName("realnameauth_title")
    private String realnameauth_title;
    @SerializedName("realnameauth_header")
    private String realnameauth_header;

    /**
     * Its field name differs from its JSON key, like the control fields below. The control fields
     * are written after it in the Parcel, so the older values keep their places.
     */
    @SerializedName("phone_quicklogin")
    private int phoneQuickLogin;

    /**
     * The account control (block) notice that rides along with idconf: its code, texts, image and
     * link, the limit and count it applies, and the switch the login and pay checks read.
     */
    @SerializedName("control_label")
    private String controlLabel;
    /**
     * control_code is parsed as an int; a non-numeric JSON string here makes Gson throw, and
     * fromJson passes that to the caller.
     */
    @SerializedName("control_code")
    private int controlCode;
    @SerializedName("control_message")
    private String controlMessage;
    @SerializedName("control_level")
    private int controlLevel;
    @SerializedName("control_title")
    private String controlTitle;
    @SerializedName("control_type")
    private int controlType;
    @SerializedName("control_mode")
    private int controlMode;
    @SerializedName("control_limit")
    private int controlLimit;
    @SerializedName("control_count")
    private int controlCount;
    @SerializedName("control_notice")
    private String controlNotice;
    /**
     * Read only through getSwitch; with no setter, its value changes only through a new fromJson
     * call or a Parcel round trip.
     */
    @SerializedName("control_switch")
    private int controlSwitch;
    @SerializedName("control_url")
    private String controlUrl;
    @SerializedName("control_image")
    private String controlImage;

    /**
     * Gson uses this constructor, so every field starts at its Java default before JSON values are
     * applied.
     */
    public ControlInfo()
    {
    }

    /**
     * The anonymous TypeToken subclass keeps the generic type ArrayList<ControlInfo> at run time,
     * so Gson builds ControlInfo elements rather than maps. For example, [{"fcmstate":1},{}] gives
     * two items, the first with getFcmstate() returning 1 and the second with all ints 0. A null
     * string returns null, and malformed JSON throws.
     */
    public static List<ControlInfo> fromJsonList(String json) {
        Type listType = new TypeToken<ArrayList<ControlInfo>>() {
        }.getType();

        // The cast is unchecked; Gson already returns an ArrayList for listType.
        return (List<ControlInfo>) new Gson().fromJson(json, listType);
    }



    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        // Positions 1 to 17 hold the realnameauth, phone and fcm values, 18 is phoneQuickLogin and
        // 19 to 31 are the control values; the Parcel constructor reads them by position only.
        parcel.writeInt(phoneregstate);
        parcel.writeInt(realnameauth_loginafter);
        parcel.writeInt(realnameauth_pay);
        parcel.writeInt(bindphonestate_pay);
        parcel.writeString(realnameauth_loginaftertip);
        parcel.writeString(realnameauth_paybeforetip);
        parcel.writeString(phonebindtip);
        parcel.writeInt(realnameauth_reg);
        parcel.writeInt(fcmstate);
        parcel.writeInt(fcminterval);
        parcel.writeString(realnameauth_guide);
        parcel.writeString(realnameauth_introduce);
        parcel.writeString(realnameauth_introduce_reg);
        parcel.writeString(realnameauth_content);
        parcel.writeString(realnameauth_regtips);
        parcel.writeString(realnameauth_title);
        parcel.writeString(realnameauth_header);
        parcel.writeInt(phoneQuickLogin);
        // Ints and Strings alternate irregularly in the control block, so each write type must be
        // matched by the same read type at the same spot in the Parcel constructor.
        parcel.writeString(controlLabel);
        parcel.writeInt(controlCode);
        parcel.writeString(controlMessage);
        parcel.writeInt(controlLevel);
        parcel.writeString(controlTitle);
        parcel.writeInt(controlType);
        parcel.writeInt(controlMode);
        parcel.writeInt(controlLimit);
        parcel.writeInt(controlCount);
        parcel.writeString(controlNotice);
        parcel.writeInt(controlSwitch);
        parcel.writeString(controlUrl);
        // controlImage is last, at position 31; new values go after it so earlier positions stay
        // fixed.
        parcel.writeString(controlImage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static final field by the name CREATOR; createFromParcel goes
     * through the Parcel constructor, and newArray only allocates.
     */
    public static final Creator<ControlInfo> CREATOR = new Creator<ControlInfo>() {

        public ControlInfo createFromParcel(Parcel parcel) {
            return new ControlInfo(parcel);
        }

        public ControlInfo[] newArray(int size) {
            return new ControlInfo[size];
        }
    };

    /**
     * A Parcel holds no field names, so a read of the wrong type shifts everything after it. For
     * example, reading phonebindtip, the seventh value and a String, with readInt would leave the
     * 24 values after it holding the wrong data.
     */
    public ControlInfo(Parcel parcel) {

        phoneregstate = parcel.readInt();
        realnameauth_loginafter = parcel.readInt();
        realnameauth_pay = parcel.readInt();
        bindphonestate_pay = parcel.readInt();
        realnameauth_loginaftertip = parcel.readString();
        realnameauth_paybeforetip = parcel.readString();
        phonebindtip = parcel.readString();
        realnameauth_reg = parcel.readInt();
        fcmstate = parcel.readInt();
        fcminterval = parcel.readInt();
        realnameauth_guide = parcel.readString();
        realnameauth_introduce = parcel.readString();
        realnameauth_introduce_reg = parcel.readString();
        realnameauth_content = parcel.readString();
        realnameauth_regtips = parcel.readString();
        realnameauth_title = parcel.readString();
        realnameauth_header = parcel.readString();
        phoneQuickLogin = parcel.readInt();
        controlLabel = parcel.readString();
        controlCode = parcel.readInt();
        controlMessage = parcel.readString();
        controlLevel = parcel.readInt();
        controlTitle = parcel.readString();
        controlType = parcel.readInt();
        controlMode = parcel.readInt();
        controlLimit = parcel.readInt();
        controlCount = parcel.readInt();
        controlNotice = parcel.readString();
        controlSwitch = parcel.readInt();
        controlUrl = parcel.readString();
        controlImage = parcel.readString();
    }

    /**
     * Parses a single object; malformed JSON throws to the caller, and a null string gives null.
     */
    public static ControlInfo fromJson(String json) {
        return new Gson().fromJson(json, ControlInfo.class);
    }




    public String getRealnameauthPaybeforetip() {
        return realnameauth_paybeforetip;
    }

    public int getBindphonestatePay() {
        return bindphonestate_pay;
    }

    public int getRealnameauthReg() {
        return realnameauth_reg;
    }

    /**
     * Returned as stored; no unit or bounds are applied here.
     */
    public int getFcminterval() {
        return fcminterval;
    }

    public String getRealnameauthRegtips() {
        return realnameauth_regtips;
    }

    public String getRealnameauthTitle() {
        return realnameauth_title;
    }

    public int getFcmstate() {
        return fcmstate;

    }

    public int getPhoneQuickLogin() {
        return phoneQuickLogin;
    }

    public void setBindphonestatePay(int bindphonestate_pay) {
        this.bindphonestate_pay = bindphonestate_pay;
    }

    public void setFcminterval(int fcminterval) {
        this.fcminterval = fcminterval;
    }

    public String getPhonebindtip() {
        return phonebindtip;
    }

    public int getPhoneregstate() {
        return phoneregstate;
    }

    public void setFcmstate(int fcmstate) {
        this.fcmstate = fcmstate;
    }

    public String getRealnameauthContent() {
        return realnameauth_content;
    }


    public void setPhoneQuickLogin(int phoneQuickLogin) {
        this.phoneQuickLogin = phoneQuickLogin;
    }

    public String getRealnameauthGuide() {
        return realnameauth_guide;
    }

    public void setPhonebindtip(String phonebindtip) {
        this.phonebindtip = phonebindtip;
    }

    public String getRealnameauthHeader() {
        return realnameauth_header;
    }

    public void setPhoneregstate(int phoneregstate) {
        this.phoneregstate = phoneregstate;
    }

    public String getRealnameauthIntroduce() {
        return realnameauth_introduce;
    }

    public void setRealnameauthContent(String realnameauth_content) {
        this.realnameauth_content = realnameauth_content;
    }

    public String getRealnameauthIntroduceReg() {
        return realnameauth_introduce_reg;
    }

    public void setRealnameauthGuide(String realnameauth_guide) {
        this.realnameauth_guide = realnameauth_guide;
    }

    public int getRealnameauthLoginafter() {
        return realnameauth_loginafter;
    }

    public void setRealnameauthHeader(String realnameauth_header) {
        this.realnameauth_header = realnameauth_header;
    }

    public String getRealnameauthLoginaftertip() {
        return realnameauth_loginaftertip;
    }

    public void setRealnameauthIntroduce(String realnameauth_introduce) {
        this.realnameauth_introduce = realnameauth_introduce;
    }

    public void setRealnameauthIntroduceReg(String realnameauth_introduce_reg) {
        this.realnameauth_introduce_reg = realnameauth_introduce_reg;
    }

    public void setRealnameauthLoginafter(int realnameauth_loginafter) {
        this.realnameauth_loginafter = realnameauth_loginafter;
    }

    public int getRealnameauthPay() {
        return realnameauth_pay;
    }

    public void setRealnameauthLoginaftertip(String realnameauth_loginaftertip) {
        this.realnameauth_loginaftertip = realnameauth_loginaftertip;
    }

    public void setRealnameauthPay(int realnameauth_pay) {
        this.realnameauth_pay = realnameauth_pay;
    }

    public void setRealnameauthPaybeforetip(String realnameauth_paybeforetip) {
        this.realnameauth_paybeforetip = realnameauth_paybeforetip;
    }

    public void setRealnameauthReg(int realnameauth_reg) {
        this.realnameauth_reg = realnameauth_reg;
    }

    public void setRealnameauthRegtips(String realnameauth_regtips) {
        this.realnameauth_regtips = realnameauth_regtips;
    }

    public void setRealnameauthTitle(String realnameauth_title) {
        this.realnameauth_title = realnameauth_title;
    }

    /**
     * getLabel through getImage each return one control field as parsed or parcelled, with no
     * defaulting beyond 0 or null.
     */
    public String getLabel() {
        return controlLabel;
    }

    public int getCode() {
        return controlCode;
    }

    public String getMessage() {
        return controlMessage;
    }

    public int getLevel() {
        return controlLevel;
    }

    /**
     * Returns controlTitle; the realnameauth_title value is read through getRealnameauthTitle
     * instead.
     */
    public String getTitle() {
        return controlTitle;
    }

    /**
     * getType and getMode return two separate ints, control_type and control_mode, which the JSON
     * sets independently.
     */
    public int getType() {
        return controlType;
    }

    public int getMode() {
        return controlMode;
    }

    public int getLimit() {
        return controlLimit;
    }

    /**
     * Limit and count are kept as two raw ints; this class never compares them.
     */
    public int getCount() {
        return controlCount;
    }

    public String getNotice() {
        return controlNotice;
    }

    /**
     * Returns zero when control_switch is absent from the JSON, the same as an explicit 0.
     */
    public int getSwitch() {
        return controlSwitch;
    }

    public String getUrl() {
        return controlUrl;
    }

    public String getImage() {
        return controlImage;
    }
}
