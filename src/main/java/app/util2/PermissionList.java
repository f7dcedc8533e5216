/*
 * Holds three network-related Android permission names, added in the constructor. SingletonHolder
 * offers one shared instance, created on first use of that nested class, although the public
 * constructor still allows other instances.
 */
package app.util2;

import android.Manifest;

import java.util.ArrayList;

public class PermissionList {

    public ArrayList<String> permissions;

    public static class SingletonHolder {
        public static final PermissionList instance = new PermissionList();
    }

    public PermissionList() {
        permissions = new ArrayList<String>();
        permissions.add(Manifest.permission.INTERNET);
        permissions.add(Manifest.permission.ACCESS_NETWORK_STATE);
        permissions.add(Manifest.permission.ACCESS_WIFI_STATE);

    }

}
