package model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of cmd 12105 (the points a sale price earns). showMessage is not sent by the server:
 * GoodsEditLoader sets it when the goods are being edited, so a failure is then shown to the user.
 */
public class PointResult {

    @SerializedName("point")
    private int point;

    private boolean showMessage;

    public int getPoint() {
        return point;
    }

    public boolean isShowMessage() {
        return showMessage;
    }

    public void setShowMessage(boolean showMessage) {
        this.showMessage = showMessage;
    }
}
