package com.brivivia.sdk.common.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 说明：位置Info
 */
public class PositionInfo  {

    /**
     * -1 survives a missing "x" or "y" only while Gson can use the implicit no-arg constructor.
     */
    @SerializedName("x")
    private int posX = -1;

    @SerializedName("y")
    private int posY = -1;

    /** Row and row count that RecycleAltLoader sends along with its result; not from JSON. */
    private transient int position;

    private transient int total;

    public int getPosX() {
        return posX;
    }

    public int getPosY() {
        return posY;
    }

    public void setPosX(int posX) {
        this.posX = posX;
    }

    public void setPosY(int posY) {
        this.posY = posY;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
