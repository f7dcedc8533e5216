/*
 * Shows a list of games with booking counts in an activity whose data comes from AppOrderPresenter
 * and whose rows come from HomeNewGameOrderListAdapter. The presenter reports booking changes
 * through onOrderPlaced and onOrderCancelled, which update the matching row's count in the
 * adapter. Item taps open game details, and the view with id iv_title_search opens app search. The
 * video hooks run the base handling first, then release or resume playback in the adapter.
 * OrderEmptyStateHelper places a fixed text header above the list.
 */
package com.brivivia.android.ui2.home;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.base.BaseAppGameListActivity;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityHomeNewGameOrderListBinding;
import com.brivivia.android.ui.widget.player.VideoPlayerView;
import com.brivivia.android.ui2.home.adapter.HomeNewGameOrderListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.AppInfo;

import app.common.AppUtils;
import app.config.SdkContext;
import app.home2.AppOrderPresenter;
import app.list.ListStateViews;

import java.lang.ref.SoftReference;

public class HomeNewGameOrderListActivity extends BaseAppGameListActivity<AppOrderPresenter, AppInfo> implements AppOrderPresenter.View2 {

    public AppActivityHomeNewGameOrderListBinding binding;
    public HomeNewGameOrderListAdapter listAdapter;

    public static RecyclerView getRecyclerView(HomeNewGameOrderListActivity container) {
        return container.recyclerView;
    }

    public static ListController.DataListener getPageHelper(HomeNewGameOrderListActivity container) {
        return container.listCallback;
    }

    @Override
    public View createContentView() {
        binding = AppActivityHomeNewGameOrderListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("新游预约");
        // The search click is attached by resource id through the base class's setViewClick.
        setViewClick(R.id.iv_title_search, this::onSearchClick);
    }

    @Override
    public boolean isExposureEnabled() {
        // Returning true opts this list into the base class's exposure handling.
        return true;
    }

    @Override
    public AppOrderPresenter createPresenter() {
        return new AppOrderPresenter(this);
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
        // Kept in a field so the video hooks and booking callbacks can reach it.
        listAdapter = new HomeNewGameOrderListAdapter(recyclerView);
        return listAdapter;
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new OrderEmptyStateHelper(this);
    }

    @Override
    public void onItemClick2(int position, AppInfo appInfo) {
        if (appInfo == null) return;
        ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(), appInfo.getAppName(), this.getPageName());
    }

    @Override
    public void onVideoStart() {
        super.onVideoStart();
        try {
            if (listAdapter != null) {
                listAdapter.releasePlayer();
            } else {
                VideoPlayerView.pauseAllPlaying();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVideoScrollTick() {
        // The base handling runs first, then the currently visible video in the adapter resumes;
        // exceptions are printed and swallowed.
        super.onVideoScrollTick();
        try {
            if (listAdapter != null) {
                listAdapter.resumeVisibleVideo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOrderCancelled(String appId) {
        listAdapter.updateBookingCount(appId, false);
    }

    @Override
    public void onOrderPlaced(String appId) {
        listAdapter.updateBookingCount(appId, true);
    }

    private void onSearchClick(View view) {
        ActivityNavigator.openSearchApp(getPageName());
    }

    public static class OrderEmptyStateHelper extends ListStateViews<AppInfo> {
        /**
         * A SoftReference keeps the helper from holding the activity strongly. If the activity has
         * been collected, createHeaderView falls back to the base header.
         */
        public final SoftReference<HomeNewGameOrderListActivity> activityRef;

        public OrderEmptyStateHelper(HomeNewGameOrderListActivity container) {
            super(HomeNewGameOrderListActivity.getRecyclerView(container), getPageHelper(container));
            activityRef = new SoftReference<>(container);
        }

        @Override
        public View createHeaderView() {
            HomeNewGameOrderListActivity container = activityRef.get();
            if (container == null) {
                return super.createHeaderView();
            }

            // Sizes use dip units and dpToPx, so the 12 dp text and 16 dp vertical padding scale
            // with screen density; the header spans the full width.
            TextView textView = new TextView(getContext());
            textView.setText("根据上线时间先后排序");
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            textView.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_hint));
            textView.setBackgroundColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_view_bg_f9));
            textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            textView.setPadding(0, AppUtils.dpToPx(16), 0, AppUtils.dpToPx(16));
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return textView;
        }


    }
}
