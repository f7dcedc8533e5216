/*
 * Fetches one game's config with request id 20301, parsed as TelbeDexSingleGameConfigInfo. It
 * publishes the outcome on EventBus under CONFIG_KEY_PREFIX plus the game id, so listeners must
 * register for that exact per-game key. loadSingleGameConfig blocks on execute, and the async
 * variant runs it through TaskHelper.
 */
package app.playconfig;

import com.brivivia.android.ui2.play_without_worry.bean.TelbeDexSingleGameConfigInfo;
import com.brivivia.sdk.common.helper.TaskHelper;

import app.request2.ResultStore;

import net.ConfigRequest;

import app.util.EventBus;

/**
 * 畅玩配置加载器
 */
public class TelbeDexConfigLoader {

    /**
     * Concatenated with the game id, so id 42 posts under
     * GET_PLAY_WITHOUT_WORRY_SINGLE_GAME_CONFIG_42.
     */
    public static final String CONFIG_KEY_PREFIX = "GET_PLAY_WITHOUT_WORRY_SINGLE_GAME_CONFIG_";

    /**
     * 请求单游戏畅玩配置
     */
    public static ResultStore requestSingleGameConfig(String gameId) {
        return new ConfigRequest(20301, TelbeDexSingleGameConfigInfo.class)
                .addParam("", "" + gameId)
                .execute();
    }

    /**
     * 加载单游戏畅玩配置
     */
    public static void loadSingleGameConfig(String gameId) {
        ResultStore result = requestSingleGameConfig(gameId);
        // A success with a null result is posted as an error carrying the store's message.
        if (result.hasSuccess() && result.getResult() != null) {
            EventBus.postData(CONFIG_KEY_PREFIX + gameId, result.getResult());
        } else {
            EventBus.postError(CONFIG_KEY_PREFIX + gameId, result.getMessage());
        }
    }

    /**
     * 异步加载单游戏畅玩配置
     */
    public static void loadSingleGameConfigAsync(String gameId) {
        TaskHelper.execute(() -> loadSingleGameConfig(gameId));
    }
}
