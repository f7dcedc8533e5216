/*
 * Signs in and picks "龙渊战纪" from the app list, whose button state must be STATE_ORDER. A
 * BigMagicButton tagged with that game calls orderGame. Once a ConfirmDialog shows, the state is
 * STATE_ORDERED and the game heads the reservations list. A second orderGame call cancels, the
 * warm-up state reaches 0 and the list comes back empty. load drives both presenters through one
 * Listing view.
 */
package com.brivivia.android.ui.widget.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brivivia.sdk.common.entity.AppInfo;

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
import testing.Refreshed;

/** Reserve: a game not out yet shows 预约; reserving it (10801) turns it to 已预约 and puts it in my reservations (13103), cancelling takes it out. */
@RunWith(RobolectricTestRunner.class)
public class BaseMagicButtonOrderTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void reservingAGameListsItAndCancellingDropsIt() throws Exception {
        Backend.signIn();
        // findFirst().get() throws if the game is not in the first page, failing the test here.
        AppInfo game = load(AppListPresenter::new).stream().filter(app -> "龙渊战纪".equals(app.getAppName())).findFirst().get();
        assertEquals(BaseMagicButton.STATE_ORDER, BaseMagicButton.getButtonState(game, false));

        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR);
        // A bare activity only supplies the button's context; no layout is inflated.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BigMagicButton button = new BigMagicButton(activity);
        button.setTag(game);
        // The same call is made twice, and what it does depends on the game's current state: here
        // it reserves, and the later call cancels.
        button.orderGame(false);
        // A ConfirmDialog showing is the sign that the reservation went through.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        assertEquals(BaseMagicButton.STATE_ORDERED, BaseMagicButton.getButtonState(game, false));
        // The reservations presenter is built with an empty string as its second argument.
        assertEquals("龙渊战纪", load(view -> new SubscribeGameListPresenter(view, "")).get(0).getAppName());

        button.orderGame(false);
        Backend.await(() -> game.getWarmUpState() == 0);
        assertTrue(load(view -> new SubscribeGameListPresenter(view, "")).isEmpty());
    }

    /** Refreshes a list presenter made on a new view and gives its first page. */
    static List<AppInfo> load(java.util.function.Function<Listing, com.brivivia.sdk.common.base.list.BaseListPresenter<?, AppInfo>> make) throws Exception {
        Listing view = new Listing();
        com.brivivia.sdk.common.base.list.BaseListPresenter<?, AppInfo> presenter = make.apply(view);
        // The presenter reports back through the Listing, whose pages list collects what Refreshed
        // receives.
        presenter.refresh();
        // The condition names the presenter so that it stays reachable until its page arrives.
        Backend.await(() -> !view.pages.isEmpty() && presenter != null);
        // Only the first page is returned; anything loaded later is ignored.
        return view.pages.get(0);
    }

    /**
     * One class implements both presenters' view interfaces so load can serve either; these
     * overrides are empty because only pages is read.
     */
    static class Listing extends Refreshed<AppInfo> implements AppListPresenter.View2, SubscribeGameListPresenter.SubscribeGameListView {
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
