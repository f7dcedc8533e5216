package com.brivivia.sdk.common.helper;

import android.app.Activity;

import com.brivivia.sdk.common.utils.SdkUtils;

import ads.PrivacyListener;
import support.LoginGuard;

/**
 * Runs the SDK start once the privacy agreement is accepted: at once when it was accepted before
 * (for the current privacy version), else after the user agrees in the privacy dialog.
 */
public class PrivacyHelper {

    public interface OnAgreeListener {
        void onAgree();
    }

    public static OnAgreeListener agreeListener;

    public static void setOnAgreeListener(OnAgreeListener listener) {
        agreeListener = listener;
    }

    public static void checkPrivacy(Activity activity) {
        if (!SdkUtils.shouldShowPrivacyDialog()) {
            notifyAgree();
            return;
        }
        LoginGuard.getInstance().runLoginCheck(activity, new PrivacyListener() {
            @Override
            public void onAccept() {
                notifyAgree();
            }

            @Override
            public void onDecline() {
            }
        });
    }

    public static void notifyAgree() {
        if (agreeListener != null) {
            agreeListener.onAgree();
        }
    }
}
