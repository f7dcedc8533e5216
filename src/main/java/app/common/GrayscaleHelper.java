/*
 * Applies or removes a desaturating paint filter on views, but only while the SDK global gray-mode
 * setting is nonzero. The activity, dialog and view entry points each resolve a view, using the
 * window decor view for activities and dialogs. Every one of them goes through setGrayIfEnabled,
 * which checks the setting before calling setGray.
 */
package app.common;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import app.log.Logger2;
import com.brivivia.sdk.common.core.SdkGlobalConfig;

/**
 * 灰色模式辅助类
 */
public class GrayscaleHelper {

    public static GrayscaleHelper instance;

    /**
     * Creates the instance lazily without synchronization, so threads racing on the first call
     * could each build their own instance.
     */
    public static GrayscaleHelper getInstance() {
        if (instance == null) {
            instance = new GrayscaleHelper();
        }
        return instance;
    }

    /**
     * 设置灰色效果
     */
    public final void setGray(View v, boolean enable) {
        try {
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            // Saturation 0 maps every color to gray and 1 leaves colors unchanged. Passing false
            // therefore restores the original colors through the same hardware-layer path.
            cm.setSaturation(enable ? 0 : 1);
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
            //设置灰色或者原色的  开关
            v.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        } catch (Exception e) {
            // Failures are only logged, and the view keeps whatever layer it had before.
            Logger2.logMessage("==setGray fail e=" + e.getMessage());
        }
    }

    /**
     * 设置Activity灰色效果
     */
    public void setActivityGray(Activity activity, boolean enable) {
        if (activity != null && activity.getWindow() != null) {
            setGrayIfEnabled(activity.getWindow().getDecorView(), enable);
        }
    }

    public void setDialogGray(Dialog dialog, boolean enable) {
        if (dialog != null && dialog.getWindow() != null) {
            setGrayIfEnabled(dialog.getWindow().getDecorView(), enable);
        }
    }

    public final void setGrayIfEnabled(View view, boolean enable) {
        boolean isGrayMode = SdkGlobalConfig.getInstance().getIsGrayMode() != 0;
        // When the setting is 0, nothing is changed at all. A call with enable false then does not
        // remove a filter that was applied earlier.
        if (!isGrayMode) return;
        setGray(view, enable);
    }

    public void setViewGray(View view, boolean enable) {
        setGrayIfEnabled(view, enable);
    }
}
