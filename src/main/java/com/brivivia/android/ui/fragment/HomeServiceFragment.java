/*
 * Shows the customer-service centre page: contact channels for WeChat, two QQ numbers, a phone
 * number and a player QQ group, plus issue categories, a human-service entry, a VIP service card
 * and a promotion banner. initViews runs from onViewCreated, looks up the views, and either binds
 * the ServiceInfo already held in SdkGlobalConfig or asks the AppNavigator presenter to fetch it.
 * The ServiceInfoView callbacks onRequestStart and onServiceInfoLoaded re-read that same global
 * config and hand the result to bindServiceInfo. Clicks arrive by two routes: onClick for
 * listeners set by hand, and onViewClicked for the ButterKnife bindings. Both read contact data
 * from the global config at click time, and the VIP card is rebound on every dispatchVisible call.
 */
package com.brivivia.android.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.RollMsgInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.android.common.helper.LoginPendingHelper;
import com.brivivia.android.ui.widget.SmallBannerLayout;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.BannerMsgInfo;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.sdk.common.entity.PromotionConfigItem;
import com.brivivia.sdk.common.entity.ServiceInfo;
import com.brivivia.sdk.common.entity.VipServiceConfigInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.PromotionUtil;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.report.CommEvents;
import app.report.SdkEvents;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtils;

import app.presenter.AppNavigator;

import app.overlay.StateViewHelper;
import app.overlay.JumpNavigator;

import app.vip.service.VipCustomerServiceDialog;

/**
 * 首页--服务-主页
 */
public class HomeServiceFragment extends BaseMvpFragment<AppNavigator> implements View.OnClickListener, AppNavigator.ServiceInfoView {

    @BindView(R.id.tv_titlebar_name)
    public TextView mTvTitlebarName;

    public TextView wechatText;
    public TextView wechatTitle;

    public TextView rebateQqTips;
    public TextView rebateQq;

    public TextView gameQqTips;
    public TextView gameQq;

    public TextView servicePhoneTips;
    public TextView servicePhone;

    /**
     * onClick compares the clicked view with this field by reference, as it does for every other
     * row given this fragment as its listener.
     */
    public AlphaLinearLaoyut wechatLayout;

    public View rebateLayout;

    public View gameLayout;

    public View serviceLayout;

    /**
     * Each divider copies the visibility of its row in bindServiceInfo, so it disappears together
     * with that row.
     */
    public View rebateDivider;

    public View gameDivider;

    public View qqDivider;

    public TextView playerQqGroupTips;
    public TextView playerQqGroup;

    @BindView(R.id.btn_titlebar_back)
    public ImageView mBtBack;

    public AlphaLinearLaoyut faqLayout;
    public AlphaLinearLaoyut feedbackLayout;
    public AlphaLinearLaoyut complaintLayout;

    public View tipLayout;
    public TextView tipText;

    /**
     * Passed to the StateViewHelper in initViews, which shows the loading and error states for the
     * service-info request.
     */
    public View containerView;

    @BindView(R.id.btn_my_list)
    public AlphaButton mBtnMyList;

    @BindView(R.id.layout_ad_banner)
    public SmallBannerLayout mAdBannerLayout;

    @BindView(R.id.layout1)
    public AlphaLinearLaoyut mLayout1;

    @BindView(R.id.layout2)
    public AlphaLinearLaoyut mLayout2;

    @BindView(R.id.layout3)
    public AlphaLinearLaoyut mLayout3;

    @BindView(R.id.layout4)
    public AlphaLinearLaoyut mLayout4;

    @BindView(R.id.layout5)
    public AlphaLinearLaoyut mLayout5;

    @BindView(R.id.layout6)
    public AlphaLinearLaoyut mLayout6;

    @BindView(R.id.layout7)
    public AlphaLinearLaoyut mLayout7;

    @BindView(R.id.layout8)
    public AlphaLinearLaoyut mLayout8;

    @BindView(R.id.layout_vip_customer)
    public View mLayoutVipCustomer;

    @BindView(R.id.iv_vip_customer_icon)
    public ImageView mIvVipCustomerIcon;

    @BindView(R.id.tv_vip_customer_title)
    public TextView mTvVipCustomerName;

    @BindView(R.id.iv_service_banner)
    public ImageView mIvServiceBanner;

    @BindView(R.id.layout_human_service)
    public AlphaLinearLaoyut mLayoutHumanService;

    /**
     * Its height is set to the banner image's measured height once layout has run.
     */
    @BindView(R.id.rl_service_banner)
    public RelativeLayout mRlServiceBanner;
    @BindView(R.id.tv_service_banner_time)
    public TextView mTvServiceBannerTime;
    /**
     * Shown or hidden from a preference flag in bindVipCustomer, and hidden locally when the VIP
     * card is tapped.
     */
    @BindView(R.id.vip_customer_red_point)
    public View mVipCustomerRedPoint;

    /**
     * Hidden only when the rebate, game, phone and QQ-group rows are all gone. The WeChat row does
     * not count toward this.
     */
    @BindView(R.id.ll_qq_service_menu)
    public LinearLayout mLlQqServiceMenu;

    @BindView(R.id.tv_online_time)
    public TextView mTvOnlineTime;

    @BindView(R.id.ll_menu)
    public LinearLayout mLlMenu;
    public LinearLayout qqLayout;

    /**
     * 状态布局管理类
     */
    public StateViewHelper stateLayout;

    /**
     * 是否展示返回按钮。 默认false代表隐藏
     */
    public boolean backVisible = false;

    /**
     * The two strings go to the base class's newArguments. backVisible stays false unless
     * setBackVisible is called before the view is created.
     */
    public static HomeServiceFragment newInstance(String param1, String param2) {
        HomeServiceFragment fragment = new HomeServiceFragment();
        fragment.newArguments(param1, param2);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        // initViews reads the @BindView fields, so it is called only after the base onViewCreated
        // has run.
        super.onViewCreated(view, bundle);
        initViews(view);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_fragment_service_center;
    }

    @Override
    public AppNavigator createPresenter() {
        // Passes this fragment as the ServiceInfoView the presenter reports to.
        return new AppNavigator(this);
    }

    /**
     * 初始化相应监听
     */
    public final void initViews(View view) {
        mTvTitlebarName.setVisibility(View.VISIBLE);
        mTvTitlebarName.setText("客服中心");
        // Reads backVisible here, so setBackVisible has an effect only if it is called before this
        // point.
        setupBackButton();

        containerView = view.findViewById(R.id.layout_container);
        // Built before any request is made, so onRequestStart can show the loading state over
        // containerView.
        stateLayout = new StateViewHelper(containerView);

        wechatText = view.findViewById(R.id.tv_wechat);
        wechatTitle = view.findViewById(R.id.tv_wechat_title);
        rebateQqTips = view.findViewById(R.id.tv_rebate_qq_tips);
        rebateQq = view.findViewById(R.id.tv_rebate_qq);
        gameQqTips = view.findViewById(R.id.tv_game_qq_tips);
        gameQq = view.findViewById(R.id.tv_game_qq);
        servicePhoneTips = view.findViewById(R.id.tv_service_phone_tips);
        servicePhone = view.findViewById(R.id.tv_service_phone);
        qqLayout = view.findViewById(R.id.ll_qq);
        wechatLayout = view.findViewById(R.id.layout_wechat);
        rebateLayout = (LinearLayout) view.findViewById(R.id.layout_rebate);
        gameLayout = (LinearLayout) view.findViewById(R.id.layout_game);
        serviceLayout = (LinearLayout) view.findViewById(R.id.layout_service);
        rebateDivider = view.findViewById(R.id.view_divider_rebate);
        gameDivider = view.findViewById(R.id.view_divider_game);
        qqDivider = view.findViewById(R.id.view_divider_qq);
        playerQqGroupTips = view.findViewById(R.id.tv_player_qqgroup_tips);
        playerQqGroup = view.findViewById(R.id.tv_player_qqgroup);
        faqLayout = view.findViewById(R.id.layout_faq);
        feedbackLayout = view.findViewById(R.id.layout_feedback);
        complaintLayout = view.findViewById(R.id.layout_complaint);
        tipLayout = view.findViewById(R.id.layout_tip);
        tipText = view.findViewById(R.id.tv_tip);

        // All eight rows share this fragment's onClick, which tells them apart by reference.
        wechatLayout.setOnClickListener(this);
        rebateLayout.setOnClickListener(this);
        gameLayout.setOnClickListener(this);
        faqLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        complaintLayout.setOnClickListener(this);
        serviceLayout.setOnClickListener(this);
        qqLayout.setOnClickListener(this);

        // Posted so it runs after the first layout pass. Calling getHeight directly here would
        // give 0, because the image has not been measured yet.
        mIvServiceBanner.post(new Runnable() {

            @Override
            public void run() {
                // The field may have been cleared by the time the runnable runs, so it exits
                // instead of throwing.
                if (mIvServiceBanner == null) {
                    return;
                }

                int qqGroupsHeight = mIvServiceBanner.getHeight();
                ViewGroup.LayoutParams layoutParams = mRlServiceBanner.getLayoutParams();
                // Makes the banner container exactly as tall as the image; for example, an image
                // measured at 300px gives a 300px container.
                layoutParams.height = qqGroupsHeight;
                mRlServiceBanner.setLayoutParams(layoutParams);
            }
        });

        // 已有客服信息则直接展示，否则请求
        ServiceInfo myInfo = SdkGlobalConfig.getInstance().getServiceInfo();
        // Cached info is bound at once, with no loading state. Otherwise the request result
        // arrives through onServiceInfoLoaded.
        if (myInfo != null) {
            bindServiceInfo(myInfo);
        } else {
            presenter.requestServiceInfo();
        }

        // 精简布局下隐藏问题菜单，展示横幅和反馈入口
        if (isSimpleLayout()) {
            mLlMenu.setVisibility(View.GONE);
            mRlServiceBanner.setVisibility(View.VISIBLE);
            feedbackLayout.setVisibility(View.VISIBLE);
            complaintLayout.setVisibility(View.VISIBLE);
        } else {
            mLlMenu.setVisibility(View.VISIBLE);
            mRlServiceBanner.setVisibility(View.GONE);
            feedbackLayout.setVisibility(View.GONE);
            complaintLayout.setVisibility(View.GONE);
        }

        // Runs last. The banner image it loads goes into mIvServiceBanner, whose container height
        // was posted above.
        loadAdBanner();
    }

    public final void setupBackButton() {
        // GONE rather than INVISIBLE, so the hidden button takes no space in the title bar.
        mBtBack.setVisibility(backVisible ? View.VISIBLE : View.GONE);
        if (backVisible) {
            mBtBack.setOnClickListener(v -> finishActivity(v));
        }
    }

    /**
     * Called from both initViews and onServiceInfoLoaded, so each call sets every visibility
     * explicitly instead of relying on layout defaults.
     */
    public final void bindServiceInfo(ServiceInfo myInfo) {
        if (!SdkUtils.isFragmentAlive(this)) {
            return;
        }

        OtherConfigInfo otherConfigInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        // True only when the scattered config exists and its warning tip is non-empty. A null
        // config gives false.
        boolean hasTipsContent = otherConfigInfo != null && !TextUtils.isEmpty(otherConfigInfo.getWarningTip());

        if (isSimpleLayout()) {
            tipLayout.setVisibility(View.GONE);
        } else {
            tipLayout.setVisibility(hasTipsContent ? View.VISIBLE : View.GONE);
        }
        if (hasTipsContent) {
            // The tip is parsed as HTML, so markup in the configured text is rendered. The text is
            // set even in simple layout, where its row is hidden.
            tipText.setText(Html.fromHtml(otherConfigInfo.getWarningTip()));
        }

        if (myInfo != null) {
            // The WeChat row shows when either an ID or a URL is set. An ID takes priority for the
            // displayed text; with only a URL the text is cleared, so an ID from an earlier bind
            // does not remain.
            if (!TextUtils.isEmpty(myInfo.getWechat())) {
                // 有配置微信号
                wechatLayout.setVisibility(View.VISIBLE);
                wechatText.setText(myInfo.getWechat());
                wechatTitle.setText(myInfo.getWechatTitle());
            } else if (!TextUtils.isEmpty(myInfo.getWechatUrl())) {
                wechatLayout.setVisibility(View.VISIBLE);
                wechatText.setText(null);
                wechatTitle.setText(myInfo.getWechatTitle());
            } else {
                // 未配置微信号
                wechatLayout.setVisibility(View.GONE);
            }

            rebateQqTips.setText(myInfo.getQqFanLiTip());
            rebateQq.setText(myInfo.getQqFanLi());

            gameQqTips.setText(myInfo.getQqtTip());
            gameQq.setText(myInfo.getQq());

            servicePhoneTips.setText(myInfo.getPhoneTip());
            servicePhone.setText(myInfo.getPhone());

            playerQqGroupTips.setText(myInfo.getQqGroupTip());
            playerQqGroup.setText(myInfo.getQqGroup());

            mTvOnlineTime.setText(myInfo.getServiceWorkTime());
            mTvServiceBannerTime.setText(formatServiceTime(myInfo));

            // 返利QQ
            rebateLayout.setVisibility(TextUtils.isEmpty(myInfo.getQqFanLi()) ? View.GONE : View.VISIBLE);
            // 游戏QQ
            gameLayout.setVisibility(TextUtils.isEmpty(myInfo.getQq()) ? View.GONE : View.VISIBLE);
            // 客服电话
            serviceLayout.setVisibility(TextUtils.isEmpty(myInfo.getPhone()) ? View.GONE : View.VISIBLE);
            // 玩家QQ群
            qqLayout.setVisibility(TextUtils.isEmpty(myInfo.getQqGroup()) ? View.GONE : View.VISIBLE);

            // In simple layout the online hours stay INVISIBLE, keeping their space, whatever the
            // work-time value is.
            if (isSimpleLayout()) {
                mTvOnlineTime.setVisibility(View.INVISIBLE);
            } else {
                mTvOnlineTime.setVisibility(TextUtils.isEmpty(myInfo.getServiceWorkTime()) ? View.INVISIBLE : View.VISIBLE);
            }

            // Human service is on only when the flag equals exactly 1. Any other value, such as 0
            // or 2, turns it off.
            int isShowHumanService = myInfo.getQiyuService() == 1 ? 1 : 0;
            // The key check applies only while FeatureFlags.shouldHideFeature() is true. Otherwise
            // a flag of 1 shows the entry even with no key.
            if (FeatureFlags.shouldHideFeature() && isShowHumanService == 1
                    && TextUtils.isEmpty(myInfo.getQiyuAppKey())) {
                //没有生成各个渠道包的七鱼key就不显示在线人工客服
                isShowHumanService = 0;
            }
            // INVISIBLE keeps the entry's space in the layout rather than removing it.
            mLayoutHumanService.setVisibility(isShowHumanService == 1 ? View.VISIBLE : View.INVISIBLE);

            // Copied after the rows are set, so each divider follows its row. Moving these lines
            // above the row updates would copy a stale visibility.
            rebateDivider.setVisibility(rebateLayout.getVisibility());
            gameDivider.setVisibility(gameLayout.getVisibility());
            qqDivider.setVisibility(qqLayout.getVisibility());
        } else {
            // With no info every contact row is hidden, which in turn hides the QQ menu below.
            qqLayout.setVisibility(View.GONE);
            wechatLayout.setVisibility(View.GONE);
            rebateLayout.setVisibility(View.GONE);
            gameLayout.setVisibility(View.GONE);
            serviceLayout.setVisibility(View.GONE);

            // 分割线
            gameDivider.setVisibility(View.GONE);
            qqDivider.setVisibility(View.GONE);

            mTvOnlineTime.setVisibility(View.INVISIBLE);
            mLayoutHumanService.setVisibility(View.INVISIBLE);
        }
        // Evaluated after both branches so it sees the final row states. With null info, all four
        // rows are GONE and the menu hides.
        if (rebateLayout.getVisibility() == View.GONE && gameLayout.getVisibility() == View.GONE
                && qqLayout.getVisibility() == View.GONE && serviceLayout.getVisibility() == View.GONE) {
            mLlQqServiceMenu.setVisibility(View.GONE);
        } else {
            mLlQqServiceMenu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dispatchVisible(boolean isVisibleToUser, boolean isInit) {
        // Runs on every call, whatever isVisibleToUser is, so the VIP card reflects the latest
        // config and red-dot preference.
        super.dispatchVisible(isVisibleToUser, isInit);

        // VIP客服
        bindVipCustomer();
    }

    @Override
    public void onRequestStart() {
        // Shows the loading state over containerView until onServiceInfoLoaded clears it or
        // replaces it with an error.
        stateLayout.showLoading();
    }

    @Override
    public void onServiceInfoLoaded() {
        // Reads the result from the global config rather than from a parameter. Null there shows
        // an error view whose retry repeats the same request.
        ServiceInfo myInfo = SdkGlobalConfig.getInstance().getServiceInfo();
        if (myInfo == null) {
            stateLayout.showError(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    presenter.requestServiceInfo();
                }
            });
        } else {
            // The state overlay is cleared before binding so that the filled views can be seen.
            stateLayout.clearState();
            bindServiceInfo(myInfo);
        }
    }

    @Override
    public void onClick(View v) {
        // Looked up on each click so any update to the global config is picked up. The contact
        // branches do nothing when it is null.
        ServiceInfo myInfo = SdkGlobalConfig.getInstance().getServiceInfo();
        if (v == wechatLayout) {
            CommEvents.trackClick(getPageSource(), getPageExtra(), "添加微信");
            // 复制微信号，提示跳转到微信
            if (myInfo != null) {
                if (!TextUtils.isEmpty(myInfo.getWechatUrl())) {

                    String wechatLink = myInfo.getWechatUrl();
                    if (!myInfo.getWechatUrl().contains("http")) {
                        wechatLink = "https://" + myInfo.getWechatUrl();
                    }
                    // Jump type 2 opens the link inside the app: a WeChat link goes to a pageless
                    // web view with a wait message, and any other link goes to the normal web
                    // page. Every other jump type passes the link to SdkUtils.openWechatUrl.
                    if (myInfo.getJumpType() == 2) {
                        if (SdkUtils.isWechatUrl(wechatLink)) {
                            JumpNavigator.openNoPageWebView(wechatLink, "正在为您拉起微信，请稍后");
                        } else {
                            ActivityNavigator.openWeb(wechatLink, false);
                        }
                    } else {
                        SdkUtils.openWechatUrl(wechatLink);
                    }
                } else if (!TextUtils.isEmpty(myInfo.getWechat())) {
                    // With no URL, the WeChat ID is copied and the WeChat app is launched by its
                    // package name, so the user can paste the ID there.
                    SdkUtils.copyToClipboard(myInfo.getWechat());
                    ToastUtils.showShortToast("已复制微信号，请进入微信联系客服");
                    String packageName = "com.tencent.mm";
                    SdkUtils.launchOtherAppSimple(getActivity(), packageName);

                }

                // Reported after either path, including when neither a URL nor an ID is set, as
                // long as info exists.
                reportFollowAccount();
            }
        } else if (v == rebateLayout) {
            // 打开返利QQ
            if (myInfo != null) {
                // Both QQ rows use the same chat URL and differ only in the number passed.
                SdkUtils.openQqChat(myInfo.getQqFanLi(), myInfo.getQqChatUrl());
            }
        } else if (v == gameLayout) {
            // 打开游戏QQ
            if (myInfo != null) {
                SdkUtils.openQqChat(myInfo.getQq(), myInfo.getQqChatUrl());
            }
        } else if (v == serviceLayout) {
            // 客服电话
            if (myInfo != null) {
                SdkUtils.dialPhone(myInfo.getPhone());
            }
        } else if (v == qqLayout) {
            // 加入玩家QQ群
            if (myInfo != null) {
                // With no group key the number is only copied; with a key the group is opened
                // directly.
                if (TextUtils.isEmpty(myInfo.getQqGroupKey())) {
                    SdkUtils.copyToClipboard(myInfo.getQqGroup());
                    ToastUtils.showShortToast("已复制QQ群号");
                } else {
                    SdkUtils.openQqGroup(myInfo.getQqGroupKey(), myInfo.getQqGroup());
                }
            }
        } else if (v == faqLayout) {
            // 常见问题
            ActivityNavigator.openServiceFaq();
        } else if (v == feedbackLayout) {
            // 意见反馈
            if (!UserSession.isLoggedIn()) {
                ActivityNavigator.openLogin();
                showToast4("请先登录");
            } else {
                // Uses the same id and title as layout7 in onViewClicked, so both entries lead to
                // the same list.
                ActivityNavigator.openServiceIssueList(7, "盒子问题");
            }
        } else if (v == complaintLayout) {
            // 举报投诉
            if (!UserSession.isLoggedIn()) {
                ActivityNavigator.openLogin();
                showToast4("请先登录");
            } else {
                ActivityNavigator.openServiceIssueList(8, "举报投诉");
            }
        } else if (v == mLayoutVipCustomer) {
            // Hides the red dot in this view only. bindVipCustomer re-reads the preference on the
            // next visibility change.
            VipCustomerServiceDialog.showCustomerDialog();
            mVipCustomerRedPoint.setVisibility(View.GONE);
            CommEvents.trackClick(getPageSource(), getPageExtra(), "盒子VIP客服");
        }
    }

    /**
     * ButterKnife binds these ids to this method, separately from the listeners set in initViews
     * and bindVipCustomer.
     */
    @OnClick({R.id.layout1,
            R.id.layout2, R.id.layout3, R.id.layout4,
            R.id.layout5, R.id.layout6, R.id.layout7, R.id.layout8,
            R.id.layout_human_service, R.id.btn_my_list})
    public void onViewClicked(View view) {
        int id = view.getId();
        // My submissions needs a login but shows no toast, unlike the category entries.
        if (id == R.id.btn_my_list) {
            //我的提交
            if (!UserSession.isLoggedIn()) {
                ActivityNavigator.openLogin();
            } else {
                ActivityNavigator.openMyIssueList();
            }

        } else if (id == R.id.layout1) {
            //账号申述
            ActivityNavigator.openServiceIssueList(1, "账号申述");


        } else if (id == R.id.layout2) {
            //返利问题
            if (!UserSession.isLoggedIn()) {
                ActivityNavigator.openLogin();
                showToast4("请先登录");
            } else {
                // Each category passes a numeric id together with a matching title. layout7 and
                // layout8 use the same pairs as the feedback and complaint rows.
                ActivityNavigator.openServiceIssueList(2, "返利问题");
            }

        } else if (id == R.id.layout3) {
            //支付问题
            if (!UserSession.isLoggedIn()) {
                ActivityNavigator.openLogin();
                showToast4("请先登录");
            } else {
                ActivityNavigator.openServiceIssueList(3, "支付问题");
            }

        } else if (id == R.id.layout4) {
            //物品遗失
            if (!UserSession.isLoggedIn()) {
                ActivityNavigator.openLogin();
                showToast4("请先登录");
            } else {
                ActivityNavigator.openServiceIssueList(4, "物品遗失");
            }


        } else if (id == R.id.layout5) {
            //游戏异常
            if (!UserSession.isLoggedIn()) {
                ActivityNavigator.openLogin();
                showToast4("请先登录");
            } else {
                ActivityNavigator.openServiceIssueList(5, "游戏异常");
            }

        } else if (id == R.id.layout6) {
            //登录问题
            if (!UserSession.isLoggedIn()) {
                ActivityNavigator.openLogin();
                showToast4("请先登录");
            } else {
                ActivityNavigator.openServiceIssueList(6, "登录问题");
            }

        } else if (id == R.id.layout7) {
            //盒子问题
            if (!UserSession.isLoggedIn()) {
                ActivityNavigator.openLogin();
                showToast4("请先登录");
            } else {
                ActivityNavigator.openServiceIssueList(7, "盒子问题");
            }

        } else if (id == R.id.layout8) {
            //举报投诉
            if (!UserSession.isLoggedIn()) {
                ActivityNavigator.openLogin();
                showToast4("请先登录");
            } else {
                ActivityNavigator.openServiceIssueList(8, "举报投诉");
            }

        } else if (id == R.id.layout_human_service) {
            CommEvents.trackClick(getPageSource(), getPageExtra(), "在线人工客服");
            //在线人工客服
            if (!UserSession.isLoggedIn()) {
                ActivityNavigator.openLogin();
                showToast4("请先登录");
                // Stored as a pending action so the service can be opened after login. The lambda
                // calls a static method, so it holds no reference to this fragment.
                LoginPendingHelper.getInstance().setPendingAction(() -> startOnlineService());
            } else {
                startOnlineService();
            }

        }
    }

    /**
     * 启动在线人工客服
     */
    public static void startOnlineService() {
        // Static, so it can be queued as a pending action without capturing a fragment instance.
        ActivityNavigator.showCustomerService();
    }


    /**
     * Turns each full-width comma into a line break; for example, "A，B" becomes "A" and "B" on two
     * lines. A null work date throws inside the try, is caught and printed, and null is returned.
     */
    public final String formatServiceTime(ServiceInfo info) {
        String result = info.getServiceWorkDate();
        try {
            result = result.replaceAll("，", "\n");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public final void loadAdBanner() {
        // The argument selects the promotion slot. A missing item or an empty list hides the
        // banner and leaves the service image unloaded.
        PromotionConfigItem promotionConfigItem = PromotionUtil.getPromotionItem(9);
        if (promotionConfigItem == null || promotionConfigItem.getList() == null || promotionConfigItem.getList().isEmpty()) {
            mAdBannerLayout.setVisibility(View.GONE);
            return;
        }

        mAdBannerLayout.setVisibility(View.VISIBLE);

        List<BannerMsgInfo> bannerMsgInfos = promotionConfigItem.getList();
        List<RollMsgInfo> rollMsgInfos = new ArrayList<>();
        String bigImageUrl = "";
        // Copies only the icon and jump data for each banner item, and keeps the first non-empty
        // big image. With big images "", "b" and "c" it takes "b".
        for (BannerMsgInfo bannerMsgInfo : bannerMsgInfos) {
            RollMsgInfo rollMsgInfo = new RollMsgInfo();
            rollMsgInfo.setIcon(bannerMsgInfo.getIcon());
            rollMsgInfo.setJumpData(bannerMsgInfo.getJumpData());
            rollMsgInfos.add(rollMsgInfo);

            if (TextUtils.isEmpty(bigImageUrl) && !TextUtils.isEmpty(bannerMsgInfo.getBigImage())) {
                bigImageUrl = bannerMsgInfo.getBigImage();
            }
        }
        if (!TextUtils.isEmpty(bigImageUrl)) {
            // Loaded with the application context, so the request is not tied to this fragment's
            // lifecycle. DATA caches the downloaded source.
            Glide.with(BaseApplication.getAppContext())
                    .load(bigImageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ppx_img_bg_default_icon)
                    .into(mIvServiceBanner);
        }

        mAdBannerLayout.setViewBannerInfos(rollMsgInfos);
        // The lambda captures the converted list and calls a static method, so each position
        // indexes the same list that was handed to the banner.
        mAdBannerLayout.setOnBannerItemClickListener(position -> openBannerItem(rollMsgInfos, position));
    }

    public static void openBannerItem(List<RollMsgInfo> rollMsgInfos, int position) {
        // position must be a valid index into rollMsgInfos. Items without jump data are ignored
        // and not tracked.
        RollMsgInfo info = rollMsgInfos.get(position);
        if (info == null || info.getJumpData() == null) {
            return;
        }
        SdkEvents.trackPromotionClick("盒子客服中心推广");
        ActivityNavigator.handleJump(info.getJumpData());
    }

    public final void bindVipCustomer() {
        // A missing scattered config or a missing VIP entry both yield null, which hides the card.
        VipServiceConfigInfo vipServiceConfigInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo() != null ?
                SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getVipServiceConfigInfo() : null;
        // Also hides the card when the fragment has no context, because the Glide call below needs
        // one.
        if (vipServiceConfigInfo == null || getContext() == null) {
            mLayoutVipCustomer.setVisibility(View.GONE);
            return;
        }
        mLayoutVipCustomer.setVisibility(View.VISIBLE);
        mTvVipCustomerName.setText(vipServiceConfigInfo.getServiceNickname());
        Glide.with(getContext())
                .load(vipServiceConfigInfo.getServiceAvatar())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon)
                .into(mIvVipCustomerIcon);
        if (BtgoPreferenceHelper.getInstance().shouldShowVipPersonalCenterRedPoint()) {
            mVipCustomerRedPoint.setVisibility(View.VISIBLE);
        } else {
            mVipCustomerRedPoint.setVisibility(View.GONE);
        }
        // The listener is set here rather than in initViews, so the card becomes tappable only
        // after a successful bind. onClick routes it by reference.
        mLayoutVipCustomer.setOnClickListener(this);
    }

    private void finishActivity(View view) {
        // getActivity can return null once the fragment is detached, and finishing is skipped in
        // that case.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * 是否使用精简的页面布局
     */
    public final boolean isSimpleLayout() {
        // Always returns true, so every isSimpleLayout check in this class takes its simple-layout
        // branch.
        return true;
    }

    /**
     * 上报关注公众号
     */
    public final void reportFollowAccount() {
        // Sent through the presenter with a fixed action key each time the WeChat row is tapped
        // while info is present.
        presenter.reportAction("follow_official_account");
    }

    public void setBackVisible(boolean backVisible) {
        // Only affects the back button if called before initViews, which reads the flag once.
        this.backVisible = backVisible;
    }
}
