/*
 * Abstract base for reading and writing one named SharedPreferences file opened in private mode.
 * Each accessor comes in two forms: the 2 form takes a key string, and the 3 form takes a string
 * resource id, resolves it with context.getString and delegates. Every write opens its own editor
 * and commits synchronously, returning whether the commit succeeded.
 */
package app.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写基类
 */
public abstract class SharedPrefsHelper {

    public Context context;
    public String prefsName;
    /**
     * getPrefs reads this on every call, so changing it after construction affects later reads and
     * writes.
     */
    public int mode;

    public SharedPrefsHelper(Context context, String prefsName) {
        this.context = context;
        this.prefsName = prefsName;
        this.mode = Context.MODE_PRIVATE;
    }

    public boolean contains2(String key) {
        return getPrefs().contains(key);
    }

    /**
     * Throws ClassCastException if the key holds a value of another type; the other typed getters
     * behave the same way.
     */
    public boolean getBoolean2(String key, boolean defValue) {
        return getPrefs().getBoolean(key, defValue);
    }

    public boolean getBoolean3(int key, boolean defValue) {
        // context.getString throws Resources.NotFoundException for an unknown resource id.
        return getBoolean2(context.getString(key), defValue);
    }

    /**
     * The returned editor writes nothing until the caller calls commit or apply on it.
     */
    public SharedPreferences.Editor edit2() {
        return getPrefs().edit();
    }

    public float getFloat2(String key, float defValue) {
        return getPrefs().getFloat(key, defValue);
    }

    public float getFloat3(int key, float defValue) {
        return getFloat2(context.getString(key), defValue);
    }

    public int getInt2(String key, int defValue) {
        return getPrefs().getInt(key, defValue);
    }

    public int getInt3(int key, int defValue) {
        return getInt2(context.getString(key), defValue);
    }

    public long getLong2(String key, long defValue) {
        return getPrefs().getLong(key, defValue);
    }

    public long getLong3(int key, long defValue) {
        return getLong2(context.getString(key), defValue);
    }

    public String getString2(String key, String defValue) {
        return getPrefs().getString(key, defValue);
    }

    public String getString3(int key, String defValue) {
        return getString2(context.getString(key), defValue);
    }

    public boolean putBoolean2(String key, boolean value) {
        // commit writes to disk on the calling thread and returns false if the write fails.
        return getPrefs().edit().putBoolean(key, value).commit();
    }

    public boolean putBoolean3(int key, boolean value) {
        return putBoolean2(context.getString(key), value);
    }

    public boolean putFloat2(String key, float value) {
        return getPrefs().edit().putFloat(key, value).commit();
    }

    public boolean putFloat3(int key, float value) {
        return putFloat2(context.getString(key), value);
    }

    public boolean putInt2(String key, int value) {
        return getPrefs().edit().putInt(key, value).commit();
    }

    public boolean putInt3(int key, int value) {
        return putInt2(context.getString(key), value);
    }

    public boolean putLong2(String key, long value) {
        return getPrefs().edit().putLong(key, value).commit();
    }

    public boolean putLong3(int key, long value) {
        return putLong2(context.getString(key), value);
    }

    public boolean putString2(String key, String value) {
        return getPrefs().edit().putString(key, value).commit();
    }

    public boolean putString3(int key, String value) {
        return putString2(context.getString(key), value);
    }

    public boolean remove2(String key) {
        return edit2().remove(key).commit();
    }

    public Context getContext() {
        return context;
    }

    public final SharedPreferences getPrefs() {
        // Android caches one SharedPreferences instance per file name within a process, so
        // fetching it on each call does not reload the file.
        return context.getSharedPreferences(prefsName, mode);
    }
}
