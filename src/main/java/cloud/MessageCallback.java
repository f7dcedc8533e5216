package cloud;

/**
 * Callback for message sends: a coded failure, success, and byte data for a message id.
 */
public interface MessageCallback {
    void onFailure(int code, String msg);
    void onSuccess();
    void onData(String mid , byte[] data);
}
