/*
 * Turns a home card's banner list into an endlessly looping, auto-advancing ViewPager carousel.
 * The base-class constructor calls initView, which creates the Handler and wires up the pager and
 * indicator. bindData then copies the banners, installs the adapter, sizes the pager from the
 * card's width-to-height ratio and starts a message loop that advances one page every four
 * seconds. Touches, parent scrolling, card visibility and banner-play bus messages stop or restart
 * that loop through startAutoScroll and stopAutoScroll. The static ratio is shared by all
 * instances, so a newly bound recommend-page card can take the last known height at once.
 */
package com.brivivia.android.ui2.home.widget.cardview.base;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.common.entity.BannerInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui2.home.HomeRecommendFragment;
import com.brivivia.android.ui2.home.adapter.HomeBannerAdapter;
import com.brivivia.android.ui2.home.bean.HomeCard;
import com.brivivia.android.ui2.home.widget.banner.BaseHomeBannerItemView;
import com.brivivia.android.ui2.home.widget.banner.HomeBannerPageIndicatorView;
import com.brivivia.android.ui2.home.widget.banner.HomeBigBannerItemItemView;
import com.brivivia.android.ui2.home.widget.banner.HomeNormalBannerItemItemView;
import com.brivivia.sdk.common.entity.JumpInfo;

import app.common.AppUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.util.ArrayUtils;
import app.util.EventBus;

import app.home.CardListManager;

import app.support.AdNotifier;

import app.log.Logger2;

import app.bus.BusResultParser;

/**
 * Banner类型标准卡片
 */
public abstract class BaseBannerCardView extends BaseCardView<List<BannerInfo>> implements Handler.Callback,
        HomeBannerAdapter.OnItemClickListener2, EventBus.Subscriber {
    /**
     * Shared by all instances; written only by cards whose page tag equals the
     * HomeRecommendFragment simple name, and read in bindData as a provisional height before the
     * card's own ratio is applied.
     */
    public static double ratio; //保留之前的比例

    @Override
    public boolean isTitleVisible() { return false; };

    /**
     * Scroller whose every scroll takes 1000 ms: both startScroll overloads drop the requested
     * duration, so swipes and auto-advance animate at the same pace.
     */
    public static class FixedDurationScroller extends Scroller {

        public final int duration;

        public FixedDurationScroller(Context context) {
            super(context);
            this.duration = 1000; // 固定滑动速度（单位：毫秒）
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, this.duration); // 强制使用固定的滑动速度
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration); // 强制使用固定的滑动速度
        }
    }

    /**
     * Delay in ms between auto-advance messages, and also the wait before the first advance after
     * each start.
     */
    public static final long AUTO_SCROLL_INTERVAL = 4000L;
    public final int bannerType = 1;


    public ViewPager viewPager;
    public HomeBannerPageIndicatorView indicatorView; //显示第几个的下标
    public HomeBannerAdapter adapter; //适配器
    /**
     * Created in initView; it carries message what 1, the only message the loop posts and removes.
     */
    public Handler handler;

    public BaseBannerCardView(Context context) {
        this(context, null);
    }

    public BaseBannerCardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Subscribes to the banner-play message handled in onBusCall. The base constructor has already
     * run initView by this point, so handler and viewPager exist.
     */
    public BaseBannerCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        EventBus.registerOnMain(this, BUS_CHANGE_FRAGMENT_BANNER_PLAY);
    }

    /**
     * 返回banners容器. 例如ViewPager; 可自行绑定CardView之类的
     */
    public abstract ViewPager getViewPager();

    public abstract HomeBannerPageIndicatorView getViewIndicator();


    /**
     * This initializer runs after the base constructor, which is fine because initView never
     * touches this field. The fields initView does set (handler, viewPager, indicatorView) have no
     * initializer, because one would overwrite them.
     */
    public List<BannerInfo> bannerList = new ArrayList<>();
    /**
     * True when the bound list has a single banner; startAutoScroll then does nothing.
     */
    public boolean singlePage = false;

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        indicatorView = getViewIndicator();
        viewPager = getViewPager();

        //此处通过反射，将ViewPager的滚动速度强制改为固定值
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");// 获取mScroller字段
            field.setAccessible(true); // 设置访问权限
            FixedDurationScroller scroller = new FixedDurationScroller(viewPager.getContext());
            field.set(viewPager, scroller); // 将自定义FixedDurationScroller设置给ViewPager
        } catch (Exception e) {
            e.printStackTrace();
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (indicatorView != null) {
                    indicatorView.setCurrentItem(position);
                }
                if (adapter != null) { //此处获取当前banner view实例做暂停播放
                    BaseHomeBannerItemView itemView = adapter.getBaseHomeBannerItemView();
                    if (itemView != null) {
                        try {
                            itemView.releaseBannerVideo();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * 根据卡片是否可见，开始或结束轮播
     */
    private void checkAutoScroll() {
        //先检测Card是否可见
        if (!CardListManager.isGlobalVisible(BaseBannerCardView.this)) {
            stopAutoScroll();
            return;
        }

        startAutoScroll();
    }

    /**
     * 根据比例 重新调整高度
     */
    public final void applyRatioHeight(double ratio) {
        ViewGroup.LayoutParams lp = viewPager.getLayoutParams();
        int newHeight = (int) ((AppUtils.getScreenSize()[0] - AppUtils.dpToPx(24)) / ratio);
        lp.height = newHeight;
        viewPager.setLayoutParams(lp);
        setMinimumHeight(lp.height);
    }

    /**
     * Queued by viewPager.post in bindData, so the card's own ratio replaces the provisional
     * shared-ratio height on a later pass.
     */
    private void applyCardRatioAfterLayout(HomeCard cardViewBean) {
        applyCardRatio(cardViewBean);
    }

    /**
     * On the recommend page the card's ratio is also stored in the static ratio, so the next bind
     * of any banner card there starts at this height.
     */
    public final void applyCardRatio(HomeCard<List<BannerInfo>> cardViewBean){
        if (cardViewBean == null){
            return;
        }

        double rat = cardViewBean.getRatio();

        if (HomeRecommendFragment.class.getSimpleName().equals(getPageTag())){
            ratio = rat;
            Logger2.logMessage(ratio + "");
        }
        applyRatioHeight(rat);
    }

    /**
     * 和当前显示的数据是否一样，如果一样，就没必要更新了
     */
    public final boolean isSameAsCurrent(List<BannerInfo> banners) {
        try {
            if (banners == null || banners.size() == 0) {
                return false;
            }
            if (banners.size() != bannerList.size()) {
                return false;
            }
            for (int i = 0, size = banners.size(); i < size; i++) {
                if (!ArrayUtils.equalsNullable(banners.get(i), bannerList.get(i))) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 开始轮播
     */
    public void startAutoScroll() {
        if (singlePage) {
            return;
        }
        stopAutoScroll();
        handler.sendEmptyMessageDelayed(1, AUTO_SCROLL_INTERVAL);
    }

    /**
     * 结束轮播
     */
    public void stopAutoScroll() {
        handler.removeMessages(1);
    }

    public List<BannerInfo> getBannerDataList() {
        return bannerList;
    }

    @Override
    public void onItemClick(int position, BannerInfo bean) {
        super.trackItemClick(position, bean);
        if (bean == null || bean.getJumpData() == null) {
            return;
        }
        JumpInfo jumpInfo = bean.getJumpData();
        if (jumpInfo != null) {
            jumpInfo.setLocalSource(getPageNamePath()); //where the click occurs --locate place
            ActivityNavigator.handleJump(jumpInfo); //the destination
        }
    }


    @Override
    public void setTextScrolling(boolean isScrolling) {
        if (adapter != null) {
            if (isScrolling) {
                adapter.startTextScroll();
            } else {
                adapter.stopTextScroll();
            }
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopAutoScroll();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startAutoScroll();
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * 当前显示的banner下标，无数据时返回-1
     */
    public int getCurShowIndex() {
        if (bannerList == null || bannerList.size() == 0 || viewPager == null) {
            return -1;
        }
        return viewPager.getCurrentItem() % bannerList.size();
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            if (viewPager != null) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.sendEmptyMessageDelayed(1, AUTO_SCROLL_INTERVAL);
            }

        }
        return false;
    }


    @Override
    public void bindData(HomeCard<List<BannerInfo>> cardViewBean) {
        if (cardViewBean == null) {
            return;
        }

        List<BannerInfo> homeBannerDataList = cardViewBean.getCardData();
        if (homeBannerDataList == null || homeBannerDataList.size() <= 0) {
            return;
        }
        if (bannerList == null) {
            bannerList = new ArrayList<>();
        } else {
            bannerList.clear();
        }
        bannerList.addAll(homeBannerDataList);
        stopAutoScroll();

        // The adapter is built only once, and createBannerView reads the type of the bean from
        // that first bind. It makes normal item views for type 1, big ones for type 1111, and null
        // for any other type.
        if (adapter == null) {
            adapter = new HomeBannerAdapter() {
                @Override
                public BaseHomeBannerItemView createBannerView() {
                    if (cardViewBean.getType() == 1) {
                        HomeNormalBannerItemItemView itemItemView = new HomeNormalBannerItemItemView(BaseBannerCardView.this.getContext());
                        itemItemView.setPageTag(BaseBannerCardView.this.pageTag);
                        return itemItemView;
                    }else {
                        if (cardViewBean.getType() == 1111) {
                            HomeBigBannerItemItemView itemItemView = new HomeBigBannerItemItemView(BaseBannerCardView.this.getContext());
                            itemItemView.setPageTag(BaseBannerCardView.this.pageTag);
                            return itemItemView;
                        }
                    }
                    return null;
                }
            };
        }

        adapter.setOnItemClickListener(this);
        viewPager.setAdapter(adapter);

        //推荐页先沿用上一次的比例，布局完成后再按卡片自身的比例调整高度
        if (ratio > 0 &&  HomeRecommendFragment.class.getSimpleName().equals(getPageTag())){
            applyRatioHeight(ratio);
        }

        viewPager.post(() -> applyCardRatioAfterLayout(cardViewBean));

        if (indicatorView != null) {
            indicatorView.setTotalCount(homeBannerDataList.size());
        }

        adapter.setBannerInfoList(homeBannerDataList);
        adapter.notifyDataSetChanged();

        // With more than one banner, starting at size × 100 puts the first banner on screen (3
        // banners → 300, and 300 % 3 = 0) with room to swipe backwards. A single banner stays at
        // position 1 and is marked singlePage, so startAutoScroll skips it.
        int startPosition = 1;

        // banner数据大于1个可以循环滚动，否则不自动滚动。
        if (homeBannerDataList.size() > 1) {
            startPosition = homeBannerDataList.size() * 100;
            singlePage = false;
        } else {
            singlePage = true;
        }

        viewPager.setCurrentItem(startPosition);
        if (indicatorView != null) {
            indicatorView.setCurrentItem(startPosition);
        }
        startAutoScroll();
    }

    @Override
    public void initView() {
        // Runs from the base constructor after createContentView, so the pager views already
        // exist.
        handler = new Handler(this);
        initViewPager();
    }

    @Override
    public boolean isDataEmpty(HomeCard<List<BannerInfo>> cardViewBean) {
        if (cardViewBean == null) {
            return true;
        }
        try {
            List<BannerInfo> homeBannerDataList = cardViewBean.getCardData();
            if (homeBannerDataList == null || homeBannerDataList.size() <= 0) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public boolean needsUpdate(HomeCard<List<BannerInfo>> cardViewBean) {
        if (cardViewBean == null) {
            return false;
        }
        List<BannerInfo> homeBannerDataList = cardViewBean.getCardData();
        if (homeBannerDataList == null || homeBannerDataList.size() <= 0) {
            return false;
        }
        if (isSameAsCurrent(homeBannerDataList)) {
            return false;
        }
        return true;
    }

    @Override
    public void setParentScrollState(boolean parentScrollState) {
        super.setParentScrollState(parentScrollState);

        if (parentScrollState){
            stopAutoScroll();
        }else {
            if (!CardListManager.isGlobalVisible(this)) {
                stopAutoScroll();
            } else {
                startAutoScroll();
            }
        }
    }

    private static final String BUS_CHANGE_FRAGMENT_BANNER_PLAY = "BUS_CHANGE_FRAGMENT_BANNER_PLAY";



    /**
     * 处理banner播放状态的广播
     * @param busType bus事件
     * @param args    参数
     */
    @Override
    public void onBusCall(String busType, Object... args) {
        if (BUS_CHANGE_FRAGMENT_BANNER_PLAY.equals(busType)) {
            BaseHomeBannerItemView.BannerPlayInfo info = (BaseHomeBannerItemView.BannerPlayInfo) BusResultParser.parse(args).getData();
            if (info.getTag().equals(pageTag)) {
                if (info.isReplayBanner()) {
                    AdNotifier.postDelayed(BaseBannerCardView.this::checkAutoScroll, 500);
                } else {
                    stopAutoScroll();
                }
            }
        }
    }
}
