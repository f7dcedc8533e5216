/*
 * Adds a child view to a ViewGroup without throwing. addViewSafely returns silently on a null
 * parent or child, or when the child already has a parent. It then picks the addView overload by
 * whether an index of at least 0 and layout params are given, and prints any exception. The other
 * helpers build plain LayoutParams, defaulting to MATCH_PARENT width and WRAP_CONTENT height, and
 * pass -1 to append at the end.
 */
package app.common;

import android.view.View;
import android.view.ViewGroup;

/**
 * 用于 ViewGroup 数据的判断校验
 */
public class ViewGroupUtils {

    public static void addViewSafely(ViewGroup parent, View v, ViewGroup.LayoutParams params, int index) {
        if (parent == null) {
            return;
        }

        if (v == null) {
            return;
        }

        // Adding a view that already has a parent throws IllegalStateException, so such views are
        // left where they are.
        if (v.getParent() != null) {
            return;
        }

        try {
            // A negative index, such as the -1 the helpers pass, means append after the last
            // child.
            if (index >= 0) {
                if (params != null) {
                    parent.addView(v, index, params);
                } else {
                    parent.addView(v, index);
                }
            } else {
                if (params != null) {
                    parent.addView(v, params);
                } else {
                    parent.addView(v);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void addView(ViewGroup parent, View v) {
        ViewGroupUtils.addViewWithSizeAt(parent, v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, -1);
    }

    public static void addViewAt(ViewGroup parent, View v, int index) {
        ViewGroupUtils.addViewWithSizeAt(parent, v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, index);
    }

    public static void addViewWithSize(ViewGroup parent, View v, int width, int height) {
        ViewGroupUtils.addViewWithSizeAt(parent, v, width, height, -1);
    }

    public static void addViewWithSizeAt(ViewGroup parent, View v, int width, int height, int index) {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
        ViewGroupUtils.addViewSafely(parent, v, params, index);
    }
}
