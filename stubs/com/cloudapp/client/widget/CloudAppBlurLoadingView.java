// Stand-in for the cloud-app client's loading view (the client SDK is not in the tree): a plain
// FrameLayout that shows itself when loading starts.
package com.cloudapp.client.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CloudAppBlurLoadingView extends FrameLayout {
    public CloudAppBlurLoadingView(Context context) {
        super(context);
    }

    public CloudAppBlurLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CloudAppBlurLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void notifyStartLoading() {
        setVisibility(VISIBLE);
    }
}
