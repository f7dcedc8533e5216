package com.brivivia.android.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.brivivia.android.R;
import com.brivivia.android.data.bean.NewbieWelfareResp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Backend;

/** Newbie welfare: a reply without the newbie coupon part (10227) still fills the page. */
@RunWith(RobolectricTestRunner.class)
public class NewbieWelfareActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void aReplyWithoutTheCouponPartDoesNotCloseThePage() throws Exception {
        Backend.signIn();
        NewbieWelfareActivity welfare = Robolectric.buildActivity(NewbieWelfareActivity.class).setup().get();
        welfare.showNewbieWelfare(new NewbieWelfareResp());
        assertEquals("已领取，去看看", welfare.mBtnAppGiftGet.getText().toString());
        assertEquals(View.GONE, welfare.findViewById(R.id.layout_collection_app_list).getVisibility());
    }
}
