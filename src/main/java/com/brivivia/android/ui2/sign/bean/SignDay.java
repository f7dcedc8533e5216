/*
 * Gson model for one day in the sign-in strip, read by DaySignAdapter. Day is compared with the
 * selected day, state 0 or 1 picks the text or the signed image, and label fills the day-of-week
 * text.
 */
package com.brivivia.android.ui2.sign.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 签到天数
 */
public class SignDay {
    @SerializedName("day")
    private int day;

    @SerializedName("state")
    private int state;

    @SerializedName("label")
    private String label;

    public int getDay() {
        return day;
    }

    public String getLabel() {
        return label;
    }

    public int getState() {
        return state;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setState(int state) {
        this.state = state;
    }
}
