package download;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.IBinder;

import com.brivivia.android.ThisApplication;
import com.brivivia.android.common.core.AppBootstrap;
import com.brivivia.android.data.loader.GameDataLoader;
import com.brivivia.android.ui.widget.button.BaseMagicButton;
import com.brivivia.android.ui2.gamedetail.bean.GameDetailData;
import com.brivivia.sdk.common.download.DownloadService;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.utils.StoragePaths;

import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import testing.Backend;

/** A downloaded game goes to the system's installer, and once the system says it is added, its button opens it. */
@RunWith(RobolectricTestRunner.class)
public class GameInstallTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void aDownloadedGameEndsInstalled() throws Exception {
        Application host = RuntimeEnvironment.getApplication();
        // The app keeps its files where it first found them (StoragePaths, once a process): the shared
        // storage that its file provider serves holds them.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(StoragePaths.filesRoot));
        DownloadService service = Robolectric.setupService(DownloadService.class);
        IBinder binder = service.onBind(null);
        shadowOf(host).setComponentNameAndServiceForBindService(new ComponentName(host, DownloadService.class), binder);
        // What the app starts after the user's consent: the installer, the package receiver, the download
        // service (this application's own, not one an earlier test's application left behind).
        AppBootstrap.instance = new AppBootstrap((ThisApplication) host);
        AppBootstrap.instance.initSdk();
        AppBootstrap.instance.registerPackageReceiver();
        AppBootstrap.instance.startDownloadIfAllowed(true);
        Backend.await(() -> app.download.DownloadHelper.getService() == binder);

        AppInfo game = ((GameDetailData) GameDataLoader.requestGameData("1003").getResult()).getApp();
        DownloadHelper.download(game, "", false, null);
        Intent[] asked = new Intent[1];
        Backend.await(() -> (asked[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals("application/vnd.android.package-archive", asked[0].getType());
        assertEquals(BaseMagicButton.STATE_INSTALL, BaseMagicButton.getButtonState(game, false));

        // The system's part: the user allows, the package is added, and the system says so.
        PackageInfo archive = host.getPackageManager().getPackageArchiveInfo(DownloadHelper.getApkFilePath(game), 0);
        assertEquals(game.getPackageName(), archive.packageName);
        shadowOf(host.getPackageManager()).installPackage(archive);
        host.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + archive.packageName)));
        Backend.await(() -> BaseMagicButton.getButtonState(game, false) == BaseMagicButton.STATE_OTHER_BRAND);
    }
}
