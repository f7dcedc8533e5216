/*
 * Tells whether either of two named packages has a launcher activity on the device, using the
 * application-wide context and a package-manager intent query.
 */
package device;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

import app.support.AppContext;

public class EmulatorUtils {

    public static boolean isEmulatorInstalled() {
        Context context = AppContext.getContext();
        boolean result = false;
        result = hasLauncherPackage(context, "com.bignox.app.store.hd");
        // The second package is queried only when the first has no match, so at most two queries
        // run.
        if (!result) result = hasLauncherPackage(context, "com.microvirt.market");
        return result;
    }

    public static boolean hasLauncherPackage(Context context, String packageName) {
        Intent intent = new Intent();
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setAction(Intent.ACTION_MAIN);
        // A null package name leaves the intent unrestricted, so any installed launcher activity
        // would make the result true.
        if (null != packageName) intent.setPackage(packageName);
        List<ResolveInfo> info = context.getPackageManager().queryIntentActivities(
                intent,
                0);
        return info.size() > 0;
    }
}
