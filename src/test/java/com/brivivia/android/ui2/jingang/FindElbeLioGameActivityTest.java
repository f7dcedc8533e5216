/*
 * Opens the game-request form with a name prefilled from the intent extra and checks that prefill.
 * It then submits the form emptied, which must be refused with a toast. Finally it submits a name
 * plus a contact, which must end in a success toast and the activity finishing.
 */
package com.brivivia.android.ui2.jingang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.brivivia.android.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Backend;

/** Request a game (search without result → 找你想玩): an empty form is refused, a named game reaches the server (13110). */
@RunWith(RobolectricTestRunner.class)
public class FindElbeLioGameActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void anEmptyFormIsRefusedAndANamedGameIsSubmitted() throws Exception {
        Backend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindElbeLioGameActivity.class)
                .putExtra(FindElbeLioGameActivity.EXTRA_FIND_GAME_NAME, "魔兽世界");
        FindElbeLioGameActivity form = Robolectric.buildActivity(FindElbeLioGameActivity.class, intent).setup().get();
        TextView name = form.findViewById(R.id.et_game_name);
        // The name passed in EXTRA_FIND_GAME_NAME appears in the name field as soon as the form is
        // set up.
        assertEquals("魔兽世界", name.getText().toString());

        // The name is cleared and the test has not yet filled the contact field, giving the empty
        // case the form must refuse.
        name.setText("");
        form.findViewById(R.id.btn_submit).performClick();
        Backend.await(() -> "请至少输入一项游戏信息".equals(Backend.toast()));

        name.setText("魔兽世界");
        ((TextView) form.findViewById(R.id.et_contact)).setText("wx_20");
        form.findViewById(R.id.btn_submit).performClick();
        // startsWith allows more text after 提交成功 in the toast.
        Backend.await(() -> Backend.toast().startsWith("提交成功"));
        // Checked after the success toast: a successful submit closes the form.
        assertTrue(form.isFinishing());
    }
}
