// Stand-in for Tencent TUIKit (com.tencent.qcloud.tuicore.interfaces.ITUINotification), which no registry serves: a
// subscriber to TUICore events.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUINotification {
    void onNotifyEvent(String key, String subKey, Map<String, Object> param);
}
