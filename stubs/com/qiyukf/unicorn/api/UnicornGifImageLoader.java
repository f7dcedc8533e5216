// Stand-in for Qiyu's UnicornGifImageLoader.
package com.qiyukf.unicorn.api;

import android.widget.ImageView;

public interface UnicornGifImageLoader {
    void loadGifImage(String uri, ImageView target, String mime);
}
