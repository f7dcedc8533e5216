package com.brivivia.sdk.common.utils;

import com.google.gson.Gson;

/**
 * JSON helper the entities parse with: Gson into the given class, null when the text is empty or
 * malformed.
 */
public class ShareUtils {

    public static Object fromJson(String json, Class<?> clazz) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
