/*
 * Sends an error report as command 901 with code, cause and type fields, posted to the API host as
 * a form-encoded body. reportError records each sent command in pendingCmds before sending.
 * handleFailure marks a 901 reply successful and returns false for it, and returns true for
 * anything else.
 */
package app.net;

import java.util.ArrayList;
import java.util.HashMap;

import api.ApiHostProvider;
import app.ui.BaseRequest;
import app.ui.JsonResponseHandler;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 异常上报
 *
 */
public class ErrorLogRequest extends JsonResponseHandler {

    public ErrorLogRequest() {
    }

    // 已发出的命令
    public ArrayList<Integer> pendingCmds = new ArrayList<>();


    public ErrorLogRequest reportError(int logCode, String logCause, String logType) throws Exception {
        ArrayList<HashMap<String, Object>> handlerList = new ArrayList<>();
        HashMap<String, Object> map;
        map = new HashMap<>();
        map.put("cmd", 901);
        // The three arguments go under the keys id, dataid and errorlog in that order, so logType
        // is sent as errorlog.
        map.put("id", logCode);
        map.put("dataid", logCause);
        map.put("errorlog", logType);
        handlerList.add(map);
        pendingCmds.add(901);
        sendRequest(new ErrorLogConfig(), handlerList);
        return this;
    }


    @Override
    public boolean handleFailure(int cmd, String rawData, String message) {
        if (cmd == 901) {
            setSuccess(true);
            // Unlike most handlers in this package, a handled reply returns false here.
            return false;
        }
        return true;
    }


    /**
     * Overrides the shared request settings: the body is built from getParamString as
     * application/x-www-form-urlencoded, the method is 2, and getUrl equals the API host.
     */
    public static class ErrorLogConfig extends BaseRequest {
        public MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");

        @Override
        public String getDownloadUrl() {
            return ApiHostProvider.getApiHost();
        }

        @Override
        public RequestBody getBody() {
            return RequestBody.create(mediaType, getParamString());
        }

        @Override
        public int getMethod() {
            return 2;
        }

        @Override
        public String getUrl() {
            return getDownloadUrl();
        }
    }

}
