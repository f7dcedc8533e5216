/*
 * Lets the user search sale apps by keyword and hands the chosen app back through a local
 * broadcast. getIntentData reads the search type and the balance type, and createPresenter passes
 * both to SaleAppListPresenter. search sends the typed keyword to that presenter, and the list
 * container stays hidden until a refresh succeeds. Tapping a result broadcasts its id, name and
 * search type, logs an analytics event and closes the screen.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.entity.SaleAppInfo;
import com.brivivia.android.ui.adapter.SearchSaleAppAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.PageResult;

import java.lang.ref.SoftReference;

import analytics.AnalyticsEvents;

import app.list.ListStateViews;

import app.presenter2.SaleAppListPresenter;

import app.util.BroadcastHelper;

/**
 * 游戏搜索
 */
public class SearchSaleAppActivity extends BaseListActivity<SaleAppListPresenter, SaleAppInfo> implements SaleAppListPresenter.SaleAppListView, View.OnClickListener {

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
     * 搜索类型
     */
    public int searchType;

    /**
     * 余额类型
     */
    public int overbalanceType;

    /**
     * Empty-state view for this list that inflates the no-sale-app layout, built with autoload and
     * refresh turned off.
     */
    public static class NoSaleAppEmptyView extends ListStateViews<SaleAppInfo> {

        /**
         * A soft reference, so this view does not hold the activity strongly; it can be cleared,
         * and createEmptyView handles that case.
         */
        public final SoftReference<SearchSaleAppActivity> activityRef;

        public NoSaleAppEmptyView(SearchSaleAppActivity activity) {
            super(activity.recyclerView, activity.listCallback);
            setAutoLoad(false);
            setRefreshEnabled(false);
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public View createEmptyView() {
            SearchSaleAppActivity activity = activityRef.get();
            // Once the activity has been collected there is no context to inflate with, so the
            // base empty view is used instead.
            if (activity == null) {
                return super.createEmptyView();
            }
            return LayoutInflater.from(activity).inflate(R.layout.app_view_no_sale_app, null);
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

    @Override
    @Nullable
    public BaseRecyclerAdapter<SaleAppInfo, ?> createAdapter() {
        return new SearchSaleAppAdapter();
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new NoSaleAppEmptyView(this);
    }

    /**
     * Reads searchType and overbalanceType as they are at call time, so getIntentData must already
     * have run or the presenter gets the field defaults 0 and 0.
     */
    @Override
    public SaleAppListPresenter createPresenter() {
        return new SaleAppListPresenter(this, searchType, overbalanceType);
    }

    @Override
    public void getIntentData() {
        // With no intent, the type is 1 and overbalanceType keeps its field default 0. With an
        // intent that carries only overbalance_type_key=3, the result is type 1 and balance 3.
        this.searchType = IntentKeys.DEFAULT_SEARCH_TYPE;
        if (getIntent() != null) {
            this.searchType = getIntent().getIntExtra(IntentKeys.SEARCH_FOR_KEY, this.searchType);
            this.overbalanceType = getIntent().getIntExtra(IntentKeys.OVERBALANCE_TYPE_KEY, 0);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Hidden until onRefreshSuccess, so nothing but the search bar shows before the first
        // successful search.
        mLayoutList.setVisibility(View.GONE);
        mEtKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the box holds text; clearing through iv_delete
                // hides it again through this same callback.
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
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the search.
            return false;
        });
    }

    @Override
    public void onRefreshSuccess(PageResult<SaleAppInfo> adapterList, boolean isMoreDataReverseOrder) {
        super.onRefreshSuccess(adapterList, isMoreDataReverseOrder);
        // The first successful refresh reveals the container; this class never hides it again.
        mLayoutList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick2(int position, SaleAppInfo data) {
        Intent intent = new Intent(Actions.SEARCH_SALE_APP_SUCCESS);
        // Receivers get appid, appname and search_for_key, so they can tell which search type
        // produced the pick.
        intent.putExtra("appid", data.getAppId());
        intent.putExtra("appname", data.getAppName());
        intent.putExtra(IntentKeys.SEARCH_FOR_KEY, this.searchType);
        BroadcastHelper.sendLocal(intent);
        // String concatenation turns the numeric app id into the event id string.
        AnalyticsEvents.trackEventWithId("ACTION_USE_GOODS_SEARCH", data.getAppId() + "");
        finish();
    }

    /**
     * 搜索
     */
    public final void search() {
        // The keyboard is hidden before validation, so it closes even when the keyword is empty.
        hideSoftInputWithFocus(getBaseContext());
        String str = mEtKeyword.getText().toString();
        // Only a zero-length keyword is rejected; a keyword of spaces goes to the presenter
        // unchanged.
        if (TextUtils.isEmpty(str)) {
            showToast2("请输入游戏关键字");
            return;
        }

        presenter.setKeyword(str);
    }

    @OnClick({R.id.btn_back, R.id.tv_search, R.id.iv_delete})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            hideSoftInputWithFocus(this);
            onBackPressed();
        } else if (id == R.id.iv_delete) {
            mEtKeyword.setText("");
        } else if (id == R.id.tv_search) {
            search();
        }
    }

    /**
     * Extra keys and search type values shared with code that starts this screen; SEARCH_FOR_KEY
     * is also reused in the result broadcast.
     */
    public interface IntentKeys {

        String SEARCH_FOR_KEY = "search_for_key";

        String OVERBALANCE_TYPE_KEY = "overbalance_type_key";

        /**
         * 默认搜索
         */
        int DEFAULT_SEARCH_TYPE = 1;

        int ALT_SEARCH_TYPE = 2;

    }

}
