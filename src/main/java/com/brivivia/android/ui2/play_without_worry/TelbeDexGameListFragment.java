/*
 * Shows a paged list of AppInfo entries for one of two tab types, fixed at creation by the factory
 * methods through the KEY_TAB_TYPE argument. initArguments reads that type, and createAdapter and
 * createPresenter pass it on, so those two calls see the chosen type only after initArguments has
 * run. A TextVideoScrollHelper lives from onViewCreated to onDestroyView. List scroll state,
 * visibility changes and successful loads ask it to start or stop text scrolling. Its callbacks in
 * turn call the adapter's startAllScroll or stopAllScroll.
 */
package com.brivivia.android.ui2.play_without_worry;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.home.TextVideoScrollHelper;
import app.welfare.page.TypedAppListPresenter;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppFragmentTelbeDexGameListBinding;
import com.brivivia.android.ui2.play_without_worry.adapter.TelbeDexGameListAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;

public class TelbeDexGameListFragment extends BaseListFragment<TypedAppListPresenter, AppInfo> implements TypedAppListPresenter.TypedAppListView, TextVideoScrollHelper.ScrollListener {

    public static final int TAB_TYPE_NEW_GAME = 1;  // 新游下载
    public static final int TAB_TYPE_RESERVE = 2;   // 新游预约

    public static final String KEY_TAB_TYPE = "key_tab_type";

    public AppFragmentTelbeDexGameListBinding binding;

    public TextVideoScrollHelper scrollHelper;
    /**
     * Defaults to TAB_TYPE_NEW_GAME until initArguments overwrites it from the arguments.
     */
    public int tabType = TAB_TYPE_NEW_GAME;

    public TelbeDexGameListAdapter gameListAdapter;

    /**
     * The bundle set here is what initArguments reads, so initArguments needs a fragment built
     * through one of these factory methods.
     */
    public static TelbeDexGameListFragment newNewGameInstance() {
        TelbeDexGameListFragment fragment = new TelbeDexGameListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TAB_TYPE, TAB_TYPE_NEW_GAME);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static TelbeDexGameListFragment newReserveInstance() {
        TelbeDexGameListFragment fragment = new TelbeDexGameListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TAB_TYPE, TAB_TYPE_RESERVE);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView() {
        binding = AppFragmentTelbeDexGameListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initArguments() {
        super.initArguments();
        // Bundle.getInt returns 0 when the key is missing, which matches neither constant, so no
        // page name is set in that case.
        tabType = getArguments().getInt(KEY_TAB_TYPE);
        if (tabType == TAB_TYPE_NEW_GAME) {
            setPageName("无忧新游列表");
        } else if (tabType == TAB_TYPE_RESERVE) {
            setPageName("无忧新游预约列表");
        }
    }

    @Override
    @Nullable
    public TelbeDexGameListAdapter createAdapter() {
        // Kept in a field so the text scroll callbacks below can reach the adapter; recyclerView
        // comes from the base list class.
        this.gameListAdapter = new TelbeDexGameListAdapter(tabType, recyclerView);
        return this.gameListAdapter;
    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onTextStart() {
        // Exceptions from the adapter are caught and printed instead of propagating out of the
        // helper's callback.
        try {
            if (gameListAdapter != null) {
                gameListAdapter.startAllScroll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVideoScrollTick() {

    }


    /**
     * A text scroll tick stops the adapter's scrolling; onTextStart is what starts it again.
     */
    @Override
    public void onTextScrollTick() {
        try {
            if (gameListAdapter != null) {
                gameListAdapter.stopAllScroll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing and nulling the helper turns resumeLoading and pauseLoading into no-ops until
        // a new view creates another helper.
        if (this.scrollHelper != null) {
            this.scrollHelper.release();
            this.scrollHelper = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new helper is made for each view, with this fragment as its listener and the class's
        // simple name as the second argument.
        this.scrollHelper = new TextVideoScrollHelper(this, TelbeDexGameListFragment.class.getSimpleName());
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * The null check covers calls that arrive before onViewCreated or after onDestroyView, such as
     * a load result coming back after the view is gone.
     */
    public void resumeLoading() {
        if (scrollHelper == null) {
            return;
        }
        scrollHelper.startTextScroll();
    }

    public void pauseLoading() {
        if (scrollHelper == null) {
            return;
        }
        scrollHelper.stopTextScroll();
    }

    /**
     * Only two states act: coming to rest at IDLE restarts text scrolling and DRAGGING pauses it.
     * SETTLING, a fling in progress, changes nothing.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    resumeLoading();
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    pauseLoading();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void dispatchInvisible() {
        super.dispatchInvisible();
        pauseLoading();
    }

    @Override
    public void dispatchVisible(boolean visible, boolean hint) {
        super.dispatchVisible(visible, hint);
        resumeLoading();
    }

    /**
     * Both first loads and refreshes restart text scrolling after the base class has handled the
     * page result.
     */
    @Override
    public void onLoadSuccess(PageResult<AppInfo> result, boolean isReload) {
        super.onLoadSuccess(result, isReload);
        resumeLoading();
    }

    @Override
    public void onRefreshSuccess(PageResult<AppInfo> result, boolean isReload) {
        super.onRefreshSuccess(result, isReload);
        resumeLoading();
    }

    @Override
    public void onItemClick(int position, AppInfo appInfo) {
        // A null item is ignored. Otherwise the game detail screen opens with the app's id and
        // name and this fragment's page source.
        if (appInfo == null) {
            return;
        }
        ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(),
                appInfo.getAppName(), this.getPageSource());
    }

    @Override
    public TypedAppListPresenter createPresenter() {
        // The presenter is built with tabType, so the list it loads matches the tab chosen in the
        // arguments.
        return new TypedAppListPresenter(this, tabType);
    }

}
