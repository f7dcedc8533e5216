/*
 * Signs in, redeems an exchange code, and makes a points exchange. It then opens the coupon screen
 * and takes its first two fragments as the unused and used lists. It waits until the unused list
 * has a laid-out first row and the used list is empty. Finally it checks that the row's expiry
 * text is seven days from now.
 */
package com.brivivia.sdk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brivivia.android.R;
import com.brivivia.android.data.loader.IntegralLoader;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.data.loader.ExchangeCodeLoader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Backend;

/** The SDK's my coupons (303 by tab): a voucher from the points mall is under 未使用 with its expiry date, not under 已使用. */
@RunWith(RobolectricTestRunner.class)
public class SdkMyCouponActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void anUnusedCouponIsUnderItsTab() throws Exception {
        Backend.signIn();
        // Both requests must succeed before the coupon screen loads its tabs.
        assertTrue(ExchangeCodeLoader.requestExchangeCode("WELCOME2030").hasSuccess());
        assertTrue(IntegralLoader.requestExchange(4, "").hasSuccess());
        SdkMyCouponActivity coupons = Robolectric.buildActivity(SdkMyCouponActivity.class).setup().get();
        // Index 0 is taken as the unused tab and index 1 as the used tab; the casts throw if
        // either one is not a BaseListFragment.
        BaseListFragment<?, ?> unused = (BaseListFragment<?, ?>) coupons.fragments.get(0);
        BaseListFragment<?, ?> used = (BaseListFragment<?, ?>) coupons.fragments.get(1);
        // findViewHolderForAdapterPosition(0) is non-null only once row 0 is laid out, so the time
        // view read next exists.
        Backend.await(() -> unused.recyclerView.findViewHolderForAdapterPosition(0) != null && used.adapter.getItemCount() == 0);
        TextView time = unused.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_time);
        // The expected text is now plus 7 × 86400000 ms, formatted as yyyy-MM-dd in the default
        // time zone. For example, a run on the 30th of a 31-day month expects the 6th of the next
        // month.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 7 * 86400000L)), time.getText().toString());
    }
}
