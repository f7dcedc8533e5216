package model;

/**
 * A message by id and payload: one just sent, or one received from the socket.
 */
public class PendingMessage {

    public final String id;
    public final String payload;

    public PendingMessage(String id, String payload) {
        this.id = id;
        this.payload = payload;
    }
}
