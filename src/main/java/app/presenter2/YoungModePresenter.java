/*
 * Turns on young mode with a password and reports the parsed bus reply to the view.
 */
package app.presenter2;

import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;
import com.brivivia.android.data.loader.YoungModeLoader;

public class YoungModePresenter extends BaseBackgroundPresenter<YoungModePresenter.YoungModeView> {

  public YoungModePresenter(YoungModeView view) {
    super(view);
    EventBus.registerOnMain(this, "BUS_SWITCH_YOUNG_MODE");
  }

  /**
   * 切换青少年模式
   */
  public void switchYoungMode(String pwd) {
    view.showLoading();
    YoungModeLoader.turnOnYoungMode(pwd);
  }

  @Override
  public void onBusCall(String eventName, Object... values) {
    super.onBusCall(eventName, values);
    if ("BUS_SWITCH_YOUNG_MODE".equals(eventName)) {
      // Delegates to onSwitchResult. That method is public and final, so callers can pass a values
      // array to it directly and subclasses cannot override it.
      onSwitchResult(values);
    }
  }

  /**
   * 切换青少年模式结果
   */
  public final void onSwitchResult(Object[] values) {
    BusResult busResult = BusResultParser.parseResult(values);
    if (busResult.isSuccess()) {
      view.onYoungModeSwitched();
    } else {
      // On failure, the error message goes to subscribeBus before onYoungModeSwitchFailed is
      // called.
      subscribeBus(busResult.getErrorMessage());
      view.onYoungModeSwitchFailed();
    }
  }

  public interface YoungModeView {

    void onYoungModeSwitched();

    void onYoungModeSwitchFailed();

    void showLoading();
  }
}
