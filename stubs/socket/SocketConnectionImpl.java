// Stand-in for the bundled WebSocket client's connection (see SocketConnection), carried out by
// okhttp3's WebSocket. Events reach the handler on the main thread; a connection lost (not closed
// through disconnect) is opened again after the options' reconnect interval, when that is above 0.
package socket;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xcloudplay.messagesdk.autobahn.WebSocketException;

import java.lang.reflect.Method;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class SocketConnectionImpl implements SocketConnection {
    public static final String TAG = "SocketConnection";
    /** The close code reported when the connection fails or drops. */
    public static final int CLOSE_CONNECTION_LOST = 3;

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Request request;
    private SocketEventHandler handler;
    private SocketOptions options;
    private WebSocket webSocket;
    private volatile boolean connected;
    private volatile boolean closedByUser;

    private final Runnable reconnect = new Runnable() {
        @Override
        public void run() {
            if (!closedByUser && !connected) {
                open();
            }
        }
    };

    @Override
    public void connect(String url, SocketEventHandler handler, SocketOptions options) throws WebSocketException {
        if (connected) {
            throw new WebSocketException("already connected");
        }
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            throw new WebSocketException("bad url: " + e.getMessage());
        }
        this.handler = handler;
        this.options = options != null ? options : new SocketOptions();
        closedByUser = false;
        mainHandler.removeCallbacks(reconnect);
        open();
    }

    private void open() {
        webSocket = CLIENT.newWebSocket(request, new Listener());
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void disconnect() {
        closedByUser = true;
        mainHandler.removeCallbacks(reconnect);
        connected = false;
        if (webSocket != null) {
            webSocket.close(1000, null);
        }
    }

    @Override
    public void sendText(String text) {
        if (webSocket != null) {
            webSocket.send(text);
        }
    }

    /**
     * okhttp3 3.x has no public call for one ping frame, so its own ping writer is called, off the
     * main thread; it also fails the connection when the last ping got no pong.
     */
    @Override
    public void sendPing() {
        final WebSocket socket = webSocket;
        if (socket == null) {
            return;
        }
        CLIENT.dispatcher().executorService().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Method writePing = socket.getClass().getDeclaredMethod("writePingFrame");
                    writePing.setAccessible(true);
                    writePing.invoke(socket);
                } catch (Exception e) {
                    Log.w(TAG, "ping failed: " + e);
                }
            }
        });
    }

    private void onClosed(WebSocket socket, final int code, final String reason) {
        if (socket != webSocket) {
            return;
        }
        connected = false;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.onClose(code, reason);
            }
        });
        if (!closedByUser && options.getReconnectInterval() > 0) {
            mainHandler.postDelayed(reconnect, options.getReconnectInterval());
        }
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket socket, Response response) {
            if (socket != webSocket) {
                return;
            }
            connected = true;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handler.onOpen();
                }
            });
        }

        @Override
        public void onMessage(WebSocket socket, final String text) {
            if (socket != webSocket) {
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handler.onTextMessage(text);
                }
            });
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(code, reason);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            SocketConnectionImpl.this.onClosed(socket, code, reason);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            SocketConnectionImpl.this.onClosed(socket, CLOSE_CONNECTION_LOST, String.valueOf(t));
        }
    }
}
