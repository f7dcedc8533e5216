/*
 * Shows the detail page of one treasure-draw product: onCreate reads the product and issue ids
 * from the launching intent, builds the title bar, a three-tab pager and pull-to-refresh, then
 * calls refresh. refresh asks SeizeTreasurePresenter2 for the detail and TreasureDataPresenter for
 * its data, and reloads both trade-list fragments. The detail returns through
 * onTreasureDetailLoaded, which stores it in treasureInfo, fills the header and passes the open
 * rule to the rule tab. Scrolling the sticky layout is turned into scrollProgress, which fades the
 * title bar in. The buy button and the my-codes row read treasureInfo, so they do nothing until a
 * detail has loaded.
 */
package com.brivivia.android.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.SeizeTreasureBaseInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.dialog.BuyTreasureCodeDialog;
import com.brivivia.android.ui.dialog.MyTreasureCodeDialog;
import com.brivivia.android.ui.fragment.TreasureLotteryRuleFragment;
import com.brivivia.android.ui.fragment.TreasureTradeListFragment;
import com.brivivia.android.ui.fragment.TreasureTradeOldListFragment;
import com.brivivia.android.ui.widget.stickynavlayout.CanControlScrollSwipeRefreshLayout;
import com.brivivia.android.ui.widget.stickynavlayout.StickyNavLayout;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.ui.adapter.ViewPagerAdapter;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.bumptech.glide.Glide;

import app.common.AppUtils;
import app.common.StatusBarHelper;
import app.common.TextViewHelper;

import java.util.ArrayList;

import app.util.ToastUtils;

import app.presenter2.TreasureDataPresenter;
import app.presenter2.SeizeTreasurePresenter2;

/**
 * 夺宝详情
 */
public class SeizeTreasureDetailActivity extends BaseTitleActivity<SeizeTreasurePresenter2> implements SeizeTreasurePresenter2.View2, TreasureDataPresenter.TreasureDataView {

    public static final String PRODUCT_ID_EXTRA = "intent_product_id";
    public static final String OPEN_NUM_ID_EXTRA = "intent_open_num_id";
    public static final String SENT_OPEN_NUM_ID_EXTRA = "intent_sent_opennum_id";

    @BindView(R.id.swipe_refresh_layout)
    public CanControlScrollSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.stickynavlayout)
    public StickyNavLayout mStickynavlayout;
    @BindView(R.id.layout_top)
    public View mLayoutTop;
    @BindView(R.id.layout_titlebar)
    public View mLayoutTitleBar;
    @BindView(R.id.id_stickynavlayout_indicator)
    public SimpleViewPagerIndicator mIdStickynavlayoutIndicator;
    @BindView(R.id.id_stickynavlayout_viewgroup)
    public ViewPager mIdStickynavlayoutViewgroup;
    @BindView(R.id.banner)
    public ImageView mBanner;
    @BindView(R.id.bt_buy_code)
    public AlphaButton mBtBuyCode;
    @BindView(R.id.ll_my_treasure)
    public LinearLayout mLlMyTreasure;
    @BindView(R.id.progressBar)
    public ProgressBar mProgressBar;
    @BindView(R.id.tv_progress)
    public TextView mTvProgress;
    @BindView(R.id.tv_my_codes)
    public TextView mTvMyCodes;
    @BindView(R.id.tv_treasure_title)
    public TextView mTvTreasureTitle;
    @BindView(R.id.tv_product_open_num)
    public TextView mTvProductOpenNum;
    @BindView(R.id.tv_product_status)
    public TextView mTvProductStatus;
    @BindView(R.id.tv_suffix_tag)
    public TextView mTvSuffixTag;

    /**
     * An id of 0 is the intent default, so onCreate treats it as a missing product and closes the
     * page.
     */
    public int productId = 0;
    public int openNumId = 0;
    /**
     * Passed to the presenter unchanged with productId and openNumId on every refresh.
     */
    public boolean sentOpenNumId = false;

    /**
     * Null until the first detail load completes; onClick checks for null before opening either
     * dialog.
     */
    public SeizeTreasureBaseInfo treasureInfo;
    /**
     * Ratio of sticky-layout scroll to the fade distance, capped at 1; 0 means the page is
     * scrolled to the top.
     */
    public float scrollProgress = 0f;
    /**
     * Order matches the fragments added in setupViewPager, so tab index 0 is the current-issue
     * list, 1 the past issues and 2 the rules.
     */
    public final String[] tabTitles = {"本期参与", "往期揭晓", "开奖规则"};

    public TreasureTradeListFragment tradeListFragment;
    public TreasureTradeOldListFragment oldTradeListFragment;
    public TreasureLotteryRuleFragment ruleFragment;
    public TreasureDataPresenter presenter3;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_treasure_product_detail;
    }

    @Override
    public SeizeTreasurePresenter2 createPresenter() {
        return new SeizeTreasurePresenter2(this);
    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setImmersiveStatusBar(this, false);
        productId = getIntent().getIntExtra(PRODUCT_ID_EXTRA, 0);
        openNumId = getIntent().getIntExtra(OPEN_NUM_ID_EXTRA, 0);
        sentOpenNumId = getIntent().getBooleanExtra(SENT_OPEN_NUM_ID_EXTRA, false);
        // Returning here skips creating presenter3 and the fragments, so refresh never runs with
        // them still null.
        if (productId == 0) {
            ToastUtils.showShortToast("数据异常，请稍后重新操作");
            finish();
            return;
        }
        presenter3 = new TreasureDataPresenter(this);
        // Must run before refresh, because setupViewPager creates the fragments that refresh
        // reloads.
        initViews();
        setupStickyNavListeners();
        refresh();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    /**
     * Called from onCreate, from the swipe layout's listener and from onRefresh; it does not show
     * the spinner itself.
     */
    public final void refresh() {
        getPresenter().loadTreasureDetail(productId, openNumId, sentOpenNumId);
        presenter3.loadData();
        tradeListFragment.refreshList();
        oldTradeListFragment.refresh();
    }

    public final void fillTreasureInfo(SeizeTreasureBaseInfo treasureInfo) {
        // The detail arrives asynchronously, so the activity may already be finishing; loading
        // into Glide or the views then is skipped.
        if (!SdkUtils.isAlive(this)) {
            return;
        }
        Glide.with(this).load(treasureInfo.getBanner()).placeholder(R.drawable.ppx_img_default_image).into(mBanner);
        mTvTreasureTitle.setText(treasureInfo.getGameTitle());
        TextViewHelper.setTextHideIfEllipsized(mTvSuffixTag, treasureInfo.getGameSuffixLabel());
        mTvProductOpenNum.setText(String.valueOf(treasureInfo.getOpenIssue()));
        // Only statuses 1 and 2 change the label; any other value leaves the status text and buy
        // button as they were.
        switch (treasureInfo.getStatus()) {
            case 1:
                //进行中
                mTvProductStatus.setText("进行中");
                mTvProductStatus.setTextColor(Color.parseColor("#64D342"));
                break;
            case 2:
                //已结束
                mTvProductStatus.setText("已结束");
                mTvProductStatus.setTextColor(Color.parseColor("#FF3D37"));
                mBtBuyCode.setVisibility(View.GONE);
                break;
        }
        int progress = 0;
        // Float division keeps the fraction, e.g. 30 sold of 120 gives 30/120f*100 = 25, where
        // integer division would give 0; with total 0 progress stays 0.
        if (treasureInfo.getTotal() > 0)
            progress = (int) (treasureInfo.getSoldNum() / (float) treasureInfo.getTotal() * 100);
        mProgressBar.setProgress(progress);
        mTvProgress.setText("剩余" + (treasureInfo.getTotal() - treasureInfo.getSoldNum()) + "/" + treasureInfo.getTotal());
        mTvMyCodes.setText("已购买" + treasureInfo.getBuyCount() + "个");

        // Reads the field rather than the parameter; onTreasureDetailLoaded assigns the field just
        // before calling this, so both hold the same info.
        if (this.treasureInfo != null) {
            // One purchase per user: any bought code disables the button, matching the check in
            // onClick.
            if (this.treasureInfo.getBuyCount() > 0) {
                mBtBuyCode.setBackgroundResource(R.drawable.app_shape_treasure_gray_theme_r24);
                mBtBuyCode.setText("您的夺宝次数已用完");
                mBtBuyCode.setTextColor(Color.parseColor("#9E9E9E"));
                mBtBuyCode.setEnabled(false);
            } else {
                mBtBuyCode.setBackgroundResource(R.drawable.app_shape_gradient_7634_r24);
                mBtBuyCode.setEnabled(true);
                mBtBuyCode.setText("立即夺宝");
                mBtBuyCode.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }

    }

    public final void setupStickyNavListeners() {
        mIdStickynavlayoutIndicator.setOnIndicatorItemClickListener(this::selectPage);
        mIdStickynavlayoutViewgroup.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mIdStickynavlayoutIndicator.setScrollOffset(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                mIdStickynavlayoutIndicator.updateSelectedTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mStickynavlayout.setOnStickyNavLayoutListener(new StickyNavLayout.OnStickyNavLayoutListener() {
            @Override
            public void onScrollChanged(int scrollY) {
                // The refresh layout is told the child can scroll up whenever the sticky layout is
                // scrolled at all, so a pull starts a refresh only at scrollY 0.
                mSwipeRefreshLayout.setCanChildScrollUp(scrollY > 0);
                int maxTopY = AppUtils.dpToPx(110f);
                // E.g. with maxTopY at 330 px and scrollY 165, progress is 0.5, which
                // updateTitleBar turns into a background alpha of 127.
                scrollProgress = scrollY * 1f / maxTopY;
                if (scrollProgress > 1) {
                    scrollProgress = 1;
                }
                updateTitleBar();
            }

            @Override
            public void onStickyChanged(boolean isTopChangeEnable) {
            }
        });
    }


    public final void setupViewPager() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        tradeListFragment = TreasureTradeListFragment.newInstance(productId, openNumId);
        oldTradeListFragment = TreasureTradeOldListFragment.newInstance(productId, openNumId);
        ruleFragment = TreasureLotteryRuleFragment.newInstance();
        fragmentList.add(tradeListFragment);
        fragmentList.add(oldTradeListFragment);
        fragmentList.add(ruleFragment);
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragmentList, tabTitles);
        mIdStickynavlayoutViewgroup.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every other page alive whichever tab is shown, so
        // no fragment is torn down when switching tabs.
        mIdStickynavlayoutViewgroup.setOffscreenPageLimit(2);
        // Passes one zero per tab title, matching the three entries of tabTitles.
        mIdStickynavlayoutIndicator.setData(tabTitles, new int[]{0, 0, 0});
    }

    public final void setupSwipeRefresh() {
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light,
                android.R.color.holo_purple);
        // The spinner is not scaled and travels from offset 0 down to 250 px.
        mSwipeRefreshLayout.setProgressViewOffset(false, 0, 250);
        // A pull of 100 px is enough to fire the refresh listener.
        mSwipeRefreshLayout.setDistanceToTriggerSync(100);
        mSwipeRefreshLayout.setOnRefreshListener(this::refresh);
    }

    public final void updateTitleBar() {
        Drawable background = mLayoutTop.getBackground();
        if (background != null) {
            // Background alpha follows scroll: 0 at the top, fully opaque (255) once
            // scrollProgress reaches 1.
            background.setAlpha((int) (scrollProgress * 255));
        }
        // The title only appears once the fade is complete; any partial scroll keeps it hidden.
        titleText.setAlpha(scrollProgress != 1 ? 0f : 1);
        // The white back icon suits the transparent bar over the banner, so it is used only at
        // exactly zero scroll.
        backButton.setImageResource(scrollProgress == 0 ? R.drawable.app_ic_title_white : R.drawable.app_ic_title_back);
        // The light status bar is requested only at zero scroll, matching the white back icon.
        StatusBarHelper.setLightStatusBar(this, scrollProgress == 0);
    }

    public final void initTitleBar() {
        showMessage("夺宝详情");
        titleText.setAlpha(0);
        int statusBarHeight = SdkUtils.getStatusBarHeight(this);
        int titleBarHeight = (int) getResources().getDimension(R.dimen.ppx_common_title_height);
        // The top layer covers the status bar plus a 49 dp bar, because the status bar is
        // immersive and the content starts under it.
        mLayoutTop.getLayoutParams().height = DeviceInfoUtils.dpToPx(49.0F) + statusBarHeight;
        // mutate() gives this view its own copy of the drawable, so the alpha changes in
        // updateTitleBar do not affect other users of the same color resource.
        mLayoutTop.setBackgroundDrawable(getResources().getDrawable(R.color.ppx_view_white).mutate());
        Drawable background = mLayoutTop.getBackground();
        // Starts fully transparent so the banner shows through until the user scrolls.
        if (background != null)
            background.setAlpha(0);
        mLayoutTitleBar.setBackgroundResource(android.R.color.transparent);
        backButton.setImageResource(R.drawable.app_ic_title_white);
        RelativeLayout bannerParent = (RelativeLayout) mBanner.getParent();
        // The banner area never shrinks below the status bar plus title bar, so the fixed top
        // layer does not hide the tabs.
        bannerParent.setMinimumHeight(statusBarHeight + titleBarHeight);
        // Uses the same combined height as the banner's minimum height.
        mStickynavlayout.setDonotToScrollDistance(statusBarHeight + titleBarHeight);
        mStickynavlayout.setDisableScoll(false);
    }

    public final void initViews() {
        initTitleBar();
        setupViewPager();
        setupSwipeRefresh();
    }

    public final void selectPage(int page) {
        mIdStickynavlayoutViewgroup.setCurrentItem(page);
    }

    @OnClick({R.id.bt_buy_code, R.id.ll_my_treasure})
    public void onClick(View view) {
        switch (view.getId()) {
            // Checks run in order, login, bound phone, then real-name identity, and each failure
            // opens the matching page, shows a toast and stops.
            case R.id.bt_buy_code: //立即夺宝
                if (!UserSession.isLoggedIn()) {
                    ActivityNavigator.openLogin();
                    ToastUtils.showShortToast("请先登录");
                    return;
                }
                if (TextUtils.isEmpty(UserSession.getUserInfo().getBindPhoneNum())) {
                    ActivityNavigator.openBindPhone();
                    ToastUtils.showShortToast("请先绑定手机号");
                    return;
                }
                if (UserSession.getUserInfo().getIsIdentityReg() != 1) {
                    //要求先实名认证
                    ActivityNavigator.openIdentityCollectNew();
                    ToastUtils.showShortToast("请先实名认证");
                    return;
                }
                // Before the detail has loaded, the tap does nothing.
                if (treasureInfo != null) {
                    if (treasureInfo.getBuyCount() > 0) {
                        ToastUtils.showShortToast("次数已用完");
                    } else {
                        BuyTreasureCodeDialog buyTreasureCodeDialog = new BuyTreasureCodeDialog(this, treasureInfo);
                        buyTreasureCodeDialog.show();
                    }
                }
                break;
            case R.id.ll_my_treasure:  //我的夺宝码
                // The codes dialog opens only after at least one purchase; otherwise the tap is
                // ignored.
                if (treasureInfo != null && treasureInfo.getBuyCount() > 0) {
                    MyTreasureCodeDialog myTreasureCodeDialog = new MyTreasureCodeDialog(this, treasureInfo.getBuyCodes());
                    myTreasureCodeDialog.setTitleText("我的夺宝码");
                    myTreasureCodeDialog.setCanceledOnTouchOutside(true);
                    myTreasureCodeDialog.show();
                }
                break;
        }
    }

    @Override
    public void onLoadError(int errorCode) {

    }

    @Override
    public void onTreasureDetailLoaded(SeizeTreasureBaseInfo treasureInfo) {
        this.treasureInfo = treasureInfo;
        // Stops the spinner directly, since refresh did not go through showLoading.
        mSwipeRefreshLayout.setRefreshing(false);
        fillTreasureInfo(treasureInfo);
        // The rule tab gets its image from the detail, so it stays empty until this first load.
        ruleFragment.loadImage(treasureInfo.getOpenRule());
    }


    @Override
    public void onCurrentTimeFailed() {

    }

    @Override
    public void onCurrentTimeLoaded(long curDateTime) {

    }
}
