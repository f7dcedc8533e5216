/*
 * Fetches one gift's details in a background task via TaskHelper.runAsync and reports the outcome
 * to a GiftView.
 */
package app.presenter2;

import app.base.BaseBackgroundPresenter;
import app.net.GiftDetailRequest;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.utils.SdkUtils;

public class GiftPresenter2 extends BaseBackgroundPresenter<GiftPresenter2.GiftView> {

  public GiftPresenter2(GiftView view) {
    super(view);
  }

  /**
   * 请求礼包信息
   */
  public void requestGift(final String giftId) {
    // showLoading is called before the task starts, so the view is already in its loading state
    // when the callback runs.
    view.showLoading();
    TaskHelper.runAsync(new TaskHelper.BackgroundTask<GiftDetailRequest>() {
      @Override
      public GiftDetailRequest call() {
        // Runs as the background task. The returned request object carries the success flag, the
        // gift and the message back to onResult.
        return new GiftDetailRequest().requestGiftDetail(giftId);
      }
    }, new TaskHelper.ResultCallback<GiftDetailRequest>() {
      @Override
      public void onResult(final GiftDetailRequest request) {
        // The result is dropped when the view is no longer alive. On failure, the request's
        // message goes to subscribeBus before onGiftRequestFailed is called.
        if (SdkUtils.isAlive(view)) {
          if (request.isSuccess()) {
            view.onGiftLoaded(request.getGift());
          } else {
            subscribeBus(request.getMessage());
            view.onGiftRequestFailed();
          }
        }
      }
    });
  }

  public interface GiftView {
    void showLoading();

    void onGiftLoaded(GiftInfo giftInfo);

    void onGiftRequestFailed();
  }
}
