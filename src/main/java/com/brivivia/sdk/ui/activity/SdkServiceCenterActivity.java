/*
 * Builds a customer-service contact screen from the ServiceInfo held in SdkGlobalConfig, showing
 * or hiding each contact row and routing taps to QQ chat, dialing, clipboard, FAQ, suggestion or
 * box-jump actions. initView binds views and either renders cached data at once or asks the
 * presenter to fetch it. The ServiceInfoView callbacks show a loading state, then re-read the same
 * global config rather than receiving data. A package-change receiver, registered in onCreate and
 * removed in onDestroy, keeps the human-service label in step with whether a box package is
 * installed. A promotion banner is loaded independently of the contact data.
 */
package com.brivivia.sdk.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.BannerMsgInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.sdk.common.entity.PromotionConfigItem;
import com.brivivia.sdk.common.entity.ServiceInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.CustomerServiceUtils;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.PromotionUtil;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.SdkSmallBannerLayout;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

import app.overlay.ChannelHelper;
import app.overlay.JumpNavigator;
import app.overlay.SdkJumper;
import app.overlay.StateViewHelper;
import app.presenter.AppNavigator;
import app.report.CommEvents;
import app.report.SdkEvents;
import app.util.BroadcastHelper;

import java.util.List;

public class SdkServiceCenterActivity extends
		BaseSideTitleActivity<AppNavigator> implements
		View.OnClickListener, AppNavigator.ServiceInfoView {

	public View rootView;
	public StateViewHelper stateView;

	public TextView titleText4;
	public TextView subtitleText;
	public TextView workTimeText;
	public TextView phoneText;
	public TextView emailText;
	public TextView qqText;
	public TextView addressText;
	public TextView wechatText;
	public TextView countText;
	public TextView qqGroupText;
	public TextView noticeText;

	public View phoneRow;
	public View qqRow;
	public View wechatRow;
	public LinearLayout qqGroupRow;

	public AlphaLinearLaoyut onlineServiceLayout;
	public AlphaLinearLaoyut faqButton;
	public AlphaLinearLaoyut humanServiceButton;
	public AlphaLinearLaoyut suggestionButton;
	public View noticeContainer;

	public LinearLayout contentContainer;
	public SdkSmallBannerLayout bannerLayout;

	public TextView humanServiceLabel;
	public TextView remarkText;
	/**
	 * The filter names no package, so any app install, replace or removal triggers this; each
	 * event only recomputes the human-service label, which lets installing or removing the box app
	 * update the text while the screen stays open.
	 */
	public BroadcastReceiver packageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			updateServiceButtonText();
		}
	};

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setTitleText("联系客服");
		setVersionVisible(false);
		// initView runs before registration, so humanServiceLabel is already bound when the first
		// package broadcast calls updateServiceButtonText.
		initView();
		registerPackageReceiver();
	}

	public final void registerPackageReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_PACKAGE_ADDED);
		filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
		filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		// Package broadcasts carry package: URIs as their data, so without this scheme the filter
		// would match none of the three actions.
		filter.addDataScheme("package");

		// 注册应用安装状态变化的广播接收器
		BroadcastHelper.registerGlobal(packageReceiver, filter);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Pairs with the registration in onCreate; skipping it would keep the receiver, and
		// through it this activity, registered after destruction.
		BroadcastHelper.unregisterGlobal(packageReceiver);
	}

	@Override
	public int getContentLayoutId() {
		return R.layout.sdk_activity_service_center;
	}

	@Override
	public void onRequestStart() {
		stateView.showLoading();
	}

	@Override
	public void onServiceInfoLoaded() {
		// The result is not passed in, so the global config is read again; null means no data
		// arrived, and the error state's retry starts the same request again.
		ServiceInfo serviceInfo = SdkGlobalConfig.getInstance().getServiceInfo();
		if (serviceInfo == null) {
			stateView.showError(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// 重新加载
					presenter.requestServiceInfo();
				}
			});
			return;
		}
		stateView.clearState();

		// 绑定界面
		bindServiceInfo(serviceInfo);
	}

	@Override
	public AppNavigator createPresenter() {
		return new AppNavigator(this);
	}

	/**
	 * The layout ids, not the field names, decide what each view shows: phoneRow is the
	 * layout_qq_fanli row, qqRow the layout_qq row and wechatRow the layout_phone row. onClick and
	 * bindServiceInfo compare against these same fields, so keep the id-to-field mapping intact
	 * when editing the layout.
	 */
	public final void initView() {
		rootView = findViewById(R.id.layout_content_root);
		stateView = new StateViewHelper(rootView);

		// 初始化控件
		onlineServiceLayout = (AlphaLinearLaoyut) findViewById(R.id.layout_online_service);
		titleText4 = (TextView) findViewById(R.id.tv_wechat);
		subtitleText = (TextView) findViewById(R.id.tv_wechat_title);
		workTimeText = (TextView) findViewById(R.id.tv_qq_fanli_tip);
		phoneText = (TextView) findViewById(R.id.tv_qq_fanli);
		emailText = (TextView) findViewById(R.id.tv_qq_tip);
		qqText = (TextView) findViewById(R.id.tv_qq);
		addressText = (TextView) findViewById(R.id.tv_phone_tip);
		wechatText = (TextView) findViewById(R.id.tv_phone);
		qqGroupRow = (LinearLayout) findViewById(R.id.layout_qq_group);
		phoneRow = findViewById(R.id.layout_qq_fanli);
		qqRow = findViewById(R.id.layout_qq);
		wechatRow = findViewById(R.id.layout_phone);
		countText = (TextView) findViewById(R.id.tv_qq_group_tip);
		qqGroupText = (TextView) findViewById(R.id.tv_qq_group);
		faqButton = (AlphaLinearLaoyut) findViewById(R.id.btn_faq);
		noticeContainer = findViewById(R.id.layout_notice);
		noticeText = (TextView) findViewById(R.id.tv_notice);
		humanServiceButton = (AlphaLinearLaoyut) findViewById(R.id.btn_human_service);
		humanServiceLabel = (TextView) findViewById(R.id.tv_human_service);
		remarkText = (TextView) findViewById(R.id.tv_service_work_time);
		contentContainer = (LinearLayout) findViewById(R.id.layout_contact_list);
		bannerLayout = (SdkSmallBannerLayout) findViewById(R.id.view_banner);
		suggestionButton = (AlphaLinearLaoyut) findViewById(R.id.btn_game_suggestion);
		// Hidden on the alias channel; elsewhere shown only for a logged-in user. This is decided
		// once here, so logging in while the screen is open does not reveal it.
		if (!ChannelHelper.isLyChannelAlias()) {
			suggestionButton.setVisibility(UserSession.isLoggedIn() ? View.VISIBLE : View.GONE);
		} else {
			suggestionButton.setVisibility(View.GONE);
		}

		// 初始化点击监听
		onlineServiceLayout.setOnClickListener(this);
		phoneRow.setOnClickListener(this);
		qqRow.setOnClickListener(this);
		faqButton.setOnClickListener(this);
		wechatRow.setOnClickListener(this);
		qqGroupRow.setOnClickListener(this);

		suggestionButton.setOnClickListener(this);
		humanServiceButton.setOnClickListener(this);
		// 设置人工客服按钮背景
		if (ChannelHelper.isZzChannel()) {
			// The two color resources form the gradient on the ZZ channel; other channels get the
			// default gradient, both with the same 20.0F argument.
			int[] colors = new int[]{getResources().getColor(R.color.human_service_gradient_start) , getResources().getColor(R.color.human_service_gradient_end)};
			humanServiceButton.setBackground(createGradientDrawable(20.0F, colors));
		} else {
			humanServiceButton.setBackground(createDefaultGradient(20.0F));
		}

		// Dividers go only between rows, not before the first or after the last. A plain
		// ColorDrawable reports no intrinsic height, so the override supplies 0.5 dp to give the
		// divider a drawable height.
		contentContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
		contentContainer.setDividerPadding(DeviceInfoUtils.dpToPx(12.0F));
		contentContainer.setDividerDrawable(new ColorDrawable(getResources().getColor(R.color.contact_divider)) {
			@Override
			public int getIntrinsicHeight() {
				return DeviceInfoUtils.dpToPx(0.5f);
			}
		});

		// 绑定信息
		ServiceInfo serviceInfo = SdkGlobalConfig.getInstance().getServiceInfo();
		// Cached data renders immediately without a loading state; only missing data triggers a
		// request.
		if (serviceInfo != null) {
			bindServiceInfo(serviceInfo);
		} else {
			// 加载信息
			presenter.requestServiceInfo();
		}

		// This runs after bindServiceInfo, so a control switch of 1 hides the button even on the
		// cached path; bindServiceInfo applies the same check, so both paths agree.
		if (SdkGlobalConfig.getInstance().getControlSwitch() == 1) {
			humanServiceButton.setVisibility(View.GONE);
		}
		loadBanner();
	}

	public final void loadBanner() {
		// A missing promotion config for this slot hides the banner entirely.
		PromotionConfigItem promotionItem = PromotionUtil
				.getPromotionItem(3);
		if (promotionItem != null) {
			showBanners(promotionItem.getList());
		} else{
			bannerLayout.setVisibility(View.GONE);
		}
	}

	public final void showBanners(final List<BannerMsgInfo> banners) {
		// Public entry point, so it guards against being called before initView has bound the
		// banner.
		if (bannerLayout == null) {
			return;
		}

		if (banners == null || banners.size() == 0) {
			bannerLayout.setVisibility(View.GONE);
			return;
		}
		bannerLayout.setVisibility(View.VISIBLE);
		bannerLayout.setViewBannerInfos(banners);
		bannerLayout
				.setOnBannerItemClickListener(new SdkSmallBannerLayout.OnBannerItemClickListener() {
					@Override
					public void onBannerItemClick(int position) {
						// The listener captures the list given to this call, so position indexes
						// that list. The click is tracked even when the item has no jump data.
						BannerMsgInfo bannerInfo = banners.get(position);
						if (bannerInfo != null && bannerInfo.getJumpData() != null) {
							JumpNavigator.handleJump(bannerInfo.getJumpData());
						}

						SdkEvents.trackPromotionClick("sdk客服中心推广");
					}
				});
	}

	public final void bindServiceInfo(ServiceInfo serviceInfo) {
		OtherConfigInfo otherConfigInfo = SdkGlobalConfig.getInstance()
				.getOtherScatteredConfigInfo();
		// The notice shows only when the other-config block exists and its warning tip is
		// non-empty; fromHtml lets the tip carry markup.
		boolean displayableNotice = otherConfigInfo != null && !TextUtils.isEmpty(otherConfigInfo.getWarningTip());
		noticeContainer.setVisibility(displayableNotice ? View.VISIBLE : View.GONE);
		if (displayableNotice) {
			// Appending "" turns the value into a String; the isEmpty check above already rules
			// out null here.
			noticeText.setText(Html.fromHtml(otherConfigInfo.getWarningTip() + ""));
		}
		// The label is refreshed on every bind, not only on package broadcasts.
		updateServiceButtonText();
		if (serviceInfo != null) {
			// The online-service entry appears when either the text value or the URL is present;
			// its click handler opens customer service without reading either.
			if (!TextUtils.isEmpty(serviceInfo.getWechat())) {
				onlineServiceLayout.setVisibility(View.VISIBLE);
				titleText4.setText(serviceInfo.getWechat());
				subtitleText.setText(serviceInfo.getWechatTitle());
			} else if(!TextUtils.isEmpty(serviceInfo.getWechatUrl())){
				onlineServiceLayout.setVisibility(View.VISIBLE);
				titleText4.setText(null);
				subtitleText.setText(serviceInfo.getWechatTitle());
			} else {
				onlineServiceLayout.setVisibility(View.GONE);
			}
			titleText4.setText(serviceInfo.getWechat());
			workTimeText.setText(serviceInfo.getQqFanLiTip());
			phoneText.setText(serviceInfo.getQqFanLi());
			emailText.setText(serviceInfo.getQqtTip());
			qqText.setText(serviceInfo.getQq());
			remarkText.setText(serviceInfo.getServiceWorkTime());
			addressText.setText(serviceInfo.getPhoneTip());
			wechatText.setText(serviceInfo.getPhone());
			countText.setText(serviceInfo.getQqGroupTip());
			// Concatenation yields a String even for a null group number; the row is hidden by the
			// isEmpty check below in that case.
			qqGroupText.setText(serviceInfo.getQqGroup() + "");

			// Each row depends only on its own value. For example, qq empty and phone non-empty
			// gives qqRow GONE and wechatRow VISIBLE.
			phoneRow.setVisibility(TextUtils.isEmpty(serviceInfo.getQqFanLi()) ? View.GONE
					: View.VISIBLE);
			qqRow.setVisibility(TextUtils.isEmpty(serviceInfo.getQq()) ? View.GONE : View.VISIBLE);
			wechatRow.setVisibility(TextUtils.isEmpty(serviceInfo.getPhone()) ? View.GONE
					: View.VISIBLE);
			qqGroupRow.setVisibility(TextUtils.isEmpty(serviceInfo.getQqGroup()) ? View.GONE
					: View.VISIBLE);
			remarkText.setVisibility(TextUtils.isEmpty(serviceInfo.getServiceWorkTime()) ? View.GONE
					: View.VISIBLE);
			// Needs jump type 1 and a switch other than 1. On the YY/QD channels it also needs a
			// Qiyu app key, which onClick forwards; for example, jumpType 1, switch 0, YY channel
			// and an empty key keeps the button hidden.
			boolean isShowHumanBtn = serviceInfo.getJumpType() == 1
					&& SdkGlobalConfig.getInstance().getControlSwitch() != 1;
			if (ChannelHelper.isYyOrQdChannel() && isShowHumanBtn && TextUtils.isEmpty(serviceInfo.getQiyuAppKey())){
				isShowHumanBtn = false;
			}
			humanServiceButton.setVisibility(isShowHumanBtn ? View.VISIBLE : View.GONE);
			// The container hides only when all four row values are empty, so in the qq-empty,
			// phone-set case above it stays visible.
			if (TextUtils.isEmpty(serviceInfo.getQqFanLi()) && TextUtils.isEmpty(serviceInfo.getQq())
					&& TextUtils.isEmpty(serviceInfo.getQqGroup())
					&& TextUtils.isEmpty(serviceInfo.getPhone())) {
				contentContainer.setVisibility(View.GONE);
			} else {
				contentContainer.setVisibility(View.VISIBLE);
			}

		} else {
			qqGroupRow.setVisibility(View.GONE);
			onlineServiceLayout.setVisibility(View.GONE);
			qqRow.setVisibility(View.GONE);
			wechatRow.setVisibility(View.GONE);
			phoneRow.setVisibility(View.GONE);
			remarkText.setVisibility(View.GONE);
			humanServiceButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		// Config is read fresh on each tap. Rows that need contact data do nothing while it is
		// null, whereas FAQ, human service and suggestion work without it.
		ServiceInfo serviceInfo = SdkGlobalConfig.getInstance().getServiceInfo();
		if (v == onlineServiceLayout) {
			if (serviceInfo != null) {
				CustomerServiceUtils.openCustomerService();
			}
		} else if (v == phoneRow) {
			if (serviceInfo != null) {
				SdkUtils.openQqChat(serviceInfo.getQqFanLi(), serviceInfo.getQqChatUrl());
			}
		} else if (v == qqRow) {
			if (serviceInfo != null) {
				SdkUtils.openQqChat(serviceInfo.getQq(), serviceInfo.getQqChatUrl());
			}
		} else if (v == wechatRow) {
			if (serviceInfo != null) {
				SdkUtils.dialPhone(serviceInfo.getPhone());
			}
		} else if (v == qqGroupRow) {
			// 打开QQ群聊天界面
			if (serviceInfo != null) {
				// Without a group key the group number is copied with a toast; with a key, both
				// key and number go to openQqGroup.
				if (TextUtils.isEmpty(serviceInfo.getQqGroupKey())) {
					// 复制群号到剪贴板
					SdkUtils.copyToClipboard(serviceInfo.getQqGroup());
					showToastMessage("已复制QQ群号");
				} else {
					SdkUtils.openQqGroup(serviceInfo.getQqGroupKey(),
							serviceInfo.getQqGroup());
				}
			}
		} else if (v == faqButton) {
			JumpNavigator.openServiceFaq();
		} else if (v == humanServiceButton) {
			// 打开盒子客服界面
			JumpInfo jumpInfo = new JumpInfo();
			// The jump carries the page source and, on YY/QD channels with data present, the Qiyu
			// key that bindServiceInfo required before showing this button.
			jumpInfo.setType(69);
			if (ChannelHelper.isYyOrQdChannel() && serviceInfo != null) {
				jumpInfo.setLocalExt(serviceInfo.getQiyuAppKey());
			}
			jumpInfo.setLocalSource(getPageSource());
			SdkJumper.jumpToBox(jumpInfo);
			SdkEvents.trackToBox("人工客服");
		} else if (v == suggestionButton) {
			// The click is tracked before navigating, using this page's source and extra.
			CommEvents.trackClick(getPageSource(), getPageExtra(), "游戏建议-入口按钮");
			JumpNavigator.openGameSuggestions();
		}
	}

	/**
	 * Shows the human-service text when either the secondary or the main box package is installed,
	 * otherwise the download-box prompt. It is called from bindServiceInfo and from each package
	 * broadcast.
	 */
	public final void updateServiceButtonText() {
		if (SdkUtils.isPackageInstalled(SdkUtils.getBoxSecondaryPackage())
				|| SdkUtils.isPackageInstalled(SdkUtils.getBoxPackageName())) {
			humanServiceLabel.setText("人工客服");
		} else {
			humanServiceLabel.setText("下载盒子联系客服");
		}
	}
}
