package core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.support.AppContext;

/**
 * Scheme check of the sub-account page; the other helpers of that page are in SdkUtils.
 */
public class SdkUtil {

    /**
     * True when an installed activity handles the scheme, so opening it will not fall through.
     */
    public static boolean canOpenScheme(String scheme) {
        Context context = AppContext.getContext();
        if (context == null || TextUtils.isEmpty(scheme)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
