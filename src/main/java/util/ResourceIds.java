package util;

import android.content.Context;

import java.util.List;

/**
 * The context and package names that resources are looked up by name in; PlanManager.initialize
 * fills them.
 */
public final class ResourceIds {

    public static Context context;
    public static List<String> packageNames;
}
