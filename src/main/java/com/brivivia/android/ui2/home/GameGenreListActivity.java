/*
 * Shows the list of games for one category, taking the page title and category id from the
 * launching intent. onCreate shows the title, then passes the id to CategoryAppPresenter and
 * starts the first refresh; with no id, nothing is requested. Each row is the outer list-item
 * binding, and the shared game-info adapter binds into the game-info layout included inside it.
 * Tapping a row opens that game's detail page.
 */
package com.brivivia.android.ui2.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.exposure.BoxEventTracker;

import com.brivivia.android.common.base.BaseAppListActivity;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.EmptyStateListAdapter;
import com.brivivia.android.databinding.AppItemNewWeldaDexListBinding;
import com.brivivia.android.databinding.AppItemNewHomeGameListBinding;
import com.brivivia.android.ui2.home.adapter.BaseGameInfoListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.AppInfo;

import presenter2.CategoryAppPresenter;

/**
 * 游戏分类-列表
 */
public class GameGenreListActivity extends BaseAppListActivity<CategoryAppPresenter, AppInfo>
        implements CategoryAppPresenter.CategoryAppView {

    public static final String EXTRA_PAGE_TITLE = "INTENT_PAGE_TITLE";
    public static final String EXTRA_CLASS_ID = "INTENT_CLASS_ID";

    public String pageTitle;
    public String classId;

    @Override
    public void getIntentData() {
        // Both values are read from the intent extras named by the constants above and stay null
        // when the extra is absent.
        pageTitle = getIntent().getStringExtra(EXTRA_PAGE_TITLE);
        classId = getIntent().getStringExtra(EXTRA_CLASS_ID);
    }

    @Override
    public void initView() {
        super.initView();
        // The page-show event carries the title read from the intent together with the page
        // source.
        BoxEventTracker.trackTagGameListPageShow(pageTitle, getPageSource());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyTransparentTitleBar(false, null);
        showMessage(pageTitle);

        // An empty or null class id returns before the presenter is touched, so the list is never
        // loaded.
        if(TextUtils.isEmpty(classId)){
            return;
        }

        if (presenter != null) {
            // The id has to be set before refresh() so the first request is for this category.
            presenter.setClassId(classId);
            presenter.refresh();
        }


    }

    @Override
    public void onItemClick2(int position, AppInfo data) {
        // A null row item is ignored instead of opening a detail page.
        if (data == null) {
            return;
        }
        ActivityNavigator.openGameDetailWithTitle(data.getAppId(), data.getAppName(), getFullPageSource());
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
        return new BaseGameInfoListAdapter(true, recyclerView,false,false,new int[]{1, 2, 4}) {
            @Override
            public ViewBinding createBinding(@NonNull ViewGroup parent, int viewType) {
                return AppItemNewWeldaDexListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public AppItemNewHomeGameListBinding inflateBinding(@NonNull ViewGroup parent, int viewType, ViewBinding binding) {
                // The game-info binding is taken from the include inside the row binding; any
                // other binding type yields null.
                if(binding instanceof AppItemNewWeldaDexListBinding){
                    return ((AppItemNewWeldaDexListBinding) binding).inclueModuleGameInfoDetail;
                }
                return null;
            }
        };
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new GenreListHelper(this);
    }

    @Override
    public CategoryAppPresenter createPresenter() {
        return new CategoryAppPresenter(this);
    }

    /**
     * The list helper takes the activity's recyclerView and listCallback when it is constructed,
     * and turns off auto-load so paging waits for an explicit request.
     */
    public static class GenreListHelper extends EmptyStateListAdapter<AppInfo> {

        public GenreListHelper(GameGenreListActivity activity) {
            super(activity.recyclerView, activity.listCallback);
            setAutoLoad(false);
        }
    }
}
