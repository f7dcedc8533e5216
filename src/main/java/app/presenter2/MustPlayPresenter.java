/*
 * Loads a high-score must-play list for categoryId and passes either the parsed MustPlayList or a
 * failure to the view.
 */
package app.presenter2;

import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.model.MustPlayList;
import app.util.EventBus;
import com.brivivia.android.data.loader.HighScoreMustPlayLoader;

public class MustPlayPresenter extends BaseBackgroundPresenter<MustPlayPresenter.MustPlayView> {

  public String categoryId;

  public MustPlayPresenter(MustPlayView view, String categoryId) {
    super(view);
    this.categoryId = categoryId;
    // Registers the single event name that onBusCall handles. loadMustPlayList can be called
    // repeatedly, and each reply is handled the same way.
    EventBus.registerOnMain(this, "BUS_LOAD_HIGH_SCORE_MUST_PLAY_LIST");
  }

  /**
   * 加载必玩游戏列表
   */
  public void loadMustPlayList() {
    view.showLoading();
    HighScoreMustPlayLoader.loadHighScoreMustPlay(categoryId);
  }

  @Override
  public void onBusCall(String eventName, Object... values) {
    super.onBusCall(eventName, values);
    if ("BUS_LOAD_HIGH_SCORE_MUST_PLAY_LIST".equals(eventName)) {
      BusResult busResult = BusResultParser.parseResult(values);
      if (busResult.isSuccess()) {
        // The bus data is cast to MustPlayList, so any other data type throws ClassCastException
        // here.
        view.onMustPlayListLoaded((MustPlayList) busResult.getData());
      } else {
        view.onMustPlayLoadFailed();
      }
    }
  }

  public interface MustPlayView {
    void onMustPlayLoadFailed();

    void showLoading();

    void onMustPlayListLoaded(MustPlayList highScoreMustPlayList);
  }
}
