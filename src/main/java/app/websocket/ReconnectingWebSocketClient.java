/*
 * Keeps one WebSocket session alive and retries it after random delays when it drops. connect
 * stores the endpoint and credentials in static fields, opens the socket and sends an init message
 * when it opens. It then forwards incoming text to the listener. When the socket closes, onClose
 * schedules reconnectTask on the main looper, and connectCheckTask checks 2 s later whether that
 * retry worked, scheduling another if not. disconnect sets stopped and cancels both tasks, which
 * ends the cycle.
 */
package app.websocket;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import gaming.TextMessageListener;

import socket.SocketConnection;
import socket.SocketConnectionImpl;
import socket.SocketEventHandler;
import socket.SocketOptions;

public final class ReconnectingWebSocketClient {
    public static final String TAG = "xf.c";
    public static final long RECONNECT_TIMEOUT_MS = 10000L;
    public final SocketConnection connection = new SocketConnectionImpl();
    /**
     * These are static, so they are shared by every instance; connectIfPossible reads them back to
     * retry with the values from the last connect call.
     */
    public static String url;
    public static String cid;
    public static String token;
    public static String pkgName;
    public TextMessageListener listener;
    public Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable reconnectTask = new Runnable() {
        @Override
        public void run() {
            Log.i(ReconnectingWebSocketClient.TAG, "reconnecting...");
            // onClose and connectCheckTask may each have queued this task, so any other pending
            // copy is dropped here to keep retries from stacking.
            ReconnectingWebSocketClient.this.handler.removeCallbacks(ReconnectingWebSocketClient.this.reconnectTask);
            if (ReconnectingWebSocketClient.this.connectIfPossible()) {
                // Checks after 2 s whether the new socket is up, without blocking the main looper.
                ReconnectingWebSocketClient.this.handler.postDelayed(ReconnectingWebSocketClient.this.connectCheckTask, 2000L);
            }

        }
    };
    /**
     * This is volatile because disconnect may run on a different thread from the socket callbacks
     * and tasks that read it.
     */
    private volatile boolean stopped;
    private final Runnable connectCheckTask = new Runnable() {
        @Override
        public void run() {
            // A failed retry schedules another one, so retries continue until a connection
            // succeeds or disconnect sets stopped.
            if (!ReconnectingWebSocketClient.this.stopped && !ReconnectingWebSocketClient.this.connection.isConnected()) {
                ReconnectingWebSocketClient.this.handler.postDelayed(ReconnectingWebSocketClient.this.reconnectTask, randomReconnectDelay());
            }
        }
    };

    /** Random delay between 5000 and 20000 ms. */
    public static long randomReconnectDelay() {
        // Math.random() falls in [0, 1), so the cast yields 0 to 15000 inclusive. For example, 0.5
        // gives 7500, plus 5000 is 12500 ms.
        return (long)(15001.0D * Math.random()) + 5000L;
    }

    public ReconnectingWebSocketClient(TextMessageListener listener) {
        this.listener = listener;
    }

    public void connect(String url, String cid, String token, String pkgName) {
        ReconnectingWebSocketClient.url = url;
        ReconnectingWebSocketClient.cid = cid;
        ReconnectingWebSocketClient.token = token;
        ReconnectingWebSocketClient.pkgName = pkgName;
        // This is cleared so that a client stopped by disconnect retries again after a later drop.
        this.stopped = false;

        try {
            SocketOptions options = new SocketOptions();
            // The library's own reconnect interval is set to 0; retries here come from
            // reconnectTask.
            options.setReconnectInterval(0);
            SocketEventHandler handler = new SocketEventHandler() {
                @Override
                public void onClose(int code, String reason) {
                    Log.i(ReconnectingWebSocketClient.TAG, "onClose code: " + code + "; onClose reason: " + reason);
                    // A close that follows disconnect must not schedule a retry.
                    if (ReconnectingWebSocketClient.this.stopped) {
                        return;
                    }
                    long delay = ReconnectingWebSocketClient.randomReconnectDelay();
                    ReconnectingWebSocketClient.this.handler.postDelayed(ReconnectingWebSocketClient.this.reconnectTask, delay);
                    Log.i(ReconnectingWebSocketClient.TAG, String.format("Waiting for reconnect: %d ms.", delay));
                }

                @Override
                public void onOpen() {
                    // A pending retry is cancelled once the socket is open. The init message then
                    // carries the token, cid and pkgName stored in connect.
                    ReconnectingWebSocketClient.this.handler.removeCallbacks(ReconnectingWebSocketClient.this.reconnectTask);
                    Log.i(ReconnectingWebSocketClient.TAG, "onOpen.");
                    ReconnectingWebSocketClient.this.connection.sendText(String.format("{\"action\":\"init\",\"token\":\"%s\",\"cid\":\"%s\",\"from\":\"cloud\",\"pkgName\":\"%s\"}", token, cid, pkgName));
                }

                @Override
                public void onTextMessage(String message) {
                    if (ReconnectingWebSocketClient.this.listener != null) {
                        ReconnectingWebSocketClient.this.listener.onMessage(message);
                    }

                }
            };
            this.connection.connect(url, handler, options);
        } catch (Exception e) {
            // A failure here is only logged and schedules no retry.
            Log.e(TAG, "connect.", e);
        }

    }

    public void disconnect() {
        Log.i(TAG, "web socket disconnect");
        this.stopped = true;
        this.handler.removeCallbacks(this.reconnectTask);
        this.handler.removeCallbacks(this.connectCheckTask);
        if (this.connection.isConnected()) {
            this.connection.disconnect();
        }

    }

    public boolean isConnected() {
        return this.connection.isConnected();
    }

    public boolean connectIfPossible() {
        // pkgName is not checked. Returning false makes reconnectTask skip the 2 s check, which
        // stops the retry chain.
        if (this.connection.isConnected() || TextUtils.isEmpty(url) || TextUtils.isEmpty(cid) || TextUtils.isEmpty(token)) {
            return false;
        }
        connect(url, cid, token, pkgName);
        return true;
    }

    public void sendText(String content) {
        // Text sent while the socket is down is dropped, not queued.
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
