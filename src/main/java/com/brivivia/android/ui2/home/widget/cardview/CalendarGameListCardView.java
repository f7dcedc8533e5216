/*
 * Calendar card with a seven-column grid of dates on top and a horizontally swipeable card stack
 * of games below. bindData selects the first date that has games, fills the grid and loads that
 * date's games into the stack. Tapping a date reaches onItemSelected, which reloads the stack.
 * initView must run before bindData, because it creates both adapters and the stack layout
 * manager. The stack's height comes from the calendar block's measured height and is kept in a
 * static field that all instances share. A progress bar follows the shown card. A card appearing
 * after the first appearance since a bind posts NO_BTN_SWITCH_EVENT.
 */
package com.brivivia.android.ui2.home.widget.cardview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppCardviewCalendarGameBinding;
import com.brivivia.android.ui2.home.adapter.CalendarHorAdapter;
import com.brivivia.android.ui2.home.adapter.CardStackAdapter;
import com.brivivia.android.ui2.home.bean.HomeCalendarGameBean;
import com.brivivia.android.ui2.home.bean.HomeCard;
import com.brivivia.android.ui2.home.widget.cardview.base.BaseCardView;
import com.brivivia.android.ui2.home.widget.stackview.CardStackLayoutManager;
import com.brivivia.android.ui2.home.widget.stackview.Direction;
import com.brivivia.android.ui2.home.widget.stackview.StackFrom;
import com.brivivia.android.ui2.home.widget.stackview.SwipeableMethod;
import com.brivivia.sdk.common.entity.AppInfo;

import app.home.CardListManager;
import app.cardstack.CardStackListener;
import app.common.AppUtils;
import app.util.EventBus;

import java.util.List;

/**
 * 日历卡片
 */
public class CalendarGameListCardView extends BaseCardView<List<HomeCalendarGameBean>> implements CalendarHorAdapter.OnItemSelectListener{

    /**
     * Event key, posted with this view as payload when the stack shows a card other than the first
     * one after a bind.
     */
    public static final String  NO_BTN_SWITCH_EVENT= "BUS_CALENDAR_GAME_ORDER_CARD_NO_BTN_SWITCH_TYPE";
    public AppCardviewCalendarGameBinding binding;
    public CalendarHorAdapter dateAdapter;
    public CardStackAdapter stackAdapter;
    public CardStackLayoutManager stackLayoutManager;
    /**
     * Static, so the first positive measurement is reused by every instance and never recomputed
     * while it stays positive.
     */
    public static int cardHeight;
    /**
     * Set to true by each bind so that the first onCardAppeared afterwards posts nothing. That
     * callback clears it.
     */
    public boolean autoSwitch =true;

    public RecyclerView getRecyclerView() {
        return binding!=null ? binding.rvGameStack : null;
    }

    @Override
    public View createContentView(Context context) {
        binding = AppCardviewCalendarGameBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    public void bindData(HomeCard<List<HomeCalendarGameBean>> data) {
        List<HomeCalendarGameBean> dateGridsList = data.getCardData();
        // An empty or null list returns without touching the grid or the stack, so earlier content
        // stays.
        if(dateGridsList==null || dateGridsList.size()==0){
            return;
        }
        List<AppInfo> appListSelect=null;
        // Picks the first date whose game list is non-empty, marks it selected and keeps its list.
        // Example: dates holding 0, 3 and 5 games select the second date. If no date has games,
        // the list stays null and setGameListView only hides the progress bar.
        for(int i=0; i< dateGridsList.size() ; i++){
            //第一个不为空的游戏列表，设为选中
            if(dateGridsList.get(i).getAppList()!=null && dateGridsList.get(i).getAppList().size()>0){
                appListSelect= dateGridsList.get(i).getAppList();
                dateGridsList.get(i).setSelected(true);
                break;
            }
        }
        dateAdapter.clearItems();
        dateAdapter.appendItems(dateGridsList);
        dateAdapter.notifyDataSetChanged();
        // Reset before the stack is reloaded so the first card from the new list does not post the
        // event.
        autoSwitch =true;
        stackAdapter.setBtnText(data.getButtonLabel());
        setGameListView(appListSelect);
    }

    @Override
    public void initView() {
        // Built before scheduleCardHeight and the layout manager. Its page name and source are
        // read once here, not on each bind.
        stackAdapter= new CardStackAdapter(binding.rvGameStack, false,true, true);
        stackAdapter.setOnItemClickListener((position,appInfo)->onItemClick(position,appInfo));
        stackAdapter.setPageName(getCardDataTitle());
        stackAdapter.setPageSource(getPageSource());

        scheduleCardHeight();

        stackLayoutManager = new CardStackLayoutManager(getContext(), new CardStackListener() {
            @Override
            public void onCardDragging(Direction direction, float ratio) {}
            @Override
            public void onCardSwiped(Direction direction) {}
            @Override
            public void onCardCanceled() { }
            @Override
            public void onCardAppeared(View view, int position) {
                // Maps the appeared position onto the item count. Example: 3 items and position 4
                // give progress 1. The check skips this step when the stack is empty.
                if(stackAdapter!=null && stackAdapter.getItems()!=null && stackAdapter.getItems().size()>0){
                    int viewPosition = position %stackAdapter.getItems().size();
                    binding.progressIndicator.setProgress(viewPosition);
                }
                // The first appearance after a bind only consumes the flag. Every later appearance
                // posts the event.
                if(autoSwitch){
                    autoSwitch =false;
                }else{
                    EventBus.post(NO_BTN_SWITCH_EVENT,CalendarGameListCardView.this);
                }
            }
            @Override
            public void onCardRewound() {}
            @Override
            public void onCardDisappeared(View view, int position) { }
        });
        // Configures the stack. Cards build from the right, two are visible, they step by 12 in
        // translation and 0.9 in scale, and a 0.1 swipe threshold applies. There is no rotation,
        // and swiping is horizontal and manual only.
        stackLayoutManager.setStackFrom(StackFrom.Right);
        stackLayoutManager.setVisibleCount(2);
        stackLayoutManager.setTranslationInterval(12f);
        stackLayoutManager.setScaleInterval(0.9f);
        stackLayoutManager.setSwipeThreshold(0.1f);
        stackLayoutManager.setMaxDegree(0);
        stackLayoutManager.setDirections(Direction.HORIZONTAL);
        stackLayoutManager.setCanScrollHorizontal(true);
        stackLayoutManager.setCanScrollVertical(false);
        stackLayoutManager.setSwipeableMethod(SwipeableMethod.Manual);
        stackLayoutManager.setOverlayInterpolator(new LinearInterpolator());
        binding.rvGameStack.setLayoutManager(stackLayoutManager);
        binding.rvGameStack.setAdapter(stackAdapter);
        binding.rvGameStack.setItemAnimator(new DefaultItemAnimator());
        // The stack's height is set explicitly in adjustCardHeight, so adapter changes need not
        // resize the RecyclerView.
        binding.rvGameStack.setHasFixedSize(true);
        // Keeps the stack out of nested scrolling with the outer card list.
        binding.rvGameStack.setNestedScrollingEnabled(false);

        GridLayoutManager calendarGridLayoutManager = new GridLayoutManager(getContext(), 7);
        binding.rvCalendar.setLayoutManager(calendarGridLayoutManager);
        // Passes this card as the select listener so date taps reach onItemSelected.
        dateAdapter = new CalendarHorAdapter(this);
        binding.rvCalendar.setAdapter(dateAdapter);
    }
    private void onItemClick(int position,Object data){
        super.trackItemClick(position,data);
    }

    public final void scheduleCardHeight() {
        // Posted so it runs after layout, when the calendar block has a real height; before layout
        // getHeight returns 0.
        binding.layoutCalendar.post(()-> adjustCardHeight());
    }
    private void adjustCardHeight() {
        int calendarHeight = binding.layoutCalendar.getHeight();
        ViewGroup.LayoutParams  layoutParams = binding.rvGameStack.getLayoutParams();
        // Computed only once, as the calendar height minus 4dp. Example: at density 3, a 300px
        // calendar gives 300 - 12 = 288px. If the calendar still measures 0 and nothing was
        // stored, the stack is given height 0.
        if(cardHeight<=0 && calendarHeight>0){
            cardHeight = calendarHeight - AppUtils.dpToPx(4f);
        }
        layoutParams.height= cardHeight;
        binding.rvGameStack.setLayoutParams(layoutParams);
    }
    private void setGameListView(List<AppInfo> list){

        if (list != null && list.size() > 0) {
            stackAdapter.clearItems();
            stackAdapter.appendItems(list);
            stackAdapter.notifyDataSetChanged();

            // With fewer than two games, horizontal swiping is turned off and the progress bar is
            // hidden. Otherwise the bar's maximum is the last index: 5 games give 0..4.
            if (list.size() < 2) {
                stackLayoutManager.setCanScrollHorizontal(false);
                binding.progressIndicator.setVisibility(View.INVISIBLE);
            } else {
                stackLayoutManager.setCanScrollHorizontal(true);
                binding.progressIndicator.setVisibility(View.VISIBLE);
                binding.progressIndicator.setMax(list.size()-1);
                // After 200ms it moves progress to 1 and then back to 0, so it ends on the first
                // card.
                binding.progressIndicator.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.progressIndicator.setProgress(1);
                        binding.progressIndicator.setProgress(0);
                    }
                },200);
            }
        }else{
            // For a null or empty list only the bar is hidden; the stack keeps its previous items.
            binding.progressIndicator.setVisibility(View.INVISIBLE);
        }
    }
    @Override
    public void setAutoScroll(boolean isScrolling) {
        // When isScrolling is true the stack's own scrolling is stopped; when it is false,
        // scrolling is started again.
        if(stackAdapter!=null){
            if(isScrolling){
                stackAdapter.stopAllScroll();
            }else{
                stackAdapter.startAllScroll();
            }
        }
    }
    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // Becoming visible pauses the stack's video; becoming hidden releases it.
        if(isVisible){
            stackAdapter.pauseVideo();
        }else{
            stackAdapter.releaseVideo();
        }
    }

    @Override
    public boolean isDataEmpty(HomeCard<List<HomeCalendarGameBean>> data) {
        // Not empty only if at least one date holds a non-null, non-empty game list. A null card,
        // no dates or any exception counts as empty.
        try{
            if(data==null){
                return true;
            }
            List<HomeCalendarGameBean> dateGridsList = data.getCardData();
            if(dateGridsList!=null && dateGridsList.size()>0){
                for(int i=0; i< dateGridsList.size() ; i++) {
                    if(dateGridsList.get(i) !=null && dateGridsList.get(i).getAppList() !=null && dateGridsList.get(i).getAppList().size()>0){
                        return false ;
                    }
                }
             }
        }catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }
    @Override
    public boolean supportsSwipe() {
        return  true ;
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
    public boolean canScrollChild(ViewGroup mainScrollableView , ViewGroup childScrollableView) {
        // Child scrolling is allowed only while CardListManager finds this card partly visible
        // within the child view.
        return   CardListManager.isPartiallyVisible(this, childScrollableView) ;
    }
    @Override
    public void onItemSelected(HomeCalendarGameBean bean) {
        // A null date is ignored. Unlike bindData, this path does not reset autoSwitch before
        // reloading the stack.
        if(bean==null){
            return ;
        }
        setGameListView(bean.getAppList());
    }

    @Override
    public void reportClickMore() {
        // The more action opens the new-game order list with this card's page source.
        ActivityNavigator.openNewGameOrderList(getPageSource());
    }

    public CalendarGameListCardView(Context context) {
        super(context);
    }

    public CalendarGameListCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarGameListCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
