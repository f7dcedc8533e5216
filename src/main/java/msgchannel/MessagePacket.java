/*
 * Envelope for channel messages that holds a numeric type, sender and receiver ids, an ack id, a
 * version string and a Message2 body. toJson and fromJson map these fields to snake_case JSON
 * keys, and fromJson reads the body back from the message key as a string. Both methods swallow
 * errors and return whatever was filled in before the failure.
 */
package msgchannel;

import org.json.JSONObject;

import cloud.CmdMessage;
import cloud.Message2;

public class MessagePacket<M> {

    public static final int VERSION_CODE = 20220813;
    // 发送成功
    public static final int CODE_SUCCESS = 0;
    // 发送失败
    public static final int CODE_FAILURE = -1;

    // 消息确认数据包
    public static final int TYPE_ACK = 1;
    public static final int TYPE_RETRY = 4;
    // 文本数据包
    public static final int TYPE_MESSAGE = 2;
    public static final int TYPE_CONTROL = 5;
    // 心跳内容数据包
    public static final int TYPE_HEARTBEAT = 3;

    public static final int TYPE_CLOSE = 6;
    public static final int TYPE_STATUS = 0;
    public static final int TYPE_DATA = 105;
    // 错误信息
    public static final int TYPE_ERROR = 106;


    /**
     * Holds one of the TYPE_ constants. It is 0, the same as TYPE_STATUS, after the no-argument
     * constructor or when the parsed JSON has no type key.
     */
    public int type;

    /**
     * 发者码
     **/
    public String userId;

    /**
     * 接收者码
     **/
    public String destUserId;

    /**
     * 数据内容
     *
     * @see Message2
     * @see CmdMessage
     */
    public Message2 message;

    public String ackId;

    public String version;


    public MessagePacket() {
    }

    public MessagePacket(int type) {
        this.type = type;
    }

    public String getAckId() {
        return ackId;
    }

    public String getDestUserId() {
        return destUserId;
    }

    public Message2 getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getVersion() {
        return version;
    }

    public void setAckId(String ackId) {
        this.ackId = ackId;
    }

    public void setDestUserId(String destUserId) {
        this.destUserId = destUserId;
    }

    public void setMessage(Message2 message) {
        this.message = message;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }


    /**
     * A null field leaves its key out, since JSONObject.put with a null value removes the key. A
     * null message throws inside the try, so the result then holds only the keys put before it,
     * from type through version.
     */
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("user_id", userId);
            json.put("dest_user_id", destUserId);
            json.put("ack_id", ackId);
            json.put("version", version);
            json.put("message", message.toJson());
        } catch (Exception e) {
        }
        return json.toString();
    }

    /**
     * The type parameter is unchecked, and clazz only chooses the body parser: Message2 uses
     * Message2.parse, CmdMessage uses CmdMessage.parse2, and any other class leaves message null.
     * Missing string keys become empty strings through optString, and invalid JSON yields a packet
     * with default fields.
     */
    public static <T> MessagePacket<T> fromJson(String json, Class<?> clazz) {
        MessagePacket<T> message = new MessagePacket();
        try {
            JSONObject jsonObject = new JSONObject(json);
            message.type = jsonObject.optInt("type");
            message.userId = jsonObject.optString("user_id");
            message.destUserId = jsonObject.optString("dest_user_id");
            message.ackId = jsonObject.optString("ack_id");
            message.version = jsonObject.optString("version");
            if (clazz == Message2.class) {
                message.message = Message2.parse(jsonObject.optString("message"));
            } else if (clazz == CmdMessage.class) {
                message.message = CmdMessage.parse2(jsonObject.optString("message"));
            }
        } catch (Exception e) {
        }
        return message;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MessagePacket{");
        sb.append("type=").append(type);
        sb.append(", userId='").append(userId).append('\'');
        sb.append(", dest_user_id='").append(destUserId).append('\'');
        sb.append(", message=").append(message);
        sb.append(", ackId='").append(ackId).append('\'');
        sb.append(", version='").append(version).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
