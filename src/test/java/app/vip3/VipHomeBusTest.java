/*
 * Runs VipHomeBus.loadVipHome for a signed-in user and for a guest, recording each config body and
 * each failure message. Both tests wait until exactly one callback of either kind has fired, then
 * require no errors and a non-empty goods list. The signed-in case also requires the user's VIP
 * status to be the not-opened state. Only onVipConfig and onVipConfigFailed record anything; the
 * rest are empty because neither test drives payments, bonuses or login.
 */
package app.vip3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.brivivia.android.ui2.vip.bean.VipHomeResp;
import com.brivivia.sdk.common.user.UserSession;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Backend;

/** The VIP page: presenter → 1601 → stand-in → bus → the page's callbacks; orders stay unpaid, so nobody is a member. */
@RunWith(RobolectricTestRunner.class)
public class VipHomeBusTest {

    /**
     * JUnit creates a new instance for each test method, so these lists start empty in each test
     * and the count of 1 refers only to that test's call.
     */
    final List<VipHomeResp> homes = new ArrayList<>();
    final List<String> errors = new ArrayList<>();
    final VipHomeBus presenter = new VipHomeBus(new VipHomeBus.VipHomeCallback() {
        @Override
        public void onVipConfig(VipHomeResp body) {
            homes.add(body);
        }

        @Override
        public void onVipConfigFailed(String message) {
            errors.add(message);
        }

        @Override
        public void onChangeVipItem() {
        }

        @Override
        public void onCoinBonusSuccess(String message, int type, int equityType) {
        }

        @Override
        public void onCoinBonusFailed(String message, int type, int equityType) {
        }

        @Override
        public void onRefreshHome() {
        }

        @Override
        public void onPaySuccess() {
        }

        @Override
        public void onPayCheckRestart() {
        }

        @Override
        public void onCountDownFinish() {
        }

        @Override
        public void onLoginSuccess() {
        }
    });

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void showsTheGoodsAndANewUserIsNoMember() throws Exception {
        Backend.signIn();
        presenter.loadVipHome();
        Backend.await(() -> homes.size() + errors.size() == 1);
        assertEquals(List.of(), errors);
        assertFalse(homes.get(0).getVipGoodsItemInfoList().isEmpty());
        // the page's own states: 1 not opened (showVipUser), 2 member (showSuperUser), 3 expired
        assertEquals(VipHomeResp.STATE_VIP_UNOPEN, homes.get(0).getUserVipInfo().getStatus());
    }

    @Test
    public void aGuestStillGetsThePageThatAsksToLogIn() throws Exception {
        // VipHomeActivity.bindUserInfo shows "请前往登录>>" for a guest from a 1601 answer
        UserSession.logout();
        // This runs after the logout above, so the request goes out without a session, yet the
        // test still expects no error and a goods list.
        presenter.loadVipHome();
        Backend.await(() -> homes.size() + errors.size() == 1);
        assertEquals(List.of(), errors);
        assertFalse(homes.get(0).getVipGoodsItemInfoList().isEmpty());
    }
}
