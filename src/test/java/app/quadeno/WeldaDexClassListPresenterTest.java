package app.quadeno;

import static org.junit.Assert.assertEquals;

import com.brivivia.android.ui2.home.bean.HomeGameClassBean;
import com.brivivia.android.ui2.weldadex.bean.WeldaDexClassInfo;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Backend;

/** 游戏库: choosing a class chip lists that class's games (10215 classid2). */
@RunWith(RobolectricTestRunner.class)
public class WeldaDexClassListPresenterTest {

    final List<String> names = new ArrayList<>();

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void aClassChipListsItsGames() throws Exception {
        WeldaDexClassListPresenter presenter = new WeldaDexClassListPresenter(new Listing());
        presenter.setFirstClassId("2");
        presenter.refresh();
        Backend.await(() -> !names.isEmpty());
        assertEquals(List.of("三国城池", "塔防守卫"), names);
    }

    class Listing implements WeldaDexClassListPresenter.WeldaDexClassListView {
        @Override
        public void onRefreshSuccess(PageResult<AppInfo> page, boolean lastPage) {
            for (AppInfo app : page.getList()) names.add(app.getAppName());
        }

        @Override
        public void onRefreshFailed() {
            names.add("failed");
        }

        @Override
        public void setRefreshing2(boolean refreshing) {
        }

        @Override
        public void onLoadFailed2(int page) {
        }

        @Override
        public void onLoadSuccess(PageResult<AppInfo> page, boolean lastPage) {
        }

        @Override
        public void onLoadStart() {
        }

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
