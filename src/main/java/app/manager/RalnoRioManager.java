package app.manager;

import com.brivivia.android.ui2.ralnorio.model.RalnoRioResp;
import com.brivivia.sdk.common.helper.TaskHelper;

import app.request2.ResultStore;
import app.util.EventBus;
import net.ConfigRequest;

/**
 * Requests of the super saving card (超级省钱卡) page. Both run off the main thread and answer on
 * the bus: the card config (cmd 11127) as BUS_GET_SUPER_CARD_CONFIG with a RalnoRioResp, and the
 * claim of today's coins (cmd 11129) as BUS_GET_TODAY_BONUS_RESULT with the server's message.
 */
public class RalnoRioManager {

    public static final String CONFIG_EVENT = "BUS_GET_SUPER_CARD_CONFIG";
    public static final String TODAY_BONUS_EVENT = "BUS_GET_TODAY_BONUS_RESULT";

    public static void requestConfig() {
        TaskHelper.execute(() -> {
            ResultStore store = new ConfigRequest(11127, RalnoRioResp.class).execute();
            EventBus.postResult(store, CONFIG_EVENT);
        });
    }

    /** coin: the amount shown to the user, sent so the server can check it against today's. */
    public static void requestTodayBonus(int coin) {
        TaskHelper.execute(() -> {
            ResultStore store = new ConfigRequest(11129).addParam("coin", coin).execute();
            EventBus.postResult(store, TODAY_BONUS_EVENT);
        });
    }
}
