package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Set;

import static server.BackendServer.CODE_RELOGIN;
import static server.BackendServer.fail;
import static server.BackendServer.ok;

/**
 * The backend stand-in's game videos (游戏视频集), paged: the games whose data-file entry names a
 * video (`media_source`, a file name the stand-in does not serve) for the 推荐 tab (10915), and for
 * the signed-in user's 足迹 tab the ones among the games the user played, i.e. recharged, ordered or
 * took gifts of (10916). The two cmd numbers are the stand-in's choice; the tree names none for
 * these lists.
 */
public class VideoHandler implements BackendServer.Handler {

    final Store store;
    final GameHandler games;
    final PersonalHandler personal;

    VideoHandler(Store store) {
        this.store = store;
        this.games = new GameHandler(store);
        this.personal = new PersonalHandler(store);
    }

    @Override
    public JsonObject handle(int cmd, JsonObject p, BackendServer.Call call) {
        if (cmd != 10915 && cmd != 10916) return null;
        Set<String> played = null;
        if (cmd == 10916) {
            Store.User user = call.user(p);
            if (user == null) return fail(cmd, CODE_RELOGIN, "请先登录");
            played = personal.played(user);
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("games")) {
            JsonObject game = e.getAsJsonObject();
            if (!game.has("media_source")) continue;
            if (played != null && !played.contains(game.get("appid").getAsString())) continue;
            JsonObject app = games.appInfo(game, call);
            GameHandler.video(app, game, call);
            list.add(app);
        }
        return ok(cmd, GameHandler.page(list, p, call));
    }
}
