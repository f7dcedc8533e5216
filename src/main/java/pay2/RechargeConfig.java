/*
 * Holds integer recharge flags read from JSON by Gson, with each JSON key mapped to a field
 * through @SerializedName. Gson builds it with the implicit no-arg constructor, so a key missing
 * from the JSON keeps the field's initial value: -1 for showWelfareCoinPay, 1 for both QR flags
 * and 0 for the rest. PayConfigHelper reads these values and treats 1 as on.
 */
package pay2;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import app.log.Logger2;

public class RechargeConfig {
    @SerializedName("blackcoin_state")
    private int blackCoinState;

    @SerializedName("coinstate")
    private int coinState;

    @SerializedName("show_blackcoin_exchange")
    private int showBlackCoinExchange;

    /**
     * -1 lets PayConfigHelper.isWelfareCoinPayConfigured tell an absent key from an explicit 0.
     */
    @SerializedName("show_welfarecoin_pay")
    private int showWelfareCoinPay = -1;

    /**
     * Starts at 1, so an absent key reads as supported.
     */
    @SerializedName("support_alipay_qr")
    private int supportAlipayQr = 1;

    @SerializedName("support_wxpay_qr")
    private int supportWxPayQr = 1;

    @SerializedName("support_dianquan")
    private int supportDianquan;

    @SerializedName("welfarecoin_state")
    private int welfareCoinState;

    /**
     * Builds a new Gson on each call; null input yields null and malformed JSON throws
     * JsonSyntaxException.
     */
    public static RechargeConfig parse(String entity) {
        return new Gson().fromJson(entity, RechargeConfig.class);
    }

    public int getBlackCoinState() {
        return blackCoinState;
    }

    public int getCoinState() {
        return coinState;
    }

    public int getShowBlackCoinExchange() {
        return showBlackCoinExchange;
    }

    public int getShowWelfareCoinPay() {
        return showWelfareCoinPay;
    }

    public int getSupportAlipayQr() {
        return supportAlipayQr;
    }

    public int getSupportDianquan() {
        return supportDianquan;
    }

    public int getWelfareCoinState() {
        return welfareCoinState;
    }

    /**
     * Writes a debug log line on every call, including each isWxPayQrSupported check.
     */
    public int getSupportWxPayQr() {
        Logger2.logDebug("RECHARGE", "supportWxPayQr = " + supportWxPayQr);
        return supportWxPayQr;
    }

    public void setBlackCoinState(int state) {
        this.blackCoinState = state;
    }

    public void setCoinState(int state) {
        this.coinState = state;
    }

    public void setShowBlackCoinExchange(int exchange) {
        this.showBlackCoinExchange = exchange;
    }

    public void setShowWelfareCoinPay(int pay) {
        this.showWelfareCoinPay = pay;
    }

    public void setSupportAlipayQr(int supportAlipayQr) {
        this.supportAlipayQr = supportAlipayQr;
    }

    public void setSupportDianquan(int supportDianquan) {
        this.supportDianquan = supportDianquan;
    }

    public void setWelfareCoinState(int state) {
        this.welfareCoinState = state;
    }

    public void setSupportWxPayQr(int supportWxPayQr) {
        this.supportWxPayQr = supportWxPayQr;
    }
}
