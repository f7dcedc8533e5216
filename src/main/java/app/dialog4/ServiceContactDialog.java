/*
 * Shows a service contact card in a dialog, filled from the global SDK config when the dialog is
 * created. onCreate reads the QQ and WeChat numbers into fields, hides any row whose number is
 * empty, and sets the nickname, gender icon, avatar and optional tip. onClick later reads those
 * same fields, so it relies on onCreate having run first. The WeChat button copies the number to
 * the clipboard; the QQ button opens a QQ chat; both then close the dialog.
 */
package app.dialog4;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.VipServiceConfigInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkToast;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The dialog is its own click listener, so one onClick serves both buttons and tells them apart by
 * reference.
 */
public class ServiceContactDialog extends MessageDialog2 implements View.OnClickListener {

    public TextView wechatText;
    public TextView qqText;
    /**
     * These stay null until onCreate reads the config; onClick and updateTip read them afterwards.
     */
    public String wechatNumber;
    public String qqNumber;
    public Button copyWechatButton;
    public Button copyQqButton;
    public ImageLoader imageLoader = new ImageLoader();
    public LinearLayout wechatLayout;
    public LinearLayout qqLayout;
    public TextView titleText;
    public RoundedImageView qrImage;
    public ImageView statusIcon;
    public TextView tipText;

    public ServiceContactDialog(Context context) {
        super(context);
        // Set in the constructor, so the label is in place before onCreate runs.
        setNegativeText("\u77e5\u9053\u4e86");
    }

    @Override
    public void onClick(View v) {
        if (v == copyWechatButton) {
            // With an empty WeChat number nothing is copied and the dialog stays open.
            if (!TextUtils.isEmpty(wechatNumber)) {
                SdkUtils.copyToClipboard(wechatNumber);
                SdkToast.showToast("\u5df2\u590d\u5236");
                dismiss();
            }
        } else if (v == copyQqButton) {
            SdkUtils.openQqChat(qqNumber, null);
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText = findViewById(R.id.tvNickname);
        wechatLayout = findViewById(R.id.layoutWechat);
        wechatText = findViewById(R.id.tvWechat);
        copyWechatButton = findViewById(R.id.btnCopyWechat);
        qqLayout = findViewById(R.id.layoutQq);
        qqText = findViewById(R.id.tvQq);
        copyQqButton = findViewById(R.id.btnQq);
        qrImage = findViewById(R.id.ivAvatar);
        statusIcon = findViewById(R.id.ivGender);
        tipText = findViewById(R.id.tvTip);

        // Either level of the config chain may be null. If it is missing, onCreate returns before
        // the listeners are attached, so the buttons do nothing and the views keep their layout
        // defaults.
        VipServiceConfigInfo vipServiceConfig = null;
        if (SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo() != null) {
            vipServiceConfig = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getVipServiceConfigInfo();
        }
        if (vipServiceConfig == null) {
            return;
        }
        qqNumber = vipServiceConfig.getServiceQq();
        wechatNumber = vipServiceConfig.getServiceWx();
        // Each row is hidden on its own, so both rows can end up hidden.
        if (TextUtils.isEmpty(qqNumber)) {
            qqLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(wechatNumber)) {
            wechatLayout.setVisibility(View.GONE);
        }
        titleText.setText(vipServiceConfig.getServiceNickname());
        // A value of 1 gives the male icon; any other value, including 0, gives the female icon.
        if (vipServiceConfig.getServiceGender() == 1) {
            statusIcon.setImageResource(R.drawable.icGenderMale);
        } else {
            statusIcon.setImageResource(R.drawable.icGenderFemale);
        }
        // The default drawable serves as both the placeholder and the fallback image.
        imageLoader.display(qrImage, R.drawable.imgDefaultAvatar, R.drawable.imgDefaultAvatar, vipServiceConfig.getServiceAvatar());
        // Must run after both numbers are assigned, because updateTip picks which row gets the
        // margin from them.
        updateTip(vipServiceConfig);
        // The row text is set even when the row is hidden; String.format writes a null number as
        // "null".
        qqText.setText(String.format("QQ: %s", qqNumber));
        wechatText.setText(String.format("\u5fae\u4fe1: %s", wechatNumber));
        copyWechatButton.setOnClickListener(this);
        copyQqButton.setOnClickListener(this);
    }

    /**
     * Returns true only for a non-null config with non-empty content. An exception from getContent
     * is logged and treated as no tip.
     */
    public final boolean hasTip(VipServiceConfigInfo vipServiceConfigInfo) {
        try {
            if (vipServiceConfigInfo != null) {
                return !TextUtils.isEmpty(vipServiceConfigInfo.getContent());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * marginDp is in dp and is converted to px. If the layout params are not LinearLayout params, the
     * cast fails, the error is logged and the margin stays unchanged.
     */
    public final void setBottomMargin(LinearLayout linearLayout, int marginDp) {
        try {
            ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
            linearLayoutParams.bottomMargin = DeviceInfoUtils.dpToPx(marginDp);
            // Setting the params again makes the view apply the new margin.
            linearLayout.setLayoutParams(linearLayoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void updateTip(VipServiceConfigInfo vipServiceConfigInfo) {
        if (hasTip(vipServiceConfigInfo)) {
            tipText.setVisibility(View.VISIBLE);
            tipText.setText(vipServiceConfigInfo.getContent());
            // The QQ row takes the 8dp margin first. For example, with an empty QQ number and a
            // WeChat number present, the WeChat row gets it.
            if (!TextUtils.isEmpty(qqNumber)) {
                setBottomMargin(qqLayout, 8);
            } else if (!TextUtils.isEmpty(wechatNumber)) {
                setBottomMargin(wechatLayout, 8);
            }
        } else {
            // With no tip, the tip view is hidden and the margins are left as they are.
            tipText.setVisibility(View.GONE);
        }
    }

    @Override
    public View createCustomView() {
        // The ids looked up in onCreate must exist in this layout, or findViewById returns null.
        return View.inflate(context, R.layout.serviceContactView, null);
    }
}
