/*
 * Lists items for sale for one game, with a sort bar whose choices sit in a popup. createPresenter
 * reads the app id and keeps the GoodsListPresenter. setSortType updates the bar's label and the
 * popup's highlight and forwards the code to that presenter. onViewCreated binds the bar from the
 * fragment layout and the three options from a separately inflated popup view, and toggleSortPopup
 * opens or closes that popup. The presenter's count report hides the sort bar for an empty list
 * and updates the host's tab badge, while TradeListViews supplies the retry and empty views.
 */
package com.brivivia.android.ui.fragment;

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
import com.brivivia.android.ui.adapter.MarketListAdapter;
import com.brivivia.android.ui2.gamedetail.GameDetailActivity;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;

import com.brivivia.android.common.helper.ActivityNavigator;

import analytics.AnalyticsEvents;

import com.brivivia.sdk.common.utils.DeviceInfoUtils;

import java.lang.ref.SoftReference;

import app.list.ListStateViews;

import app.overlay.StateViewHelper;

import app.presenter2.GoodsListPresenter;

/**
 * 交易列表
 */
public class GameTradeListFragment extends BaseListFragment<GoodsListPresenter, GoodsInfo> implements GoodsListPresenter.GoodsListView, View.OnClickListener {
  /**
   * Kept alongside the base presenter so setSortType can reach its setSortType. It is null until
   * createPresenter runs.
   */
  public GoodsListPresenter presenter;
  //排序方式 1:价格降序 2:价格升序 3:最新发布
  public int sortType = 3;
  /**
   * Sort options that live in popupView, not in the fragment layout. onViewCreated binds them, so
   * setSortType can recolour them even while the popup is closed.
   */
  public TextView newTab;
  public TextView priceDescTab;
  public TextView priceAscTab;
  public LinearLayout sortLayout;
  public TextView sortTypeText;
  public ImageView sortArrow;
  public View popupView;
  /**
   * Non-null while a popup is open: toggleSortPopup creates it and its dismiss listener clears it,
   * so the field doubles as the open flag.
   */
  public PopupWindow sortPopup = null;
  public String appId;

  public static GameTradeListFragment newInstance(String appId, String fromPage, String fromExtra) {
    GameTradeListFragment fragment = new GameTradeListFragment();
    Bundle bundle = fragment.newArguments(fromPage, fromExtra);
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
  public ListController.ListConfig createDecorator() {
    return new TradeListViews(this);
  }

  /**
   * appId is read here rather than in an argument hook, so it stays null until the presenter is
   * built.
   */
  @Override
  public GoodsListPresenter createPresenter() {
    Bundle bundle = getArguments();
    appId = bundle.getString("appId");
    presenter = new GoodsListPresenter(this, appId);
    return presenter;
  }

  @Override
  public void onCountUpdated(int count) {
    //刷新详情tab
    if (count <= 0) {
      sortLayout.setVisibility(View.GONE);
    } else {
      sortLayout.setVisibility(View.VISIBLE);
    }

    if (getActivity() instanceof GameDetailActivity) {
      ((GameDetailActivity)getActivity()).updateTabBadge(3, count);
    }
  }

  @Override
  public void onItemClick(int position, GoodsInfo item) {
    // Items without an id or title are ignored. Otherwise the goods page opens and the click is
    // recorded with the app id and title, where + "" turns a null into the text "null".
    if (item != null && !TextUtils.isEmpty(item.getGoodsId()) && !TextUtils.isEmpty(item.getGoodsTitle())) {
      ActivityNavigator.openGoodsDetail(item.getGoodsId(), getPageSource());

      //统计
      AnalyticsEvents.trackEventWithData("ACTION_CLICK_GAME_DETAIL_TRADE_ITEM", item.getAppId() + "", item.getGoodsTitle() + "");
    }
  }

  /**
   * Follows the same soft-reference pattern as the comment list's views: each callback fetches the
   * fragment again and falls back or returns once it is gone.
   */
  public static class TradeListViews extends ListStateViews<GoodsInfo> {
    public final SoftReference<GameTradeListFragment> fragmentRef;

    public TradeListViews(GameTradeListFragment fragment) {
      super(fragment.recyclerView, fragment.listCallback);
      this.fragmentRef = new SoftReference<>(fragment);
    }

    @Override
    public View createRetryView() {
      return StateViewHelper.StateViewBuilder.ofType(2)
          .withMessage(getEmptyText())
          .withTopPadding(30)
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

    @Override
    public View createEmptyView() {
      GameTradeListFragment fragment = fragmentRef.get();
      if (fragment == null) {
        return super.createEmptyView();
      }

      // Empty state with its own message in place of the default empty view.
      return StateViewHelper.StateViewBuilder.ofType(1)
          .withParent(fragment.recyclerView)
          .withTopPadding(30)
          .withMessage("该游戏暂无角色出售")
          .build();
    }

  }

  /**
   * Stores the code even before the views exist, but the label and highlights change only once
   * onViewCreated has bound sortTypeText, and an unknown code changes no text. For example,
   * setSortType(2) shows the ascending-price label, highlights priceAscTab and sets the other two
   * to the title colour.
   */
  public void setSortType(int type) {
    sortType = type;
    if (sortTypeText != null) {
      switch (type) {
        case 1:
          sortTypeText.setText("价格降序");
          newTab.setTextColor(getResources().getColor(R.color.ppx_text_title));
          priceDescTab.setTextColor(getResources().getColor(R.color.ppx_text_link));
          priceAscTab.setTextColor(getResources().getColor(R.color.ppx_text_title));
          break;
        case 2:
          sortTypeText.setText("价格升序");
          newTab.setTextColor(getResources().getColor(R.color.ppx_text_title));
          priceDescTab.setTextColor(getResources().getColor(R.color.ppx_text_title));
          priceAscTab.setTextColor(getResources().getColor(R.color.ppx_text_link));
          break;
        case 3:
          sortTypeText.setText("最新发布");
          newTab.setTextColor(getResources().getColor(R.color.ppx_text_link));
          priceDescTab.setTextColor(getResources().getColor(R.color.ppx_text_title));
          priceAscTab.setTextColor(getResources().getColor(R.color.ppx_text_title));
          break;
      }
    }
    // The code reaches the presenter whenever it exists, whatever the view state.
    if (presenter != null) {
      presenter.setSortType(sortType);
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Inflated with no parent because the PopupWindow built in toggleSortPopup becomes its
    // container.
    popupView = LayoutInflater.from(getContext()).inflate(R.layout.app_view_game_market_sort_type_list, null);
    sortLayout = view.findViewById(R.id.layout_sort_type);
    sortTypeText = view.findViewById(R.id.tv_sort_type);
    sortArrow = view.findViewById(R.id.iv_sort_type);
    newTab = popupView.findViewById(R.id.tv_new);
    priceAscTab = popupView.findViewById(R.id.tv_price_asc);
    priceDescTab = popupView.findViewById(R.id.tv_price_desc);
    newTab.setOnClickListener(this);
    priceAscTab.setOnClickListener(this);
    priceDescTab.setOnClickListener(this);
    sortLayout.setOnClickListener(this);
  }

  /**
   * Closing goes through dismiss so the dismiss listener resets the arrow and clears sortPopup;
   * opening builds a new focusable window each time.
   */
  public final void toggleSortPopup() {
    if (sortPopup != null) {
      sortPopup.dismiss();
    } else {
      sortArrow.setImageResource(R.drawable.app_ic_market_search_type_arrow_up);
      sortPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
      // On API 21 and 22 a fully transparent background drawable is set on the window.
      if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
        sortPopup.setTouchable(true);
        int mColor = Color.parseColor("#00000000");
        sortPopup.setBackgroundDrawable(new PaintDrawable(mColor));
      }
      sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
          sortArrow.setImageResource(R.drawable.app_ic_market_search_type_arrow_down);
          sortPopup = null;
        }
      });
      sortPopup.setOutsideTouchable(true);
      sortPopup.setTouchable(true);
      // Drops below the sort bar, shifted 6 dp to the left.
      sortPopup.showAsDropDown(sortLayout, -DeviceInfoUtils.dpToPx(6.0F), 0);
    }
  }

  @Override
  public void onClick(View v) {
    // Tapping the bar toggles the popup. Picking an option applies its code (new 3, ascending 2,
    // descending 1) and then closes the popup through the same toggle.
    switch (v.getId()) {
      case R.id.layout_sort_type:
        toggleSortPopup();
        break;
      case R.id.tv_new:
        setSortType(3);
        toggleSortPopup();
        break;
      case R.id.tv_price_asc:
        setSortType(2);
        toggleSortPopup();
        break;
      case R.id.tv_price_desc:
        setSortType(1);
        toggleSortPopup();
        break;
    }

  }

  public boolean isSortPopupShowing() {
    return sortPopup != null && sortPopup.isShowing();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      //统计
      AnalyticsEvents.trackPageWithId("OPEN_GAME_DETAIL_WELFARE", getArguments().getString("appId"));
    }
    // Each call closes an open popup, whether the page is becoming visible or hidden.
    if (isSortPopupShowing()) {
      toggleSortPopup();
    }
  }

}
