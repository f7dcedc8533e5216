/*
 * Shows a recommended-game page for the app whose id arrives in the launching intent. The page has
 * the app's details, a video or cover image, a gift list and a list of other recommended apps.
 * onCreate builds the views through initView, then asks the GiftPresenter to load data for that
 * id. The presenter answers through the GiftView callbacks: showLoading, showRecommendEmpty and
 * showRecommendGame drive the page state, while showGiftLoading and showGiftList drive the
 * progress dialog and the gift-code dialog. The title bar fades from transparent to opaque as the
 * page scrolls.
 */
package com.brivivia.android.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;

import app.common.AppUtils;
import app.common.NetworkHelper;
import app.common.StatusBarHelper;
import app.overlay.StateViewHelper;
import app.presenter2.GiftPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.GameRecommendAppInfo;
import com.brivivia.android.common.entity.GameRecommendGiftInfo;
import com.brivivia.android.common.entity.GameRecommendInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.GameRecommendAppAdapter;
import com.brivivia.android.ui.adapter.GameRecommendGiftAdapter;
import com.brivivia.android.ui.dialog.GameRecommendGiftCodeDialog;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.button.PercentMagicButton;
import com.brivivia.android.ui.widget.player.VideoPlayerView;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.brivivia.sdk.common.entity.ScoreInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

/**
 * 专属游戏推荐
 */
public class GameRecommendActivity extends BaseTitleActivity<GiftPresenter> implements
    GiftPresenter.GiftView, View.OnClickListener {

  /**
   * Intent extra key holding the app id; onCreate reads it only when the extra is present.
   */
  public static final String EXTRA_APP_ID = "TAG_APP_ID";
  /**
   * Set only from the intent extra; otherwise it stays null and is passed to presenter calls as it
   * is.
   */
  public String appId;
  /**
   * Filled by bindAppInfo and used when the game-detail area is clicked; it is null until app info
   * has been bound.
   */
  public String appName;
  /**
   * Created in initView, shown by showGiftLoading and dismissed only in showGiftList.
   */
  public ProgressDialog progressDialog;

  @BindView(R.id.view_status)
  public View mViewStatus; // 状态栏
  @BindView(R.id.layout_title)
  public LinearLayout mLayoutTitle; // 标题栏
  @BindView(R.id.view_scroll)
  public NestedScrollView mViewScroll; // 滚动视图
  @BindView(R.id.iv_app_icon)
  public ImageView mIvAppIcon; // ICON
  @BindView(R.id.tv_score)
  public TextView mTvScore; //评分分值
  @BindView(R.id.tv_game_name)
  public TextView mTvGameName; //游戏名字
  @BindView(R.id.tv_desc)
  public TextView mTvDesc; //游戏描述
  @BindView(R.id.tv_file_size)
  public TextView mTvFileSize; //文件大小
  @BindView(R.id.tags_layout)
  public TagsLayout mTagsLayout; //标签布局
  @BindView(R.id.view_video)
  public VideoPlayerView mViewVideo; // 视频播放器
  @BindView(R.id.iv_video_img)
  public ImageView mIvVideoImg; // 视频封面
  @BindView(R.id.rv_gift_bag)
  public RecyclerView mRvGift; // 礼包列表
  @BindView(R.id.btn_receive)
  public PercentMagicButton mBtnReceive; // 领取按钮
  @BindView(R.id.tv_look_exchange_code)
  public TextView mTvLookExchangeCode; // 查看兑换码
  @BindView(R.id.layout_recommend_game)
  public View mLayoutRecommendGame; // 推荐游戏视图布局
  @BindView(R.id.rv_recommend_game)
  public RecyclerView mRvApp; // 推荐游戏列表

  public GameRecommendInfo recommendInfo = null;
  /**
   * Cached from showGiftList; onClick reuses it to reopen the code dialog instead of asking the
   * presenter again.
   */
  public List<GiftInfo> giftList = null;

  public GameRecommendAppAdapter appAdapter;
  public GameRecommendGiftAdapter giftAdapter;

  public StateViewHelper loadingHelper;
  public int statusBarHeight;
  /**
   * A mutated copy of the white colour drawable, so changing its alpha on scroll does not affect
   * other users of the same resource.
   */
  public Drawable titleBackground;

  @Override
  public int getLayoutResId() {
    return R.layout.app_activity_game_recommend;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // initView must run before any presenter request, because the callbacks use progressDialog and
    // loadingHelper, which initView creates.
    initView();
    //获取传来的参数
    Intent intent = getIntent();
    // Without the extra, no request is made and the page stays as initView left it.
    if (intent != null && intent.hasExtra(EXTRA_APP_ID)) {
      appId = intent.getStringExtra(EXTRA_APP_ID);
      presenter.loadGiftCode(appId);
    }
  }

  @Override
  public void showRecommendEmpty() {
    // The retry button repeats the same load with the same appId.
    loadingHelper.showError(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        presenter.loadGiftCode(appId);
      }
    });
  }

  @Override
  public void showGiftLoading() {
    progressDialog.show();
  }

  @Override
  public void showGiftList(List<GiftInfo> dataList, String message) {
    // Stored even when null or empty, so a later exchange-code click falls back to
    // presenter.receiveGift.
    giftList = dataList;
    progressDialog.dismiss();
    // A null or empty list shows the presenter's message as a toast; otherwise the codes open in a
    // dialog.
    if (dataList == null || dataList.size() <= 0) {
      showToast2(message);
    } else {
      GameRecommendGiftCodeDialog giftCodeDialog = new GameRecommendGiftCodeDialog(this, dataList);
      giftCodeDialog.show();
    }
  }

  @Override
  public void showRecommendGame(GameRecommendInfo data) {
    recommendInfo = data;
    // Clears the loading or error overlay before the content is bound.
    if (loadingHelper != null) {
      loadingHelper.clearState();
    }
    // bindAppInfo and bindVideo return early on null app info, but data itself is dereferenced
    // here, so it must be non-null.
    bindAppInfo(data.getAppInfo());
    bindVideo(data.getAppInfo());
    bindGiftsAndApps(data);
  }

  @Override
  public void showLoading() {
    if (loadingHelper != null) {
      loadingHelper.showLoading();
    }
  }

  @Override
  @OnClick({R.id.tv_look_exchange_code, R.id.layout_game_detail})
  public void onClick(View v) {
    // Handles only the two ids wired by @OnClick; any other id does nothing.
    int i = v.getId();
    if (i == R.id.layout_game_detail) { //游戏详情
      // Opens the detail page with appName, which is still null if no app info has been bound yet.
      ActivityNavigator.openGameDetailWithTitle(appId, appName, getFullPageSource());
    } else {
      if (i == R.id.tv_look_exchange_code) { //查看兑换码
        // With no cached codes, the presenter fetches gifts; otherwise the cached list is shown
        // again without a request.
        if (giftList == null || giftList.size() == 0) {
          presenter.receiveGift(appId);
        } else {
          GameRecommendGiftCodeDialog giftCodeDialog = new GameRecommendGiftCodeDialog(
              GameRecommendActivity.this, giftList);
          giftCodeDialog.show();
        }
      }
    }
  }

  @Override
  public GiftPresenter createPresenter() {
    return new GiftPresenter(this);
  }

  /**
   * 初始化View
   */
  public final void initView() {
    StatusBarHelper.setImmersiveStatusBar(this, false);
    //多状态加载辅助帮助类
    loadingHelper = new StateViewHelper(mViewScroll);

    // Sizes the placeholder view to the status-bar height, so the content sits below the immersive
    // status bar.
    statusBarHeight = SdkUtils.getStatusBarHeight(this);
    mViewStatus.getLayoutParams().height = statusBarHeight;

    // 标题栏透明
    titleBar.setBackgroundResource(android.R.color.transparent);
    // 标题栏背景
    titleBackground = getResources().getDrawable(R.color.ppx_view_white).mutate();

    mLayoutTitle.setBackground(titleBackground);

    // Feeds the vertical scroll offset into updateTitleAlpha; the call with 0 below sets the
    // initial transparent state.
    mViewScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
      @Override
      public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
          int oldScrollY) {
        updateTitleAlpha(scrollY);
      }
    });
    updateTitleAlpha(0);

    showMessage("专属推荐");

    mRvGift.setHasFixedSize(false);
    mRvGift.setFocusable(false);
    // Each list gets a new horizontal manager from createLinearLayoutManager, because a
    // RecyclerView refuses a LayoutManager already attached to another one.
    mRvGift.setLayoutManager(createLinearLayoutManager());
    giftAdapter = new GameRecommendGiftAdapter(true, DeviceInfoUtils.dpToPx(13));
    mRvGift.setAdapter(giftAdapter);

    mRvApp.setHasFixedSize(false);
    mRvApp.setFocusable(false);
    mRvApp.setLayoutManager(createLinearLayoutManager());
    appAdapter = new GameRecommendAppAdapter();
    mRvApp.setAdapter(appAdapter);

    // Clicking a recommended app opens its detail page via onRecommendAppClick.
    appAdapter.setItemClickListener((position, itemData) -> onRecommendAppClick(position, itemData));

    // The download button's other-click callback routes to onDownloadClick.
    mBtnReceive.setOnOtherClickListener(view -> onDownloadClick(view));

    progressDialog = new ProgressDialog(this);
    progressDialog.setMessage("正在请求服务器...");
    // The dialog cannot be cancelled by the user, so it stays up until showGiftList dismisses it.
    progressDialog.setCancelable(false);
  }

  /**
   * 创建LayoutManager
   */
  public final LinearLayoutManager createLinearLayoutManager() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    return layoutManager;
  }

  /**
   * 绑定游戏信息
   */
  public final void bindAppInfo(AppInfo info) {
    // Null info returns early and leaves previously bound values in place.
    if (info == null) {
      return;
    }
    appName = info.getAppName();
    //更新icon
    Glide.with(BaseApplication.getInstance())
        .load(info.getIcon())
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .placeholder(R.drawable.app_img_default_icon)
        .into(mIvAppIcon);

    ScoreInfo scoreInfo = info.getScoreInfo();
    if (scoreInfo != null) {
      String score = scoreInfo.getScore();
      mTvScore.setText(score);
      // The score shows only when it parses to 8.5 or more, or when it is empty. For example,
      // "8.0" is hidden and "9.2" is shown. A non-empty score must parse as a float.
      if (!TextUtils.isEmpty(score) && Float.parseFloat(score) < 8.5) {
        mTvScore.setVisibility(View.GONE);
      } else {
        mTvScore.setVisibility(View.VISIBLE);
      }
    } else {
      mTvScore.setVisibility(View.GONE);
    }

    mTvGameName.setText(info.getAppName());
    mTvDesc.setText(info.getMargeName());
    // Sizes below 1 hide the size label, though its text is still set.
    mTvFileSize.setVisibility(info.getSize() < 1 ? View.GONE : View.VISIBLE);

    mTvFileSize.setText(AppUtils.formatSizeMb(info.getSize()));
    mTagsLayout.setTags(info.getRebateTag());
    // 下载按钮绑定数据，并刷新状态
    mBtnReceive.setTag(info);
    mBtnReceive.refreshButtonState();
  }

  /**
   * 绑定视频
   */
  public final void bindVideo(AppInfo info) {
    if (info == null) {
      return;
    }
    // 视频优先
    if (!TextUtils.isEmpty(info.getMediaSource())) {
      mIvVideoImg.setVisibility(View.GONE);
      mViewVideo.setVisibility(View.VISIBLE);
      ImageInfo imageInfo = new ImageInfo();
      imageInfo.setMediaSource(info.getMediaSource());
      imageInfo.setMediaHeight(info.getMediaHeight());
      imageInfo.setMediaWidth(info.getMediaWidth());
      imageInfo.setMediaThumbL(info.getMediaThumbLandscape());
      imageInfo.setMediaThumbH(info.getMediaThumbPortrait());

      mViewVideo.setImageInfo(imageInfo);
      mViewVideo.setOnPlayerLintener(NetworkHelper::checkDailyTrafficNotice);
    } else {
      // 显示视频封面
      mViewVideo.setVisibility(View.GONE);
      // Without a video, the landscape thumbnail is the cover; if that is empty too, both views
      // are hidden.
      String videoImageUrl = info.getMediaThumbLandscape();
      if (TextUtils.isEmpty(videoImageUrl)) {
        mIvVideoImg.setVisibility(View.GONE);
      } else {
        mIvVideoImg.setVisibility(View.VISIBLE);
        Glide.with(this)
            .load(videoImageUrl)
            .placeholder(R.drawable.app_img_default_icon)
            .into(mIvVideoImg);
      }
    }
  }

  /**
   * 绑定礼包和推荐
   */
  public final void bindGiftsAndApps(GameRecommendInfo info) {
    if (info == null) {
      return;
    }
    // This local giftList hides the field of the same name; the field from showGiftList is not
    // changed here.
    List<GameRecommendGiftInfo> giftList = info.getGiftList();
    //绑定礼包
    if (giftList == null || giftList.size() == 0) {
      mBtnReceive.setText("下载");
      mRvGift.setVisibility(View.GONE);
      mTvLookExchangeCode.setVisibility(View.GONE);
    } else {
      mBtnReceive.setText("领取并立即下载");
      mTvLookExchangeCode.setVisibility(View.VISIBLE);
      mRvGift.setVisibility(View.VISIBLE);
      // Clearing before appending replaces the items, so rebinding never duplicates rows.
      giftAdapter.getItems().clear();
      giftAdapter.appendItems(giftList);
    }

    // 刷新下载按钮状态
    mBtnReceive.refreshButtonState();

    //绑定推荐应用
    List<GameRecommendAppInfo> appList = info.getAppList();
    // An empty or null app list hides both the section layout and its list.
    if (appList == null || appList.size() == 0) {
      mLayoutRecommendGame.setVisibility(View.GONE);
      mRvApp.setVisibility(View.GONE);
    } else {
      mLayoutRecommendGame.setVisibility(View.VISIBLE);
      mRvApp.setVisibility(View.VISIBLE);
      appAdapter.getItems().clear();
      appAdapter.appendItems(appList);
    }
  }

  /*
   * 推荐应用点击事件
   */
  private void onRecommendAppClick(int pos, GameRecommendAppInfo appInfo) {
    // Null items are ignored; the numeric id is converted to a string for navigation.
    if (appInfo != null) {
      ActivityNavigator.openGameDetailWithTitle(String.valueOf(appInfo.getId()),
          appInfo.getName(), getFullPageSource());
    }

  }

  /*
   * 下载点击事件
   */
  private void onDownloadClick(View v) {
    // The presenter is asked only while the gift list is visible, meaning the bound data had
    // gifts; the analytics event is logged on every click.
    if (mRvGift.getVisibility() == View.VISIBLE) {
      presenter.loadRecommendGame(appId);
    }
    Analytics.onEvent("NEW_ACTION_CLICK_GAME_RECOMMEND_DOWNLOAD");
  }

  /**
   * The argument is the scroll offset in pixels. Opacity reaches full at 73dp of scroll. On a 2x
   * screen, 73dp is 146px, so a scroll of 73 gives 0.5 and an alpha of 127, and a scroll of 146 or
   * more gives 255.
   */
  public final void updateTitleAlpha(float alpha) {
    float max = Math.min(1F, alpha / AppUtils.dpToPx(73));
    int _alpha = (int) Math.min(255F, max * 255F);
    Drawable title = mLayoutTitle.getBackground();
    if (title != null) {
      title.setAlpha(_alpha);
    }
    // At a scroll of 0, the back button is tinted white over the transparent bar; any scroll of 1
    // or more removes the tint.
    if (alpha < 1) {
      ImageViewCompat.setImageTintList(backButton, ColorStateList.valueOf(
          getResources().getColor(R.color.ppx_view_white)));
    } else {
      ImageViewCompat.setImageTintList(backButton, null);
    }
    titleText.setAlpha(_alpha);
  }
}
