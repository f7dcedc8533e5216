/*
 * Scales an ImageView to the full screen width while keeping the image's aspect ratio; a zero
 * width or height leaves the view untouched.
 */
package app.common;

import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 设置 ImageView 的内容大小，如要让图片填充屏幕宽度，计算适应的图片高度，用指定的高度，宽度
 */
public class ImageViewSizer {
    public static void setAspectRatioHeight(ImageView image, int width, int height) {
        if (width == 0 || height == 0) return;
        try {
            ViewGroup.LayoutParams params = image.getLayoutParams();
            int screenWidth = AppUtils.getScreenSize()[0];
            // The multiply and divide are done in int before the float factor, so the result is
            // truncated: a 400 by 300 image on a 1080-pixel screen gets height 300 * 1080 / 400 =
            // 810.
            params.height = (int) (height * screenWidth / width * 1.0f);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            image.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
