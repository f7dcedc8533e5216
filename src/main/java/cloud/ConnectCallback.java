/*
 * Error-only callback for command sends, using the listener's numeric codes.
 */
package cloud;

public interface ConnectCallback {
    int CODE_OK = 0;
    int CODE_BAD_CMD = 1;
    int CODE_NO_CONNECTION = 2;

    void onError(int code , String msg);
}
