/*
 * Describes one field of a feedback form, decoded from JSON with Gson and passed as a Parcelable.
 * The FORM_TYPE, SELECT_TYPE and TIPS_TYPE constants give the values to test formType, selectType
 * and tipsType against, and a select field carries its options in selectList. The flags required,
 * modify and verifyCode travel with the field, the last with its own form name and operation type.
 * writeToParcel and the Parcel constructor move sixteen values in one shared order.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈类型
 */
public class IssueConfigInfo implements Parcelable {

    /**
     * String values to test formType against; use equals, since strings decoded from JSON are new
     * objects and not these constants.
     */
    public static final String FORM_TYPE_TEXT = "text";

    public static final String FORM_TYPE_INPUT = "input";

    public static final String FORM_TYPE_IMAGE = "image";

    public static final String FORM_TYPE_SELECT = "select";

    /**
     * Values to test selectType against; selectType is parceled just before selectList.
     */
    public static final String SELECT_TYPE_BOTTOM = "bottom";

    public static final String SELECT_TYPE_APP = "app";

    /**
     * 以文本方式展示提示语
     */
    public static final int TIPS_TYPE_TEXT = 0;
    /**
     * 以HTML代码方式展示提示语
     */
    public static final int TIPS_TYPE_HTML = 1;

    @SerializedName("title")
    private String title;

    @SerializedName("form_type")
    private String formType;

    /**
     * default is a Java keyword, so the field is named defaultValue and mapped to the "default"
     * key.
     */
    @SerializedName("default")
    private String defaultValue;

    @SerializedName("placeholder")
    private String placeholder;

    @SerializedName("form_name")
    private String formName;

    @SerializedName("required")
    private boolean required;

    @SerializedName("desc_title")
    private String descTitle;

    @SerializedName("desc")
    private String desc;

    @SerializedName("select_type")
    private String selectType;

    /**
     * Options come from "select_val"; Gson builds IssueSelectInfo elements from the declared
     * generic type, and the list is null when the key is absent.
     */
    @SerializedName("select_val")
    private List<IssueSelectInfo> selectList;

    /**
     * 提示语
     */
    @SerializedName("tips")
    private String tips;

    /**
     * 提示语类型
     */
    @SerializedName("tips_type")
    private int tipsType;

    @SerializedName("modify")
    private boolean modify;

    @SerializedName("verifycode")
    private boolean verifyCode;

    @SerializedName("verifycode_form_name")
    private String verifyCodeFormName;

    /**
     * An int from "verifycode_optype", paired with verifyCodeFormName; both are parceled right
     * after the verifyCode flag.
     */
    @SerializedName("verifycode_optype")
    private int verifyCodeOptType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFormType() {
        return formType;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<IssueSelectInfo> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<IssueSelectInfo> selectList) {
        this.selectList = selectList;
    }

    public String getSelectType() {
        return selectType;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    public String getDescTitle() {
        return descTitle;
    }

    public void setDescTitle(String descTitle) {
        this.descTitle = descTitle;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public int getTipsType() {
        return tipsType;
    }

    public void setTipsType(int tipsType) {
        this.tipsType = tipsType;
    }

    public boolean isModify() {
        return modify;
    }

    public void setModify(boolean modify) {
        this.modify = modify;
    }

    public boolean isVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(boolean verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getVerifyCodeFormName() {
        return verifyCodeFormName;
    }

    public void setVerifyCodeFormName(String verifyCodeFormName) {
        this.verifyCodeFormName = verifyCodeFormName;
    }

    public int getVerifyCodeOptType() {
        return verifyCodeOptType;
    }

    public void setVerifyCodeOptType(int verifyCodeOptType) {
        this.verifyCodeOptType = verifyCodeOptType;
    }

    /**
     * The TypeToken subclass keeps the element type so Gson builds IssueConfigInfo elements; a
     * null json gives null and malformed JSON throws JsonSyntaxException.
     */
    public static List<IssueConfigInfo> parseList(
            String json) {
        Type lType = new TypeToken<ArrayList<IssueConfigInfo>>() {
        }.getType();

        return new Gson().fromJson(json, lType);
    }

    public static IssueConfigInfo parse(String json) {
        return new Gson().fromJson(json, IssueConfigInfo.class);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sixteen values go in this order, booleans as one byte each, 1 or 0; the Parcel
        // constructor must read the same types in the same order, such as the int tipsType right
        // after the string tips.
        dest.writeString(this.formType);
        dest.writeString(this.title);
        dest.writeString(this.defaultValue);
        dest.writeString(this.placeholder);
        dest.writeString(this.formName);
        dest.writeByte(this.required ? (byte) 1 : (byte) 0);
        dest.writeString(this.descTitle);
        dest.writeString(this.desc);
        dest.writeString(this.tips);
        dest.writeInt(this.tipsType);
        dest.writeByte(this.verifyCode ? (byte) 1 : (byte) 0);
        dest.writeString(this.verifyCodeFormName);
        dest.writeInt(this.verifyCodeOptType);
        dest.writeByte(this.modify ? (byte) 1 : (byte) 0);
        dest.writeString(this.selectType);
        // The typed list goes last; a null list writes a -1 count and comes back as null.
        dest.writeTypedList(this.selectList);
    }

    public IssueConfigInfo() {
    }

    /**
     * Reads back in writeToParcel order; a non-zero byte gives true for required, verifyCode and
     * modify.
     */
    public IssueConfigInfo(Parcel in) {
        this.formType = in.readString();
        this.title = in.readString();
        this.defaultValue = in.readString();
        this.placeholder = in.readString();
        this.formName = in.readString();
        this.required = in.readByte() != 0;
        this.descTitle = in.readString();
        this.desc = in.readString();
        this.tips = in.readString();
        this.tipsType = in.readInt();
        this.verifyCode = in.readByte() != 0;
        this.verifyCodeFormName = in.readString();
        this.verifyCodeOptType = in.readInt();
        this.modify = in.readByte() != 0;
        this.selectType = in.readString();
        // Needs IssueSelectInfo.CREATOR to rebuild each option from the parcel.
        this.selectList = in.createTypedArrayList(IssueSelectInfo.CREATOR);
    }

    /**
     * Android finds this static CREATOR by name to rebuild objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<IssueConfigInfo> CREATOR = new Parcelable.Creator<IssueConfigInfo>() {
        @Override
        public IssueConfigInfo createFromParcel(Parcel source) {
            return new IssueConfigInfo(source);
        }

        @Override
        public IssueConfigInfo[] newArray(int size) {
            return new IssueConfigInfo[size];
        }
    };

}
