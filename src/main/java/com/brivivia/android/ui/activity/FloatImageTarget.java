/*
 * Glide target for one floating icon: once the image loads, it binds the icon, decides whether the
 * float's layout shows, and wires click and close handlers back into MainActivity. It holds the
 * activity, the float info and the three views, and tells which float it serves by comparing the
 * layout's id with the binding's float layouts. Closing hides the layout, sets the matching closed
 * flag on the activity so later reloads skip that float, and reports the close.
 */
package com.brivivia.android.ui.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.entity.HomeFloatInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.bumptech.glide.Glide;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class FloatImageTarget extends CustomTarget<Drawable> {

    public final MainActivity activity;
    public final HomeFloatInfo info;
    public final ImageView imageView;
    public final RelativeLayout layout;
    public final ImageView closeView;

    public FloatImageTarget(MainActivity activity, HomeFloatInfo info,
                     ImageView imageIcon, RelativeLayout layout, ImageView closeView) {
        this.activity = activity;
        this.info = info;
        this.imageView = imageIcon;
        this.layout = layout;
        this.closeView = closeView;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource,
                                @Nullable Transition<? super Drawable> glideAnimation) {
        // Glide may deliver after the activity is gone; nothing is bound or wired in that case.
        if (!SdkUtils.isAlive(activity)) {
            return;
        }
        // The delivered drawable is not used; the icon URL is loaded again straight into the image
        // view.
        Glide.with(BaseApplication.getAppContext()).load(info.getIcon())
                .into(imageView);
        // For a logged-in user the newbie float's visibility is left to updateNewbieFloat, which
        // also checks the countdown end time. Every other float is shown, except the banner float
        // while the home page is off its recommend page.
        if (UserSession.isLoggedIn() &&
                activity.getBinding().layoutNewbieFloat.getId() == layout.getId()) {
            activity.updateNewbieFloat();
        } else {
            layout.setVisibility(View.VISIBLE);
            if (activity.getBinding().layoutBannerFloat.getId() == layout.getId() &&
                    !activity.isRecommendPage()) {
                layout.setVisibility(View.GONE);
            }
        }
        layout.setOnClickListener(new FloatClickListener(this));
        closeView.setOnClickListener(
                view -> closeFloat(layout, view));
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        layout.setVisibility(View.GONE);
    }

    private void closeFloat(RelativeLayout layout, View view) {
        layout.setVisibility(View.GONE);
        if (activity.getBinding().layoutNewbieFloat.getId() == layout.getId()) {
            activity.setNewbieFloatClosed(true);
        } else if (activity.getBinding().layoutActivityFloat.getId() == layout.getId()) {
            activity.setActivityFloatClosed(true);
        } else if (activity.getBinding().layoutBannerFloat.getId() == layout.getId()) {
            activity.setHomeFloatClosed(true);
        } else if (activity.getBinding().layoutVideoFloat.getId() == layout.getId()) {
            activity.setWeldaDexFloatClosed(true);
        }
        activity.reportFloatClickOf(layout.getId(), "点击关闭");
    }
}
