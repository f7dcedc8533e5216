/*
 * Shows a permission prompt screen that, as soon as it is created, asks for legacy storage access
 * through PermissionHelper and then for file access through FilePermissionActivity. Whatever the
 * file request reports, the screen records in BtgoPreferenceHelper that the launch-time request
 * was made and closes itself; the close button also finishes it without recording anything. The
 * static isPermissionShowing flag is reset to false in onDestroy.
 */
package com.brivivia.android.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.common.helper.PermissionHelper;
import com.brivivia.android.databinding.AppActivityPermissionRequestBinding;
import com.brivivia.framework.base.BaseMvpActivity;
import com.brivivia.sdk.permission.FilePermissionActivity;

import app.base.BaseBusPresenter;

import app.log.Logger2;

public class PermissionRequestActivity extends BaseMvpActivity {
    public static final String LOG_TAG = "HomePopDialogHelper";
    public AppActivityPermissionRequestBinding binding;
    /**
     * Static flag shared by all instances; in this class it is only cleared, in onDestroy.
     */
    public static boolean isPermissionShowing;

    @Override
    public View createContentView() {
        binding = AppActivityPermissionRequestBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is forced on every Android release except 8.0 (API 26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        checkPermission();
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger2.logDebug(LOG_TAG, "点击关闭界面");
                // finish is wrapped so that an exception is only printed, not propagated.
                try {
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public BaseBusPresenter createPresenter() {
        // This screen works without a presenter.
        return null;
    }


    public final void checkPermission() {
        // The file request runs after the legacy storage callback whether or not that grant
        // succeeded.
        PermissionHelper.getInstance().requestLegacyStorage(granted -> requestFilePermission(granted));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isPermissionShowing = false;
    }

    private void requestFilePermission(boolean allGranted) {
        // All three outcomes go to finishWithResult, as (false, false) from onResult, (true,
        // false) from onGranted and (false, true) from onDenied, and each path ends the same way.
        FilePermissionActivity.request(this, new FilePermissionActivity.Callback2() {
            @Override
            public void onResult(boolean allGranted) {
                finishWithResult(false, false);
            }

            @Override
            public void onGranted() {
                finishWithResult(true, false);
            }

            @Override
            public void onDenied() {
                finishWithResult(false, true);
            }

            public final void finishWithResult(boolean isOwnDialog, boolean isSystemDialog) {
                Logger2.logDebug(LOG_TAG, "申请权限的回调");
                // The preference flag is written before closing, so it is set even if finish
                // throws.
                BtgoPreferenceHelper.getInstance().setHasRequestedPermissionWhenLaunch(true);
                try {
                    Logger2.logDebug(LOG_TAG, "关闭界面");
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
