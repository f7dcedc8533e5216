/*
 * Builds a floating-window view that shows one app's icon: each constructor inflates a small
 * subview, reads the package name from the SDK jumper info, fetches that installed app's icon and
 * hands it to Glide for the rounded image, then adds the subview as this layout's only child.
 */
package com.brivivia.android.ui.widget.dorvobex;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.SdkIntentHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bumptech.glide.Glide;

import app.common.InstalledAppLoader;

/**
 * 游戏悬浮框布局
 */

public class GameDorvoBexLayout extends FrameLayout {

    public GameDorvoBexLayout(@NonNull Context context) {
        super(context);
        loadIcon(context);
    }

    public GameDorvoBexLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadIcon(context);
    }

    public GameDorvoBexLayout(
            @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadIcon(context);
    }

    /**
     * 加载图标
     */
    public final void loadIcon(Context context) {
        // Inflated with no parent, so the subview is attached only by the addView below; if any
        // step before that throws, the subview is never added and the layout stays empty.
        View view = LayoutInflater.from(context).inflate(R.layout.app_view_float_subview, null);
        RoundedImageView iv = view.findViewById(R.id.iv_game_icon);
        try {
            String packageName =
                    SdkIntentHelper.getInstance().getSdkJumperInfo().getName();
            // With an empty name or no icon found, the subview is still added and shows whatever
            // image its layout file gives.
            if (!TextUtils.isEmpty(packageName)) {
                Drawable drawable = InstalledAppLoader.getInstance(context).getIcon(packageName);
                if (drawable != null) {
                    Glide.with(context)
                            .load(drawable)
                            .into(iv);
                }
            }
            addView(view);
        } catch (Exception e) {
            Log.e("GameDorvoBex", "GameDorvoBexLayout  Exception=" + e.getCause());
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
