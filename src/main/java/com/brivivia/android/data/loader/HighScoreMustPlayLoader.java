/*
 * Loads the high-score must-play list for a module id. A TaskHelper task calls highScoreRequest
 * (command 10229, parsed as HighScoreMustPlayInfo). On success the result is wrapped in a
 * MustPlayList event and sent with postSuccess; otherwise the server message goes out with
 * postFailure. Both use BUS_LOAD_HIGH_SCORE_MUST_PLAY_LIST.
 */
package com.brivivia.android.data.loader;

import com.brivivia.android.common.entity.HighScoreMustPlayInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.google.gson.reflect.TypeToken;
import app.model.MustPlayList;
import net.ConfigRequest;
import app.util.EventBus;
import app.request2.ResultStore;

import java.lang.reflect.Type;

/**
 * @desc 高分必玩
 */
public class HighScoreMustPlayLoader {

    public static final String BUS_LOAD_HIGH_SCORE_MUST_PLAY_LIST = "BUS_LOAD_HIGH_SCORE_MUST_PLAY_LIST";


    /**
     * 加载高分必玩列表
     */
    public static void loadHighScoreMustPlay(final String modid) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore resultStore = highScoreRequest(modid);
                if (resultStore.hasSuccess()) {
                    MustPlayList event = new MustPlayList();
                    // Wrapping in MustPlayList means subscribers receive that event type instead
                    // of the raw entity.
                    event.setData((HighScoreMustPlayInfo) resultStore.getResult());
                    EventBus.postSuccess(BUS_LOAD_HIGH_SCORE_MUST_PLAY_LIST, event);
                } else {
                    EventBus.postFailure(BUS_LOAD_HIGH_SCORE_MUST_PLAY_LIST, resultStore.getMessage());
                }
            }
        });
    }

    private static ResultStore highScoreRequest(String modid) {
        // For a non-generic class the TypeToken yields the plain class as its Type, the same as
        // HighScoreMustPlayInfo.class.
        Type resultType = new TypeToken<HighScoreMustPlayInfo>() {
        }.getType();
        ConfigRequest request = new ConfigRequest(10229, resultType);
        request.addParam("modid", modid);
        return request.execute();
    }
}
