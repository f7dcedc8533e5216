package com.brivivia.android.ui.activity;

import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.StoragePaths;

import java.io.File;
import java.nio.file.Files;

import app.dialog4.MessageDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testing.Backend;

/** 清除缓存 on the settings page deletes the cache whose size it showed. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void clearingTheCacheDeletesIt() throws Exception {
        File cached = new File(StoragePaths.cacheRoot, "image/a.jpg");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[4096]);
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Backend.await(() -> page.cacheSize > 0);

        page.findViewById(R.id.ll_clear_cache).performClick();
        ((MessageDialog) ShadowDialog.getLatestDialog()).positiveButton.performClick();
        Backend.await(() -> !cached.exists());
    }
}
