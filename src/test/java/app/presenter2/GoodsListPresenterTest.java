/*
 * Adds a Fragment view to a started activity, then creates GoodsListPresenter with it and changes
 * the sort type. The view records the titles of the refreshed page in order, a failed marker on
 * refresh failure, and the count. The count starts at -1, so the test can tell when the count
 * callback has come.
 */
package app.presenter2;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.sdk.common.entity.PageResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Backend;

/** The trading market's goods on sale (12101) through the list presenter, as the trade list fragment pages it. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListPresenterTest {

    public static class Page extends Fragment implements GoodsListPresenter.GoodsListView {
        final List<String> titles = new ArrayList<>();
        /**
         * -1 means no count yet. The wait accepts any value of 0 or more, so an empty market still
         * ends it.
         */
        int count = -1;

        @Override
        public void onCountUpdated(int count) {
            this.count = count;
        }

        @Override
        public void onRefreshSuccess(PageResult<GoodsInfo> pageResult, boolean lastPage) {
            for (GoodsInfo goods : pageResult.getList()) titles.add(goods.getGoodsTitle());
        }

        @Override
        public void setRefreshing2(boolean refreshing) {
        }

        @Override
        public void onRefreshFailed() {
            titles.add("failed");
        }

        @Override
        public void onLoadFailed2(int page) {
        }

        @Override
        public void onLoadSuccess(PageResult<GoodsInfo> pageResult, boolean lastPage) {
        }

        @Override
        public void onLoadStart() {
        }
    }

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void sortedCheapestFirstListsEveryGoodsOnSaleWithTheCount() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        // commitNow attaches the fragment at once, before the presenter is given it.
        activity.getSupportFragmentManager().beginTransaction().add(page, "goods").commitNow();
        GoodsListPresenter presenter = new GoodsListPresenter(page, "");

        // Changing the sort type is what starts the request here; no refresh call is made.
        presenter.setSortType(2);
        // The wait ends on the count alone. The titles check after it needs onRefreshSuccess to
        // have come no later than onCountUpdated.
        Backend.await(() -> page.count >= 0);
        assertEquals(List.of("剑修元婴 挂机党", "一区 VIP8 主城15级", "S1 满级舰长 全图鉴"), page.titles);
        assertEquals(3, page.count);
    }
}
