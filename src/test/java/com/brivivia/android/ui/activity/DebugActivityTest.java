package com.brivivia.android.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.support.SdkSwitches;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The debug page: each switch turns on its own setting and leaves the other off. */
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    @Test
    public void theFlagSwitchLeavesDebugModeOff() {
        DebugActivity page = Robolectric.buildActivity(DebugActivity.class).setup().get();
        page.binding.f.performClick();

        assertTrue(SdkSwitches.isPrivacyAccepted());
        assertFalse(SdkSwitches.isDebugEnabled());
    }
}
