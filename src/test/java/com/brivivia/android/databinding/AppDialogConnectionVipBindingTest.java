package com.brivivia.android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;

import com.brivivia.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDialogConnectionVipBindingTest {

    @Test
    public void inflatesItsLayoutAndBindsEveryView() {
        AppDialogConnectionVipBinding binding =
                AppDialogConnectionVipBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));

        assertSame(binding.rootView, binding.getRoot());
        assertEquals(R.id.ppx_iv_close, binding.closeImage.getId());
        assertEquals(R.id.ppx_iv_qr_code, binding.qrCodeImage.getId());
        assertEquals(R.id.ppx_cb_no_reminder_today, binding.noReminderCheckBox.getId());
        assertEquals(R.id.ppx_tv_no_reminder_today, binding.noReminderText.getId());
    }
}
