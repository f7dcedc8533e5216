package app.bus;

import android.text.TextUtils;

/**
 * One EventBus result as BusResultParser reads it: success, message and data.
 */
public class BusResult<T> {

    public boolean success;
    public String message = "";
    public T data;

    /**
     * An empty message on a failure falls back to a fixed text, so there is always something to
     * show.
     */
    public String getMessage() {
        if (TextUtils.isEmpty(message)) {
            return success ? "" : "连接失败";
        }
        return message;
    }

    /**
     * The message to show for a failure; empty for a success.
     */
    public String getErrorMessage() {
        return success ? "" : getMessage();
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
