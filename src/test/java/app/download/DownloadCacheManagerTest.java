package app.download;

import static org.junit.Assert.assertSame;

import com.brivivia.framework.download.core.DownloadFile;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadCacheManagerTest {

    @Test
    public void aFileCachedBeforeTheTableLoadsStays() throws Exception {
        DownloadFile file = new DownloadFile();
        DownloadCacheManager.putFile("cached-before-load", file);

        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        DownloadCacheManager.initialized = false;
        DownloadCacheManager.loadFromDb();
        // Waits for the loading thread that loadFromDb started.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread)) {
                thread.join(5000);
            }
        }

        assertSame(file, DownloadCacheManager.getFile("cached-before-load"));
    }
}
