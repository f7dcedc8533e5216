/*
 * Runs the trade market screen: a title bar, four shortcut entries (sell request, trends, records,
 * rules), a search/sort/filter bar and a child list fragment inside a sticky nav layout with
 * pull-to-refresh. onViewCreated first binds views and listeners in initViews, then attaches or
 * recovers the child list in setupTradeFragment. Almost every later action reads or writes sort,
 * filter and keyword state on the child list's presenter, then calls onSearchThisApp to show the
 * refresh spinner. updateSortState and stopRefresh hide the spinner, and updateSortState also
 * copies the presenter's sort and filter state back into the bar. The sortPopup field is null
 * whenever no sort popup is open.
 */
package com.brivivia.android.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.Analytics;
import analytics.AnalyticsEvents;
import activity.ActivityStack;
import app.dialog5.ConfirmDialog;
import app.overlay.JumpNavigator;
import app.presenter2.SearchAppPresenter;

import butterknife.BindView;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.ClassInfo;
import com.brivivia.android.common.entity.PriceRangeInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.activity.MockActivity;
import com.brivivia.android.ui.activity.SearchSaleAppActivity;
import com.brivivia.android.ui.dialog.MarketFilterDialog;
import com.brivivia.android.ui.widget.stickynavlayout.CanControlScrollSwipeRefreshLayout;
import com.brivivia.android.ui.widget.stickynavlayout.StickyNavLayout;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

import java.util.List;

public class HomeMarketFragment extends BaseMvpFragment<SearchAppPresenter> implements SearchAppPresenter.SearchAppView, View.OnClickListener {

    /**
     * Set only by setupTradeFragment. Most handlers below use it without a null check, so they
     * rely on that method having run first.
     */
    public HomeMarketListFragment listFragment;

    public TextView saleText;
    public TextView trendText;
    public TextView recordText;
    public TextView ruleText;

    public TextView keywordText;
    public View searchLayout;
    public ImageView sortTypeIcon;
    public TextView sortTypeText;
    public View sortTypeLayout;
    /**
     * Non-null only while a popup is open. toggleSortPopup treats null as closed, and the dismiss
     * listener resets it to null.
     */
    public PopupWindow sortPopup;
    public View sortPopupView;
    public AlphaLinearLaoyut sortNewLayout;
    public AlphaLinearLaoyut sortDeserveLayout;
    public AlphaLinearLaoyut sortPriceAscLayout;
    public AlphaLinearLaoyut sortPriceDescLayout;
    public LinearLayout filterLayout;
    public TextView filterText;
    public ImageView filterSortIcon;
    public ImageView extraIcon;
    public ImageView deleteIcon;
    public LinearLayout barLayout;
    public StickyNavLayout stickyNavLayout;
    public ImageView saleIcon;
    public ImageView trendIcon;
    public ImageView recordIcon;
    public ImageView ruleIcon;
    public CanControlScrollSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Passed as-is into MarketFilterDialog. Stays null if setClassList is never called.
     */
    public List<ClassInfo> classList;
    /**
     * Passed as-is into MarketFilterDialog. Stays null if setPriceRangeList is never called.
     */
    public List<PriceRangeInfo> priceRangeList;

    /**
     * initViews dereferences these bound views, so binding must be done before onViewCreated calls
     * it.
     */
    @BindView(R.id.btn_titlebar_back)
    public View mBack;
    @BindView(R.id.tv_titlebar_name)
    public TextView mTvTitlebarName;
    @BindView(R.id.iv_title_service)
    public AlphaImageView mIvTitleService;

    /**
     * Tag for the child list fragment, so a restored child is found again rather than added a
     * second time.
     */
    public final String fragmentTag = "FRAGMENT_TAG_TRADE";

    public static HomeMarketFragment newInstance() {
        return new HomeMarketFragment();
    }

    @Override
    public void onAppSelected(int appID, String appName) {
        keywordText.setText(appName);
        deleteIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSearchKeyword(String keyword) {
        keywordText.setText(keyword);
        deleteIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSearchThisApp() {
        //刷新列表
        swipeRefreshLayout.setRefreshing(true);
    }

    public void setClassList(List<ClassInfo> classList) {
        this.classList = classList;
    }

    public void setPriceRangeList(List<PriceRangeInfo> priceRangeList) {
        this.priceRangeList = priceRangeList;
    }

    /**
     * Pre-fills the dialog from the presenter, and on confirm writes the new choice back and shows
     * the spinner.
     */
    public final void showFilterDialog() {
        MarketFilterDialog dialog = new MarketFilterDialog(getActivity(), classList, priceRangeList);

        // 恢复当前筛选条件
        int oldSelectedClass = listFragment.getPresenter().getCategoryId();
        int oldSelectedPriceRangeID = listFragment.getPresenter().getSubCategoryId();
        String oldMinPrice = listFragment.getPresenter().getSortKey();
        String oldMaxPrice = listFragment.getPresenter().buildFilterKey();
        dialog.restoreFilter(oldSelectedClass, oldSelectedPriceRangeID, oldMinPrice, oldMaxPrice);

        dialog.setOnFilterListener(new MarketFilterDialog.OnFilterListener() {
            @Override
            public void onFilter(int selectedClass, int selectedPriceRangeID, String minPrice, String maxPrice) {
                // Only class, price range ID and minPrice reach the presenter; minPrice is also
                // the value sent with the event.
                listFragment.getPresenter().applyFilter(selectedClass, selectedPriceRangeID, minPrice);
                //刷新
                onSearchThisApp();

                AnalyticsEvents.trackEventWithId("ACTION_USE_GOODS_FILTER", minPrice);
            }
        });
        dialog.show();
    }

    /**
     * Only scrolls the child list to the top; does nothing if listFragment is not set yet.
     */
    public void refreshList() {
        if (listFragment != null) {
            listFragment.scrollListToTop();
        }
    }

    /**
     * Toggles the popup: if one is open it is dismissed and the method returns, otherwise a new
     * one is built and shown.
     */
    public void toggleSortPopup() {

        if (sortPopup != null) {
            sortPopup.dismiss();
            // dismiss() runs the dismiss listener, which also nulls the field; this assignment
            // keeps the field null right away.
            sortPopup = null;
            return;
        }

        sortTypeIcon.setImageResource(R.drawable.app_ic_market_search_type_arrow_up);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup is full width and as tall as
        // its content. The one sortPopupView inflated in initViews is reused by every new
        // PopupWindow.
        sortPopup = new PopupWindow(sortPopupView, -1, -2);
        sortPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // The background drawable together with outside-touchable lets a touch outside close the
        // popup, which runs the dismiss listener below.
        sortPopup.setOutsideTouchable(true);
        sortPopup.setTouchable(true);
        // Anchored below barLayout with no offset.
        sortPopup.showAsDropDown(barLayout, 0, 0);
        // Set after showing, but it still runs on any later dismiss, whether from a tap outside or
        // from toggleSortPopup.
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                sortTypeIcon.setImageResource(R.drawable.app_ic_market_search_type_arrow_down);
                sortPopup = null;
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_fragment_home_market;
    }

    @Override
    public SearchAppPresenter createPresenter() {
        return new SearchAppPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // First branch handles title bar views by id. The chain below compares view references, so
        // a click can only match one branch of it.
        int id = v.getId();
        if (id == R.id.btn_titlebar_back) {
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.finish();
            }
        } else if (id == R.id.iv_title_service) {
            ActivityNavigator.openServiceCenter(getPageSource());
            Analytics.track("NEW_ACTION_CLICK_SERVICE_HOME_MARKET");
        }


        // Tab type codes: 3 newest, 4 value, 2 price ascending, 1 price descending, matching the
        // labels in updateSortState. For example, tapping price ascending sets 2, shows the
        // spinner, then toggleSortPopup dismisses the popup (it is open, since these options live
        // inside it).
        if (v == sortNewLayout) {
            listFragment.getPresenter().setTabType(3);
            //刷新
            onSearchThisApp();
            toggleSortPopup();
        } else if (v == sortDeserveLayout) {
            listFragment.getPresenter().setTabType(4);
            //刷新
            onSearchThisApp();
            toggleSortPopup();
        } else if (v == sortPriceAscLayout) {
            listFragment.getPresenter().setTabType(2);
            //刷新
            onSearchThisApp();
            toggleSortPopup();
        } else if (v == sortPriceDescLayout) {
            listFragment.getPresenter().setTabType(1);
            //刷新
            onSearchThisApp();
            toggleSortPopup();
        } else if (v == searchLayout) {
            startActivity(new Intent(getContext(), SearchSaleAppActivity.class));
            // Passing 0, 0 opens the search screen with no transition animation.
            getActivity().overridePendingTransition(0, 0);
            AnalyticsEvents.trackEvent("ACTION_CLICK_GOODS_SEARCH");
        } else if (v == deleteIcon) {
            // Clearing puts the placeholder text back, hides the clear icon and resets the
            // presenter keyword. No refresh is started here.
            keywordText.setText("搜索游戏");
            deleteIcon.setVisibility(View.GONE);
            listFragment.getPresenter().setKeyword("0");
        } else if (v == filterLayout) {
            showFilterDialog();
        } else if (v == sortTypeLayout) {
            toggleSortPopup();
            AnalyticsEvents.trackEvent("ACTION_CLICK_GOODS_FILTER");
        } else if (v == saleText || v == saleIcon) {

            // The sell-request path has three gates in order: dealing enabled (allowDeal must be
            // 1), logged in, and phone bound. Each failing gate returns early, so the application
            // screen opens only when all three pass.
            if (AppConfig.allowDeal != 1) {
                // Shows the server tip text in a dialog if there is one; otherwise shows a fixed
                // toast.
                if (!TextUtils.isEmpty(AppConfig.dealTips)) {
                    ConfirmDialog dialog = new ConfirmDialog(getActivity(), AppConfig.dealTips);
                    dialog.setTitle("申请卖号通知");
                    dialog.setPositiveText("确定");
                    dialog.show();
                } else {
                    showToast4("申请卖号功能已关闭");
                }
                return;
            }

            if (!UserSession.isLoggedIn()) {
                showToast4("请先登录");
                ActivityNavigator.openLogin();
                return;
            }

            if (TextUtils.isEmpty(UserSession.getPhone())) {
                // Built on ActivityStack's top activity rather than getActivity().
                ConfirmDialog dlg = new ConfirmDialog(ActivityStack.getInstance().getTopActivity(), "当前账号未绑定手机号，请绑定后再申请卖号。");
                dlg.setTitle("提示");
                dlg.setNegativeText("取消");
                dlg.setPositiveButton("绑定手机号", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpNavigator.openBindPhone();
                    }
                });
                dlg.show();
                return;
            }

            ActivityNavigator.openApplySaleRole(null);
            AnalyticsEvents.trackEvent("ACTION_CLICK_REQUEST_SALE_ROLE");
        } else if (v == trendText || v == trendIcon) {
            ActivityNavigator.openTrendDeal();
            AnalyticsEvents.trackEvent("ACTION_CLICK_TRADE_SUCCESS");
        } else if (v == recordText || v == recordIcon) {
            // The trade history screen needs a login; logged-out users are sent to login instead.
            if (!UserSession.isLoggedIn()) {
                showToast4("请先登录");
                ActivityNavigator.openLogin();
                return;
            }
            ActivityNavigator.openTradeHistory();
            AnalyticsEvents.trackEvent("ACTION_CLICK_TRADE_RECORD");
        } else {
            if (v == ruleText || v == ruleIcon) {
                // With an empty rules URL the tap does nothing.
                if (!TextUtils.isEmpty(AppConfig.tradingRulesUrl)) {
                    ActivityNavigator.openWeb(AppConfig.tradingRulesUrl, "", getPageSource());
                }
            }
        }
    }

    /**
     * Order matters: setupTradeFragment uses stickyNavLayout, which initViews assigns, and the
     * page name reads the title text that initViews sets.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);

        setupTradeFragment();

        setPageName(mTvTitlebarName.getText().toString());
    }

    /**
     * On first creation it adds a new list fragment under fragmentTag. After recreation the child
     * manager already holds one, so it is reused by tag, and only when listFragment is still null.
     */
    public final void setupTradeFragment() {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (manager.findFragmentByTag(fragmentTag) == null) {
            listFragment = HomeMarketListFragment.newInstance();
            transaction.add(R.id.id_stickynavlayout_viewgroup, listFragment, fragmentTag);
            // The commit is asynchronous, and allowing state loss lets it pass even after state
            // has been saved.
            transaction.commitAllowingStateLoss();
        } else {
            if (listFragment == null && manager.findFragmentByTag(fragmentTag) instanceof HomeMarketListFragment) {
                listFragment = (HomeMarketListFragment) manager.findFragmentByTag(fragmentTag);
            }
        }

        //设置嵌套滚动的子view
        stickyNavLayout.setSpecifyNestedScrollingChildView(listFragment.findRecyclerView());

    }

    /**
     * Logs the page only when it becomes visible. Any open sort popup is closed on both visible
     * and hidden changes, so it never stays over another tab.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            AnalyticsEvents.trackPage("OPEN_TAB_MARKET");
        }

        if (isSortPopupShowing()) {
            toggleSortPopup();
        }
    }

    public boolean isSortPopupShowing() {
        // Null-safe: false when no popup has been created.
        return sortPopup != null && sortPopup.isShowing();
    }

    public void initViews(View view) {
        // When MockActivity.isTradeMob is set, the back button is hidden.
        if (MockActivity.isTradeMob) {
            mBack.setVisibility(View.GONE);
        }
        mTvTitlebarName.setVisibility(View.VISIBLE);
        mTvTitlebarName.setText("交易");
        mIvTitleService.setVisibility(View.VISIBLE);
        mIvTitleService.setOnClickListener(this);
        // The back button is found by id again to get the click listener; mBack is only used for
        // its visibility.
        View back = view.findViewById(R.id.btn_titlebar_back);
        back.setOnClickListener(this);
        saleIcon = (ImageView) view.findViewById(R.id.iv_sale);
        trendIcon = (ImageView) view.findViewById(R.id.iv_trend);
        recordIcon = (ImageView) view.findViewById(R.id.iv_record);
        ruleIcon = (ImageView) view.findViewById(R.id.iv_rule);

        saleIcon.setOnClickListener(this);
        trendIcon.setOnClickListener(this);
        recordIcon.setOnClickListener(this);
        ruleIcon.setOnClickListener(this);

        stickyNavLayout = (StickyNavLayout) view.findViewById(R.id.stickynavlayout);
        swipeRefreshLayout = (CanControlScrollSwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);

        saleText = (TextView) view.findViewById(R.id.ppx_tv_sale);
        trendText = (TextView) view.findViewById(R.id.ppx_tv_trend);
        recordText = (TextView) view.findViewById(R.id.ppx_tv_record);
        ruleText = (TextView) view.findViewById(R.id.ppx_tv_rule);

        keywordText = (TextView) view.findViewById(R.id.tv_keyword);
        searchLayout = view.findViewById(R.id.layout_search);
        sortTypeIcon = (ImageView) view.findViewById(R.id.iv_sort_type);
        sortTypeText = (TextView) view.findViewById(R.id.tv_sort_type);
        sortTypeLayout = view.findViewById(R.id.layout_sort_type);
        filterLayout = (LinearLayout) view.findViewById(R.id.layout_filter);
        filterText = (TextView) view.findViewById(R.id.tv_filter);
        filterSortIcon = (ImageView) view.findViewById(R.id.iv_filter_sort);
        deleteIcon = (ImageView) view.findViewById(R.id.iv_delete);
        barLayout = (LinearLayout) view.findViewById(R.id.layout_bar);

        searchLayout.setOnClickListener(this);
        sortTypeLayout.setOnClickListener(this);
        filterLayout.setOnClickListener(this);
        deleteIcon.setOnClickListener(this);
        saleText.setOnClickListener(this);
        trendText.setOnClickListener(this);
        recordText.setOnClickListener(this);
        ruleText.setOnClickListener(this);


        // Inflated once with no parent; each popup that toggleSortPopup creates reuses this view.
        sortPopupView = LayoutInflater.from(getContext()).inflate(R.layout.app_view_market_sort_type_list, null, false);
        sortNewLayout = (AlphaLinearLaoyut) sortPopupView.findViewById(R.id.layout_new);
        sortDeserveLayout = (AlphaLinearLaoyut) sortPopupView.findViewById(R.id.layout_deserve);
        sortPriceAscLayout = (AlphaLinearLaoyut) sortPopupView.findViewById(R.id.layout_price_asc);
        sortPriceDescLayout = (AlphaLinearLaoyut) sortPopupView.findViewById(R.id.layout_price_desc);
        sortNewLayout.setOnClickListener(this);
        sortDeserveLayout.setOnClickListener(this);
        sortPriceAscLayout.setOnClickListener(this);
        sortPriceDescLayout.setOnClickListener(this);

        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_green_light,
                android.R.color.holo_red_light, android.R.color.holo_purple);
        // The spinner's resting position ends 250 pixels from the top.
        swipeRefreshLayout.setProgressViewOffset(false, 0, 250);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // listFragment is only used once SdkUtils.isAlive passes for this fragment.
                if (SdkUtils.isAlive(HomeMarketFragment.this)) {
                    listFragment.getPresenter().refresh();
                }
            }
        });

        stickyNavLayout.setOnStickyNavLayoutListener(new StickyNavLayout.OnStickyNavLayoutListener() {
            @Override
            public void onStickyChanged(boolean stickied) {
            }

            @Override
            public void onScrollChanged(int scrollY) {
                // Pull-to-refresh can start only when the sticky layout is at the top. At scrollY
                // 0 this passes false, so a pull begins a refresh; at scrollY 40 it passes true
                // and the pull scrolls content instead.
                swipeRefreshLayout.setCanChildScrollUp(scrollY > 0);
            }
        });
        stickyNavLayout.setDisableScoll(false);

        stickyNavLayout.setHasSpecifyNestedScrollingChildView(true);
    }

    /**
     * Stops the spinner and clears the check marks. Child index 1 of each option layout is its
     * mark, and all four are hidden first so exactly one is shown for a known tab type. Any other
     * type leaves the label unchanged and no mark visible.
     */
    public void updateSortState() {
        swipeRefreshLayout.setRefreshing(false);
        sortNewLayout.getChildAt(1).setVisibility(View.GONE);
        sortDeserveLayout.getChildAt(1).setVisibility(View.GONE);
        sortPriceAscLayout.getChildAt(1).setVisibility(View.GONE);
        sortPriceDescLayout.getChildAt(1).setVisibility(View.GONE);
        switch (listFragment.getPresenter().getTabType()) {
            case 3:
                sortTypeText.setText("最新发布");
                sortNewLayout.getChildAt(1).setVisibility(View.VISIBLE);
                break;
            case 2:
                sortTypeText.setText("价格升序");
                sortPriceAscLayout.getChildAt(1).setVisibility(View.VISIBLE);
                break;
            case 1:
                sortTypeText.setText("价格降序");
                sortPriceDescLayout.getChildAt(1).setVisibility(View.VISIBLE);
                break;
            case 4:
                sortTypeText.setText("性价比高");
                sortDeserveLayout.getChildAt(1).setVisibility(View.VISIBLE);
                break;
        }

        String maxPrice = listFragment.getPresenter().getSortKey();
        int classID = listFragment.getPresenter().getCategoryId();
        int rangeID = listFragment.getPresenter().getSubCategoryId();
        // The filter is highlighted if any filter is set. For example, category 5 with an empty
        // sort key gives the link color and a selected icon; an empty key with both IDs at 0 gives
        // the title color.
        if (!TextUtils.isEmpty(maxPrice) || classID > 0 || rangeID > 0) {
            filterText.setTextColor(sortTypeText.getResources().getColor(R.color.ppx_text_link));
            filterSortIcon.setSelected(true);
        } else {
            filterText.setTextColor(sortTypeText.getResources().getColor(R.color.ppx_text_title));
            filterSortIcon.setSelected(false);
        }
    }

    /**
     * Only hides the spinner; sort and filter views are left unchanged.
     */
    public void stopRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

}
