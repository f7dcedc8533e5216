package com.brivivia.android.ui.widget.bgbanner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.R;

/**
 * The banner images slide with their pages while each page's blurred background (bg_mask) stays
 * in place and cross-fades into the next one.
 */
public class BgBannerPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        View mask = page.findViewById(R.id.bg_mask);
        if (mask == null) {
            return;
        }
        if (position <= -1f || position >= 1f) {
            mask.setAlpha(0f);
            mask.setTranslationX(0f);
        } else {
            // position 0 is the page in front, -1/1 the ones fully off screen on either side.
            mask.setAlpha(1f - Math.abs(position));
            mask.setTranslationX(-position * page.getWidth());
        }
    }
}
