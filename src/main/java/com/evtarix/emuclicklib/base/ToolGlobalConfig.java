/*
 * Holds the clicker's display and power-saving settings and passes them between components as a
 * Parcel. Point visibility and point size are plain int codes taken from the constants below, and
 * the setters store any int without checking it. A new instance shows points only while they run,
 * uses the middle size, and has power saving on with a 5*60L = 300 second duration. writeToParcel,
 * the Parcel constructor and readFromParcel all handle the fields in the same order (int, int,
 * byte, long), so adding a field means changing all three the same way.
 */
package com.evtarix.emuclicklib.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 配置信息
 */
public class ToolGlobalConfig implements Parcelable {
    /**
     * The three visibility codes are 0, 1 and 2, and canShowPointType starts at 1 (show while
     * running).
     */
    public static final int TYPE_HIDE_ALL_POINT = 0;

    /**
     * 运行点中时展示点
     */
    public static final int TYPE_SHOW_RUNNING_POINT = 1;

    /**
     * 一直显示点
     */
    public static final int TYPE_SHOW_ALL_POINT = 2;

    /**
     * Defaults in milliseconds: an 80 ms press and 1000 ms before the next click.
     */
    public static final long DEFAULT_PRESS_DURATION_MS = 80;
    public static final long DEFAULT_NEXT_CLICK_INTERVAL_MS = 1000;

    /**
     * 点大小相关类型
     */
    public static final int TYPE_SHOW_POINT_SIZE_SMALL = 0;
    /**
     * The size codes are 0, 1 and 2, and clickerPointSizeType starts at 1 (middle).
     */
    public static final int TYPE_SHOW_POINT_SIZE_MIDDLE = 1;
    public static final int TYPE_SHOW_POINT_SIZE_BIG = 2;


    /**
     * 点展示类型
     * TYPE_HIDE_ALL_POINT 、TYPE_SHOW_RUNNING_POINT 、TYPE_SHOW_ALL_POINT
     */
    private int canShowPointType = TYPE_SHOW_RUNNING_POINT;

    /**
     * 点大小
     * TYPE_SHOW_POINT_SIZE_SMALL 、TYPE_SHOW_POINT_SIZE_MIDDLE 、TYPE_SHOW_POINT_SIZE_BIG
     */
    private int clickerPointSizeType = TYPE_SHOW_POINT_SIZE_MIDDLE;

    /**
     * 是否开启省电模式
     */
    private boolean openPowerSavingMode = true;

    /**
     * 省电模式开启时长
     */
    private long openPowerSavingModeTimeS = 5*60L;

    public ToolGlobalConfig() {
    }
    /**
     * Reads fields in the order writeToParcel wrote them, and the boolean comes back as a byte
     * where any non-zero value means true.
     */
    public ToolGlobalConfig(Parcel in) {
        canShowPointType = in.readInt();
        clickerPointSizeType = in.readInt();
        openPowerSavingMode = in.readByte() != 0;
        openPowerSavingModeTimeS = in.readLong();
    }

    public int getCanShowPointType() {
        return canShowPointType;
    }

    public int getClickerPointSizeType() {
        return clickerPointSizeType;
    }

    /**
     * Holds seconds, not milliseconds; the default is 300.
     */
    public long getOpenPowerSavingModeTimeS() {
        return openPowerSavingModeTimeS;
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Creator<ToolGlobalConfig> CREATOR = new Creator<ToolGlobalConfig>() {
        @Override
        public ToolGlobalConfig createFromParcel(Parcel in) {
            return new ToolGlobalConfig(in);
        }

        @Override
        public ToolGlobalConfig[] newArray(int size) {
            return new ToolGlobalConfig[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }



    public boolean isOpenPowerSavingMode() {
        return openPowerSavingMode;
    }

    public void setCanShowPointType(int canShowPointType) {
        this.canShowPointType = canShowPointType;
    }

    public void setClickerPointSizeType(int clickerPointSizeType) {
        this.clickerPointSizeType = clickerPointSizeType;
    }

    public void setOpenPowerSavingMode(boolean openPowerSavingMode) {
        this.openPowerSavingMode = openPowerSavingMode;
    }

    public void setOpenPowerSavingModeTimeS(long openPowerSavingModeTimeS) {
        this.openPowerSavingModeTimeS = openPowerSavingModeTimeS;
    }

    /**
     * Refills an existing instance from a Parcel, reading the same sequence as the constructor.
     */
    public void readFromParcel(Parcel ps) {
        canShowPointType = ps.readInt();
        clickerPointSizeType = ps.readInt();
        openPowerSavingMode = ps.readByte() != 0;
        openPowerSavingModeTimeS = ps.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(canShowPointType);
        dest.writeInt(clickerPointSizeType);
        // A Parcel has no boolean write here, so the flag is written as a byte: 1 for true, 0 for
        // false.
        dest.writeByte((byte) (openPowerSavingMode ? 1 : 0));
        dest.writeLong(openPowerSavingModeTimeS);
    }
}
