/*
 * Drives AppListPresenter through a recording view. Each callback appends a tag to calls, and
 * onRefreshSuccess also keeps the page and its last-page flag so the test can check them after the
 * asynchronous reply arrives. The backend is started once for the class, before any presenter call
 * goes out.
 */
package app.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivivia.android.ui.widget.button.BaseMagicButton;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Backend;

/** The games not out yet (10102, 新游预约) through the list presenter, the paged request, the stand-in and the bus. */
@RunWith(RobolectricTestRunner.class)
public class AppListPresenterTest {

    /**
     * Callback tags in arrival order. The test compares the whole list, so an extra or repeated
     * callback fails it.
     */
    final List<String> calls = new ArrayList<>();
    PageResult<AppInfo> page;
    boolean last;

    /**
     * A field initializer, so JUnit builds a fresh presenter and an empty calls list for every
     * test method.
     */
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
    public void refreshLoadsOnlyTheGamesNotOutYetAndAnOverlappingRequestIsDropped() throws Exception {
        // Two refreshes back to back. The expected list holds one refreshing and one refresh, so
        // the second call must produce no callback at all.
        presenter.refresh();
        presenter.refresh();
        Backend.await(() -> calls.contains("refresh"));

        assertEquals(List.of("refreshing", "refresh"), calls);
        assertEquals(2, page.getList().size());
        // each row is one the app shows as 预约 (state 4, warm-up time ahead), not a game that is out
        for (AppInfo app : page.getList()) assertEquals(app.getAppName(), BaseMagicButton.STATE_ORDER, BaseMagicButton.getButtonState(app, false));
        // lastPage is true, so no further page is expected after these two rows.
        assertTrue(last);
    }
}
