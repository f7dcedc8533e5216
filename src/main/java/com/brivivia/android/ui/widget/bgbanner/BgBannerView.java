package com.brivivia.android.ui.widget.bgbanner;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.brivivia.android.R;

/**
 * One page of the background banner (view_bg_banner): the blurred mask, the banner image and the
 * body image. BgBannerPagerAdapter fills and reuses the pages.
 */
public class BgBannerView extends FrameLayout {

    public BgBannerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_bg_banner, this, true);
    }
}
