/*
 * Builds request packages for the API. Static factories pick a base URL, either one passed in or a
 * host from ApiHostProvider, and return a Builder that wraps a fresh ApiRequest. Builder overrides
 * each base setter only so that it returns Builder, which lets chained calls keep access to the
 * indexed addParam and the pagination helpers. Those helpers write into per-command parameter maps
 * through putCmdParam.
 */
package apirequest;

import api.ApiHostProvider;
import app.request2.RequestPackage;

import java.util.List;
import java.util.Map;

public class ApiRequest extends RequestPackage {

    public ApiRequest() {
        super();
    }

    public static Builder newDefaultRequest() {
        String host = ApiHostProvider.getDefaultHost();
        return new Builder().setUrl(host);
    }

    public static Builder newRequestForUrl(String url) {
        return new Builder().setUrl(url);
    }

    public static Builder newAlternateRequest() {
        String host = ApiHostProvider.getAlternateHost();
        return new Builder().setUrl(host);
    }

    /**
     * True selects the alternate host and false the default host; both read the host at call time.
     */
    public static Builder newRequest(boolean alternate) {
        return alternate ? newAlternateRequest() : newDefaultRequest();
    }

    public static class Builder extends RequestPackageBuilder {

        public Builder() {
            super(new ApiRequest());
        }

        @Override
        public Builder addParamMap(Map<String, Object> params) {
            super.addParamMap(params);
            return this;
        }

        @Override
        public Builder setUrl(String url) {
            super.setUrl(url);
            return this;
        }

        @Override
        public Builder setGet() {
            // GET is passed to the base class as request type 1, and POST (below) as type 2.
            super.setRequestType(1);
            return this;
        }

        @Override
        public Builder setPost() {
            super.setRequestType(2);
            return this;
        }

        @Override
        public Builder setParamList(List<Map<String, Object>> paramList) {
            super.setParamList(paramList);
            return this;
        }

        public Builder addParam(int cmdIndex, String key, Object value) {
            super.putCmdParam(cmdIndex, key, value);
            return this;
        }

        @Override
        public Builder addParam(String key, Object value) {
            super.addParam(key, value);
            return this;
        }

        /**
         * Writes three entries into the map of command cmdIndex, including the index itself as
         * cmd; addPagination(2, 1, 20) gives cmd=2, page=1, pagesize=20 under command 2.
         */
        public Builder addPagination(int cmdIndex, int page, int pageSize) {
            putCmdParam(cmdIndex, "cmd", cmdIndex);
            putCmdParam(cmdIndex, "page", page);
            putCmdParam(cmdIndex, "pagesize", pageSize);
            return this;
        }

        public Builder addPaginationWithLastId(int cmdIndex, int page, int pageSize, String lastId) {
            putCmdParam(cmdIndex, "cmd", cmdIndex);
            putCmdParam(cmdIndex, "page", page);
            putCmdParam(cmdIndex, "pagesize", pageSize);
            putCmdParam(cmdIndex, "lastid", lastId);
            return this;
        }
    }
}
