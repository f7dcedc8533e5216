/*
 * Signs in a user, reads their first rebate-eligible recharge from RebateLoader2, and opens
 * AppApplyRebateActivity with it under the KEY_DATA extra. The form is filled with a server name
 * and a role name and then submitted. The activity finishing marks the end of the submission. The
 * test then opens AppRebateHistoryActivity and checks the entry's amount, its role-name label and
 * today's date.
 */
package com.brivivia.android.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.brivivia.android.R;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.entity.RebateInfo;
import com.brivivia.sdk.data.loader.RebateLoader2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Backend;

/** A new user's rebate: their sample recharge in the list (702, fen), the form typed and sent (704), the application in the history (703). */
@RunWith(RobolectricTestRunner.class)
public class AppApplyRebateActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void newUserAppliesForASampleRechargeAndSeesItInTheHistory() throws Exception {
        Backend.signIn();
        PageResult<RebateInfo> page = RebateLoader2.getRebateInfo(1, "", 10).getResult();
        RebateInfo recharge = page.getList().get(0);
        // getFormattedMoney yields the whole-yuan text "98", and the form shows the same figure
        // with a unit as "98元".
        assertEquals("98", recharge.getFormattedMoney());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppApplyRebateActivity.class).putExtra("KEY_DATA", recharge);
        AppApplyRebateActivity form = Robolectric.buildActivity(AppApplyRebateActivity.class, intent).setup().get();
        assertEquals("98元", ((TextView) form.findViewById(R.id.tv_amount)).getText().toString());
        ((EditText) form.findViewById(R.id.et_server_name)).setText("S2 新服");
        ((EditText) form.findViewById(R.id.et_role_name)).setText("船长二号");
        form.findViewById(R.id.btn_submit).performClick();
        // isFinishing turns true once the activity finishes after submitting, which the test
        // treats as the send being done.
        Backend.await(form::isFinishing);
        // The recharge list still holds one entry after applying, so applying does not remove the
        // recharge from it.
        assertEquals(1, RebateLoader2.getRebateInfo(1, "", 10).<PageResult<RebateInfo>>getResult().getList().size());

        AppRebateHistoryActivity history = Robolectric.buildActivity(AppRebateHistoryActivity.class).setup().get();
        // The history loads in the background, and the wait lasts until its first row's amount
        // view exists.
        Backend.await(() -> history.findViewById(R.id.tv_rebate_amount) != null);
        assertEquals("+98元", ((TextView) history.findViewById(R.id.tv_rebate_amount)).getText().toString());
        assertEquals("角色名称：船长二号", ((TextView) history.findViewById(R.id.tv_role_name)).getText().toString());
        // The time is compared with today's date in the JVM default time zone, so the entry must
        // be dated on the day the test runs.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), ((TextView) history.findViewById(R.id.tv_time)).getText().toString());
    }
}
