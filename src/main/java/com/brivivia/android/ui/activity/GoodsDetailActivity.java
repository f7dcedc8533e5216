/*
 * Shows one resale listing, picked by an id from the launching intent, and lets the viewer buy it
 * or, depending on its status, edit, withdraw, delete or get help with it. The presenter is built
 * from that id and loads the listing. The loaded-data callback stores it in goodsInfo and calls
 * updateView, which maps the goods status and isSelfState onto labels, button styles, and whether
 * the buy bar or the status bar is shown. Click handling reads the same goodsInfo and status codes
 * to pick a screen to open or a confirm dialog, whose positive button asks the presenter to
 * withdraw or delete the listing. Withdraw and delete share one non-cancelable progress dialog,
 * which only the matching success and failure callbacks dismiss.
 */
package com.brivivia.android.ui.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.GoodsImgsListAdapter;
import com.brivivia.android.ui.adapter.MarketListAdapter;
import com.brivivia.android.ui.widget.button.MagicButton;
import com.brivivia.android.ui.widget.gridpic.NineGridlayout;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.NumberFormatUtils;

import app.common.AppUtils;
import app.common.TextViewHelper;

import app.dialog5.ConfirmDialog;

import analytics.AnalyticsEvents;

import app.overlay.StateViewHelper;

import app.presenter2.GoodsDetailPresenter;

import app.util.BroadcastHelper;
import app.util.DesCipher;
import app.util.ToastUtils;

import activity.ActivityStack;

import java.text.Format;
import java.text.SimpleDateFormat;

/**
 * 角色转售详情
 */
public class GoodsDetailActivity extends BaseTitleActivity<GoodsDetailPresenter>
        implements GoodsDetailPresenter.GoodsDetailView, View.OnClickListener {

    /**
     * Intent extra holding the listing id; createPresenter reads it and calls finish() when it is
     * empty or absent.
     */
    public static final String KEY_GOODS_ID = "INTENG_KEY_GOODS_ID";

    @BindView(R.id.layout_status)
    public RelativeLayout mLayoutStatus;
    @BindView(R.id.tv_status)
    public TextView mTvStatus;
    @BindView(R.id.tv_operate)
    public TextView mTvOperate;
    @BindView(R.id.tv_status_tips)
    public TextView mTvStatusTips;
    @BindView(R.id.tv_modify)
    public TextView mTvModify;
    @BindView(R.id.iv_game_icon)
    public ImageView mIvGameIcon;
    @BindView(R.id.tv_game_name)
    public TextView mTvGameName;
    @BindView(R.id.tv_suffix_tag)
    public TextView mTvSuffixTag;
    @BindView(R.id.tv_game_class_name)
    public TextView mTvGameClassName;
    @BindView(R.id.tv_file_size)
    public TextView mTvFileSize;
    @BindView(R.id.iv_more)
    public ImageView mIvMore;
    @BindView(R.id.btn_magic)
    public MagicButton mBtnMagic;
    @BindView(R.id.tv_alt_name)
    public TextView mTvAltName;
    @BindView(R.id.tv_server_name)
    public TextView mTvServerName;
    @BindView(R.id.tv_price)
    public TextView mTvPrice;
    @BindView(R.id.tv_second_pwd_tip)
    public TextView mTvSecondPwdTip;
    @BindView(R.id.tv_second_pwd)
    public TextView mTvSecondPwd;
    @BindView(R.id.tv_second_pwd_txt)
    public TextView mTvSecondPwdTxt;
    @BindView(R.id.tv_verify_desc)
    public TextView mTvVerifyDesc;
    @BindView(R.id.tv_verify_success)
    public TextView mTvVerifySuccess;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.tv_content)
    public TextView mTvContent;
    @BindView(R.id.view_nine_photo)
    public NineGridlayout mViewNinePhoto;
    @BindView(R.id.nested_scrollview)
    public NestedScrollView mNestedScrollview;
    @BindView(R.id.layout_relative_trade)
    public LinearLayout mLayoutRelativeTrade;
    @BindView(R.id.recycler_view_relative)
    public RecyclerView mRecyclerViewRelative;
    @BindView(R.id.layout_submit)
    public LinearLayout mLayoutSubmit;
    @BindView(R.id.layout_second_pwd)
    public LinearLayout mLayoutSecondPwd;
    @BindView(R.id.tv_submit)
    public TextView mTvSubmit;
    @BindView(R.id.tv_yh_guoshen_desc)
    public TextView mTvYhGuoShenDesc;

    public GoodsImgsListAdapter imgsAdapter;
    public MarketListAdapter marketAdapter;

    public ProgressDialog progressDialog;

    /**
     * Listing from the last onGoodsDetailLoaded. updateView and the click branches read it, so it
     * must be set before either runs. onCancelTradeSucceeded changes its status in place.
     */
    public GoodsInfo goodsInfo;

    /**
     * Id taken from the intent. The buy branch passes this field to openPayRole, while the other
     * navigation uses goodsInfo.getGoodsId().
     */
    public String goodsId;

    /**
     * Wraps the scroll view so it can show a loading state, an error state with retry, or the
     * content.
     */
    public StateViewHelper loadingHelper;

    @Override
    public String getFullPageSource() {
        // Returns the page source unchanged when it already contains the page name twice joined by
        // 》, e.g. with name "Detail" a source containing "Detail》Detail". Any other case,
        // including a null source or name, falls through to the superclass.
        final String pageSource = getPageSource();
        final String pageName = getPageName();
        if (pageSource != null && pageName != null) {
            if (pageSource.contains(pageName + "》" + pageName)) {
                return pageSource;
            }
        }
        return super.getFullPageSource();
    }

    @Override
    public GoodsDetailPresenter createPresenter() {
        // The id is read here because the presenter needs it when it is built. finish() does not
        // leave this method, so tracking and the presenter still run with an empty or null id. The
        // "" + join turns a null id into the text "null" for tracking.
        goodsId = getIntent().getStringExtra(KEY_GOODS_ID);
        if (TextUtils.isEmpty(goodsId)) {
            finish();
        }
        AnalyticsEvents.trackPageWithId("OPEN_GOODS_DETAIL", "" + goodsId);
        return new GoodsDetailPresenter(this, goodsId);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_goods_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mNestedScrollview is read here, so it must already be bound once super.onCreate returns.
        loadingHelper = new StateViewHelper(mNestedScrollview);
        showMessage("角色详情");

        // 配置 ProgressDialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在请求服务器...");
        // Not cancelable, so it stays up until a withdraw or delete success or failure callback
        // dismisses it.
        progressDialog.setCancelable(false);
        mRecyclerViewRelative.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewRelative.setHasFixedSize(false);
        // Nested scrolling is off so the related list scrolls with the outer NestedScrollView
        // instead of inside it. The fixed-size flag is off because updateView swaps the item
        // count.
        mRecyclerViewRelative.setNestedScrollingEnabled(false);
        // 相关交易列表
        marketAdapter = new MarketListAdapter();
        marketAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<GoodsInfo>() {
            @Override
            public void onItemClick(int position, GoodsInfo goodsInfo) {
                // Opening another listing replaces this screen instead of stacking detail pages.
                // This page's full source is passed on.
                ActivityNavigator.openGoodsDetail(goodsInfo.getGoodsId(), getFullPageSource());
                finish();
            }
        });
        // Attached before loading starts, so updateView can fill it when data arrives.
        mRecyclerViewRelative.setAdapter(marketAdapter);

        mTvVerifySuccess.setClickable(false);

        // Starts loading the listing; onGoodsDetailLoaded and onGoodsDetailFailed are the view
        // callbacks that handle the outcome.
        presenter.loadGoodsDetail();

        // The extra description line follows the MockActivity.isTradeMob flag. The same flag also
        // gates the minor-restriction check before buying.
        if (MockActivity.isTradeMob) {
            mTvYhGuoShenDesc.setVisibility(View.VISIBLE);
        } else {
            mTvYhGuoShenDesc.setVisibility(View.GONE);
        }

    }


    /**
     * One handler serves all five bound views and branches on the view id. Every branch reads
     * goodsInfo, so a click is only meaningful after the listing has loaded.
     */
    @OnClick({R.id.iv_game_icon, R.id.tv_modify, R.id.tv_operate, R.id.tv_submit, R.id.iv_more})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_game_icon://游戏icon
                // The game detail opens only when the listing carries app info. Otherwise the tap
                // does nothing.
                AppInfo detailApp = goodsInfo.getAppInfo();
                if (detailApp != null) {
                    ActivityNavigator.openGameDetail(detailApp.getAppId(), detailApp.getGameTitle(), getFullPageSource(), 3);
                }
                break;
            case R.id.iv_more://更多
                AppInfo searchedApp = goodsInfo.getAppInfo();
                if (searchedApp != null) {
                    // The app is broadcast locally to the market search before the market main
                    // screen opens, so the search request goes out first.
                    Intent intent = new Intent(Actions.MARKET_SEARCH_THIS_APP);
                    intent.putExtra("appInfo", searchedApp);
                    BroadcastHelper.sendLocal(intent);
                    ActivityNavigator.openMarketMain();
                }
                break;
            // 修改
            case R.id.tv_modify:
                ActivityNavigator.openApplySaleRole(goodsInfo.getGoodsId());
                break;
            // 操作
            case R.id.tv_operate:
                // The status codes here match the operate texts set in updateView. Statuses -2, -1
                // and 4 show 修改 and open the edit form. Statuses 0, 1 and 5 show 撤销 and ask before
                // withdrawing.
                switch (goodsInfo.getGoodsStatus()) {
                    case -2:   //已撤销
                    case -1:   //审核不通过
                    case 4:   //已撤销
                        ActivityNavigator.openApplySaleRole(goodsInfo.getGoodsId());
                        break;
                    case 0:  //正在审核
                    case 1:  //出售中
                    case 5:  //已过期
                        ConfirmDialog dialog;

                        dialog = new ConfirmDialog(this, "确定撤销该小号的出售？");
                        dialog.setTitleText("提示");
                        dialog.setNegativeText("取消");
                        dialog.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming asks the presenter to withdraw. On success,
                                // onCancelTradeSucceeded marks the listing as status 4 locally.
                                presenter.cancelTrade(goodsInfo.getGoodsId());
                            }
                        });
                        dialog.show();
                        break;
                    case 2:  //交易中，联系客服
                        // Status 2 shows 联系客服, which opens the service center with this page's
                        // source.
                        ActivityNavigator.openServiceCenter(getFullPageSource());
                        break;
                    case 3:  //已售出
                        // isSelfState 2 means the viewer bought the listing (see the 2 已购买 note in
                        // updateView). In that case a left-aligned dialog shows the configured
                        // usage text with an empty negative button. Any other value opens the
                        // points detail with argument 0.
                        if (goodsInfo.getIsSelfState() == 2) {
                            ConfirmDialog useDialog = new ConfirmDialog(this, "" + AppConfig.tradingGoodsUseAltdesc);
                            useDialog.setNegativeText("");
                            useDialog.setPositiveText("确定");
                            useDialog.setTitleText("使用说明");
                            useDialog.setGravity(Gravity.LEFT);
                            useDialog.show();

                        } else {
                            //查看积分
                            ActivityNavigator.openIntegralDetail(0);
                        }
                        break;
                    // Unlike the withdraw dialog, the delete dialog is attached to the activity
                    // that ActivityStack reports as current, not to this instance.
                    case 6:  //已下架
                        // 调用删除接口
                        ConfirmDialog deleteDialog = new ConfirmDialog(ActivityStack.getInstance().getCurrentActivity(),
                                "确定删除该条交易记录？");
                        deleteDialog.setTitleText("提示");
                        deleteDialog.setNegativeText("取消");
                        deleteDialog.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.deleteTrade(goodsInfo.getGoodsId());
                            }
                        });
                        deleteDialog.show();
                        break;

                    default:
                        // Reached for any status code outside -2 to 6.
                        ToastUtils.showShortToast("数据错误，请退出该界面重进");
                        break;
                }
                break;
            // 立即购买
            case R.id.tv_submit:
                // Logged-out users go straight to login, and nothing else in this branch runs.
                if (!UserSession.isLoggedIn()) {
                    ActivityNavigator.openLogin();
                    return;
                }

                // When the flag is set and the session is minor-restricted, the tap is dropped
                // with no message.
                if (MockActivity.isTradeMob && UserSession.isMinorRestricted()) {
                    return;
                }

                // Only status 1 leads to payment. Status 2 explains that the listing is in trade,
                // and any other code shows the data-error toast.
                switch (goodsInfo.getGoodsStatus()) {
                    //出售中	1
                    case 1:
                        if (!UserSession.isLoggedIn()) {
                            ActivityNavigator.openLogin();
                            showToast2("请先登录");
                            return;
                        }
                        ActivityNavigator.openPayRole(String.valueOf(goodsId));
                        // The app id is reported as "0" when the listing has no app info.
                        AnalyticsEvents.trackEventWithData("ACTION_CLICK_GOODS_DETAIL_BUY_NOW",
                                goodsInfo.getAltId(),
                                goodsInfo.getAppInfo() == null ? "0" : goodsInfo.getAppInfo().getAppId());
                        break;
                    // 交易中 2
                    case 2:
                        ToastUtils.showShortToast("该角色正在交易，暂无法购买");
                        break;

                    default:
                        ToastUtils.showShortToast("数据错误，请退出该界面重进");
                        break;
                }
                break;

            default:
                break;
        }
    }

    /**
     * Renders the whole screen from goodsInfo, so it must not run before goodsInfo is set. It runs
     * after a load and after a local status change. Each run re-derives the labels, the visibility
     * and the submit button style for the current status.
     */
    @SuppressLint("SetTextI18n")
    public final void updateView() {
        AppInfo appInfo = goodsInfo.getAppInfo();
        // Icon, names, size and the download button are only refreshed when app info is present.
        // Otherwise those views keep their previous content.
        if (appInfo != null) {
            com.bumptech.glide.Glide.with(BaseApplication.getAppContext()).load(appInfo.getIcon())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.app_img_default_icon)
                    .into(mIvGameIcon);
            mTvGameName.setText(appInfo.getAppName() + "");
            // 游戏后缀标签
            TextViewHelper.setTextHideIfEllipsized(mTvSuffixTag, appInfo.getGameSuffixLabel());

            mTvGameClassName.setText(appInfo.getClassName() + "");
            mTvFileSize.setText(AppUtils.formatFileSize(appInfo.getSize()));
            mBtnMagic.setTag(appInfo);
            mBtnMagic.refreshButtonState();
        }
        // The label is wrapped in colored font HTML and the value is appended raw, then
        // Html.fromHtml parses both. A null nickname or server shows as "null".
        mTvAltName.setText(Html.fromHtml(formatLabel("小号名称：") + goodsInfo.getAltNickName()));
        mTvServerName.setText(Html.fromHtml(formatLabel("游戏区服：") + goodsInfo.getServerName()));
        mTvPrice.setText("¥" + NumberFormatUtils.formatDouble(goodsInfo.getGoodsMoney()));

        // 0 显示购买栏，其他显示状态栏；2 已购买
        int isSelfState = goodsInfo.getIsSelfState();

        // 状态 -2/4已撤销	-1审核不通过	0审核中	1出售中	2交易中	3已售出	5已过期	6已下架
        final int goodsStatus = goodsInfo.getGoodsStatus();
        // The secret is decrypted only when present; an empty secret yields "" without calling
        // decrypt.
        String secondPwd = TextUtils.isEmpty(goodsInfo.getSecretInfo()) ? "" : DesCipher.decrypt(goodsInfo.getSecretInfo(),
                DesCipher.keyString);
        // The row is hidden when the secret is empty or decrypts to an empty string.
        mLayoutSecondPwd.setVisibility(TextUtils.isEmpty(goodsInfo.getSecretInfo()) || TextUtils.isEmpty(secondPwd) ? View.GONE : View.VISIBLE);
        // With isSelfState 0 (buy bar shown), the tip is visible and the text only says a password
        // exists (有). Other states show the decrypted value.
        mTvSecondPwdTip.setVisibility(isSelfState == 0 ? View.VISIBLE : View.GONE);
        mTvSecondPwdTxt.setText(isSelfState == 0 ? "二级密码： 有" : "二级密码： " + secondPwd);
        mTvVerifyDesc.setText(Html.fromHtml(goodsInfo.getVerifyDesc() + ""));
        // The verified label shows only for statuses 1, 2 and 3.
        mTvVerifySuccess.setVisibility(goodsStatus == 3 ||
                goodsStatus == 2 ||
                goodsStatus == 1
                ? View.VISIBLE : View.GONE);
        mTvTitle.setText(goodsInfo.getGoodsTitle() + "");
        mTvContent.setText(goodsInfo.getGoodsDesc() + "");

        // 操作状态
        if (isSelfState == 0) {
            // isSelfState 0 shows the buy bar. Any other value shows the status bar instead. That
            // bar shows the rejection cause only for status -1 and the modify button only for 0 or
            // 5, labelled 提交 for 5 and 修改 for 0.
            mLayoutSubmit.setVisibility(View.VISIBLE);
            mLayoutStatus.setVisibility(View.GONE);
        } else {
            mLayoutSubmit.setVisibility(View.GONE);
            mLayoutStatus.setVisibility(View.VISIBLE);
            mTvStatusTips.setVisibility(goodsStatus == -1 ? View.VISIBLE : View.GONE);
            mTvStatusTips.setText(goodsStatus == -1 ? goodsInfo.getCause() + "" : "");
            mTvModify.setVisibility(goodsStatus == 0 ||
                    goodsStatus == 5 ? View.VISIBLE : View.GONE);
            // 5过期 0待审
            mTvModify.setText(goodsStatus == 5 ? "提交" : "修改");
        }

        // 时间
        Format time_formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Stays empty for statuses 5, 6 and unknown codes, so the time line then shows only the
        // formatted time.
        String timeLabel = "";
        // Each case sets the status text, the operate text and the submit button. An unknown code
        // leaves those views as the last render set them.
        switch (goodsStatus) {
            // 审核中
            case 0:
                timeLabel = formatLabel("申请时间：");
                mTvStatus.setText("审核中");

                mTvOperate.setText("撤销");
                mTvSubmit.setText("角色审核中，暂无法购买");
                mTvSubmit.setBackgroundResource(R.drawable.ppx_bg_radius18_disable);
                mTvSubmit.setTextColor(getResources().getColor(R.color.ppx_text_hint));
                mTvSubmit.setClickable(false);
                break;

            // 出售中 可以购买
            case 1:
                timeLabel = formatLabel("出售时间：");
                mTvStatus.setText("出售中");

                mTvOperate.setText("撤销");
                mTvSubmit.setText("立即购买");
                mTvSubmit.setBackgroundResource(R.drawable.ppx_bg_theme_18);

                mTvSubmit.setTextColor(getResources().getColor(R.color.ppx_text_white));
                // Status 1 is the only case that uses the theme background and makes submit
                // clickable.
                mTvSubmit.setClickable(true);
                break;

            // 交易中
            case 2:
                timeLabel = formatLabel("出售时间：");
                mTvStatus.setText("角色交易中...");

                mTvOperate.setText("联系客服");
                mTvSubmit.setText("角色交易中，暂无法购买");
                mTvSubmit.setBackgroundResource(R.drawable.ppx_bg_radius18_disable);
                mTvSubmit.setTextColor(getResources().getColor(R.color.ppx_text_hint));
                mTvSubmit.setClickable(false);
                break;

            // 已过期
            case 5:
                mTvStatus.setText("已过期");

                mTvOperate.setText("撤销");
                mTvSubmit.setText("该商品已过期");
                mTvSubmit.setBackgroundResource(R.drawable.ppx_bg_radius18_disable);
                mTvSubmit.setTextColor(getResources().getColor(R.color.ppx_text_hint));
                mTvSubmit.setClickable(false);
                break;

            // 已售出
            case 3:
                timeLabel = formatLabel("成交时间：");
                mTvStatus.setText(isSelfState == 2 ? "已购买" : "已出售");
                mTvOperate.setText(isSelfState == 2 ? "使用说明" : "查看积分");
                mTvSubmit.setText("角色已售出");
                mTvSubmit.setBackgroundResource(R.drawable.ppx_bg_radius18_disable);
                mTvSubmit.setTextColor(getResources().getColor(R.color.ppx_text_hint));
                mTvSubmit.setClickable(false);
                break;

            // 审核不通过
            case -1:
                timeLabel = formatLabel("申请时间：");
                mTvStatus.setText("审核不通过");
                mTvOperate.setText("修改");
                mTvSubmit.setText("审核不通过，无法购买");
                mTvSubmit.setBackgroundResource(R.drawable.ppx_bg_radius18_disable);
                mTvSubmit.setTextColor(getResources().getColor(R.color.ppx_text_hint));
                mTvSubmit.setClickable(false);
                break;

            // 已撤销 修改 重新提交
            case 4:
                timeLabel = formatLabel("申请时间：");
                mTvStatus.setText("已撤销");
                mTvOperate.setText("修改");
                mTvSubmit.setText("该商品已下架");
                mTvSubmit.setBackgroundResource(R.drawable.ppx_bg_radius18_disable);
                mTvSubmit.setTextColor(getResources().getColor(R.color.ppx_text_hint));
                mTvSubmit.setClickable(false);
                break;

            // 与已撤销显示相同
            case -2:
                timeLabel = formatLabel("申请时间：");
                mTvStatus.setText("已撤销");
                mTvOperate.setText("修改");
                mTvSubmit.setText("该商品已下架");
                mTvSubmit.setBackgroundResource(R.drawable.ppx_bg_radius18_disable);
                mTvSubmit.setTextColor(getResources().getColor(R.color.ppx_text_hint));
                mTvSubmit.setClickable(false);
                break;

            // 已下架 可删除
            case 6:
                mTvStatus.setText("已下架");
                mTvOperate.setText("删除");
                mTvSubmit.setText("该商品已下架");
                mTvSubmit.setBackgroundResource(R.drawable.ppx_bg_radius18_disable);
                mTvSubmit.setTextColor(getResources().getColor(R.color.ppx_text_hint));
                mTvSubmit.setClickable(false);
                break;

             default:
                 break;
        }
        // The stored time is treated as seconds and scaled to milliseconds. Because of 1000L the
        // product is computed as long, so 3,000,000 gives 3,000,000,000 instead of overflowing
        // int. Formatting uses the device's default locale and time zone.
        mTvTime.setText(Html.fromHtml(timeLabel + time_formatter.format(goodsInfo.getGoodsTime() * 1000L)));

        // 商品图片
        if (goodsInfo.getImages() != null && goodsInfo.getImages().size() > 0) {
            mViewNinePhoto.setVisibility(View.VISIBLE);
            mViewNinePhoto.setImagesUrlList(goodsInfo.getImages());
        } else {
            mViewNinePhoto.setVisibility(View.GONE);
        }

        if (goodsInfo.getGoodsInfos() != null && goodsInfo.getGoodsInfos().size() != 0) {
            mLayoutRelativeTrade.setVisibility(View.VISIBLE);
            // The items are cleared, refilled with the new related listings, and then the whole
            // list is redrawn.
            marketAdapter.getItems().clear();
            marketAdapter.appendItems(goodsInfo.getGoodsInfos());
            marketAdapter.notifyDataSetChanged();
        } else {
            // Hidden when the related list is null or empty.
            mLayoutRelativeTrade.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCancelTradeSucceeded() {
        // Rather than reloading, this sets status 4 locally and re-renders the screen. The operate
        // button then reads 修改 and the submit bar shows the off-shelf text.
        showToast2("撤销成功");
        progressDialog.dismiss();
        goodsInfo.setGoodsStatus(4);
        updateView();
    }

    @Override
    public void onCancelTradeFailed() {
        // Failure only dismisses the dialog and shows no message here.
        progressDialog.dismiss();
    }

    @Override
    public void onDeleteTradeSucceeded() {
        showToast2("该交易记录已删除");
        progressDialog.dismiss();
        // The screen closes after deletion because the record it shows no longer exists.
        finish();

    }

    @Override
    public void onDeleteTradeFailed() {
        progressDialog.dismiss();
    }

    @Override
    public void showDetailLoading() {
        loadingHelper.showLoading();
    }

    @Override
    public void onGoodsDetailLoaded(GoodsInfo data) {
        // Results are ignored once the activity is finishing, e.g. when createPresenter closed it
        // over an empty id, so a finishing screen's views are not filled.
        if (isFinishing()) {
            return;
        }

        // Loading state is cleared before goodsInfo is stored and the views are filled.
        loadingHelper.clearState();
        this.goodsInfo = data;
        updateView();
    }

    @Override
    public void onGoodsDetailFailed() {
        if (isFinishing()) {
            return;
        }

        // The error state offers a retry that re-runs the same load, which reports back through
        // these callbacks.
        loadingHelper.showError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadGoodsDetail();
            }
        });
    }

    @Override
    public void showCancelLoading() {
        // The dialog is shared with delete, so the two operations show the same message.
        progressDialog.show();
    }

    @Override
    public void showDeleteLoading() {
        // Same shared dialog; onDeleteTradeSucceeded or onDeleteTradeFailed dismisses it.
        progressDialog.show();
    }


    /**
     * Builds an HTML font fragment whose color is the resource's packed ARGB int written as
     * decimal text. For example, opaque black would appear as color='-16777216'. Callers append a
     * value and pass the result to Html.fromHtml.
     */
    public final String formatLabel(String text) {
        return "<font color='" + getResources().getColor(R.color.ppx_text_content) + "'>" + text + "</font>";
    }
}
