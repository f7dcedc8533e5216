/*
 * Thin websocket wrapper that forwards open, close and text events from a SocketConnectionImpl to
 * a WebSocketListener and logs each one. connect sets the library's reconnect interval to 250 and
 * registers the event handler. sendText, sendPing and disconnect do nothing unless the connection
 * reports it is connected. The listener's onConnectFailed is never called from this class.
 */
package app.websocket;

import com.xcloudplay.messagesdk.autobahn.WebSocketException;

import sdk.LogUtils;

import socket.SocketConnection;
import socket.SocketConnectionImpl;
import socket.SocketEventHandler;
import socket.SocketOptions;

public final class WebSocketClient {
    public static final String TAG = "xf.b";
    public final SocketConnection connection = new SocketConnectionImpl();
    /**
     * May be null; each callback checks it before forwarding.
     */
    public WebSocketListener listener;

    public WebSocketClient(WebSocketListener listener) {
        this.listener = listener;
    }

    public void connect(final String url) {
        try {
            SocketOptions options = new SocketOptions();
            options.setReconnectInterval(250);
            connection.connect(url, new SocketEventHandler() {
                @Override
                public void onClose(int code, String reason) {
                    LogUtils.warn(WebSocketClient.TAG, "onClose code:" + code + ";onClose reason:" + reason);
                    if (WebSocketClient.this.listener != null) {
                        WebSocketClient.this.listener.onClose();
                    }

                }

                @Override
                public void onOpen() {
                    LogUtils.warn(WebSocketClient.TAG, "onOpen");
                    if (WebSocketClient.this.listener != null) {
                        WebSocketClient.this.listener.onOpen();
                    }

                }

                @Override
                public void onTextMessage(String message) {
                    // The whole message text is logged before it is forwarded.
                    LogUtils.warn(WebSocketClient.TAG, "onTextMessage:" + message);
                    if (WebSocketClient.this.listener != null) {
                        WebSocketClient.this.listener.onTextMessage(message);
                    }

                }
            }, options);
        } catch (WebSocketException e) {
            // Only WebSocketException is caught; it is logged and the listener is not told.
            LogUtils.error(WebSocketClient.TAG, e.toString());
        }

    }

    public void disconnect() {
        LogUtils.warn(WebSocketClient.TAG, "web socket disconnect");
        // When not connected this is skipped, so a second call does nothing.
        if (this.connection.isConnected()) {
            this.connection.disconnect();
        }

    }

    public void sendText(String content) {
        // Text sent while disconnected is dropped without any error.
        if (this.connection.isConnected()) {
            this.connection.sendText(content);
        }

    }

    public void sendPing() {
        if (this.connection.isConnected()) {
            this.connection.sendPing();
        }

    }
}
