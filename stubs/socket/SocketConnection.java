// Stand-in for the WebSocket client that the cloud message SDK bundles under socket.* (an
// autobahn-style client that no registry serves in this shape): the connection's calls.
package socket;

import com.xcloudplay.messagesdk.autobahn.WebSocketException;

public interface SocketConnection {
    void connect(String url, SocketEventHandler handler, SocketOptions options) throws WebSocketException;

    boolean isConnected();

    void disconnect();

    void sendText(String text);

    void sendPing();
}
