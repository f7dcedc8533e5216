/*
 * Runs a cloud-game search screen shown like a bottom sheet over the previous page. Typed keywords
 * go through performSearch to the presenter, which reports back through showSearchState and
 * showSearchResults; those calls fill a header list that sits above the base list's own items.
 * Picking a game either posts it on the event bus with the device id and position read from the
 * launching intent and closes the screen, or opens a dialog that leads to buying a device.
 * EmptyStateProvider supplies the base list's header and empty views from this activity's
 * bindings.
 */
package com.brivivia.android.ui2.cloud;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityCloudSearchBinding;
import com.brivivia.android.databinding.AppCloudSearchListHeaderBinding;
import com.brivivia.android.ui2.cloud.adapter.CloudAppSearchAdapter;
import com.brivivia.android.ui2.cloud.bean.CloudBindGameDeviceBusInfo;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.AppInfo;
import com.tencent.qcloud.tuikit.timcommon.util.SoftKeyBoardUtil;

import app.util.EventBus;
import app.common.AppUtils;
import app.dialog5.ConfirmDialog;
import app.exposure.CloudHookReporter;
import app.list.ListStateViews;
import app.overlay.StateViewHelper;
import cloud.renrofen.CloudAppSearchPresenter;
import swipeback.SwipeBackUtils;
import app.util.ToastUtils;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * 云游戏搜索页面
 */
public class CloudAppSearchActivity extends BaseListActivity<CloudAppSearchPresenter, AppInfo>
        implements CloudAppSearchPresenter.SearchView, CloudAppSearchAdapter.ItemClickListener {

    public static final String EXTRA_HAS_DEVICES = "INTENT_KEY_HAS_DEVICES";        // 是否有设备
    public static final String EXTRA_SELECTED_DEVICE_ID = "INTENT_KEY_SELECTED_DEVICE_ID" ;        // 上个页面传递过来的 deviceId
    public static final String EXTRA_SELECTED_POS = "INTENT_KEY_SELECTED_POS" ;        // 上个页面传递过来的 pos
    /**
     * Key under which onAppClick posts the chosen game; receivers must subscribe with the same
     * string.
     */
    public static final String BUS_EVENT_KEY = "BUS_SELECT_CLOUD_GAME_AND_DEVICEID" ;

    public AppActivityCloudSearchBinding binding;
    /**
     * Inflated without a parent and not attached here; EmptyStateProvider hands its root to the
     * base list as the list header.
     */
    public AppCloudSearchListHeaderBinding headerBinding;
    /**
     * Adapter for the header list, separate from the base list's adapter built in createAdapter.
     */
    public CloudAppSearchAdapter headerAdapter;
    public boolean hasDevices = false;     // 是否有设备
    /**
     * Becomes null, not "", when the extra is missing, because getStringExtra returns null for an
     * absent key.
     */
    public String selectedDeviceId = "" ;  // 设备id
    /**
     * Passed back unchanged in the bus event so the receiver knows which slot the game is for.
     */
    public int selectedPos;

    @Override
    public View createContentView() {
        binding = AppActivityCloudSearchBinding.inflate(getLayoutInflater()) ;
        // The header must exist before initRecyclerView, which puts its list's adapter and layout
        // manager in place.
        headerBinding = AppCloudSearchListHeaderBinding.inflate(getLayoutInflater()) ;
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent window background plus a 0.2 dim lets the previous screen show through, so
        // this page looks like a dialog.
        overridePendingTransition(R.anim.app_dialog_bottom_in, R.anim.app_dialog_bottom_out);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setDimAmount(0.2f);
        // Both setup calls use binding and headerBinding, so they run after super.onCreate.
        initRecyclerView();
        initListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        SwipeBackUtils.onActivityResumed(this);
    }

    public final void initListeners() {
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_ACTION_UNSPECIFIED is 0, the same value as IME_NULL for a hardware Enter key, so
            // Enter also searches, on its key down only. Returning true consumes the action, so the
            // IME's search key sends no extra Enter key and searches once.
            if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED)
                    && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                performSearch();
                return true;
            }
            return false;
        });

        // Clicking the field drops focus and asks for it again on a later frame.
        binding.etSearch.setOnClickListener(this::onSearchFieldClick);
        binding.btnBack.setOnClickListener(this::onBackClick);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit; the clear icon is shown only while there is text.
                binding.ivClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                // When the field becomes empty, the keyword is reset and the list refreshed,
                // whether the text was deleted by typing or by the clear icon.
                if (TextUtils.isEmpty(s) && presenter != null) {
                    presenter.setKeyword("");
                    presenter.refresh();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Setting "" triggers onTextChanged above, so the clear icon also resets the keyword and
        // refreshes.
        binding.ivClear.setOnClickListener(this::clearSearchText);

        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same path as the keyboard search action, including the empty-input check.
                performSearch();
            }
        });
    }

    public final void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // Vertical scrolling is turned off for the header list, since it is shown inside
                // the base list as a header.
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        headerBinding.recyclerView.setLayoutManager(linearLayoutManager);

        // Passes true, where createAdapter passes false for the base list's adapter.
        headerAdapter = new CloudAppSearchAdapter(true, headerBinding.recyclerView, this);
        headerBinding.recyclerView.setAdapter(headerAdapter);
    }

    @Override
    public void getIntentData() {
        super.getIntentData();

        // If a read throws, the trace is printed and later fields keep their defaults; for
        // example, hasDevices stays false.
        try {
            hasDevices = getIntent().getBooleanExtra(EXTRA_HAS_DEVICES, false);
            selectedDeviceId = getIntent().getStringExtra(EXTRA_SELECTED_DEVICE_ID);
            selectedPos = getIntent().getIntExtra(EXTRA_SELECTED_POS, 0) ;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSearchFieldClick(View v) {
        // Clearing and then re-requesting focus through post makes the request run after this
        // click has been handled.
        binding.etSearch.clearFocus();
        binding.etSearch.post(this::requestSearchFocus);
    }

    private void onBackClick(View v) {
        // The keyboard is hidden before finishing.
        SoftKeyBoardUtil.hideKeyBoard(getWindow());
        finish();
    }

    public final void performSearch() {
        String s = binding.etSearch.getText().toString();
        // Only an empty string is rejected; a keyword of "  " is not empty and is reported and
        // searched.
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showShortToast("请输入关键字");
            return;
        }

        // The search is reported before the presenter check, so it is reported even when no
        // presenter exists.
        CloudHookReporter.reportSearchGame(s);
        SoftKeyBoardUtil.hideKeyBoard(getWindow());
        if (presenter != null) {
            presenter.setKeyword(s);
            presenter.refresh();
        }
    }

    private void requestSearchFocus() {
        binding.etSearch.requestFocus();
    }

    private void clearSearchText(View v) {
        binding.etSearch.setText("");
    }

    @Override
    public void showSearchResults(List<AppInfo> list) {
        // A null or empty result leaves the previous items in the header list; only a non-empty
        // list replaces them.
        if(list != null && list.size() > 0 && headerAdapter != null)
        {
            headerAdapter.clearItems();
            headerAdapter.appendItems(list);
        }
    }

    @Override
    public void showSearchState(boolean loading, boolean hasResults, int mode) {
        // While loading, only the loading view is visible in the header.
        if (loading) {
            headerBinding.tvListTitle.setVisibility(View.GONE);
            headerBinding.viewLoading.setVisibility(View.VISIBLE);
            headerBinding.recyclerView.setVisibility(View.GONE);
            headerBinding.layoutContent.setVisibility(View.GONE);
        } else {
            headerBinding.layoutContent.setVisibility(View.VISIBLE);
            headerBinding.viewLoading.setVisibility(View.GONE);

            // Only mode 1 sets the list and title; with any other mode they keep their earlier
            // visibility. For example, mode 1 with no results shows the content layout but hides
            // the list and its title.
            if (mode == 1) {
                if (hasResults) {
                    headerBinding.recyclerView.setVisibility(View.VISIBLE);
                    headerBinding.tvListTitle.setVisibility(View.VISIBLE);
                } else {
                    headerBinding.recyclerView.setVisibility(View.GONE);
                    headerBinding.tvListTitle.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void finish() {
        // Because finish is overridden, every close through finish plays the same animation pair.
        overridePendingTransition(R.anim.app_dialog_bottom_in, R.anim.app_dialog_bottom_out);
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.app_dialog_bottom_in, R.anim.app_dialog_bottom_out);
    }

    @Override
    public void onDestroy() {
        overridePendingTransition(R.anim.app_dialog_bottom_in, R.anim.app_dialog_bottom_out);
        super.onDestroy();
    }

    @Override
    public void onItemClick2(int position, AppInfo appInfo) {

    }


    /**
     * Holds the activity through a SoftReference and falls back to the base views once it has been
     * cleared.
     */
    public static class EmptyStateProvider extends ListStateViews<AppInfo> {

        public final SoftReference<CloudAppSearchActivity> activityRef;
        public EmptyStateProvider(CloudAppSearchActivity activity) {
            // Reads recyclerView and listCallback from the activity, so it must be built once
            // those fields are set.
            super(activity.recyclerView, activity.listCallback);
            this.activityRef = new SoftReference<>(activity);
            setEmptyText("暂无游戏");
        }

        @Override
        public View createHeaderView() {
            CloudAppSearchActivity activity = activityRef.get();
            if (activity == null)
                return super.createHeaderView();
            // The header list in headerBinding appears above the base list's items.
            AppCloudSearchListHeaderBinding headerView = activity.headerBinding;
            return headerView.getRoot();
        }

        @Override
        public View createEmptyView() {
            if (null == activityRef || null == activityRef.get())
                return super.createEmptyView();

            // The empty view is built against the activity's recyclerView, using the search-empty
            // icon and the "暂无游戏" text set in the constructor.
            View emptyView = StateViewHelper.StateViewBuilder.ofTypeWithBackground(1, getBackgroundColor())
                    .withParent(activityRef.get().recyclerView)
                    .withIcon(R.drawable.app_ic_group_chat_search_empty)
                    .withMessage(getEmptyText())
                    .build();

            try {
                // 调整icon大小
                ImageView icon = emptyView.findViewById(R.id.EMPTY_ICON);
                if (icon != null)
                {
                    ViewGroup.LayoutParams params = icon.getLayoutParams();
                    params.width = AppUtils.dpToPx(120.0F);
                    params.height = AppUtils.dpToPx(90.0F);
                    icon.setLayoutParams(params);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return emptyView;
        }
    }

    @Nullable
    @Override
    public CloudAppSearchAdapter createAdapter() {
        // Passes false, unlike the header adapter's true.
        return new CloudAppSearchAdapter(false, recyclerView, this);
    }

    @Override
    public CloudAppSearchPresenter createPresenter() {
        return new CloudAppSearchPresenter(this);
    }

    @Override
    public ListController.ListConfig createDecorator() {
        // Supplies the header and empty views to the base list.
        return new CloudAppSearchActivity.EmptyStateProvider(this);
    }

    @Override
    public void onAppClick(AppInfo baseInfo) {
        // A null game closes the screen without reporting or posting anything.
        if (baseInfo == null) {
            finish() ;
            return;
        }
        // 埋点
        if(!TextUtils.isEmpty(baseInfo.getAppId()))
        {
            CloudHookReporter.reportSelectGame(baseInfo.getAppId());
        }

        // hasDevices defaults to false, so a launch without that extra always shows the purchase
        // dialog.
        if(hasDevices)
        {
            // 通知调用方选择的游戏和设备id
            CloudBindGameDeviceBusInfo info = new CloudBindGameDeviceBusInfo() ;
            info.setAppInfo(baseInfo);
            info.setDeviceId(selectedDeviceId);
            info.setPos(selectedPos);
            EventBus.post(BUS_EVENT_KEY, info);

            finish();
        } else
        {
            //提示购买
            showNoDeviceDialog();
        }
    }

    public void showNoDeviceDialog()
    {
        // Only the positive button has a listener here: it reports the click, opens the device
        // purchase page and closes this screen.
        ConfirmDialog dialog = new ConfirmDialog(this, "您还没有设备，请先购买");
        dialog.setTitleText("温馨提示");
        dialog.setGravity(Gravity.CENTER);
        dialog.setPositiveButton("前往购买", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CloudHookReporter.reportBuyDeviceClick(getPageSource(), getPageName()); // 埋点
                ActivityNavigator.openCloudBuyDevice() ;

                finish();
            }
        }) ;
        dialog.setNegativeText("取消") ;
        dialog.show();
    }
}
