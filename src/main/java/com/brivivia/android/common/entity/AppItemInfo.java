/*
 * Mutable holder pairing an app's icon drawable with its display title and package name; the
 * fields are public, so the getters and setters are just another way to reach the same values.
 */
package com.brivivia.android.common.entity;

import android.graphics.drawable.Drawable;

public class AppItemInfo {

    public Drawable icon;

    public String title;

    public String packageName;

    public Drawable getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
