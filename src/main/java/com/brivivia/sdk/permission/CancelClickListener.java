/*
 * Cancel-button handler for PermissionActivity: it reports denial to the stored callback, clears
 * the shared static permissions and callback, then finishes the activity.
 */
package com.brivivia.sdk.permission;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {

    public final PermissionActivity activity;

    @Override
    public void onClick(View v) {
        PermissionActivity.getCallback().onPermissionDenied();
        PermissionActivity.setPermissions(null);
        PermissionActivity.setCallback(null);
        activity.finish();
    }

    public CancelClickListener(PermissionActivity activity) {
        this.activity = activity;
    }
}
