/*
 * Checks the points flow on a signed-in account. A day sign-in comes first, then claiming task "1"
 * credits 10 points, and a second claim of the same task is answered with a message instead. The
 * second test rebuilds that balance and opens the mall. It exchanges the goods at adapter position
 * 4 through its detail dialog and sees the balance fall from 10 to 5. Then a tap on the title must
 * start IntegralDetailActivity.
 */
package com.brivivia.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.brivivia.android.R;
import com.brivivia.android.data.loader.IntegralLoader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.model.ActiveIntegral;
import app.request2.ResultStore;
import app.sign2.DaySignRepository;
import testing.Backend;

/** Points: the day's sign-in task pays its points (11110), the mall exchanges a goods for them (11103) from the row's button, the title leads to the ledger. */
@RunWith(RobolectricTestRunner.class)
public class IntegralMallListActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void theSignInTaskPaysItsPointsOnce() {
        Backend.signIn();
        assertTrue(DaySignRepository.requestSignIn().hasSuccess());
        ResultStore claim = IntegralLoader.requestActiveIntegral("1");
        assertTrue(claim.getApiResult().getMessage(), claim.hasSuccess());
        assertEquals(10L, claim.<ActiveIntegral>getResult().getScore());
        // The repeat claim is checked only by its exact message text, not by a failed hasSuccess.
        assertEquals("奖励已领取", IntegralLoader.requestActiveIntegral("1").getApiResult().getMessage());
    }

    @Test
    public void theExchangeButtonExchangesAGoodsAndThePointsFall() throws Exception {
        Backend.signIn();
        DaySignRepository.requestSignIn();
        IntegralLoader.requestActiveIntegral("1");
        IntegralMallListActivity mall = Robolectric.buildActivity(IntegralMallListActivity.class).setup().get();
        // All three parts must hold at once: four rows bound, the points view created, and its
        // text "10", which is the score from the claim on the line before.
        Backend.await(() -> mall.adapter2.getItemCount() == 4 && mall.myIntegralsView != null && "10".contentEquals(mall.myIntegralsView.getText()));

        // findViewHolderForAdapterPosition gives null for rows not laid out, so the list is
        // scrolled first and then awaited until the holder for position 4 exists.
        mall.recyclerView.scrollToPosition(4);
        Backend.await(() -> mall.recyclerView.findViewHolderForAdapterPosition(4) != null);
        mall.recyclerView.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_exchange).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("5元代金券 新人价", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
        details.findViewById(R.id.tv_exchange).performClick();
        // 10 points before the exchange and 5 after, so this goods costs 5.
        Backend.await(() -> "5".contentEquals(mall.myIntegralsView.getText()));

        View ledger = mall.findViewById(R.id.tv_title_text);
        assertEquals("积分明细", ((TextView) ledger).getText().toString());
        ledger.performClick();
        // Under Robolectric the click only records the start intent; getNextStartedActivity reads
        // that intent back.
        assertEquals(IntegralDetailActivity.class.getName(), shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
    }
}
