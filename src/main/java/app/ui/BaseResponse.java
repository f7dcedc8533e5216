package app.ui;

import android.text.TextUtils;

import org.json.JSONObject;

import app.http.ResponseCallback;
import app.log.Logger2;

/**
 * Stores the raw response bytes and decodes them as text. A body starting with '{' is read as an
 * error object, and any other body goes to the subclass's parseBody. success, message and code are
 * plain fields that parseBody or callers set.
 */
public abstract class BaseResponse implements ResponseCallback {
    public static final String DEFAULT_ERROR_MESSAGE = "网络请求失败";

    public boolean success;
    public byte[] data;
    public String message;
    public int code;
    /**
     * 信息
     */
    public String getMessage() {
        // An empty message falls back to a fixed text chosen by isSuccess().
        if (TextUtils.isEmpty(message)) {
            return isSuccess() ? "result_ok" : "连接失败";
        } else {
            return message;
        }
    }

    public int getCode() {
        return code;
    }

    /**
     * 是否成功
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * True only when onSuccess has not run or got null; an empty array still counts as data.
     */
    public boolean hasNoData() {
        return data == null;
    }

    @Override
    public void onSuccess(byte[] data) {
        this.data = data;
        if (data != null && data.length > 0) {
            try {
                // Decoding uses the platform default charset.
                String dataStr = new String(data);
                Logger2.logDebug("response", dataStr);
                if (!TextUtils.isEmpty(dataStr)) {
                    // A JSON-object body always marks failure; its message comes from the
                    // "message" field, or DEFAULT_ERROR_MESSAGE when that field is absent.
                    if (dataStr.startsWith("{")) { // 出错
                        JSONObject json = new JSONObject(dataStr);
                        setSuccess(false);
                        setMessage(json.optString("message", DEFAULT_ERROR_MESSAGE));
                    } else {
                        parseBody(dataStr);
                    }
                }
            } catch (Exception e) {
                // Malformed JSON or an exception from parseBody is only printed; success and
                // message keep the values they already had.
                e.printStackTrace();
            }
        }
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public abstract void parseBody(String data);

}
