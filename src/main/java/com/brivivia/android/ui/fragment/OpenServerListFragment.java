/*
 * Shows a list of game servers for a server type passed in the arguments, under a title bar that
 * appears only when MainActivity hosts the fragment. newInstance stores the type, initArguments
 * reads it into serverType, and createPresenter maps it onto the FilteredAppListPresenter type. If
 * createPresenter ran before initArguments, serverType would still be 0. Automatic loading follows
 * the user-visible hint at the time the list config is built. When the page becomes visible later,
 * setUserVisibleHint asks for a load as long as no load or refresh has succeeded yet.
 */
package com.brivivia.android.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.activity.MainActivity;
import com.brivivia.android.ui.adapter.GameServerListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

import app.list.ListStateViews;
import app.presenter2.FilteredAppListPresenter;

public class OpenServerListFragment extends BaseListFragment<FilteredAppListPresenter, AppInfo> implements FilteredAppListPresenter.FilteredAppListView {

    @BindView(R.id.layout_titlebar)
    public RelativeLayout mLayoutTitleBar;
    @BindView(R.id.btn_titlebar_back)
    public AlphaImageView mIvBack;
    @BindView(R.id.tv_titlebar_name)
    public TextView mTvTitlebarName;
    /**
     * This becomes true after the first successful load or refresh and is never reset here, so the
     * visibility-triggered load in setUserVisibleHint happens at most until data has arrived once.
     */
    public boolean dataLoaded = false;
    public static final String KEY_SERVER_TYPE = "key_server_type";
    public GameServerListAdapter serverListAdapter;
    public FilteredAppListPresenter serverListPresenter;
    public int serverType = 0;

    public static OpenServerListFragment newInstance(int serverType, String pageName, String pageParam) {
        OpenServerListFragment fragment = new OpenServerListFragment();
        // The page name and parameter go in first, then the server type is added to the same
        // bundle before it is set as the arguments.
        Bundle args = fragment.newArguments(pageName, pageParam);
        args.putInt(KEY_SERVER_TYPE, serverType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_fragment_title_common_list;
    }

    @Override
    @Nullable
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
        serverListAdapter = new GameServerListAdapter();
        return serverListAdapter;
    }

    @Override
    public void onLoadSuccess(PageResult<AppInfo> data, boolean append) {
        super.onLoadSuccess(data, append);
        dataLoaded = true;
    }

    @Override
    public void onRefreshSuccess(PageResult<AppInfo> data, boolean append) {
        super.onRefreshSuccess(data, append);
        dataLoaded = true;
    }

    @Override
    public ListController.ListConfig createDecorator() {
        ListController.ListConfig listConfig = new ListStateViews<>(recyclerView, listCallback);
        // A page that is not visible when the config is built does not load on its own;
        // setUserVisibleHint covers it once it becomes visible.
        listConfig.setAutoLoad(getUserVisibleHint());
        return listConfig;
    }

    @Override
    public void initArguments() {
        // This assumes arguments are present, which newInstance guarantees. A bundle without the
        // key yields 0, the first server type.
        serverType = getArguments().getInt(KEY_SERVER_TYPE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() instanceof MainActivity) {
            // Inside MainActivity the bar shows a fixed title and hides the back button. In any
            // other host the whole bar is hidden.
            mLayoutTitleBar.setVisibility(View.VISIBLE);
            mIvBack.setVisibility(View.GONE);
            mTvTitlebarName.setVisibility(View.VISIBLE);
            mTvTitlebarName.setText("开服");
        } else {
            mLayoutTitleBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // listController may not exist yet when the hint arrives early. loadIfEmpty only asks
            // for a load; dataLoaded prevents asking again after data has arrived.
            if (listController != null && !dataLoaded) {
                listController.loadIfEmpty();
            }
        }
    }


    @Override
    public FilteredAppListPresenter createPresenter() {
        int type = 0;
        // Values 0 and 1 pass through unchanged, and any other value, for example 5 or -1, becomes
        // 2.
        if (serverType == 0) {
            type = 0;
        } else if (serverType == 1) {
            type = 1;
        } else {
            type = 2;
        }
        // The type is the open-time list (timetype of the 10110 server table).
        serverListPresenter = new FilteredAppListPresenter(this, type);
        return serverListPresenter;
    }

    @Override
    public void onItemClick(int position, AppInfo data) {
        ActivityNavigator.openGameDetailWithTitle(data.getAppId(), data.getAppName(), getFullPageSource());
    }

    /**
     * The server table has no platform or game-type filter here.
     */
    @Override
    public void onPlatformFilterChanged(String platformFilter) {
    }

    @Override
    public void onTypeFilterChanged(String typeFilter) {
    }

    public void scrollToTop() {
        // Does nothing when the view has not been created or has been destroyed.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }
}
