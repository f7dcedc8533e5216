/*
 * Collapses a text view to a set number of lines and lets two optional sibling views switch it
 * between full and collapsed height, reporting each change to a listener. setup waits for the
 * first pre-draw pass, when the line count is known. It then either crops the view to the
 * collapsed height or fits it to its text and hides both toggles. Expanding lifts the line limit,
 * measures the full height and animates to it; collapsing animates the height back down. Height is
 * driven through ObjectAnimator on the "height" property, so setHeight fixes the size and text
 * past it is clipped.
 */
package com.brivivia.android.ui.widget;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.AppUtils;

public class ExpandTextView extends AppCompatTextView {

    /**
     * Receives 1 after an expand click and 0 after a collapse click.
     */
    private OnExpandStateListener expandStateListener;

    /**
     * Line count read once in the first pre-draw pass; reused as the start line whenever the view
     * collapses again.
     */
    private int totalLines;
    /**
     * Set only when the text is longer than the target, so it stays 0 for short text.
     */
    private int collapsedLines;

    private View expandView;
    private View collapseView;

    private boolean expandable = true;

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 初始化
     *
     * @param targetCollapsedLines 目标收起行数
     * @param expandTarget         展开view
     * @param collapseTarget       收起view
     */
    public void setup(final int targetCollapsedLines, View expandTarget, View collapseTarget, boolean hasAnimation, TextUtils.TruncateAt imitate) {
        // When hasAnimation is false the expand view gets no click listener, while the collapse
        // view always gets one.
        expandable = hasAnimation;
        if (expandTarget != null) {
            expandView = expandTarget;
            if (hasAnimation) {
                expandView.setOnClickListener(expandClickListener);
            }
        }
        if (collapseTarget != null) {
            collapseView = collapseTarget;
            collapseView.setOnClickListener(collapseClickListener);
        }
        // Line counts and the Layout exist only after layout, so the decision waits for the first
        // pre-draw callback. Set the text before calling setup, since the count is read only once.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener first makes the check run once; later text changes do not
                // collapse the view again.
                getViewTreeObserver().removeOnPreDrawListener(this);
                totalLines = getLineCount();
                // Example: 10 lines with a target of 3 shows the expand view and crops to 3 lines
                // without animation. 3 or fewer lines hides both views and fits the height to the
                // text.
                if (totalLines > targetCollapsedLines) {
                    collapsedLines = targetCollapsedLines;
                    if (expandView != null) {
                        expandView.setVisibility(VISIBLE);
                    }
                    if (collapseView != null) {
                        collapseView.setVisibility(GONE);
                    }
                    animateCollapse(ExpandTextView.this, totalLines, targetCollapsedLines, false);
                } else {
                    if (expandView != null) {
                        expandView.setVisibility(GONE);
                    }
                    if (collapseView != null) {
                        collapseView.setVisibility(GONE);
                    }
                    animateToLineTop(ExpandTextView.this, totalLines, false);
                }
                // Returning false cancels this drawing pass, so the uncropped frame is not shown.
                return false;
            }
        });
    }

    public void setupDefault(int targetCollapsedLines, View expandTarget, View collapseTarget) {
        setup(targetCollapsedLines, expandTarget, collapseTarget, true, null);
    }

    public void setOnExpandStateListener(OnExpandStateListener onExpandStateListener) {
        this.expandStateListener = onExpandStateListener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }


    /**
     * Expands, then swaps the toggles so that only the collapse view is visible.
     */
    private OnClickListener expandClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            animateExpand(ExpandTextView.this);
            if (expandView != null) {
                expandView.setVisibility(GONE);
            }
            if (collapseView != null) {
                collapseView.setVisibility(VISIBLE);
            }
            if (expandStateListener != null) {
                expandStateListener.onStateChanged(1);
            }
        }
    };

    private OnClickListener collapseClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Animates over 250 ms down to the collapsed height, using the line counts stored by
            // the pre-draw pass.
            animateCollapse(ExpandTextView.this, totalLines, collapsedLines, true);
            if (expandView != null) {
                expandView.setVisibility(VISIBLE);
            }
            if (collapseView != null) {
                collapseView.setVisibility(GONE);
            }
            if (expandStateListener != null) {
                expandStateListener.onStateChanged(0);
            }
        }
    };

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void animateExpand(TextView textView) {
        //获取试图的高度，把当前高度赋值给控件
        int prevHeight = textView.getMeasuredHeight();
        // Pinning the current height before lifting maxLines keeps the view from jumping to full
        // size before the animation starts.
        textView.setHeight(prevHeight);
        textView.setMaxLines(Integer.MAX_VALUE);
        //得到控件实际高度
        int measuredWidth = textView.getMeasuredWidth();
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY);
        // Measuring at the current width with an unbounded height gives the height of the whole
        // text, which becomes the animation's end value.
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, View.MeasureSpec.UNSPECIFIED);
        textView.measure(widthMeasureSpec, heightMeasureSpec);
        //将当前高度与实际高度做动画
        ObjectAnimator animator = ObjectAnimator.ofInt(textView, "height", prevHeight, textView.getMeasuredHeight());
        //设置动画时长
        animator.setDuration(250).start();
    }

    private void animateCollapse(TextView textView, int startLine, int endLine, boolean hasAnimation) {
        if (null == textView) return;
        Layout tvLayout = textView.getLayout();
        // Before layout there is no Layout and nothing happens. getLineTop(lineCount) is the
        // bottom of the last line, which is the full text height in pixels.
        if (null == tvLayout) return;
        //得到文字总高度
        int textHeight = tvLayout.getLineTop(textView.getLineCount());
        //lineHeight行高
        float lineH = (getLineHeight() + textView.getLineSpacingExtra()) * startLine;
        // toHeight estimates the full height from line height, extra spacing and multiplier, plus
        // 2dp; it is the animation's start value.
        int toHeight = (int) (lineH * getLineSpacingMultiplier() + AppUtils.dpToPx(2));

        // The end height is the collapsed share of the real text height: 3 of 10 lines with 500px
        // of text gives 0.3 × 500 = 150px.
        float persent = endLine * 1.0f / startLine;
        //得到实际高度
        int fromHeight = (int) (persent * textHeight);
        //将当前高度与实际高度做动画
        ObjectAnimator animator = ObjectAnimator.ofInt(textView, "height", toHeight, fromHeight);
        // A duration of 0 applies the end height at once, as setup does for the initial crop.
        animator.setDuration(hasAnimation ? 250 : 0).start();
    }

    /**
     * 跳转到文本底部
     *
     * @param textView
     * @param endLine
     * @param hasAnimation
     */
    private void animateToLineTop(TextView textView, int endLine, boolean hasAnimation) {
        if (null == textView) return;
        Layout tvLayout = textView.getLayout();
        // Without a Layout nothing happens. Otherwise the height goes from the measured height to
        // the full text height, so no line is clipped.
        if (null == tvLayout) return;
        //得到文字总高度
        int textHeight = tvLayout.getLineTop(textView.getLineCount());

        //得到实际高度
        int fromHeight = textHeight;
        //将当前高度与实际高度做动画
        ObjectAnimator animator = ObjectAnimator.ofInt(textView, "height", textView.getMeasuredHeight(), fromHeight);
        animator.setDuration(hasAnimation ? 250 : 0).start();
    }

    private void animateToLineCount(TextView textView, int endLine, boolean hasAnimation) {
        //获取试图的高度，把当前高度赋值给控件
        int prevHeight = textView.getMeasuredHeight();
        textView.setHeight(prevHeight);
        textView.setMaxLines(endLine);
        int measuredWidth = textView.getMeasuredWidth();
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, View.MeasureSpec.UNSPECIFIED);
        textView.measure(widthMeasureSpec, heightMeasureSpec);
        ObjectAnimator animator = ObjectAnimator.ofInt(textView, "height", prevHeight, endLine * getLineHeight());
        animator.setDuration(hasAnimation ? 250L : 10L).start();
    }

    private void setHeightByLineCount(int lineCount) {
        setHeight(lineCount * getLineHeight() + AppUtils.dpToPx(2));
    }

    /**
     * Codes passed are 1 for expanded and 0 for collapsed.
     */
    public interface OnExpandStateListener {
        void onStateChanged(int expandState);
    }
}
