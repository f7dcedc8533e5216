// Stand-in for the bundled WebSocket client's options (see SocketConnection): a reconnect interval
// in ms after a lost connection, 0 for none.
package socket;

public class SocketOptions {
    private int reconnectInterval;

    public int getReconnectInterval() {
        return reconnectInterval;
    }

    public void setReconnectInterval(int reconnectInterval) {
        this.reconnectInterval = reconnectInterval;
    }
}
