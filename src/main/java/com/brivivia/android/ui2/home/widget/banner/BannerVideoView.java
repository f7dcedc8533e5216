/*
 * Shows a banner video over a cover image, inflating a layout that holds a TextureVideoView and a
 * cover ImageView. setImageInfo loads the cover with Glide and gives the video view a proxy URL
 * from the app cache for the media source. Playback follows visibility events from a
 * BaseLifeCycleFragment when one is set, and otherwise the hosting activity's pause and resume,
 * through an application-wide lifecycle callback registered while attached. Hiding, pausing and
 * login changes pause the video, make it visible and hide the cover; resuming reloads it.
 */
package com.brivivia.android.ui2.home.widget.banner;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brivivia.android.R;
import com.brivivia.android.ThisApplication;
import com.brivivia.android.ui.widget.TextureVideoView;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseLifeCycleFragment;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.lang.ref.WeakReference;
import java.util.UUID;

import app.util.ToastUtils;

public class BannerVideoView extends RelativeLayout implements BaseLifeCycleFragment.VisibilityListener {

    public String instanceId = UUID.randomUUID().toString();

    public static String currentPlayingTag;

    public TextureVideoView videoView;

    public ImageView screenIcon;

    public ImageInfo imageInfo;

    public String videoPath;

    public Application application;

    public BaseLifeCycleFragment lifeCycleFragment;
    /**
     * Holds this view weakly so the application-scoped registration does not keep it alive;
     * registered on attach and removed on detach.
     */
    public ActivityLifecycleListener lifecycleListener = new ActivityLifecycleListener(this);

    public BannerVideoView(Context context) {
        super(context);
        initView();
    }

    public BannerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.app_view_banner_video_player, this);

        videoView = (TextureVideoView) findViewById(R.id.video_view);
        screenIcon = (ImageView) findViewById(R.id.iv_screen_icon);
    }

    /**
     * 停止视频
     */
    public void stopVideo(boolean isShowCover) {
        videoView.pause();
        // With isShowCover true, showVideo makes the video view visible and hides the cover
        // ImageView.
        if (isShowCover) {
            showVideo();
        }
    }

    public void releaseVideo() {
        if (videoView != null) {
            videoView.reload();
            videoView.clearFocus();
        }
    }

    /**
     * 显示视频
     */
    public final void showVideo() {
        videoView.clearFocus();
        videoView.setVisibility(View.VISIBLE);
        screenIcon.setVisibility(View.GONE);
    }

    public final void revealVideo() {
        videoView.setVisibility(View.VISIBLE);
        screenIcon.setVisibility(View.GONE);
    }

    public void setImageInfo(ImageInfo imageInfo) {
        // A null argument shows a short toast and leaves the current info unchanged.
        if (imageInfo == null) {
            ToastUtils.showShortToast("imageInfo不能为null");
            return;
        }
        final String imageUrl = imageInfo.getMediaSource();
        // The same media source returns early, so the cover is not reloaded and the video path is
        // not reset; a new ImageInfo with an equal source is not stored either.
        if (this.imageInfo != null) {
            if (TextUtils.equals(imageUrl, this.imageInfo.getMediaSource())) {
                return;
            }
        }
        this.imageInfo = imageInfo;

        // An empty source stores the info but leaves the cover and the video path as they were.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(BaseApplication.getAppContext()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.app_bg_home_banner_default)
                    .error(R.drawable.app_bg_home_banner_default).dontAnimate()
                    .into(screenIcon);
            // The video view receives the cache's proxy URL, while the cover loads the raw source.
            videoPath = ThisApplication.getCache(getContext()).getProxyUrl(imageUrl);

            videoView.clearFocus();
            videoView.setVideoPath(videoPath);
        }
    }

    @Override
    public void onVisible(boolean isFirstVisible, boolean isUserInitiated) {
        resumeVideo();
    }

    @Override
    public void onHidden() {
        pauseVideo();
    }

    public final void resumeVideo() {
        releaseVideo();
    }

    /**
     * 暂停视频
     */
    public final void pauseVideo() {
        stopVideo(true);
    }

    public void refreshOnLoginChange() {
        stopVideo(true);
    }

    @Override
    public void onAttachedToWindow() {
        // The application is looked up once and reused; each attach registers the listener, paired
        // with the unregister in onDetachedFromWindow.
        if (null == this.application) {
            this.application = (Application) BaseApplication.getAppContext();
        }
        this.application.registerActivityLifecycleCallbacks(lifecycleListener);
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        if (this.application != null) {
            this.application.unregisterActivityLifecycleCallbacks(lifecycleListener);
        }
        super.onDetachedFromWindow();

        // Detaching drops the fragment link, so after reattachment activity callbacks drive
        // playback until setCurrBaseLifeCycleFragment is called again.
        if (lifeCycleFragment != null) {
            lifeCycleFragment.removeVisibilityListener(this);
            lifeCycleFragment = null;
        }
    }

    public void setCurrBaseLifeCycleFragment(BaseLifeCycleFragment currBaseLifeCycleFragment) {
        // Unsubscribing from the previous fragment first keeps at most one fragment subscription;
        // passing null hands playback back to activity callbacks.
        if (lifeCycleFragment != null) {
            lifeCycleFragment.removeVisibilityListener(this);
            lifeCycleFragment = null;
        }

        lifeCycleFragment = currBaseLifeCycleFragment;
        if (lifeCycleFragment != null) {
            this.lifeCycleFragment.addVisibilityListener(this);
        }
    }

    public ImageInfo getmImageInfo() {
        return imageInfo;
    }

    public static class ActivityLifecycleListener
            implements Application.ActivityLifecycleCallbacks {
        public final WeakReference<BannerVideoView> viewRef;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            BannerVideoView videoView = viewRef.get();
            if (videoView == null) {
                return;
            }
            // Activity events act only when no fragment is set and the view's context is that
            // exact activity object, since the test is by identity.
            if (getLifeCycleFragment(videoView) == null && videoView.getContext() == activity) {
                resumeFromActivity(videoView);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            BannerVideoView videoView = viewRef.get();
            if (videoView == null) {
                return;
            }
            if (getLifeCycleFragment(videoView) == null && videoView.getContext() == activity) {
                pauseFromActivity(videoView);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        public ActivityLifecycleListener(BannerVideoView videoView) {
            this.viewRef = new WeakReference<>(videoView);
        }
    }

    public static void resumeFromActivity(BannerVideoView videoView) {
        videoView.resumeVideo();
    }

    public static void pauseFromActivity(BannerVideoView videoView) {
        videoView.pauseVideo();
    }

    public static BaseLifeCycleFragment getLifeCycleFragment(BannerVideoView videoView) {
        return videoView.lifeCycleFragment;
    }

}
