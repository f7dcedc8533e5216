/*
 * Shows a game's activities in a two-page pager: a time-limited list and a long-term list, each a
 * GameActivityListFragment built from the id in the launching intent. Tab-label taps, swipes and
 * bus events all go through selectTab, which moves the pager and restyles the two labels. When a
 * bus event reports that one list is empty, the tab row is hidden, swiping is turned off and the
 * other page is shown.
 */
package com.brivivia.android.ui2.gamedetail;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.util.EventBus;

import com.brivivia.android.databinding.AppActivityGameActivityListBinding;
import com.brivivia.framework.base.BaseActivity;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 游戏活动列表
 *
 */
public class GameActivityListV2Activity extends BaseActivity implements EventBus.Subscriber {

    /**
     * Intent extra whose string value becomes activityId and is passed to both pages; if the extra
     * is absent, activityId is null.
     */
    public static final String INTENT_KEY_ID = "intent_key_id";

    public AppActivityGameActivityListBinding binding;
    public String activityId;

    /**
     * Type values handed to the fragments, not pager positions: the time-limited page sits at
     * position 0 but carries type 1.
     */
    public static final int TAB_TIME_LIMITED = 1;
    public static final int TAB_LONG_TERM = 0;
    /**
     * Bus event names; each one hides the tab row and locks the pager on the other list.
     */
    public static final String EVENT_NO_DATA_TIME = "BUS_ACTIVITY_NO_DATA_TIME";
    public static final String EVENT_NO_DATA_LONG = "BUS_ACTIVITY_NO_DATA_LONG";

    /**
     * Index 0 labels the time-limited page and index 1 the long-term page, matching the order the
     * pages are added to fragments.
     */
    public final String[] tabTitles = new String[]{"限时活动", "长期活动"};
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public View createContentView() {
        binding = AppActivityGameActivityListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageName("游戏活动");
        EventBus.registerOnMain(this, EVENT_NO_DATA_TIME);
        EventBus.registerOnMain(this, EVENT_NO_DATA_LONG);
        // Must be read before initView, which passes it into each fragment.
        activityId = getIntent().getStringExtra(INTENT_KEY_ID);
        initView();
    }

    @SuppressLint("SetTextI18n")
    public final void initView() {
        Fragment timeLimitedPage = GameActivityListFragment.newInstance(activityId, TAB_TIME_LIMITED, tabTitles[0], getFullPageSource());
        fragments.add(timeLimitedPage);
        Fragment longTermPage = GameActivityListFragment.newInstance(activityId, TAB_LONG_TERM, tabTitles[1], getFullPageSource());
        fragments.add(longTermPage);
        MainFragmentPagerAdapter mAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(mAdapter);
        // Keeps the label styling in step when the user swipes between pages.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        binding.tvTabTime.setText(tabTitles[0]);
        binding.tvTabLong.setText(tabTitles[1]);
        binding.btnBack.setOnClickListener(this::onBackClicked);
        binding.tvTabTime.setOnClickListener(this::onLimitedTabClicked);
        binding.tvTabLong.setOnClickListener(this::onLongTabClicked);
        // Styles the first label at startup, since the pager opens on position 0.
        selectTab(0);
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * position is a pager index: 0 sets the time-limited label bold at 16dp and the long-term
     * label normal at 14dp; any other value, such as 1, does the reverse.
     */
    public final void selectTab(int position) {
        binding.viewPager.setCurrentItem(position);
        if (position == 0) {
            binding.tvTabTime.setTypeface(null, Typeface.BOLD);
            binding.tvTabTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            binding.tvTabLong.setTypeface(null, Typeface.NORMAL);
            binding.tvTabLong.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        } else {
            binding.tvTabTime.setTypeface(null, Typeface.NORMAL);
            binding.tvTabTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            binding.tvTabLong.setTypeface(null, Typeface.BOLD);
            binding.tvTabLong.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
    }

    private void onLimitedTabClicked(View view) {
        selectTab(0);
    }

    private void onLongTabClicked(View view) {
        selectTab(1);
    }

    @Override
    public void onBusCall(String name, Object... args) {
        // For example, with no time-limited data, its label and the tab row are hidden, swiping is
        // disabled and position 1 (long-term) is shown.
        if (EVENT_NO_DATA_TIME.equals(name)) {
            binding.layoutTabs.setVisibility(View.GONE);
            binding.tvTabTime.setVisibility(View.GONE);
            binding.viewPager.setNoScroll(true);
            selectTab(1);
        } else if (EVENT_NO_DATA_LONG.equals(name)) {
            binding.layoutTabs.setVisibility(View.GONE);
            binding.tvTabLong.setVisibility(View.GONE);
            binding.viewPager.setNoScroll(true);
            selectTab(0);
        }
    }

}
