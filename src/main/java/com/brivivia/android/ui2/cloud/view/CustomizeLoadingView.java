/*
 * A loading view that extends CloudAppBlurLoadingView and keeps its behaviour. It adds only a TAG
 * constant and an override that calls straight through to the parent.
 */
package com.brivivia.android.ui2.cloud.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloudapp.client.widget.CloudAppBlurLoadingView;

public class CustomizeLoadingView extends CloudAppBlurLoadingView {
    public static final String TAG = "CustomizeLoadingView";

    public CustomizeLoadingView(@NonNull Context context) {
        super(context);
    }

    public CustomizeLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomizeLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void notifyStartLoading() {
        super.notifyStartLoading();
    }
}
