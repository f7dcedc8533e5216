/*
 * Holds static entry points that show user interface from outside the normal screen flow.
 * shareCoupon parses share data from JSON and shows a share dialog on the top activity. When an
 * option is picked, it sends a local broadcast carrying the coupon id. showWelfareActivity opens
 * the welfare tips when a title is given.
 */
package com.brivivia.android.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.android.common.entity.LabeledIdInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.dialog.ShareOptionDialog;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.ShareInfo;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.util.BroadcastHelper;

import activity.ActivityStack;

import java.util.ArrayList;
import java.util.List;

public class DonotProguardUtil {
    public static void shareCoupon(String couponData, final String couponId) {
        ShareInfo shareInfo = null;
        try {
            // If parsing fails, shareInfo stays null, and the method returns below without showing
            // a dialog; it also returns when there is no live top activity.
            shareInfo = ShareInfo.fromJson24(couponData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final Activity activity = ActivityStack.getInstance().getTopActivity();
        if (!SdkUtils.isAlive(activity) || shareInfo == null) {
            return;
        }
        // 分享渠道类型
        List<Integer> shareTypeList = new ArrayList<>();
        // Only channel codes 2 and 5 are passed to the dialog.
        shareTypeList.add(2);
        shareTypeList.add(5);
        ShareOptionDialog dialog = new ShareOptionDialog(activity, shareInfo, shareTypeList);
        dialog.setOnShareOptionSelectedListener(new ShareOptionDialog.OnShareOptionSelectedListener() {
            @Override
            public void onShareOptionSelected(int shareType, LabeledIdInfo shareOption, ShareInfo info) {
                // Sent from the selection callback and carrying only couponId; the chosen type,
                // option and info are not passed on.
                Intent intent = new Intent(SDKActions.SHARE_COUPON_SUCCESS);
                intent.putExtra("couponId", couponId);
                BroadcastHelper.sendLocal(intent);
            }
        });
        dialog.show();
    }

    public static void showWelfareActivity(String title, Integer welfareId) {
        // A null or empty title returns early; welfareId is passed through unchecked and may be
        // null.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        ActivityNavigator.openWelfareTips(welfareId, title);
    }
}
