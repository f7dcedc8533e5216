package sender;

import com.brivivia.sdk.common.helper.TaskHelper;

import app.util.EventBus;
import net.ConfigRequest;
import welfare.WelfareCenterData;

/**
 * Loads the welfare center (banners, welfare cards, limited and other lists, the super card) on a
 * background task and posts the finished request to a bus target, as BusResultParser reads it.
 */
public class WelfareEventSender {

    /**
     * The welfare center's cmd. The tree names none for this payload; 11115 (111xx: tasks and
     * welfare, sent by no other class) is the backend stand-in's choice (stubs/server/WelfareHandler).
     */
    public static final int CMD_WELFARE_CENTER = 11115;
    public static final String TARGET_WELFARE_CENTER = "TARGET_WELFARE_CENTER_NEW_INFO";

    public static void requestWelfareCenter() {
        sendTarget(TARGET_WELFARE_CENTER);
    }

    /**
     * Same request; the answer goes to the given target, so a second page can hold its own copy.
     */
    public static void sendTarget(final String target) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                EventBus.postResult(new ConfigRequest(CMD_WELFARE_CENTER, WelfareCenterData.class).execute(), target);
            }
        });
    }
}
