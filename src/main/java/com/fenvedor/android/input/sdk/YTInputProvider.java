/*
 * A ContentProvider used only for its onCreate hook. It starts the base SDK and loads the Input
 * feature when RaldeDorBridge.enabled is set or a debug update URL is configured for Input. Every
 * data method does nothing: it returns null, an empty type string or 0 rows.
 */
package com.fenvedor.android.input.sdk;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.fenvedor.android.base.sdk.YTBaseSdk;
import com.fenvedor.android.base.sdk.YTFeature;

import raldedor.RaldeDorBridge;

public class YTInputProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        if (RaldeDorBridge.enabled || !TextUtils.isEmpty(YTBaseSdk.getDebugUpdateUrl(getContext(), YTFeature.Input))) {
            YTBaseSdk.init(getContext());
            YTBaseSdk.load(YTFeature.Input);
        }
        // Returns true whether or not the SDK was started.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] strings, String s, String[] strings1, String s1) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return "";
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(Uri uri, String s, String[] strings) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String s, String[] strings) {
        return 0;
    }
}
