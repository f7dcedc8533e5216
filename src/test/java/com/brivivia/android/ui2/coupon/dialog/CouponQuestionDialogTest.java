/*
 * Shows CouponQuestionDialog on a bare activity under the plain Application. It checks the title
 * and tip texts, and that the confirm button dismisses the dialog. The tip "Use <b>once</b>" must
 * read back as "Use once", so the dialog renders the text as markup rather than as raw characters.
 */
package com.brivivia.android.ui2.coupon.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.brivivia.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CouponQuestionDialogTest {

    @Test
    public void showsTitleAndTipFromItsLayoutAndClosesOnConfirm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // As the coupon list shows it for a coupon's title and description.
        CouponQuestionDialog dialog = new CouponQuestionDialog(activity, "Coupon rules", "Use <b>once</b>");
        dialog.show();
        // Runs work that show posted to the main looper before the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Coupon rules", ((TextView) dialog.findViewById(R.id.tv_titlebar_name)).getText().toString());
        // The bold tags are gone from the displayed text; only their content remains.
        assertEquals("Use once", ((TextView) dialog.findViewById(R.id.tv_tips)).getText().toString());
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btn_confirm).performClick();
        // Dismissal is settled on the looper before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
