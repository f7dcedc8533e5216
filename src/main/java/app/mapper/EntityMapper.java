package app.mapper;

import java.util.List;

import app.base.BaseBusPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.elbelio.ElbeLioGameSubmitter;
import app.util.EventBus;
import app.util.ToastUtils;

import com.brivivia.sdk.common.utils.SdkUtils;

/**
 * Presenter of the "find the game you want" form: submits the game name, server name, screenshots
 * and contact through ElbeLioGameSubmitter and hands the answer to the view.
 */
public class EntityMapper extends BaseBusPresenter<EntityMapper.ListView> {

    public EntityMapper(ListView view) {
        super(view);
        EventBus.registerOnMain(this, ElbeLioGameSubmitter.WANNA_PLAY_BUS_EVENT);
    }

    /**
     * The server name goes out as the game description; the contact as the contact number.
     */
    public void submitElbeLio(String gameName, String serverName, List<String> imagePaths, String contact) {
        view.showSubmitLoading();
        ElbeLioGameSubmitter.submitElbeLioGameInfoAsync(gameName, serverName, imagePaths, contact);
    }

    @Override
    public void onBusCall(String eventName, Object... args) {
        super.onBusCall(eventName, args);
        if (ElbeLioGameSubmitter.WANNA_PLAY_BUS_EVENT.equals(eventName)) {
            if (!SdkUtils.isAlive(view)) {
                return;
            }
            BusResult result = BusResultParser.parseResult(args);
            if (result.isSuccess()) {
                view.onSubmitSuccess();
            } else {
                ToastUtils.showShortToast(result.getErrorMessage());
                view.hideSubmitLoading();
            }
        }
    }

    public interface ListView {

        void showSubmitLoading();

        void hideSubmitLoading();

        void onSubmitSuccess();
    }
}
