// Stand-in for Kuaishou's TurboAgent (ad attribution; not served by any registry). Accepts the
// calls and sends nothing.
package com.kwai.monitor.log;

import android.app.Activity;

public class TurboAgent {
    public static void init(TurboConfig config) {
    }

    public static void onPagePause(Activity activity) {
    }

    public static void onPageResume(Activity activity) {
    }

    public static void onAppActive() {
    }

    public static void onOrderSubmit(double value) {
    }

    public static void onPay(double value) {
    }

    public static void onRegister() {
    }

    public static void onGameUpgradeRole(int level) {
    }
}
