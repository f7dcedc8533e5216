/*
 * Runs a three-page image walkthrough in a ViewPager with a row of indicator dots and a button
 * that leaves for the main screen. The adapter supplies one ImageView per page, a page-change
 * listener rebuilds the dots and shows the button only on the last page, and tapping it opens the
 * main tab and finishes. The page count of three is written separately in getCount, setIndicator
 * and the last-page check, so all three must change together.
 */
package com.brivivia.android.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.framework.base.BaseActivity;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import com.brivivia.android.common.helper.ActivityNavigator;

import app.common.AppUtils;
import app.common.StatusBarHelper;
import helper.LoginStateHelper;

/**
 * 引导页
 */

public class GuideActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.layout_indicator)
    public LinearLayout mLayoutIndicator;
    @BindView(R.id.btn_go)
    public AlphaButton mBtnGo;

    /**
     * Five dp converted to pixels once and used as padding on every side of each dot.
     */
    public int indicatorPadding = AppUtils.dpToPx(5.0F);


    /**
     * Static, so shared by all instances; finish resets it to true.
     */
    public static boolean firstLaunch = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is locked on every API level except 26, where the requested orientation is left
        // unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        StatusBarHelper.setLightStatusBar(this, false);

        GuidePagerAdapter adapter = new GuidePagerAdapter(this);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        // The listener is added after setCurrentItem(0), so it never hears about the starting
        // page; the dots for page 0 are therefore drawn explicitly at the end of onCreate.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 2 is the last page; on earlier pages the button is removed from the
                // layout rather than just made invisible.
                mBtnGo.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                setIndicatorPosition(GuideActivity.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setIndicator(0);
    }

    @OnClick(R.id.btn_go)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_go:
                // Opens the main screen at tab 1, then closes the guide so back navigation cannot
                // return to it.
                ActivityNavigator.openMainTab(1, null);
                finish();
                break;
        }
    }


    /**
     * 设置页面指示器，与当前页面关联
     *
     * @param position 当前页码
     */
    public static void setIndicatorPosition(GuideActivity activity, int position) {
        activity.setIndicator(position);
    }

    /**
     * 根据当前页设置页面指示器
     *
     * @param position 当前页码
     */
    public final void setIndicator(int position) {
        // Dots are rebuilt from scratch on each call; for position 1 the loop adds unselected,
        // selected, unselected.
        mLayoutIndicator.removeAllViews();
        for (int i = 0; i < 3; i++) {
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            iv.setPadding(indicatorPadding, indicatorPadding, indicatorPadding, indicatorPadding);
            iv.setImageResource(i == position ? R.drawable.app_shape_guide_indicator_selected : R.drawable.app_shape_guide_indicator_unselected);
            mLayoutIndicator.addView(iv);
        }
    }

    @Override
    public void finish() {
        super.finish();
        firstLaunch = true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_guide;
    }

    public class GuidePagerAdapter extends PagerAdapter {

        private Activity mActivity;

        public GuidePagerAdapter(Activity activity) {
            mActivity = activity;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page's ImageView itself as the key object, so an
            // identity comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Stays 0 for any position outside 0 to 2, which a count of 3 keeps from happening.
            int resId = 0;
            switch (position) {
                case 0:
                    // The first page image depends on LoginStateHelper.isReviewMode.
                    resId = LoginStateHelper.isReviewMode() ? R.drawable.app_img_guide_1_hegui
                            : R.drawable.app_img_guide_1;
                    break;
                case 1:
                    resId = R.drawable.app_img_guide_2;
                    break;
                case 2:
                    resId = R.drawable.app_img_guide_3;
                    break;
                default:
                    break;
            }
            ImageView iv = new ImageView(mActivity);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setImageResource(resId);
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key object is the view added in instantiateItem, so casting and removing it
            // undoes that add.
            container.removeView((View) object);
        }
    }
}
