/*
 * Runs a game download end to end under Robolectric. It binds the app's download helper to a
 * DownloadService created in the test, loads game 1001's detail data and starts its download. It
 * then polls until the task found by the game's file hash reaches the finished state, and compares
 * the saved file's length with the game's declared size.
 */
package download;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import com.brivivia.android.data.loader.GameDataLoader;
import com.brivivia.android.ui2.gamedetail.bean.GameDetailData;
import com.brivivia.framework.download.BaseDownloadService;
import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.sdk.common.download.DownloadService;
import com.brivivia.sdk.common.entity.AppInfo;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Backend;

/** Downloading the game of the detail page (10106): its file hash keys the task, the bytes come from its package address. */
@RunWith(RobolectricTestRunner.class)
public class DownloadHelperTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void theGamesFileArrivesWhole() throws Exception {
        // The host's part: the service the app binds to, created, handing its binder.
        Application host = RuntimeEnvironment.getApplication();
        DownloadService service = Robolectric.setupService(DownloadService.class);
        // Robolectric is told which binder to return when the app binds to this component, so the
        // helper's bind receives the service created above.
        shadowOf(host).setComponentNameAndServiceForBindService(new ComponentName(host, DownloadService.class), service.onBind(null));
        app.download.DownloadHelper.bind(host, null);
        // Waits for the binding to take effect before any download is requested through the
        // helper.
        Backend.await(app.download.DownloadHelper::isServiceAvailable);

        // Game 1001's detail data provides the AppInfo whose file hash, size and package path the
        // rest of the test uses.
        AppInfo game = ((GameDetailData) GameDataLoader.requestGameData("1001").getResult()).getApp();
        DownloadHelper.download(game, "", false, null);
        Backend.await(() -> {
            DownloadFile file = app.download.DownloadHelper.findFile(game.getFileHash());
            return file != null && file.getState() == BaseDownloadService.STATE_FINISHED;
        });
        // A finished state alone does not show the bytes arrived, so the file length is checked
        // against the size from the detail data.
        assertEquals(game.getSize(), new File(DownloadHelper.getApkFilePath(game)).length());
    }
}
