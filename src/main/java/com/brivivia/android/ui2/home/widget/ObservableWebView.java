/*
 * WebView that passes each scroll change of its content to at most one registered callback, after
 * WebView's own handling has run.
 */
package com.brivivia.android.ui2.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that reports its own scrolling to one callback.
 */
public class ObservableWebView extends WebView {

    /**
     * Null means no listener; setting another callback replaces the previous one.
     */
    public OnScrollChangedCallback onScrollChangedCallback;

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldL, int oldT) {
        // Super runs first so the view's own handling is done before the callback sees the
        // offsets. l and t are the new horizontal and vertical scroll origins, oldL and oldT the
        // previous ones.
        super.onScrollChanged(l, t, oldL, oldT);
        if (onScrollChangedCallback != null) {
            onScrollChangedCallback.onScrollChanged(l, t, oldL, oldT);
        }
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback callback) {
        onScrollChangedCallback = callback;
    }

    public interface OnScrollChangedCallback {
        void onScrollChanged(int l, int t, int oldL, int oldT);
    }
}
