/*
 * Lists AppInfo entries loaded by the SearchAppList presenter, using its own view-binding layout.
 * After every load or refresh, it passes the result's ext string to the host TransferGameActivity
 * as a help URL. Tapping the search layout opens SearchTransferAppActivity with no transition
 * animation. Tapping an item opens the transfer detail page for that app.
 */
package com.brivivia.android.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppFragmentTransferGameBinding;
import com.brivivia.android.ui.activity.SearchTransferAppActivity;
import com.brivivia.android.ui.activity.TransferGameActivity;
import com.brivivia.android.ui.adapter.TransferGameListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;

import app.presenter2.SearchAppList;

/**
 * 转游
 */
public class TransferGameFragment extends BaseListFragment<SearchAppList, AppInfo> {


    public AppFragmentTransferGameBinding binding;

    @Override
    public void onLoadSuccess(PageResult<AppInfo> resultList, boolean hasMore) {
        super.onLoadSuccess(resultList, hasMore);
        // The page's ext value is what becomes the activity's help URL.
        forwardToActivity(resultList.getExt());
    }

    @Override
    public void onRefreshSuccess(PageResult<AppInfo> resultList, boolean hasMore) {
        super.onRefreshSuccess(resultList, hasMore);
        forwardToActivity(resultList.getExt());
    }

    @Override
    public View createContentView() {
        // The binding's root serves as the fragment's content view.
        binding = AppFragmentTransferGameBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    @Nullable
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
        return new TransferGameListAdapter();
    }

    @Override
    public SearchAppList createPresenter() {
        return new SearchAppList(this);
    }

    /**
     * The click is actually wired by TransferGameFragment_ViewBinding, which calls this method.
     */
    @OnClick({R.id.layout_search})
    public void onClick(View v) {
        if (v.getId() == R.id.layout_search) {
            Intent intent = new Intent(getContext(), SearchTransferAppActivity.class);
            startActivity(intent);
            Activity activity = getActivity();
            if (activity != null) {
                // Passing 0 for both the enter and exit animations makes the search page appear
                // without a transition.
                activity.overridePendingTransition(0, 0);
            }
        }
    }

    @Override
    public void onItemClick(int position, AppInfo data) {
        ActivityNavigator.openTransferGameDetail(data.getAppId(), data.getAppName());
    }

    public final void forwardToActivity(String helpUrl) {
        // The host must be a TransferGameActivity; any other host makes this cast throw
        // ClassCastException.
        TransferGameActivity activity = (TransferGameActivity) getActivity();
        if (activity != null) {
            activity.setHelpUrl(helpUrl);
        }
    }

    public static TransferGameFragment newInstance() {
        return new TransferGameFragment();
    }
}
