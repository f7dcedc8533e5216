/*
 * Holds one decoded server reply: the cmd, code and message fields of a JSON object, plus its data
 * field kept as raw text and, on success, also turned into an object of type M. Callers build it
 * from a JSON string or a JSONObject with an explicit Type, or let parseString and parseJson get
 * the type from getClass() through GsonUtils. Every failure on either path ends in
 * setNetworkError, which forces code to -1 so isSuccess turns false.
 */
package app.request2;

import android.text.TextUtils;

import com.brivivia.sdk.common.utils.GsonUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class ApiResult<M> {

    public static final String KEY_CMD = "cmd";
    public static final String KEY_CODE = "code";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_DATA = "data";

    /**
     * Only code 1 counts as success; any other value, including the 0 that optInt gives when the
     * code key is absent, makes isFailed true.
     */
    public static final int CODE_SUCCESS = 1;
    /**
     * For code 200011 isRelogin and isFailed are both true.
     */
    public static final int CODE_RELOGIN = 200011;

    public static final String MSG_REQUEST_FAILED = "网络请求失败";
    public static final String MSG_NO_NETWORK = "无网络连接，请检查网络配置";
    public static final String MSG_PARSE_FAILED = "数据解析失败";

    public int cmd;
    public int code;
    public M parsedData;
    public String message;
    public String rawData;

    public ApiResult() {
    }

    public ApiResult(String jsonString, Type type) {
        parseStringAs(jsonString, type);
    }

    public ApiResult(JSONObject jsonObject, Type type) {
        parseJsonAs(jsonObject, type);
    }

    public ApiResult(String jsonString) {
        parseString(jsonString);
    }

    public ApiResult(JSONObject jsonObject) {
        parseJson(jsonObject);
    }

    public static ApiResult<?> fromString(String jsonString, Type type) {
        return new ApiResult<>(jsonString, type);
    }

    public static ApiResult<?> fromJson(JSONObject jsonObject, Type type) {
        return new ApiResult<>(jsonObject, type);
    }

    public void parseString(String jsonString) {
        Type type = GsonUtils.getSuperclassTypeArgument(getClass(), 0);
        parseStringAs(jsonString, type);
    }

    /**
     * Text that does not parse as a JSON object is reported with the default request-failed
     * message, not the parse-failed one, because parseJsonAs is never reached.
     */
    public void parseStringAs(String jsonString, Type type) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            parseJsonAs(jsonObject, type);
        } catch (Exception e) {
            e.printStackTrace();
            setNetworkError("");
        }
    }

    public void parseJson(JSONObject jsonObject) {
        Type type = GsonUtils.getSuperclassTypeArgument(getClass(), 0);
        parseJsonAs(jsonObject, type);
    }

    public void parseJsonAs(JSONObject jsonObject, Type type) {
        try {
            cmd = jsonObject.optInt(KEY_CMD);
            code = jsonObject.optInt(KEY_CODE);
            message = jsonObject.optString(KEY_MESSAGE);

            // A missing data key yields an empty string here; rawData is stored whatever the code,
            // while parsedData is only assigned on success and otherwise keeps its previous value.
            rawData = jsonObject.optString(KEY_DATA);
            if (isSuccess() && type != null) {
                // With String as the type the raw text is handed over unparsed, so a data value of
                // {"a":1} stays that JSON text; any other type goes through Gson.
                if (type == String.class) {
                    parsedData = (M) rawData;
                } else {
                    Gson gson = new Gson();
                    parsedData = gson.fromJson(rawData, type);
                }
            }
        } catch (Exception e) {
            // Any parse error replaces code with -1 and message with the parse-failed text,
            // even when code was already read.
            e.printStackTrace();
            setNetworkError(MSG_PARSE_FAILED);
        }
    }

    /**
     * Both error setters force code to -1 and fall back to a fixed message when given null or
     * empty text; they differ only in that default.
     */
    public void setNetworkError(String message) {
        code = -1;
        if (TextUtils.isEmpty(message)) {
            setMessage(MSG_REQUEST_FAILED);
        } else {
            setMessage(message);
        }
    }

    public void setNoNetworkError(String message) {
        code = -1;
        if (TextUtils.isEmpty(message)) {
            setMessage(MSG_NO_NETWORK);
        } else {
            setMessage(message);
        }
    }

    public int getCmd() {
        return cmd;
    }

    public int getCode() {
        return code;
    }

    public M getData() {
        return parsedData;
    }

    public String getMessage() {
        return message;
    }

    public String getRawData() {
        return rawData;
    }

    public boolean isFailed() {
        return !isSuccess();
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public boolean isRelogin() {
        return code == CODE_RELOGIN;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(M data) {
        this.parsedData = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }
}
