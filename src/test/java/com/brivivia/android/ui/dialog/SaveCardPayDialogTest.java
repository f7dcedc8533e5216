package com.brivivia.android.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brivivia.android.common.entity.SaveMoneyCardInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Backend;
import testing.PayScreen;

/** Save-money card: the pay sheet orders the card's yuan price as fen, 9.9 yuan as 990 fen. */
@RunWith(RobolectricTestRunner.class)
public class SaveCardPayDialogTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void payOrdersA9Point9YuanCardAs990Fen() throws Exception {
        Backend.signIn();
        Activity cards = Robolectric.buildActivity(Activity.class).setup().get();
        SaveMoneyCardInfo card = SaveMoneyCardInfo.parseObject(
                "{\"id\": \"3\", \"tag\": \"\", \"name\": \"周省钱卡\", \"price\": 9.9, \"price_text\": \"9.9元\", \"selling_text\": \"每日领1张满10减2券\"}");
        SaveCardPayDialog dialog = new SaveCardPayDialog(cards, card);
        dialog.show();
        dialog.submitButton.performClick();
        Intent result = shadowOf(PayScreen.of(cards)).getResultIntent();

        assertEquals(990, PayScreen.order(result).getMoney(), 0);
    }
}
