/*
 * Loads sign-in rules and performs sign-in through SignInEventSender, receiving replies on the
 * main thread on the BUS_SIGN_RULE and BUS_SIGN targets. A reply is ignored once the view is no
 * longer alive; otherwise it is parsed into BusResult. On success the view gets points, days,
 * rule, tip, state and list. For a logged-in user the cached score is also updated and
 * USER_INFO_CHANGED is broadcast. The refresh methods tell the view before sending each request.
 */
package app.welfare;

import android.content.Intent;

import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.entity.SignInInfo;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.base.BaseBusPresenter;
import app.util.BroadcastHelper;
import app.util.EventBus;

import signin.SignInResult;

import app.bus.BusResult;
import app.bus.BusResultParser;

import sender.SignInEventSender;

import java.util.List;

//签到Presenter
public class SignInPresenter extends BaseBusPresenter<SignInPresenter.SignInView> {

    public interface SignInView {
        void onRuleFailed();

        void onRuleRequested();

        void onSignInFailed();

        void onSignInLoaded(long points, int totalPoints, String signRule, String ruleTip, int signDays, List<SignInInfo> signInList);

        void onSignRuleLoaded(long points, int totalPoints, String signRule, String ruleTip, int signDays, List<SignInInfo> signInList);

        void onStateRequested();
    }

    public SignInPresenter(SignInView view) {
        super(view);
        EventBus.registerOnMain(this, "BUS_SIGN_RULE");
        EventBus.registerOnMain(this, "BUS_SIGN");
    }

    @Override
    public void onBusCall(String target, Object... data) {
        super.onBusCall(target, data);
        if ("BUS_SIGN_RULE".equals(target)) {
            if (!SdkUtils.isAlive(this.view)) {
                return;
            }
            BusResult busResult = BusResultParser.parse(data);
            // The cast happens before the success check, but only the success branch reads its
            // fields.
            SignInEventSender.SignRuleInfo signRuleInfo = (SignInEventSender.SignRuleInfo) busResult.getData();
            if (busResult.isSuccess()) {
                // Arguments map by position: getPoints to points, getDays to totalPoints, getRule
                // to signRule, getTip to ruleTip, getState to signDays.
                view.onSignRuleLoaded(signRuleInfo.getPoints(), signRuleInfo.getDays(), signRuleInfo.getRule(), signRuleInfo.getTip(), signRuleInfo.getState(), signRuleInfo.getSignList());
                if (UserSession.isLoggedIn()) {
                    // Points are a long narrowed to int, so values above Integer.MAX_VALUE wrap
                    // around.
                    UserSession.getUserInfo().setScore((int) signRuleInfo.getPoints());
                    BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
                    return;
                }
                return;
            }
            // A failed rule reply only tells the view; unlike a failed sign-in, it does not call
            // subscribeBus.
            view.onRuleFailed();
            return;
        }
        if ("BUS_SIGN".equals(target)) {
            if (!SdkUtils.isAlive(this.view)) {
                return;
            }
            BusResult busResult = BusResultParser.parse(data);
            if (busResult.isSuccess()) {
                SignInResult signInResult = (SignInResult) busResult.getData();
                view.onSignInLoaded(signInResult.getPoints(), signInResult.getDays(), signInResult.getRule(), signInResult.getTip(), signInResult.getState(), signInResult.getSignList());
                if (UserSession.isLoggedIn()) {
                    UserSession.getUserInfo().setScore((int) signInResult.getPoints());
                    BroadcastHelper.sendLocal(new Intent(SDKActions.USER_INFO_CHANGED));
                    // Only a successful sign-in by a logged-in user also sends SIGN_SUCCESS; a
                    // rule reply never does.
                    BroadcastHelper.sendLocal(new Intent(Actions.SIGN_SUCCESS));
                    return;
                }
                return;
            }
            // On failure the message goes to the base presenter's subscribeBus before the view is
            // told.
            subscribeBus(busResult.getMessage());
            view.onSignInFailed();
        }
    }

    public void refreshSignRule() {
        // The view hears that a request has started before the request is sent, and so before any
        // reply.
        view.onRuleRequested();
        SignInEventSender.requestSignRule();
    }

    public void refreshSignState() {
        view.onStateRequested();
        SignInEventSender.requestSignState();
    }
}
