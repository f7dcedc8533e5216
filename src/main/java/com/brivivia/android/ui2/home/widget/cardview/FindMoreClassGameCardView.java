/*
 * Card that lists game categories in a horizontal list. bindData fills the list, or hides it when
 * the card has no categories. Tapping a category tracks the click and posts a ClassInfoResponse on
 * EventBus. The response carries the tapped category in a slot chosen by its type. The more action
 * records a click event and opens a main tab. isDataEmpty treats a null card or an empty list as
 * empty.
 */
package com.brivivia.android.ui2.home.widget.cardview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppCardviewFindMoreClassGameBinding;
import com.brivivia.android.ui2.home.bean.HomeGameClassBean;
import com.brivivia.android.ui2.home.bean.HomeCard;
import com.brivivia.android.ui2.home.widget.cardview.base.BaseCardView;

import app.weldadex.WeldaDexClassLoader.ClassInfoResponse;
import app.util.EventBus;
import app.report.CommEvents;

import java.util.List;

/**
 * 全部游戏列表 标签分类卡片
 */
public class FindMoreClassGameCardView extends BaseCardView<List<HomeGameClassBean>> {

  public AppCardviewFindMoreClassGameBinding binding;

  @Override
  public boolean supportsSwipe() {
    return true;
  }

  public RecyclerView getRecyclerView() {
    // Null before createContentView has assigned the binding.
    return binding != null ? binding.viewClassList : null;
  }

  @Override
  public View createContentView(Context context) {
    binding = AppCardviewFindMoreClassGameBinding.inflate(LayoutInflater.from(context));
    return binding.getRoot();
  }

  @Override
  public void bindData(HomeCard<List<HomeGameClassBean>> card) {
    // A null card returns before the click listener and page source are set.
    if (card == null) {
      return;
    }
    List<HomeGameClassBean> list = card.getCardData();
    if (list != null && list.size() > 0) {
      binding.viewClassList.setVisibility(View.VISIBLE);
      binding.viewClassList.setDatas(list);
    } else {
      binding.viewClassList.setVisibility(View.GONE);
    }

    // The listener and page source are set on every non-null bind, even when the list is empty and
    // hidden.
    binding.viewClassList.setOnItemClickListener((position, data) -> onItemClick(position, data));
    binding.viewClassList.setPageSource(getPageNamePath());
  }

  @Override
  public void reportClickMore() {
    // Records a click event with fixed labels, then opens the main tab at index 2 with no extra
    // argument.
    CommEvents.trackClick("主界面", "游戏大厅", "首页底部点击更多游戏");
    ActivityNavigator.openMainTab(2, null);
  }

  @Override
  public void initView() {

  }

  @Override
  public void setAutoScroll(boolean isScrolling) {

  }

  @Override
  public void onVisibilityChanged(boolean isVisible) {

  }

  @Override
  public boolean isDataEmpty(HomeCard<List<HomeGameClassBean>> card) {
    // Any exception during the check is printed and the card counts as empty.
    try {
      if (card == null) {
        return true;
      }
      List<HomeGameClassBean> list = card.getCardData();
      if (list != null && list.size() > 0) {
        return false;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return true;
  }

  @Override
  public boolean isHorizontalScrollable() {
    return true;
  }

  @Override
  public boolean isNestedScrollable() {
    return true;
  }

  private void onItemClick(int position, HomeGameClassBean bean) {
    // Tracked before the null check, so a null bean is still tracked but posts nothing.
    trackItemClick(position, bean);
    if (bean != null) {
      ClassInfoResponse infoResponse = new ClassInfoResponse();
      // Type 1 fills the all-category slot and type 2 fills the trait slot. Any other type, for
      // example 0 or 3, fills the other slot.
      if (bean.getType() == 1) {
        infoResponse.setAllClassInfo(bean);
      } else if (bean.getType() == 2) {
        infoResponse.setTraitClassInfo(bean);
      } else {
        infoResponse.setOtherClassInfo(bean);
      }
      //设置再次通知同步状态到游戏大厅
      EventBus.post("BUS_NOTIFY_GAME_HUB_ALL_CLASS_INFO_NO_REPORT", infoResponse);
    }

  }

  public FindMoreClassGameCardView(Context context) {
    super(context);
  }

  public FindMoreClassGameCardView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public FindMoreClassGameCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
