/*
 * Plain mutable holder that pairs one MedalInfo with display state for a single medal item:
 * status, number, count, level, position, title and whether it is selected. Every field is public
 * and also has a getter and setter, so callers may use either; no method here checks or changes a
 * value.
 */
package com.brivivia.android.ui2.medal.bean;

import com.brivivia.sdk.common.entity.MedalInfo;

/**
 * 勋章详情, 勋章状态
 */
public class MedalItemState {

    public MedalInfo medal;

    public int status;

    public int number;
    /**
     * 徽章名称
     */
    public String title;

    public int count;

    public boolean selected;

    /**
     * No code in this class ties level to the LEVEL_* constants below, which are spaced ten apart
     * (10, 20, 30), so any int can be stored here.
     */
    public int level;

    public static final int LEVEL_LOW = 10;

    public static final int LEVEL_MID = 20;

    public static final int LEVEL_HIGH = 30;

    public int position;

    public String getTitle() {
        return title;
    }

    public MedalInfo getMedal() {
        return medal;
    }

    public int getNumber() {
        return number;
    }

    public int getCount() {
        return count;
    }

    public int getLevel() {
        return level;
    }

    public int getPosition() {
        return position;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMedal(MedalInfo medal) {
        this.medal = medal;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
