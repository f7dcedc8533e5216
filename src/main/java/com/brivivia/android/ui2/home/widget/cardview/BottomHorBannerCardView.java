/*
 * Home card that shows a horizontal list of banners. bindData shows the list with the card's
 * banners, or hides it when there are none. It also routes item clicks to the base click tracking
 * and passes the page path on. isDataEmpty treats a null card or an empty list as empty. The card
 * reports itself as horizontally and nested scrollable. Its init, auto-scroll and visibility hooks
 * do nothing.
 */
package com.brivivia.android.ui2.home.widget.cardview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.common.entity.BannerInfo;
import com.brivivia.android.databinding.AppCardviewBottomHorBannerBinding;
import com.brivivia.android.ui2.home.bean.HomeCard;
import com.brivivia.android.ui2.home.widget.cardview.base.BaseCardView;

import java.util.List;

public class BottomHorBannerCardView extends BaseCardView<List<BannerInfo>> {

    public AppCardviewBottomHorBannerBinding binding;

    public RecyclerView getRecyclerView() {
          // Returns null before createContentView has assigned the binding.
          return binding!=null ? binding.viewBanner : null;
    }

    @Override
    public View createContentView(Context context) {
        binding = AppCardviewBottomHorBannerBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    public void bindData(HomeCard<List<BannerInfo>> card) {
        // A null card returns before the listener and page source are set.
        if(card ==null){
            return;
        }
        List<BannerInfo> bannerInfoList = card.getCardData();
        if (bannerInfoList != null && bannerInfoList.size()>0) {
            binding.viewBanner.setVisibility(View.VISIBLE);
            binding.viewBanner.setDatas(bannerInfoList);
        }else{
            binding.viewBanner.setVisibility(View.GONE);
        }

        // The listener and page source are set on every non-null bind, even when the list is empty
        // and hidden.
        binding.viewBanner.setOnItemClickListener((position,data)-> onItemClick(position,data));
        binding.viewBanner.setPageSource(getPageNamePath());
    }
    /**
     * Clicks are only tracked; this card does no navigation of its own.
     */
    private void onItemClick(int position,Object data){
        super.trackItemClick(position,data);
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
    public boolean isDataEmpty(HomeCard<List<BannerInfo>> card) {
        // Any exception during the check is printed and the card counts as empty. Example: a card
        // holding an empty or null list returns true.
        try{
            if(card==null){
                return true;
            }
            List<BannerInfo> bannerInfoList = card.getCardData();
            if(bannerInfoList!=null && bannerInfoList.size()>0){
                return false;
            }
        }catch (Exception e){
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
        return  true ;
    }

    public BottomHorBannerCardView(Context context) {
        super(context);
    }

    public BottomHorBannerCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomHorBannerCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
