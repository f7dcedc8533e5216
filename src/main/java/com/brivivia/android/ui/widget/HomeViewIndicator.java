/*
 * Builds a horizontal row of tabs entirely in code from a title array. Each tab is a FrameLayout
 * tagged with its Integer index. It holds an inner frame with a title TextView tagged "title" and
 * an underline View tagged "line", plus a "NEW" badge tagged "new". setTitles stores the titles
 * and rebuilds every tab. A click only reports the index to the listener, so the highlight moves
 * only when setTab is called, and setTab restyles every tab by looking up these tags.
 */
package com.brivivia.android.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivia.android.R;

import app.common.AppUtils;

import java.util.List;

/**
 * @Description: 首页顶部栏
 */

public class HomeViewIndicator extends LinearLayout {

    public OnIndicatorItemClickListener listener;

    public interface OnIndicatorItemClickListener {
        void onIndicatorItemClick(int position);
    }

    public String[] titles;
    /**
     * Kept equal to titles.length by both setTitles overloads, and setTab checks it before it
     * touches titles.
     */
    public int titleCount;
    /**
     * Both sizes are in dp and are applied with COMPLEX_UNIT_DIP, so a change takes effect on the
     * next setTab or buildTabs call.
     */
    public int textSize = 14;
    public int selectedTextSize = 14;
    /**
     * Both colors are resolved from resources when the view is constructed, and
     * setColorTextSelected overrides only the selected one.
     */
    public int normalColor = getResources().getColor(R.color.ppx_text_hint);
    public int selectedColor = getResources().getColor(R.color.ppx_text_title);

    public HomeViewIndicator(Context ctx) {
        this(ctx, null);
    }

    public HomeViewIndicator(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
        setPadding(dpToPx(10), 0, 0, 0);
    }

    public void setTextDpSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextSelectDpSize(int selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }

    public void setColorTextSelected(int color) {
        selectedColor = color;
    }

    public void setNewBadgeVisible(int index, boolean visible) {
        // The int index autoboxes to an Integer, which equals the Integer tag that buildTabs set
        // on each parent frame.
        FrameLayout tabLayout = (FrameLayout) findViewWithTag(index);
        if (tabLayout != null) {
            TextView newTv = (TextView) tabLayout.findViewWithTag("new");
            newTv.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setTab(final int selectedTabIndex) {
        // Returns before posting anything when no titles have been set.
        if (titleCount == 0) {
            return;
        }
        // Restyling runs later from the view's message queue, not during this call.
        post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < titles.length; i++) {
                    FrameLayout tabLayout = (FrameLayout) findViewWithTag(i);
                    if (tabLayout != null) {
                        TextView titleTv = (TextView) tabLayout.findViewWithTag("title");
                        View line = tabLayout.findViewWithTag("line");
                        // The selected tab gets selectedColor, selectedTextSize, bold type and a
                        // visible underline, and every other tab is reset to normal.
                        boolean flag = i == selectedTabIndex;
                        if (titleTv != null) {
                            titleTv.setTextColor(flag ? selectedColor : normalColor);
                            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, flag ? selectedTextSize : textSize);
                            titleTv.setTypeface(flag ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
                        }
                        if (line != null) {
                            line.setVisibility(flag ? VISIBLE : GONE);
                        }
                    }
                }
                invalidate();
            }
        });
    }


    public final void buildTabs() {
        // Clearing first means a second setTitles call replaces the tabs instead of adding to
        // them.
        if (getChildCount() > 0) {
            removeAllViews();
        }

        int size = titles.length;
        for (int i = 0; i < size; i++) {
            //父布局
            FrameLayout parent = new FrameLayout(getContext());
            LayoutParams parentParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //除第一个外设置左边距
            if (i > 0) {
                // Every tab after the first is 10dp away from its neighbour.
                parentParams.leftMargin = AppUtils.dpToPx(10);
            }
            parent.setLayoutParams(parentParams);
            parent.setTag(i);
            parent.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it can be set after the tabs are
                    // built.
                    if (listener != null) {
                        listener.onIndicatorItemClick((Integer) v.getTag());
                    }
                }
            });

            FrameLayout child = new FrameLayout(getContext());
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            child.setLayoutParams(lp);
            // lp is the same object that is passed again to addView below, so this 20dp right
            // margin still applies, and it leaves the gap where the badge sits.
            lp.rightMargin = AppUtils.dpToPx(20);

            TextView titleTv = new TextView(getContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 10dp bottom margin under the title leaves room for the 4dp underline, which is
            // anchored to the bottom.
            layoutParams.bottomMargin = AppUtils.dpToPx(10);
            titleTv.setMinWidth(dpToPx(40));
            titleTv.setGravity(Gravity.CENTER);
            titleTv.setLayoutParams(layoutParams);
            titleTv.setTag("title");
            titleTv.setTextColor(normalColor);
            titleTv.setText(titles[i]);
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            child.addView(titleTv);

            View line = new View(getContext());
            FrameLayout.LayoutParams lineParams = new FrameLayout.LayoutParams(AppUtils.dpToPx(20), AppUtils.dpToPx(4));
            lineParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            line.setBackgroundResource(R.drawable.app_shape_round_line_2);
            line.setTag("line");
            line.setVisibility(GONE);
            line.setLayoutParams(lineParams);
            child.addView(line);

            parent.addView(child, lp);

            TextView newTv = new TextView(getContext());
            FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The badge sits at the top right of the tab frame, 5dp from its edge, inside the
            // inner frame's 20dp right margin.
            badgeParams.gravity = Gravity.RIGHT | Gravity.TOP;
            badgeParams.rightMargin = dpToPx(5);
            newTv.setTag("new");
            newTv.setLayoutParams(badgeParams);
            newTv.setTextColor(Color.WHITE);
            newTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 7);
            newTv.setBackgroundResource(R.drawable.app_shape_round_red_8);
            // These values are changed after setLayoutParams, but they mutate the same params
            // object, so they take effect at layout.
            badgeParams.bottomMargin = dpToPx(5);
            badgeParams.height = dpToPx(10);
            newTv.setGravity(Gravity.CENTER);
            newTv.setMinWidth(dpToPx(15));
            newTv.setPadding(dpToPx(4), 0, dpToPx(4), 0);
            newTv.setText("NEW");
            // The badge stays hidden until setNewBadgeVisible shows it for this index.
            newTv.setVisibility(GONE);
            parent.addView(newTv);
            addView(parent, parentParams);
        }
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
        this.titleCount = titles.length;
        buildTabs();
    }

    public void setTitles(List<String> list) {
        this.titles = new String[list.size()];
        // The array is sized exactly to the list, so toArray fills it in place.
        list.toArray(this.titles);
        this.titleCount = list.size();
        buildTabs();
    }

    public void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 10dp gives 27.5 + 0.5 = 28.0, which truncates
     * to 28.
     */
    public final int dpToPx(float dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
