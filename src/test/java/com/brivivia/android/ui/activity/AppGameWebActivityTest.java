package com.brivivia.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.Backend;

/** The in-app web page keeps links on its own site in the page, and hands other sites and other apps' links to the system; its toast call shows the text. */
@RunWith(RobolectricTestRunner.class)
public class AppGameWebActivityTest {

    @Test
    public void onlyLinksOnThePagesOwnSiteLoadInThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppGameWebActivity.class)
                .putExtra(AppGameWebActivity.KEY_WEB_URL, "https://act.example/a.html")
                .putExtra(AppGameWebActivity.KEY_NEED_APPEND_COMMON_PARAMS, false);
        AppGameWebActivity page = Robolectric.buildActivity(AppGameWebActivity.class, intent).setup().get();
        WebViewClient client = shadowOf(page.mWebView).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(page.mWebView, "https://act.example/b.html"));
        assertEquals("https://act.example/b.html", shadowOf(page.mWebView).getLastLoadedUrl());

        assertTrue(client.shouldOverrideUrlLoading(page.mWebView, "https://other.example/c.html"));
        assertEquals("https://act.example/b.html", shadowOf(page.mWebView).getLastLoadedUrl());
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://other.example/c.html", opened.getDataString());

        client.shouldOverrideUrlLoading(page.mWebView, "someapp://open?id=1");
        assertTrue(shadowOf(page).getNextStartedActivity().hasCategory(Intent.CATEGORY_BROWSABLE));
    }

    @Test
    public void thePagesToastCallShowsTheText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppGameWebActivity.class)
                .putExtra(AppGameWebActivity.KEY_WEB_URL, "https://act.example/a.html")
                .putExtra(AppGameWebActivity.KEY_NEED_APPEND_COMMON_PARAMS, false);
        AppGameWebActivity page = Robolectric.buildActivity(AppGameWebActivity.class, intent).setup().get();

        ((AppGameWebActivity.JavaWebExternal) shadowOf(page.mWebView).getJavascriptInterface("")).showToast("已复制");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已复制", Backend.toast());
    }
}
