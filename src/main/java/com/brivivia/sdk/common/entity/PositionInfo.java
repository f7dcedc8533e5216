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
}
