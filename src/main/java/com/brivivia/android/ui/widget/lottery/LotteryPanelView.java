/*
 * A prize wheel that highlights eight cells in a ring, one step at a time, while two background
 * images flicker as long as the view is attached. Tapping the start area calls the start callback
 * unless a spin is running; the host then calls tryStart, and later stopAt with the winning index.
 * Spinning and blinking each run on a background thread that sleeps and then posts one UI update,
 * reading flags shared with the UI thread. A spin ends once slowing has brought delay back to
 * MAX_DELAY and the cursor reaches the target cell.
 */
package com.brivivia.android.ui.widget.lottery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.android.R;

import java.util.List;

import app.widget.FocusableImageItem;

import app.util.ToastUtils;

/**
 * 抽奖转盘
 */
public class LotteryPanelView extends FrameLayout {
    /**
     * Bounds in milliseconds for the sleep between spin steps; a spin starts at MAX_DELAY, speeds
     * up to MIN_DELAY and slows back to MAX_DELAY before it can stop.
     */
    public static final int MAX_DELAY = 150;
    public static final int MIN_DELAY = 50;

    /**
     * Ring order of the cells; cursor, targetIndex and the index passed to onResult are positions
     * in this array, not cell ids.
     */
    public FocusableImageItem[] itemViews = new FocusableImageItem[8];
    public int cursor = 0;
    /**
     * Steps taken since startSpin; speeding up only starts once this reaches one full lap.
     */
    public int tickCount = 0;
    public int targetIndex = 0;
    public boolean blinking = false;
    public boolean spinning = false;
    public boolean decelerating = false;
    public int delay = MAX_DELAY;

    public ImageView bgImage1;
    public ImageView bgImage2;
    public PanelItemView panelItem1;
    public PanelItemView panelItem2;
    public PanelItemView panelItem3;
    public PanelItemView panelItem4;
    public PanelItemView panelItem6;
    public PanelItemView panelItem7;
    public PanelItemView panelItem8;
    public PanelItemView panelItem9;
    public LinearLayout startLayout;
    public TextView tipsText;

    public StartCallback startCallback;
    public ResultCallback resultCallback;

    public List<String> imgUrlList;

    public interface StartCallback {

    /*
     * 开始抽奖
     */
        void onStart();
    }

    public interface ResultCallback {

    /*
     * 停止在中奖位置
     * @param index 当前停留的位置
     */
        void onResult(int index);
    }

    public LotteryPanelView(@NonNull Context context) {
        this(context, null);
    }

    public LotteryPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LotteryPanelView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.app_view_lottery_panel, this);
        bindViews();
    }

    /**
     * 获取下一个定时时间
     */
    private long getInterruptTime() {
        // Called on the spin thread before each step. Example: ticks 1 to 7 keep 150; from tick 8
        // the delay drops by 10 per tick (140, 130, …) and holds at 50 from tick 17. Once
        // decelerating, it rises by 2 per tick, so going from 50 back to 150 takes 50 ticks.
        ++tickCount;
        if (decelerating) {
            delay = delay + 2;
            delay = delay > MAX_DELAY ? MAX_DELAY : delay;
        } else {
            // Integer division stays 0 until tickCount reaches itemViews.length (8).
            if (tickCount / itemViews.length > 0) {
                delay = delay - 10;
            }
            delay = delay < MIN_DELAY ? MIN_DELAY : delay;
        }
        return delay;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Blinking runs for the whole time the view is attached; reset on detach clears the flags
        // so both thread loops end after their current sleep.
        startBlinking();
    }

    @Override
    public void onDetachedFromWindow() {
        reset();
        super.onDetachedFromWindow();
    }

    /**
     * 尝试启动抽奖
     */
    public void tryStart() {
        if (!isRunning()) {
            startSpin();
        }
    }
    /*
    ** 绑定View
    */
    public final void bindViews() {
        bgImage1 = (ImageView) findViewById(R.id.bg_1);
        bgImage2 = (ImageView) findViewById(R.id.bg_2);
        panelItem1 = (PanelItemView) findViewById(R.id.item1);
        panelItem2 = (PanelItemView) findViewById(R.id.item2);
        panelItem3 = (PanelItemView) findViewById(R.id.item3);
        panelItem4 = (PanelItemView) findViewById(R.id.item4);
        panelItem6 = (PanelItemView) findViewById(R.id.item6);
        panelItem7 = (PanelItemView) findViewById(R.id.item7);
        panelItem8 = (PanelItemView) findViewById(R.id.item8);
        panelItem9 = (PanelItemView) findViewById(R.id.item9);
        startLayout = (LinearLayout) findViewById(R.id.layout_start);
        tipsText = (TextView) findViewById(R.id.tv_tips);

        // Maps the ring walk onto the inflated cells; changing this order changes which cell a
        // given result index lights.
        itemViews[0] = panelItem4;
        itemViews[1] = panelItem1;
        itemViews[2] = panelItem2;
        itemViews[3] = panelItem3;
        itemViews[4] = panelItem6;
        itemViews[5] = panelItem9;
        itemViews[6] = panelItem8;
        itemViews[7] = panelItem7;

        startLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks during a spin show a toast and never reach the callback.
                if (spinning) {
                    ToastUtils.showShortToast("正在抽奖中，请稍候...");
                    return;
                }
                if (null != startCallback) {
                    startCallback.onStart();   //点击事件回调
                }
            }
        });
    }
    /*
    ** 开始抽奖
    */
    public void startSpin() {
        spinning = true;
        decelerating = false;
        // With cursor at 0 and every cell unfocused, the first step lights index 1, not 0.
        cursor = 0;
        tickCount = 0;
        delay = MAX_DELAY;

        for (int i = 0; i < 8; i++) {
            itemViews[i].setFocus(false);
        }
        // Each pass of the loop sleeps for the current delay, then posts a single highlight step
        // to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (spinning) {
                    try {
                        Thread.sleep(getInterruptTime());
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // spinning can be cleared after a step was posted, so a stale step is
                            // dropped here.
                            if (!spinning) return;
                            int lastCursor = cursor;
                            cursor++; //下一个确认
                            if (cursor >= itemViews.length) {
                                cursor = 0;
                            }
                            itemViews[lastCursor].setFocus(false);
                            itemViews[cursor].setFocus(true);
                            // The stop needs all three conditions, so after stopAt the wheel
                            // finishes slowing down and then runs at most one more lap to reach
                            // the target; a targetIndex outside 0 to 7 never matches.
                            if (decelerating && delay == MAX_DELAY && targetIndex == cursor) {
                                if (null != resultCallback) {
                                    resultCallback.onResult(targetIndex);
                                }
                                // Clearing the flag here ends the worker loop after its next sleep
                                // and makes isRunning return false.
                                spinning = false;
                            }
                        }
                    });
                }
            }
        }).start();
    }
    /**
     * 设置图片URL
     */
    public void setImgUrlList(List<String> imgUrlList) {
        this.imgUrlList = imgUrlList;
        if (null != imgUrlList) {
            // Only the first eight URLs are applied; with fewer, the remaining cells keep their
            // images, and a null list is only stored.
            int len = Math.min(imgUrlList.size(), 8);
            for (int i = 0; i < len; i++) {
                itemViews[i].setImgUrl(this.imgUrlList.get(i));
            }
        }
    }

    /*
    ** 开始闪动
    */
    public final void startBlinking() {
        blinking = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (blinking) {
                    try {
                        // The two backgrounds swap every 250 ms.
                        Thread.sleep(250);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (bgImage1 != null && bgImage2 != null) {
                                if (bgImage1.getVisibility() == View.VISIBLE) {
                                    bgImage1.setVisibility(View.GONE);
                                    bgImage2.setVisibility(View.VISIBLE);
                                } else {
                                    bgImage1.setVisibility(View.VISIBLE);
                                    bgImage2.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                }
            }
        }).start();
    }

    public final void reset() {
        blinking = false;
        spinning = false;
        decelerating = false;
    }
    /**抽奖《-中奖位置回调 */
    public void stopAt(int index, ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        // Only flags are set here; the stop itself happens in a spin step. If this runs before
        // startSpin, startSpin clears decelerating again.
        targetIndex = index;
        decelerating = true;
    }
    /*
    ** 是否正在运行
    */
    public boolean isRunning() {
        return spinning;
    }

    public void setDrawEnable(boolean enabled) {
        // Disabling the start area stops its click listener from firing, so startCallback is not
        // called.
        startLayout.setEnabled(enabled);
    }

    public void setStartCallback(StartCallback startCallback) {
        this.startCallback = startCallback;
    }

    public void setTips(String tips){
        this.tipsText.setText(tips);
    }
}
