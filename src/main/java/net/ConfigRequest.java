package net;

import java.lang.reflect.Type;

import app.request2.ResultStore;
import request.ListRequestBuilder;

/**
 * A request of one cmd: its params, its result type and its page, run through ListRequestBuilder.
 */
public class ConfigRequest {
    public final int cmd;
    public final ListRequestBuilder request = new ListRequestBuilder();

    public ConfigRequest(int cmd) {
        this.cmd = cmd;
        request.addCmd(cmd);
    }

    public ConfigRequest(int cmd, Type resultType) {
        this(cmd);
        request.addType(cmd, resultType);
    }

    public ConfigRequest addParam(String key, Object value) {
        request.addParam(cmd, key, value);
        return this;
    }

    /**
     * With setPagination the class is the item class of the page.
     */
    public ConfigRequest setResultClass(Type type) {
        request.addType(cmd, type);
        return this;
    }

    public ConfigRequest setPagination(int cmd, int page, int pageSize, String lastId) {
        request.setPagination(cmd, page, pageSize, lastId);
        return this;
    }

    public ResultStore execute() {
        return request.execute();
    }
}
