package app.model;

import com.brivivia.android.common.entity.IntegralGoodsInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of cmd 11103 (exchange integral for goods): result code and message, the score left and
 * the goods as they stand after the exchange.
 */
public class ExchangeResult {

    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("score")
    private long score;
    @SerializedName("goods")
    private IntegralGoodsInfo goods;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public long getScore() {
        return score;
    }

    public IntegralGoodsInfo getGoods() {
        return goods;
    }
}
