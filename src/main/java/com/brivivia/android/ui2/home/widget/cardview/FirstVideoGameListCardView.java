/*
 * Game list card built on BaseListCardView, which obtains the list through getListView and the
 * adapter through createAdapter. createAdapter also keeps the adapter in a field so setAutoScroll
 * can reach it. Tapping a game tracks the click, then opens the game's detail page with its id,
 * name and this card's page path. bindData ignores a null card and otherwise defers to the base
 * class.
 */
package com.brivivia.android.ui2.home.widget.cardview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppCardviewFirstVideoGameListBinding;
import com.brivivia.android.ui2.home.adapter.FirstVideoGameListAdapter;
import com.brivivia.android.ui2.home.bean.HomeCard;
import com.brivivia.android.ui2.home.widget.cardview.base.BaseListCardView;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.List;

public class FirstVideoGameListCardView extends BaseListCardView<AppInfo, FirstVideoGameListAdapter> {

  /**
   * Assigned in createContentView. getListView and createAdapter read it, so createContentView
   * must run first.
   */
  public AppCardviewFirstVideoGameListBinding binding;
  /**
   * Set by createAdapter and null before that call; setAutoScroll checks for null.
   */
  public FirstVideoGameListAdapter adapter;

  @Override
  public void setAutoScroll(boolean isScrolling) {
    if (adapter != null) {
      // When isScrolling is true the adapter's scrolling is stopped; when it is false, scrolling
      // is started again.
      if (isScrolling) {
        adapter.stopAllScroll();
      } else {
        adapter.startAllScroll();
      }
    }
  }

  @Override
  public View createContentView(Context context) {
    binding = AppCardviewFirstVideoGameListBinding.inflate(LayoutInflater.from(context));
    return binding.getRoot();
  }

  @Override
  public void onItemClick(int position, AppInfo data) {
    // The click is tracked before the null check, so null data is still tracked but opens nothing.
    super.trackItemClick(position, data);
    if (data == null) {
      return;
    }
    ActivityNavigator.openGameDetailWithTitle(data.getAppId(), data.getAppName(), getPageNamePath());
  }

  @Override
  public void onVisibilityChanged(boolean isVisible) {

  }

  @Override
  public void bindData(HomeCard<List<AppInfo>> data) {
    // A null card is dropped here before the base bind runs.
    if (data == null) {
      return;
    }
    super.bindData(data);
  }

  @Override
  public boolean isHorizontalScrollable() {
    return true;
  }

  @Override
  public boolean isNestedScrollable() {
    return true;
  }

  @Override
  public RecyclerView getListView() {
    return binding.recyclerView;
  }

  @Override
  public FirstVideoGameListAdapter createAdapter() {
    // Each call builds a new adapter on the list and replaces the stored one.
    adapter = new FirstVideoGameListAdapter(binding.recyclerView);
    return adapter;
  }

  public FirstVideoGameListCardView(Context context) {
    super(context);
  }

  public FirstVideoGameListCardView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public FirstVideoGameListCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
