/*
 * Shows a VIP customer-service card built from the VIP entry of the global scattered config:
 * nickname, gender icon, avatar, optional content text, WeChat and QQ rows and an optional QR
 * image. onCreate sets the title, binds the views in initView and then fills them in initData,
 * which must come second because it writes through those fields. If the config or its VIP entry is
 * missing, the whole scroll area is hidden and nothing else is bound. Tapping the QR image saves
 * its current drawable to the gallery. The WeChat and QQ buttons go through the activity's
 * onClick, which reads the contact strings stored by bindContact.
 */
package com.brivivia.sdk.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import app.base.BaseBusPresenter;
import app.report.SdkEvents;
import app.support.AppContext;
import app.util.BitmapUtils;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.VipServiceConfigInfo;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkToast;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 专属VIP客服
 */
public class SdkVipServiceActivity extends BaseSideTitleActivity implements View.OnClickListener {

    /**
     * One loader serves both the avatar and the QR image; each call passes its own default
     * drawable as placeholder and error image.
     */
    public ImageLoader imageLoader = new ImageLoader();
    public TextView titleText5;
    public ImageView levelIcon;
    public RoundedImageView avatarImage;
    public TextView subtitleText;
    public LinearLayout contactLayout;
    public LinearLayout wechatLayout;
    public LinearLayout qqLayout;
    public TextView wechatText;
    public Button wechatButton;
    public TextView qqText;
    public Button qqButton;
    public LinearLayout qrLayout;
    public ImageView qrImage;
    public NestedScrollView contentScroll;
    /**
     * These three strings are written by bindContact and read later by onClick, so they stay null
     * if initData returned early.
     */
    public String wechatNumber;
    public String wechatCopyText;
    public String qqNumber;
    //二维码保存的上次点击时间，用于防止重复点击
    public long lastClickTime = -1;

    @Override
    public int getContentLayoutId() {
        return R.layout.activityVipService;
    }

    @Override
    public BaseBusPresenter createPresenter() {
        // No presenter; the page reads everything from SdkGlobalConfig.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("专属VIP客服");
        setVersionVisible(false);
        // initView must run before initData, which dereferences every bound view without null
        // checks.
        initView();
        initData();
        // The show event is sent after the views are filled, including when the content is hidden
        // for lack of config.
        SdkEvents.trackVipServicePageOp(getFullPageSource(), "界面显示");
    }

    @Override
    public void onBackClick() {
        super.onBackClick();
        SdkEvents.trackVipServicePageOp(getFullPageSource(), "点击关闭");
    }

    /**
     * 初始化View
     */
    public final void initView() {
        contentScroll = findViewById(R.id.vipServiceScroll);
        avatarImage = findViewById(R.id.vipAvatarImage);
        titleText5 = findViewById(R.id.vipNicknameText);
        // The gender icon view is held in levelIcon and the nickname view in titleText5.
        levelIcon = findViewById(R.id.vipGenderIcon);
        subtitleText = findViewById(R.id.vipContentText);
        // contactLayout holds the WeChat row; bindContact shows or hides it.
        contactLayout = findViewById(R.id.vipWechatLayout);
        qqLayout = findViewById(R.id.vipQqLayout);
        wechatText = findViewById(R.id.vipWechatText);
        wechatButton = findViewById(R.id.vipWechatButton);
        qqText = findViewById(R.id.vipQqText);
        qqButton = findViewById(R.id.vipQqButton);
        qrLayout = findViewById(R.id.vipQrLayout);
        qrImage = findViewById(R.id.vipQrImage);
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        VipServiceConfigInfo data = null;
        // The scattered config is checked first so the VIP getter is only called on a non-null
        // object.
        if (SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo() != null) {
            data = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getVipServiceConfigInfo();
        }
        if (data == null) {
            contentScroll.setVisibility(View.GONE);
            return;
        }
        contentScroll.setVisibility(View.VISIBLE);
        titleText5.setText(data.getServiceNickname());
        // Only gender value 1 gives the male icon; every other value, 0 included, falls to the
        // female icon.
        if (data.getServiceGender() == 1) {
            levelIcon.setImageResource(R.drawable.vipGenderMale);
        } else {
            levelIcon.setImageResource(R.drawable.vipGenderFemale);
        }
        imageLoader.display(avatarImage, R.drawable.defaultAvatar, R.drawable.defaultAvatar, data.getServiceAvatar());
        if (!TextUtils.isEmpty(data.getContent())) {
            subtitleText.setVisibility(View.VISIBLE);
            subtitleText.setText(data.getContent());
        } else {
            subtitleText.setVisibility(View.GONE);
        }

        //保存二维码
        qrImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce: lastClickTime starts at -1, so the first tap always passes. After a
                // tap at time T, a tap at T+1000 ms is dropped and one at T+1600 ms proceeds.
                // Dropped taps do not move the window, because the time is only stored past this
                // check.
                if (lastClickTime > 0 && (System.currentTimeMillis() - lastClickTime) <= 1500L) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                Drawable drawable = qrImage != null ? qrImage.getDrawable() : null;
                // The default QR drawable is only a placeholder and is never saved.
                Drawable placeholder = ContextCompat.getDrawable(SdkVipServiceActivity.this, R.drawable.defaultQrCode);
                // Drawables inflated from the same resource share a ConstantState, so this match
                // means the QR image is still showing the placeholder (load not finished or
                // failed). That case is reported as a failure instead of saving the default
                // picture.
                if (drawable != null && placeholder != null && placeholder.getConstantState() != null
                        && drawable.getConstantState() == placeholder.getConstantState()) {
                    SdkToast.showAlignedToast("二维码保存失败，请自行截图或者拍照保存");
                    return;
                }
                Bitmap btimap = null;
                // A BitmapDrawable already holds a bitmap; any other drawable type is converted.
                if (drawable instanceof BitmapDrawable) {
                    btimap = ((BitmapDrawable) drawable).getBitmap();
                } else {
                    btimap = BitmapUtils.drawableToBitmap(drawable);
                }
                if (btimap != null) {
                    // The millisecond timestamp in the name keeps repeated saves from sharing one
                    // file name.
                    String fileName = "sdk_vip_customer_" + System.currentTimeMillis() + ".jpg";
                    Context context = AppContext.getContext();
                    String ret = BitmapUtils.saveToGallery(context, btimap, fileName);
                    // An empty result from saveToGallery is treated as failure; any non-empty
                    // result counts as success.
                    if (TextUtils.isEmpty(ret)) {
                        SdkToast.showAlignedToast("二维码保存失败，请自行截图或者拍照保存");
                    } else {
                        SdkToast.showAlignedToast("二维码保存成功，请到相册查看");
                    }
                } else {
                    SdkToast.showAlignedToast("二维码保存失败，请自行截图或者拍照保存");
                }
            }
        });
        //联系方式
        bindContact(data);
        // The QR layout is shown only when a QR address exists. defaultQrCode is the loading and
        // error image here, which is what the click handler compares against.
        if (!TextUtils.isEmpty(data.getServiceQr())) {
            qrLayout.setVisibility(View.VISIBLE);
            imageLoader.display(qrImage, R.drawable.defaultQrCode, R.drawable.defaultQrCode, data.getServiceQr());
        } else {
            qrLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定联系方式
     */
    public final void bindContact(VipServiceConfigInfo contactInfo) {
        wechatNumber = contactInfo.getServiceWx();
        wechatCopyText = contactInfo.getServiceWxLink();
        // The WeChat row is shown when either the number or the link is non-empty, and hidden only
        // when both are empty.
        boolean hasWechat = !(TextUtils.isEmpty(wechatNumber) && TextUtils.isEmpty(wechatCopyText));
        //微信号和微信链接都为空时隐藏微信
        contactLayout.setVisibility(hasWechat ? View.VISIBLE : View.GONE);
        //微信
        if (!TextUtils.isEmpty(wechatNumber)) {
            // The text is set only when a number exists; with just a link it keeps whatever the
            // layout gave it.
            wechatText.setText(String.format("微信: %s", wechatNumber));
        }
        // Both listeners are attached even when their rows are hidden.
        wechatButton.setOnClickListener(this);
        qqNumber = contactInfo.getServiceQq();
        // The QQ row is hidden when the number is empty.
        qqLayout.setVisibility(!TextUtils.isEmpty(qqNumber) ? View.VISIBLE : View.GONE);
        qqText.setText(String.format("QQ: %s", qqNumber));
        qqButton.setOnClickListener(this);
    }

    /**
     * 处理点击事件
     */
    @Override
    public void onClick(View view) {
        if (view == wechatButton) {
            // The link wins over the number: with a link, WeChat is opened and nothing is copied.
            // With both empty nothing happens, but the event below is still sent.
            if (!TextUtils.isEmpty(wechatCopyText)) {
                SdkUtils.openWechatUrl(wechatCopyText);
            } else if (!TextUtils.isEmpty(wechatNumber)) {
                SdkUtils.copyToClipboard(wechatNumber);
                SdkToast.showToast("已复制微信号");
            }
            SdkEvents.trackVipServicePageOp(getFullPageSource(), "添加微信");
        } else if (view == qqButton) {
            // Opens the QQ chat using the number stored by bindContact, with null as the second
            // argument.
            SdkUtils.openQqChat(qqNumber, null);
            SdkEvents.trackVipServicePageOp(getFullPageSource(), "添加QQ");
        }
    }
}
