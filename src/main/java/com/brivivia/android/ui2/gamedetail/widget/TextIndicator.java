/*
 * Builds a row of tappable text tabs from a list of titles and highlights one of them. showTitles
 * stores the titles, calls buildItems to create one RelativeLayout cell per title holding a small
 * TextView, then calls updateSelection(0). Each cell is tagged with its Integer index and its
 * TextView with the string "title". updateSelection finds both again through those tags, and a
 * click reports the cell's tag index to the listener set with setOnIndicatorItemClickListener.
 * count, set by buildItems, bounds the cells that updateSelection visits.
 */
package com.brivivia.android.ui2.gamedetail.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivivia.android.R;

import java.util.ArrayList;

public class TextIndicator extends LinearLayout {
    /**
     * Read only by buildItems, so replacing or editing this list shows nothing until the cells are
     * rebuilt.
     */
    public ArrayList<String> titles;
    public OnItemClickListener itemClickListener;
    /**
     * Last position passed to updateSelection, stored even when it matches no cell.
     */
    public int lastPos;
    /**
     * Number of cells made by the latest buildItems; stays 0 until it runs.
     */
    public int count;
    public final Context context;

    public TextIndicator(Context context) {
        this(context, null);
    }

    public TextIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 1 dp at density 1.5 gives 1.5 +
     * 0.5 = 2.0, so 2 px.
     */
    public final int dp2px(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void buildItems() {
        if (context == null || context.getResources() == null) return;
        // With null or empty titles it returns before removing children, so any earlier cells stay
        // on screen.
        if (titles == null || titles.size() == 0) return;
        // Clearing first lets buildItems be called again without appending a second set of cells.
        if (getChildCount() > 0) {
            removeAllViews();
        }
        count = titles.size();
        setWeightSum(count);
        for (int i = 0; i < count; i++) {
            RelativeLayout relativeLayout = new RelativeLayout(getContext());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            relativeLayout.setLayoutParams(layoutParams);
            relativeLayout.setGravity(Gravity.CENTER);
            addView(relativeLayout, layoutParams);
            // This Integer tag is both the position sent on click and the key updateSelection
            // looks the cell up by.
            relativeLayout.setTag(i);

            // Only the first cell starts with the highlight background, and every title starts
            // dark; updateSelection then turns unselected titles white.
            if (i == 0) {
                relativeLayout.setBackground(context.getResources().getDrawable(R.drawable.app_gamedetail_textindicator_bg));
            } else {
                relativeLayout.setBackground(null);
            }
            relativeLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick((Integer) view.getTag());
                    }
                }
            });

            TextView title = new TextView(getContext());
            RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            title.setText(titles.get(i));
            title.setTextSize(10);
            title.setTextColor(Color.parseColor("#212121"));
            title.setLayoutParams(linearLayoutParams);
            title.setPadding(dp2px(8), dp2px(1), dp2px(8), dp2px(1));
            // A String tag never equals the Integer cell tags, so findViewWithTag("title") on a
            // cell finds only its TextView.
            title.setTag("title");
            relativeLayout.addView(title);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setOnIndicatorItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public void showTitles(ArrayList<String> titles) {
        this.setTitles(titles);
        try {
            buildItems();
            // Any exception from building or selecting is printed and ignored, which can leave the
            // row partly built.
            this.updateSelection(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void updateSelection(int position) {
        if (context == null || context.getResources() == null) return;
        try {
            for (int i = 0; i < count; i++) {
                ViewGroup itemLayout = findViewWithTag(i);
                if (itemLayout != null) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.app_gamedetail_textindicator_bg);
                    if (i != position) {
                        drawable = null;
                    }
                    itemLayout.setBackground(drawable);
                    TextView title = itemLayout.findViewWithTag("title");
                    title.setSelected(i == position);
                    title.setTextColor(Color.parseColor(i == position ? "#212121" : "#FFFFFF"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        lastPos = position;
    }

    public void setTitles(ArrayList<String> titles) {
        this.titles = titles;
    }

    public int getLastPos() {
        return this.lastPos;
    }
}
