/*
 * Mutable frame of the message socket: id, payload, type and ack have getters and setters, while
 * clientId, cid and uid have only setters, so reading those three back goes through the public
 * fields.
 */
package model;

/**
 * One frame on the message socket: type 1 carries a payload, ack 1 acknowledges the message with
 * the same id.
 */
public class SocketMessage {

    public String id;
    public String payload;
    public String clientId;
    public String cid;
    public String uid;
    /**
     * Both ints start at 0, so a new frame is neither of type 1 nor an acknowledgement until
     * setType or setAck is called.
     */
    public int type;
    public int ack;

    public String getId() {
        return id;
    }

    public String getPayload() {
        return payload;
    }

    public int getType() {
        return type;
    }

    public int getAck() {
        return ack;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAck(int ack) {
        this.ack = ack;
    }
}
