/*
 * Base for home banner items: subclasses supply the item view, banner image, tag label and
 * optional BannerVideoView, and this class binds BannerInfo to them and routes login changes and
 * play commands to the video. Construction adds the item view, registers a local broadcast
 * receiver for login and logout success, and subscribes to BUS_CHANGE_FRAGMENT_BANNER_PLAY. A play
 * message whose tag equals pageTag reloads the video when isPlay is set and otherwise pauses it
 * the way a login change does. BannerPlayInfo carries that command and is parcelled as tag,
 * isPlay, then replayBanner.
 */
package com.brivivia.android.ui2.home.widget.banner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.BannerInfo;
import com.brivivia.android.ui.widget.ColorRoundTextView;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.core.SDKActions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.common.AppUtils;

import app.util.BroadcastHelper;

import app.util.EventBus;

import app.config.SdkContext;

import com.google.gson.annotations.SerializedName;

import app.bus.BusResultParser;

public abstract class BaseHomeBannerItemView extends LinearLayout implements EventBus.Subscriber {

    /**
     * Compared with BannerPlayInfo tags; while null, as before setPageTag, no play message
     * matches.
     */
    public String pageTag;

    /**
     * Nulled after unregistering on detach, so later detaches skip it; registration happens only
     * during construction.
     */
    public BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (intent.getAction() == SDKActions.LOGIN_SUCCESS//登录成功
                    ||
                    intent.getAction() == SDKActions.LOGOUT_SUCCESS)//登出成功
            {
                // Exceptions from onLoginStateChanged, including subclass overrides, are printed
                // rather than rethrown into broadcast delivery.
                try {
                    onLoginStateChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public BaseHomeBannerItemView(Context context) {
        super(context);
        // This runs before subclass field initializers, so subclass getBannerItemView and
        // getBannerVideoView cannot rely on their own initialized fields yet.
        initBannerItem();
    }

    public BaseHomeBannerItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBannerItem();
    }

    public BaseHomeBannerItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBannerItem();
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    public abstract void inflateItemView();

    public abstract void bindDefaultViews();

    public abstract View getBannerItemView();


    public abstract ImageView getIvBanner();

    public abstract ColorRoundTextView getTvLeftTop();

    @Nullable
    public abstract BannerVideoView getBannerVideoView();

    public void releaseBannerVideo() {
        BannerVideoView bannerVideoView = getBannerVideoView();
        // Items without a video return null here and are left alone.
        if (bannerVideoView != null) {
            bannerVideoView.releaseVideo();
        }
    }

    public final void initBannerItem() {
        View itemView = getBannerItemView();
        if (itemView != null) {
            // -1 is MATCH_PARENT for both width and height.
            addView(itemView, -1, -1);
        }

        registerLoginReceiver();

        EventBus.registerOnMain(this, BUS_CHANGE_FRAGMENT_BANNER_PLAY);
    }

    /**
     * position is not used. The image is set only for a non-empty body image URL, so rebinding
     * with an empty URL keeps the old image.
     */
    public void bindBannerInfo(int position, BannerInfo bannerInfo) {
        if (bannerInfo == null) {
            return;
        }
        String imageUrl = bannerInfo.getBodyImageUrl();
        if (!TextUtils.isEmpty(imageUrl)) {
            try {
                ImageView ivBanner = getIvBanner();
                // RGB_565 decoding uses half the bitmap memory of ARGB_8888 and drops alpha;
                // placeholder and error share the default banner drawable.
                Glide.with(BaseApplication.getAppContext()).load(imageUrl)
                        .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.app_bg_home_banner_default)
                        .error(R.drawable.app_bg_home_banner_default).into(ivBanner);
                ivBanner.setVisibility(VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String text = bannerInfo.getTag();
        String tagColor = bannerInfo.getTagColor();
        ColorRoundTextView tvLeftTop = getTvLeftTop();
        // The tag label is hidden first and shown only for non-empty text, so rebinding to an item
        // without a tag clears the old label.
        if (tvLeftTop != null) {
            tvLeftTop.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(text)) {
            try {
                tvLeftTop.setText(text);
                tvLeftTop.setVisibility(VISIBLE);
                tvLeftTop.setCornerLeftTopRadius(AppUtils.dpToPx(16.0F));
                tvLeftTop.setCornerRightBottomRadius(AppUtils.dpToPx(16.0F));
                // An empty color falls back to the app theme color; a string Color.parseColor
                // cannot read throws IllegalArgumentException, which is printed, leaving the label
                // shown with its text and corners but its previous background.
                if (TextUtils.isEmpty(tagColor)) {
                    tvLeftTop.setTextBackgroundColor(SdkContext.getAppContext().getResources().getColor(R.color.app_new_theme));
                } else {
                    tvLeftTop.setTextBackgroundColor(Color.parseColor(tagColor));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onLoginStateChanged() {
        BannerVideoView bannerVideoView = getBannerVideoView();
        if (bannerVideoView != null) {
            bannerVideoView.refreshOnLoginChange();
        }
    }


    /**
     * 注册登录相关的广播
     * 登录成功 {@link SDKActions#LOGIN_SUCCESS}
     * 登出成功 {@link SDKActions#LOGOUT_SUCCESS}
     */
    public final void registerLoginReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(SDKActions.LOGIN_SUCCESS);
        filter.addAction(SDKActions.LOGOUT_SUCCESS);
        if (loginReceiver != null) {
            BroadcastHelper.registerLocal(loginReceiver, filter);
        }
    }


    public static final String BUS_CHANGE_FRAGMENT_BANNER_PLAY = "BUS_CHANGE_FRAGMENT_BANNER_PLAY";

    @Override
    public void onBusCall(String busName, Object... data) {
        if (BUS_CHANGE_FRAGMENT_BANNER_PLAY.equals(busName)) {
            // The payload is unwrapped by BusResultParser and cast to BannerPlayInfo; commands for
            // other pages are ignored by tag.
            BannerPlayInfo bannerPlayInfo = (BannerPlayInfo) BusResultParser.parse(data).getData();
            if (bannerPlayInfo.getTag().equals(pageTag)) {
                if (bannerPlayInfo.isPlay()) {
                    releaseBannerVideo();
                } else {
                    onLoginStateChanged();
                }
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (loginReceiver != null) {
            BroadcastHelper.unregisterLocal(loginReceiver);
            loginReceiver = null;
        }
    }

    /**
     * replayBanner is carried with the command but onBusCall reads only tag and isPlay.
     */
    public static class BannerPlayInfo implements Parcelable {

        @SerializedName("isPlay")
        private boolean isPlay;

        @SerializedName("tag")
        private String tag;

        @SerializedName("replayBanner")
        private boolean replayBanner;

        @Override
        public int describeContents() {
            return 0;
        }

        public BannerPlayInfo() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order must match readFromParcel and the Parcel constructor: tag, isPlay,
            // replayBanner, each boolean as one byte.
            dest.writeString(this.tag);
            dest.writeByte(this.isPlay ? (byte) 1 : (byte) 0);
            dest.writeByte(this.replayBanner ? (byte) 1 : (byte) 0);
        }


        public void readFromParcel(Parcel source) {
            tag = source.readString();
            isPlay = source.readByte() != 0;
            replayBanner = source.readByte() != 0;
        }

        public String getTag() {
            return tag;
        }

        public boolean isPlay() {
            return isPlay;
        }

        public BannerPlayInfo(Parcel in) {
            this.tag = in.readString();
            this.isPlay = in.readByte() != 0;
            this.replayBanner = in.readByte() != 0;
        }

        public static final Creator<BannerPlayInfo> CREATOR = new Creator<BannerPlayInfo>() {
            @Override
            public BannerPlayInfo createFromParcel(Parcel source) {
                return new BannerPlayInfo(source);
            }

            @Override
            public BannerPlayInfo[] newArray(int size) {
                return new BannerPlayInfo[size];
            }
        };

        public void setPlay(boolean play) {
            isPlay = play;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public boolean isReplayBanner() {
            return replayBanner;
        }

        public void setReplayBanner(boolean replayBanner) {
            this.replayBanner = replayBanner;
        }
    }
}
