/*
 * Reads the first coupon of game 1001 directly through CouponLoader and checks its unclaimed state
 * and its texts. It then claims the coupon twice through GiftCodeCouponPresenter.saveCoupon. The
 * view counts received coupons and load failures, and the test waits on their sum, so each claim
 * adds one to exactly one of them. The first claim must hand back the same CouponInfo with its
 * received flag set to 1. The second must fail and show the already-claimed toast.
 */
package app.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.brivivia.android.data.loader.CouponLoader;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.entity.PageResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testing.Backend;

/** Claiming a game's coupon: the game's coupon list (11114, money in fen), then claim (11112) → bus → the page's callbacks. */
@RunWith(RobolectricTestRunner.class)
public class GiftCodeCouponPresenterTest {

    final List<CouponInfo> received = new ArrayList<>();
    /**
     * Counts onCouponLoadFailed calls, which is how a refused claim shows up in this view.
     */
    int failed;

    final GiftCodeCouponPresenter presenter = new GiftCodeCouponPresenter(new GiftCodeCouponPresenter.GiftCodeCouponView() {
        @Override
        public void onGiftCodeEmpty() {
        }

        @Override
        public void onGiftInfoLoaded(GiftInfo giftInfo) {
        }

        @Override
        public void onCouponReceived(CouponInfo couponInfo) {
            received.add(couponInfo);
        }

        @Override
        public void onCouponLoadFailed() {
            failed++;
        }

        @Override
        public void setRefreshing2(boolean refreshing) {
        }

        @Override
        public void onRefreshFailed() {
        }

        @Override
        public void onLoadFailed2(int page) {
        }

        @Override
        public void onLoadSuccess(PageResult<AppInfo> pageResult, boolean lastPage) {
        }

        @Override
        public void onRefreshSuccess(PageResult<AppInfo> pageResult, boolean lastPage) {
        }

        @Override
        public void onLoadStart() {
        }
    });

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void claimsAGameCouponOnceAndRefusesTheSecondClaim() throws Exception {
        Backend.signIn();
        List<CouponInfo> coupons = (List<CouponInfo>) CouponLoader.requestCouponList("1001").getResult();
        CouponInfo coupon = coupons.get(0);
        assertEquals(0, coupon.getIsReceived());
        assertEquals("满30减5", coupon.getContent());
        // The value and limit texts, "5" and "30", are the same figures as in the content line.
        assertEquals("5", coupon.getValueText());
        assertEquals("30", coupon.getLimitValueText());

        presenter.saveCoupon(coupon);
        Backend.await(() -> received.size() + failed == 1);
        // assertSame shows the presenter passes back the caller's own object and marks it in
        // place, which is why the local coupon's getIsReceived now reads 1.
        assertSame(coupon, received.get(0));
        assertEquals(1, coupon.getIsReceived());

        // Clearing earlier toasts makes Backend.toast below report only the message from the
        // second claim.
        ShadowToast.reset();
        presenter.saveCoupon(coupon);
        Backend.await(() -> received.size() + failed == 2);
        // received stays at one, so the second answer counted toward two must be this failure.
        assertEquals(1, failed);
        assertEquals("已领取过该优惠券", Backend.toast());
    }
}
