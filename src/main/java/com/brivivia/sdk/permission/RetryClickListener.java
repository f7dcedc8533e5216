/*
 * Click handler that has the given PermissionActivity call requestMissing, which asks again for
 * the permissions still missing.
 */
package com.brivivia.sdk.permission;

import android.view.View;

public class RetryClickListener implements View.OnClickListener {

    public final PermissionActivity activity;

    public RetryClickListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestMissing();
    }
}
