/*
 * Submits the same order number twice through RebateSubmitPresenter, whose view appends started,
 * applied or refused to calls. Each submission is awaited by calls gaining two entries, a start
 * and an outcome. The user is tester01, registered fresh or logged in by password, and after the
 * refusal Backend.toast returns the message the server gave.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivivia.sdk.common.entity.RebateRecordInfo;
import com.brivivia.sdk.common.entity.VipInfo;
import com.brivivia.sdk.common.user.UserSession;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.net.PasswordLoginRequest;
import app.net.RebateSubmitRequest;
import app.net.RegisterRequest;
import testing.Backend;

/** Applying for a recharge's rebate as the apply screen does: presenter → 704 (+803) → stand-in; a second application is refused. */
@RunWith(RobolectricTestRunner.class)
public class RebateSubmitPresenterTest {

    final List<String> calls = new ArrayList<>();
    final RebateSubmitPresenter presenter = new RebateSubmitPresenter(new RebateSubmitPresenter.RebateSubmitView() {
        @Override
        public void onRebateSubmitStarted() {
            calls.add("started");
        }

        @Override
        public void onVipLoaded(VipInfo vipInfo) {
            calls.add("applied");
        }

        @Override
        public void onVipLoadFailed() {
            calls.add("refused");
        }
    });

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void appliesOnceAndASecondApplicationForTheOrderIsRefused() throws Exception {
        // tester01 owns the data file's recharges; another test class of this run may have registered it.
        RegisterRequest register = new RegisterRequest().register("tester01", "secret1", "", "");
        // Registration fails when tester01 already exists, so a password login gets the same
        // account instead.
        if (!register.isSuccess()) {
            PasswordLoginRequest login = new PasswordLoginRequest().requestPasswordLogin("tester01", "secret1");
            assertTrue(login.getMessage(), login.isSuccess());
            UserSession.setCurrentUser(login.getUserInfo());
        } else {
            UserSession.setCurrentUser(register.getUserInfo());
        }
        // The same record is sent with both submissions, so only the repeat of the order number
        // differs.
        RebateRecordInfo record = new RebateRecordInfo();
        record.setServerName("S1 启航");
        record.setRoleId("90001");
        record.setRoleName("星海舰长");

        presenter.submitRebate("R20300001", record, RebateSubmitRequest.OP_TYPE_DEFAULT, "");
        Backend.await(() -> calls.size() == 2);
        // started comes before applied, so the view hears of the submission before its outcome.
        assertEquals(List.of("started", "applied"), calls);

        presenter.submitRebate("R20300001", record, RebateSubmitRequest.OP_TYPE_DEFAULT, "");
        // Four entries in all. The second submission also reports started, so the refusal comes
        // back from the request rather than before it.
        Backend.await(() -> calls.size() == 4);
        assertEquals(List.of("started", "applied", "started", "refused"), calls);
        assertEquals("该订单已申请过返利", Backend.toast());
    }
}
