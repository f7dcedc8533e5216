/*
 * Holds the single PaymentSession created at class load; the field is public and not final, so it
 * can be replaced.
 */
package app.payment.state;

/**
 * 会话持有者 - 持有 PaymentSession 单例
 */
public final class SessionHolder {

    public static PaymentSession instance = new PaymentSession();

    /**
     * 获取会话实例
     */
    public static PaymentSession getInstance() {
        return instance;
    }
}
