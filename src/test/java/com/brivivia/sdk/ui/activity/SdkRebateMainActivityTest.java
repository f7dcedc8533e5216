package com.brivivia.sdk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.brivivia.android.R;

import app.util.ToastUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Backend;

/** The SDK's rebate as the float ball's 返利 opens it: 申请返利 on the intro opens the rebate page (its list and 返利指南 tabs), a recharge's 申请返利 opens the form (705), 提交成功 (704), the application in 申请记录 (703). */
@RunWith(RobolectricTestRunner.class)
public class SdkRebateMainActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void appliesFromTheRebatePageAndSeesTheApplicationInTheRecord() throws Exception {
        Backend.signIn();
        SdkApplyRebateIntroActivity intro = Robolectric.buildActivity(SdkApplyRebateIntroActivity.class).setup().get();
        intro.findViewById(R.id.btn_confirm).performClick();
        SdkRebateMainActivity main = Robolectric.buildActivity(SdkRebateMainActivity.class, next()).setup().get();
        Backend.await(() -> main.findViewById(R.id.btn_status) != null && main.findViewById(R.id.tv_question) != null);

        main.findViewById(R.id.btn_status).performClick();
        Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ApplyRebateActivity form = Robolectric.buildActivity(ApplyRebateActivity.class, next()).setup().get();
        assertEquals("98元", ((TextView) form.findViewById(R.id.tv_amount)).getText().toString());
        ((EditText) form.findViewById(R.id.et_role_name)).setText("剑客三五");
        // ToastUtils drops a text shown in the last 2 s, and the box's rebate test may just have shown 提交成功
        ToastUtils.setLastMessage(null);
        form.findViewById(R.id.btn_submit).performClick();
        Backend.await(form::isFinishing);
        assertEquals("提交成功", Backend.toast());

        main.findViewById(R.id.iv_title_history).performClick();
        SdkRebateHistoryActivity history = Robolectric.buildActivity(SdkRebateHistoryActivity.class, next()).setup().get();
        Backend.await(() -> history.findViewById(R.id.tv_role_name) != null);
        assertEquals("角色名称：剑客三五", ((TextView) history.findViewById(R.id.tv_role_name)).getText().toString());
        assertEquals("+98元", ((TextView) history.findViewById(R.id.tv_amount)).getText().toString());
    }
}
