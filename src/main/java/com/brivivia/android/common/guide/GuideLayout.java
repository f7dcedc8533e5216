/*
 * Overlays a screen with a dimmed GuideBgView and places transparent, clickable views over
 * highlighted regions. initViews adds the background view first and then one button. The same
 * index selects a button, its margins entry, its radii entry and the background hole, so
 * nextButtons, buttonMargins and buttonRadii must stay the same length. The highlight methods grow
 * a target region by that index's margins, cut the hole through bgView and move the button onto
 * it. Clicks reach onNextClickListener with the button's index.
 */
package com.brivivia.android.common.guide;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 指导布局，方便直接一层布局覆盖显示
 */
public class GuideLayout extends FrameLayout implements View.OnClickListener {
    // 绘制背景的视图
    public GuideBgView bgView;

    /**
     * Transparent click targets, one per highlight index, added and removed only together with the
     * matching buttonMargins and buttonRadii entries.
     */
    public final List<View> nextButtons = new ArrayList<>(1);

    // 下一步按钮的边距
    public final List<int[]> buttonMargins = new ArrayList<>(1);
    /**
     * Eight values per button in the order Path.addRoundRect expects: an x and a y radius for
     * top-left, top-right, bottom-right and bottom-left.
     */
    public final List<float[]> buttonRadii = new ArrayList<>(1);

    public OnNextClickListener onNextClickListener = null;

    /**
     * When set, overrides the looked-up status bar height in pixels; null means it is resolved
     * again on each call.
     */
    public Integer statusBarHeight = null;

    /**
     * New buttons start with 8dp margins on every side and 8dp corners. Adding the view after
     * bgView keeps it above the dim layer in both drawing and touch order.
     */
    public final void addNextButton() {
        View v = new View(getContext());
        v.setOnClickListener(this);
        addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        nextButtons.add(v);
        buttonMargins.add(new int[]{toPx(8), toPx(8), toPx(8), toPx(8)});
        buttonRadii.add(new float[]{toPx(8), toPx(8), toPx(8), toPx(8), toPx(8), toPx(8), toPx(8), toPx(8)});
    }

    /**
     * Returns left, top, right, bottom built from the layout params, or null for an out-of-range
     * index. Before a highlight, width and height still hold WRAP_CONTENT, a negative constant, so
     * right and bottom come out below left and top.
     */
    public int[] getButtonRect(int index) {
        if (index >= 0 && index < nextButtons.size()) {
            LayoutParams lp = (LayoutParams) nextButtons.get(index).getLayoutParams();
            return new int[]{lp.leftMargin,
                    lp.topMargin,
                    lp.leftMargin + lp.width,
                    lp.topMargin + lp.height};
        }
        return null;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 5dp at density 1.5 is 7.5, plus
        // 0.5 gives 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + .5f);
    }

    /**
     * 从资源系统获取状态栏高度
     *
     * @return 获取状态栏高度，失败则返回默认值
     */
    public static int resolveStatusBarHeight(Context context, int defaultDp) {
        // The default is converted first, so it survives a missing resource or an exception; a
        // system dimen that is found replaces it.
        int ret = dpToPx(context, defaultDp);
        try {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                ret = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public int getStatusBarHeightOrDefault(int defaultDp) {
        if (statusBarHeight != null) {
            return statusBarHeight;
        }
        return resolveStatusBarHeight(getContext(), defaultDp);
    }

    public GuideLayout(@NonNull Context context) {
        super(context);
        initViews();
    }

    public GuideLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GuideLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public GuideLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public final void initViews() {
        bgView = new GuideBgView(getContext());
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(bgView, layoutParams);
        addNextButton();
    }

    public int toPx(float dp) {
        return dpToPx(getContext(), dp);
    }

    public void setStatusBarHeight(Integer statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    // 设置下一步按钮默认边界
    public void setNextBtnMargin(int padding) {
        setNextBtnMargins(padding, padding, padding, padding);
    }

    public void setNextBtnMargins(int left, int top, int right, int bottom) {
        setButtonMarginsAt(0, left, top, right, bottom);
    }

    public void setButtonMarginAll(int position, int marginPx) {
        setButtonMarginsAt(position, marginPx, marginPx, marginPx, marginPx);
    }

    /**
     * Array slots are left, top, right, bottom; out-of-range indices are ignored without error.
     */
    public void setButtonMarginsAt(int index, int left, int top, int right, int bottom) {
        if (index >= 0 && index < buttonMargins.size()) {
            buttonMargins.get(index)[0] = left;
            buttonMargins.get(index)[1] = top;
            buttonMargins.get(index)[2] = right;
            buttonMargins.get(index)[3] = bottom;
        }
    }

    /**
     * A null or empty array zeroes the margins; any length other than 4 is ignored.
     */
    public void setButtonMarginsFrom(int index, int[] marginPx) {
        if (index >= 0 && index < buttonMargins.size()) {
            if (marginPx == null || marginPx.length == 0) {
                Arrays.fill(buttonMargins.get(index), 0);
            } else if (marginPx.length == 4) {
                System.arraycopy(marginPx, 0, buttonMargins.get(index), 0, 4);
            }
        }
    }

    public void setNextBtnMargins(int[] marginPx) {
        setButtonMarginsFrom(0, marginPx);
    }

    public void setNextBtnRadius(float radius) {
        setButtonRadiusAt(0, radius);
    }

    public void setButtonRadiusAt(int index, float radius) {
        if (index >= 0 && index < buttonRadii.size()) {
            Arrays.fill(buttonRadii.get(index), radius);
        }
    }

    public void setNextBtnRadius(float[] radii) {
        setButtonRadiiAt(0, radii);
    }

    /**
     * Four values give one radius per corner and are doubled into x/y pairs, so {4, 8, 12, 16}
     * becomes {4, 4, 8, 8, 12, 12, 16, 16}. Eight values are copied as they are, null or empty
     * zeroes every corner, and other lengths are ignored.
     */
    public void setButtonRadiiAt(int index, float[] radii) {
        if (index >= 0 && index < buttonRadii.size()) {
            if (radii == null || radii.length == 0) {
                Arrays.fill(buttonRadii.get(index), 0);
            } else if (radii.length == 4) {
                buttonRadii.get(index)[0] = radii[0];
                buttonRadii.get(index)[1] = radii[0];
                buttonRadii.get(index)[2] = radii[1];
                buttonRadii.get(index)[3] = radii[1];
                buttonRadii.get(index)[4] = radii[2];
                buttonRadii.get(index)[5] = radii[2];
                buttonRadii.get(index)[6] = radii[3];
                buttonRadii.get(index)[7] = radii[3];
            } else if (radii.length == 8) {
                System.arraycopy(radii, 0, buttonRadii.get(index), 0, 8);
            }
        }
    }

    public void highlightCircleAt(int index, float x, float y, float radio) {
        if (index >= 0 && index < nextButtons.size()) {
            // Only the left margin enlarges the circle: a radius of 40 with a left margin of 8
            // gives 48, which makes a 96-pixel button at (x − 48, y − 48).
            radio += buttonMargins.get(index)[0];
            bgView.setCircleHoleAt(index, x, y, radio);
            View v = nextButtons.get(index);
            LayoutParams lp = (LayoutParams) v.getLayoutParams();
            lp.leftMargin = (int) (x - radio);
            lp.topMargin = (int) (y - radio);
            // Zeroing right and bottom, together with start/top gravity, makes leftMargin and
            // topMargin absolute offsets within this layout.
            lp.rightMargin = 0;
            lp.bottomMargin = 0;
            lp.width = lp.height = (int) (2 * radio);
            lp.gravity = Gravity.START | Gravity.TOP;
            v.setLayoutParams(lp);
            v.setBackgroundColor(Color.TRANSPARENT);
        }

    }

    public void highlightCircle(float x, float y, float radio) {
        highlightCircleAt(0, x, y, radio);
    }

    // 设置圆形下一步的情况
    public void setNextBtnCircle(View target) {
        highlightViewCircleAt(0, target);
    }

    public void highlightViewCircleAt(int index, View target) {
        // Screen coordinates become layout coordinates by subtracting the status bar height, which
        // is 24dp if none is resolved. This matches only when this layout's top lies at the bar's
        // bottom. A 100×60 view at screen (20, 300) with a 72-pixel bar gives the center (70, 258)
        // and radius 50, half the longer side.
        int statusBarHeight = getStatusBarHeightOrDefault(24);
        int[] l = new int[2];
        target.getLocationOnScreen(l);
        float x = l[0] + target.getWidth() / 2f;
        float y = l[1] - statusBarHeight + target.getHeight() / 2f;
        float diameter = Math.max(target.getWidth(), target.getHeight());
        diameter /= 2;
        highlightCircleAt(index, x, y, diameter);
    }

    public void setNextBtnRect(View target) {
        highlightViewRectAt(0, target);
    }

    public void highlightViewRectAt(int index, View target) {
        int statusBarHeight = getStatusBarHeightOrDefault(24);
        int[] l = new int[2];
        target.getLocationOnScreen(l);
        int x = l[0];
        int x1 = x + target.getWidth();
        int y = l[1];
        int y1 = y + target.getHeight() - statusBarHeight;
        y -= statusBarHeight;
        highlightRectAt(index, x, y, x1, y1);
    }

    public void setNextBtnRect(int[] xyx1y1) {
        highlightRectArrayAt(0, xyx1y1);
    }

    public void highlightRectArrayAt(int index, int[] xyx1y1) {
        if (xyx1y1 != null && xyx1y1.length >= 4) {
            highlightRectAt(index, xyx1y1[0], xyx1y1[1], xyx1y1[2], xyx1y1[3]);
        }
    }

    public void highlightRect(int x, int y, int x1, int y1) {
        highlightRectAt(0, x, y, x1, y1);
    }

    public void highlightRectAt(int index, int x, int y, int x1, int y1) {
        if (index >= 0 && index < nextButtons.size()) {
            int[] margins = buttonMargins.get(index);
            // Margins push each edge outward, and the same enlarged rectangle becomes both the
            // hole and the button's bounds, so a touch anywhere in the cut-out reaches the button.
            x -= margins[0];
            x1 += margins[2];
            y -= margins[1];
            y1 += margins[3];
            bgView.setRoundRectHoleAt(index, x, y, x1, y1, buttonRadii.get(index)); // 重新设定范围，事实上就是Button的位置
            // Needed because storing the hole path in bgView does not trigger a redraw by itself.
            bgView.postInvalidate();
            View v = nextButtons.get(index);
            LayoutParams lp = (LayoutParams) v.getLayoutParams();
            lp.leftMargin = x;
            lp.topMargin = y;
            lp.rightMargin = 0;
            lp.bottomMargin = 0;
            lp.height = y1 - y;
            lp.width = x1 - x;
            lp.gravity = Gravity.START | Gravity.TOP;
            v.setLayoutParams(lp);
            v.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public int[] getNextBtnRect() {
        return getButtonRect(0);
    }

    // This is used to change the amount of the 'next step' button
    public void setNextBtnCount(int count) {
        // Zero or less removes every button with its margins and radii but leaves bgView's holes
        // in place. Growing appends buttons with the default margins and radii. Shrinking removes
        // buttons from the end and unhooks each click listener first.
        if (count <= 0) {
            for (View v : nextButtons) {
                removeView(v);
            }
            nextButtons.clear();
            buttonMargins.clear();
            buttonRadii.clear();
        } else if (count > nextButtons.size()) {
            int dif = count - nextButtons.size();
            for (int i = 0; i < dif; i++) {
                addNextButton();
            }
        } else if (count < nextButtons.size()) {
            while (nextButtons.size() > count) {
                int idx = nextButtons.size() - 1;
                View btn = nextButtons.get(idx);
                btn.setOnClickListener(null);
                removeView(btn);
                nextButtons.remove(idx);
                buttonMargins.remove(idx);
                buttonRadii.remove(idx);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (onNextClickListener != null) {
            // The index is found by identity, so a view not in nextButtons produces no callback.
            for (int i = 0; i < nextButtons.size(); i ++) {
                if (nextButtons.get(i) == v) {
                    onNextClickListener.onNextClick(v, i);
                    break;
                }
            }
        }
    }

    public void setOnNextClickListener(OnNextClickListener onNextClickListener) {
        this.onNextClickListener = onNextClickListener;
    }

    public interface OnNextClickListener {
        /**
         * btnIndex is the button's position in nextButtons, the same index used to highlight it.
         */
        void onNextClick(View v, int btnIndex);
    }
}
