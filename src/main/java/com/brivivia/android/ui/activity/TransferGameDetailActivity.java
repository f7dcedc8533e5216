/*
 * Shows the detail page for one transfer-game offer and wires its title bar to the scroll
 * position. getIntentData stores the app id and name, and initView sets up the title bar and
 * scroll listener, then asks the presenter for the detail. The presenter answers through
 * showTransferLoading, showTransferFail or showTransferDetail, which switch the StateViewHelper
 * over the scroll view. The listener and showTransferDetail share titleAlpha and appInfo through
 * refreshTitleAlpha. Until a detail arrives, appInfo is null and scrolling changes nothing
 * visible.
 */
package com.brivivia.android.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityTransferGameDetailBinding;
import com.brivivia.android.ui.widget.stickynavlayout.CanListenScrollNestedScrollView;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.AppUtils;
import app.common.NetworkHelper;
import app.common.StatusBarHelper;
import app.common.TextViewHelper;

import app.model.TransferGameDetailResult;

import app.overlay.StateViewHelper;

import app.presenter2.TransferGameDetailPresenter;

/*
  转游详情
 */
public class TransferGameDetailActivity extends BaseTitleActivity<TransferGameDetailPresenter> implements TransferGameDetailPresenter.TransferGameView {

    /**
     * Intent extra keys read in getIntentData; callers must put the app id and name under these
     * keys.
     */
    public static final String EXTRA_APP_ID = "KEY_APP_ID";
    public static final String EXTRA_APP_NAME = "KEY_APP_NAME";

    public AppActivityTransferGameDetailBinding binding;
    public StateViewHelper stateLayout; //页面状态布局帮助类
    public String appId; //应用id
    public String appName; //应用名称

    public int statusBarHeight; // 状态栏高度
    /**
     * Set from the scroll offset and capped at 1 by the scroll listener; 0 means fully
     * transparent.
     */
    public float titleAlpha = 0; // 标题栏透明度渐变值 0 ~ 1
    public Drawable titleBackground; // 标题栏背景
    public AppInfo appInfo; //应用信息

    @Override
    public View createContentView() {
        // initView and every bind method dereference binding, so it must be inflated here before
        // they run.
        binding = AppActivityTransferGameDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getIntentData() {
        // A missing extra leaves appId null, and it is still passed as is to the presenter and the
        // apply screen.
        appId = getIntent().getStringExtra(EXTRA_APP_ID);
        appName = getIntent().getStringExtra(EXTRA_APP_NAME);
    }

    //初始化控件
    public final void initView() {
        // Temporary title from the intent; bindAppInfo replaces it with the name from the loaded
        // app info.
        showMessage(appName);

        StatusBarHelper.setImmersiveStatusBar(this, false);

        statusBarHeight = SdkUtils.getStatusBarHeight(this);

        // 标题栏
        Drawable background = getResources().getDrawable(R.color.ppx_view_white).mutate();
        // The drawable is mutated first, so changing its alpha in refreshTitleAlpha does not
        // change other users of the same colour resource.
        binding.layoutTitleBg.setBackgroundDrawable(background);
        // The real title bar is made transparent so the background view behind it is what fades in
        // and out.
        findViewById(R.id.layout_titlebar).setBackgroundResource(android.R.color.transparent);
        // The immersive status bar lets content draw under it, so the background covers 49dp plus
        // the status bar height.
        binding.layoutTitleBg.getLayoutParams().height = DeviceInfoUtils.dpToPx(49.0f) + statusBarHeight;
        titleText.setWidth(DeviceInfoUtils.getDisplaySize()[0] / 2);
        titleText.setGravity(Gravity.CENTER);

        // Loading, error and cleared states are drawn over the scroll view.
        stateLayout = new StateViewHelper(binding.scrollView);
        //滑动监听，改变标题栏透明度
        binding.scrollView.setOnScrollChangeListener(new CanListenScrollNestedScrollView.ScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int limit = AppUtils.dpToPx(50.0f);
                // Fades in over the first 50dp of scrolling: if 50dp is 150px, scrollY 75 gives
                // 0.5, and scrollY 300 gives 2, capped to 1.
                titleAlpha = scrollY * 1.0f / limit;
                if (titleAlpha > 1) {
                    titleAlpha = 1;
                }
                refreshTitleAlpha();
            }
        });

        // Only starts the request; the result comes back later through one of the three show
        // methods.
        presenter.fetchTransferDetail(appId);
    }

    @Override
    public void showTransferLoading() {
        stateLayout.showLoading();
    }

    @Override
    public void showTransferFail() {
        stateLayout.showError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry shows loading again and fetches the same appId, so a failed request can be
                // repeated any number of times.
                stateLayout.showLoading();
                presenter.fetchTransferDetail(appId);
            }
        });
    }

    @Override
    public void showTransferDetail(TransferGameDetailResult result) {
        // Clears the loading or error overlay before binding, so the content shows even if some
        // fields are empty.
        stateLayout.clearState();
        //应用数据
        appInfo = result.getAppInfo();
        bindAppInfo();
        // Runs after appInfo is set so the title bar matches the current scroll position; earlier
        // calls returned without effect.
        refreshTitleAlpha();

        //转游摘要
        if (!TextUtils.isEmpty(result.getSummary())) {
            binding.tvSummary.setText(Html.fromHtml(result.getSummary()));
        }

        //转游规则
        if (!TextUtils.isEmpty(result.getRules())) {
            binding.tvRules.setText(Html.fromHtml(result.getRules()));
        }

        //温馨提示
        if (!TextUtils.isEmpty(result.getNotice())) {
            binding.tvNotice.setText(Html.fromHtml(result.getNotice()));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView uses binding, presenter and the title views, so it runs only after
        // super.onCreate.
        initView();
    }

    /**
     * 点击方法
     */
    @OnClick({R.id.btn_apply, R.id.btn_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_apply: {
                // 申请转游
                ActivityNavigator.openSubmitTransferGame(appId, appName);
                break;
            }
            case R.id.btn_service: {
                ActivityNavigator.openServiceCenter(getFullPageSource());
                break;
            }
        }
    }

    /**
     * 绑定应用信息
     */
    public final void bindAppInfo() {
        // Nothing is bound until the detail result has supplied app info.
        if (null == appInfo) {
            return;
        }
        // 展示标题
        showMessage(appInfo.getAppName());
        //转游视频
        if (!TextUtils.isEmpty(appInfo.getMediaThumbLandscape())) {
            // A landscape thumbnail is what marks a video; note that the landscape thumbnail goes
            // to setMediaThumbH and the portrait one to setMediaThumbL.
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setMediaSource(appInfo.getMediaSource());
            imageInfo.setMediaHeight(appInfo.getMediaHeight());
            imageInfo.setMediaWidth(appInfo.getMediaWidth());
            imageInfo.setMediaThumbH(appInfo.getMediaThumbLandscape());
            imageInfo.setMediaThumbL(appInfo.getMediaThumbPortrait());
            binding.videoView.setImageInfo(imageInfo);
            binding.videoView.setOnPlayerLintener(NetworkHelper::checkDailyTrafficNotice);
            // Plays automatically only when there is a media source and NetworkHelper allows it;
            // otherwise the thumbnail is shown without playback.
            if (!TextUtils.isEmpty(appInfo.getMediaSource()) && NetworkHelper.isNetworkAllowed()) {
                binding.videoView.play();
            }
        } else {
            // With no video the player is removed, and refreshTitleAlpha then leaves the title bar
            // untouched.
            binding.videoView.setVisibility(View.GONE);
        }

        // 图标
        Glide.with(this)
                .load(appInfo.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon)
                .into(binding.ivIcon);

        // 标题
        binding.tvGameTitle.setText(appInfo.getGameTitle());

        // 标签
        binding.tagsView.setTagInfos(appInfo.getTagList());

        TextViewHelper.setTextHideIfEllipsized(binding.tvSuffixLabel, appInfo.getGameSuffixLabel());

        //规则标签，最多显示3个
        if (appInfo.getRebateTag() != null && appInfo.getRebateTag().size() > 0) {
            binding.rebateTagsView.setVisibility(View.VISIBLE);
            int size = appInfo.getRebateTag().size();
            // Shows at most three tags: five tags give subList(0, 3), two give subList(0, 2).
            binding.rebateTagsView.setTags(appInfo.getRebateTag().subList(0, size > 3 ? 3 : size));
        } else {
            binding.rebateTagsView.setVisibility(View.GONE);
        }

        // 分类
        binding.tvMargeName.setText(appInfo.getMargeName() + "");
        // Appending "" turns a null name into the text "null", but the view is then hidden because
        // isEmpty treats null as empty.
        binding.tvMargeName.setVisibility(TextUtils.isEmpty(appInfo.getMargeName()) ? View.GONE : View.VISIBLE);

        //大小
        binding.tvSize.setVisibility(appInfo.getSize() >= 1L ? View.VISIBLE : View.GONE);
        // The size row shows only for a size of at least 1; the value is formatted by
        // AppUtils.formatSizeMb.
        binding.tvSize.setText(AppUtils.formatSizeMb(appInfo.getSize()) + "");

        // 评分
        TextViewHelper.bindScoreWithSuffix(binding.tvScore, binding.tvScore, appInfo);

        // The bottom action bar becomes visible only once app info has been bound.
        binding.layoutBottom.setVisibility(View.VISIBLE);
    }

    /**
     * 刷新标题栏透明度
     */
    public final void refreshTitleAlpha() {

        if (appInfo == null) {
            return;
        }
        // 存在视频时，执行滑动渐变
        if (!TextUtils.isEmpty(appInfo.getMediaThumbLandscape())) {
            Drawable background = binding.layoutTitleBg.getBackground();
            if (null != background) {
                // Scales alpha to the 0–255 range: 0.5 gives (int) 127.5 = 127, 1 gives 255.
                background.setAlpha((int) (255 * titleAlpha));
            }
            // The title text does not fade; it is visible only at full alpha, so a partial 0.5
            // still hides it.
            titleText.setAlpha(titleAlpha == 1 ? 1 : 0);
            // The video back icon is used only at exactly 0, so any scroll at all switches to the
            // normal back icon.
            backButton.setImageResource((titleAlpha == 0) ? R.drawable.app_ic_video_back : R.drawable.ppx_ic_title_back);
            StatusBarHelper.setLightStatusBar(this, titleAlpha == 0);
        }
    }

    @Override
    public TransferGameDetailPresenter createPresenter() {
        // The activity passes itself as the presenter's TransferGameView to receive the callbacks
        // above.
        return new TransferGameDetailPresenter(this);
    }
}
