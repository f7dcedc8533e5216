/*
 * Drives GameGiftPresenter's gift claim against the started backend, and checks what reaches the
 * view. The tests cover three cases. A repeated claim by the same sign-in returns the same code,
 * and a fresh sign-in gets another. A second presenter does not receive the first presenter's
 * result. A refused claim shows the server's message as a toast instead of a callback.
 */
package presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brivivia.sdk.common.entity.GiftInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testing.Backend;

/** Claiming a gift code (602) from the game detail page: loader, stand-in, bus, the page's callback. */
@RunWith(RobolectricTestRunner.class)
public class GameGiftPresenterTest {

    /**
     * Every GiftInfo the view's callback has received, in order; claim finds new entries by their
     * index in this list.
     */
    final List<GiftInfo> received = new ArrayList<>();
    final GameGiftPresenter presenter = new GameGiftPresenter(new GameGiftPresenter.GiftView() {
        @Override
        public void onGiftReceived(GiftInfo info) {
            received.add(info);
        }

        // Updates are not checked by these tests, so this callback does nothing.
        @Override
        public void updateGift(GiftInfo info) {
        }
    });

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    GiftInfo claim(String giftId) throws Exception {
        // The count taken before the claim means only an entry added by this claim is returned.
        int before = received.size();
        // Clearing the last toast stops a toast left by an earlier claim from ending the wait at
        // once.
        ShadowToast.reset();
        presenter.receiveGift(null, giftId);
        // A claim ends either in onGiftReceived or in a toast, so the wait stops on whichever
        // comes first.
        Backend.await(() -> received.size() > before || ShadowToast.getLatestToast() != null);
        // Returns the new GiftInfo, or null when the claim produced only a toast.
        return received.size() > before ? received.get(before) : null;
    }

    @Test
    public void claimHandsOutACodeAndASecondClaimGivesTheSameCode() throws Exception {
        Backend.signIn();
        GiftInfo first = claim("1");
        assertNotNull(first);
        // The code itself is the failure message, so a mismatch shows what was actually handed
        // out.
        assertTrue(first.getGiftCode(), first.getGiftCode().startsWith("SH1001"));
        assertEquals(first.getGiftCode(), claim("1").getGiftCode());

        Backend.signIn();
        // After a new sign-in, the same gift must give a code different from the first one.
        assertNotEquals(first.getGiftCode(), claim("1").getGiftCode());
    }

    @Test
    public void onlyThePageThatClaimedShowsTheCode() throws Exception {
        // the detail's other gift page listens to the same bus event
        List<GiftInfo> otherPage = new ArrayList<>();
        GameGiftPresenter other = new GameGiftPresenter(new GameGiftPresenter.GiftView() {
            @Override
            public void onGiftReceived(GiftInfo info) {
                otherPage.add(info);
            }

            @Override
            public void updateGift(GiftInfo info) {
            }
        });
        Backend.signIn();
        assertNotNull(claim("1"));
        // Runs any pending main-looper work, so a bus delivery to the other presenter would
        // already have happened before the check.
        ShadowLooper.idleMainLooper();
        assertTrue(otherPage.isEmpty());
        assertFalse(other.receiving); // also keeps the other page alive: the bus holds subscribers weakly
    }

    @Test
    public void refusedClaimsShowTheServersReason() throws Exception {
        Backend.signIn();
        // Gift 3 is refused: no callback arrives, claim returns null and the toast carries the
        // server's reason.
        assertEquals(null, claim("3"));
        assertEquals("单笔充值满648元后可领取", Backend.toast());
    }
}
