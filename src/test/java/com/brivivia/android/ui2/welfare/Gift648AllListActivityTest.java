/*
 * Opens the 648 gift list logged out and waits for three items. It then signs in, pauses and
 * resumes the activity, and expects three items again plus a claim button tagged with a gift that
 * needs a single recharge. Clicking that button must bring a toast with the refusal text. The find
 * helper walks the view tree depth-first for the first such view.
 */
package com.brivivia.android.ui2.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;

import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.user.UserSession;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import testing.Backend;

/** The 648 gift list (10505): loaded logged out, loaded again from its first page on return from the login, then a 648 claim (602). */
@RunWith(RobolectricTestRunner.class)
public class Gift648AllListActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void listComesBackAfterTheLoginAndTheClaimGetsTheServersAnswer() throws Exception {
        // Logging out first makes the opening load a logged-out one, so the later resume is what
        // brings the signed-in state.
        UserSession.logout();
        ActivityController<Gift648AllListActivity> controller = Robolectric.buildActivity(Gift648AllListActivity.class).setup();
        Gift648AllListActivity activity = controller.get();
        Backend.await(() -> activity.listAdapter.getItemCount() == 3);

        Backend.signIn();
        // Pausing and then resuming plays the return from the login screen, which must load the
        // list again.
        controller.pause().resume();
        // The item count alone cannot tell the reload from the first load, so the wait also
        // requires the tagged claim button to be present.
        Backend.await(() -> activity.listAdapter.getItemCount() == 3 && find(activity.binding.getRoot()) != null);

        // Clears recorded toasts so that the wait below sees only a toast raised by the click.
        ShadowToast.reset();
        View claim = find(activity.binding.getRoot());
        assertNotNull(claim);
        claim.performClick();
        // Any new toast ends the wait; its text is checked next through Backend.toast.
        Backend.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("单笔充值满648元后可领取", Backend.toast());
    }

    /** The claim button that carries the 648 gift (a single recharge to reach). */
    static View find(View view) {
        // A view matches when its tag is a GiftInfo whose getSingleRecharge is above 0. A gift
        // with 0 or less is passed over.
        if (view.getTag() instanceof GiftInfo && ((GiftInfo) view.getTag()).getSingleRecharge() > 0) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i));
                // Returns the first match in pre-order and stops searching there.
                if (found != null) return found;
            }
        }
        return null;
    }
}
