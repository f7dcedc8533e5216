// Stand-in for ByteDance AppLog's IHeaderCustomTimelyCallback.
package com.bytedance.applog;

import org.json.JSONObject;

public interface IHeaderCustomTimelyCallback {
    void updateHeader(JSONObject header);
}
