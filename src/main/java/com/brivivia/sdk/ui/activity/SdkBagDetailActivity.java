/*
 * Shows one gift pack passed in the launching intent and lets the user claim it or copy its code.
 * initView binds every field from the current gift and sets the action button's label and enabled
 * state from the gift state. The button routes a claim by gift type through the VIP check, the
 * box-installed check or straight to copyOrReceiveGift. A claim goes through
 * GiftPresenter.redeemGift; onGiftLoaded then replaces the gift with the result, rebuilds the
 * view, shows the code in a copyable dialog and sends three local broadcasts.
 */
package com.brivivia.sdk.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.config.SdkContext;
import app.dialog4.CopyableTextDialog;
import app.dialog4.SimpleTextDialog;
import app.presenter.GiftPresenter;
import app.util.BroadcastHelper;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.entity.VipServiceConfigInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.common.utils.SdkToast;
import com.brivivia.sdk.ui.fragment.GiftListFragment;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * 礼包详情
 */
public class SdkBagDetailActivity extends BaseSideTitleActivity<GiftPresenter> implements GiftPresenter.GiftView {
    /**
     * Intent key under which the caller puts the Parcelable GiftInfo to display.
     */
    public static final String EXTRA_KEY_GIFT = "intent_key_gift";

    public TextView giftNameText;
    public TextView expiryText;
    public TextView conditionText;
    public TextView descriptionText;
    public TextView ruleText;
    public AlphaButton receiveButton;
    public ProgressDialog progressDialog;

    public ImageView hintIcon;
    /**
     * Current gift. Each successful redeem result replaces it, and every click handler reads it.
     */
    public GiftInfo gift;

    //==========================================
    //重写生命周期
    //==========================================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the gift is set before any base-class setup runs. A
        // missing extra leaves it null, and initView then finishes the activity.
        gift = getIntent().getParcelableExtra(EXTRA_KEY_GIFT);
        super.onCreate(savedInstanceState);

        // 不显示盒子版本号
        setVersionVisible(false);

        initView();
    }


    @Override
    public void onResume() {
        super.onResume();
        SdkUtils.initGameCloud();
    }

    //==========================================
    //重写或接口实现
    //==========================================

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_gift_detail;
    }

    @Override
    public void showLoading() {
        // progressDialog is created only inside initView, so this depends on initView having run
        // with a non-null gift.
        progressDialog.show();
    }

    @Override
    public void onGiftLoaded(GiftInfo giftInfo) {
        progressDialog.dismiss();
        // A null result only closes the dialog; the old gift and the button state stay as they
        // were.
        if (giftInfo != null) {
            // 更新礼包状态
            this.gift = giftInfo;

            // 刷新界面
            initView();
            // By this point initView has rebuilt the page from the returned gift, for example
            // moving the button from state 1 (claim) to state 2 (copy code), and has created a new
            // progress dialog. This first broadcast carries the new gift under the "giftInfo"
            // extra.
            Intent i = new Intent(SDKActions.GET_GIFTBAG_SUCCESS);
            i.putExtra("giftInfo", giftInfo);
            BroadcastHelper.sendLocal(i);
            // 显示礼包码弹窗
            new CopyableTextDialog(this, giftInfo.getGiftCode(), giftInfo.getDesc()).show();
            // The copyable code dialog is shown before these two broadcasts, which carry no
            // extras.
            Intent intent = new Intent(SDKActions.GET_MINE_INFO);
            BroadcastHelper.sendLocal(intent);
            BroadcastHelper.sendLocal(new Intent(SDKActions.GET_DETAIL_GIFTBAG_SUCCESS));
        }
    }

    @Override
    public void onGiftRequestFailed() {
        progressDialog.dismiss();
    }

    @Override
    public GiftPresenter createPresenter() {
        return new GiftPresenter(this);
    }

//==========================================
//辅助区域、其它类
//==========================================

    // 判断是否为限量礼包
    public final boolean isNumberLimitedGift() {
        // Types 18 and 19 count as quantity-limited. Any exception, such as one from a null gift,
        // is logged and yields false.
        try {
            if (gift.getType15() == 18 || gift.getType15() == 19) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Claims the gift only when SdkUtils.isBoxInstalled() returns true. Otherwise it shows
     * GiftListFragment's download dialog, tagged with this page's full source.
     */
    public final void receiveGiftIfLoggedIn(GiftInfo gift) {
        if (SdkUtils.isBoxInstalled()) {
            copyOrReceiveGift(gift);
        } else {
            GiftListFragment.showDownloadDialog(getFullPageSource(), gift);
        }
    }


    /**
     * Acts on the gift state. State 2 copies the existing code to the clipboard without a request,
     * state 1 asks the presenter to redeem by id, and any other state does nothing.
     */
    public final void copyOrReceiveGift(GiftInfo gift) {
        if (gift == null) return;
        if (gift.getState() == 2) {
            // 如果是一键复制，则直接复制
            SdkUtils.copyToClipboard(gift.getGiftCode());
            showToastMessage("已复制");
        } else if (gift.getState() == 1) {
            // 请求礼包码
            if (presenter != null) {
                presenter.redeemGift(gift.getId());
            }
        }
    }

    /**
     * A VIP gift needs both the scattered config and its VIP service info; if either is missing,
     * the tap is ignored without feedback. Relation status 1 lets the claim proceed, and any other
     * value shows the add-service dialog instead.
     */
    public final void receiveVipGift(GiftInfo gift) {
        if (SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo() == null) return;
        VipServiceConfigInfo vipServiceInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getVipServiceConfigInfo();
        if (vipServiceInfo == null) return;
        if (vipServiceInfo.getRelationStatus() == 1) {
            // 领取VIP礼包
            copyOrReceiveGift(gift);
        } else {
            // 提示添加专属客服
            showVipServiceDialog(vipServiceInfo);
        }
    }

    public final void showVipServiceDialog(VipServiceConfigInfo serviceConfigInfo) {
        if (serviceConfigInfo == null) return;
        // Captured as a final local for the click listener. When the link is empty, the positive
        // button opens nothing.
        final String serviceWxLink = serviceConfigInfo.getServiceWxLink();
        String serviceText = SdkContext.getAppContext().getResources().getString(R.string.vip_service_gift_tip);
        // 弹窗提示
        SimpleTextDialog dialog = new SimpleTextDialog(this, serviceText);
        dialog.setTitle("温馨提示");
        dialog.setNegativeText("关闭");
        dialog.setPositiveButton("添加专属客服", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!TextUtils.isEmpty(serviceWxLink)) {
                    SdkUtils.openWechatUrl(serviceWxLink);
                }
            }
        });
        dialog.show();
    }

    /**
     * Runs from onCreate and again after each successful redeem. Each run looks up the views,
     * creates a new progress dialog and reattaches the listeners, so all displayed state follows
     * the current gift.
     */
    public final void initView() {
        if (gift == null) {
            finish();
            return;
        }
        setTitleText("礼包详情");
        giftNameText = (TextView) findViewById(R.id.tv_gift_name);
        expiryText = (TextView) findViewById(R.id.tv_gift_validity);
        conditionText = (TextView) findViewById(R.id.tv_gift_condition);
        descriptionText = (TextView) findViewById(R.id.tv_gift_content);
        ruleText = (TextView) findViewById(R.id.tv_gift_usage);
        receiveButton = (AlphaButton) findViewById(R.id.btn_gift_action);

        hintIcon = (ImageView) findViewById(R.id.iv_gift_limit_tip);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在获取礼包码...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        // 填充UI数据
        giftNameText.setText(gift.getGiftName());
        String giftValidity = gift.getExpireTime();
        // An empty expiry shows as long-term valid. An empty condition shows as unconditional and
        // also selects the no-condition text color below.
        expiryText.setText("有效期：" + (TextUtils.isEmpty(giftValidity) ? "长期有效" : giftValidity));
        String giftCondition = gift.getMethod();
        conditionText.setText(TextUtils.isEmpty(giftCondition) ? "无条件" : giftCondition);

        conditionText.setTextColor(getResources().getColor(TextUtils.isEmpty(giftCondition) ? R.color.text_gift_no_condition : R.color.text_gift_condition));
        // Prefixing with "" always passes a String to Html.fromHtml; a null value is shown as the
        // text "null".
        descriptionText.setText(Html.fromHtml("" + gift.getGiftContent()));
        ruleText.setText(Html.fromHtml("" + gift.getDesc()));

        receiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field rather than a captured value, so a tap acts on the latest gift
                // returned by a redeem.
                if (gift == null) return;
                //vip专享礼包
                if (gift.getType15() == 14) {
                    // Type 14 is the VIP-only gift. Type 16 goes through the box check only when
                    // SdkUtils.isFromAppFlag() is false, and every other case claims directly.
                    receiveVipGift(gift);
                } else if (!SdkUtils.isFromAppFlag() && gift.getType15() == 16) {
                    receiveGiftIfLoggedIn(gift);
                } else {
                    copyOrReceiveGift(gift);
                }
            }
        });

        int giftState = gift.getState();
        // State 1 offers claiming, and state 2 offers copying and marks the button selected. Any
        // other state disables the button as fully claimed; that default branch leaves the
        // selected flag unchanged.
        switch (giftState) {
            case 1:
                receiveButton.setText("领取礼包");
                receiveButton.setEnabled(true);
                receiveButton.setSelected(false);
                break;
            case 2:
                receiveButton.setText("复制礼包码");
                receiveButton.setEnabled(true);
                receiveButton.setSelected(true);
                break;
            default:
                receiveButton.setText("已领完");
                receiveButton.setEnabled(false);
                break;
        }

        // The hint icon is shown only for types 18 and 19, but its tap listener is attached in
        // either case.
        if (isNumberLimitedGift()) {
            hintIcon.setVisibility(View.VISIBLE);
        } else {
            hintIcon.setVisibility(View.GONE);
        }
        hintIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SdkToast.showToast("该礼包一个小号可领取一次，领取后切换新的小号可再次领取");
            }
        });
    }
}
