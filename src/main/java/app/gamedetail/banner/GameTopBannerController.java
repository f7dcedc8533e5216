/*
 * Drives the horizontal media strip at the top of a game detail page. It merges an optional promo
 * video, an optional real-play video and the screenshots of the held AppInfo into one list. It
 * keeps a tab indicator, a page counter, the container height and exposure timing in step with the
 * page the user lands on. setupBanner must run first because it creates the adapter, and
 * updateBannerData returns early while the adapter or appInfo is null. Page changes arrive through
 * the scroll listener, which stores the page in currentPosition, the state the player callback
 * reads when it reports events.
 */
package app.gamedetail.banner;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppFragmentGameDetailBinding;
import com.brivivia.android.ui.widget.player.VideoPlayerView;
import com.brivivia.android.ui2.gamedetail.GameDetailActivity;
import com.brivivia.android.ui2.gamedetail.GameDetailFragment;
import com.brivivia.android.ui2.gamedetail.adapter.GameTopBannerAdapter;
import com.brivivia.android.ui2.gamedetail.bean.GameDetailTabState;
import com.brivivia.android.ui2.gamedetail.helper.StartPagerSnapHelper;
import com.brivivia.android.ui2.gamedetail.subview.SnapPageScrollListener;
import com.brivivia.android.ui2.gamedetail.widget.TextIndicator;
import com.brivivia.android.ui2.gamedetail.widget.OutSideAvoidScrollRecycleView;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.brivivia.sdk.common.entity.RealPlayVideoInfo;
import com.brivivia.sdk.ui.widget.recyclerview.ScrollSpeedLinearLayoutManger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.exposure.BoxEventTracker;
import app.exposure.ImageExposureTracker;
import app.log.Logger2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 顶部游戏素材控制
 *
 */
public class GameTopBannerController {

    /**
     * Adapter position of the page last reported by the scroll listener, starting at 0; the player
     * callbacks read it, and exposure tracking receives it as the old position.
     */
    public int currentPosition = 0;//当前滚动的位置

    /**
     * Forwards player events to tracking with the current page's item and position. It holds the
     * controller weakly, so events are dropped once the controller has been collected.
     */
    public static class PlayerOpCallback implements VideoPlayerView.PlayerOpListener {
        public final WeakReference<GameTopBannerController> owner;

        public PlayerOpCallback(GameTopBannerController owner) {
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void onControllerToggle() {
            GameTopBannerController owner = this.owner.get();
            if (owner == null) {
                return;
            }
            // All player events report the info of the item on the current page.
            BoxEventTracker.trackGameDetailMaterialOp(owner.appInfo, owner.currentItemInfo(), "素材点击", owner.currentPosition);
        }

        @Override
        public void onPlayStateChanged(boolean isPlaying) {
            GameTopBannerController owner = this.owner.get();
            if (owner == null) {
                return;
            }
            // Each event maps its boolean onto one of two action labels before reporting, with the
            // same item and position lookup as the other callbacks.
            String subAc = isPlaying ? "播放" : "暂停";
            BoxEventTracker.trackGameDetailMaterialOp(owner.appInfo, owner.currentItemInfo(), subAc, owner.currentPosition);
        }

        @Override
        public void onSoundChanged(boolean isSoundOn) {
            GameTopBannerController owner = this.owner.get();
            if (owner == null) {
                return;
            }
            String subAc = isSoundOn ? "声音开启" : "声音关闭";
            BoxEventTracker.trackGameDetailMaterialOp(owner.appInfo, owner.currentItemInfo(), subAc, owner.currentPosition);
        }

        @Override
        public void onScreenStateChanged(boolean isFullScreen) {
            GameTopBannerController owner = this.owner.get();
            if (owner == null) {
                return;
            }
            String subAc = isFullScreen ? "全屏" : "取消全屏";
            BoxEventTracker.trackGameDetailMaterialOp(owner.appInfo, owner.currentItemInfo(), subAc, owner.currentPosition);
        }
    }

    /**
     * The click and page listeners read this directly, so it has to be set before they fire.
     */
    public AppInfo appInfo;//游戏信息

    public AppFragmentGameDetailBinding binding;
    public OutSideAvoidScrollRecycleView recyclerView;
    /**
     * Null until setupBanner runs; currentItemInfo, updateBannerHeight, updateBannerData and
     * refreshItemPayloads return early or return null while it is null.
     */
    public GameTopBannerAdapter adapter;

    public GameTopBannerController(AppFragmentGameDetailBinding binding, OutSideAvoidScrollRecycleView recyclerView) {
        this.binding = binding;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns null before setupBanner has created the adapter.
     */
    private ImageInfo currentItemInfo() {
        return adapter == null ? null : adapter.getItem(currentPosition);
    }

    /**
     * 制造宣传片的ImageInfo
     */
    public final ImageInfo buildPromoImageInfo() {
        // Yields null unless both the landscape thumbnail and the media source are non-empty; the
        // landscape thumbnail goes into the H thumb slot and the portrait one into the L slot.
        ImageInfo imageInfo = null;
        if (!TextUtils.isEmpty(appInfo.getMediaThumbLandscape()) &&
                !TextUtils.isEmpty(appInfo.getMediaSource())) {
            imageInfo = new ImageInfo();
            imageInfo.setMediaSource(appInfo.getMediaSource());
            imageInfo.setMediaHeight(appInfo.getMediaHeight());
            imageInfo.setMediaWidth(appInfo.getMediaWidth());
            imageInfo.setMediaThumbH(appInfo.getMediaThumbLandscape());
            imageInfo.setMediaThumbL(appInfo.getMediaThumbPortrait());
        }
        return imageInfo;
    }

    /**
     * 制造实机体验视频的ImageInfo
     */
    public final ImageInfo buildRealPlayImageInfo() {
        // Null when appInfo or its real-play info is missing, or when the H thumbnail or source is
        // empty; otherwise the fields are copied across one to one.
        if (appInfo == null) {
            return null;
        }
        if (appInfo.getRealPlayVideoInfo() == null) {
            return null;
        }
        ImageInfo imageInfo = null;
        RealPlayVideoInfo rpvi = appInfo.getRealPlayVideoInfo();
        if (!TextUtils.isEmpty(rpvi.getMediaThumbH()) &&
                !TextUtils.isEmpty(rpvi.getMediaSource())) {
            imageInfo = new ImageInfo();
            imageInfo.setMediaSource(rpvi.getMediaSource());
            imageInfo.setMediaHeight(rpvi.getMediaHeight());
            imageInfo.setMediaWidth(rpvi.getMediaWidth());
            imageInfo.setMediaThumbH(rpvi.getMediaThumbH());
            imageInfo.setMediaThumbL(rpvi.getMediaThumbL());
        }
        return imageInfo;
    }

    /**
     * 设置素材banner
     */
    public void setupBanner(GameDetailFragment fragment) {

        if (fragment == null) {
            return;
        }

        if (fragment.getContext() == null) {
            return;
        }
        if (recyclerView == null) {
            return;
        }

        //布局管理器
        ScrollSpeedLinearLayoutManger linearLayoutManager = new ScrollSpeedLinearLayoutManger(fragment.getContext());
        // Pages run horizontally; 6 items are prefetched and 6 detached views are cached, so
        // nearby media pages can be reused without rebinding.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        linearLayoutManager.applyScrollSpeed();
        linearLayoutManager.setInitialPrefetchItemCount(6);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemViewCacheSize(6);


        //设置适配器
        adapter = new GameTopBannerAdapter(recyclerView);
        adapter.setHostFragment(fragment);
        // The adapter keeps only a weak back-reference to this controller through the callback.
        adapter.setOnPlayerViewOpListener(new PlayerOpCallback(this));
        adapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<ImageInfo>() {
            @Override
            public void onItemClick(int position, ImageInfo data) {
                //图集预览
                List<ImageInfo> imageInfoList = appInfo.getScreenshotInfos();
                if (imageInfoList == null || imageInfoList.size() == 0) {
                    return;
                }
                // Videos sit before the screenshots, so the adapter position is shifted by the
                // number of video items to get the screenshot index. Example: with a promo and a
                // real-play video (offset 2), tapping position 3 opens screenshot 1.
                int indexOffset = (adapter.isFirstTwoVideos() ? 2 : (adapter.isFirstItemVideo() ? 1 : 0));
                int index = position - indexOffset;
                ActivityNavigator.openImagePreview(imageInfoList, index);
                //素材点击埋点
                BoxEventTracker.trackGameDetailMaterialOp(appInfo, data, "素材点击", position);
            }
        });

        recyclerView.setAdapter(adapter);



        //按页吸附滚动
        StartPagerSnapHelper startPagerSnapHelper = new StartPagerSnapHelper();
        // The snap helper is kept in a local so the page listener can sync its position after
        // every page change.
        startPagerSnapHelper.attachToRecyclerView(recyclerView);


        //设置滚动监听
        recyclerView.addOnScrollListener(new SnapPageScrollListener(){
            @Override
            public void onPageSelected(int newPosition) {
                super.onPageSelected(newPosition);

                // Repeat reports for the page already shown are ignored, so none of the steps
                // below run twice for one page.
                if (newPosition == currentPosition) {
                    return;
                }


                //通知适配器页面切换（新位置、旧位置）
                adapter.onPageSwitched(newPosition,currentPosition);

                //需要单独处理视频的逻辑
                //被视频占用的position数量
                int indexOffset = (adapter.isFirstTwoVideos() ? 2 : (adapter.isFirstItemVideo() ? 1 : 0));

                //1、更新图集个数指标
                List<ImageInfo> screenShots = appInfo.getScreenshotInfos();
                if (screenShots != null && screenShots.size() > 0) {
                    // With more than two items, selecting the last one pulls the position back by
                    // one. The reassigned newPosition is also what every later step,
                    // currentPosition included, receives. Example: with 5 items, page 4 becomes 3.
                    if (adapter.getItemCount() -2> 0 && newPosition == (adapter.getItemCount() - 1)) {
                        newPosition = adapter.getItemCount() - 2;
                    }


                    // showX is negative on video pages, which hides the counter. Example: one
                    // video (offset 1) on page 1 gives showX 0 and the text "2/N", where N is the
                    // screenshot count.
                    int showX = newPosition - indexOffset;//当前显示的偏移坐标
                    binding.tvBannerIndex.setVisibility(showX<0?View.GONE:View.VISIBLE);

                    binding.tvBannerIndex.setText((showX+ 2) + "/" + screenShots.size());
                }


                //2，更新tab指示器,视频部分最多占用2个位置
                if (newPosition <= indexOffset) {
                    binding.indicatorBanner.updateSelection(newPosition);
                }

                //3、是否需要强刷标志位
                refreshItemPayloads(newPosition,newPosition+1);

                //4、更新高度比例
                updateBannerHeight(newPosition);

                //5、曝光上报
                ImageExposureTracker.getOrCreate(appInfo).onImageSwapped(newPosition,currentPosition,adapter.getItems());
                currentPosition = newPosition;

                //6、同步吸附位置
                startPagerSnapHelper.setPosition(currentPosition);

            }
        });


        recyclerView.setHasFixedSize(true);
        //关闭嵌套滚动
        recyclerView.setNestedScrollingEnabled(false);

        //将RecyclerView加入ViewPager的触摸视图
        ((GameDetailActivity) fragment.getActivity()).getViewPager().addTouchView(recyclerView);

        //tab定位
        binding.indicatorBanner.setOnIndicatorItemClickListener(new TextIndicator.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tab index is used directly as an adapter position; because the tabs follow the
                // item order, the gallery tab lands on the first screenshot (position 2 when there
                // are two videos).
                recyclerView.smoothScrollToPosition(position);
            }
        });
    }

    /**
     * 切换首个视频和图片的布局高度
     */
    public void updateBannerHeight(int position) {

        if (adapter == null) {
            return;
        }


        // Without any leading video, the container keeps the image height set by updateBannerData.
        if (!adapter.isFirstTwoVideos() && !adapter.isFirstItemVideo()) {
            Logger2.logDebug("GameAdapter", "A.没配置视频不用更新高度");
            return;
        }

        //仅在视频位置时更新高度
        final int indexOffset = (adapter.isFirstTwoVideos() ? 1 : 0);


        // indexOffset here is the position of the last video (1 with two videos, 0 with one), so
        // only video pages continue. Example: with two videos, pages 0 and 1 pass and page 2
        // returns.
        if (position > indexOffset) {
            return;
        }

        final int startHeight = GameTopBannerAdapter.getImageHeight();
        final int endHeight = GameTopBannerAdapter.getVideoHeight();
        // Returns when the container is already at the video height, so moving between the two
        // video pages does not restart the animation.
        if (binding.layoutBannerContainer.getLayoutParams().height == endHeight) {
            return;
        }
        // The animation starts from the image height, not from the current height, and runs for
        // 200 ms; this method only ever grows the container toward the video height.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startHeight, endHeight);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the height back through setLayoutParams, which requests a new
                // layout.
                ViewGroup.LayoutParams layoutParams = binding.layoutBannerContainer.getLayoutParams();
                layoutParams.height = (int) animation.getAnimatedValue();
                binding.layoutBannerContainer.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.setDuration(200);
        valueAnimator.start();
    }

    /**
     * 更新顶部的bannner数据
     */
    public void updateBannerData(Context context) {

        if (context == null) {
            return;
        }

        if (binding == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        if (appInfo == null) {
            return;
        }

        //合并一下数据
        List<ImageInfo> newImageList = new ArrayList<>();

        //有宣传片，放在首位。
        //最多只加载2个视频
        ImageInfo promoImageInfo = buildPromoImageInfo();
        // Each media item is preloaded into Glide's disk cache as source data, so later loads of
        // the same URL can be served from disk.
        if (promoImageInfo != null) {
            newImageList.add(promoImageInfo);
            Glide.with(context).load(promoImageInfo.getMediaThumbH()).diskCacheStrategy(DiskCacheStrategy.DATA).preload();
        }

        //实机体验信息
        ImageInfo realImageInfo = buildRealPlayImageInfo();
        // Real-play follows promo, so when both exist the promo sits at position 0 and the
        // real-play video at position 1.
        if (realImageInfo != null &&
                !TextUtils.isEmpty(realImageInfo.getMediaThumbH()) &&
                !TextUtils.isEmpty(realImageInfo.getMediaSource())) {
            newImageList.add(realImageInfo);
            Glide.with(context).load(realImageInfo.getMediaThumbH()).diskCacheStrategy(DiskCacheStrategy.DATA).preload();
        }


        // Screenshots keep their order and are preloaded by their big image URL.
        if (appInfo.getScreenshotInfos() != null && appInfo.getScreenshotInfos().size() > 0) {
            newImageList.addAll(appInfo.getScreenshotInfos());

            for (ImageInfo imageInfo : appInfo.getScreenshotInfos()) {
                Glide.with(context).load(imageInfo.getBigImageUrl()).diskCacheStrategy(DiskCacheStrategy.DATA).preload();
            }
        }


        //tab菜单
        final ArrayList<String> tabTitles = new ArrayList<>();
        // Titles follow the same order as the items, and the gallery tab is added even when there
        // are no screenshots.
        if (promoImageInfo != null) {
            tabTitles.add("宣传片");
        }
        if (realImageInfo != null) {
            tabTitles.add("实机体验");
        }
        tabTitles.add("图集");



        // An empty list hides the whole banner and leaves the adapter contents and tab titles
        // untouched.
        if (newImageList.size() == 0) {
            binding.layoutTopBanner.setVisibility(View.GONE);
        } else {
            //首个条目开始计时，无视频时第二项也开始计时
            ImageExposureTracker.getOrCreate(appInfo).startTiming(0);

            if (promoImageInfo == null && realImageInfo == null && newImageList.size() > 1) {
                ImageExposureTracker.getOrCreate(appInfo).startTiming(1);
            }

            //定义高度
            int newHeight = GameTopBannerAdapter.getImageHeight();
            if (promoImageInfo != null || realImageInfo != null) {
                newHeight = GameTopBannerAdapter.getVideoHeight();
            }
            ViewGroup.LayoutParams layoutParams = binding.layoutBannerContainer.getLayoutParams();
            layoutParams.height = newHeight;
            binding.layoutBannerContainer.setLayoutParams(layoutParams);

            //延迟显示
            binding.layoutTopBanner.setVisibility(View.INVISIBLE);
            // The banner stays invisible for 200 ms. The posted task then clears the adapter's own
            // list, refills it and shows the titles on the UI thread, using the list and titles
            // this call captured.
            binding.layoutTopBanner.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.layoutTopBanner.setVisibility(View.VISIBLE);

                    //删除所有旧数据
                    adapter.getItems().clear();
                    adapter.appendItems(newImageList);
                    adapter.notifyDataSetChanged();
                    if (newImageList.size() > 0) {

                        binding.indicatorBanner.showTitles(tabTitles);
                    }
                }
            }, 200);
        }
    }

    public GameTopBannerAdapter getAdapter() {
        return adapter;
    }

    /**
     * Needs to be called before setupBanner's listeners fire or updateBannerData runs.
     */
    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    /**
     * On a screenshot page, both given positions get tab index 2, with the new one marked
     * refreshing and the other not; on a video page, only the new position gets tab index 1.
     * Example: with one video (offset 1), a call with 3 and 4 notifies item 3 as refreshing and
     * item 4 as not.
     */
    public final void refreshItemPayloads(int newPosition,int currentPosition) {
        if (adapter == null) {
            return;
        }
        if (!adapter.isFirstTwoVideos() && !adapter.isFirstItemVideo()) {
            Logger2.logDebug("GameAdapter", "B.没配置视频不用更新高度");
            return;
        }
        final int indexOffset = (adapter.isFirstTwoVideos() ? 2 : (adapter.isFirstItemVideo() ? 1 : 0));
        if (newPosition >= indexOffset) {
            GameDetailTabState payloads = new GameDetailTabState();
            payloads.setTabIndex(2);
            payloads.setRefreshing(true);

            GameDetailTabState currentPayloads = new GameDetailTabState();
            currentPayloads.setTabIndex(2);
            currentPayloads.setRefreshing(false);

            //根据当前高度设置标志
            if (binding.layoutBannerContainer.getLayoutParams().height < GameTopBannerAdapter.getImageHeight()) {
                payloads.setLoaded(true);
                currentPayloads.setLoaded(true);
            } else {
                payloads.setLoaded(false);
                currentPayloads.setLoaded(false);
            }

            adapter.notifyItemChanged(newPosition, payloads);
            adapter.notifyItemChanged(currentPosition, currentPayloads);
        } else {
            GameDetailTabState payloads = new GameDetailTabState();
            payloads.setTabIndex(1);
            adapter.notifyItemChanged(newPosition, payloads);
        }
    }
}
