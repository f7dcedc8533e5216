/*
 * Basic channel message with an id, text and timestamp. It converts to and from JSON under the
 * keys mid, text and time.
 */
package cloud;

import util.CommonUtil;

import org.json.JSONObject;

public class Message2 {
    /**
     * These defaults apply to every new instance: a generated id and the creation time in
     * milliseconds.
     */
    public String mid = CommonUtil.generateId();
    public String text;
    public long timeMillis = System.currentTimeMillis();

    /**
     * Valid JSON replaces both defaults even when keys are missing: optString gives an empty
     * string and optLong gives 0. Invalid JSON leaves the defaults in place.
     */
    public static Message2 parse(String jsonValue){
        Message2 message = new Message2();
        try {
            JSONObject object = new JSONObject(jsonValue);
            message.mid = object.optString("mid");
            message.text = object.optString("text");
            message.timeMillis = object.optLong("time");
        }catch (Exception e){

        }
        return message;
    }

    /**
     * Errors from put are swallowed, so the object may hold only the keys written before the
     * failure.
     */
    public JSONObject toJson(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mid" , mid);
            jsonObject.put("text" , text);
            jsonObject.put("time" , timeMillis);
        }catch (Exception e){

        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return "Message{" +
                "mid='" + mid + '\'' +
                ", text='" + text + '\'' +
                ", timeMillis=" + timeMillis +
                '}';
    }
}
