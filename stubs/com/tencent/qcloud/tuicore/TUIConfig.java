// Stand-in for Tencent TUIKit (com.tencent.qcloud.tuicore.TUIConfig), which no registry serves: where TUIKit keeps
// downloaded images and videos, under the app's own files.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import java.io.File;

public class TUIConfig {
    private static String dir(String name) {
        Context context = ServiceInitializer.getAppContext();
        File dir = new File(context.getFilesDir(), "tuikit/" + name);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public static String getImageDownloadDir() {
        return dir("image");
    }

    public static String getVideoDownloadDir() {
        return dir("video");
    }
}
