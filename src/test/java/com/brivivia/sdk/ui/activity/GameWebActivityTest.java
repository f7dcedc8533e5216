package com.brivivia.sdk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's web page hands a link in another app's scheme only to apps that take links from web pages. */
@RunWith(RobolectricTestRunner.class)
public class GameWebActivityTest {

    @Test
    public void anotherAppsLinkGoesOnlyToAppsThatTakeWebLinks() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameWebActivity.class)
                .putExtra(GameWebActivity.KEY_WEB_URL, "https://act.example/a.html");
        GameWebActivity page = Robolectric.buildActivity(GameWebActivity.class, intent).setup().get();

        assertTrue(shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, "someapp://open?id=1"));
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals("someapp://open?id=1", opened.getDataString());
        assertTrue(opened.hasCategory(Intent.CATEGORY_BROWSABLE));
    }
}
