package prefs;

import android.content.Context;

import app.base.SharedPrefsHelper;

import com.brivivia.framework.base.BaseApplication;

/**
 * Singleton over the clicker's preferences file (first-play tip flags and the tool config, keyed
 * per user), created with the application context.
 */
public class PrefsStore extends SharedPrefsHelper {

    public static PrefsStore instance;

    public PrefsStore(Context context, String prefsName) {
        super(context, prefsName);
    }

    public static synchronized PrefsStore get() {
        if (instance == null) {
            instance = new PrefsStore(BaseApplication.getAppContext(), "emu_click_tool");
        }
        return instance;
    }
}
