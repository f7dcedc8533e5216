/*
 * Renders a vertical wheel picker for strings: the selected item is drawn at the centre, and its
 * neighbours above and below are drawn smaller and fainter the farther they are from the centre.
 * Touch moves build up scrollOffset, and crossing half an item spacing changes the selection. In
 * loop mode the list is rotated and selectedIndex stays put; otherwise selectedIndex moves. On
 * release, a Timer task posts a message every 10 ms to the handler, which steps the offset back to
 * zero and then reports the selection to the listener. Nothing is drawn until onMeasure has set
 * the sizes and the ready flag.
 */
package com.brivivia.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brivivia.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PickerView extends View {
    /**
     * 文本之间间距和minTextSize之比
     */
    public static final float ITEM_SPACE_FACTOR = 3.5f;

    public List<String> items;
    public Context context;

    /**
     * Pixels the offset moves toward zero on each 10 ms tick of the release animation.
     */
    public static final float SNAP_STEP = 10;

    /**
     * Text sizes in pixels; onMeasure replaces both from the view height only if either is zero,
     * e.g. height 700 gives 100 and about 45.5.
     */
    public float minTextSize = 40;
    public float maxTextSize = 50;

    public float minAlpha = 120;
    public float maxAlpha = 255;

    public float lastTouchY;//滑动的时候当前y坐标

    public boolean canScroll = true;//是否可以滚动

    public boolean boldCenterText = false;

    public int viewHeight;
    public int viewWidth;

    public Paint centerPaint;
    public Paint sidePaint;
    public Paint linePaint;

    public int selectedIndex;
    /**
     * Vertical drag distance, in pixels, of the selected item from the centre; positive means
     * moved down.
     */
    public float scrollOffset = 0;
    public float textHeight;

    public boolean ready = false;

    public boolean showLine = true;
    public boolean loop = true;

    public MessageTask scrollTask;
    public Timer timer;
    /**
     * Runs on the thread this handler was created on, so the offset changes and invalidate happen
     * there rather than on the timer thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 滚动缓冲动画
            if (Math.abs(scrollOffset) < SNAP_STEP) {
                scrollOffset = 0;
                // The null check makes sure the listener is notified only once per snap, even if
                // ticks already queued are still handled.
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    notifySelected();
                }
            } else {
                scrollOffset -= scrollOffset / Math.abs(scrollOffset) * SNAP_STEP;
            }
            invalidate();
        }
    };

    public interface SelectListener {
        void onSelect(String item);
    }
    public SelectListener listener;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public final void init() {
        timer = new Timer();
        items = new ArrayList<>();
        //初始化画笔
        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        int darkColor = getResources().getColor(R.color.ppx_text_title);
        centerPaint.setColor(darkColor);
        centerPaint.setFakeBoldText(boldCenterText);

        sidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sidePaint.setStyle(Paint.Style.FILL);
        sidePaint.setTextAlign(Paint.Align.CENTER);
        int backColor = getResources().getColor(R.color.ppx_text_content);
        sidePaint.setColor(backColor);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#cccccc"));

        centerPaint.setTextSize(maxTextSize);

        Paint.FontMetrics fontMetrics = centerPaint.getFontMetrics();
        // Measured at the max size; the separator lines use this fixed height, not the animated
        // size.
        textHeight = fontMetrics.descent - fontMetrics.ascent;
    }


    public final void handleTouchDown(MotionEvent event) {
        // Stops any running snap so the finger takes over from the current offset without a
        // notification.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = event.getY();
    }

    public final void handleTouchUp() {
        // A tap with no drag starts no animation, so the listener is not called.
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;
            return;
        }
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        scrollTask = new MessageTask(handler);
        timer.schedule(scrollTask, 0, 10);
    }

    /**
     * Rotates left (the first item goes to the end), so the item below the fixed selectedIndex
     * moves into it; in non-loop mode the caller moves the index instead.
     */
    public final void shiftItemsUp() {
        if (loop) {
            String top = items.get(0);
            items.remove(0);
            items.add(top);
        }
    }

    /**
     * Rotates right, the counterpart of shiftItemsUp.
     */
    public final void shiftItemsDown() {
        if (loop) {
            String bottom = items.get(items.size() - 1);
            items.remove(items.size() - 1);
            items.add(0, bottom);
        }
    }

    public final void drawCenterItem(Canvas canvas) {
        centerPaint.setFakeBoldText(boldCenterText);
        // Radius is a quarter of the height; e.g. height 400 and offset 50 give scale 0.75, size
        // 47.5 and alpha 221.
        float scale = calcScale(viewHeight / 4f, scrollOffset);
        centerPaint.setTextSize(minTextSize + scale * (maxTextSize - minTextSize));
        centerPaint.setAlpha((int) (minAlpha + scale * (maxAlpha - minAlpha)));
        float textX = (float) (viewWidth / 2.0);
        float textY = (float) (viewHeight / 2.0 + scrollOffset);
        Paint.FontMetricsInt fmi = centerPaint.getFontMetricsInt();
        // Subtracting the midpoint of top and bottom centres the glyph box on textY instead of
        // putting the baseline there.
        float baseline = (float) (textY - (fmi.bottom / 2.0 + fmi.top / 2.0));
        // The two separator lines sit 45 px outside half the text height on each side of the
        // centre.
        float y0 = viewHeight / 2 - textHeight / 2.0f - 45;
        if (showLine) canvas.drawLine(0, y0, viewWidth, y0, linePaint);
        canvas.drawText(items.get(selectedIndex), textX, baseline, centerPaint);
        float y = viewHeight / 2 + textHeight / 2.0f + 45;
        if (showLine) canvas.drawLine(0, y, viewWidth, y, linePaint);

        // Every other item is drawn, each side stopping at the list ends; items past the radius
        // get scale 0, so they appear at the min size and alpha.
        for (int i = 1; (selectedIndex - i) >= 0; i++) {
            drawItem(canvas, i, -1);
        }
        for (int i = 1; (selectedIndex + i) < items.size(); i++) {
            drawItem(canvas, i, 1);
        }

    }

    public final void drawItem(Canvas canvas, int offset, int direction) {
        // Distance from the centre: spacing times offset, corrected by the drag; e.g. with min
        // size 40 and a drag of 20, the item above (direction -1) is at 140 - 20 = 120.
        float d = minTextSize * ITEM_SPACE_FACTOR * offset +
            scrollOffset * direction;
        float scale = calcScale(viewHeight / 4f, d);
        sidePaint.setTextSize(minTextSize + scale * (maxTextSize - minTextSize));
        sidePaint.setAlpha((int) (minAlpha + scale * (maxAlpha - minAlpha)));
        float textX = (float) (viewWidth / 2.0);
        float textY = (float) (viewHeight / 2.0 + d * direction);
        Paint.FontMetricsInt fmi = sidePaint.getFontMetricsInt();
        float baseline = (float) (textY - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(items.get(selectedIndex + offset * direction), textX, baseline, sidePaint);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (ready && !items.isEmpty()) drawCenterItem(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer == null) {
            timer = new Timer();
            // Resumes a snap that was stopped when the view was detached.
            handleTouchUp();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewHeight = getMeasuredHeight();
        this.viewWidth = getMeasuredWidth();
        // Derives sizes only when either is zero; the defaults of 40 and 50 are kept otherwise.
        if (maxTextSize == 0 || minTextSize == 0) {
            this.maxTextSize = viewHeight / 7f;
            this.minTextSize = maxTextSize / 2.2f;
        }
        this.ready = true;
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // When scrolling is disabled the event is reported as not handled and never reaches
        // onTouchEvent.
        return canScroll && super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handleTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE: // 累加偏移量，超过半个间距时切换选中项
                scrollOffset += event.getY() - lastTouchY;
                // The threshold is half a spacing, e.g. 3.5 * 40 / 2 = 70; an offset of 75 selects
                // the item above and becomes 75 - 140 = -65, so nothing jumps on screen.
                if (scrollOffset > ITEM_SPACE_FACTOR * minTextSize / 2) {
                    // At the first item of a non-looping list the offset keeps growing, but the
                    // selection does not change.
                    if (!loop && selectedIndex == 0) {
                        lastTouchY = event.getY();
                        invalidate();
                        return true;
                    }
                    if (!loop) selectedIndex--;
                    shiftItemsDown();
                    scrollOffset -= ITEM_SPACE_FACTOR * minTextSize;
                } else if (scrollOffset < -ITEM_SPACE_FACTOR * minTextSize / 2) {
                    if (!loop && selectedIndex == items.size() - 1) {
                        lastTouchY = event.getY();
                        invalidate();
                        return true;
                    }
                    if (!loop) selectedIndex++;
                    shiftItemsUp();
                    scrollOffset += ITEM_SPACE_FACTOR * minTextSize;
                }
                lastTouchY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                handleTouchUp();
                break;
        }
        // Consuming every event, including DOWN, is what keeps MOVE and UP coming to this view.
        return true;
    }

    public final void notifySelected() {
        if (listener != null) {
            listener.onSelect(items.get(selectedIndex));
        }
    }

    public final float calcScale(float radius, float curOffset) {
        float scale = (float) (1 - Math.pow(curOffset / radius, 2));
        return scale < 0 ? 0 : scale;
    }

    public String getCurrentSelected() {
        // Returns an empty string instead of throwing when the list is null or the index is out of
        // range.
        return items != null && selectedIndex >= 0 && selectedIndex < items.size() ? items.get(selectedIndex) : "";
    }
    public void setData(List<String> data) {
        // Keeps the caller's list itself, so later rotations reorder it in place.
        this.items = data;
        selectedIndex = items.size() / 4;
        invalidate();
    }

    public void setSelected(int selected) {
        this.selectedIndex = selected;
        if (loop) {
            // Rotates the chosen item to the middle; e.g. size 10 and selected 8 give distance -3,
            // so three left shifts put it at index 5.
            final int distance = items.size() / 2 - selectedIndex;
            if (distance < 0) {
                for (int i = 0; i < -distance; i++) {
                    shiftItemsUp();
                    selectedIndex--;
                }
            } else if (distance > 0) {
                for (int i = 0; i < distance; i++) {
                    shiftItemsDown();
                    selectedIndex++;
                }
            }
        }
        invalidate();
    }

    public void setSelected(String selected) {
        // Selects the first matching entry; if none matches, nothing changes.
        for (int index=0;index<items.size();index++) {
            if (items.get(index).equals(selected)) {
                setSelected(index);
                break;
            }
        }
    }

    public void setOnSelectListener(SelectListener listener) {
        this.listener = listener;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }


    /**
     * Read on each draw, so it takes effect at the next invalidate.
     */
    public void setIsBoldCenterText(boolean isBolg){
        this.boldCenterText = isBolg;
    }

    public void setIsShowLine(boolean isShow){
        this.showLine = isShow;
    }

    public void setIsLoop(boolean loop){
        this.loop = loop;
    }

    /**
     * Holds only the handler, so each timer tick is handed to the handler's thread as an empty
     * message.
     */
    public static class MessageTask extends TimerTask {

        public Handler handler;

        public MessageTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }
}
