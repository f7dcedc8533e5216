/*
 * Runs the SDK's startup work from a ContentProvider's onCreate, reading app parameters from a
 * bundled JSON asset. The query, insert, update, delete and getType methods are stubs that return
 * null, 0 or an empty string.
 */
package com.brivivia.sdk.common.core;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import app.overlay.OaidHelper;
import app.support.AppContext;
import app.util.ResourceReader;

import ads.SdkParams;

import com.brivivia.sdk.common.utils.SdkUtils;

import raldedor.RaldeDorBridge;

import org.json.JSONObject;

/**
 * 用于在APP启动时，进行通用SDK初始化操作
 */
public class SdkInitProvider extends ContentProvider {

    /**
     * OaidHelper is initialized first, whatever the asset holds. The method returns true only when
     * the asset text is non-empty, parses as JSON and AppContext.init completes; a missing key
     * yields 0 for the id and orientation and an empty app key.
     */
    public final boolean initSdkFromConfig() {
        Context context = getContext();

        OaidHelper.getInstance().init(context);

        final String content = ResourceReader.readAssetText(getContext(), "cd_super_sdk.json");
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject jo = new JSONObject(content);
                SdkParams sdkParams = new SdkParams();
                sdkParams.setAppId(jo.optLong("cd_app_id"));
                String str = jo.optString("cd_app_key");
                // Surrounding whitespace is trimmed from the key; an empty key passes through
                // unchanged.
                sdkParams.setAppKey(!TextUtils.isEmpty(str) ? str.trim() : str);
                sdkParams.setOrientation(jo.optInt("cd_screen_orientation"));
                AppContext.init(getContext(), sdkParams);
                return true;
            } catch (Exception e) {
                // Any parsing or init exception is swallowed and reported as false, which makes
                // onCreate skip the follow-up setup.
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean onCreate() {
        // When SdkUtils.isInBox() is true, RaldeDorBridge is disabled and no config is loaded.
        // Otherwise speed support and chat monitoring start only after the config has loaded. The
        // method always returns true.
        if (SdkUtils.isInBox()) {
            RaldeDorBridge.setEnabled(false);
        } else {
            if (initSdkFromConfig()) {
                SdkUtils.initSpeedSupport();
                SdkUtils.initChatMonitor();
            }
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return "";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
