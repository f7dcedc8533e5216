/*
 * Turns a SeekBar into a position bar for one horizontal scroller: a HorizontalScrollView, a
 * RecyclerView (plain or PageGameScrollerView grid) or a ViewPager. Each set* method stores the
 * view in attachedView, registers a listener that feeds the scroller's position to setProgress,
 * and posts the matching update*Range call 200 ms later. The range methods size the thumb as a
 * share of this bar's width and set max in the same units the listener reports; with nothing to
 * scroll they hide the bar. refresh reruns the range step for the view already attached.
 */
package com.brivivia.android.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.ui2.welfare.view.PageGameScrollerView;

/**
 * 自定义滚动指示条
 */
public class ScrollIndicator extends SeekBar {

    /**
     * The set* methods assign this only while it is still null, so only the first attach call on
     * an instance takes effect; refresh dispatches on its runtime type.
     */
    public View attachedView = null;

    public ScrollIndicator(Context context) {
        super(context);
    }

    public ScrollIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Zero padding and thumb offset let the thumb travel the whole getWidth(), which is the width
     * the range methods divide into thumb sizes.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        //干掉原生的padding
        setPadding(0, 0, 0, 0);
        setThumbOffset(0);
    }

    /**
     * 刷新指示条
     */
    public void refresh() {
        // Nothing is done before an attach call; an attached ViewPager matches none of the
        // branches below, so its range is set only through updatePagerRange.
        if(attachedView == null) return;
        // PageGameScrollerView is passed to updateGridRange, which takes a RecyclerView, so it is
        // a RecyclerView subtype; its branch must stay above the RecyclerView branch or it would
        // never be reached.
        if(attachedView instanceof HorizontalScrollView) {
            HorizontalScrollView scrollView = (HorizontalScrollView) attachedView;
            updateScrollRange(scrollView);
        } else if(attachedView instanceof PageGameScrollerView){
            PageGameScrollerView pageGameScrollerView = (PageGameScrollerView) attachedView;
            updateGridRange(pageGameScrollerView);
        } else if(attachedView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) attachedView;
            updateRecyclerRange(recyclerView);
        }
    }

    /**
     * 宫格列表的处理场景
     */
    public final void updateGridRange(RecyclerView pageGameScrollerView) {
        RecyclerView.Adapter adapter = pageGameScrollerView.getAdapter();
        if (adapter == null) {
            setVisibility(GONE);
            return;
        }
        int pageCount;
        RecyclerView.LayoutManager layoutManager = pageGameScrollerView.getLayoutManager();
        // A page is a row of spanCount items, rounded up: 10 items with spanCount 4 give ceil(2.5)
        // = 3 pages, so max is 2. Other layout managers count one page per item.
        if(layoutManager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            pageCount = (int) Math.ceil((double) adapter.getItemCount() / spanCount);
        } else {
            pageCount = adapter.getItemCount();
        }

        if (pageCount <= 1) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        int totalWidth = getWidth();
        int totalHeight = getHeight();

        // 更新滑块大小
        int viewWidth = totalWidth / pageCount;
        // The thumb must be a GradientDrawable, since only its setSize is used to resize it; any
        // other thumb makes this cast throw. Integer division drops the remainder, e.g. a 100 px
        // bar over 3 pages gives a 33 px thumb.
        Drawable thumb = getThumb();
        GradientDrawable drawable = (GradientDrawable) thumb;
        drawable.setSize(viewWidth, totalHeight);
        setMax(pageCount - 1);
        setProgress(0);
    }

    /**
     * 横向列表的处理场景
     */
    public final void updateRecyclerRange(RecyclerView recyclerView) {
        // Same sizing as updateGridRange with one step per item: 5 items on a 200 px bar give a 40
        // px thumb and max 4, matching the item position that setRecyclerView's listener passes to
        // setProgress.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            setVisibility(GONE);
            return;
        }
        int itemCount = adapter.getItemCount();
        if (itemCount <= 1) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        int totalWidth = getWidth();
        int totalHeight = getHeight();

        // 更新滑块大小
        int viewWidth = totalWidth / itemCount;
        Drawable thumb = getThumb();
        GradientDrawable drawable = (GradientDrawable) thumb;
        drawable.setSize(viewWidth, totalHeight);
        setMax(itemCount - 1);
        setProgress(0);
    }

    /**
     * 横向滚动的场景
     * @param scrollView 滚动视图
     */
    public void updateScrollRange(HorizontalScrollView scrollView) {
        // 如果内容没有超出视图宽度，隐藏指示条
        int viewWidth = scrollView.getWidth();
        // The scroll view must already hold its child; the bar is hidden when that child fits
        // inside the view.
        int scrollContentWidth = scrollView.getChildAt(0).getMeasuredWidth();
        if (viewWidth >= scrollContentWidth) {
            setVisibility(GONE);
            return;
        }
        // The thumb shows the visible share of the content: a 300 px view over 900 px content on a
        // 120 px bar gives 120 * 300 / 900 = 40 px. Max is the largest scrollX, 600 here, so
        // syncProgressOnScroll can pass scrollX straight to setProgress.
        int totalWidth = getWidth();
        int totalHeight = getHeight();

        // 更新滑块大小
        int thumbWidth = totalWidth * viewWidth / scrollContentWidth;
        Drawable thumb = getThumb();
        GradientDrawable drawable = (GradientDrawable) thumb;
        drawable.setSize(thumbWidth, totalHeight);
        setMax(scrollContentWidth - viewWidth);
        setProgress(0);
    }

    /**
     * 分页视图的场景
     */
    public void updatePagerRange(ViewPager mGameViewPager) {
        // With 4 pages on a 200 px bar the thumb is 50 px and max is 3, in the same units as the
        // page index that onPageSelected passes to setProgress.
        if(mGameViewPager == null || mGameViewPager.getAdapter() == null) {
            setVisibility(GONE);
            return;
        }
        PagerAdapter adapter = mGameViewPager.getAdapter();
        int count = adapter.getCount();
        if (1 >= count) {
            //只有一个
            setVisibility(GONE);
            return;
        }
        int totalWidth = getWidth();
        int totalHeight = getHeight();

        // 更新滑块大小
        int viewWidth = totalWidth * 1 / count;
        Drawable thumb = getThumb();
        GradientDrawable drawable = (GradientDrawable) thumb;
        drawable.setSize(viewWidth, totalHeight);
        setMax(count - 1);
        setProgress(0);
    }

    /**
     * 设置需要承载的HorizontalScrollView
     */
    public void setScrollView(HorizontalScrollView scrollView) {
        if(scrollView == null) return;
        if(attachedView != null) return;
        // View.setOnScrollChangeListener exists only from API 23 (M), so older devices return
        // before attachedView is set and the bar stays as inflated.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        attachedView = scrollView;

        // 监听滚动变化，同步指示条
        scrollView.setOnScrollChangeListener(this::syncProgressOnScroll);

        // The range step reads widths that stay 0 until layout has run, so it is posted 200 ms
        // later instead of being run at once.
        postDelayed(() -> applyScrollRange(scrollView), 200);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        if(recyclerView == null) return ;
        if(attachedView != null) return;
        attachedView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView2, int newState) {
                super.onScrollStateChanged(recyclerView2, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //横向列表，尺寸可不用跟分页，可以跟item走
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        // Progress changes only when scrolling settles. A result of -1, when no
                        // item is fully visible, is clamped by ProgressBar to 0.
                        int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                        setProgress(firstVisibleItemPosition);
                    }
                }
            }
        });
        postDelayed(() -> applyRecyclerRange(recyclerView), 200);
    }

    /**
     * 设置需要承载的宫格列表
     */
    public void setPageGameRecycleView(RecyclerView pageGameRecycleView) {
        if(pageGameRecycleView == null) return ;
        if(attachedView != null) return;
        attachedView = pageGameRecycleView;
        pageGameRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //GridLayoutManager == LinearLayoutManager的子类,所以要把分支区分清楚，不能通用
                    RecyclerView.LayoutManager layoutManager = pageGameRecycleView.getLayoutManager();
                    if (layoutManager instanceof GridLayoutManager) { //gridView,按页宽度
                        final int firstCompletelyVisibleItemPosition = ((GridLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                        // The division is between ints, so position 7 with spanCount 3 gives 7 / 3
                        // = 2, the same page units updateGridRange uses for max.
                        int progress = (int) Math.ceil(firstCompletelyVisibleItemPosition / ((GridLayoutManager) layoutManager).getSpanCount());
                        setProgress(progress);
                    } else if (layoutManager instanceof LinearLayoutManager) {
                        //横向列表，尺寸可不用跟分页，可以跟item走
                        int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                        setProgress(firstVisibleItemPosition);
                    }
                }
            }
        });
        postDelayed(() -> applyGridRange(pageGameRecycleView), 200);
    }

    private void applyGridRange(RecyclerView pageGameRecycleView) {
        updateGridRange(pageGameRecycleView);
    }

    private void applyRecyclerRange(RecyclerView recyclerView) {
        updateRecyclerRange(recyclerView);
    }

    /**
     * Only onPageSelected is used, so the thumb jumps to the selected page instead of following a
     * drag.
     */
    public void setViewPager(ViewPager viewPager) {
        if(viewPager == null) return ;
        if(attachedView != null) return;
        attachedView = viewPager;

        // 监听分页变化，同步指示条
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setProgress(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        postDelayed(() -> applyPagerRange(viewPager), 200);
    }

    /**
     * scrollX can be used unchanged because updateScrollRange sets max to the largest horizontal
     * scroll offset.
     */
    private void syncProgressOnScroll(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        setProgress(scrollX);
    }

    private void applyScrollRange(HorizontalScrollView scrollView) {
        updateScrollRange(scrollView);
    }

    private void applyPagerRange(ViewPager viewPager) {
        updatePagerRange(viewPager);
    }
}
