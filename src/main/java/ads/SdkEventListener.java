/*
 * Callback for an SDK flow that reports a received code, a close, or an error message.
 */
package ads;

public interface SdkEventListener {
    void onCodeReceived(String code);

    void onClose();

    void onError(String message);
}
