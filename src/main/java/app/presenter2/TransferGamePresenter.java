/*
 * Submits a game transfer request and relays a role chosen elsewhere to the view. submitTransfer
 * shows loading and hands the params to TransferLoader, and the reply comes back under
 * BUS_SUBMIT_TRANSFER_GAME. Separately, a SELECT_GAME_ROLE_DONE broadcast delivers the app and
 * role that onRoleSelected receives.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.data.loader.TransferLoader;
import com.brivivia.sdk.common.entity.AccountRoleInfo;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class TransferGamePresenter extends BaseBackgroundPresenter<TransferGamePresenter.TransferView> {


  public TransferGamePresenter(TransferView view) {
    super(view);
    EventBus.registerOnMain(this, "BUS_SUBMIT_TRANSFER_GAME");
  }


  /**
   * 提交转游
   */
  public void submitTransfer(HashMap<String, String> params) {
    view.showLoading();
    TransferLoader.submitTransfer(params);
  }


  @Override
  public void onReceive2(Context context, Intent intent) {
    String action = intent.getAction();
    if (TextUtils.equals(Actions.SELECT_GAME_ROLE_DONE, action)) {
      // Both extras are read as Parcelables and cast. A missing extra comes back as null and is
      // passed to the view as is.
      AppInfo appInfo = (AppInfo) intent.getParcelableExtra("appInfo");
      AccountRoleInfo roleInfo = (AccountRoleInfo) intent.getParcelableExtra("roleInfo");
      view.onRoleSelected(appInfo, roleInfo);
    }
  }

  @Override
  public void onBusCall(String eventName, Object... values) {
    super.onBusCall(eventName, values);
    if ("BUS_SUBMIT_TRANSFER_GAME".equals(eventName)) {
      // On failure, the error message goes to subscribeBus before onTransferFailed is called.
      BusResult busResult = BusResultParser.parseResult(values);
      if (busResult.isSuccess()) {
        view.onTransferSucceeded();
      } else {
        subscribeBus(busResult.getErrorMessage());
        view.onTransferFailed();
      }
    }
  }

  @Override
  public void initBusActions(ArrayList<String> actions) {
    // SELECT_GAME_ROLE_DONE is the one action this presenter adds, matching the single case in
    // onReceive2.
    actions.add(Actions.SELECT_GAME_ROLE_DONE);
  }

  public interface TransferView {
    void onTransferSucceeded();

    void onTransferFailed();

    void showLoading();

    void onRoleSelected(AppInfo appInfo, AccountRoleInfo selectedAccountRole);
  }


}
