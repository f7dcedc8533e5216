package com.brivivia.android.ui2.welfare;

import android.view.View;

import com.brivivia.android.R;
import com.brivivia.android.ui.activity.MakeMoneyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Backend;

/** The sign-in block of 赚钱: when its rule can't be loaded, it shows the error view to tap for a retry. */
@RunWith(RobolectricTestRunner.class)
public class SignInFragmentTest {

    @Test
    public void aFailedRuleLoadShowsTheRetryView() throws Exception {
        String host = System.getProperty("api.host");
        System.setProperty("api.host", "http://127.0.0.1:1");
        try {
            MakeMoneyActivity page = Robolectric.buildActivity(MakeMoneyActivity.class).setup().get();
            View block = page.findViewById(R.id.layout_sign_in);
            Backend.await(() -> block.findViewById(R.id.error_icon_img) != null);
        } finally {
            if (host == null) System.clearProperty("api.host"); else System.setProperty("api.host", host);
        }
    }
}
