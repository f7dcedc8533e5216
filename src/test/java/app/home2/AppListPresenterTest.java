package app.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Backend;

/** A game list page (10102) through the list presenter, the paged request, the stand-in and the bus. */
@RunWith(RobolectricTestRunner.class)
public class AppListPresenterTest {

    final List<String> calls = new ArrayList<>();
    PageResult<AppInfo> page;
    boolean last;

    final AppListPresenter presenter = new AppListPresenter(new AppListPresenter.View2() {
        @Override
        public void setRefreshing2(boolean refreshing) {
            calls.add("refreshing");
        }

        @Override
        public void onRefreshFailed() {
            calls.add("refreshFailed");
        }

        @Override
        public void onLoadFailed2(int p) {
            calls.add("loadFailed");
        }

        @Override
        public void onLoadSuccess(PageResult<AppInfo> pageResult, boolean lastPage) {
            calls.add("load");
        }

        @Override
        public void onRefreshSuccess(PageResult<AppInfo> pageResult, boolean lastPage) {
            calls.add("refresh");
            page = pageResult;
            last = lastPage;
        }

        @Override
        public void onLoadStart() {
            calls.add("start");
        }
    });

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void refreshLoadsTheGamesWithTheirDownloadsAndAnOverlappingRequestIsDropped() throws Exception {
        presenter.refresh();
        presenter.refresh();
        Backend.await(() -> calls.contains("refresh"));

        assertEquals(List.of("refreshing", "refresh"), calls);
        assertEquals(7, page.getList().size());
        assertEquals("星海远征", page.getList().get(0).getAppName());
        assertTrue(page.getList().get(0).getPreferredDownloadUrl(), page.getList().get(0).getPreferredDownloadUrl().startsWith(System.getProperty("api.host")));
        assertTrue(last);
    }
}
