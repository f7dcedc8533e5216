package com.brivivia.android.ui.widget.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.home2.AppListPresenter;
import app.presenter2.SubscribeGameListPresenter;
import app.dialog5.ConfirmDialog;
import testing.Backend;

/** Reserve: a game not out yet shows 预约; reserving it (10801) turns it to 已预约 and puts it in my reservations (13103), cancelling takes it out. */
@RunWith(RobolectricTestRunner.class)
public class BaseMagicButtonOrderTest {

    final List<List<AppInfo>> pages = new ArrayList<>();

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void reservingAGameListsItAndCancellingDropsIt() throws Exception {
        Backend.signIn();
        AppInfo game = load(new AppListPresenter(view())).stream().filter(app -> "龙渊战纪".equals(app.getAppName())).findFirst().get();
        assertEquals(BaseMagicButton.STATE_ORDER, BaseMagicButton.getButtonState(game, false));

        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BigMagicButton button = new BigMagicButton(activity);
        button.setTag(game);
        button.orderGame(false);
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        assertEquals(BaseMagicButton.STATE_ORDERED, BaseMagicButton.getButtonState(game, false));
        assertEquals("龙渊战纪", load(new SubscribeGameListPresenter(view(), "")).get(0).getAppName());

        button.orderGame(false);
        Backend.await(() -> game.getWarmUpState() == 0);
        assertTrue(load(new SubscribeGameListPresenter(view(), "")).isEmpty());
    }

    List<AppInfo> load(com.brivivia.sdk.common.base.list.BaseListPresenter<?, AppInfo> presenter) throws Exception {
        pages.clear();
        presenter.refresh();
        Backend.await(() -> !pages.isEmpty());
        return pages.get(0);
    }

    Listing view() {
        return new Listing();
    }

    class Listing implements AppListPresenter.View2, SubscribeGameListPresenter.SubscribeGameListView {
        @Override
        public void onRefreshSuccess(PageResult<AppInfo> page, boolean lastPage) {
            pages.add(page.getList());
        }

        @Override
        public void setRefreshing2(boolean refreshing) {
        }

        @Override
        public void onRefreshFailed() {
            pages.add(null);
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
        public void showLoading() {
        }

        @Override
        public void onDeleteSucceeded(String id) {
        }

        @Override
        public void onDeleteFailed() {
        }
    }
}
