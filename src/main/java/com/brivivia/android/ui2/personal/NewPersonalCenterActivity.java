/*
 * Shows a user's profile page: a header with name, avatar, banner, medals, IP city and counts, and
 * a sticky pager of recent-games, publish and praise tabs. init wires the views and scroll
 * listener, then asks the presenter to load. showLoading and onLoadFailed switch the state
 * overlay, and showPersonalCenter binds the answer and builds the pager once. Scrolling maps to a
 * progress from 0 to 1, which updateTitleBar turns into the top bar's opacity, back icon and
 * status bar style. A new intent reads the user id again and reruns init.
 */
package com.brivivia.android.ui2.personal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.data.bean.MineConfigResp;
import com.brivivia.android.databinding.AppActivityPersonalCenterNewBinding;
import com.brivivia.android.ui.widget.stickynavlayout.StickyNavLayout;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.MedalInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import app.common.AppUtils;
import app.common.StatusBarHelper;
import app.common.UserViewHelper;
import app.log.Logger2;
import app.overlay.StateViewHelper;
import app.usercenter.PersonalCenterPresenter;

import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心
 */
public class NewPersonalCenterActivity extends BaseTitleActivity<PersonalCenterPresenter>
        implements PersonalCenterPresenter.PersonalCenterView {

    /**
     * These are only defaults for currentPage. The pager's real indexes come from setupPager,
     * where the recent-games page comes first for users who are not officially certified.
     */
    public static final int TAB_PUBLISH = 0;
    public static final int TAB_PRAISE = 1;
    public static final int TAB_RECENTLY_GAME = 2;

    public static final String KEY_USER_ID = "INTENT_KEY_USER_ID";

    public AppActivityPersonalCenterNewBinding binding;

    /**
     * Target user. When it is empty, showPersonalCenter accepts whichever user it is given.
     */
    public String userId;

    public ArrayList<Fragment> pageFragments;

    /**
     * 初始化 ViewPager 时选中的页
     */
    public int currentPage = TAB_PUBLISH;

    public PersonalPublishPraiseFragment publishFragment = null;
    public PersonalPublishPraiseFragment praiseFragment = null;
    public PersonalRecentlyGameFragment recentlyGameFragment = null;

    //判断是否已经设置了adapter
    public boolean pagerInitialized = false;
    /**
     * Filled only by setupPager, which runs once, so titles are never added twice.
     */
    public List<String> pageTitles = new ArrayList<>();

    /**
     * 顶部栏跟随滑动变化的背景
     */
    public Drawable titleBackground;

    public StateViewHelper stateView;


    @Override
    public View createContentView() {
        binding = AppActivityPersonalCenterNewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public PersonalCenterPresenter createPresenter() {
        return new PersonalCenterPresenter(this);
    }

    /**
     * Measured in init and used to size the status-bar spacer and the top bar, and to set the
     * sticky layout's scroll distance.
     */
    public int statusBarHeight;
    public int titleHeight;

    @Override
    public void showLoading() {
        // While loading, the top bar is forced fully opaque and the title fully visible.
        // showPersonalCenter later restores the scroll-based look through updateTitleBar.
        if (stateView != null) {
            stateView.showLoading();
            Drawable background = binding.layoutTop.getBackground();
            if (background != null) {
                background.setAlpha(255);
            }
            titleText.setAlpha(1f);
        }
    }

    @Override
    public void onLoadFailed() {
        if (stateView != null) {
            stateView.showError(this::onErrorRetry);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText.setText("");
        init();

    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must run before getIntentData, which reads the user id from getIntent().
        setIntent(intent);
        getIntentData();
        // init runs again with the new id, but existing fragments are reused and setupPager
        // returns early once the pager is built.
        init();
    }

    @Override
    public void getIntentData() {
        super.getIntentData();

        userId = getIntent().getStringExtra(KEY_USER_ID);
    }

    /**
     * 滑动进度（0~1），用于顶部栏渐变
     */
    public float scrollProgress = 0.0f;

    public final void init() {
        StatusBarHelper.setImmersiveStatusBar(this, false);
        // The presenter needs the target user before refresh, at the end of init, starts the load.
        presenter.setTargetUserId(userId);
        statusBarHeight = SdkUtils.getStatusBarHeight(this);
        titleHeight = (int) getResources().getDimension(R.dimen.ppx_common_title_height);
        binding.stickyNavLayout.setDonotToScrollDistance(titleHeight + statusBarHeight);
        binding.stickyNavLayout.setDisableScoll(false);
        binding.viewStatus.getLayoutParams().height = statusBarHeight;
        // The top bar covers the status bar area plus 49 dp of its own.
        binding.layoutTop.getLayoutParams().height = DeviceInfoUtils.dpToPx(49) + statusBarHeight;
        stateView = new StateViewHelper(binding.stickyNavLayout);

        // mutate gives this activity its own drawable, so the alpha changes in updateTitleBar do
        // not reach other uses of the same color resource.
        titleBackground = getResources().getDrawable(R.color.ppx_view_white).mutate();
        binding.layoutTop.setBackgroundDrawable(titleBackground);

        titleBar.setBackgroundResource(android.R.color.transparent);


        titleText.setVisibility(View.VISIBLE);
        binding.rvPersonalMedal.setHasFixedSize(false);
        binding.rvPersonalMedal.setNestedScrollingEnabled(false);
        binding.layoutMedalWall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(userId)) {
                    ActivityNavigator.openMedalWall(userId);
                }
            }
        });


        binding.stickyNavLayout.setOnStickyNavLayoutListener(new StickyNavLayout.OnStickyNavLayoutListener() {
            @Override
            public void onStickyChanged(boolean isSticky) {
            }

            @Override
            public void onScrollChanged(int scrollY) {
                // Progress reaches 1 after 110 dp of scroll and is capped there; for example, 55
                // dp gives 0.5.
                scrollProgress = (scrollY * 1.0f) / AppUtils.dpToPx(110.0f);
                if (scrollProgress > 1.0f) {
                    scrollProgress = 1.0f;
                }
                updateTitleBar();
            }
        });

        // Each fragment is created only when its field is still null, so later init calls from
        // onNewIntent reuse them.
        if (publishFragment == null) {
            publishFragment = PersonalPublishPraiseFragment.newInstanceAllTabs(userId);
        }
        if (praiseFragment == null) {
            praiseFragment = PersonalPublishPraiseFragment.newInstanceSingleTab(userId);
        }
        if(recentlyGameFragment == null){
            recentlyGameFragment = PersonalRecentlyGameFragment.newInstance(userId, getPageSource());
        }
        refresh();
    }

    /**
     * 顶部栏跟随滑动变化：
     * 分割线显示隐藏、背景透明度、标题透明度、
     * 返回图标及其透明度、状态栏文字深浅色
     */
    public final void updateTitleBar() {
        //标题栏分割线
        binding.viewDividerTitleBar.setVisibility(scrollProgress < 1.0f ? View.GONE : View.VISIBLE);

        //背景透明度
        Drawable drawable = binding.layoutTop.getBackground();
        if (drawable != null) {
            // Alpha follows progress: 0 gives a transparent bar, 0.5 gives 127 and 1 gives 255.
            drawable.setAlpha((int) (scrollProgress * 255));
        }

        //文字透明度
        titleText.setAlpha(scrollProgress);

        //返回图标换色
        backButton.setImageResource(scrollProgress > 0.5 ? R.drawable.app_ic_title_back : R.drawable.app_ic_title_white);

        //backButton透明度
        if (scrollProgress < 0.5) {
            // The back icon's alpha falls from 1 at progress 0 toward 0.25 near 0.5; for example,
            // 0.4 gives 0.4. The other branch starts at 0.25 at 0.5 and rises to 1.0 at progress
            // 1, and the icon image swaps at that midpoint.
            float backbuttonAlpha = (float) (1 - scrollProgress * 1.5);
            backButton.setAlpha(backbuttonAlpha);
        }
        else {
            float backbuttonAlpha = (float) ((scrollProgress - 0.5) * 1.5 + 0.25);
            backButton.setAlpha(backbuttonAlpha);
        }
        //状态栏文字深浅色
        setStatusBarDark(scrollProgress < 0.5 ? false : true);
    }

    public final void refresh() {
        presenter.loadPersonalCenter();
    }

    /**
     * 加载数据失败，重试该功能
     */
    private void onErrorRetry(View view) {
        refresh();
    }

    @Override
    public void showPersonalCenter(UserInfo info, MineConfigResp resp) {
        if (null == info) {
            return;
        }
        // Skips the answer when a target user is set and the loaded user is a different one.
        if (!(TextUtils.isEmpty(userId) || userId.equals(info.getUserId()))) {
            return;
        }

        if (stateView != null) {
            stateView.clearState();
        }
        // Reapplies the scroll-based look after showLoading forced the bar opaque.
        updateTitleBar();
        binding.viewDividerTitleBar.setVisibility(scrollProgress < 1.0f ? View.GONE : View.VISIBLE);
        bindUserInfo(info, resp);
        setupPager(info);

    }

    public final void setupPager(UserInfo info) {
        // Runs once; after pagerInitialized is set, later loads only rebind the header.
        if(pagerInitialized) return;
        if (null == info) {
            return;
        }
        Logger2.logMessage(userId+"");
        pageFragments = new ArrayList<Fragment>();
        // Officially certified users get only the publish and praise pages. Everyone else gets
        // recent games first, so the pager has two or three pages.
        if(info.getIsOfficialCertification()!=1){
            pageTitles.add("");
            pageFragments.add(recentlyGameFragment);
        }
        pageTitles.add("");
        pageFragments.add(publishFragment);

        pageTitles.add("");
        pageFragments.add(praiseFragment);
        binding.indicator.setTitles(pageTitles.toArray(new String[pageTitles.size()]));
        MainFragmentPagerAdapter adapter =
                new MainFragmentPagerAdapter(getSupportFragmentManager(), pageFragments);

        binding.indicator.setOnIndicatorItemClickListener(this::selectPage);

        binding.stickyNavViewGroup.setAdapter(adapter);
        // The limit equals the page count, so every page stays created while the user switches
        // tabs.
        binding.stickyNavViewGroup.setOffscreenPageLimit(pageFragments.size());

        binding.stickyNavViewGroup.setCurrentItem(currentPage);
        binding.stickyNavViewGroup.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.indicator.setScrollOffset(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                binding.indicator.updateTabStyles(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        pagerInitialized = true;
    }

    private void selectPage(int position) {
        binding.stickyNavViewGroup.setCurrentItem(position);
    }


    /**
     * 绑定活跃天数、玩过的游戏数和获赞数
     */
    public final void bindCounts(UserInfo info, MineConfigResp resp) {
        // A null info shows the counts layout but leaves the active-days text unchanged.
        if (null != info && info.getIsOfficialCertification() == 1) {
            binding.layoutUserCount.setVisibility(View.GONE);
        }
        else {
            binding.layoutUserCount.setVisibility(View.VISIBLE);
        }

        if (info != null) {
            // Concatenating an empty string only turns the numbers into text.
            binding.tvPersonalCountActivitiesDays.setText(info.getLoginDays() + "");
        }
        if (resp != null) {
            binding.tvPersonalCountPlayedGame.setText(resp.getPlayCount() + "");
            binding.tvPersonalCountPraise.setText(resp.getZanCount() + "");
        }
    }

    /**
     * 绑定用户基本信息
     */
    public final void bindUserInfo(UserInfo info, MineConfigResp configResp) {
        if (null == info) {
            return;
        }
        titleText.setText(info.getNickName());

        // Ralnorio statuses 2 and 4 both set the flag passed as the last argument to
        // bindNameWithTitle.
        boolean isRalnoRio = info.getRalnorioStatus() == 2 || info.getRalnorioStatus() == 4;
        //绑定用户名称和称号
        UserViewHelper.bindNameWithTitle(
                binding.layoutUserInfo,
                info.getNickName(),
                info.getUserTitleUrl(),
                -1,
                true,
                isRalnoRio
        );
        //绑定用户头像和头像框
        UserViewHelper.bindImageUrls(binding.ivHead, info.getUserHeadUrl(), info.getHeadFrameUrl());

        //加载背景图
        loadHeaderBackground(info);

        bindMedals(info);

        bindIpCity(info);

        bindCounts(info, configResp);
    }


    /***
     * 绑定顶部背景
     */
    public final void loadHeaderBackground(UserInfo info) {
        //个人中心顶部背景图
        if (info == null) {
            return;
        }
        String banner = info.getBanner();
        // Without a banner, the header image is left as it is and no resize happens.
        if (TextUtils.isEmpty(banner)) {
            return;
        }

        // The application context ties the load to the app rather than to this activity's
        // lifecycle.
        Glide.with(BaseApplication.getAppContext())
                .asBitmap()
                .load(banner)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_bg_mine_header)
                .error(R.drawable.app_bg_mine_header)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false lets Glide still apply the error drawable here, and the
                        // bitmap on success.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource != null) {
                            // Resizes the header to the bitmap's aspect ratio before Glide sets
                            // the bitmap on the target.
                            resizeHeader(resource.getWidth(), resource.getHeight());
                        }

                        return false;
                    }
                })
                .into(binding.ivPersonalBg);
    }

    /**
     * 绑定勋章
     */
    public final void bindMedals(UserInfo info) {
        // A null info throws inside this try and is only printed, leaving the medal views as they
        // were.
        try {
            List<MedalInfo> medalInfoList = info.getMedalList();

            //勋章
            binding.rvPersonalMedal.setDatas(medalInfoList);
            if (info.getIsOfficialCertification() == 1) {
                binding.llMedal.setVisibility(View.GONE);
            }
            else {
                binding.llMedal.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindIpCity(UserInfo info) {
        if (info == null) {
            return;
        }
        String city = info.getIpCity();
        if (TextUtils.isEmpty(city)) {
            city = "";
        }
        binding.layoutIpaddress.ipAddressText.setText(city);
    }

    /**
     * 按屏幕宽度等比缩放顶部背景图
     */
    public final void resizeHeader(int rawWidth, int rawHeight) {
        // A zero width would divide by zero below, and a zero height would collapse the image.
        if (rawWidth == 0 || rawHeight == 0) {
            return;
        }

        try {
            ViewGroup.LayoutParams params = binding.ivPersonalBg.getLayoutParams();
            int screenWidth = AppUtils.getScreenSize()[0];
            // The arithmetic is in integers: a 1080 px screen and a 750x400 bitmap give
            // 1080*400/750 = 576. Any fraction is dropped before the float multiply.
            params.height = (int) ((screenWidth * rawHeight / rawWidth) * 1.0f);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.ivPersonalBg.setLayoutParams(params);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void setStatusBarDark(boolean dark) {
        // The flag is inverted before it reaches the helper; updateTitleBar passes true from
        // progress 0.5 upward.
        StatusBarHelper.setImmersiveStatusBar(this, !dark);
    }
}
