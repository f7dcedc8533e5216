/*
 * Shows a paged list of game servers under a header with three tab buttons, two sort buttons and a
 * time tip, which can open a search screen or a game's detail screen. A tab click passes its TAB_
 * constant to loadServerList as the presenter's list type, and a sort click passes a sort mode, 2
 * for default and 1 for filter. loadServerList then refreshes the presenter. When a load or
 * refresh succeeds, the presenter's tag filter becomes both the search hint and the search text.
 * Filter callbacks from the presenter swap the header and top background images. The header view
 * is not part of the content layout and reaches the list through EmptyViewHelper.createHeaderView.
 */
package com.brivivia.android.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityNewChuanqiGameListBinding;
import com.brivivia.android.databinding.AppViewHeaderChuanqiListBinding;
import com.brivivia.android.ui.adapter.ChuanQiGameServerListAdapter;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

import app.common.AppUtils;
import app.common.ImageViewSizer;
import app.common.StatusBarHelper;
import app.config.SdkContext;
import app.list.ListStateViews;
import app.presenter2.FilteredAppListPresenter;

import com.bumptech.glide.request.target.Target;

import java.lang.ref.SoftReference;

/**
 * 描述   开服表
 **/

public class NewChuanQiGameListActivity extends BaseListActivity<FilteredAppListPresenter, AppInfo>
        implements FilteredAppListPresenter.FilteredAppListView {


    /**
     * The tab constants are passed straight to presenter.setListType, so their values 0, 5 and 4
     * are list types rather than tab positions.
     */
    public static final int TAB_ALL = 0;

    public static final int TAB_SECOND = 5;

    public static final int TAB_THIRD = 4;

    public AppViewHeaderChuanqiListBinding headerBinding;
    public AppActivityNewChuanqiGameListBinding binding;
    public FilteredAppListPresenter presenter2;

    /**
     * 搜索框提示文字，也用作搜索关键字
     */
    public String currentServerName = "";

    /**
     * Initial list type, read only by createPresenter when the presenter is built.
     */
    public int listType = 2;

    /**
     * Read when the presenter is built and by onLoadSuccess to decide whether the time tip is
     * updated; the tab click handlers never change it.
     */
    public int tabIndex = TAB_ALL;

    @Nullable
    @Override
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
        return new ChuanQiGameServerListAdapter();
    }

    @Override
    public ListController.ListConfig createDecorator() {
        // The helper reads recyclerView and listCallback from this activity in its constructor, so
        // those must already be set when this runs.
        return new EmptyViewHelper(this);
    }

    @Override
    public View createContentView() {
        binding = AppActivityNewChuanqiGameListBinding.inflate(getLayoutInflater());
        // The header is inflated without a parent so that EmptyViewHelper can hand its root to the
        // list as a header view. initView2 and initListener read both bindings, so they depend on
        // this having run first.
        headerBinding = AppViewHeaderChuanqiListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public FilteredAppListPresenter createPresenter() {
        // The instance is also kept in presenter2 so that the presenter-specific getTimeFilter can
        // be called in onLoadSuccess.
        return presenter2 = new FilteredAppListPresenter(this, tabIndex, listType);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarHelper.setImmersiveStatusBar(this, Boolean.TRUE);
        showMessage("开服表");

        initView2();

        initListener();
    }

    /**
     * 设置标题栏和头部按钮的点击事件
     */
    public final void initListener() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvSearchBox.setOnClickListener(this::onShareClick);
        binding.ivSearchIcon.setOnClickListener(this::onServerShareClick);
        binding.tvSearchButton.setOnClickListener(this::onSearchClick);

        headerBinding.tvTabAll.setOnClickListener(this::onTabAllClick);

        headerBinding.tvTabSecond.setOnClickListener(this::onTabSecondClick);

        headerBinding.tvTabThird.setOnClickListener(this::onTabThirdClick);

        headerBinding.tvSortDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headerBinding.layoutFilter.setVisibility(View.GONE);
                headerBinding.tvSortDefault.setSelected(true);
                headerBinding.tvSortFilter.setSelected(false);
                // Passing -1 keeps the presenter's current list type and only switches to sort
                // mode 2.
                loadServerList(-1, 2);
            }
        });

        headerBinding.tvSortFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headerBinding.layoutFilter.setVisibility(View.VISIBLE);
                headerBinding.tvSortDefault.setSelected(false);
                headerBinding.tvSortFilter.setSelected(true);
                // Re-applies the current list type so that only the sort mode changes to 1, while
                // the filter row is shown.
                loadServerList(presenter.getListType(), 1);
            }
        });

    }

    /**
     * 初始化界面
     */
    public final void initView2() {
        /*设置输入框提示文字*/
        binding.tvSearchBox.setHint(AppConfig.hotSearchApp);

        /*设置默认选中状态*/
        headerBinding.tvTabAll.setSelected(true);
        headerBinding.tvSortDefault.setSelected(true);

        /*头部背景色*/
        binding.layoutContent.setBackgroundColor(SdkContext.getAppContext().getResources().getColor(R.color.app_chuanqi_bg));

        /*调整标题栏高度（含状态栏）*/
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.layoutTitleBar.getLayoutParams();
        // The bar height is 45 run through dpToPx plus the status bar height, so the bar also
        // covers the area behind the immersive status bar set in onCreate.
        params.height = AppUtils.dpToPx(45.0F) + SdkUtils.getStatusBarHeight(SdkContext.getAppContext());
        binding.layoutTitleBar.setLayoutParams(params);
    }


    public final void loadServerList(int listType, int sort) {
        if (presenter != null) {
            // A negative list type means "leave unchanged", which the default-sort button relies
            // on. The sort mode is always applied before the refresh.
            if (listType >= 0)
                presenter.setListType(listType);
            presenter.setSortMode(sort);
            presenter.refresh();
        }
    }

    public final void loadHeaderBackground(String bgUrl) {
        // With no URL the header image is hidden rather than left showing a placeholder.
        if (TextUtils.isEmpty(bgUrl)) {
            headerBinding.ivHeaderBg.setVisibility(View.GONE);
            return;
        }
        headerBinding.ivHeaderBg.setVisibility(View.VISIBLE);
        Glide.with(BaseApplication.getInstance())
                .asBitmap()
                .load(bgUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.color.app_chuanqi_bg)
                .error(R.color.app_chuanqi_bg)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource,
                                                   Object model,
                                                   Target<Bitmap> target,
                                                   DataSource dataSource,
                                                   boolean isFirstResource) {
                        if (resource != null) {
                            // Passes the bitmap's own width and height so the view's height can
                            // follow the image's proportions. For example, a 1080×540 bitmap gives
                            // a 2:1 ratio.
                            ImageViewSizer.setAspectRatioHeight(headerBinding.ivHeaderBg,
                                    resource.getWidth(),
                                    resource.getHeight());
                        }
                        // Returning false lets Glide go on and set the bitmap into the target view
                        // itself.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e,
                                                Object model,
                                                Target<Bitmap> target,
                                                boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide, which then shows the
                        // error colour.
                        return false;
                    }
                })
                .into(headerBinding.ivHeaderBg);
    }

    @Override
    public void onLoadSuccess(PageResult<AppInfo> result, boolean hasNextPage) {
        super.onLoadSuccess(result, hasNextPage);
        if (presenter != null) {
            // After every page load the hint is reset from the presenter's tag filter, so the
            // search screen gets the latest server name.
            setServerHint(presenter.getTagFilter());
            if (tabIndex == TAB_ALL) {
                updateSearchText(presenter2.getTimeFilter());
            }
        }
    }

    public void updateSearchText(String title) {
        if (TextUtils.isEmpty(title)) {
            // An empty title only hides the tip and does not clear tvTimeTip, so onTabAllClick may
            // later show the text that was set before.
            headerBinding.layoutTimeTip.setVisibility(View.GONE);
        } else {
            // The tip is shown only while the All tab is selected. The text is still stored on
            // other tabs so that switching back to All can reveal it.
            if (headerBinding.tvTabAll.isSelected()) {
                headerBinding.layoutTimeTip.setVisibility(View.VISIBLE);
            } else {
                headerBinding.layoutTimeTip.setVisibility(View.GONE);
            }
            headerBinding.tvTimeTip.setText(title);
        }
    }

    public void setServerHint(String s) {
        // currentServerName doubles as the prefilled text and the keyword passed to the search
        // screen.
        currentServerName = s;
        binding.tvSearchBox.setHint(s);
    }

    @Override
    public void onRefreshSuccess(PageResult<AppInfo> result, boolean hasNextPage) {
        super.onRefreshSuccess(result, hasNextPage);
        if (presenter != null) {
            setServerHint(presenter.getTagFilter());
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onShareClick(View v) {
        // The search box and the search icon both open the search screen with the current name as
        // the hint and an empty keyword.
        ActivityNavigator.openChuanqiSearchApp(currentServerName, "", getPageSource());
    }

    private void onServerShareClick(View v) {
        ActivityNavigator.openChuanqiSearchApp(currentServerName, "", getPageSource());
    }

    private void onSearchClick(View v) {
        // The button passes the current name as both hint and keyword, so the search runs straight
        // away.
        ActivityNavigator.openChuanqiSearchApp(currentServerName, currentServerName, getPageSource());
    }

    @Override
    public void onItemClick2(int position, AppInfo info) {
        ActivityNavigator.openGameDetailWithTitle(info.getAppId(), info.getAppName(), getPageSource());
    }

    @Override
    public void onTypeFilterChanged(String bgUrl) {
        loadHeaderBackground(bgUrl);
    }

    @Override
    public void onPlatformFilterChanged(String bgUrl) {
        loadBanner(bgUrl);
    }

    public final void loadBanner(String bannerUrl) {
        Glide.with(BaseApplication.getInstance())
                .load(bannerUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_chuanqi_bg_top)
                .error(R.drawable.app_chuanqi_bg_top)
                .into(binding.ivTopBg);
    }

    public static class EmptyViewHelper extends ListStateViews<AppInfo> {

        /**
         * The helper holds the activity only through a SoftReference, so this reference alone does
         * not keep the activity from being collected.
         */
        public final SoftReference<NewChuanQiGameListActivity> activityRef;

        public EmptyViewHelper(NewChuanQiGameListActivity activity) {
            super(activity.recyclerView, activity.listCallback);
            setEmptyText("暂无游戏");
            activityRef = new SoftReference<>(activity);

            setBackgroundColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_view_transparent));
        }

        @Override
        public View createHeaderView() {
            // The activity's header root is returned when the activity is still reachable and its
            // header is inflated. Otherwise the base header is used.
            NewChuanQiGameListActivity activity = activityRef.get();
            if (activity != null) {
                if (activity.headerBinding != null) {
                    return activity.headerBinding.getRoot();
                }
            }
            return super.createHeaderView();
        }
    }

    private void onTabAllClick(View v) {
        // Only the All tab can show the time tip, and only if updateSearchText has left text in
        // it.
        if (headerBinding.tvTimeTip.getText().length() <= 0) {
            headerBinding.layoutTimeTip.setVisibility(View.GONE);
        } else {
            headerBinding.layoutTimeTip.setVisibility(View.VISIBLE);
        }

        headerBinding.tvTabAll.setSelected(true);
        headerBinding.tvTabSecond.setSelected(false);
        headerBinding.tvTabThird.setSelected(false);
        // The new sort mode follows the sort button that is selected: 2 if Default is selected and
        // 1 if Filter is. For example, Filter selected and then All clicked gives
        // loadServerList(0, 1).
        loadServerList(TAB_ALL, headerBinding.tvSortDefault.isSelected() ? 2 : 1);
    }

    private void onTabSecondClick(View v) {
        // The time tip belongs to the All tab, so it is hidden on the other tabs.
        headerBinding.layoutTimeTip.setVisibility(View.GONE);

        headerBinding.tvTabAll.setSelected(false);
        headerBinding.tvTabSecond.setSelected(true);
        headerBinding.tvTabThird.setSelected(false);
        loadServerList(TAB_SECOND, headerBinding.tvSortDefault.isSelected() ? 2 : 1);
    }

    private void onTabThirdClick(View v) {
        headerBinding.layoutTimeTip.setVisibility(View.GONE);

        headerBinding.tvTabAll.setSelected(false);
        headerBinding.tvTabSecond.setSelected(false);
        headerBinding.tvTabThird.setSelected(true);
        loadServerList(TAB_THIRD, headerBinding.tvSortDefault.isSelected() ? 2 : 1);
    }

}
