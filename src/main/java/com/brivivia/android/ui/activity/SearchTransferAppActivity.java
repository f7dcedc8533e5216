/*
 * Searches apps for item transfer by keyword and opens the transfer detail page of the chosen app.
 * search passes the typed keyword to SearchAppList, and the list container stays hidden until a
 * refresh succeeds. Tapping a result requires a signed-in user. Without a session, it opens login,
 * shows a toast and registers a pending action with LoginPendingHelper that opens the same app
 * page afterwards.
 */
package com.brivivia.android.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.LoginPendingHelper;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.TransferGameListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.user.UserSession;

import app.list.ListStateViews;

import app.util.ToastUtils;

import app.presenter2.SearchAppList;

/**
 * 物品转游搜索
 */
public class SearchTransferAppActivity extends BaseListActivity<SearchAppList, AppInfo> implements View.OnClickListener {

    @BindView(R.id.btn_back)
    public ImageButton mBtnBack;

    @BindView(R.id.et_keyword)
    public EditText mEtKeyword;

    /**
     * 列表不显示时，列表容器不显示
     */
    @BindView(R.id.layout_list)
    public View mLayoutList;

    /**
     * Empty-state view with the no-sale-app layout; it takes the list and callback directly and
     * inflates with its own context.
     */
    public static class NoSaleAppEmptyView extends ListStateViews<AppInfo> {

        public NoSaleAppEmptyView(RecyclerView recyclerView, ListController.DataListener<AppInfo> holder) {
            super(recyclerView, holder);
        }

        @Override
        public View createEmptyView() {
            return LayoutInflater.from(getContext()).inflate(R.layout.app_view_no_sale_app, null);
        }
    }

    /**
     * 清空按钮
     */
    @BindView(R.id.iv_delete)
    public ImageView mIvDelete;

    @BindView(R.id.tv_search)
    public TextView mTvSearch;


    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_float_search_app;
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
        return new TransferGameListAdapter();
    }

    @Override
    public SearchAppList createPresenter() {
        return new SearchAppList(this);
    }

    @Override
    public ListController.ListConfig createDecorator() {
        // Autoload and refresh are switched off on the decorator after construction rather than
        // inside its constructor.
        ListController.ListConfig decorator = new NoSaleAppEmptyView(recyclerView, listCallback);
        decorator.setAutoLoad(false);
        decorator.setRefreshEnabled(false);
        return decorator;
    }

    @Override
    public void initView() {
        super.initView();
        // Stays hidden until onRefreshSuccess shows it, which is the only place in this class that
        // does.
        mLayoutList.setVisibility(View.GONE);
        mEtKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete button is visible only while the field holds text.
                mIvDelete.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtKeyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                 search();
            }
            // Returning false leaves the editor action unconsumed, so default handling also runs.
            return false;
        });
    }

    @Override
    public void onRefreshSuccess(PageResult<AppInfo> adapterList, boolean isMoreDataReverseOrder) {
        super.onRefreshSuccess(adapterList, isMoreDataReverseOrder);
        mLayoutList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick2(int position, AppInfo data) {
        // Logged-in users go straight to the detail page; everyone else is sent to login, and the
        // tap is saved as a pending action.
        if (UserSession.isLoggedIn()) {
            openAppPage(data);
        } else {
            ActivityNavigator.openLogin();
            ToastUtils.showShortToast("请先登录");
            // The lambda calls only the static openAppPage with the item, so the stored action
            // captures the item and not this activity.
            LoginPendingHelper.getInstance().setPendingAction(() -> openAppPage(data));
        }

    }

    /**
     * 搜索
     */
    public final void search() {
        // The keyboard closes before the empty check, so it hides even when nothing is searched.
        hideSoftInputWithFocus(getBaseContext());
        String str = mEtKeyword.getText().toString();
        // Only an empty string is refused; whitespace is sent to the presenter as typed.
        if (TextUtils.isEmpty(str)) {
            showToast2("请输入游戏关键字");
            return;
        }

        presenter.search(str);
    }

    public static void openAppPage(AppInfo data) {
        // Static, so the pending login action can run it without this screen instance.
        ActivityNavigator.openTransferGameDetail(data.getAppId(), data.getAppName());
    }

    @OnClick({R.id.btn_back, R.id.tv_search, R.id.iv_delete})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            hideSoftInputWithFocus(this);
            onBackPressed();
        } else if (id == R.id.iv_delete) {
            // Setting empty text triggers onTextChanged, which hides this same clear button.
            mEtKeyword.setText("");
        } else if (id == R.id.tv_search) {
            search();
        }
    }

}
