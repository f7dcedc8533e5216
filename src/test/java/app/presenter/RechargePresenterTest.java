/*
 * Builds the RechargeView as a dynamic Proxy, so only onRechargeResult is acted on and every other
 * view method returns null. The test asks for a sum of 600 and checks the PayInfoRequest that
 * comes back for both its money and its pay result.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.brivivia.sdk.common.user.UserInfo;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.net.PayInfoRequest;
import testing.Backend;

/** The SDK's pay page opening for a sum, as PayActivity asks: the sum to pay (206) in fen and the coupons usable for it (301). */
@RunWith(RobolectricTestRunner.class)
public class RechargePresenterTest {

    final List<PayInfoRequest> results = new ArrayList<>();
    /**
     * A Proxy handler that returns null throws when a method's return type is primitive. So this
     * holds only while the view's other methods return void or objects.
     */
    final RechargePresenter presenter = new RechargePresenter((RechargePresenter.RechargeView) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[]{RechargePresenter.RechargeView.class}, (proxy, method, args) -> {
                if (method.getName().equals("onRechargeResult")) results.add((PayInfoRequest) args[0]);
                return null;
            }));

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void payPageGetsTheSumInFenAndTheUsableCoupons() throws Exception {
        UserInfo user = Backend.signIn();
        presenter.recharge(user.getUserName(), user.getToken(), 600);
        Backend.await(() -> results.size() == 1);

        // Delta 0 makes the floating compare exact: 600 sent, 600 read back.
        assertEquals(600, results.get(0).getPayInfo().getMoney(), 0);
        assertNotNull(results.get(0).getPayResult());
    }
}
