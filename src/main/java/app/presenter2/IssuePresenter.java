/*
 * Loads a feedback form configuration for appId and submits filled-in issues, with both replies
 * arriving as bus events registered in the constructor. Each call shows its own loading state
 * first. onBusCall then parses the reply and calls the matching success or failure method.
 */
package app.presenter2;

import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;
import com.brivivia.android.common.entity.IssueConfigInfo;
import com.brivivia.android.data.loader.IssueLoader;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.HashMap;
import java.util.List;

public class IssuePresenter extends BaseBackgroundPresenter<IssuePresenter.IssueView> {

  public final String appId;

  public IssuePresenter(IssueView view, String appId) {
    super(view);
    this.appId = appId;
    EventBus.registerOnMain(this, "IssueDL_BUS_GET_ISSUE_FORM_CONFIG");
    EventBus.registerOnMain(this, "IssueDL_BUS_TARGET_SUBMIT_ISSUE");
  }

  /**
   * 加载问题反馈信息
   */
  public void loadIssueForm() {
    view.showConfigLoading();
    IssueLoader.loadFormConfigAsync(appId);
  }

  /**
   * 提交反馈的问题
   */
  public void submitIssue(String issueData, HashMap<String, String> issueParam, HashMap<String, String> issueFileParam) {
    view.showSubmitLoading();
    IssueLoader.submitIssueAsync(issueData, issueParam, issueFileParam);
  }

  @Override
  public void onBusCall(String eventName, Object... values) {
    super.onBusCall(eventName, values);
    if ("IssueDL_BUS_GET_ISSUE_FORM_CONFIG".equals(eventName)) {
      // The config reply is dropped when the view is no longer alive.
      if (!SdkUtils.isAlive(view)) return;
      BusResult busResult = BusResultParser.parseResult(values);
      if (busResult.isSuccess()) {
        // The data must be a List of IssueConfigInfo. Because the generic cast is unchecked, a
        // wrong element type only fails later, where the view reads an element.
        view.onIssueConfigLoaded((List<IssueConfigInfo>) busResult.getData());
      } else {
        // On failure, the error message goes to subscribeBus and the loading indicator is then
        // hidden; there is no separate failure callback.
        subscribeBus(busResult.getErrorMessage());
        view.hideConfigLoading();
      }
    } else if ("IssueDL_BUS_TARGET_SUBMIT_ISSUE".equals(eventName)) {
      BusResult busResult = BusResultParser.parseResult(values);
      if (busResult.isSuccess()) {
        view.onSubmitSucceeded();
      } else {
        subscribeBus(busResult.getErrorMessage());
        view.onSubmitFailed();
      }
    }
  }

  public interface IssueView {

    void showConfigLoading();

    void hideConfigLoading();

    void onIssueConfigLoaded(List<IssueConfigInfo> configList);

    void onSubmitSucceeded();

    void onSubmitFailed();

    void showSubmitLoading();
  }
}
