/*
 * Extends the basic message with a command string. The command is added to the JSON form under the
 * key cmd and read back from that key when parsing.
 */
package cloud;

import org.json.JSONObject;

public class CmdMessage extends Message2 {

    public String cmd;

    public CmdMessage() {
    }

    public CmdMessage(String cmd) {
        this.cmd = cmd;
    }

    /**
     * If the JSON cannot be parsed, the exception is swallowed and the message keeps its generated
     * id and creation time, with null text and cmd. Absent keys become empty strings, or 0 for
     * time.
     */
    public static CmdMessage parse2(String jsonValue){
        CmdMessage message = new CmdMessage();
        try {
            JSONObject object = new JSONObject(jsonValue);
            message.mid = object.optString("mid");
            message.text = object.optString("text");
            message.timeMillis = object.optLong("time");
            message.cmd = object.optString("cmd");
        }catch (Exception e){

        }
        return message;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = super.toJson();
        try {
            object.put("cmd" , cmd);
        }catch (Exception e){

        }
        return object;
    }

    @Override
    public String toString() {
        return "Cmd{" +
                "mid='" + mid + '\'' +
                ", cmd='" + cmd + '\'' +
                ", text='" + text + '\'' +
                ", timeMillis=" + timeMillis +
                '}';
    }
}
