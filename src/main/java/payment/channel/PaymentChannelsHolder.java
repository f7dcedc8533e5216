/*
 * Creates the one PaymentChannels instance when this holder is first initialized.
 */
package payment.channel;

public final class PaymentChannelsHolder {

    public static final PaymentChannels instance = new PaymentChannels();

    public static PaymentChannels getInstance() {
        return instance;
    }

}
