/*
 * Runs a row of tabs that are inflated from a layout resource in onFinishInflate, where each tab
 * is a ViewGroup tagged with its index as a string and whose first child is the title TextView.
 * setTabs writes the titles and then selects tab 0. A click parses the tab's tag back into an
 * index and passes it to setCurrentTab, which restyles every tab and tells the listener only when
 * the index actually changed.
 */
package com.brivivia.android.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivivia.android.R;

import java.util.List;

/**
 * @Description: 首页模块Tab
 */
public class HomeModuleTab extends LinearLayout implements View.OnClickListener {
    public OnTabSelectedListener listener;
    public List<String> titles;
    /**
     * Starts at 0, so the setCurrentTab(0) inside a first setTabs call does not fire the listener.
     */
    public int currentTab = 0;

    public HomeModuleTab(Context context) {
        super(context);
    }

    public HomeModuleTab(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeModuleTab(
            Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTabs(List<String> titles, OnTabSelectedListener onTabSelectedListener) {
        this.titles = titles;
        this.listener = onTabSelectedListener;
        if (titles != null) {
            for (int i = 0; i < titles.size(); i++) {
                updateTab(i, titles.get(i), false);
            }
        }
        setCurrentTab(0);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Tabs exist only after this inflation, so tag lookups made before it find nothing and
        // updateTab returns early.
        inflate(getContext(), R.layout.app_view_home_module_tab, this);
    }

    @Override
    public void onClick(View v) {
        // The tag is the string that updateTab wrote, for example "2", which parses to index 2.
        int tabId = Integer.parseInt((String) v.getTag());
        setCurrentTab(tabId);
    }

    public void setCurrentTab(int tabId) {
        // Compared before currentTab is overwritten, so that reselecting the current tab does not
        // notify the listener.
        boolean isChanged = currentTab != tabId;
        currentTab = tabId;
        if (titles != null) {
            for (int i = 0; i < titles.size(); i++) {
                setTabHighlight(i, tabId == i);
            }
        }
        if (listener != null && isChanged) {
            listener.onTabSelected(tabId);
        }
    }

    public final void setTabHighlight(int tabId, boolean highlight) {
        updateTab(tabId, "", highlight);
    }

    public final void updateTab(int tabId, String title, boolean highlight) {
        // Tabs are found by a string tag ("0", "1", and so on), and an index with no matching view
        // is skipped.
        ViewGroup viewGroup = (ViewGroup) findViewWithTag(String.valueOf(tabId));
        if (viewGroup == null) {
            return;
        }
        // The optional dot view is tagged with the same index, for example "dot1".
        View dotView = findViewWithTag("dot" + tabId);
        if (dotView != null) {
            dotView.setVisibility(VISIBLE);
        }
        viewGroup.setVisibility(View.VISIBLE);
        viewGroup.setOnClickListener(this);
        viewGroup.setTag(String.valueOf(tabId));
        TextView tv_title = (TextView) viewGroup.getChildAt(0);
        viewGroup.getChildAt(1);
        if (tv_title != null) {
            // An empty title keeps the existing text, which is how setTabHighlight restyles a tab
            // without renaming it.
            if (!TextUtils.isEmpty(title)) {
                tv_title.setText(title);
            }
            // A selected tab shows an 18dp bold title in the title color, and any other tab shows
            // 13dp regular text in the content color.
            if (highlight) {
                tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tv_title.setTextColor(getContext().getResources().getColor(R.color.ppx_text_title));
                tv_title.getPaint().setFakeBoldText(true);
            } else {
                tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                tv_title.setTextColor(getContext().getResources().getColor(R.color.ppx_text_content));
                tv_title.getPaint().setFakeBoldText(false);
            }
        }
    }

    public interface OnTabSelectedListener {
        public void onTabSelected(int tabId);
    }
}
