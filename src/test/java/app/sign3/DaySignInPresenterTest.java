/*
 * Checks the daily sign-in through DaySignInPresenter. The view records each result and each error
 * message into two lists, and the test waits on their combined size to know that a reply has
 * arrived. The first reloadSignIn must succeed with a positive coin amount and a one-day streak
 * tip. A second call on the same day must add exactly one error, with the already-signed message.
 */
package app.sign3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivivia.android.ui2.sign.bean.SignResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.Backend;

/** The daily sign-in: presenter → repository (10308) → stand-in → bus → the sign page's callbacks. */
@RunWith(RobolectricTestRunner.class)
public class DaySignInPresenterTest {

    final List<SignResponse> signed = new ArrayList<>();
    final List<String> errors = new ArrayList<>();
    final DaySignInPresenter presenter = new DaySignInPresenter(new DaySignInPresenter.SignInView() {
        @Override
        public void showLoading() {
        }

        @Override
        public void showSignInResult(SignResponse data) {
            signed.add(data);
        }

        @Override
        public void showSignInError(String message) {
            errors.add(message);
        }
    });

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void signsOncePaysTheDaysCoinsAndRefusesASecondSignTheSameDay() throws Exception {
        Backend.signIn();
        presenter.reloadSignIn();
        // Waiting on the sum of both lists means a failed sign-in also ends the wait, and the
        // errors assertion below then reports it.
        Backend.await(() -> signed.size() + errors.size() == 1);
        assertEquals(List.of(), errors);
        assertTrue(signed.get(0).getSignCoin() > 0);
        assertEquals("已连续签到1天", signed.get(0).getSignInTip());

        // The same presenter and user repeat the call, so the backend sees a second sign-in on one
        // day. The target of 2 counts the earlier success.
        presenter.reloadSignIn();
        Backend.await(() -> signed.size() + errors.size() == 2);
        assertEquals(List.of("今日已签到"), errors);
    }
}
