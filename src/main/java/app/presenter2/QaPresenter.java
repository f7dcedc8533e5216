/*
 * Sends a question-and-answer submission and reports the bus reply to a QaView, allowing only one
 * submission at a time.
 */
package app.presenter2;

import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;
import com.brivivia.android.data.loader.QaLoader;

public class QaPresenter extends BaseBackgroundPresenter<QaPresenter.QaView> {

  /**
   * Set by submitQa and cleared only by a BUS_SEND_QA reply. While it is true, further submitQa
   * calls return without showing loading or sending anything.
   */
  public boolean submitting = false;

  public QaPresenter(QaView view) {
    super(view);
    EventBus.registerOnMain(this, "BUS_SEND_QA");

  }

  /**
   * 提交问答
   */
  public void submitQa(String qaType, String content, String contact) {
    if (submitting) {
      return;
    }
    submitting = true;
    view.showLoading();
    QaLoader.sendQa(qaType, content, contact);
  }

  @Override
  public void onBusCall(String eventName, Object... values) {
    super.onBusCall(eventName, values);
    if ("BUS_SEND_QA".equals(eventName)) {
      BusResult busResult = BusResultParser.parseResult(values);
      if (busResult.isSuccess()) {
        view.onQaSent();
      } else {
        subscribeBus(busResult.getErrorMessage());
        view.onQaFailed();
      }
      // Cleared after either outcome, so a failed send can be retried.
      submitting = false;
    }
  }

  public interface QaView {
    void onQaSent();

    void onQaFailed();

    void showLoading();
  }
}
