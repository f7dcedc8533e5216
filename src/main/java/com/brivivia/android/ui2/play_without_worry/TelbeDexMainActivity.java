/*
 * Shows a screen with a promotion banner, a tips list and up to two game-list tabs inside a sticky
 * scrolling layout. onCreate builds the views through initView and then asks the presenter to
 * refresh. The presenter answers through onConfigLoading, onConfigLoaded or onConfigError.
 * onConfigLoaded clears the state view, loads a top background whose height is rescaled to the
 * image's aspect ratio, replaces the tips and builds the tabs. The pagerInitialized flag guards
 * the tab building so that a later refresh does not rebuild tabs that already exist.
 */
package com.brivivia.android.ui2.play_without_worry;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.welfare.page.TelbeDexConfigPresenter;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityTelbeDexMainBinding;
import com.brivivia.android.ui2.play_without_worry.adapter.TelbeDexTipsListAdapter;
import com.brivivia.android.ui2.play_without_worry.bean.TelbeDexTipsItemInfo;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.BannerMsgInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.PromotionConfigItem;
import com.brivivia.sdk.common.utils.PromotionUtil;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import app.config.SdkContext;
import app.common.AppUtils;
import app.overlay.StateViewHelper;
import app.report.SdkEvents;

import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of TelbeDexConfigPresenter: the presenter drives the loading, success and
 * error callbacks below.
 */
public class TelbeDexMainActivity extends BaseTitleActivity<TelbeDexConfigPresenter> implements TelbeDexConfigPresenter.TelbeDexConfigView {

    /**
     * Assigned in createContentView; initView and every callback dereference it without a null
     * check, so it must be set before they run.
     */
    public AppActivityTelbeDexMainBinding binding;
    /**
     * Wraps the sticky layout to show loading and error states; the callbacks check it for null
     * before use.
     */
    public StateViewHelper stateLayout;

    /**
     * Both fragments are created once in createFragments; setupTabs adds each one to the pager
     * only when its flag is true.
     */
    public TelbeDexGameListFragment newGameFragment = null;
    public TelbeDexGameListFragment reserveFragment = null;
    /**
     * Rebuilt on each setupTabs call that passes the guard, holding the same order as titles.
     */
    public ArrayList<Fragment> fragments;
    /**
     * Parallel to fragments: the title at index i labels the fragment at index i.
     */
    public List<String> titles = new ArrayList<>();
    /**
     * Only read, as the starting item set on the pager in setupTabs.
     */
    public int currentPage = 0;
    /**
     * Set only after the pager is actually built; the no-tabs path returns without setting it, so
     * a later call can still build tabs.
     */
    public boolean pagerInitialized = false;

    public TelbeDexTipsListAdapter tipsAdapter;

    @Override
    public View createContentView() {
        binding = AppActivityTelbeDexMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("无忧试玩");
        showMessage("无忧试玩");

        // initView runs before refresh so that stateLayout, tipsAdapter and the fragments already
        // exist when presenter callbacks arrive; onConfigLoaded uses tipsAdapter and the fragments
        // unchecked.
        initView();

        // 加载配置
        presenter.refresh();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sends the show event under the same key whose timing started in showIntroBanner, and
        // only when that method made the banner visible.
        if (binding.ppxLayoutBanner.getVisibility() == View.VISIBLE) {
            SdkEvents.trackSdkEventSimple("box_app_promotion_wuyou_introductionpage_banner_show");
        }
    }

    @Override
    public TelbeDexConfigPresenter createPresenter() {
        return new TelbeDexConfigPresenter(this);
    }


    public final void initView() {
        binding.stickyNavLayout.setDisableScoll(false);
        binding.stickyNavLayout.setDonotToScrollDistance(AppUtils.dpToPx(48.0F));
        // The state helper overlays the sticky layout, so loading and error views cover the whole
        // scrolling content.
        stateLayout = new StateViewHelper(binding.stickyNavLayout);

        // Initialize tips list adapter
        setupTipsList();
        // Setup promotion banner if exists
        showIntroBanner();

        // Create fragments
        createFragments();
    }


    /**
     * Null checks make this repeatable without replacing fragments; each fragment receives this
     * activity's page source.
     */
    public final void createFragments() {
        if (newGameFragment == null) {
            newGameFragment = TelbeDexGameListFragment.newNewGameInstance();
            newGameFragment.setPageSource(this.getPageSource());
        }

        if (reserveFragment == null) {
            reserveFragment = TelbeDexGameListFragment.newReserveInstance();
            reserveFragment.setPageSource(this.getPageSource());
        }
    }


    public final void showIntroBanner() {
        // The banner is shown only when the promotion item has a non-null first list entry with a
        // non-empty icon; otherwise the banner layout keeps its visibility from the layout.
        PromotionConfigItem promotionItem = PromotionUtil.getPromotionItem(18);
        if (promotionItem != null && promotionItem.getList() != null && !promotionItem.getList().isEmpty()
                && promotionItem.getList().get(0) != null && !TextUtils.isEmpty(promotionItem.getList().get(0).getIcon())) {
            final BannerMsgInfo bannerInfo = promotionItem.getList().get(0);
            final String imageUrl = bannerInfo.getIcon();
            binding.ppxLayoutBanner.setVisibility(View.VISIBLE);
            // Timing starts here and pairs with the event sent in onDestroy.
            SdkEvents.startTiming("box_app_promotion_wuyou_introductionpage_banner_show");
            // Loads through the application context, so the request follows the application
            // lifecycle rather than this activity's; the same drawable serves as both placeholder
            // and error image.
            Glide.with(SdkContext.getAppContext())
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ppx_img_bg_default_icon)
                    .error(R.drawable.ppx_img_bg_default_icon)
                    .into(binding.ppxIvBanner);
            // A click with no jump data is ignored; otherwise the click is tracked first and then
            // the jump is handled.
            binding.ppxLayoutBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bannerInfo == null) {
                        return;
                    }
                    JumpInfo jumpInfo = bannerInfo.getJumpData();
                    if (jumpInfo == null) {
                        return;
                    }
                    SdkEvents.trackPromotionClick("无忧试玩介绍页banner推广-转跳");
                    ActivityNavigator.handleJump(jumpInfo);
                }
            });
        }
    }

    public final void setupTipsList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvTips.setLayoutManager(layoutManager);
        // Kept in a field because onConfigLoaded fills it later.
        tipsAdapter = new TelbeDexTipsListAdapter(false);
        binding.rvTips.setAdapter(tipsAdapter);
    }

    /**
     * Example: with hasNewGame true and hasReserve false, the pager holds only the new-game
     * fragment and the indicator is hidden. With both true, it holds two tabs and the indicator
     * shows. With both false, the indicator and pager are hidden and nothing is marked
     * initialized.
     */
    public final void setupTabs(boolean hasNewGame, boolean hasReserve) {
        if (pagerInitialized) {
            return; // Avoid duplicate initialization
        }
        fragments = new ArrayList<>();
        if (!hasNewGame && !hasReserve) {
            binding.indicator.setVisibility(View.GONE);
            binding.stickyNavViewPager.setVisibility(View.GONE);
            return;
        } else {
            binding.stickyNavViewPager.setVisibility(View.VISIBLE);
        }

        if (hasNewGame) {
            titles.add("无忧新游下载");
            // Relies on createFragments having run in initView, otherwise a null entry reaches the
            // adapter.
            fragments.add(newGameFragment);
        }
        if (hasReserve) {
            titles.add("无忧新游预约");
            fragments.add(reserveFragment);
        }

        // Set tab visibility based on active tabs
        if (titles.size() > 1) {
            binding.indicator.setVisibility(View.VISIBLE);
        } else {
            binding.indicator.setVisibility(View.GONE);
        }

        binding.indicator.setTitles(titles.toArray(new String[titles.size()]));
        MainFragmentPagerAdapter adapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        // Tapping an indicator item moves the pager to that index through selectTab.
        binding.indicator.setOnIndicatorItemClickListener(this::selectTab); // 点击事件

        binding.stickyNavViewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every page alive, so switching tabs does not
        // recreate them.
        binding.stickyNavViewPager.setOffscreenPageLimit(fragments.size());
        binding.stickyNavViewPager.setCurrentItem(currentPage);
        // Keeps the indicator in step with the pager: the offset follows dragging, and the styles
        // follow selection.
        binding.stickyNavViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                binding.indicator.setScrollOffset(arg0, arg1);
            }

            @Override
            public void onPageSelected(int arg0) {
                binding.indicator.updateTabStyles(arg0);
            }
        });
        pagerInitialized = true;
    }

    @Override
    public void onConfigLoading() {
        if (stateLayout != null) {
            stateLayout.showLoading();
        }
    }

    // 加载顶部背景图，加载完成后按图片比例调整高度
    public final void loadTopBackground(String bgUrl) {
        // Also checked by onConfigLoaded, but kept so direct calls with an empty URL do nothing.
        if (TextUtils.isEmpty(bgUrl)) {
            return;
        }
        // Loads as a bitmap so that its pixel width and height are available to size the view; the
        // request is tied to this activity's lifecycle.
        Glide.with(this)
                .asBitmap()
                .load(bgUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_bg_without_play_top)
                .error(R.drawable.app_bg_without_play_top)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false lets Glide show the error drawable as usual.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource != null) {
                            // Resizes before Glide sets the bitmap; returning false still lets
                            // Glide put the image into the view.
                            updateBannerSize(TelbeDexMainActivity.this, resource.getWidth(), resource.getHeight());
                        }
                        return false;
                    }
                })
                .into(binding.ivWithoutBg);
    }

    @Override
    public void onConfigLoaded(String bgUrl, List<TelbeDexTipsItemInfo> tips, boolean hasNewGames, boolean hasReserveGames) {
        // Clear state layout
        if (stateLayout != null) {
            stateLayout.clearState();
        }

        // Load background image
        if (!TextUtils.isEmpty(bgUrl)) {
            loadTopBackground(bgUrl);
        }

        // Setup tips list
        if (tips != null && tips.size() > 0) {
            tipsAdapter.clearItems();
            tipsAdapter.appendItems(tips);
            tipsAdapter.notifyDataSetChanged();
        }

        // Setup tabs
        setupTabs(hasNewGames, hasReserveGames);
    }

    // 选择一个标签
    private void selectTab(int index) {
        binding.stickyNavViewPager.setCurrentItem(index);
    }

    @Override
    public void onConfigError() {
        if (stateLayout != null) {
            // The retry handler calls refresh again, which leads back to the loading, loaded or
            // error callbacks.
            stateLayout.showError(this::onRetryClicked);
        }
    }

    private void onRetryClicked(View v) {
        presenter.refresh();
    }

    /**
     * 按图片宽高调整顶部背景图高度
     */
    public static void updateBannerSize(TelbeDexMainActivity activity, int picWidth, int picHeight) {
        activity.adjustBannerHeight(picWidth, picHeight);
    }

    /**
     * 按图片宽高比调整顶部背景图高度，宽度铺满
     */
    public final void adjustBannerHeight(int width, int height) {
        // A zero dimension would divide by zero below, so the view keeps its size.
        if (width == 0 || height == 0) {
            return;
        }
        try {
            ViewGroup.LayoutParams lp = binding.ivWithoutBg.getLayoutParams();
            // Multiplication and division run in int arithmetic from left to right, so the result
            // is truncated. For example, a first screen-size value of 1080 and a 750×400 image
            // give 1080 × 400 / 750 = 576 px.
            lp.height = (int) (AppUtils.getScreenSize()[0] * height / width * 1.0f);
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.ivWithoutBg.setLayoutParams(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
