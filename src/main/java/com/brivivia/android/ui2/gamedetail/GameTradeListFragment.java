/*
 * A paged list of goods for one game, with a popup selector that chooses the sort order. The
 * presenter is built from the "appId" argument. Picking an entry in the popup updates the label
 * and row colours, passes the sort code to the presenter, and closes the popup. mPop is non-null
 * only while a popup exists, and its dismiss listener clears it again. Each count update hides or
 * shows the sort bar and refreshes tab badge 3 when the host is GameDetailActivity. The nested
 * provider supplies the empty and retry views.
 */
package com.brivivia.android.ui2.gamedetail;

import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.MarketListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;

import analytics.AnalyticsEvents;

import app.common.AppUtils;

import app.list.ListStateViews;

import app.overlay.StateViewHelper;

import app.presenter2.GoodsListPresenter;

import java.lang.ref.SoftReference;

/**
 * 游戏详情-交易
 */
public class GameTradeListFragment extends BaseListFragment<GoodsListPresenter, GoodsInfo> implements GoodsListPresenter.GoodsListView, View.OnClickListener {

    /**
     * Assigned in createPresenter. setSortType only forwards the sort code when this is non-null.
     */
    public GoodsListPresenter mPresenter;

    public String mAppId;

    /**
     * The popup's content view. It is inflated once in onViewCreated and reused by every
     * PopupWindow that toggleSortPopup creates.
     */
    public View mView;

    public LinearLayout mLayoutSortType;

    public TextView mTvSortType;
    public ImageView mIvSortType;

    // 排序：3 最新发布，2 价格升序，1 价格降序
    public int mSort = 3;


    /**
     * Non-null from the moment toggleSortPopup opens a popup until its dismiss listener runs.
     * toggleSortPopup uses this to decide whether to open or to close.
     */
    public PopupWindow mPop = null;

    /**
     * Rows inside the popup. setSortType gives the chosen row the link colour and the other two
     * the title colour.
     */
    public TextView mTvNew;
    public TextView mTvPriceDesc;
    public TextView mTvPriceAsc;

    /**
     * Stores appId under the "appId" key, which createPresenter and setUserVisibleHint read back.
     * newArguments fills in the source fields.
     */
    public static GameTradeListFragment newInstance(String appId, String inSource, String inSourcePage) {
        GameTradeListFragment fragment = new GameTradeListFragment();

        Bundle bundle = fragment.newArguments(inSource, inSourcePage);
        bundle.putString("appId", appId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_fragment_game_trade_list;
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<GoodsInfo, ?> createAdapter() {
        return new MarketListAdapter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View viewStatus = view.findViewById(R.id.view_status);
        int statusBarHeight = SdkUtils.getStatusBarHeight(getContext());
        ViewGroup.LayoutParams layoutParams = viewStatus.getLayoutParams();
        // The status spacer's height is the status bar height plus 44 dp converted to pixels.
        layoutParams.height = statusBarHeight + DeviceInfoUtils.dpToPx(44.0F);

        // Inflated with no parent because it becomes the popup's content, not part of the
        // fragment's own layout.
        mView = LayoutInflater.from(getContext()).inflate(R.layout.app_view_game_market_sort_type_list, null);

        mLayoutSortType = (LinearLayout) view.findViewById(R.id.layout_sort_type);
        mTvSortType = (TextView) view.findViewById(R.id.tv_sort_type);
        mIvSortType = (ImageView) view.findViewById(R.id.iv_sort_type);

        // These rows are looked up in the popup view mView, not in the fragment view.
        mTvNew = mView.findViewById(R.id.tv_new);
        mTvPriceAsc = mView.findViewById(R.id.tv_price_asc);
        mTvPriceDesc = mView.findViewById(R.id.tv_price_desc);
        mTvNew.setOnClickListener(this);
        mTvPriceAsc.setOnClickListener(this);
        mTvPriceDesc.setOnClickListener(this);

        mLayoutSortType.setOnClickListener(this);
    }

    /**
     * Records a page event each time the fragment becomes visible. On any visibility change it
     * also closes an open sort popup, so the popup does not stay over a hidden tab.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            AnalyticsEvents.trackPageWithId("OPEN_GAME_DETAIL_WELFARE", getArguments().getString("appId"));
        }
        if (isSortPopupShowing()) {
            toggleSortPopup();
        }
    }

    /**
     * When a popup exists, it is dismissed and the dismiss listener resets the state. Otherwise a
     * new focusable popup wrapping mView is created and the arrow is turned to point up.
     */
    public final void toggleSortPopup() {
        if (mPop != null) {
            mPop.dismiss();
        } else {
            mIvSortType.setImageResource(R.drawable.app_ic_market_search_type_arrow_up);

            mPop = new PopupWindow(mView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

            // A transparent background is set on API 21 and 22 only. On those releases a
            // PopupWindow needs a background drawable before outside touches will dismiss it.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
                    || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {

                mPop.setTouchable(true);
                int color = Color.parseColor("#00000000");
                PaintDrawable drawable = new PaintDrawable(color);
                mPop.setBackgroundDrawable(drawable);
            }

            // Runs on every dismissal, whether from toggling, an outside touch or back. It clears
            // mPop so the next toggle opens a fresh popup, and it restores the down arrow.
            mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mIvSortType.setImageResource(R.drawable.app_ic_market_search_type_arrow_down);
                    mPop = null;
                }
            });
            mPop.setOutsideTouchable(true);
            mPop.setTouchable(true);

            // The popup drops below the sort bar, shifted 6 dp to the left with no vertical
            // offset.
            mPop.showAsDropDown(mLayoutSortType, -AppUtils.dpToPx(6.0F), 0);
        }
    }

    /**
     * Sort codes: 1 is price descending, 2 is price ascending, 3 is newest. For example,
     * setSortType(2) shows the ascending label and colours only the ascending row with the link
     * colour. mSort is stored even before the views exist. A code outside 1 to 3 changes no text
     * but is still forwarded.
     */
    public void setSortType(int sort) {
        mSort = sort;

        // The label and the rows exist only after onViewCreated, so the view updates are skipped
        // before then.
        if (mTvSortType != null) {
            switch (sort) {
                case 1:
                    mTvSortType.setText("价格降序");
                    mTvNew.setTextColor(getResources().getColor(R.color.ppx_text_title));
                    mTvPriceDesc.setTextColor(getResources().getColor(R.color.ppx_text_link));
                    mTvPriceAsc.setTextColor(getResources().getColor(R.color.ppx_text_title));
                    break;
                case 2:
                    mTvSortType.setText("价格升序");
                    mTvNew.setTextColor(getResources().getColor(R.color.ppx_text_title));
                    mTvPriceDesc.setTextColor(getResources().getColor(R.color.ppx_text_title));
                    mTvPriceAsc.setTextColor(getResources().getColor(R.color.ppx_text_link));
                    break;
                case 3:
                    mTvSortType.setText("最新发布");
                    mTvNew.setTextColor(getResources().getColor(R.color.ppx_text_link));
                    mTvPriceDesc.setTextColor(getResources().getColor(R.color.ppx_text_title));
                    mTvPriceAsc.setTextColor(getResources().getColor(R.color.ppx_text_title));
                    break;
            }
        }

        if (mPresenter != null) {
            mPresenter.setSortType(mSort);
        }
    }

    /**
     * getArguments() must be non-null and should hold "appId", as newInstance arranges.
     */
    @Override
    public GoodsListPresenter createPresenter() {
        mAppId = getArguments().getString("appId");
        mPresenter = new GoodsListPresenter(this, mAppId);
        return mPresenter;
    }

    /**
     * Supplies the list's empty and retry views through GameTradeEmptyProvider.
     */
    @Override
    public ListController.ListConfig createDecorator() {
        return new GameTradeEmptyProvider(this);
    }

    @Override
    public void onItemClick(int position, GoodsInfo data) {
        // Navigation happens only for a non-null item whose goods id and app id are both
        // non-empty. The app id is checked here but only the goods id is passed on.
        if (data != null && !TextUtils.isEmpty(data.getGoodsId()) && !TextUtils.isEmpty(data.getAppId())) {
            ActivityNavigator.openGoodsDetail(data.getGoodsId(), getFullPageSource());

            AnalyticsEvents.trackEventWithData("ACTION_CLICK_GAME_DETAIL_TRADE_ITEM", data.getAltId() + "", data.getAppId() + "");
        }
    }

    @Override
    public void onCountUpdated(int itemCount) {
        // A count of zero or less hides the sort bar, since there is nothing to sort.
        if (itemCount <= 0) {
            mLayoutSortType.setVisibility(View.GONE);
        } else {
            mLayoutSortType.setVisibility(View.VISIBLE);
        }

        // The count goes to tab badge index 3 only when the host activity is GameDetailActivity.
        if (getActivity() instanceof GameDetailActivity) {
            ((GameDetailActivity) getActivity()).updateTabBadge(3, itemCount);
        }
    }

    public boolean isSortPopupShowing() {
        // Checks isShowing as well as non-null, because mPop stays set until the dismiss listener
        // runs.
        return mPop != null && mPop.isShowing();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_sort_type:
                toggleSortPopup();
                break;
            // A row can only be clicked while the popup is open, so the toggle after setSortType
            // closes it.
            case R.id.tv_new:
                setSortType(3);
                toggleSortPopup();
                break;
            case R.id.tv_price_desc:
                setSortType(1);
                toggleSortPopup();
                break;
            case R.id.tv_price_asc:
                setSortType(2);
                toggleSortPopup();
                break;
        }
    }

    /**
     * Holds the fragment only through a SoftReference. Each use re-reads it, and a cleared
     * reference falls back to the base empty view or makes retry clicks do nothing.
     */
    public static class GameTradeEmptyProvider extends ListStateViews<GoodsInfo> {
        public final SoftReference<GameTradeListFragment> fragmentRef;

        public GameTradeEmptyProvider(GameTradeListFragment fragment) {
            // Reads recyclerView and listCallback at construction, so they must already be set
            // when createDecorator runs.
            super(fragment.recyclerView, fragment.listCallback);
            this.fragmentRef = new SoftReference<>(fragment);
        }

        @Override
        public View createEmptyView() {
            GameTradeListFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return super.createEmptyView();
            }

            // The state view uses type 1, a 30 dp top padding, and a message saying the game has
            // no roles for sale.
            return StateViewHelper.StateViewBuilder.ofType(1)
                    .withParent(fragment.recyclerView)
                    .withTopPadding(AppUtils.dpToPx(30.0F))
                    .withMessage("该游戏暂无角色出售")
                    .build();
        }

        @Override
        public View createRetryView() {
            // The retry view uses type 2 and the base class's empty text. A tap asks the
            // fragment's list controller to load only if the list is empty.
            return StateViewHelper.StateViewBuilder.ofType(2)
                    .withMessage(getEmptyText())
                    .withTopPadding(AppUtils.dpToPx(30.0F))
                    .withClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GameTradeListFragment fragment = fragmentRef.get();
                            if (fragment == null) {
                                return;
                            }
                            fragment.listController.loadIfEmpty();
                        }
                    })
                    .build();
        }
    }
}
