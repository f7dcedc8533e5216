/*
 * Shows a detail page for one app, chosen by an id from the launching intent. The page has a
 * header and a single gift page in a ViewPager, inside a sticky scroll layout. onCreate sets an
 * immersive status bar and measures its height, reads the intent extras, builds views and
 * listeners, then asks GameDataPresenter to load data for appId. The presenter answers through the
 * GameDataView callbacks. showLoading and hideLoading switch StateViewHelper states, and
 * showGameData forwards to onDataLoaded, which stores appInfo, feeds the gift fragment and binds
 * the header. Scrolling sets scrollAlpha, which updateTitleAlpha turns into title bar opacity,
 * title visibility, the back icon and the status bar style.
 */
package com.brivivia.android.ui.activity;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppActivityMockGameDetailBinding;
import com.brivivia.android.ui.dialog.AppCouponListDialog;
import com.brivivia.android.ui.fragment.GameGiftFragment;
import com.brivivia.android.ui.widget.stickynavlayout.StickyNavLayout;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.entity.ShareInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.adapter.ViewPagerAdapter;

import app.common.AppUtils;
import app.common.StatusBarHelper;
import app.common.TextViewHelper;
import app.overlay.StateViewHelper;
import presenter2.GameDataPresenter;
import com.brivivia.android.ui2.gamedetail.bean.GameDetailData;

import java.util.ArrayList;
import java.util.List;

public class MockGameDetailActivity extends BaseTitleActivity<GameDataPresenter>
        implements GameDataPresenter.GameDataView, View.OnClickListener {
    /**
     * Keys for the intent extras read in initParams; the id is what loadAppDetail sends to the
     * presenter.
     */
    public static final String KEY_APP_ID = "key_app_id";
    public static final String KEY_APP_NAME = "key_app_name";

    public int statusBarHeight;
    public int titleHeight;
    /**
     * Title fade fraction: 0 while at the top (transparent bar), 1 once scrolled far enough
     * (opaque bar); onScrollChanged updates it.
     */
    public float scrollAlpha = 0.0f;
    public AppActivityMockGameDetailBinding binding;
    public ProgressDialog progressDialog;
    public StateViewHelper pageStateHelper;
    public Drawable titleBackground;

    public String appId;
    public String appName;
    public AppInfo appInfo;

    public GameGiftFragment giftFragment;
    public ViewPagerAdapter pagerAdapter;
    public String[] tabTitles = {"礼包"};
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public AppCouponListDialog couponDialog;

    public static final int TAB_POSITION_FIRST = 0;
    public static final int TAB_POSITION_SECOND = 1;
    public int currentTab = TAB_POSITION_FIRST;

    public final void setCurrentTab(int position) {
        binding.viewPager.setCurrentItem(position);
        // Stores the tab so initViews can restore it; the pager currently holds only the gift page
        // at position 0.
        currentTab = position;
    }


    public final void updateTitleAlpha() {

        // Until loaded data has a landscape thumbnail, nothing here changes, so the bar keeps the
        // look that showLoading gave it.
        if (appInfo == null || TextUtils.isEmpty(appInfo.getMediaThumbLandscape())) {
            return;
        }

        Drawable background = binding.titleBar.getBackground();
        if (background != null) {
            //计算透明值
            int alpha = (int) (255 * scrollAlpha);
            // Example: a scrollAlpha of 0.5 gives (int) 127.5, which is 127 out of 255.
            background.setAlpha(alpha);
        }

        // The title text appears only when the bar is fully opaque; any partial fade hides it.
        titleText.setAlpha(scrollAlpha == 1 ? 1 : 0);

        // The first icon is used only at exactly 0, so any scroll at all switches to the other
        // one.
        backButton.setImageResource(scrollAlpha == 0 ?
                R.drawable.app_ic_video_back :
                R.drawable.ppx_ic_title_back);
        // The light status bar applies only while the bar is fully transparent.
        StatusBarHelper.setLightStatusBar(this, scrollAlpha == 0);
    }

    @Override
    public View createContentView() {
        binding = AppActivityMockGameDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setImmersiveStatusBar(this, false);
        // Measured before initViews, which sizes the title bar and sticky layout from this height.
        statusBarHeight = SdkUtils.getStatusBarHeight(this);
        initParams();
        initViews();
        loadAppDetail();
    }

    public final void initParams() {
        appId = getIntent().getStringExtra(KEY_APP_ID);
        appName = getIntent().getStringExtra(KEY_APP_NAME);

        // mutate() gives this screen its own drawable instance, so changing its alpha does not
        // affect other users of the same colour resource.
        titleBackground = getResources().getDrawable(R.color.ppx_view_white).mutate();
    }

    public final void initViews() {
        titleText.setWidth(DeviceInfoUtils.getDisplaySize()[0] / 2);
        titleText.setGravity(Gravity.CENTER);

        ViewGroup.LayoutParams layoutParams = binding.titleBar.getLayoutParams();
        // Example: with a 72 px status bar at density 3, the bar becomes 72 + 147 = 219 px tall
        // and covers the status area.
        layoutParams.height = statusBarHeight + DeviceInfoUtils.dpToPx(49f);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在请求服务器...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        titleHeight = (int) getResources().getDimension(R.dimen.ppx_common_title_height);
        // The same title-plus-status-bar height goes to the sticky layout here and to the header
        // parent's minimum height below, so both line up with the title bar.
        binding.stickyNavLayout.setDonotToScrollDistance(titleHeight + statusBarHeight);
        binding.stickyNavLayout.setDisableScoll(false);

        View headerLayout = binding.headerLayout;
        ((RelativeLayout) headerLayout.getParent()).setMinimumHeight(titleHeight + statusBarHeight);

        //礼包
        giftFragment = GameGiftFragment.newInstance();
        fragments.add(giftFragment);

        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Indicator titles and pager pages match by index: one title for the one gift fragment.
        binding.indicator.setTitles(tabTitles);
        pagerAdapter.setFragments(fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOffscreenPageLimit(2);

        pageStateHelper = new StateViewHelper(binding.stickyNavLayout);

        // The name from the intent shows as the title until bindAppInfo replaces it with the
        // loaded app's name.
        showMessage("" + appName);
        // The mutated drawable becomes the bar background, so updateTitleAlpha and showLoading
        // fade this copy through getBackground().
        binding.titleBar.setBackgroundDrawable(titleBackground);
        binding.titleView.layoutTitle.setBackgroundResource(android.R.color.transparent);

        setupListeners();
        setCurrentTab(currentTab);
    }

    public final void setupListeners() {
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Keeps the indicator underline moving with a drag in progress.
                binding.indicator.setScrollOffset(position, positionOffset);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.indicator.updateSelectedTab(position);
            }
        });
        binding.indicator.setOnIndicatorItemClickListener(this::onIndicatorClick);
        int height = getResources().getDisplayMetrics().heightPixels;
        int mThreshold = height / 2;
        binding.stickyNavLayout.setOnStickyNavLayoutListener(new StickyNavLayout.OnStickyNavLayoutListener() {

            @Override
            public void onStickyChanged(boolean isDown) {

            }

            @Override
            public void onScrollChanged(int distance) {
                // Example: at density 3, 110 dp is 330 px, so a distance of 165 gives 0.5. A
                // distance of 660 gives 2, which is capped to 1.
                int move = AppUtils.dpToPx(110.0F);

                scrollAlpha = distance * 1f / move;

                if (scrollAlpha > 1f) {
                    scrollAlpha = 1f;
                }
                updateTitleAlpha();
            }
        });
    }

    private void onIndicatorClick(int position) {
        setCurrentTab(position);
    }

    public final void bindAppInfo() {
        showMessage("" + appInfo.getAppName());
        // The header and extra layouts are hidden each time app info is bound.
        binding.headerLayout.setVisibility(View.GONE);
        binding.extraLayout.setVisibility(View.GONE);
        binding.nameText.setText("" + appInfo.getAppName());
        binding.subNameText.setText("" + appInfo.getMargeName());
        binding.subNameText.setVisibility(TextUtils.isEmpty(appInfo.getMargeName()) ? View.GONE : View.VISIBLE);
        // Sizes below 1 hide the size text, although it is still given formatted text.
        binding.sizeText.setVisibility(appInfo.getSize() >= 1 ? View.VISIBLE : View.GONE);
        binding.sizeText.setText("" + AppUtils.formatSizeMb(appInfo.getSize()));
        TextViewHelper.bindScoreWithSuffix(binding.scoreText, binding.scoreText, appInfo);
        // Must follow bindScoreWithSuffix, because the divider copies the score text's visibility
        // set there.
        binding.scoreDivider.setVisibility(binding.scoreText.getVisibility());
    }

    public void onShowLoading() {

    }

    public void onHideLoading() {

    }

    @Override
    public void showLoading() {
        if (pageStateHelper != null) {
            pageStateHelper.showLoading();
        }

        // While loading, the bar is forced opaque and the title shown, whatever the scroll
        // position.
        Drawable background = binding.titleBar.getBackground();
        if (background != null) {
            background.setAlpha(255);
        }

        titleText.setAlpha(1);
    }


    @Override
    public void hideLoading() {
        // A callback that arrives after the activity is no longer alive is ignored.
        if (!SdkUtils.isAlive(this)) return;
        if (pageStateHelper != null) {
            // The error view's retry calls loadAppDetail again; onDataLoaded clears this state
            // when data arrives.
            pageStateHelper.showError(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadAppDetail();
                }
            });
        }
    }

    /**
     * The detail (10106) carries the app, related games, free and recharge gifts and share data.
     * It names no custom gift.
     */
    @Override
    public void showGameData(GameDetailData data) {
        onDataLoaded(data.getApp(), data.getRelateList(), data.getGiftInfoList(), data.getOtherGiftList(), data.getShareData(), null);
    }

    /**
     * Install or download changes: only the header text is shown here, so it is bound again.
     */
    @Override
    public void refreshView() {
        if (appInfo != null) {
            bindAppInfo();
        }
    }

    /**
     * This screen shows no affairs (reservation) state.
     */
    @Override
    public void onAffairsChanged() {
    }

    public void onDataLoaded(AppInfo appInfo, List<AppInfo> resultList, List<GiftInfo> giftInfoList, List<GiftInfo> couponInfoList, ShareInfo shareInfo, Long customGiftId) {
        // Results that arrive after the activity is gone are dropped.
        if (!SdkUtils.isAlive(this)) return;

        if (pageStateHelper != null) {
            pageStateHelper.clearState();
        }
        // Assigned before bindAppInfo and updateTitleAlpha, which both read this field.
        this.appInfo = appInfo;

        giftFragment.setGiftData(appInfo, giftInfoList, couponInfoList);
        bindAppInfo();
        updateTitleAlpha();
    }

    @Override
    public void showCoupons(List<CouponInfo> couponInfos) {

    }

    @Override
    public GameDataPresenter createPresenter() {
        return new GameDataPresenter(this);
    }

    @Override
    public void onClick(View v) {

    }

    public final void loadAppDetail() {
        // presenter is the GameDataPresenter built in createPresenter, and appId comes from
        // initParams.
        presenter.loadGameData(appId);
    }
}
