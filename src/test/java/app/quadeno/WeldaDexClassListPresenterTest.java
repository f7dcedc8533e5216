/*
 * Drives WeldaDexClassListPresenter with a recording view. It sets the first class id to "2",
 * calls refresh, waits until the view holds at least one page, and checks the app names on the
 * first page in order. The view extends Refreshed, which collects the delivered pages. The other
 * callbacks of the view interface are left empty because the assertion reads only those pages.
 */
package app.quadeno;

import static org.junit.Assert.assertEquals;

import com.brivivia.android.ui2.home.bean.HomeGameClassBean;
import com.brivivia.android.ui2.weldadex.bean.WeldaDexClassInfo;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Backend;
import testing.Refreshed;

/** 游戏库: choosing a class chip lists that class's games (10215 classid2). */
@RunWith(RobolectricTestRunner.class)
public class WeldaDexClassListPresenterTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once for the class before any test, so every test here uses the same backend.
        Backend.start();
    }

    @Test
    public void aClassChipListsItsGames() throws Exception {
        Listing view = new Listing();
        WeldaDexClassListPresenter presenter = new WeldaDexClassListPresenter(view);
        // The id is set before refresh, so the refresh below runs for class "2".
        presenter.setFirstClassId("2");
        presenter.refresh();
        // Pages arrive asynchronously, so the test waits for the first one instead of reading the
        // list right after refresh.
        Backend.await(() -> !view.pages.isEmpty());
        List<String> names = new ArrayList<>();
        for (AppInfo app : view.pages.get(0)) names.add(app.getAppName());
        assertEquals(List.of("三国城池", "塔防守卫"), names);
    }

    static class Listing extends Refreshed<AppInfo> implements WeldaDexClassListPresenter.WeldaDexClassListView {
        @Override
        public void showClassInfo(WeldaDexClassInfo classInfo) {
        }

        @Override
        public void clearClassList() {
        }

        @Override
        public void showError(String message) {
        }

        @Override
        public void onLoginSuccess() {
        }

        @Override
        public void onLogoutSuccess() {
        }

        @Override
        public void showAllClassInfo(HomeGameClassBean all, HomeGameClassBean trait, HomeGameClassBean other, boolean report) {
        }

        @Override
        public void showPromotionConfig() {
        }
    }
}
