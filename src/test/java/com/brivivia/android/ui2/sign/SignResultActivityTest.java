/*
 * Signs in, opens the sign-in card page, and taps the second card. It waits until that card's
 * prize text shows 平台币, then checks the confirmation toast.
 */
package com.brivivia.android.ui2.sign;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.brivivia.android.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Backend;

/** The daily sign-in's card page: turning a card signs today (10308) and shows the prize on it. */
@RunWith(RobolectricTestRunner.class)
public class SignResultActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void turningACardSignsAndShowsThePrize() throws Exception {
        Backend.signIn();
        SignResultActivity cards = Robolectric.buildActivity(SignResultActivity.class).setup().get();
        cards.findViewById(R.id.layout_card_2).performClick();
        TextView prize = cards.findViewById(R.id.tv_award_name2);
        // contentEquals compares against the CharSequence itself, since getText may return a
        // styled sequence rather than a String.
        Backend.await(() -> "平台币".contentEquals(prize.getText()));
        // The toast is read only once the prize shows, so the sign-in request has finished by
        // then.
        assertEquals("奖品已发放，可在获取记录查看", Backend.toast());
    }
}
