package app.home.cardview;

import android.view.View;

import com.brivivia.android.ui2.home.bean.HomeCard;

/**
 * A home card view as the card list sees it: its id, its data, the page it sits on, and the view
 * to add to the list.
 */
public interface BaseCardView2<M> {

    String getCardViewId();

    HomeCard<M> getData();

    void setData(HomeCard<M> bean);

    String getPageTag();

    String getPageSource();

    View getThisView();

    void setPageSource(String pageSource);

    void setPageTag(String pageTag);
}
