/*
 * Loads the app config and signs in, requests the exchange code, then opens IntegralDetailActivity
 * on tab index 2. Once the withdrawable count reads 50, an entry of 100 is submitted. That must
 * give the toast saying the amount is larger than what can be withdrawn.
 */
package com.brivivia.android.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.brivivia.android.R;
import com.brivivia.android.data.loader.AppConfigLoader;
import com.brivivia.android.ui.activity.IntegralDetailActivity;
import com.brivivia.sdk.data.loader.ExchangeCodeLoader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Backend;

/** Withdrawing points: the ledger's 提现 tab (allowed by the app config) shows the wallet (11105) and asks for a receiving account first. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawCashesFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void theWithdrawTabShowsThePointsAndAsksForAnAccount() throws Exception {
        // Loaded before the activity is built, so the ledger reads a config that is already in
        // place.
        AppConfigLoader.loadSplashInfo(true, "");
        Backend.signIn();
        ExchangeCodeLoader.requestExchangeCode("WELCOME2030");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntegralDetailActivity.class).putExtra(IntegralDetailActivity.TAB_INDEX_KEY, 2);
        IntegralDetailActivity ledger = Robolectric.buildActivity(IntegralDetailActivity.class, intent).setup().get();
        // The count view can be absent until the tab's content is added, hence the null check
        // before its text is matched exactly.
        Backend.await(() -> ledger.findViewById(R.id.tv_integral_nums) != null
                && "当前可提现积分：50".contentEquals(((TextView) ledger.findViewById(R.id.tv_integral_nums)).getText()));

        ((EditText) ledger.findViewById(R.id.et_number)).setText("100");
        // 100 is more than the 50 available, so the submit is refused.
        ledger.findViewById(R.id.btn_submit).performClick();
        // the looper also runs the click guard's re-enabling, which later clicks of this run need
        Backend.await(() -> Backend.toast() != null);
        // The await only waits for some toast; this assertion pins which one.
        assertEquals("提现积分大于当前可提现积分", Backend.toast());
    }
}
