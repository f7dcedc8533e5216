/*
 * Gson model of the sign-in page data: banner, description, rule and tip texts, the list of days
 * for the strip, today's number and state, and award texts as plain strings. Keys absent from the
 * JSON leave object fields null and int fields 0.
 */
package com.brivivia.android.ui2.sign.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 签到页面
 */
public class SignPageInfo {
    @SerializedName("banner")
    private String banner;

    @SerializedName("desc")
    private String desc;

    @SerializedName("rule")
    private String rule;

    @SerializedName("signintip")
    private String signInTip;

    /**
     * Holds the same SignDay shape that DaySignAdapter binds, one entry per cell.
     */
    @SerializedName("signinlist")
    private List<SignDay> signInList;

    @SerializedName("today")
    private int today;

    @SerializedName("todaystate")
    private int todayState;

    /**
     * Plain strings here, unlike SignResponse, whose "result" key maps to SignAward objects.
     */
    @SerializedName("award_list")
    private List<String> awardList;

    public String getBanner() {
        return banner;
    }

    public String getDesc() {
        return desc;
    }

    public String getRule() {
        return rule;
    }

    public String getSignInTip() {
        return signInTip;
    }

    public List<SignDay> getSignInList() {
        return signInList;
    }

    public int getToday() {
        return today;
    }

    public int getTodayState() {
        return todayState;
    }

    public List<String> getAwardList() {
        return awardList;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setSignInTip(String signInTip) {
        this.signInTip = signInTip;
    }

    public void setSignInList(List<SignDay> signInList) {
        this.signInList = signInList;
    }

    public void setToday(int today) {
        this.today = today;
    }

    public void setTodayState(int todayState) {
        this.todayState = todayState;
    }

    public void setAwardList(List<String> awardList) {
        this.awardList = awardList;
    }
}
