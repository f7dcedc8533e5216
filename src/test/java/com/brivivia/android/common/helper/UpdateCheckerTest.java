package com.brivivia.android.common.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.brivivia.android.R;
import com.brivivia.android.ui.activity.SettingActivity;
import com.brivivia.android.ui.dialog.UpdateAppDialog;
import com.brivivia.framework.download.core.DownloadFile;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.Backend;

/** Settings → 检查更新: cmd 1001 against the app's version, then the update dialog or "already latest". */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void theCurrentAppIsToldItIsLatestAndAnOlderOneIsOfferedTheUpdateAlone() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_check_update).performClick();
        Backend.await(() -> "当前已是最新版本".equals(Backend.toast()));

        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg).versionCode = 3900;
        settings.findViewById(R.id.ll_check_update).performClick();
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof UpdateAppDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());

        // another download that finishes while the dialog listens is not installed as the update
        DownloadFile other = new DownloadFile();
        other.setKey("another-game");
        other.setFilePath(File.createTempFile("game", ".apk", RuntimeEnvironment.getApplication().getCacheDir()).getPath());
        ((UpdateAppDialog) dialog).onDataChanged(other, 5);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
