/*
 * Keeps payment settings in static fields shared by every caller and answers yes/no questions
 * about them. One source is a RechargeConfig, set through setRechargeConfig; its flag checks need
 * the exact value 1 and return false while no config is set. The other source is a list of
 * PayTypeInfo, set through setPayTypeList, which isPayTypeEnabled scans by pay-type code. The
 * grouped checks such as isAlipayEnabled OR together several codes. Every check returns false
 * until the matching setter has run.
 */
package pay2;

import com.brivivia.sdk.common.pay.entity.PayTypeInfo;

import java.util.Iterator;
import java.util.List;

public final class PayConfigHelper {

    public static final String KEY_PAY_TARGET = "key_pay_target";

    public static final String KEY_PAY_TYPE = "key_pay_type";

    public static final String KEY_PAY_INFO = "key_pay_info";

    /**
     * Null until setRechargeConfig runs; each RechargeConfig-based check below treats null as
     * false.
     */
    public static RechargeConfig rechargeConfig;

    /**
     * Scanned in list order; null or empty means every pay type reads as disabled.
     */
    public static List<PayTypeInfo> payTypeList;

    public static boolean isAlipayEnabled() {
        // True if any of these seven codes has an enabled entry; each code starts its own scan, so
        // the list can be walked up to seven times.
        return isPayTypeEnabled(PayConfigHelper.PayTypeCode.PAY_TYPE_2)
                || isPayTypeEnabled(PayConfigHelper.PayTypeCode.PAY_TYPE_12)
                || isPayTypeEnabled(PayConfigHelper.PayTypeCode.PAY_TYPE_101)
                || isPayTypeEnabled(PayConfigHelper.PayTypeCode.PAY_TYPE_201)
                || isPayTypeEnabled(PayConfigHelper.PayTypeCode.PAY_TYPE_502)
                || isPayTypeEnabled(PayConfigHelper.PayTypeCode.PAY_TYPE_504)
                || isPayTypeEnabled(PayConfigHelper.PayTypeCode.PAY_TYPE_205);
    }

    public static boolean isWelfareCoinPayConfigured() {
        // Unlike isWelfareCoinPayShown, any value other than -1 counts here, including 0; -1 is
        // the field's initial value in RechargeConfig, so a config whose JSON lacks the key reads
        // as not configured.
        if (rechargeConfig != null && rechargeConfig.getShowWelfareCoinPay() != -1)
            return true;
        return false;
    }

    // Only the first entry with the matching pay type decides the result
    public static boolean isPayTypeEnabled(int type) {
        boolean enable = false;
        if (payTypeList != null && payTypeList.size() > 0) {
            Iterator<PayTypeInfo> iterator = payTypeList.iterator();

            while (iterator.hasNext()) {
                // Elements must be non-null, since getPayType is called on each one without a
                // check.
                PayTypeInfo infor = iterator.next();
                if (infor.getPayType() == type) {
                    // Only state 1 enables; the break still ends the scan for any other state, so
                    // entries (3, state 0) then (3, state 1) give false for code 3.
                    if (infor.getState() == 1) {
                        enable = true;
                    }
                    break;
                }
            }
        }

        return enable;
    }

    /**
     * Like the five flag checks after it, this needs exactly 1, so 0, -1 or 2 all give false.
     */
    public static boolean isBlackCoinExchangeShown() {
        return rechargeConfig != null && rechargeConfig.getShowBlackCoinExchange() == 1;
    }

    public static boolean isWelfareCoinPayShown() {
        return rechargeConfig != null && rechargeConfig.getShowWelfareCoinPay() == 1;
    }

    public static boolean isAlipayQrSupported() {
        return rechargeConfig != null && rechargeConfig.getSupportAlipayQr() == 1;
    }

    public static boolean isBlackCoinEnabled() {
        return rechargeConfig != null && rechargeConfig.getBlackCoinState() == 1;
    }

    public static boolean isCoinEnabled() {
        return rechargeConfig != null && rechargeConfig.getCoinState() == 1;
    }

    public static boolean isDianquanSupported() {
        return rechargeConfig != null && rechargeConfig.getSupportDianquan() == 1;
    }

    public static boolean isWelfareCoinEnabled() {
        return rechargeConfig != null && rechargeConfig.getWelfareCoinState() == 1;
    }

    public static boolean isWxPayQrSupported() {
        return rechargeConfig != null && rechargeConfig.getSupportWxPayQr() == 1;
    }

    public static boolean isWxPayEnabled() {
        // Same pattern as isAlipayEnabled over six codes: 3, 13, 103, 202, 503 and 505.
        return isPayTypeEnabled(PayConfigHelper.PayTypeCode.PAY_TYPE_3)
                || isPayTypeEnabled(PayConfigHelper.PayTypeCode.PAY_TYPE_13)
                || isPayTypeEnabled(PayConfigHelper.PayTypeCode.PAY_TYPE_103)
                || isPayTypeEnabled(PayConfigHelper.PayTypeCode.PAY_TYPE_202)
                || isPayTypeEnabled(PayConfigHelper.PayTypeCode.PAY_TYPE_503)
                || isPayTypeEnabled(PayConfigHelper.PayTypeCode.PAY_TYPE_505);
    }

    /**
     * Returns the held reference, so a caller's changes to it alter later isPayTypeEnabled
     * results.
     */
    public static List<PayTypeInfo> getPayTypeList() {
        return payTypeList;
    }

    public static void setRechargeConfig(RechargeConfig config) {
        rechargeConfig = config;
    }

    /**
     * Stores the caller's list itself, not a copy; later edits to that list show up in every
     * check.
     */
    public static void setPayTypeList(List<PayTypeInfo> payTypeList) {
        PayConfigHelper.payTypeList = payTypeList;
    }

    /**
     * Codes compared with PayTypeInfo.getPayType(); PayLauncher.startPay also stores the 9xxxx
     * codes as channel types.
     */
    public interface PayTypeCode {
        int PAY_TYPE_1 = 1;
        int PAY_TYPE_2 = 2;
        int PAY_TYPE_3 = 3;
        int PAY_TYPE_4 = 4;
        int PAY_TYPE_6 = 6;
        int PAY_TYPE_7 = 7;
        int PAY_TYPE_8 = 8;

        int PAY_TYPE_9 = 9;

        int PAY_TYPE_12 = 12;
        int PAY_TYPE_13 = 13;

        int PAY_TYPE_16 = 16;

        int PAY_TYPE_20 = 20;

        int PAY_TYPE_101 = 101;
        int PAY_TYPE_103 = 103;

        int PAY_TYPE_104 = 104;

        int PAY_TYPE_201 = 201;
        int PAY_TYPE_202 = 202;

        int PAY_TYPE_205 = 205;


        int PAY_TYPE_206 = 206;

        int PAY_TYPE_501 = 501;

        int PAY_TYPE_502 = 502;
        int PAY_TYPE_503 = 503;

        int PAY_TYPE_504 = 504;
        int PAY_TYPE_505 = 505;

        int PAY_TYPE_507 = 507;
        int PAY_TYPE_508 = 508;

        int PAY_TYPE_509 = 509;
        int PAY_TYPE_510 = 510;

        int PAY_TYPE_511 = 511;

        int PAY_TYPE_COIN_90000 = 90000;

        int PAY_TYPE_COIN_90001 = 90001;

        int PAY_TYPE_99996 = 99996;

        int PAY_TYPE_99997 = 99997;

        int PAY_TYPE_99998 = 99998;

        int PAY_TYPE_99999 = 99999;
    }

    public interface PayChannel {
        int CHANNEL_1 = 1;
        int CHANNEL_2 = 2;
        int CHANNEL_4 = 4;
        int CHANNEL_5 = 5;

        int CHANNEL_6 = 6;

        int CHANNEL_10 = 10;
        int CHANNEL_11 = 11;

        int CHANNEL_14 = 14;
        int CHANNEL_15 = 15;

        int CHANNEL_19 = 19;
        int CHANNEL_20 = 20;

        int CHANNEL_22 = 22;

        int CHANNEL_24 = 24;
    }

    /**
     * Values meant for the payTarget argument of PayLauncher.startPay, which itself rejects only
     * -1.
     */
    public interface PayTarget {
        int TARGET_RECHARGE = 0;

        int TARGET_WELFARE = 1;

        int TARGET_CARD = 2;
    }
}
