/*
 * Shows the game hall: a category list, vertical when AppConfig.gamehallMode is 1 and horizontal
 * otherwise, above a paged game list whose header holds a promotion banner. The presenter delivers
 * categories through showClassInfo, which selects the first one, hands its id to the presenter and
 * refreshes; later picks arrive through showAllClassInfo or onClassSelected, which set all three
 * class ids and refresh again. selectedClass is the shared state read by the page name and page
 * source used for exposure titles, tracking and navigation. createContentView must run before
 * initViews, since the view methods read the two bindings it inflates.
 */
package com.brivivia.android.ui2.weldadex;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.base.BaseAppGameListFragment;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.RollMsgInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.EmptyStateListAdapter;
import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.android.databinding.AppFragmentHomeWeldaDexNewBinding;
import com.brivivia.android.databinding.AppWeldaDexHeaderBinding;
import com.brivivia.android.ui2.weldadex.adapter.WeldaDexListAdapter;
import com.brivivia.android.ui2.weldadex.adapter.WeldaDexOldListAdapter;
import com.brivivia.android.ui2.weldadex.bean.WeldaDexClassInfo;
import com.brivivia.android.ui2.home.adapter.BaseGameInfoListAdapter;
import com.brivivia.android.ui2.home.adapter.HomeHorClassAdapter;
import com.brivivia.android.ui2.home.bean.HomeGameClassBean;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.BannerMsgInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.entity.PromotionConfigItem;
import com.brivivia.sdk.common.utils.PromotionUtil;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.common.AppUtils;
import app.config.SdkContext;
import app.exposure.BoxEventTracker;
import app.exposure.FragmentExposureBinder;
import app.quadeno.WeldaDexClassListPresenter;
import app.overlay.StateViewHelper;
import app.report.SdkEvents;
import app.util.ToastUtils;

import dialog.WeldaDexClassDialog;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 游戏大厅
 */
public class HomeWeldaDexNewFragment extends BaseAppGameListFragment<WeldaDexClassListPresenter, AppInfo>
        implements HomeHorClassAdapter.ClassListener, WeldaDexClassListPresenter.WeldaDexClassListView {

    /**
     * Current category; getPageName and getPageSource fill it with the adapter's first item when
     * it is still null.
     */
    public HomeGameClassBean selectedClass = null;

    public HomeHorClassAdapter classAdapter;

    /**
     * Both lists are set by showClassInfo and read again when the category dialog is built.
     */
    public List<HomeGameClassBean> classList; // 一级分类数据
    public List<HomeGameClassBean> subClassList; // 二级分类数据

    public BaseGameInfoListAdapter listAdapter;

    /**
     * Non-null only while a dialog built by showClassPopup is alive; the dismiss listener clears
     * it so the next open rebuilds it from the current lists.
     */
    public WeldaDexClassDialog classDialog;

    /**
     * Wraps layoutList to switch between loading, error and cleared states for the category
     * request.
     */
    public StateViewHelper stateView;

    public AppFragmentHomeWeldaDexNewBinding binding;
    /**
     * Inflated without a parent; its root is handed out as the list's empty view by
     * FragmentEmptyAdapter.
     */
    public AppWeldaDexHeaderBinding headerBinding;

    public static HomeWeldaDexNewFragment newInstance() {
        HomeWeldaDexNewFragment fragment = new HomeWeldaDexNewFragment();
        fragment.newArguments("全部", "游戏大厅");
        return fragment;
    }

    @Override
    public View createContentView() {
        binding = AppFragmentHomeWeldaDexNewBinding.inflate(getLayoutInflater());
        headerBinding = AppWeldaDexHeaderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        adjustHeaderHeight();
        stateView = new StateViewHelper(binding.layoutList);
        initClassList();
        // Uses the same isLegacyLayout branch as initClassList, so the class list that gets the
        // adapter is the one made visible.
        updateViewStyle();

        binding.layoutTitle.setOnClickListener(v -> onTitleClick(v));
        binding.tvSearch.setHint(AppConfig.hotSearchApp);
        binding.layoutSearch.setOnClickListener(v -> onSearchClick(v));

        if (presenter != null) {
            presenter.cancelRequest();
        }

        initBanner();
        FragmentExposureBinder.bindFragment(this, recyclerView);
    }

    /**
     * Mode 1 selects the vertical class list and WeldaDexOldListAdapter; any other value selects
     * the horizontal strip and WeldaDexListAdapter.
     */
    public final boolean isLegacyLayout() {
        return AppConfig.gamehallMode == 1;
    }

    /**
     * Builds the class adapter for whichever list the mode shows; selected flags on its items are
     * set by showClassInfo and showAllClassInfo.
     */
    public final void initClassList() {
        if (isLegacyLayout()) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(SdkContext.getAppContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerViewVerClass.setLayoutManager(layoutManager);

            classAdapter = new HomeHorClassAdapter(this).setSingleSelect(false)
                    .setItemBackgroundRes(R.drawable.app_selector_btn_ver_weldadex_class_list).setFillParent(false)
                    .setNormalColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_title))
                    .setTextPaddingHorizontal(0).setTextPaddingVertical(AppUtils.dpToPx(17)).setPaddingVertical(AppUtils.dpToPx(0))
                    .setPaddingLeft(AppUtils.dpToPx(0));
            binding.recyclerViewVerClass.setAdapter(classAdapter);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(SdkContext.getAppContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyclerViewHorClass.setLayoutManager(layoutManager);

            classAdapter = new HomeHorClassAdapter(this).setSingleSelect(false)
                    .setItemBackgroundRes(R.drawable.app_selector_btn_weldadex_class_list)
                    .setPaddingVertical(AppUtils.dpToPx(12)).setTextPaddingHorizontal(AppUtils.dpToPx(16))
                    .setTextPaddingVertical(AppUtils.dpToPx(6.5f));
            // When FeatureFlags.isTZGroup() is true, selected items in the horizontal strip get
            // white text.
            if (FeatureFlags.isTZGroup()) {
                classAdapter.setSelectedColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_white));
            }
            binding.recyclerViewHorClass.setAdapter(classAdapter);
        }
    }

    public final void updateViewStyle() {
        if (isLegacyLayout()) {
            binding.layoutHorClass.setVisibility(View.GONE);
            binding.layoutRoot.setBackgroundColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_view_white));
            binding.recyclerViewVerClass.setVisibility(View.VISIBLE);
            binding.layoutTopBar.setBackgroundColor(Color.WHITE);
            binding.layoutSearch.setBackgroundResource(R.drawable.app_bg_search_activity_serach_f5f5f5);
            binding.viewBackground.setBackgroundColor(Color.WHITE);
        } else {
            binding.layoutHorClass.setVisibility(View.VISIBLE);
            binding.layoutRoot.setBackgroundColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_view_bg_f5));
            binding.recyclerViewVerClass.setVisibility(View.GONE);
            binding.layoutTopBar.setBackgroundResource(R.drawable.app_ic_bg_main_top_view_gradient_sytle);
            binding.layoutSearch.setBackgroundResource(R.drawable.app_bg_search_activity_serach_white);
            binding.viewBackground.setBackgroundColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_view_bg_f5));
        }
    }

    public final void adjustHeaderHeight() {
        // The status-bar spacer takes the exact status bar height and the top bar adds 44dp to it,
        // so the bar's content starts below the status bar.
        int statusBarHeight = SdkUtils.getStatusBarHeight(getActivity());
        binding.viewStatusBar.getLayoutParams().height = statusBarHeight;
        binding.layoutTopBar.getLayoutParams().height = statusBarHeight + DeviceInfoUtils.dpToPx(44);
    }

    public final void initBanner() {
        // Banner content comes from promotion item 19; a missing item, a null list or an empty
        // list hides the banner.
        PromotionConfigItem item = PromotionUtil.getPromotionItem(19);
        if (item == null || item.getList() == null || item.getList().isEmpty()) {
            // Records the show event only if the banner was visible, pairing with the startTiming
            // call made when it was shown.
            if (headerBinding.bannerView.getVisibility() == View.VISIBLE) {
                SdkEvents.trackSdkEventSimple("box_app_game_hub_banner_show");
            }
            headerBinding.bannerView.setVisibility(View.GONE);
            return;
        }

        // banner 埋点
        SdkEvents.startTiming("box_app_game_hub_banner_show");
        headerBinding.bannerView.setVisibility(View.VISIBLE);

        List<BannerMsgInfo> bannerInfos = item.getList();
        // Each banner entry becomes a RollMsgInfo carrying only its icon and jump data, in the
        // same order, so click positions index this list.
        List<RollMsgInfo> rollMsgInfos = new ArrayList<>();
        for (BannerMsgInfo bannerMsgInfo : bannerInfos) {
            RollMsgInfo info = new RollMsgInfo();
            info.setIcon(bannerMsgInfo.getIcon());
            info.setJumpData(bannerMsgInfo.getJumpData());
            rollMsgInfos.add(info);
        }

        headerBinding.bannerView.setViewBannerInfos(rollMsgInfos);
        // The listener captures this list, so clicks use these entries until the next initBanner
        // sets a new listener.
        headerBinding.bannerView.setOnBannerItemClickListener(position -> onRollBannerClick(rollMsgInfos, position));
    }

    @Override
    public WeldaDexClassListPresenter createPresenter() {
        return new WeldaDexClassListPresenter(this);
    }

    @Override
    public ListController.ListConfig createDecorator() {
        // The decorator needs recyclerView and listCallback from the base class, read through the
        // static accessors further down.
        return new HomeWeldaDexNewFragment.FragmentEmptyAdapter(this);
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
        if (isLegacyLayout()) {
            listAdapter = new WeldaDexOldListAdapter(recyclerView);
        } else {
            listAdapter = new WeldaDexListAdapter(recyclerView);
        }
        return listAdapter;
    }

    @Override
    public void clearClassList() {
        // stateView is created in initViews, so a call before that shows nothing.
        if (stateView != null) {
            stateView.showLoading();
        }
    }

    @Override
    public void showClassInfo(WeldaDexClassInfo classInfo) {
        // A null info or an empty all-class list shows the retry error state and leaves the
        // previous selection, lists and presenter ids untouched.
        if (classInfo == null) {
            showClassError();
            return;
        }

        if (classInfo.getAllClassList() == null || classInfo.getAllClassList().size() == 0) {
            showClassError();
            return;
        }

        this.classList = classInfo.getClassList();
        this.subClassList = classInfo.getTraitClassList();
        // The first top class becomes the selection.
        selectedClass = classInfo.getAllClassList().get(0);
        // buildPageSource joins the page source and the new class name, e.g. source S and class
        // Action give "S》Action".
        FragmentExposureBinder.setFragmentTitle(this, recyclerView, buildPageSource());

        if (stateView != null) {
            stateView.clearState();
        }

        if (selectedClass == null) {
            return;
        }

        // The adapter is refilled from the all-class list with its first item flagged selected;
        // other items keep the flags they arrived with.
        classAdapter.clearItems();
        selectedClass.setSelected(true);
        classAdapter.appendItems(classInfo.getAllClassList());

        if (presenter != null) {
            // Only the id matching the first item's type is set, e.g. type 2 calls
            // setSecondClassId alone; the other two ids keep their earlier presenter values,
            // unlike onClassSelected, which sets all three.
            if (selectedClass.getType() == 2) { // 二级分类
                presenter.setSecondClassId(selectedClass.getClassId());
            } else if (selectedClass.getType() == 1) { // 一级分类
                presenter.setFirstClassId(selectedClass.getClassId());
            } else { // 第三级分类
                presenter.setThirdClassId(selectedClass.getClassId());
            }
            presenter.refresh(); // 设置分类成功，刷新一次
        }
    }

    @Override
    public void showError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShortToast(msg);
        }

        showClassError();
    }

    @Override
    public void showAllClassInfo(HomeGameClassBean firstClass, HomeGameClassBean secondClass,
                                 HomeGameClassBean thirdClass, boolean isTrackSimpleMenu) {
        // With all three null nothing changes, click tracking included.
        if ((firstClass == null) && (secondClass == null) && (thirdClass == null)) {
            return;
        }
        if (classAdapter != null) {
            try {
                // classId is taken from first, then second, then third class; index stays 0 when
                // classId is empty or no adapter item matches.
                String classId = "";
                int index = 0;

                //第一优先级 第二优先级 第三优先级
                if (firstClass != null) {
                    classId = firstClass.getClassId();
                } else if (secondClass != null) {
                    classId = secondClass.getClassId();
                } else if (thirdClass != null) {
                    classId = thirdClass.getClassId();
                }

                if (!TextUtils.isEmpty(classId)) {
                    List<HomeGameClassBean> items = classAdapter.getItems();
                    // Marks each matching item selected and the rest unselected, skipping null
                    // entries; with several matches index ends at the last. E.g. first null and a
                    // second class with id "7" at position 3 gives index 3.
                    for (int i = 0; i < items.size(); i++) {
                        HomeGameClassBean item = items.get(i);
                        if (item == null) {
                            continue;
                        }
                        if (classId.equals(item.getClassId())) {
                            index = i;
                            items.get(i).setSelected(true);
                        } else {
                            items.get(i).setSelected(false);
                        }
                    }
                }

                // An exception from the scroll or the selection callback is printed and swallowed,
                // so the tracking below still runs.
                scrollClassListTo(index);
                onClassSelected(firstClass, secondClass, thirdClass);
            } catch (Exception pE) {
                pE.printStackTrace();
            }
        }
        // Tracking runs even when classAdapter is still null.
        if (isTrackSimpleMenu) {
            BoxEventTracker.trackMultiClassifyClick(firstClass, secondClass);
        }
    }

    public void scrollClassListTo(int pos) {
        if (classAdapter != null) {
            // Redraws the selection flags the caller just changed before scrolling.
            classAdapter.notifyDataSetChanged();
            try {
                // Scrolls whichever class list isLegacyLayout made visible.
                RecyclerView classListView = isLegacyLayout() ? binding.recyclerViewVerClass : binding.recyclerViewHorClass;
                classListView.smoothScrollToPosition(pos);
            } catch (Exception pE) {
                pE.printStackTrace();
            }
        }
    }

    /**
     * Single picks are ignored; this fragment reacts only to the three-level callback.
     */
    @Override
    public void onSingleClassSelected(HomeGameClassBean classItem) {

    }

    @Override
    public void onClassSelected(HomeGameClassBean classItem, HomeGameClassBean secondClassItem,
                                HomeGameClassBean thirdClassItem) {

        if ((classItem == null) && (secondClassItem == null) && (thirdClassItem == null)) {
            return;
        }

        if (refreshLayout != null) {
            // The animation is turned off again in onLoadSuccess.
            refreshLayout.setRefreshing(true); // 请求数据时，显示刷新动画
        }

        // The first non-null of the three becomes selectedClass, so a first-level pick wins over
        // second and third.
        if (classItem != null) {
            selectedClass = classItem;
        } else if (secondClassItem != null) {
            selectedClass = secondClassItem;
        } else if (thirdClassItem != null) {
            selectedClass = thirdClassItem;
        }

        if (selectedClass == null) {
            return;
        }

        FragmentExposureBinder.setFragmentTitle(this, recyclerView, buildPageSource());

        // The tracked index is the item's position in the class adapter.
        int index = classAdapter.indexOfItem(selectedClass);
        String className = selectedClass.getClassName();
        BoxEventTracker.trackSideClassifyClick(getPageName(), index, className);

        // Every id is set, with an empty string for a missing level, so a pick clears levels left
        // from earlier picks. E.g. only a second class with id "7" yields first "", second "7",
        // third "".
        if (presenter != null) {
            if (classItem != null) {
                presenter.setFirstClassId(classItem.getClassId());
            } else {
                presenter.setFirstClassId("");
            }
            if (secondClassItem != null) {
                presenter.setSecondClassId(secondClassItem.getClassId());
            } else {
                presenter.setSecondClassId("");
            }
            if (thirdClassItem != null) {
                presenter.setThirdClassId(thirdClassItem.getClassId());
            } else {
                presenter.setThirdClassId("");
            }
            // 设置分类后，刷新一次数据
            presenter.refresh();
        }
    }

    @Override
    public String getPageSource() {
        // With no selection yet, the adapter's first item is taken as the selection, which also
        // changes what getPageName returns.
        if (selectedClass == null) {
            if (classAdapter != null) {
                selectedClass = classAdapter.getItem(0);
            }
        }
        if ((selectedClass == null) || (TextUtils.isEmpty(selectedClass.getClassName()))) {
            return super.getPageSource();
        }

        // Reads the base page name, not the overridden class-name version, so the class name does
        // not appear here; e.g. source "A" and title "B" give "A》B", and an empty side falls back
        // to the other.
        String pageName = super.getPageSource();
        String title = super.getPageName();

        if (TextUtils.isEmpty(title)) {
            return pageName;
        } else {
            if (TextUtils.isEmpty(pageName)) {
                return title;
            } else {
                return pageName + "》" + title;
            }
        }
    }

    @Override
    public String getPageName() {
        if (selectedClass == null) {
            if (classAdapter != null) {
                selectedClass = classAdapter.getItem(0);
            }
        }
        // A selection with an empty class name falls back to the base page name.
        if (selectedClass != null && !TextUtils.isEmpty(selectedClass.getClassName())) {
            return selectedClass.getClassName();
        }
        return super.getPageName();
    }

    @Override
    public boolean isExposureEnabled() {
        return true;
    }

    @Override
    public void dispatchVisible(boolean firstVisible, boolean visible) {
        super.dispatchVisible(firstVisible, visible);
        // banner 埋点
        if (headerBinding.bannerView.getVisibility() == View.VISIBLE) {
            SdkEvents.startTiming("box_app_game_hub_banner_show");
        }
    }

    @Override
    public void dispatchInvisible() {
        super.dispatchInvisible();
        // banner 埋点
        if (headerBinding.bannerView.getVisibility() == View.VISIBLE) {
            SdkEvents.trackSdkEventSimple("box_app_game_hub_banner_show");
        }
    }

    @Override
    public void onLoadSuccess(PageResult<AppInfo> result, boolean isReload) {
        super.onLoadSuccess(result, isReload);
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false); // 请求数据完成后，隐藏刷新动画
        }
        // Only the first page scrolls back to the top; later pages keep the current scroll
        // position.
        if (result != null && result.getPage() == 1) {
            scrollListToTop();
        }
        FragmentExposureBinder.resetFragmentExposure(this);

    }

    public String buildPageSource() {
        // Unlike getPageSource, this joins the base page source with the selected class name; with
        // no selection it uses getFullPageSource.
        if (selectedClass == null) {
            return getFullPageSource();
        }
        return super.getPageSource() + "》" + selectedClass.getClassName();
    }

    @Override
    public void onRefreshSuccess(PageResult<AppInfo> result, boolean isReload) {
        super.onRefreshSuccess(result, isReload);
        // A refresh scrolls back to the top whatever page the result reports.
        scrollListToTop();
        FragmentExposureBinder.resetFragmentExposure(this);

    }

    @Override
    public void onItemClick(int position, AppInfo item) {
        // Null items are ignored; the detail page receives getFullPageSource rather than
        // getPageSource.
        if (item == null) {
            return;
        }

        // 跳转详情
        ActivityNavigator.openGameDetailWithTitle(item.getAppId(), item.getAppName(), getFullPageSource());
    }

    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void onLogoutSuccess() {
    }

    @Override
    public void showPromotionConfig() {
        // A promotion config update rebuilds the banner, which may show or hide it.
        initBanner();
    }

    public final void showClassError() {
        if (stateView != null) {
            stateView.showError(v -> onErrorRetryClick(v));
        }
    }

    public void scrollListToTop() {
        try {
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(0);
            }
        } catch (Exception pE) {
            pE.printStackTrace();
        }
    }

    public final void showClassPopup() {
        // A dialog is built only when none is alive; flags on both lists are cleared first, so it
        // receives them with every selected flag false.
        if (classDialog == null) {
            resetClassSelection();
            HomeWeldaDexNewFragment fragment = this;
            classDialog = new WeldaDexClassDialog(getActivity(), classList, subClassList);
            // Dismissing resets the arrow and drops the dialog, so the next title tap rebuilds it
            // from the current lists.
            classDialog.setOnDismissListener(dialog -> fragment.onDropdownDismissed(dialog));
        }

        classDialog.show();
    }

    /**
     * Clears the selected flag on each non-null entry of classList and subClassList; null or empty
     * lists are skipped.
     */
    public final void resetClassSelection() {

        if (classList != null && classList.size() > 0) {
            for (int i = 0; i < classList.size(); i++) {
                HomeGameClassBean classBean = classList.get(i);
                if (classBean != null) {
                    classBean.setSelected(false);
                }
            }
        }
        if (subClassList != null && subClassList.size() > 0) {
            for (int i = 0; i < subClassList.size(); i++) {
                HomeGameClassBean classBean = subClassList.get(i);
                if (classBean != null) {
                    classBean.setSelected(false);
                }
            }
        }
    }

    private void onSearchClick(View view) {
        ActivityNavigator.openSearchApp(getPageSource());
    }

    private void onTitleClick(View view) {
        // The arrow points up while the dialog is open and turns back down in onDropdownDismissed.
        binding.ivTitleArrow.setImageResource(R.drawable.app_ic_home_titlecolor_arrow_up);
        showClassPopup();
    }

    private void onDropdownDismissed(DialogInterface dialog) {
        binding.ivTitleArrow.setImageResource(R.drawable.app_ic_home_titlecolor_arrow_down);
        classDialog = null;
    }

    private void onErrorRetryClick(View view) {
        WeldaDexClassListPresenter localPresenter = presenter;
        if (localPresenter != null) {
            localPresenter.cancelRequest();
        }
    }

    /**
     * Static, so the banner listener depends only on the list it captured; position must be within
     * that list. Entries without jump data are ignored and produce no click tracking.
     */
    public static void onRollBannerClick(List<RollMsgInfo> infos, int position) {
        RollMsgInfo info = infos.get(position);
        if (info == null || info.getJumpData() == null) {
            return;
        }
        SdkEvents.trackPromotionClick("游戏大厅顶部建联banner推广");
        ActivityNavigator.handleJump(info.getJumpData());
    }

    public void onTabChanged(int tabIndex) {

    }

    public void onDataCleared() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FragmentExposureBinder.unbindFragment(this);
    }

    /**
     * These static accessors let the nested FragmentEmptyAdapter read fields of the fragment it is
     * given.
     */
    public static RecyclerView getRecyclerView(HomeWeldaDexNewFragment fragment) {
        return fragment.recyclerView;
    }

    public static ListController.DataListener<AppInfo> getListHelper(HomeWeldaDexNewFragment fragment) {
        return fragment.listCallback;
    }

    public static AppWeldaDexHeaderBinding getHeaderBinding(HomeWeldaDexNewFragment fragment) {
        return fragment.headerBinding;
    }

    public static class FragmentEmptyAdapter extends EmptyStateListAdapter<AppInfo> {
        /**
         * A SoftReference keeps the adapter from holding the fragment strongly; once cleared,
         * createEmptyView falls back to the default empty view.
         */
        public final SoftReference<HomeWeldaDexNewFragment> fragmentRef;

        public FragmentEmptyAdapter(HomeWeldaDexNewFragment fragment) {
            super(HomeWeldaDexNewFragment.getRecyclerView(fragment), getListHelper(fragment));
            this.fragmentRef = new SoftReference<>(fragment);
            setFooterText("本APP是有底线的");
            setEmptyText("暂无游戏");
            setFooterVisible(false);
        }

        @Override
        public View createEmptyView() {
            HomeWeldaDexNewFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return super.createEmptyView();
            }
            // The header binding's root, which holds the banner, is returned as the empty view in
            // place of the default one.
            View headerView = getHeaderBinding(fragment).getRoot();
            ViewGroup.LayoutParams lp = headerView.getLayoutParams();
            // Existing params keep their height, but the width is forced to match the parent.
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            headerView.setLayoutParams(lp);
            return headerView;
        }
    }
}
