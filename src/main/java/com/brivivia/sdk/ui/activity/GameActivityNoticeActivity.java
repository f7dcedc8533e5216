/*
 * Shows a paged list of game activities, loaded through a PagedRequest built with 814 and true.
 * Above the list it shows a banner strip, built from promotion item 3 followed by the recommended
 * activity list, and a single recommended-entry image, both read once from global config in
 * onCreate. The page opens in one of two modes, popup or entry, stored as an intent extra. After
 * the first load or refresh callback, a page opened from the popup closes itself if the list is
 * empty. On leaving, DialogHelper.showDialogs runs once, in onPause when the page is finishing or
 * else in onDestroy, and every destroy sends a local "ACTION_FLOAT_VIEW_SET_HALF" broadcast.
 */
package com.brivivia.sdk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import activity.ActivityStack;
import app.list.PagedRequest;
import app.overlay.JumpNavigator;
import app.report.SdkEvents;
import app.support.AppContext;
import app.util.BroadcastHelper;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseSideListActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.BannerMsgInfo;
import com.brivivia.sdk.common.entity.GameActivityInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.entity.PromotionConfigItem;
import com.brivivia.sdk.common.helper.DialogHelper;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.sdk.common.utils.PromotionUtil;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.ui.adapter.GameActivityNoticeListAdapter;
import com.brivivia.sdk.ui.widget.SdkSmallBannerLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏活动公告列表
 */
public class GameActivityNoticeActivity extends BaseSideListActivity<PagedRequest<GameActivityInfo>, GameActivityInfo> {
    // 请求来源-弹窗
    public static final int REQUEST_TYPE_FROM_POPUP = 1001;

    // 请求来源-分类入口
    public static final int REQUEST_TYPE_FROM_ENTRY = 1060;

    /**
     * Read back by isRequestFromPopup; a missing extra reads as -1, which matches neither request
     * type.
     */
    public static final String EXTRA_REQUEST_TYPE = "REQUEST_TYPE";

    public SdkSmallBannerLayout smallBannerLayout;
    // 入口
    public View entryView = null;

    public ImageView entryImageView = null;
    // 今日不再提示
    public CheckBox noRemindCheckBox = null;
    // 关闭2 按钮
    public View closeButton2 = null;

    /**
     * Created up front and handed out by createAdapter, so checkAutoFinish reads the same items
     * the list displays.
     */
    public GameActivityNoticeListAdapter listAdapter = new GameActivityNoticeListAdapter();
    // 图片库
    public ImageLoader imageLoader;
    /**
     * 是否已在onPause中释放
     */
    public boolean finishedFromPause = false;
    // 一次性
    public boolean pendingAutoFinishCheck = true;

    /**
     * 通过消息弹窗打开
     */
    public static void startFromPopup() {
        // Falls back to AppContext's current activity; if neither source has one, nothing is
        // started.
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) {
            activity = AppContext.getCurrentActivity();
            if (activity == null) {
                return;
            }
        }

        Intent intent = new Intent(activity, GameActivityNoticeActivity.class);
        intent.putExtra(EXTRA_REQUEST_TYPE, REQUEST_TYPE_FROM_POPUP);
        activity.startActivity(intent);
    }

    /**
     * 重新开启/使用当前activity开启
     */
    public static void startWithCurrentActivity() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) {
            activity = AppContext.getCurrentActivity();
            if (activity == null) {
                return;
            }
        }

        // Always uses the entry request type, so a page started this way never closes itself for
        // an empty list.
        startFromEntry(activity);
    }

    /**
     * 通过快捷入口打开
     */
    public static void startFromEntry(Activity activity) {
        Intent intent = new Intent(activity, GameActivityNoticeActivity.class);
        intent.putExtra(EXTRA_REQUEST_TYPE, REQUEST_TYPE_FROM_ENTRY);
        activity.startActivity(intent);
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_game_activity_notice;
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<GameActivityInfo, ?> createAdapter() {
        return listAdapter;
    }

    @Override
    public PagedRequest<GameActivityInfo> createPresenter() {
        return new PagedRequest<GameActivityInfo>(this, GameActivityInfo.class, 814, true);
    }

    @Override
    public void onRefreshFailed() {
        super.onRefreshFailed();
        // 自动关闭检测
        checkAutoFinish();
    }

    @Override
    public void onLoadFailed2(int errorCode) {
        super.onLoadFailed2(errorCode);
        // 自动关闭检测
        checkAutoFinish();
    }

    @Override
    public void onLoadSuccess(PageResult<GameActivityInfo> result, boolean isRefresh) {
        super.onLoadSuccess(result, isRefresh);
        // 自动关闭检测
        checkAutoFinish();
    }

    @Override
    public void onRefreshSuccess(PageResult<GameActivityInfo> result, boolean isRefresh) {
        super.onRefreshSuccess(result, isRefresh);
        // 自动关闭检测
        checkAutoFinish();
    }

    /**
     * 检查是否需要自动关闭
     */
    public final void checkAutoFinish() {
        // 已经执行过一遍
        if (!pendingAutoFinishCheck) {
            return;
        }

        // Cleared before the check, so a later refresh or load that leaves the list empty never
        // closes the page.
        pendingAutoFinishCheck = false;

        // 来自弹窗-列表为空
        List<GameActivityInfo> list = listAdapter.getItems();
        // Opened from the popup with a first refresh that fails and shows no items, the page
        // finishes; opened from the entry, the same case stays on screen empty.
        if ((list == null || list.size() <= 0) && isRequestFromPopup()) {
            finish();
        }
    }

    /**
     * 是否从弹窗打开
     */
    public final boolean isRequestFromPopup() {
        Intent intent = getIntent();
        if (intent != null) {
            int requestType = intent.getIntExtra(EXTRA_REQUEST_TYPE, -1);
            return requestType == REQUEST_TYPE_FROM_POPUP;
        }
        return false;
    }


    @Override
    public void onItemClick2(int position, GameActivityInfo item) {
        // Items without jump info ignore clicks.
        if (item.getJumpInfo() != null) {
            JumpNavigator.handleJump(item.getJumpInfo());
        }
    }

    // 刷新入口
    public final void refreshEntryView() {
        final OtherConfigInfo config = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        // The entry is hidden when the config is missing, its image URL is empty, or its jump
        // object is null.
        if (config == null || TextUtils.isEmpty(config.getRecommendActImageUrl()) || config.getRecommendActActobj() == null) {
            entryView.setVisibility(View.GONE);
            return;
        }

        entryView.setVisibility(View.VISIBLE);

        // 加载推荐活动图片
        imageLoader.display(entryImageView, R.drawable.img_default, R.drawable.img_default, config.getRecommendActImageUrl());
        entryImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The jump object is read from the captured config at click time and tagged with
                // this page's source before navigation.
                JumpInfo jumpInfo = config.getRecommendActActobj();
                if (jumpInfo != null) {
                    jumpInfo.setLocalSource(getPageSource());
                }
                JumpNavigator.handleJump(jumpInfo);
                // Tracks the same jump object that was just tagged and handled.
                SdkEvents.trackBannerClick("活动公告页", config.getRecommendActActobj());
            }
        });
    }

    /**
     * 绑定Banner数据
     */
    public final void bindBanners(final List<BannerMsgInfo> banners) {
        if (banners == null || banners.size() == 0) {
            smallBannerLayout.setVisibility(View.GONE);
            return;
        }

        smallBannerLayout.setVisibility(View.VISIBLE);
        smallBannerLayout.setViewBannerInfos(banners);
        smallBannerLayout.setOnBannerItemClickListener(new SdkSmallBannerLayout.OnBannerItemClickListener() {
            @Override
            public void onBannerItemClick(int position) {
                // The position indexes the list passed to bindBanners; entries that are null or
                // have no jump data ignore the click.
                BannerMsgInfo info = banners.get(position);
                if (info != null && info.getJumpData() != null) {
                    JumpInfo jumpInfo = info.getJumpData();
                    if (jumpInfo != null) {
                        jumpInfo.setLocalSource(getPageSource());
                    }
                    JumpNavigator.handleJump(jumpInfo);
                    SdkEvents.trackBannerClick("活动公告页", jumpInfo);
                }
            }
        });
    }

    /**
     * 加载Banner
     */
    public final void loadBanners() {
        // The order is promotion item 3's entries first, then the recommended activities; either
        // source may add nothing.
        ArrayList<BannerMsgInfo> bannerMsgInfos = new ArrayList<>();

        PromotionConfigItem item = PromotionUtil.getPromotionItem(3);
        if (item != null && item.getList() != null && item.getList().size() > 0) {
            bannerMsgInfos.addAll(item.getList());
        }
        // 推广的活动
        OtherConfigInfo info = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        if (info != null && info.getRecommendActList() != null && info.getRecommendActList().size() > 0) {
            bannerMsgInfos.addAll(info.getRecommendActList());
        }

        // An empty combined list hides the banner strip.
        bindBanners(bannerMsgInfos);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText("游戏活动公告");

        imageLoader = new ImageLoader();
        entryView = findViewById(R.id.layout_entry);
        entryImageView = findViewById(R.id.iv_entry);
        // 今日不再提示
        noRemindCheckBox = findViewById(R.id.cb_no_remind);
        // 关闭2
        closeButton2 = findViewById(R.id.btn_close);
        // banner
        smallBannerLayout = findViewById(R.id.layout_small_banner);

        noRemindCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every toggle writes straight to the setting cache, so unchecking clears the flag
                // again.
                SdkSettingCache.getInstance().setGameActivityNoticeNoReminderToday(isChecked);
            }
        });

        closeButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both are built only here, so config changes while the page is open do not show until it
        // is reopened.
        loadBanners();
        refreshEntryView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers a destroy that was not preceded by an onPause in which the page was already
        // finishing.
        if (!finishedFromPause) {
            releaseCache();
        }
        // Sent on every destroy, whichever path released the cache.
        sendFloatViewHalf();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 判断是否是finish掉页面
        if (isFinishing()) {
            finishedFromPause = true;
            releaseCache();
        }
    }

    // 缓存释放
    public static void releaseCache() {
        // Static and holds no page state, so both onPause and onDestroy can call it.
        DialogHelper.showDialogs();
    }

    /**
     * 发送扩展球通知-还原状态
     */
    public final void sendFloatViewHalf() {
        BroadcastHelper.sendLocal(new Intent("ACTION_FLOAT_VIEW_SET_HALF"));
    }
}
