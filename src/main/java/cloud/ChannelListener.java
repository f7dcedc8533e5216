/*
 * Callback contract for channel events: coded errors and warnings, incoming messages keyed by id,
 * status changes, and successful initialisation.
 */
package cloud;

public interface ChannelListener {
    int CODE_OK = 0;
    int CODE_BAD_CMD = 1;
    int CODE_NO_CONNECTION = 2;

    void onError(int code, String msg);
    void onWarning(int code , String msg);
    void onMessage(String mid, Message2 message);
    void onStatus(int status);
    void onInitSuccess();
}
