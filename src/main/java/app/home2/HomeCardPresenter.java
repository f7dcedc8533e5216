/*
 * Base for home card presenters that show a card list. Each subclass supplies a tag, and the
 * constructor builds a bus action from a fixed prefix plus that tag and registers it on the main
 * thread. reloadCard implementations post results on that action, and onBusCall turns them into
 * showCards or showError. Login and logout broadcasts, added in initBusActions, reach the view as
 * onAccountChanged.
 */
package app.home2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.brivivia.android.ui2.home.bean.HomeCard;
import com.brivivia.android.ui2.home.loader.HomeCardViewFragmentDL;
import com.brivivia.sdk.common.core.SDKActions;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.util.EventBus;

public abstract class HomeCardPresenter extends BaseBackgroundPresenter<HomeCardPresenter.View2> {

    public interface View2 {

        void onAccountChanged();

        void showCards(List<HomeCard> cardList);

        void showError();
    }

    /**
     * Each subclass gets its own action, e.g. tag "app.home2.HomeCardClassPresenter" gives
     * "BUS_REFRESH_HOME_CARD_RESULT_PREapp.home2.HomeCardClassPresenter", so presenters with
     * different tags do not receive each other's results.
     */
    public final String refreshAction;

    public HomeCardPresenter(View2 view) {
        super(view);
        // getCardTag runs here inside the base constructor, before subclass fields are set, so a
        // tag must not depend on subclass instance state.
        this.refreshAction = "BUS_REFRESH_HOME_CARD_RESULT_PRE" + getCardTag();
        EventBus.registerOnMain(this, refreshAction);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, intent.getAction())
                || TextUtils.equals(SDKActions.LOGOUT_SUCCESS, intent.getAction())) {
            if (view != null) {
                view.onAccountChanged();
            }
        }
    }

    @Override
    public void onBusCall(String action, Object... args) {
        super.onBusCall(action, args);

        if (refreshAction.equals(action)) {
            BusResult busResult = BusResultParser.parse(args);
            if (busResult.isSuccess()) {
                HomeCardViewFragmentDL.HomeBusCardViewBean response = (HomeCardViewFragmentDL.HomeBusCardViewBean) busResult.getData();
                if (response != null) {
                    view.showCards(response.getList());
                } else {
                    view.showError();
                }

            } else {
                view.showError();
            }
        }
    }

    @NonNull
    public abstract String getCardTag();

    public abstract void reloadCard();

    @Override
    public void initBusActions(ArrayList<String> busActions) {
        super.initBusActions(busActions);
        busActions.add(SDKActions.LOGIN_SUCCESS);
        busActions.add(SDKActions.LOGOUT_SUCCESS);
    }
}
