package com.brivivia.android.ui2.welfarecoin;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.brivivia.android.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Backend;

/** 福利币明细 (10303): a new user's records, those of their sample recharges, newest first, under their balance. */
@RunWith(RobolectricTestRunner.class)
public class WelfareCoinRecordListActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void aNewUserSeesTheRecordsOfTheirRecharges() throws Exception {
        Backend.signIn();
        WelfareCoinRecordListActivity records = Robolectric.buildActivity(WelfareCoinRecordListActivity.class).setup().get();
        Backend.await(() -> records.adapter.getItemCount() == 2);
        assertEquals("福利币抵扣", records.adapter.getItem(0).getTitle());
        assertEquals("4.8", ((TextView) records.findViewById(R.id.tv_balance)).getText().toString());
    }
}
