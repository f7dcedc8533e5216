package com.brivivia.android.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Backend;

/** A comment list opened from another user's profile is titled as theirs. */
@RunWith(RobolectricTestRunner.class)
public class MyCommentsActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void anotherUsersCommentsAreTitledAsTheirs() {
        String other = Backend.signIn().getUserId();
        Backend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCommentsActivity.class)
                .putExtra(MyCommentsActivity.USER_ID_EXTRA, other);
        MyCommentsActivity page = Robolectric.buildActivity(MyCommentsActivity.class, intent).setup().get();

        assertEquals("TA的点评", page.titleText.getText().toString());
    }
}
