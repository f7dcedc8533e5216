/*
 * Shows a looping, auto-advancing banner: setBannerInfos rebuilds the inflated layout, hands the
 * list to a BgBannerPagerAdapter and jumps to a start page far from zero. A Handler keeps one
 * delayed message queued at a time, and each message moves the ViewPager one page forward. Touch
 * events and window visibility pause and resume that message chain. Each page change is passed to
 * the PageIndicatorView to highlight its dot, and the replaced scroller gives every page animation
 * the same length.
 */
package com.brivivia.android.ui.widget.bgbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.BannerInfo;

import java.lang.reflect.Field;
import java.util.List;

public class BgBanner extends FrameLayout implements Handler.Callback {

    public ViewPager viewPager;
    public PageIndicatorView indicatorView;
    public BgBannerPagerAdapter adapter;

    /**
     * Created in every constructor, so startAutoScroll and stopAutoScroll can run before
     * initViews; it delivers messages to handleMessage on this view.
     */
    public Handler handler;
    public static final long autoScrollDelay = 4000L;
    public boolean singleItem = false;// 切换过来的数据是否只有一个Item

    public BgBanner(Context context) {
        super(context);
        initHandler();
    }

    public BgBanner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initHandler();
    }

    public BgBanner(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHandler();
    }

    public final void initHandler() {
        handler = new Handler(this);
    }

    public final void initViews() {
        // Runs on each setBannerInfos, so any previous pager, indicator, adapter and click
        // listener are dropped and replaced.
        removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_layout_bg_banner, null);
        addView(view);
        viewPager = findViewById(R.id.view_pager);
        indicatorView = findViewById(R.id.view_indicator);
        viewPager.setPageTransformer(true, new BgBannerPageTransformer());
        // 通过反射替换 ViewPager 中的私有变量 mScroller，以固定滑动时长
        try {
            // If the field lookup or assignment fails, the exception is only printed and the
            // ViewPager keeps its own scroller and timing.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            DurationScroller scrollerInstance = new DurationScroller(viewPager.getContext());
            scroller.set(viewPager, scrollerInstance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 添加页面滑动监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (indicatorView != null) {
                    indicatorView.setCurrentItem(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        adapter = new BgBannerPagerAdapter();
        viewPager.setAdapter(adapter);
    }

    public int scrollMessage = 1;

    public void startAutoScroll() {
        if (singleItem) {
            return;
        }
        // Removing pending messages first keeps at most one scroll message queued, so repeated
        // calls restart the 4000 ms wait instead of adding extra page jumps.
        stopAutoScroll();
        handler.sendEmptyMessageDelayed(scrollMessage, autoScrollDelay);
    }

    public void stopAutoScroll() {
        handler.removeMessages(scrollMessage);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            // A finger down pauses scrolling until it is lifted or the gesture is cancelled, which
            // restarts the full delay.
            case MotionEvent.ACTION_DOWN:
                stopAutoScroll();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startAutoScroll();
                break;
            default:
                // 默认啥都不做
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    // 如下是处理 handleMessage() 方法，切换一页
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == scrollMessage) {
            if (viewPager != null) {
                // For more than one item the adapter reports a huge count, so adding 1 keeps
                // moving forward while the adapter wraps the index with a modulo.
                int nextPage = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(nextPage, true);
                // Re-posting here forms the repeating chain; stopAutoScroll breaks it by removing
                // this message.
                handler.sendEmptyMessageDelayed(scrollMessage, autoScrollDelay);
            }
        }
        return false;
    }

    // 处理 onWindowVisibilityChanged()，如果不在前台就停止自动切换
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            startAutoScroll();
        } else {
            stopAutoScroll();
        }
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position, BannerInfo bannerInfo);
    }

    public void setBannerInfos(List<BannerInfo> bannerInfos) {
        if ((bannerInfos != null) && (bannerInfos.size() != 0)) {
            initViews();
            // 设置 indicator 的点
            indicatorView.setTotalCount(bannerInfos.size());
            // 更新 Adapter
            adapter.setBannerInfoList(bannerInfos);
            adapter.notifyDataSetChanged();

            int firstPosition;
            if (bannerInfos.size() > 1) {//创建一个巨大数字的基数，便于永久循环执行切换
                // Starting at 100 times the list size leaves room to swipe backwards and still
                // lands on item 0: for 3 items the start is 300, and 300 % 3 is 0, so the first
                // banner and the first dot are shown.
                firstPosition = bannerInfos.size() * 100;
                singleItem = false;
            } else {
                firstPosition = 1;
                // With one item the adapter count is 1 and startAutoScroll returns without
                // posting.
                singleItem = true;
            }

            // 切换viewpager到起始项
            viewPager.setCurrentItem(firstPosition);
            indicatorView.setCurrentItem(firstPosition);
            startAutoScroll();
        }
    }

    /**
     * initViews creates a new adapter on every setBannerInfos, so a listener set before that call
     * is not carried over; call this afterwards.
     */
    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        if (adapter != null) {
            adapter.setOnItemClickListener(onItemClickListener);
        }
    }

    /**
     * Scroller whose two startScroll overloads ignore any duration passed in and use the duration
     * field, so every scroll, including the ViewPager's own, lasts 1000 ms unless the field is
     * changed.
     */
    public static class DurationScroller extends Scroller {

        public int duration = 1000;

        public DurationScroller(Context context) {
            super(context);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {

            super.startScroll(startX, startY, dx, dy, this.duration);

        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {

            super.startScroll(startX, startY, dx, dy, duration);

        }

    }
}
