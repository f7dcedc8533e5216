/*
 * Builds a screen with two swipeable list pages, head frames and user titles, below a header that
 * shows either an avatar view or a title view depending on the selected page. onCreate lets the
 * base class set up first, then initView sizes the status-bar spacer, makes the title bar
 * transparent, queues a header resize and wires the ViewPager to its tab indicator. After that,
 * initAnimations fills both header views. The presenter from createPresenter reports wear or
 * remove results through onUserTitleResult and onHeadFrameResult, which toast the outcome and
 * refresh the matching header view.
 */
package com.brivivia.android.ui2.syritia;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.common.AppUtils;
import app.common.StatusBarHelper;
import app.common.UserViewHelper;
import app.dallatix.SyritiaBusHandler;
import app.util.ToastUtils;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppActivitySyritiaBinding;
import com.brivivia.android.ui2.syritia.bean.SyritiaItemInfo;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.adapter.ViewPagerAdapter;

import java.util.ArrayList;

public class SyritiaActivity extends BaseTitleActivity<SyritiaBusHandler> implements SyritiaBusHandler.SyritiaListener {
    /**
     * Tab labels, whose order must match fragments: index 0 is the head-frame page and index 1 the
     * title page, both in the indicator and in onPageSelected.
     */
    public final String[] titles = {"头像框", "称号"};
    public int currentIndex = 0;
    public ArrayList<Fragment> fragments;
    public SyritiaHeadFrameListFragment headFrameFragment; // 头像框列表fragment
    public SyritiaUserTitleListFragment userTitleFragment; // 用户称号列表fragment

    public AppActivitySyritiaBinding binding;
    public int statusBarHeight;

    /**
     * Static, so the one-second throttle below is shared by every instance of this activity in the
     * process.
     */
    public static long lastClickTime = 0;
    /**
     * Returns true, and records the time, only when more than 1000 ms have passed. For example,
     * with the last click at 3500 and now at 5000 the gap is 1500, so the call is allowed and the
     * stamp becomes 5000; a second call at 5800 gives 800, so it is refused and the stamp stays
     * 5000.
     */
    public static boolean isClickAllowed() {
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            recordClickTime();
            return true;
        }
        return false;
    }

    public static void recordClickTime() {
        lastClickTime = System.currentTimeMillis();
    }

    @Override
    public View createContentView() {
        // initView, initAnimations and the result callbacks all reach views through binding, so
        // they must run only after this has set it.
        binding = AppActivitySyritiaBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initAnimations();
    }

    @Override
    public SyritiaBusHandler createPresenter() {
        return new SyritiaBusHandler(this);
    }


    public void setCurrentItem(int position) {
        // Bounds check against fragments, which initViewPager creates; with two pages, position 2
        // or -1 is ignored and currentIndex keeps its old value.
        if (binding.viewPager != null && position >= 0 && fragments.size() > position) {
            currentIndex = position;
            binding.viewPager.setCurrentItem(position);
        }
    }

    private void onIndicatorClicked(int index) {
        setCurrentItem(index);
    }

    public final void initView() {

        StatusBarHelper.setImmersiveStatusBar(this, false);

        // Kept for adjustLayoutMargins, which adds it to both header views' top margins.
        statusBarHeight = SdkUtils.getStatusBarHeight(this);

        // 设置状态栏的高度
        binding.viewStatusBar.getLayoutParams().height = statusBarHeight;

        // 设置导航栏背景为透明
        this.titleBar.setBackgroundResource(android.R.color.transparent);
        // 给状态栏设置背景颜色
        Drawable drawable = getResources().getDrawable(R.color.ppx_view_white).mutate();
        // The drawable is mutated first so that setHeaderAlpha can change its alpha without
        // changing other users of the same colour resource.
        binding.viewTitleBg.setBackground(drawable);
        // Starts with the header background fully transparent, since an input of 0 maps to alpha
        // 0.
        setHeaderAlpha(0);

        // 设置标题
        showMessage("个性装扮");

        // 设置用户个性化信息图片的顶边距(注意, 要放在view加载显示后再设置)
        binding.getRoot().post(() -> adjustLayoutMargins());

        // 设置viewpager
        initViewPager();
    }

    public final void initViewPager() {
        fragments = new ArrayList<>();

        headFrameFragment = SyritiaHeadFrameListFragment.newInstance();
        userTitleFragment = SyritiaUserTitleListFragment.newInstance();

        fragments.add(headFrameFragment);
        fragments.add(userTitleFragment);

        binding.indicator.setUseFixedCount(true);
        binding.indicator.setFixedCount(5);

        binding.indicator.setTabs(titles, null, true);
        // 设置ViewPager
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.setFragments(fragments, titles);

        // Tab taps go through setCurrentItem, so they get its bounds check and update
        // currentIndex; swipes only reach the page listener below.
        binding.indicator.setOnIndicatorItemClickListener(index -> onIndicatorClicked(index));
        binding.viewPager.setAdapter(viewPagerAdapter);
        // A limit equal to the page count (2) keeps both list fragments alive off screen instead
        // of recreating them on each swipe.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setCurrentItem(currentIndex);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.indicator.updateTabStyles(position);

                // Only pages 0 and 1 switch the header; any other position leaves both views as
                // they are.
                if (position == 0) {
                    // 切换到头像框选项卡, 显示头像
                    binding.viewAvatar.setVisibility(View.VISIBLE);
                    binding.viewUserTitle.setVisibility(View.GONE);
                } else if (position == 1) {
                    // 切换到用户称号选项卡，显示用户称号
                    binding.viewAvatar.setVisibility(View.GONE);
                    binding.viewUserTitle.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.indicator.setScrollOffset(position, positionOffset);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 调整个性化信息布图的布局大小
     */
    private void adjustLayoutMargins() {
        // Runs through the post() queued in initView, after the first layout pass. The header
        // height is 0.725 of the screen width: a width of 1080 px gives (int) 783.0 = 783.
        int sw = AppUtils.getScreenSize()[0];
        int newHeight = (int) (sw * 0.725f);  // 宽度的0.725
        ViewGroup.LayoutParams lp = binding.layoutHeader.getLayoutParams();
        lp.height = newHeight;
        binding.layoutHeader.setLayoutParams(lp);

        // 设置个性信息展示的边距
        RelativeLayout.LayoutParams ivLp = (RelativeLayout.LayoutParams) binding.viewAvatar.getLayoutParams();
        ivLp.topMargin = AppUtils.dpToPx(85) + statusBarHeight;
        binding.viewAvatar.setLayoutParams(ivLp);

        RelativeLayout.LayoutParams nLp = (RelativeLayout.LayoutParams) binding.viewUserTitle.getLayoutParams();
        nLp.topMargin = AppUtils.dpToPx(120) + statusBarHeight;
        binding.viewUserTitle.setLayoutParams(nLp);
    }

    public final void initAnimations() {
        UserViewHelper.bindUserImage(binding.viewAvatar);
        UserViewHelper.clearUserName(binding.viewUserTitle);
    }


    /**
     * 设置头部导航条的透明度
     */
    public final void setHeaderAlpha(int alpha) {
        // 计算背景色的透明度
        alpha = (int) Math.min(255, Math.min(1, alpha / (AppUtils.dpToPx(48) * 1.0f)) * 255);
        Drawable drawable = binding.viewTitleBg.getBackground();
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void onUserTitleResult(boolean success, SyritiaItemInfo info, String error) {
        // On success the title view is refreshed even when info is null; the toast appears only
        // when info is present, and its text depends on the in-use flag. On failure the error text
        // is shown as given.
        if (success) {
            if (null != info) {
                if (info.isInUse()) {
                    ToastUtils.showShortToast("佩戴成功");
                } else {
                    ToastUtils.showShortToast("取消佩戴");
                }
            }
            UserViewHelper.clearUserName(binding.viewUserTitle);
        } else {
            ToastUtils.showShortToast(error);
        }
    }

    @Override
    public void onHeadFrameResult(boolean success, SyritiaItemInfo info, String error) {
        // Same flow as onUserTitleResult, but refreshes the avatar view instead of the title view.
        if (success) {
            if (null != info) {
                if (info.isInUse()) {
                    ToastUtils.showShortToast("佩戴成功");
                } else {
                    ToastUtils.showShortToast("取消佩戴");
                }
            }
            UserViewHelper.bindUserImage(binding.viewAvatar);
        } else {
            ToastUtils.showShortToast(error);
        }
    }
}
