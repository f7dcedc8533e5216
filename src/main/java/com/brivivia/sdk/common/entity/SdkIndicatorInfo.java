/*
 * Holds one indicator's display settings (a title, selected and unselected color strings, a
 * drawable resource id and a selected flag) and carries them between Android components as a
 * Parcelable. The colors and drawable start with built-in defaults, the N3 drawable for the image.
 * An instance made with the no-argument constructor therefore needs only setTitle before use.
 * writeToParcel, the Parcel constructor and readFromParcel must all keep the same field order.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.android.R;

public class SdkIndicatorInfo implements Parcelable {

    /**
     * Colors are kept as strings in #AARRGGBB form, alpha first. Nothing here checks them, so the
     * setters accept any value.
     */
    private String selectColor = "#ebffffff";// 默认选中颜色
    private String normalColor = "#5cffffff";// 默认没选中颜色
    private int image = R.drawable.N3;
    private boolean isSelceted = false;
    private String title;

    public SdkIndicatorInfo(Parcel in) {
        title = in.readString();
        selectColor = in.readString();
        normalColor = in.readString();
        image = in.readInt();
        // The flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isSelceted = in.readByte() != 0;
    }

    public int getImage() {
        return image;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectColor() {
        return selectColor;
    }

    public static final Creator<SdkIndicatorInfo> CREATOR = new Creator<SdkIndicatorInfo>() {
        @Override
        public SdkIndicatorInfo createFromParcel(Parcel in) {
            return new SdkIndicatorInfo(in);
        }

        @Override
        public SdkIndicatorInfo[] newArray(int size) {
            return new SdkIndicatorInfo[size];
        }
    };

    public SdkIndicatorInfo() {

    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelceted;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setNormalColor(String normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelected(boolean isSelceted) {
        this.isSelceted = isSelceted;
    }

    public void setSelectColor(String selectColor) {
        this.selectColor = selectColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(selectColor);
        dest.writeString(normalColor);
        dest.writeInt(image);
        dest.writeByte((byte) (isSelceted ? 1 : 0));
    }

    /**
     * Refills an existing instance in the same order as writeToParcel, overwriting the defaults
     * and any earlier values.
     */
    public void readFromParcel(Parcel source) {
        title = source.readString();
        selectColor = source.readString();
        normalColor = source.readString();
        image = source.readInt();
        isSelceted = source.readByte() != 0;
    }

}
