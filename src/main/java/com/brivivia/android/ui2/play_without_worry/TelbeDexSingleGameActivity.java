/*
 * Shows one game's worry-free trial detail page and switches it among four layouts (task, gift,
 * code and direct), depending on which view callback the presenter invokes with the loaded config.
 * The AppInfo read from the intent supplies the game header and the appId handed to the presenter
 * and dialogs. initView binds the header in three panels, builds the customer-service link, wires
 * listeners, opens at most one of two promotion dialogs, then asks the presenter to load config.
 * Each show*Game callback stores its config in configInfo, which the refund button reads later,
 * and the retry path reloads through the same presenter call.
 */
package com.brivivia.android.ui2.play_without_worry;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welfare.page.TelbeDexGamePresenter;

import app.overlay.StateViewHelper;
import app.common.TextViewHelper;
import app.report.SdkEvents;
import app.report.CommEvents;
import app.util.ToastUtils;
import app.log.Logger2;
import app.telbedex.TelbeDexTipsDialog;
import app.telbedex.TelbeDexConfirmDialog;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityTelbeDexSingleGameBinding;
import com.brivivia.android.databinding.AppViewTelbeDexGameInfoBinding;
import com.brivivia.android.ui2.play_without_worry.bean.TelbeDexGlobalConfigInfo;
import com.brivivia.android.ui2.play_without_worry.bean.TelbeDexSingleGameConfigInfo;
import com.brivivia.android.ui2.play_without_worry.dialog.TelbeDexPromotionHdDialog;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.BannerMsgInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.PromotionConfigItem;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.common.utils.SubstringUtil;
import com.brivivia.sdk.common.utils.PromotionUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

/**
 * 游戏无忧试玩
 */
public class TelbeDexSingleGameActivity extends BaseTitleActivity<TelbeDexGamePresenter> implements TelbeDexGamePresenter.TelbeDexGameView {

    /**
     * Intent extra key under which callers put the Parcelable AppInfo that getIntentData reads.
     */
    public static final String APP_INFO_KEY = "KEY_APP_INFO";

    /**
     * Assigned in createContentView; every other method dereferences it without a null check, so
     * they depend on the content view having been created first.
     */
    public AppActivityTelbeDexSingleGameBinding binding;

    /**
     * Copied from appInfo in getIntentData and left null when the extra is missing; it is passed
     * to the presenter, both dialogs and the per-app "dialog shown" preference check.
     */
    public String appId;

    /**
     * Rule text from the global config, or an empty string when that config is null; the service
     * button opens it.
     */
    public String serviceUrl;

    /**
     * Wraps layoutContent; every show*Game callback clears its state, showConfigError switches it
     * to an error with retry, and onReturnDone switches it to loading.
     */
    public StateViewHelper loadingView;

    @Override
    public TelbeDexGamePresenter createPresenter() {
        // Hands the presenter this activity as its view together with appId as it stands at the
        // moment of this call.
        return new TelbeDexGamePresenter(this, appId);
    }

    @Override
    public View createContentView() {
        binding = AppActivityTelbeDexSingleGameBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        // When the extra is absent, appInfo and appId both stay null and bindGameInfo skips all
        // header binding.
        appInfo = getIntent().getParcelableExtra(APP_INFO_KEY);
        if (appInfo != null) {
            appId = appInfo.getAppId();
        }
    }

    @Override
    public void onCreate(Bundle intentBundle) {
        super.onCreate(intentBundle);
        // Sets the visible title text, then the page name passed to click tracking through
        // getPageName, before building the page.
        showMessage("无忧试玩");
        setPageName("游戏无忧试玩");
        initView();
    }
    /**
     * Game passed in through the intent; each binding helper returns early while it is null.
     */
    public AppInfo appInfo;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 客服按钮展示打点
        if (binding.tvCustomerService.getVisibility() == View.VISIBLE) {
            SdkEvents.trackSdkEventSimple("box_app_promotion_wuyou_detail_customserver_show");
        }
    }

    public final void initView() {
        // Created before any presenter callback can run, since showConfigError and onReturnDone
        // only act when it is non-null.
        loadingView = new StateViewHelper(binding.layoutContent);
        TelbeDexGlobalConfigInfo globalConfigInfo = AppConfig.wuyouConfig;
        // Falls back to an empty string so onServiceClick never receives null from this path.
        serviceUrl = globalConfigInfo == null ? "" : globalConfigInfo.getRuleText();
        binding.btnService.setOnClickListener(this::onServiceClick);
        binding.btnPlayGame.setNeedShowBtn(false);
        // Binds the header before the config arrives, so icon, name and label show while loading.
        bindGameInfo();
        // 展示客服按钮
        setupCustomerServiceLink();
        // 监听
        initListener();
        // 根据弹窗数据以及是否展示过弹窗判断是否弹窗
        if (shouldShowPromotionDialog()) {
            // 显示弹窗
            showPromotionDialog();
        } else if (shouldShowGlobalPromotion()) {
            // Reached only when the promotion dialog is not shown, so at most one of the two
            // dialogs opens when the page is built.
            TelbeDexTipsDialog.showDialog(this, appId);
        }
        // 刷新
        presenter.loadConfig();
    }

    /**
     * 绑定更多小号信息
     *
     * @param moreAccountLayout 挂载layout
     * @param data              小号列表数据
     */
    public final void bindSubAccounts(LinearLayout moreAccountLayout,
                                      List<TelbeDexSingleGameConfigInfo.RechargeSubAccountInfo> data) {
        // The layout is made visible even for a null or empty list, and old rows are removed first
        // so a repeated config callback does not duplicate rows.
        moreAccountLayout.setVisibility(View.VISIBLE);
        //移除所有
        moreAccountLayout.removeAllViews();
        // Null entries are skipped; each remaining entry becomes one row, in list order.
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                TelbeDexSingleGameConfigInfo.RechargeSubAccountInfo item = data.get(i);
                if (item == null) {
                    continue;
                }
                addRechargeItem(moreAccountLayout, item);
            }
        }
    }

    /**
     * 添加小号充值记录
     */
    public final void addRechargeItem(LinearLayout moreAccountLayout,
                                      final TelbeDexSingleGameConfigInfo.RechargeSubAccountInfo item) {
        // Null layout or item adds nothing.
        if (moreAccountLayout == null || item == null) {
            return;
        }
        try {
            // Inflated with attachToRoot false so the row can be added exactly once below; any
            // exception while inflating or binding is printed and only that row is dropped.
            View view = LayoutInflater.from(this).inflate(
                    R.layout.app_item_play_without_worry_sub_account_money, moreAccountLayout, false);
            TextView tvSubAccount = view.findViewById(R.id.tv_sub_account);
            TextView tvSubAccountMoney = view.findViewById(R.id.tv_sub_account_money);
            tvSubAccount.setText(item.getSubAccountName());
            // Label prefix plus the recharge number, e.g. a value of 30 shows as "充值：30".
            tvSubAccountMoney.setText("充值：" + item.getRechargeNum());
            moreAccountLayout.addView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定初始数据：底部按钮、图标、游戏名、游戏标签
     */
    public final void bindGameInfo() {
        // Without an AppInfo nothing is bound, including the play button's tag and texts.
        if (appInfo == null) {
            return;
        }
        // The same icon, name and label go into the task, code and gift panels, so whichever
        // layout a callback reveals already shows the game.
        setupPlayButton();
        loadIcon(binding.layoutTaskInfo.gameInfo);
        loadIcon(binding.layoutCodeInfo.gameInfo);
        loadIcon(binding.layoutGiftInfo.gameInfo);
        bindGameName(binding.layoutTaskInfo.gameInfo);
        bindGameName(binding.layoutCodeInfo.gameInfo);
        bindGameName(binding.layoutGiftInfo.gameInfo);
        bindGameLabel(binding.layoutTaskInfo.gameInfo);
        bindGameLabel(binding.layoutCodeInfo.gameInfo);
        bindGameLabel(binding.layoutGiftInfo.gameInfo);
    }

    /**
     * 加载图标
     */
    public final void loadIcon(AppViewTelbeDexGameInfoBinding binding) {
        if (appInfo == null) {
            return;
        }
        ImageView ivAppIcon = binding.ivAppIcon;
        String icon = appInfo.getIcon();
        // Uses the application context, so the load is not tied to this activity's lifecycle; DATA
        // caches the original downloaded data, and the placeholder shows until the icon arrives or
        // if it fails.
        Glide.with(BaseApplication.getAppContext()).load(icon)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon)
                .into(ivAppIcon);
    }

    /**
     * 绑定游戏名
     */
    public final void bindGameName(AppViewTelbeDexGameInfoBinding binding) {
        if (appInfo == null) {
            return;
        }
        binding.tvGameName.setText(appInfo.getAppName());
    }

    /**
     * 绑定游戏标签
     */
    public final void bindGameLabel(AppViewTelbeDexGameInfoBinding binding) {
        if (appInfo == null) {
            return;
        }
        TextViewHelper.setTextHideIfEllipsized(binding.tvSuffixTag, appInfo.getGameSuffixLabel());
    }

    public final void initListener() {
        binding.btnApplyRefund.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignores taps until a config callback has stored configInfo.
                        if (configInfo == null) {
                            return;
                        }
                        // parsePrice returns 0 for empty or unparsable text, so "" or "abc" shows
                        // the toast and tracks the abnormal click, while "0.5" continues.
                        if (parsePrice(configInfo.getRefundableCoinNum()) <= 0) {
                            ToastUtils.showShortToast("当前游戏下无可退还小号");
                            CommEvents.trackClick(getPageSource(), getPageName(), "无忧试玩-申请退还-小号异常");
                            return;
                        }
                        // 打点
                        CommEvents.trackClick(getPageSource(), getPageName(), "无忧试玩-申请退还");
                        // 处理
                        TelbeDexConfirmDialog.showDialog(TelbeDexSingleGameActivity.this, configInfo, appId);
                    }
                });
        // 查看提醒
        binding.layoutReminder.btnViewReminder.setOnClickListener(TelbeDexSingleGameActivity::openReminderPage);
        // Both expand handlers are one-way: they hide their own button and reveal the extra
        // accounts, and nothing here collapses them again.
        binding.layoutGiftInfo.btnShowMore.setOnClickListener(this::onFirstPanelToggle);
        binding.layoutCodeInfo.btnShowMore.setOnClickListener(this::onSecondPanelToggle);
    }

    /**
     * Reveals the gift panel's additional sub-account rows.
     */
    private void onFirstPanelToggle(View v) {
        binding.layoutGiftInfo.btnShowMore.setVisibility(View.GONE);
        binding.layoutGiftInfo.layoutMoreAccounts.setVisibility(View.VISIBLE);
    }

    /**
     * Reveals the code panel's additional sub-account rows.
     */
    private void onSecondPanelToggle(View v) {
        binding.layoutCodeInfo.btnShowMore.setVisibility(View.GONE);
        binding.layoutCodeInfo.layoutMoreAccounts.setVisibility(View.VISIBLE);
    }

    /**
     * 展示默认按钮样式
     */
    public final void setupPlayButton() {
        // The tag carries the AppInfo on the button, set only when one was supplied.
        if (appInfo != null) {
            binding.btnPlayGame.setTag(appInfo);
        }
        // Both text states show the same label, and the normal and running backgrounds share one
        // drawable, so the button looks the same until downloading.
        binding.btnPlayGame.setBtnTextStr("去玩游戏");
        binding.btnPlayGame.setStartTextStr("去玩游戏");
        binding.btnPlayGame.setNormalBgRes(R.drawable.app_bg_btn_play_without_worry_info);
        binding.btnPlayGame.setRunBgRes(R.drawable.app_bg_btn_play_without_worry_info);
        binding.btnPlayGame.setDownloadingTextColor(R.color.ppx_indicator_start_color);
        binding.btnPlayGame.setDownloadedTextColor(R.color.app_selector_play_without_worry_downloaded);
        binding.btnPlayGame.setDownloadingBgRes(R.drawable.app_bg_btn_play_without_worry_info_downloading);
    }

    /**
     * 绑定提醒列表
     */
    public final void bindReminders(List<String> texts) {
        // A null or empty list leaves any earlier rows in place.
        if (texts == null || texts.size() <= 0) {
            return;
        }
        // Clears earlier rows so a reload does not duplicate the list.
        binding.layoutReminder.layoutReminderList.removeAllViews();
        for (int i = 0; i < texts.size(); i++) {
            int positionIndex = i;
            String tips = texts.get(positionIndex);
            // Empty entries are skipped but still count toward the first and last checks, so for
            // ["a", "b", ""] the row for "b" sits at index 1, differs from size - 1 = 2, and keeps
            // its bottom line.
            if (TextUtils.isEmpty(tips)) {
                continue;
            }
            View v = LayoutInflater.from(this).inflate(R.layout.app_item_play_without_worry_kind_reminder, binding.layoutReminder.layoutReminderList, false);
            View ivTopLine = v.findViewById(R.id.iv_line_top);
            TextView tvItem = v.findViewById(R.id.tv_recharge_process);
            View ivBottomLine = v.findViewById(R.id.iv_line_bottom);
            // 设置线条
            if (positionIndex == 0) {
                ivTopLine.setVisibility(View.GONE);
            }
            if (positionIndex == texts.size() - 1) {
                ivBottomLine.setVisibility(View.GONE);
            }
            // Each reminder is parsed as HTML, so markup in the text is rendered rather than shown
            // literally.
            tvItem.setText(Html.fromHtml("" + tips));
            binding.layoutReminder.layoutReminderList.addView(v, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

    }

    /**
     * 根据弹窗数据以及今日是否可展示判断是否弹窗
     */
    public final boolean shouldShowPromotionDialog() {
        // 获取弹窗数据
        PromotionConfigItem item = PromotionUtil.getPromotionItem(17);
        // Requires the promotion item, a non-empty list and a first entry with an icon, since the
        // dialog is built from that entry's image.
        if (item == null || item.getList() == null || item.getList().isEmpty() || item.getList().get(0) == null || TextUtils.isEmpty(item.getList().get(0).getIcon())) {
            Logger2.logDebug("TelbeDexPromotionHdDialog", "=====>无忧试玩页建联弹窗，无数据");
            return false;
        }
        // 若今日不展示,不弹窗逻辑 false
        if (!BtgoPreferenceHelper.getInstance().canShowTelbeDexPromotionToday()) {
            // The preference decides whether the dialog may still appear today; when it says no,
            // the page opens without it.
            Logger2.logDebug("TelbeDexPromotionHdDialog", "=====> 无忧试玩页建联弹窗,勾选了不再显示，今日是否显示过,不弹窗了");
            return false;
        }
        // 显示弹窗 逻辑 true
        return true;
    }

    /**
     * 根据全局配置判断是否显示弹窗
     */
    public final boolean shouldShowGlobalPromotion() {
        // 获取全局配置数据
        TelbeDexGlobalConfigInfo globalConfigInfo = AppConfig.wuyouConfig;

        // 若全局配置不展示,不弹窗逻辑 false
        if (globalConfigInfo == null || globalConfigInfo.getIsCloseDialog() != 0) {
            return false;
        }
        // 是否已弹窗过
        if (BtgoPreferenceHelper.getInstance().isTelbeDexDialogShowed(appId)) {
            return false;
        }
        // 显示弹窗 逻辑 true
        return true;
    }


    /**
     * Log tag shared by the promotion dialog messages.
     */
    private static final String PROMOTION_TAG = "TelbeDexPromotionHdDialog";

    //展示弹窗
    public final void showPromotionDialog() {
        // 数据再次取出
        PromotionConfigItem item = PromotionUtil.getPromotionItem(17);
        // The item is fetched again and rechecked, so this method returns quietly if data vanished
        // since shouldShowPromotionDialog.
        if (item == null || item.getList() == null || item.getList().isEmpty() || item.getList().get(0) == null || TextUtils.isEmpty(item.getList().get(0).getIcon())) {
            Logger2.logDebug(PROMOTION_TAG, "=====>无忧试玩页建联弹窗，无数据");
            return;
        }
        // Only the first banner is used, both for its image and as the dialog's data.
        final BannerMsgInfo banner = item.getList().get(0);
        final String bannerMsgIcon = banner.getIcon();
        // The first request only preloads into the cache; the second delivers the drawable to the
        // target that builds the dialog.
        Glide.with(BaseApplication.getAppContext())
                .load(bannerMsgIcon)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .preload();
        Glide.with(BaseApplication.getAppContext())
                .load(bannerMsgIcon)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(new CustomTarget<Drawable>() {
                    // Nothing from the drawable is kept here, so there is nothing to release.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    // A failed image load shows no dialog and logs nothing.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // 赋值并 展示弹窗
                        if (!SdkUtils.isAlive(TelbeDexSingleGameActivity.this)) {
                            Logger2.logDebug(PROMOTION_TAG, "=====> 无忧试玩页建联弹窗,界面不可见,不显示");
                            return;
                        }
                        Logger2.logDebug(PROMOTION_TAG, "=====>无忧试玩页建联弹窗,开始展示，resourceBig=" + resource);
                        TelbeDexPromotionHdDialog dialog = new TelbeDexPromotionHdDialog(TelbeDexSingleGameActivity.this,
                                banner, resource);
                        dialog.show();
                    }
                });
    }


    /**
     * 设置客服链接
     */
    public final void setupCustomerServiceLink() {
        // Validity here depends on the first banner's label, not its icon, so the link can show
        // even when the dialog has no image.
        PromotionConfigItem item = getValidPromotion();
        if (item == null) {
            binding.tvCustomerService.setVisibility(View.GONE);
            return;
        }
        BannerMsgInfo banner = item.getList().get(0);
        final String bannerMsgTitle = banner.getLabel();
        // An empty description falls back to the default link text.
        String linkText = (TextUtils.isEmpty(banner.getDesc())) ? "联系客服" : banner.getDesc();
        // The label is followed by the link text, e.g. label "有问题？" with an empty description
        // gives "有问题？联系客服", and only the link part becomes clickable.
        String fullText = bannerMsgTitle + linkText;
        // 获取链接部分索引
        final int[] indexRange = SubstringUtil.indexRangeOf(fullText, linkText);
        // Without a range for the link text, the whole line is hidden.
        if (indexRange == null) {
            binding.tvCustomerService.setVisibility(View.GONE);
            return;
        }
        binding.tvCustomerService.setVisibility(View.VISIBLE);
        // Starts timing the show event that onDestroy or showCodeGame later reports.
        SdkEvents.startTiming("box_app_promotion_wuyou_detail_customserver_show");
        SpannableStringBuilder ssb = new SpannableStringBuilder(fullText);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (banner == null) {
                    return;
                }
                // A banner without jump data makes the tap a no-op, with no tracking.
                final JumpInfo jumpInfo = banner.getJumpData();
                if (jumpInfo == null) {
                    return;
                }
                SdkEvents.trackPromotionClick("无忧试玩详情页客服按钮-转跳");
                ActivityNavigator.handleJump(jumpInfo);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in a fixed color in place of the default link styling.
                ds.setColor(Color.parseColor("#077AFF"));
            }
        };
        // Span covers start to end of the link text as returned by indexRangeOf.
        ssb.setSpan(clickable, indexRange[0], indexRange[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The movement method is what lets the ClickableSpan receive taps.
        binding.tvCustomerService.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvCustomerService.setText(ssb);

    }

    /**
     * Static check shared by the link setup and showCodeGame; an item counts as valid only when
     * its first banner has a non-empty label.
     */
    @Nullable
    public static PromotionConfigItem getValidPromotion() {
        // 获取弹窗数据，标题为空则视为无效
        PromotionConfigItem item = PromotionUtil.getPromotionItem(17);
        if (item == null || item.getList() == null || item.getList().isEmpty() || item.getList().get(0) == null || TextUtils.isEmpty(item.getList().get(0).getLabel())) {
            return null;
        }
        return item;
    }

    /**
     * Returns 0.0 for null, empty or unparsable text, e.g. "12.5" gives 12.5 while "abc" gives
     * 0.0.
     */
    public double parsePrice(String text) {
        double result = 0.0d;
        try {
            if (!TextUtils.isEmpty(text)) {
                result = Double.parseDouble(text);
            }
        } catch (Exception ignore) {
        }
        return result;
    }


    /**
     * Config from the latest show*Game callback; null until the first one, and the refund button
     * does nothing while it is null.
     */
    public TelbeDexSingleGameConfigInfo configInfo;

    @Override
    public void showTaskGame(TelbeDexSingleGameConfigInfo configInfo) {
        // Each show*Game callback sets the full set of sections before its null check, so a null
        // config still switches the layout but leaves texts unchanged.
        if (loadingView != null) {
            loadingView.clearState();
        }
        this.configInfo = configInfo;
        binding.layoutGiftBottom.setVisibility(View.GONE);
        binding.layoutTaskBottom.setVisibility(View.VISIBLE);
        binding.layoutTaskInfo.getRoot().setVisibility(View.VISIBLE);
        binding.layoutGiftInfo.getRoot().setVisibility(View.GONE);
        binding.layoutGiftDesc.getRoot().setVisibility(View.GONE);
        binding.layoutReminder.getRoot().setVisibility(View.GONE);
        binding.layoutCodeSummary.getRoot().setVisibility(View.GONE);
        binding.layoutCodeInfo.getRoot().setVisibility(View.GONE);
        binding.btnPlayGame.setVisibility(View.GONE);
        binding.btnApplyRefund.setVisibility(View.GONE);
        if (configInfo == null) {
            return;
        }
        // The task layout fills only the tip line and the task panel's title and content.
        binding.tvTaskTips.setText(configInfo.getTopTips());
        binding.layoutTaskInfo.tvTitle.setText(configInfo.getTitle());
        binding.layoutTaskInfo.tvContent.setText(configInfo.getContent());
    }

    /**
     * 当前游戏下无小号退款界面
     */
    public final void showNoRefundNotice() {
        // Replaces the sub-account rows with one notice row, shown when nothing is refundable.
        binding.layoutGiftInfo.layoutSubAccounts.setVisibility(View.VISIBLE);
        binding.layoutGiftInfo.layoutSubAccounts.removeAllViews();
        final String bannerTips = "当前游戏下无符合条件小号，被出售/回收/删除的小号无法退还，如有疑问请联系客服";
        final String linkText = "联系客服";
        // The link text is part of the fixed sentence, so the range is found within it.
        int[] range = SubstringUtil.indexRangeOf(bannerTips, linkText);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(bannerTips);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
                // Underlines the link and colors it with the content text color instead of a link
                // color.
                ds.setColor(getResources().getColor(R.color.ppx_text_content));
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Opens the service center, passing this page's source.
                ActivityNavigator.openServiceCenter(getPageSource());
            }
        };
        stringBuilder.setSpan(clickable, range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Reuses the sub-account row layout; the amount view is hidden so the notice fills the
        // row.
        View itemView = LayoutInflater.from(this).inflate(R.layout.app_item_play_without_worry_sub_account_money, binding.layoutGiftInfo.layoutSubAccounts, false);
        TextView tvSubAccount = itemView.findViewById(R.id.tv_sub_account);
        TextView tvSubAccountMoney = itemView.findViewById(R.id.tv_sub_account_money);
        tvSubAccount.setMovementMethod(LinkMovementMethod.getInstance());
        tvSubAccount.setText(stringBuilder);
        tvSubAccountMoney.setVisibility(View.GONE);
        binding.layoutGiftInfo.layoutSubAccounts.addView(itemView);
    }


    @Override
    public void showGiftGame(TelbeDexSingleGameConfigInfo configInfo) {
        if (loadingView != null) {
            loadingView.clearState();
        }
        this.configInfo = configInfo;
        binding.layoutGiftBottom.setVisibility(View.VISIBLE);
        binding.layoutTaskBottom.setVisibility(View.GONE);
        binding.layoutTaskInfo.getRoot().setVisibility(View.GONE);
        binding.layoutGiftInfo.getRoot().setVisibility(View.VISIBLE);
        binding.layoutGiftDesc.getRoot().setVisibility(View.VISIBLE);
        binding.layoutReminder.getRoot().setVisibility(View.GONE);
        binding.layoutCodeSummary.getRoot().setVisibility(View.GONE);
        binding.layoutCodeInfo.getRoot().setVisibility(View.GONE);
        binding.btnPlayGame.setVisibility(View.VISIBLE);
        binding.btnApplyRefund.setVisibility(View.VISIBLE);
        if (configInfo == null) {
            return;
        }
        // Concatenating with "" turns the numeric values into text for setText.
        binding.layoutGiftInfo.tvRechargeCount.setText(configInfo.getRechargeTotalNum() + "");
        binding.layoutGiftInfo.tvRechargeDesc.setText(configInfo.getRefundableProportion());
        binding.layoutGiftInfo.tvRefundAmount.setText(configInfo.getRefundableCoinNum() + "");
        binding.layoutGiftDesc.tvTitle.setText(configInfo.getTitle());
        binding.layoutGiftDesc.tvContent.setText(configInfo.getContent());
        binding.tvTips.setText(configInfo.getTopTips());
        // A positive refundable amount lists the sub-accounts; zero or unparsable text shows the
        // no-refund notice.
        if (parsePrice(configInfo.getRefundableCoinNum()) > 0) {
            bindSubAccounts(binding.layoutGiftInfo.layoutSubAccounts, configInfo.getRechargeSubAccountList());
        } else {
            showNoRefundNotice();
        }
    }


    @Override
    public void showCodeGame(TelbeDexSingleGameConfigInfo configInfo) {
        if (loadingView != null) {
            loadingView.clearState();
        }
        this.configInfo = configInfo;
        binding.layoutGiftBottom.setVisibility(View.GONE);
        binding.layoutTaskBottom.setVisibility(View.GONE);
        binding.layoutTaskInfo.getRoot().setVisibility(View.GONE);
        binding.layoutGiftInfo.getRoot().setVisibility(View.GONE);
        binding.layoutGiftDesc.getRoot().setVisibility(View.GONE);
        binding.layoutReminder.getRoot().setVisibility(View.GONE);
        binding.layoutCodeSummary.getRoot().setVisibility(View.VISIBLE);
        binding.layoutCodeInfo.getRoot().setVisibility(View.VISIBLE);
        binding.btnPlayGame.setVisibility(View.GONE);
        binding.btnApplyRefund.setVisibility(View.GONE);
        // 客服按钮展示打点
        if (binding.tvCustomerService.getVisibility() == View.VISIBLE && getValidPromotion() != null) {
            // Reports the show event before hiding the link, since onDestroy only reports while it
            // is still visible.
            SdkEvents.trackSdkEventSimple("box_app_promotion_wuyou_detail_customserver_show");
        }
        // 不展示客服按钮
        binding.tvCustomerService.setVisibility(View.GONE);
        if (configInfo == null) {
            return;
        }
        binding.tvTips.setText(configInfo.getTopTips());
        // The refundable amount appears in both the summary and the code panel.
        binding.layoutCodeSummary.tvRefundAmount.setText(configInfo.getRefundableCoinNum() + "");
        binding.layoutCodeSummary.tvRefundedCount.setText("" + configInfo.getRefundedCount());
        binding.layoutCodeInfo.tvRefundAmount.setText(configInfo.getRefundableCoinNum() + "");
        binding.layoutCodeInfo.tvTitle.setText(configInfo.getTitle());
        binding.layoutCodeInfo.tvRechargeCount.setText(configInfo.getRechargeTotalNum() + "");
        binding.layoutCodeInfo.tvRechargeDesc.setText(configInfo.getRefundableProportion());
        // The code panel always lists sub-accounts, whatever the refundable amount is.
        bindSubAccounts(binding.layoutCodeInfo.layoutSubAccounts, configInfo.getRechargeSubAccountList());
    }

    @Override
    public void showDirectGame(TelbeDexSingleGameConfigInfo configInfo) {
        if (loadingView != null) {
            loadingView.clearState();
        }
        this.configInfo = configInfo;
        binding.layoutGiftBottom.setVisibility(View.GONE);
        binding.layoutTaskBottom.setVisibility(View.GONE);
        binding.layoutTaskInfo.getRoot().setVisibility(View.VISIBLE);
        binding.layoutGiftInfo.getRoot().setVisibility(View.GONE);
        binding.layoutGiftDesc.getRoot().setVisibility(View.GONE);
        // The direct layout is the only one that shows the reminder section.
        binding.layoutReminder.getRoot().setVisibility(View.VISIBLE);
        binding.layoutCodeSummary.getRoot().setVisibility(View.GONE);
        binding.layoutCodeInfo.getRoot().setVisibility(View.GONE);
        binding.btnPlayGame.setVisibility(View.VISIBLE);
        binding.btnApplyRefund.setVisibility(View.GONE);
        if (configInfo == null) {
            return;
        }
        binding.layoutTaskInfo.tvTitle.setText(configInfo.getTitle());
        binding.layoutTaskInfo.tvContent.setText(configInfo.getContent());
        // The reminder text is rendered as HTML, then the step list is rebuilt.
        binding.layoutReminder.tvReminderDesc.setText(Html.fromHtml("" + configInfo.getKindReminder()));
        bindReminders(configInfo.getKindReminderProcessList());
    }

    //region 点击方法

    /**
     * 查看提醒
     */
    public static void openReminderPage(View v) {
        // Static so it can serve as a method reference for the reminder button.
        ActivityNavigator.openTelbeDexSearch();
    }

    /**
     * 客服
     */
    private void onServiceClick(View v) {
        // Opens the rule text captured from the global config in initView.
        ActivityNavigator.openToNoWorry(serviceUrl);
    }

    /**
     * 刷新
     */
    private void onRetryClick(View v) {
        // Reloads config, which ends in one of the show*Game callbacks or showConfigError.
        presenter.loadConfig();
    }

    @Override
    public void showConfigError() {
        if (loadingView != null) {
            // The error state takes the retry handler, so tapping it calls loadConfig again.
            loadingView.showError(this::onRetryClick);
        }
    }

    @Override
    public void onReturnDone() {
        if (loadingView != null) {
            // Puts the page back into loading state when the presenter reports a return is done.
            loadingView.showLoading();
        }
    }
    //endregion

}
