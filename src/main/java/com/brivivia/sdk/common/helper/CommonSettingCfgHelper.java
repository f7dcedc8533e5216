/*
 * Loads a JSON settings file from the app's assets and keeps the parsed result in a static cache
 * for the whole process. getInstance creates the singleton lazily with double-checked locking. The
 * constructor calls initConfig with the application context, which parses the asset through
 * loadConfig only while the cache is still null. getGameMainActivity reads the cache and returns
 * an empty string whenever the file was missing, empty, unparseable or had no such key. The nested
 * info class holds that one field and can also travel through a Parcel.
 */
package com.brivivia.sdk.common.helper;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import app.log.Logger2;
import app.support.AppContext;
import app.util.ResourceReader;

/**
 * 通用类配置信息处理类
 */
public class CommonSettingCfgHelper {
    public static final String TAG = "CommonSettingCfgHelper";

    /**
     * 配置信息缓存
     */
    public static CommonSettingCfgInfo cfgInfo;
    /**
     * Volatile is needed by the double-checked locking below, so another thread never sees a
     * reference to a half-built instance.
     */
    public static volatile CommonSettingCfgHelper instance;
    public static final String CONFIG_FILE_NAME = "btgo_common_setting.cfg";

    public CommonSettingCfgHelper() {
        initConfig(AppContext.getContext());
    }

    public static CommonSettingCfgHelper getInstance() {
        if (instance == null) {
            synchronized (CommonSettingCfgHelper.class) {
                if (instance == null) {
                    instance = new CommonSettingCfgHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 从assets目录读取cfg配置文件
     *
     * @param context Context对象
     */
    public final CommonSettingCfgInfo loadConfig(Context context) {
        // A null or empty asset text skips parsing entirely and yields null.
        String config = ResourceReader.readAssetText(context, CONFIG_FILE_NAME);
        if (!TextUtils.isEmpty(config)) {
            try {
                Logger2.logDebug(TAG, "btgosdk game --> 获取assets的btgo_common_setting配置文件，" +
                        "config= " + config);
                Gson gson = new Gson();
                // Gson fills gameMainActivity from the JSON key "game_main_activity" through its
                // SerializedName annotation; malformed JSON throws, is caught below, and the
                // method returns null.
                return gson.fromJson(config, CommonSettingCfgInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 获取game_main_activity字段值
     */
    public String getGameMainActivity() {
        // Treats both a missing cache and an empty value as absent, so callers always get a
        // non-null string.
        if (cfgInfo != null && !TextUtils.isEmpty(cfgInfo.getGameMainActivity())) {
            return cfgInfo.getGameMainActivity();
        }
        return "";
    }

    public final void initConfig(Context context) {
        if (cfgInfo != null) {
            //已经初始化过则不重复处理
            return;
        }
        // A null result leaves the cache empty, so a later initConfig call reads and parses the
        // asset again.
        cfgInfo = loadConfig(context);
    }

    public static class CommonSettingCfgInfo implements Parcelable {

        public static final Creator<CommonSettingCfgInfo> CREATOR = new Creator<CommonSettingCfgInfo>() {
            @Override
            public CommonSettingCfgInfo createFromParcel(Parcel in) {
                return new CommonSettingCfgInfo(in);
            }

            @Override
            public CommonSettingCfgInfo[] newArray(int size) {
                return new CommonSettingCfgInfo[size];
            }
        };
        @SerializedName("game_main_activity")
        private String gameMainActivity;

        public CommonSettingCfgInfo() {
        }

        public CommonSettingCfgInfo(Parcel in) {
            readFromParcel(in);
        }

        public String getGameMainActivity() {
            return gameMainActivity;
        }

        public void setGameMainActivity(String gameMainActivity) {
            this.gameMainActivity = gameMainActivity;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match readFromParcel; there is just the one string, so it is
            // written and read alone.
            dest.writeString(gameMainActivity);
        }

        public void readFromParcel(Parcel in) {
            gameMainActivity = in.readString();
        }
    }
}
