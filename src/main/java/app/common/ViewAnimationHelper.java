/*
 * Plays and stops view animations loaded from animation resources, inflated with the app context
 * from SdkContext rather than the view's own context; every entry point ignores a null view.
 */
package app.common;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.AnimRes;

import app.config.SdkContext;

/**
 * 控件动画播放的帮助类
 */

public class ViewAnimationHelper {

    /**
     * 启动动画
     * @param view 控件
     * @param animRes 动画资源
     * @param listener 动画监听
     */
    public static void startAnimation(View view, @AnimRes int animRes, Animation.AnimationListener listener) {
        if (view == null) {
            return;
        }

        Context appContext = SdkContext.getAppContext();
        // loadAnimation throws Resources.NotFoundException for an unknown id, and nothing here
        // catches it.
        Animation anim = AnimationUtils.loadAnimation(appContext, animRes);
        if (listener != null) {
            anim.setAnimationListener(listener);
        }
        view.startAnimation(anim);
    }

    public static void startAnimation(View view, @AnimRes int animRes) {
        startAnimation(view, animRes, null);
    }

    public static void cancelAnimation(View view) {
        if (view == null) {
            return;
        }

        view.clearAnimation();
    }
}
