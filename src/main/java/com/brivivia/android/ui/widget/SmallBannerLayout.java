/*
 * Shows a looping image banner that moves forward one page every four seconds. setViewBannerInfos
 * stores the data and buildBannerViews turns each RollMsgInfo into an image view, repeating views
 * for one or two entries; setViews then places them in a new NoScrollViewPager backed by
 * LoopPagerAdapter, whose huge page count starts at a middle position aligned to entry 0. The
 * handler advances the pager and queues itself again while autoPlay is true, and touches and
 * window visibility pause and restart that cycle. The indicator and currentIndex hold the data
 * index, the pager position modulo itemCount.
 */
package com.brivivia.android.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.RollMsgInfo;
import com.brivivia.android.ui.widget.NoScrollViewPager;
import com.brivivia.sdk.ui.widget.AutoFitLayout;
import com.bumptech.glide.Glide;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 自动轮播的banner
 */
public class SmallBannerLayout extends LinearLayout {
    public static final int SCROLL_DELAY_MS = 4 * 1000;
    public static final int SCROLL_MSG_WHAT = 1000;
    public static final int SCROLL_DURATION_MS = 900; //自动滚动运动速度

    public AutoFitLayout autoFitContainer;
    public NoScrollViewPager viewPager;
    public HomeModuleIndicator indicator;

    public boolean autoPlay = false; //是否可以自动滚动
    public boolean canSwipe = false; //是否可以滑动

    //当前位置
    public int currentIndex = 0;
    public List<RollMsgInfo> bannerInfos;
    /**
     * Count of data entries, not of pager views; it is the modulus that maps pager positions to
     * data indices and must be set by buildBannerViews before setViews divides by it.
     */
    public int itemCount;
    /**
     * Each SCROLL_MSG_WHAT message moves the pager one position forward with animation and, while
     * autoPlay holds, queues the next one, so a single queued message keeps the cycle running.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case SCROLL_MSG_WHAT:
                    if (viewPager != null) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                        if(autoPlay) {
                            handler.sendEmptyMessageDelayed(SCROLL_MSG_WHAT, SCROLL_DELAY_MS);
                        }
                    }
                    break;
            }
            return false;
        }
    });

    public SmallBannerLayout(Context context) {
        super(context);
        init(null, 0);
    }

    public SmallBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SmallBannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getLayoutResId() {
        return R.layout.ppx_view_small_banner;
    }

    public List<RollMsgInfo> getRollMsgInfos() {
        return bannerInfos;
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public OnBannerItemClickListener itemClickListener;

    public interface OnBannerItemClickListener {
        void onItemClick(int index);
    }

    private void onItemClick(int index, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(index);
        }
    }

    /**
     * Builds a new pager for each data set so it starts with a fresh adapter and listener.
     * canSwipe must already be set, and viewPager must be assigned before
     * setSliderTransformDuration runs, since that method reads it.
     */
    private void setViews(List<View> viewList) {
        if (viewPager != null) {
            autoFitContainer.removeView(viewPager);
        }
        viewPager = new NoScrollViewPager(getContext());
        viewPager.setNoScroll(!canSwipe);
        autoFitContainer.addView(viewPager);
        //滚动速度设置
        setSliderTransformDuration(SCROLL_DURATION_MS);
        LoopPagerAdapter loopPagerAdapter = new LoopPagerAdapter(viewList);
        viewPager.setAdapter(loopPagerAdapter);

        // Starting near Integer.MAX_VALUE / 2 leaves room in both directions, and subtracting pos
        // % itemCount aligns the start to entry 0: with 2 items, 1073741823 becomes 1073741822,
        // and 1073741822 % 2 = 0.
        int pos = Integer.MAX_VALUE / 2;
        pos -= pos % itemCount; //对齐到数据的第一项
        viewPager.setCurrentItem(pos);
        updateIndicator(pos % itemCount);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position % itemCount);
            }
        });

        // autoPlay is decided here from the data size, so later startAutoScroll calls queue
        // advances only for banners with two or more entries.
        if(bannerInfos.size() <= 1) {
            //不显示position
            indicator.setVisibility(GONE);
            autoPlay = false;
            stopAutoScroll();
        } else {
            indicator.setVisibility(VISIBLE);
            autoPlay = true;
            //设置自动跳转间隔
            startAutoScroll();
        }
    }

    /**
     * Autoplay pauses while a finger is down and restarts on release or cancel; the event is still
     * dispatched normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopAutoScroll();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                startAutoScroll();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public final View createBannerItem(RollMsgInfo rollMsgInfo, final int index) {
        RelativeLayout container = new RelativeLayout(getContext());
        container.setOnClickListener(v -> onItemClick(index, v));
        ImageView im = new ImageView(getContext());
        im.setScaleType(ImageView.ScaleType.FIT_XY); //根据容器大小进行 拉伸
        container.addView(im, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Glide.with(getContext()).load(rollMsgInfo.getIcon())
                .placeholder(R.drawable.ppx_img_default_image)
                .into(im);
        return container;
    }

    /**
     * 初始化第一步
     */
    public final void init(AttributeSet attrs, int defStyle) {
        View.inflate(getContext(), getLayoutResId(), this);
        autoFitContainer = findViewById(R.id.layout_autofit);
        indicator = findViewById(R.id.view_indicator);
    }

    /**
     * 构建轮播view
     */
    public final void buildBannerViews() {
        // Null data leaves the banner unchanged and an empty list throws. One or two entries are
        // repeated so the adapter holds at least three distinct views: the pager keeps the current
        // page and its neighbours attached, and a View can have only one parent.
        if(bannerInfos != null) {
            List<View> views = new ArrayList<>();
            itemCount = bannerInfos.size();
            if (itemCount < 1) {
                throw new IllegalStateException("item count not equal zero");
            } else if (itemCount < 2) {
                //这里是因为要获取一个无限滚动，所以有1个需要复制为3个
                views.add(createBannerItem(bannerInfos.get(0), 0));
                views.add(createBannerItem(bannerInfos.get(0), 0));
                views.add(createBannerItem(bannerInfos.get(0), 0));
                canSwipe = false;
            } else if (itemCount < 3) {
                //这里是因为要获取一个无限滚动，所以有2个需要复制为4个
                views.add(createBannerItem(bannerInfos.get(0), 0));
                views.add(createBannerItem(bannerInfos.get(1), 1));
                // Views alternate 0, 1, 0, 1 so the adapter's position % 4 and the indicator's
                // position % 2 name the same entry: position 7 shows view 3, which is entry 1.
                views.add(createBannerItem(bannerInfos.get(0), 0));
                views.add(createBannerItem(bannerInfos.get(1), 1));
                canSwipe = true;
            } else {
                for (int i = 0; i < bannerInfos.size(); i++) {
                    views.add(createBannerItem(bannerInfos.get(i), i));
                }
                canSwipe = true;
            }
            setViews(views);
            indicator.setCount(bannerInfos.size()); //使用原先数据数目
        }
    }

    /**
     * 开始自动滚动，可能是新一轮的滚动，所以需要停止上一次滚动
     */
    public void startAutoScroll() {
        // Clearing first keeps at most one advance message queued; two pending messages would
        // start two chains and advance twice per period.
        stopAutoScroll();
        if(autoPlay) {
            handler.sendEmptyMessageDelayed(SCROLL_MSG_WHAT, SCROLL_DELAY_MS);
        }
    }

    /**
     * 停止自动滚动
     */
    public void stopAutoScroll() {
        if(autoPlay) {
            handler.removeMessages(SCROLL_MSG_WHAT);
        }
    }

    public final void updateIndicator(int index) {
        currentIndex = index;
        indicator.setCurrentTab(index);
    }

    /**
     * 页面不可见的时候，停止自动滚动任务，反之，则开启
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            stopAutoScroll();
        } else {
            startAutoScroll();
        }
    }

    /**
     * 通过反射替换ViewPager的Scroller，以固定滚动时长
     */
    public void setSliderTransformDuration(int duration) {
        // Smooth setCurrentItem calls, including the handler's, then animate for the fixed
        // duration; if the field lookup or assignment fails, the exception is only printed and the
        // pager keeps its own scroller.
        try {
            Field viewPagerFiled = ViewPager.class.getDeclaredField("mScroller");
            viewPagerFiled.setAccessible(true);
            FixedDurationScroller mScroller = new FixedDurationScroller(viewPager.getContext(),
                    null, duration);
            viewPagerFiled.set(viewPager, mScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置banner数据
     */
    public void setViewBannerInfos(List<RollMsgInfo> bannerInfos) {
        this.bannerInfos = bannerInfos;
        buildBannerViews();
    }

    /**
     * 固定滚动时长的Scroller
     */
    public static class FixedDurationScroller extends Scroller {

        public int scrollDuration = 500;

        public FixedDurationScroller(Context context) {
            super(context);
        }

        public FixedDurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public FixedDurationScroller(Context context, Interpolator interpolator, int duration) {
            this(context, interpolator);
            scrollDuration = duration;
        }

        /**
         * ViewPager's smooth scrolls, both page changes and the settle after a swipe, go through
         * startScroll, so both overloads here pin every such animation to scrollDuration.
         */
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }
    }

    //支持多页无限滚动
    public static class LoopPagerAdapter extends PagerAdapter {

        private List<View> mViews;

        public LoopPagerAdapter(List<View> views) {
            this.mViews = views;
        }

        /**
         * At one automatic advance every 4 s, the roughly 1.07 billion positions after the middle
         * start take over a century to use up.
         */
        @Override
        public int getCount() {
            // 设置成最大，使用户看不到边界
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Any position maps to view position % size. A view still attached to this pager is
         * removed before addView, which throws for a child that already has a parent; destroyItem
         * leaves views in place, so pages are detached here when reused.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (mViews.size() > 0) {
                View v = mViews.get(position % mViews.size());
                if (container.equals(v.getParent())) {
                    container.removeView(v);
                }
                container.addView(v);

                return v;
            }
            return null;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }
}
