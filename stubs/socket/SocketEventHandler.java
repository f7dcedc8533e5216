// Stand-in for the bundled WebSocket client's event handler (see SocketConnection): events arrive
// on the main thread.
package socket;

public interface SocketEventHandler {
    void onOpen();

    void onClose(int code, String reason);

    void onTextMessage(String message);
}
