package app.overlay;

import android.webkit.WebView;

/**
 * 网页字体缩放: the text zoom that a page (JS bridge) or an opener asks for, in percent.
 */
public class WebTextZoomHelper {

    public static void setTextZoom2(WebView webView, int textZoom) {
        if (webView == null || textZoom <= 0) {
            return;
        }
        webView.getSettings().setTextZoom(textZoom);
    }
}
