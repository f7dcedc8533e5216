// Stand-in for Tencent TUIKit (com.tencent.qcloud.tuicore.TUICore), which no registry serves: the event hub between
// TUIKit parts. Events go to the subscribers of their key and sub key, on the caller's thread.
package com.tencent.qcloud.tuicore;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUICore {
    private static final Map<String, List<ITUINotification>> SUBSCRIBERS = new HashMap<>();

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        synchronized (SUBSCRIBERS) {
            List<ITUINotification> list = SUBSCRIBERS.get(key + "/" + subKey);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                SUBSCRIBERS.put(key + "/" + subKey, list);
            }
            if (!list.contains(notification)) list.add(notification);
        }
    }

    public static void unRegisterEvent(ITUINotification notification) {
        synchronized (SUBSCRIBERS) {
            for (List<ITUINotification> list : SUBSCRIBERS.values()) list.remove(notification);
        }
    }

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> list;
        synchronized (SUBSCRIBERS) {
            list = SUBSCRIBERS.get(key + "/" + subKey);
        }
        if (list == null) return;
        for (ITUINotification notification : list) {
            notification.onNotifyEvent(key, subKey, param);
        }
    }
}
