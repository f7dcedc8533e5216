/*
 * Plays a game video full screen with an info card for the game over it. The caller supplies a
 * video URL and an AppInfo through the two intent extras; getIntentData reads them, and initView,
 * called from onCreate, fills the card, works out the orientation from the URL's islandscape query
 * value and starts playback. Back closes the screen, and tapping the card opens the game's detail
 * page. Everything shown comes from the intent.
 */
package com.brivivia.android.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.widget.TagInfosLayout;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.button.BigMagicButton;
import com.brivivia.android.ui.widget.player.VideoPlayerView;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseMvpActivity;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;
import com.brivivia.sdk.ui.widget.button.AlphaRelativeLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.base.BaseBusPresenter;

import app.common.AppUtils;
import app.common.StatusBarHelper;
import app.common.TextViewHelper;

/**
 * 视频播放浮窗
 */
public class FloatGameVideoActivity extends BaseMvpActivity {
    /**
     * Extra keys callers must use: the URL as a string and the AppInfo as a Parcelable.
     */
    public static final String videoUrlKey = "KEY_VIDEO_URL";
    public static final String appInfoKey = "KEY_APP_INFO";
    @BindView(R.id.view_video)
    public VideoPlayerView mViewVideo;
    @BindView(R.id.big_magic_btn)
    public BigMagicButton mBigMagicBtn;
    @BindView(R.id.iv_app_icon)
    public ImageView mIvAppIcon;
    @BindView(R.id.tv_score)
    public TextView mTvScore;
    @BindView(R.id.layout_score)
    public LinearLayout mLayoutScore;
    @BindView(R.id.layout_icon)
    public FrameLayout mLayoutIcon;
    @BindView(R.id.taginfos_layout)
    public TagInfosLayout mTagInfosLayout;
    @BindView(R.id.tv_game_name)
    public TextView mTvGameName;
    @BindView(R.id.layout_game_name)
    public LinearLayout mLayoutGameName;
    @BindView(R.id.tv_class)
    public TextView mTvClass;
    @BindView(R.id.tv_file_size)
    public TextView mTvFileSize;
    @BindView(R.id.tags_layout)
    public TagsLayout mTagsLayout;
    @BindView(R.id.tv_welfare_tips)
    public TextView mTvWelfareTips;
    @BindView(R.id.iv_back)
    public AlphaImageView mIvBack;
    @BindView(R.id.layout_app_info)
    public AlphaRelativeLayout mLayoutAppInfo;
    public String videoUrl;
    public AppInfo appInfo;
    /**
     * True only when the URL's islandscape query value parses to 1; otherwise it stays false.
     */
    public boolean landscape;//是否是横向

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_app_video;
    }

    @Override
    public void getIntentData() {
        videoUrl = getIntent().getStringExtra(videoUrlKey);
        appInfo = getIntent().getParcelableExtra(appInfoKey);
    }

    public final void initView() {
        // With no AppInfo, the card views keep their layout defaults and only the video is set up.
        if (appInfo != null) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(BaseApplication.getAppContext()).load(appInfo.getIcon())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA))
                    .placeholder(R.drawable.app_img_default_icon))
                    .into(mIvAppIcon);


            TextViewHelper.bindScore(mLayoutScore, mTvScore, appInfo);
            mTvGameName.setText(appInfo.getAppName());
            mTagInfosLayout.setVisibility(View.GONE);

            // The category text is hidden when empty; the size is shown only from 1 upward, e.g. 0
            // hides it while 1 shows it formatted by AppUtils.formatSizeMb.
            mTvClass.setVisibility(TextUtils.isEmpty(appInfo.getMargeName()) ? View.GONE : View.VISIBLE);
            mTvClass.setText((appInfo.getMargeName()));

            mTvFileSize.setVisibility(appInfo.getSize() >= 1 ? View.VISIBLE : View.GONE);
            mTvFileSize.setText(AppUtils.formatSizeMb(appInfo.getSize()));

            mTagsLayout.setBackgroundColor(getResources().getColor(R.color.ppx_text_light));
            mTagsLayout.setTextColor(getResources().getColor(R.color.ppx_text_white));
            mTagsLayout.setTags(appInfo.getRebateTag());

            mBigMagicBtn.setTag(appInfo);
            mBigMagicBtn.refreshButtonState();
        }

        //视频
        if (!TextUtils.isEmpty(videoUrl)) {
            //是否横向显示
            Uri appDetailUri = Uri.parse(videoUrl);
            if (appDetailUri != null) {
                try {
                    // A missing parameter makes getQueryParameter return null, and
                    // Integer.parseInt(null) throws NumberFormatException, which is caught so
                    // landscape stays false; "islandscape=1" sets it true, "islandscape=0" sets it
                    // false.
                    landscape = Integer.parseInt(appDetailUri.getQueryParameter("islandscape")) == 1;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setMediaSource(videoUrl);
            // The scale control is shown only for landscape videos.
            mViewVideo.setScaleVisibility(landscape);
            // Raises the player controls 150 dp from the bottom, converted to pixels for the
            // device (450 px at density 3).
            mViewVideo.setControllerMarginBottom(DeviceInfoUtils.dpToPx(150.0f));
            mViewVideo.setImageInfo(imageInfo);
            mViewVideo.play();
        }
    }

    @OnClick({R.id.iv_back, R.id.layout_app_info})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_app_info:
                // The detail page opens only when an AppInfo was passed, and it gets this page's
                // full source.
                if (appInfo != null) {
                    ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(), appInfo.getAppName(), getFullPageSource());
                }
                break;
        }
    }

    @Override
    public BaseBusPresenter createPresenter() {
        // No presenter; the screen works only from the intent data.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageName("播放视频");
        StatusBarHelper.setImmersiveStatusBar(this, Boolean.TRUE);
        initView();

    }
}
