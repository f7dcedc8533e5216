/*
 * Loads the game preference choices and saves the user's picks through GamePreferenceLoader, whose
 * answers come back as bus events on the main thread. The constructor subscribes to both events.
 * onBusCall tells them apart by name, parses the args into a BusResult and routes it. A list load
 * shows the preferences or an error, and a save confirms or toasts the message.
 */
package app.presenter2;

import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;
import app.util.ToastUtils;

import com.brivivia.android.data.loader.GamePreferenceLoader;
import com.brivivia.sdk.common.utils.SdkUtils;

import model.PreferenceData;

/**
 * 游戏偏好: loads the game classes and trait tags to pick from (cmd 10230) and saves the picks
 * (cmd 13107); after registration it also reports that the page popped up.
 */
public class GamePreferencePresenter extends BaseBackgroundPresenter<GamePreferencePresenter.GamePreferenceView> {

    public GamePreferencePresenter(GamePreferenceView view) {
        super(view);
        // Both events are subscribed before any request can start. loadPreferences and
        // savePreferences only trigger the loader and rely on the bus for the answer.
        EventBus.registerOnMain(this, GamePreferenceLoader.LOAD_GAME_PREFERENCE_LIST);
        EventBus.registerOnMain(this, GamePreferenceLoader.SUBMIT_GAME_PREFERENCE);
    }

    public void loadPreferences() {
        view.showLoading();
        GamePreferenceLoader.loadPreferenceList();
    }

    public void savePreferences(String gameTypeIds, String tagIds) {
        GamePreferenceLoader.submitGamePreference(gameTypeIds, tagIds);
    }

    // 注册后弹出：上报已弹出
    public void onFromRegister() {
        GamePreferenceLoader.reportPoppedUp();
    }

    @Override
    public void onBusCall(String eventName, Object... args) {
        super.onBusCall(eventName, args);
        // After the base handling, results that arrive once the view is no longer alive are
        // dropped.
        if (!SdkUtils.isAlive(view)) {
            return;
        }
        BusResult result = BusResultParser.parse(args);
        if (GamePreferenceLoader.LOAD_GAME_PREFERENCE_LIST.equals(eventName)) {
            // A successful answer whose data is not a PreferenceData is shown as an error too.
            if (result.isSuccess() && result.getData() instanceof PreferenceData) {
                view.showPreferences((PreferenceData) result.getData());
            } else {
                view.showError();
            }
        } else if (GamePreferenceLoader.SUBMIT_GAME_PREFERENCE.equals(eventName)) {
            if (result.isSuccess()) {
                view.onSaveSuccess();
            } else {
                ToastUtils.showShortToast(result.getMessage());
            }
        }
    }

    public interface GamePreferenceView {

        void showPreferences(PreferenceData preferenceData);

        void showError();

        void showLoading();

        void onSaveSuccess();
    }
}
