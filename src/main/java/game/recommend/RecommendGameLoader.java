package game.recommend;

import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.request2.ResultStore;
import app.util.EventBus;
import net.ConfigRequest;

/**
 * Loads the games recommended beside one game's detail (10207, the extra app list) and posts them
 * under BUS_GET_GAME_DETAIL_REC_GAME_LIST plus the game id, which GameDetailPresenter listens to.
 */
public class RecommendGameLoader {

    public static final String REC_GAME_LIST_EVENT = "BUS_GET_GAME_DETAIL_REC_GAME_LIST";

    public static void load(final String gameId) {
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                ResultStore resultStore = new ConfigRequest(10207, new TypeToken<ArrayList<AppInfo>>() {}.getType())
                        .addParam("id", gameId).execute();
                EventBus.postResult(resultStore, REC_GAME_LIST_EVENT + gameId);
            }
        });
    }
}
