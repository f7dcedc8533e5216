/*
 * Supplies a banner card's layout to BaseBannerCardView. createContentView inflates the binding,
 * and getViewPager and getViewIndicator hand its pager and page indicator to the base class, so
 * inflation must come before either getter. initView adds nothing beyond the base, and
 * onVideoPause ignores its argument.
 */
package com.brivivia.android.ui2.home.widget.cardview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.databinding.AppCardviewNormalBannerBinding;
import com.brivivia.android.ui2.home.widget.banner.HomeBannerPageIndicatorView;
import com.brivivia.android.ui2.home.widget.cardview.base.BaseBannerCardView;

public class NormalBannerCardView extends BaseBannerCardView implements Handler.Callback {

    public AppCardviewNormalBannerBinding binding;

    public NormalBannerCardView(Context context) {
        super(context);
    }

    public NormalBannerCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NormalBannerCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View createContentView(@NonNull Context context) {
        binding = AppCardviewNormalBannerBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }


    @Override
    public ViewPager getViewPager() {
        // Reads binding, so it is valid only after createContentView has filled it.
        return binding.viewPager;
    }

    @Override
    public HomeBannerPageIndicatorView getViewIndicator() {
        return binding.indicator;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void onVideoPause(boolean pause) {

    }
}
