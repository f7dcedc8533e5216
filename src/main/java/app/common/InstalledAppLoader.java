/*
 * Builds a list of every app with a launcher activity, holding its package name, label and icon,
 * and keeps a package-to-icon map alongside it. The context constructor reads the launcher icon
 * density and runs a scan at once. getApps rescans on every call. getIcon rescans only when the
 * package is not in the map. Icon loading falls back to a default drawable when the app's
 * resources, its icon id or the drawable at that density cannot be found.
 */
package app.common;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.brivivia.android.common.entity.AppItemInfo;
import com.brivivia.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 加载已安装的启动器应用及其图标
 */
public class InstalledAppLoader {

    public static InstalledAppLoader instance;

    /**
     * Only the context passed on the first call is kept; later calls ignore their argument.
     */
    public static InstalledAppLoader getInstance(Context context) {
        if (instance == null) {
            instance = new InstalledAppLoader(context);
        }
        return instance;
    }

    /**
     * Static and shared by all instances, and replaced with a fresh map on every scan.
     */
    public static HashMap<String, Drawable> iconCache = new HashMap<>();
    public List<AppItemInfo> apps = new ArrayList<>();
    public int density;

    /**
     * 根据包名获取icon
     */
    public Drawable getIcon(String packageName) {
        // A package that is not installed misses every time, so each lookup for it triggers a full
        // rescan and still returns null.
        if (iconCache == null || iconCache.get(packageName) == null) {
            getApps();
        }
        return iconCache.get(packageName);
    }

    /**
     * 获取已安装的apps
     */
    public List<AppItemInfo> getApps() {
        // The same list object is cleared and refilled, so a list a caller holds from an earlier
        // call changes under it.
        scanLauncherApps();
        return apps;
    }

    /**
     * Leaves context and packageManager unset, and a scan needs packageManager assigned first.
     */
    public InstalledAppLoader() {
    }

    public InstalledAppLoader(Context context) {
        this.context = context;
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        packageManager = this.context.getPackageManager();
        // Used in loadIcon as the density at which each icon drawable is resolved.
        density = am.getLauncherLargeIconDensity();
        getApps();
    }

    public Context context;

    public PackageManager packageManager;


    public final Drawable getDefaultIcon() {
        if (context != null && context.getResources() != null) {
            return context.getResources().getDrawable(R.drawable.app_img_default_game_icon);
        }
        return null;
    }

    public final Drawable getAppIcon(ActivityInfo activityInfo) {
        Resources resources = null;
        try {
            resources = packageManager
                    .getResourcesForApplication(activityInfo.applicationInfo);
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Resources stays null if the application was not found, which leads to the default icon.
        if (resources != null) {
            int iconId = activityInfo.getIconResource();
            // An icon id of 0 means the activity declares no icon resource.
            if (iconId != 0) {
                return loadIcon(resources, iconId);
            }
        }
        return getDefaultIcon();
    }

    public final Drawable loadIcon(Resources resources, int iconId) {
        Drawable icon = null;
        try {
            icon = resources.getDrawableForDensity(iconId, density);
        } catch (Resources.NotFoundException e) {
        }
        return (icon != null) ? icon : getDefaultIcon();
    }

    public final void scanLauncherApps() {

        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> list = packageManager.queryIntentActivities(mainIntent, 0);
        // A new map is assigned here rather than clearing the old one, so packages that were
        // uninstalled drop out.
        iconCache = new HashMap<>();
        apps.clear();
        for (ResolveInfo ri : list) {
            AppItemInfo ai = new AppItemInfo();
            String packageName = ri.activityInfo.applicationInfo.packageName;
            ai.setPackageName(packageName);
            String title = ri.loadLabel(packageManager).toString();
            ai.setTitle(title);
            Drawable icon = getAppIcon(ri.activityInfo);
            ai.setIcon(icon);
            apps.add(ai);

            // A package with several launcher activities adds several list entries. Its map entry
            // keeps the icon of whichever activity came last.
            iconCache.put(ai.getPackageName(), ai.getIcon());
        }
    }
}
